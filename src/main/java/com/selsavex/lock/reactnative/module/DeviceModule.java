/*
 * Bridges lock status between native code and React Native JavaScript. getDeviceStatus looks up
 * the lock record by its Wi-Fi serial, then finds the BLE device by MAC. It resolves a promise
 * with a map of booleans and a battery level. An authenticated thing-model lock is queried with a
 * property request over BLE, and other authenticated locks with a direct readLockInfo command.
 * processProperties turns property lists into the same JavaScript keys. sendDeviceEvent lets other
 * native code push such a map to JavaScript as a status-change event.
 */
package com.selsavex.lock.reactnative.module;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ApiManager;
import unnamed.BitField;
import unnamed.BleCallback2;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.HomeDeviceManager;
import unnamed.LockInfo;
import unnamed.PropertyValue;
import com.facebook.react.module.annotations.ReactModule;
import unnamed.ReportListener;
import unnamed.WifiLockCallback;

@ReactModule(name = DeviceModule.MODULE_NAME)
public class DeviceModule extends ReactContextBaseJavaModule {


    public final static String MODULE_NAME = "DeviceModule";

    /**
     * Event name that JavaScript listeners subscribe to; sendDeviceEvent always emits under this
     * name.
     */
    public final static String KDS_DEVICE_STATUS_CHANGED = "KDS_DEVICE_STATUS_CHANGED";

    private ReportListener listener;

    /**
     * React上下文
     */
    private ReactApplicationContext reactContext;

    /**
     * Builds a map for JavaScript from reported properties; a null list gives an empty map, and
     * properties of any other service are skipped.
     */
    private WritableMap processProperties(List<PropertyValue> propertyValues) {
        WritableMap propertyMap = Arguments.createMap();
        if (propertyValues == null) {
            return propertyMap;
        }
        // Later entries with the same identifier overwrite earlier keys in the map, because each
        // case uses put on the same key.
        propertyValues.forEach(propertyValue -> {
            if (isMatchingService(propertyValue, "lock_service")) {
                String propertyName = propertyValue.getIdentifier();
                Object propertyValue2 = propertyValue.getValue();

                // A flag is true only when the value equals Integer 1 under Objects.equals, so a
                // Long 1, a String "1" or null all give false; identifiers not listed here, such
                // as p_lock_volume, are dropped.
                switch (propertyName) {
                    case "p_mode_defense":
                        propertyMap.putBoolean("defenseMode", Objects.equals(propertyValue2, 1));
                        break;
                    case "p_locked_inside_status":
                        propertyMap.putBoolean("lookedInside", Objects.equals(propertyValue2, 1));
                        break;
                    case "p_lock_status":
                        propertyMap.putBoolean("isLocked", Objects.equals(propertyValue2, 1));
                        break;
                    case "p_model_safe":
                        // 处理 safeMode ...
                        propertyMap.putBoolean("safeMode", Objects.equals(propertyValue2, 1));
                        break;
                    default:
                        break;
                }

            } else if (isMatchingService(propertyValue, "battery_service")) {
                // Battery properties are either the solar-panel flag or a list of per-battery
                // property lists.
                Object value = propertyValue.getValue();
                if (TextUtils.equals(propertyValue.getIdentifier(), "p_solar_panels_connection_status")) {
                    propertyMap.putBoolean("solarPanelsConnection", Objects.equals(value, 1));
                } else {
                    // A non-list value, other than the solar flag, adds nothing to the map.
                    if (value instanceof List) {
                        try {
                            // The cast is unchecked, so a wrong inner element type only fails
                            // later inside extractBatteryData, where the catch below handles it.
                            List<List<PropertyValue>> list = (List<List<PropertyValue>>) value;
                            Map<Integer, Integer> batteryData = extractBatteryData(list);
                            // Only the battery with index 1 is reported; if no entry has index 1,
                            // batteryLevel is left out of the map.
                            Integer batteryLevel = batteryData.get(1);
                            if (batteryLevel != null) {
                                propertyMap.putInt("batteryLevel", batteryLevel);
                            }
                        } catch (ClassCastException e) {
                            // 类型转换失败处理
                            Log.e("Battery Data Error", "Invalid battery data format");
                        }
                    }
                }
            }
        });



        return propertyMap;
    }

