/*
 * Routes thing-model traffic from ThingsModelManager into the app. Property reports update the
 * shared ShareViewModel, React Native and registered observers. Lock events, alarms and
 * low-battery callbacks are turned into "wfevent" MQTT messages. Instances come from getInstance,
 * and registerAllListeners (or the two register methods) must run before anything is delivered,
 * because they install the anonymous receivers that carry all the handling logic. Property reports
 * are moved to the main thread before the listener and observer lists are walked. One-key unlock
 * replies arriving over MQTT are rebuilt into an "onekeyUnlock" message, with parseInteger
 * supplying the code and countdown.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.bean.OneKeyUnlockResultBean;
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.WifiLockRecordResult;
import com.selsavex.lock.reactnative.module.DeviceModule;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.api.AlarmType;
import com.selsavex.thingsmodelmanager.api.EventType;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ThingsModelListenerManager {


    // 事件上报监听
    private final List<DeviceProperty> propertyObservers = new ArrayList<>();
    /**
     * Raw report listeners, each of which gets every report that has a command before that command
     * is handled. Duplicates are kept, so a listener added twice hears each report twice.
     */
    private final List<ReportListener> propertyReportListeners = new ArrayList<>();
    /**
     * Bound to the main looper so reports delivered on other threads can be re-posted onto it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared view model holding the currently selected lock; both the property and the event
     * handlers read and update it.
     */
    private final ShareViewModel viewModel;

    private static final String TAG = "ThingsModelListenerManager";


    /**
     * Volatile so that the unsynchronized first read in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ThingsModelListenerManager instance;

    public ThingsModelListenerManager(Context context) {
        // The context is cast to BaseMvvmApplication, so an Activity or any other non-application
        // context fails with ClassCastException. Using the application as the ViewModelStoreOwner
        // gives one ShareViewModel shared app-wide.
        BaseMvvmApplication application = (BaseMvvmApplication) context;
        this.viewModel = new ViewModelProvider(application).get(ShareViewModel.class);

    }

    /**
     * Lazy singleton with double-checked locking; the context is used only on the call that
     * creates the instance, and later calls ignore it.
     */
    public static ThingsModelListenerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ThingsModelListenerManager.class) {
                if (instance == null) {
                    instance = new ThingsModelListenerManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Installs both receivers on ThingsModelManager; until this runs, no reports or events reach
     * this class.
     */
    public void registerAllListeners() {
        registerPropertyListener();
        registerEventCallback();
    }


    /**
     * 事件上报监听
     * 用于监听设备上报的属性事件。
     */
    public final void registerPropertyListener() {
        // The private helpers below live inside this anonymous listener and reach viewModel and
        // the observer lists directly.
        ThingsModelManager.Companion.getInstance().setPropertyReportListener(new ReportListener() {
            @Override
            public void onReport(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull Map<String, PropertyValue> propertyMap) {
                // Reports arrive on the MQTT client's or the BLE connection's thread; the listeners
                // and observers below update LiveData and views, so they hear them on the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Re-enters onReport with the same arguments on the main thread; the return
                    // keeps the off-thread call from processing the report as well.
                    mainHandler.post(() -> onReport(tlvResReqBody, wfId, propertyMap));
                    return;
                }
                String cmd = tlvResReqBody.getCmdValue();
                // Reports without a command are dropped before any listener sees them.
                if (cmd == null) return;

                boolean fromMqtt = tlvResReqBody.getMsgFrom() == RequestChannel.MQTT;

                for (ReportListener listener : propertyReportListeners) {
                    listener.onReport(tlvResReqBody, wfId, propertyMap);
                }

                // Only "report" and "action" are acted on here; any other command reaches only the
                // raw listeners above.
                switch (cmd) {
                    case "report" -> handleReportProperties(wfId, propertyMap, fromMqtt);
                    case "action" -> handleActionResponse(tlvResReqBody, wfId, propertyMap);
                }
            }

            //处理设备上报属性
            private void handleReportProperties(String wfId, Map<String, PropertyValue> propertyMap, boolean fromMqtt) {
                WifiLockInfo currentInfo = viewModel.getCurrentWifiLockInfo();
                // Lock info is changed only when the report's device id matches the selected
                // lock's Wi-Fi serial. Reports for other devices still reach the observers below.
                if (currentInfo != null && TextUtils.equals(currentInfo.getWifiSN(), wfId)) {
                    applyPropertiesToInfo(currentInfo, propertyMap);
                    // Any property report counts as proof that the lock is reachable, so the lock
                    // is marked online.
                    currentInfo.setConnectState("Online");
                    // setValue is allowed here because onReport has already moved to the main
                    // thread. It re-publishes the same mutated object so that LiveData observers
                    // run.
                    viewModel.currentWiFiLockInfo.setValue(currentInfo);
                    sendPropertiesToReact(wfId, propertyMap);
                }
                //监听属性变化处理
                for (DeviceProperty observer : propertyObservers) {
                    // Each observer subscribes to one device id and one property name; null
                    // entries and observers for other devices are skipped.
                    if (observer == null || !TextUtils.equals(observer.did, wfId)) continue;

                    PropertyValue value = propertyMap.get(observer.propertyName);
                    if (value == null) continue;

                    Object rawValue = value.getValue();
                    // onEvent always gets the full value; onName or onCount follows, depending on
                    // the type of the raw value.
                    observer.onEvent(value);
                    // String values go only to onName, even numeric text: "5" calls onName("5")
                    // and never onCount. Numbers go through parseInteger, so 3.7 reaches onCount
                    // as 3. Other types get only onEvent.
                    if (rawValue instanceof String strValue) {
                        observer.onName(strValue);
                    } else {
                        Integer intValue = parseInteger(rawValue);
                        if (intValue != null) {
                            observer.onCount(intValue);
                        }

                    }
                }
            }

            //处理一键开锁上报
            private void handleActionResponse(TlvResReqBody tlvResReqBody, String wfId, Map<String, PropertyValue> propertyMap) {
                // Only MQTT replies are forwarded; action replies that arrive over BLE are ignored
                // here.
                if (tlvResReqBody.getMsgFrom() == RequestChannel.MQTT) {
                    PropertyValue responseCodeValue = propertyMap.get("p_open_lock_response_code");
                    PropertyValue countdownValue = propertyMap.get("p_open_lock_countdown");

                    // Without a response code nothing is sent. A missing countdown is allowed and
                    // becomes 0 in buildOneKeyUnlockResult.
                    if (responseCodeValue != null) {
                        sendOneKeyUnlockResult(wfId, responseCodeValue, countdownValue);
                    }
                }
            }

            //上报结果做MQTT处理
            private void sendOneKeyUnlockResult(String wfId, PropertyValue codeValue, PropertyValue countdownValue) {
                // The payload string is parsed back into a JSONObject for the second send. A parse
                // failure, like any other exception here, is logged and swallowed so the report
                // handler keeps running.
                try {
                    OneKeyUnlockResultBean unlockResultBean = buildOneKeyUnlockResult(codeValue, countdownValue);
                    MqttData mqttData = buildOneKeyUnlockEvent(wfId, unlockResultBean);
                    MyApplication.getInstance().getMqttService().sendMqttData(mqttData);
                    MyApplication.getInstance().getMqttService().sendJsonObject(new JSONObject(mqttData.getPayload()));
                } catch (Exception e) {
                    Logger5.w(TAG, "Error processing one-key unlock result " + e.getMessage());
                }
            }

            //更新锁信息
            private void applyPropertiesToInfo(WifiLockInfo info, Map<String, PropertyValue> map) {
                if (info == null) return;
                // Each setter runs only if its key is present and parses to an integer, so absent
                // or unparseable keys leave the old field values in place.
                applyPropertyIfPresent(map, "p_locked_inside_status", v -> info.setOperatingMode(v));
                applyPropertyIfPresent(map, "p_lock_status", v -> info.setOpenStatus(v));
                applyPropertyIfPresent(map, "p_mode_defense", v -> info.setDefences(v));
                applyPropertyIfPresent(map, "p_model_safe", v -> info.setSafeMode(v));
                applyPropertyIfPresent(map, "p_lock_volume", v -> info.setVolLevel(v));
                applyPropertyIfPresent(map, "p_recognition_enabled", v -> applyRecognitionEnabled(info, v));
                applyPropertyIfPresent(map, "p_audio_mic_enabled", v -> applyAudioMicEnabled(info, v));
                // The IPC-only properties are applied only for IPC devices that have a non-null
                // properties object. The helpers called in this block rely on that check and only
                // null-check their service.
                if (TextUtils.equals(info.getDeviceType(), "IPC")&&info.getProperties()!=null){
                    applyPropertyIfPresent(map, "p_dnd_enabled", v -> applyDndEnabled(info, v));
                    applyPropertyIfPresent(map, "p_dnd_timeframe_interval", v -> applyDndTimeframeInterval(info, v));
                    applyPropertyIfPresent(map, "p_storage_status", v -> applyStorageStatus(info, v));
                    applyPropertyIfPresent(map, "p_privacy_enabled", v -> applyPrivacyEnabled(info, v));
                    applyPropertyIfPresent(map, "p_manual_enabled", v -> applyManualEnabled(info, v));
                    applyPropertyIfPresent(map, "p_tracking_enabled", v -> applyTrackingEnabled(info, v));
                }

            }


        });
    }

    /**
     * A missing key, a null value or a value that parseInteger rejects ends the chain empty, so
     * the setter is not called. For example, "p_lock_volume" mapped to "abc" leaves the volume
     * unchanged.
     */
    public <T> void applyPropertyIfPresent(Map<String, PropertyValue> map, String key, Consumer<Integer> setter) {
        Optional.ofNullable(map.get(key))
                .map(PropertyValue::getValue)
                .map(this::parseInteger)
                .ifPresent(setter);

    }

    /**
     * Both the properties object and the sensor service may be absent, so both are checked;
     * otherwise the value is silently dropped.
     */
    private static void applyRecognitionEnabled(WifiLockInfo info, Integer v) {
        if (info.getProperties() != null && info.getProperties().getTriggerSensorService() != null) {
            info.getProperties().getTriggerSensorService().setpRecognitionEnabled(v);
        }
    }


    private static void applyAudioMicEnabled(WifiLockInfo info, Integer v) {
        ThingsModelProperties properties = info.getProperties();
        if (properties != null && properties.getAudioVideoService() != null) {
            properties.getAudioVideoService().setPAudioMicEnabled(v);
        }
    }

    /**
     * getProperties() is not null-checked here; this helper is reached only through the IPC
     * branch, which has already checked it.
     */
    private static void applyDndEnabled(WifiLockInfo info, Integer v) {
        if (info.getProperties().getIpcService()!= null) {
            info.getProperties().getIpcService().setPDndEnabled(v);
        }
    }

    private static void applyDndTimeframeInterval(WifiLockInfo info, Integer v) {
        if (info.getProperties().getIpcService()!= null) {
            info.getProperties().getIpcService().setPDndTimeframeInterval(v);
        }
    }
    private static void applyStorageStatus(WifiLockInfo info, Integer v) {
        if (info.getProperties().getDeviceStorageService()!= null) {
            info.getProperties().getDeviceStorageService().setPStorageStatus(v);
        }
    }
    private static void applyPrivacyEnabled(WifiLockInfo info, Integer v) {
        if (info.getProperties().getAiDetectionService()!= null) {
            info.getProperties().getAiDetectionService().setPPrivacyEnabled(v);
        }
    }
    private static void applyManualEnabled(WifiLockInfo info, Integer v) {
        if (info.getProperties().getAiDetectionService()!= null) {
            info.getProperties().getAiDetectionService().setPManualEnabled(v);
        }
    }
    private static void applyTrackingEnabled(WifiLockInfo info, Integer v) {
        if (info.getProperties().getAiDetectionService()!= null) {
            info.getProperties().getAiDetectionService().setPTrackingEnabled(v);
        }
    }


    /**
     * Converts the number types a decoded payload may hold into an Integer. A Double is truncated
     * toward zero (2.9 gives 2, -2.9 gives -2), a Long keeps its low 32 bits, and a String is
     * parsed as a decimal int. An unparseable string is logged and, like null or any other type
     * such as Float or Boolean, gives null.
     */
    public final Integer parseInteger(Object value) {
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof Double) return ((Double) value).intValue();
        if (value instanceof Long) return ((Long) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                Logger5.i("Invalid integer format for value: " + value);
            }
        }
        return null;
    }


    /**
     * Duplicates are rejected through equals, so the same observer is notified once for each
     * matching report.
     */
    public void addPropertyObserver(DeviceProperty observer) {

        if (observer == null) {
            return;
        }
        if (propertyObservers.contains(observer)) {
            return;
        }
        propertyObservers.add(observer);
    }


    /**
     * Null is ignored, and removing an observer that was never added does nothing.
     */
    public void removePropertyObserver(DeviceProperty observer) {

        if (observer == null) {
            return;
        }
        propertyObservers.remove(observer);
    }


    public void addReportListener(ReportListener observer) {
        propertyReportListeners.add(observer);
    }


    /**
     * Removes one occurrence, so a listener added twice must be removed twice.
     */
    public void removeReportListener(ReportListener observer) {
        propertyReportListeners.remove(observer);
    }


    /**
     * 事件回调监听
     * 用于监听设备上报的事件和告警。
     */
    public final void registerEventCallback() {

        // Event callbacks are not moved to the main thread, so the LiveData update in this
        // receiver uses postValue.
        ThingsModelManager.Companion.getInstance().setEventReceiver(new LockServiceEventListener() {
            @Override
            public void onLockEvent(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload, @NonNull EventType eventType) {
                boolean isMsgFromBle = tlvResReqBody.getMsgFrom() == RequestChannel.BLE;
                boolean isMsgFromMqtt = tlvResReqBody.getMsgFrom() == RequestChannel.MQTT;
                // A doorbell event over MQTT becomes an "alarm" with alarm code 0x60 (96) and is
                // published. A doorbell event over BLE falls through to the record branch instead.
                if (eventType == EventType.DOORBELL && isMsgFromMqtt) {
                    DoorbellingResult alarmMqttEvent = createAlarmResult(tlvResReqBody.getMsgIdValue(), wfId, eventPayload.getTimestamp());
                    alarmMqttEvent.getEventparams().setAlarmCode(convertToAlarmCode(eventType));
                    sendWifiEvent(wfId, alarmMqttEvent, true);
                } else if (eventType == EventType.IN_DOOR_CALLS && isMsgFromMqtt) {
                    DoorbellingResult inDoorCallsMqttEvent = createAlarmResult(tlvResReqBody.getMsgIdValue(), wfId, eventPayload.getTimestamp());
                    // Indoor calls replace the empty alarm params with a bean that carries only
                    // the call value and use the event type "door_panel_call"; alarmCode is never
                    // set.
                    inDoorCallsMqttEvent.setEventtype("door_panel_call");
                    DoorbellingResult.DoorbellingBean bean = new DoorbellingResult.DoorbellingBean();
                    bean.setCallValue(eventPayload.getCallValue());
                    inDoorCallsMqttEvent.setEventparams(bean);
                    sendWifiEvent(wfId, inDoorCallsMqttEvent, true);
                } else {
                    // Every other event, including a doorbell or indoor call over BLE, becomes a
                    // "record" event.
                    WifiLockRecordResult wifiLockRecordResult = createRecordResult(tlvResReqBody.getMsgIdValue(), wfId, eventType, eventPayload);
                    if (isMsgFromBle) {
                        if (eventType == EventType.LOCK || eventType == EventType.UNLOCK) {
                            // A BLE lock or unlock also updates the open status at once: UNLOCK
                            // posts 2 and LOCK posts 1.
                            viewModel.getOpenStatus().postValue(eventType == EventType.UNLOCK ? 2 : 1);
                        } else if (eventType == EventType.RESET_FACTORY) {
                            // A factory reset seen over BLE asks the view model to re-initialize
                            // records for that lock's BLE MAC.
                            reportRecordInit(wfId);
                        }
                    }
                    // The record is published only when the event came over MQTT; for BLE events
                    // the payload is built but nothing is sent.
                    sendWifiEvent(wfId, wifiLockRecordResult, isMsgFromMqtt);
                }
            }

            @Override
            public void onAction(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload) {
                // Actions, like unhandled events below, are only logged as JSON and are not
                // forwarded.
                logThingsModelEvent("onAction", eventPayload, wfId);
            }

            @Override
            public void onAlarm(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload, @NonNull AlarmType alarmType) {
                DoorbellingResult alarmMqttEvent = createAlarmResult(tlvResReqBody.getMsgIdValue(), wfId, eventPayload.getTimestamp());
                // The AlarmType overload applies here. LOCK_BLOCKED and DOOR_FALSE_ALARMED yield
                // -1, and those alarms are still built and, over MQTT, sent.
                int alarmCode = convertToAlarmCode(alarmType);
                alarmMqttEvent.getEventparams().setAlarmCode(alarmCode);
                // The alarm is published only when it came over MQTT.
                sendWifiEvent(wfId, alarmMqttEvent, tlvResReqBody.getMsgFrom() == RequestChannel.MQTT);
            }


            @Override
            public void onUnhandledEvent(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull TlvResReqBody responseBody) {
                logThingsModelEvent("onOtherEvent", responseBody, wfId);
            }

            @Override
            public void onLowBattery(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, int batteryLevel, int bleVolume, int wifiSignal, int alertCount, long timestamp) {
                DoorbellingResult doorbellEvent = createAlarmResult(tlvResReqBody.getMsgIdValue(), wfId, timestamp);
                // Low-battery callbacks use alarm code 16 (low power) and are never published here.
                doorbellEvent.getEventparams().setAlarmCode(16);
                sendWifiEvent(wfId, doorbellEvent, false);
            }


            // Builds the shared "alarm" envelope. Params start as an empty bean so callers can set
            // alarmCode on it directly, and the timestamp is stored as a decimal string.
            private DoorbellingResult createAlarmResult(int msgId, String wfId, long timestamp) {
                DoorbellingResult alarmMqttEvent = new DoorbellingResult();
                alarmMqttEvent.setMsgId(msgId);
                alarmMqttEvent.setWfId(wfId);
                alarmMqttEvent.setEventtype("alarm");
                alarmMqttEvent.setTimestamp(String.valueOf(timestamp));
                alarmMqttEvent.setEventparams(new DoorbellingResult.DoorbellingBean());
                return alarmMqttEvent;
            }

            // Record params by event type: LOCK gives eventType 1 and eventCode 1, UNLOCK gives
            // eventType 1 and eventCode 2, and any other type gives eventType 2 with the payload's
            // userId. For UNLOCK, unlockUserId becomes the userID when present, and eventSource is
            // copied whenever present.
            private WifiLockRecordResult createRecordResult(int msgId, String wfId, EventType eventType, EventPayload eventPayload) {
                WifiLockRecordResult wifiLockRecordResult = new WifiLockRecordResult();
                wifiLockRecordResult.setDevtype("kdswflock");
                wifiLockRecordResult.setEventtype("record");
                wifiLockRecordResult.setWfId(wfId);
                wifiLockRecordResult.setMsgId(msgId);
                wifiLockRecordResult.setTimestamp(eventPayload.getTimestamp() + "");
                WifiLockRecordResult.RecordParam recordParam = new WifiLockRecordResult.RecordParam();
                if (eventType == EventType.LOCK || eventType == EventType.UNLOCK) {
                    recordParam.setEventType(eventType == EventType.LOCK || eventType == EventType.UNLOCK ? 1 : 2);
                    recordParam.setEventCode(eventType == EventType.LOCK ? 1 : 2);
                } else {
                    recordParam.setEventType(2);
                    if (eventPayload.getUserId() != null) {
                        recordParam.setUserID(eventPayload.getUserId());
                    }
                }
                if (eventType == EventType.UNLOCK && eventPayload.getUnlockUserId() != null) {
                    recordParam.setUserID(eventPayload.getUnlockUserId());
                }
                if (eventPayload.getEventSource() != null) {
                    recordParam.setEventSource(eventPayload.getEventSource());
                }
                wifiLockRecordResult.setEventparams(recordParam);
                return wifiLockRecordResult;
            }

            private void reportRecordInit(String wfId) {
                // The lock is looked up by Wi-Fi serial; if there is no known lock or no BLE MAC,
                // the reset is ignored.
                WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wfId);
                if (wifiLockInfo != null && wifiLockInfo.getBleMac() != null) {
                    viewModel.reportDeviceRecInit(wifiLockInfo.getBleMac());
                }
            }

            private void logThingsModelEvent(String event, Object data, String wfId) {
                Logger5.i("thingsModelEvent -> " + event + ":" + GsonConfig.getGson().toJson(data) + " , did:" + wfId);
            }

            /**
             * 将自定义的AlarmType转为门铃的alarmCode
             */
            private int convertToAlarmCode(AlarmType alarmType) {
                // A switch expression with no default must cover every AlarmType constant, so a
                // constant added to AlarmType fails compilation here until it is mapped.
                return switch (alarmType) {
                    case LOCKED -> 1;
                    case DURESS -> 2;
                    case THREE_ERRORS -> 3;
                    case FORCE_OPEN -> 4;
                    case MECHANICAL_KEY_UNLOCK -> 8;
                    case LOCK_ERROR -> 32;
                    case DEFENCE -> 64;
                    case PIR, WANDER -> 112;
                    case UNREGISTERED_FACE_DETECTION -> 113;
                    case INVADE -> 114;
                    case LOCK_BLOCKED, DOOR_FALSE_ALARMED -> -1;
                };
            }

            // Only DOORBELL (0x60, 96) and GUEST_MESSAGE (0x61, 97) have codes; every other event
            // type maps to -1.
            private int convertToAlarmCode(EventType eventType) {
                return switch (eventType) {
                    case DOORBELL -> 0x60;
                    case GUEST_MESSAGE -> 0x61;
                    default -> -1;
                };
            }


            /**
             * 调用发送事件流程
             */
            private void sendWifiEvent(String wfId, Object event, boolean isShowMq) {
                // The payload is always built, but nothing is sent unless isShowMq is true. The
                // same JSON is sent twice: once wrapped in MqttData with func "wfevent" and once
                // as a bare JSONObject.
                MqttData mqttData = new MqttData();
                mqttData.setFunc("wfevent");
                mqttData.setWfId(wfId);
                try {
                    String eventJson = GsonConfig.getGson().toJson(event);
                    mqttData.setPayload(eventJson);
                    if (isShowMq) {
                        // 发送数据
                        MyApplication.getInstance().getMqttService().sendMqttData(mqttData);
                        // 发送
                        MyApplication.getInstance().getMqttService().sendJsonObject(new JSONObject(eventJson));
                    }
                } catch (JSONException e) {
                    // A JSONException is logged and rethrown unchecked, so it propagates out of
                    // the callback that delivered the event.
                    Logger5.e("Error sending MQTT data: " + GsonConfig.getGson().toJson(event), e);
                    throw new RuntimeException(e);

                }
            }
        });
    }


    /**
     * 发送 设备属性状态至RN端
     */
    public final void sendPropertiesToReact(String wifiSn, Map<String, PropertyValue> properties) {
        // Each present value must be a Number. Any other type throws ClassCastException at
        // the cast.
        WritableMap params = Arguments.createMap();

        // Boolean flags are true only for exactly 1: 1 or 1.0 gives true, while 0 or 2 gives
        // false. The volume is passed through as a double.
        if (properties.containsKey("p_locked_inside_status")) {
            double value = ((Number) properties.get("p_locked_inside_status").getValue()).doubleValue();
            params.putBoolean("lookedInside", value == 1);
        }
        if (properties.containsKey("p_lock_status")) {
            double value = ((Number) properties.get("p_lock_status").getValue()).doubleValue();
            params.putBoolean("isLocked", value == 1);
        }
        if (properties.containsKey("p_mode_defense")) {
            double value = ((Number) properties.get("p_mode_defense").getValue()).doubleValue();
            params.putBoolean("defenseMode", value == 1);
        }
        if (properties.containsKey("p_model_safe")) {
            double value = ((Number) properties.get("p_model_safe").getValue()).doubleValue();
            params.putBoolean("safeMode", value == 1);
        }
        if (properties.containsKey("p_lock_volume")) {
            double value = ((Number) properties.get("p_lock_volume").getValue()).doubleValue();
            params.putDouble("lockVolume", value);
        }
        if (properties.containsKey("p_solar_panels_connection_status")) {
            double value = ((Number) properties.get("p_solar_panels_connection_status").getValue()).doubleValue();
            params.putBoolean("solarPanelsConnection", value == 1);
        }

        // If the map holds none of these six keys, nothing is sent to React.
        if (params.toHashMap().isEmpty()) return;

        // If the React module is not available (no React page has started yet), the event is
        // dropped without error.
        ReactContext reactContext = ReactInstanceHolder.getDefaultInstance().getReactContext();
        DeviceModule deviceModule = reactContext == null ? null
                : reactContext.getCatalystInstance().getNativeModule(DeviceModule.class);
        if (deviceModule != null) {
            deviceModule.sendDeviceEvent(wifiSn, params);
        }
    }

    /**
     * responseCodeValue must be non-null. A missing or unparseable response code becomes -1, and a
     * null or unparseable countdown becomes 0. For example, code "0" with no countdown gives code
     * 0 and countdown 0.
     */
    public final OneKeyUnlockResultBean buildOneKeyUnlockResult(PropertyValue responseCodeValue, PropertyValue countdownValue) {
        OneKeyUnlockResultBean resultBean = new OneKeyUnlockResultBean();

        Integer responseCode = parseInteger(responseCodeValue.getValue());
        resultBean.setCode(responseCode != null ? responseCode : -1);

        OneKeyUnlockResultBean.ParamsDTO paramsDTO = new OneKeyUnlockResultBean.ParamsDTO();
        Integer countdown = countdownValue != null ? parseInteger(countdownValue.getValue()) : null;
        paramsDTO.setCountdown(countdown != null ? countdown : 0);
        resultBean.setParams(paramsDTO);

        return resultBean;
    }

    /**
     * 构造一键开锁事件数据
     */
    public final MqttData buildOneKeyUnlockEvent(String wfId, OneKeyUnlockResultBean resultBean) {
        MqttData mqttData = new MqttData();
        mqttData.setFunc("onekeyUnlock");
        mqttData.setWfId(wfId);

        // If serialization fails, the payload falls back to "{}", so the caller always gets a
        // payload that JSONObject can parse.
        try {
            mqttData.setPayload(GsonConfig.getGson().toJson(resultBean));
        } catch (Exception e) {
            Logger5.w(TAG, "Failed to serialize OneKeyUnlockResultBean " + e.getMessage());
            mqttData.setPayload("{}");
        }

        return mqttData;
    }


}
