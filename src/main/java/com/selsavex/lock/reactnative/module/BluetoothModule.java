/*
 * Bridges Bluetooth state and lock connections to React Native JavaScript. While the module is
 * alive it holds a broadcast receiver, registered in initialize and unregistered in invalidate.
 * That receiver turns adapter on and off broadcasts into KDS_BLUETOOTH_STATE_CHANGED events with a
 * boolean status. The promise methods report whether Bluetooth is on, check location, Bluetooth
 * and runtime permissions, and connect or disconnect a lock found by its Wi-Fi serial number
 * through its BLE MAC. connectDevice resolves its promise only once an observed BLE state settles,
 * through observeUntilResult.
 */
package com.selsavex.lock.reactnative.module;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.BleManager;
import com.selsavex.lock.ble.core.BluetoothStateReceiver;
import com.facebook.react.module.annotations.ReactModule;
import unnamed.LocationHelper;
import unnamed.HomeDeviceManager;
import unnamed.PermissionRequester;

@ReactModule(name = "BluetoothModule")
public class BluetoothModule extends ReactContextBaseJavaModule {
    /**
     * Main-thread handler; connectDevice posts its work here because LiveData.observeForever must
     * be called on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ReactApplicationContext reactContext;
    /**
     * Kept so that invalidate unregisters the same receiver object that was registered; it is null
     * after unregistering.
     */
    private BleStateBroadCastReceiver mReceive;

    public BluetoothModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return "BluetoothModule";
    }

    @Override
    public void initialize() {
        super.initialize();
        registerBluetoothReceiver();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The null check and the reset keep a second invalidate from unregistering twice, which
        // Android rejects with IllegalArgumentException.
        if (mReceive != null) {
            reactContext.unregisterReceiver(mReceive);
            mReceive = null;
        }
    }

    private void registerBluetoothReceiver() {
        // Reuses an existing receiver object rather than creating a second one, so mReceive always
        // refers to the receiver last registered.
        if (mReceive == null) {
            mReceive = new BleStateBroadCastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        BluetoothStateReceiver.registerReceiver(reactContext, mReceive, intentFilter);
    }

    public class BleStateBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to 0 when it is missing, and 0 matches no case, so such
            // broadcasts emit nothing; STATE_TURNING_OFF also falls through silently.
            int toState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (toState) {
                case BluetoothAdapter.STATE_OFF:
                    sendBluetoothOpenEvent(false);
                    break;

                // The transitional state emits nothing, so JS hears only the settled on and off
                // states.
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;

                case BluetoothAdapter.STATE_ON:
                    sendBluetoothOpenEvent(true);
                    break;
            }
        }
    }


    /**
     * JS receives {status: true} when the adapter turns on and {status: false} when it turns off.
     */
    public void sendBluetoothOpenEvent(boolean status) {
        WritableMap params = Arguments.createMap();
        params.putBoolean("status", status);
        sendEvent("KDS_BLUETOOTH_STATE_CHANGED", params);
    }

    private void sendEvent(String eventName, @Nullable WritableMap eventContent) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, eventContent);
    }

    //获取蓝牙状态
    @ReactMethod
    public void getBluetoothState(Promise promise) {
        promise.resolve(BleManager.getInstance().isBluetoothEnabled());
    }

    @ReactMethod
    public void getBluetoothPermission(Promise promise) {
        // Each failed precondition resolves false rather than rejecting, so JS cannot tell
        // disabled location, disabled Bluetooth and a missing permission apart.
        if (!LocationHelper.isLocationEnabled(reactContext)) {
            promise.resolve(false);
            return;
        }
        if (!BleManager.getInstance().isBluetoothEnabled()) {
            promise.resolve(false);
            return;
        }
        String[] permission;
        // From Android 12 (API 31, S) onward, scanning and connecting also need the runtime
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions; older versions check only the location
        // pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permission = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
        boolean granted = PermissionRequester.hasPermissions(reactContext, permission);
        promise.resolve(granted);
    }

    @ReactMethod
    public void connectDevice(String deviceSN, Promise promise) {
        WifiLockInfo lock1 = HomeDeviceManager.getInstance().getLockByWifiSn(deviceSN);
        // A lock that is unknown or has no BLE MAC cannot be reached over Bluetooth, so the
        // promise resolves false at once.
        if (lock1 == null || TextUtils.isEmpty(lock1.getBleMac())) {
            promise.resolve(false);
            return;
        }
        // The ShareViewModel comes from the application's ViewModelStore, so every caller that
        // asks the application-scoped provider gets the same instance and its BLE state.
        BaseMvvmApplication baseMvvmApplication = (BaseMvvmApplication) reactContext.getCurrentActivity().getApplicationContext();
        ShareViewModel deviceViewModel = new ViewModelProvider(baseMvvmApplication, ViewModelProvider.AndroidViewModelFactory.getInstance(baseMvvmApplication)).get(ShareViewModel.class);
        BleDevice bleDevice = BleManager.getInstance().findDevice(lock1.getBleMac());
        // A device that is already found and authenticated counts as connected, and the promise
        // resolves true without scanning.
        if (bleDevice != null && bleDevice.isAuth()) {
            promise.resolve(true);
            return;
        }
        // The observer is registered first and the scan is started only afterwards, so every state
        // the scan posts afterwards reaches the mapper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                observeUntilResult(deviceViewModel.getBLEState(), promise, bleStateEvent -> {
                    // 2 means connected, negative values mean failure
                    if (bleStateEvent.state == 2) {
                        return Boolean.TRUE;
                    } else if (bleStateEvent.state < 0) {
                        return Boolean.FALSE;
                    }
                    return null;
                });
                deviceViewModel.scanAndConnectBleDevices(lock1.getBleMac());
            }
        });
    }

    /**
     * Maps an observed value to a final result: TRUE or FALSE ends the observation, while null
     * means keep waiting.
     */
    private interface StateResult<T> {
        Boolean apply(T value);
    }

    /**
     * Observes until the mapper returns a non-null result, then detaches and resolves the promise
     * with it. Until a final state arrives, the observer stays registered and the promise
     * unresolved.
     */
    private <T> void observeUntilResult(LiveData<T> liveData, Promise promise, StateResult<T> mapper) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                Boolean result = mapper.apply(value);
                if (result != null) {
                    // Removing the observer before resolving keeps later emissions from resolving
                    // the same promise again.
                    liveData.removeObserver(this);
                    promise.resolve(result);
                }
            }
        });
    }

    @ReactMethod
    public void disconnectDevice(String deviceSN, Promise promise) {
        WifiLockInfo lock1 = HomeDeviceManager.getInstance().getLockByWifiSn(deviceSN);
        if (lock1 == null || TextUtils.isEmpty(lock1.getBleMac())) {
            promise.resolve(false);
            return;
        }
        // The promise resolves true right after disconnectByMac returns; no link state is
        // observed.
        BleManager.getInstance().disconnectByMac(lock1.getBleMac());
        promise.resolve(true);
    }


}