    // 静态转换方法
    public static WritableMap toPropertyMap(DeviceModule context, List<PropertyValue> propertyValues) {
        // Lets native code outside this class convert pushed properties with the same mapping,
        // given a module instance.
        return context.processProperties(propertyValues);
    }


    private boolean isMatchingService(PropertyValue pv, String targetService) {
        return TextUtils.equals(pv.getServiceId(), targetService);
    }

    /**
     * Maps each battery index to its charge, with -1 marking a charge that is not valid. Example:
     * [[index 1, electricity 80, state 0]] gives {1: 80}, and the same entry with state 2 gives
     * {1: -1}.
     */
    private Map<Integer, Integer> extractBatteryData(List<List<PropertyValue>> valueList) {
        final Map<Integer, Integer> batteryData = new HashMap<>();

        for (List<PropertyValue> data : valueList) {
            // Fields missing from an entry stay 0, so an entry with no index is stored under key
            // 0; the (int) casts below throw ClassCastException for non-Integer values.
            int batteryIndex = 0, batteryElectricity = 0, batteryState = 0;

            for (PropertyValue propertyValue : data) {
                if ("p_battery_index".equals(propertyValue.getIdentifier())) {
                    batteryIndex = (int) propertyValue.getValue();
                } else if ("p_battery_electricity".equals(propertyValue.getIdentifier())) {
                    batteryElectricity = (int) propertyValue.getValue();
                } else if ("p_battery_state".equals(propertyValue.getIdentifier())) {
                    batteryState = (int) propertyValue.getValue();
                }
            }

            // Only states 0x00 and 0x03 keep the reported charge.
            if (batteryState != 0x00 && batteryState != 0x03) {
                batteryElectricity = -1; // -1 表示电量无效
            }

            // A repeated index replaces the earlier entry.
            batteryData.put(batteryIndex, batteryElectricity);
        }

        return batteryData;
    }

    public DeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Every early exit resolves, rather than rejects, with bluetoothConnection false, so
     * JavaScript never sees a failure for an unknown or unreachable lock.
     */
    @ReactMethod
    public void getDeviceStatus(String deviceId, Promise promise) {
        WritableMap response = Arguments.createMap();
        if (TextUtils.isEmpty(deviceId)) {
            response.putBoolean("bluetoothConnection", false);
            promise.resolve(response);
            return;
        }
        // deviceId is the lock's Wi-Fi serial, and the lock record supplies the BLE MAC needed for
        // the Bluetooth lookup.
        WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(deviceId);
        if (Objects.isNull(wifiLockInfo) || TextUtils.isEmpty(wifiLockInfo.getBleMac())) {
            response.putBoolean("bluetoothConnection", false);
            promise.resolve(response);
            return;
        }
        BleDevice bleDevice = BleManager.getInstance().findDevice(wifiLockInfo.getBleMac());
        if (bleDevice == null) {
            response.putBoolean("bluetoothConnection", false);
            promise.resolve(response);
            return;
        }
        // An unauthenticated device reports isReset true only when the lock says it was reset;
        // otherwise the key is absent.
        if (!bleDevice.isAuth()) {
            response.putBoolean("bluetoothConnection", false);
            if (bleDevice.isLockReset()) {
                response.putBoolean("isReset",true);
            }
            promise.resolve(response);
        } else if (wifiLockInfo.getIsThingModel() == 1) {
            // An isThingModel value of 1 selects the property-request path, and any other value
            // selects the legacy lock-info command.
            handleThingsModelProperties(wifiLockInfo, promise);
        } else {
            handleBleLockInfo(BleManager.getInstance().getConnectionByMac(wifiLockInfo.getBleMac()), promise);
        }
    }

