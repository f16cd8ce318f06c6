package com.selsavex.lock.publiclibrary.ble;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.ble.bean.NewVersionBean;
import com.selsavex.lock.publiclibrary.ble.responsebean.BleDataBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.result.ServerBleDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BleCallback2;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BluetoothAdapterProvider;

/**
 * The app's BLE service: Bluetooth on/off, dropping all lock links, and the lock connected now
 * (BleManager's current device) with the frames it notifies. It also holds the old-protocol
 * Bluetooth lock the legacy screens work on, and connects it.
 */
public class BleService {
    private static BleLockInfo bleLockInfo;

    public static BleLockInfo getBleLockInfo() {
        return bleLockInfo;
    }

    public static BleLockInfo getCurrentBleLockInfo() {
        return bleLockInfo;
    }

    /** The old-protocol lock the legacy screens work on (set when its page opens). */
    public static void setBleLockInfo(BleLockInfo info) {
        bleLockInfo = info;
    }

    public boolean isBluetoothEnabled() {
        return BleManager.getInstance().isBluetoothEnabled();
    }

    public void stopScan() {
        BleManager.getInstance().stopScan();
    }

    /** Closes every lock link. */
    public void release() {
        BleManager.getInstance().release();
    }

    public void resetConnection() {
        release();
    }

    public void disconnectAll() {
        release();
    }

    public void stopBleService() {
        release();
    }

    /** Bluetooth was turned off: every link is gone. */
    public void onBluetoothDisabled() {
        release();
    }

    public void handleBluetoothDisabled() {
        onBluetoothDisabled();
    }

    public void handleBluetoothOff() {
        onBluetoothDisabled();
    }

    private BleConnection2 currentConnection() {
        BleDevice device = BleManager.getInstance().getBleDevice();
        return device == null ? null : BleManager.getInstance().getConnection(device);
    }

    /**
     * Connects the old-protocol lock by its MAC and logs in (0xF3): its serial (the cloud's lock
     * name) encrypted with its key (password1, hex). The lock's answer, decrypted with that key and
     * checked against the frame's checksum, is the session key. done gets, on the main thread,
     * whether the session is open.
     */
    public void connect(BleLockInfo info, BleCallback2<Boolean> done) {
        ServerBleDevice lock = info.getServerLockInfo();
        BleConnectCallback login = new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 connection) {
                connection.getAuthCommander().login(lock.getLockName(), lock.getPassword1(),
                        opened -> AndroidSchedulers.mainThread().scheduleDirect(() -> done.onResult(opened)));
            }

            @Override
            public void onConnectFailed(BleConnection2 connection, int errorCode) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> done.onResult(false));
            }
        };
        // A link that is up is reused (made the current one); only the login goes over it.
        BleConnection2 linked = BleManager.getInstance().getConnectionByMac(lock.getMacLock());
        if (linked != null && linked.isConnected()) {
            BleManager.getInstance().setBleDevice(linked.getBleDevice());
            login.onConnectSuccess(linked);
            return;
        }
        BleDevice device = new BleDevice(lock.getMacLock());
        device.setAutoEnableNotify(true);
        BleManager.getInstance().connect(device, login);
    }

    /** 0 no lock, 1 connecting, 2 connected, 3 connected and authenticated. */
    public int getConnectState() {
        BleConnection2 connection = currentConnection();
        return connection == null ? 0 : connection.getState();
    }

    /** The frames the lock connected when subscribing notifies. */
    public Observable<BleDataBean> receiveNotifyData() {
        return Observable.defer(() -> {
            BleConnection2 connection = currentConnection();
            if (connection == null) {
                return Observable.empty();
            }
            return Observable.create(emitter -> connection.registerNotify((device, frame, uuid) -> {
                BluetoothDevice remote = BluetoothAdapterProvider.getRemoteDevice(device.getDeviceMAC());
                emitter.onNext(new BleDataBean((byte) frame.getCmd(), (byte) frame.getTsn(), frame.getData(), frame, remote));
            }));
        });
    }

    /** The BLE protocol version of the lock connected when subscribing. */
    public Observable<NewVersionBean> listenerNewVersion() {
        return Observable.defer(() -> {
            BleConnection2 connection = currentConnection();
            if (connection == null || !connection.isConnected()) {
                return Observable.empty();
            }
            BleDevice device = connection.getDevice();
            return Observable.just(new NewVersionBean(device.getDeviceName(), String.valueOf(connection.getBleVersion())));
        });
    }

    /** Old-protocol locks found in firmware-update mode; the connections here report none. */
    public Observable<BleLockInfo> listenerOtaMode() {
        return Observable.empty();
    }
}