    /**
     * Reads the lock state bits and battery over the existing BLE connection and resolves on
     * success.
     */
    private void handleBleLockInfo(BleConnection2 bleConnection, Promise promise) {
        bleConnection.getCommand().readLockInfo(new BleCallback2<LockInfo>() {
            @Override
            public void onSuccess(LockInfo lockInfo) {
                WritableMap writableMap = Arguments.createMap();
                BitField lockStateBits = lockInfo.getLockStateBits();
                writableMap.putBoolean("defenseMode", lockStateBits.getBit(8) == 1);
                writableMap.putBoolean("safeMode", lockStateBits.getBit(5) == 1);
                // isLocked and lookedInside are true when their bit is 0, the opposite of
                // defenseMode and safeMode, which are true when their bit is 1.
                writableMap.putBoolean("isLocked", lockStateBits.getBit(3) == 0);
                writableMap.putBoolean("lookedInside", lockStateBits.getBit(2) == 0);
                writableMap.putBoolean("isReset", false);
                writableMap.putBoolean("bluetoothConnection", true);
                int battery = lockInfo.getBattery();
                // The battery is capped at 100, so a reading of 120 is sent as 100.
                writableMap.putInt("batteryLevel", Math.min(battery, 100));
                promise.resolve(writableMap);
            }
        });
    }

    /**
     * Requests lock and battery properties over BLE. Optional properties are added only when the
     * lock's function set supports them.
     */
    private void handleThingsModelProperties(WifiLockInfo wifiLockInfo, Promise promise) {
        List<PropertyValue> properties = new ArrayList<>();
        if (FunctionUtil.isAntilockNoSet(wifiLockInfo.getFunctionSet())) {
            properties.add(new PropertyValue("p_locked_inside_status", "lock_service"));
        }
        if (FunctionUtil.isDefensMode(wifiLockInfo.getFunctionSet())) {
            properties.add(new PropertyValue("p_mode_defense", "lock_service"));
        }

        if (FunctionUtil.isSafeMode(wifiLockInfo.getFunctionSet())) {
            properties.add(new PropertyValue("p_model_safe", "lock_service"));
        }

        if (FunctionUtil.isSolarPanels(wifiLockInfo.getFunctionSet())) {
            properties.add(new PropertyValue("p_solar_panels_connection_status", "battery_service"));
        }

        // These three are always requested, so the reply at least has lock and battery data to
        // map.
        properties.add(new PropertyValue("p_lock_status", "lock_service"));
        properties.add(new PropertyValue("p_lock_volume", "lock_service"));
        properties.add(new PropertyValue("p_battery_info", "battery_service"));

        ApiManager.getInstance().getRequestSender().requestOverBle(
                new WifiLockCallback<TlvResReqBody>() {
                    @Override
                    public void onError(int code, Exception e) {
                        // On error the promise resolves with an empty map, so JavaScript gets no
                        // bluetoothConnection key.
                        super.onError(code, e);
                        WritableMap writableMap = Arguments.createMap();
                        promise.resolve(writableMap);
                    }

                    @Override
                    public void onSuccess(BaseResult<TlvResReqBody> result) {
                        TlvResReqBody resReq = result.getData();
                        Log.d("DeviceModule", "TlvResReqBody onSuccess: " + resReq);
                        // A missing body also resolves with an empty map, so nothing is mapped or
                        // flagged.
                        if (resReq == null || resReq.getBodyValue() == null) {
                            promise.resolve(Arguments.createMap());
                            return;
                        }
                        final List<PropertyValue> changePropertyList =
                                resReq.getBodyValue().getPropertyList();
                        WritableMap writableMap = processProperties(changePropertyList);
                        // The connection and reset flags are added after the mapping, so they are
                        // present on every successful reply.
                        writableMap.putBoolean("isReset", false);
                        writableMap.putBoolean("bluetoothConnection", true);
                        promise.resolve(writableMap);
                    }
                },
                wifiLockInfo.getWifiSN(),
                wifiLockInfo.getBleMac(),
                properties.toArray(new PropertyValue[0])
        );
    }


    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Wraps the status map with the device id so listeners can tell which lock changed.
     */
    public void sendDeviceEvent(String sn, WritableMap propertyMap) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("deviceId", sn);
        writableMap.putMap("status", propertyMap);
        sendEvent(KDS_DEVICE_STATUS_CHANGED, writableMap);
    }


    /**
     * Emits through the JavaScript module of the stored context; this needs a running JavaScript
     * instance.
     */
    private void sendEvent(String eventName, @Nullable WritableMap params) {
        //通过ReactContext发送事件到RN
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(
                eventName, params);
    }


}
