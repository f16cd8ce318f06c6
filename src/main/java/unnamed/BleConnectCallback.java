package unnamed;

import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * Follows one connection attempt: its start, the services found, the link result, the
 * authentication result, notification set-up and the later disconnect. Every method is optional;
 * where callers use two names for one event, the first calls the second.
 */
public interface BleConnectCallback {
    default void onStartConnect(BleConnection2 connection) {
    }

    default void onServicesDiscovered(BleConnection2 connection, List<BluetoothGattService> services) {
    }

    default void onConnectSuccess(BleConnection2 connection) {
        onConnected(connection);
    }

    default void onConnected(BleConnection2 connection) {
    }

    default void onConnectFail(BleConnection2 connection, int errorCode) {
        onConnectFailed(connection, errorCode);
    }

    default void onConnectFailed(BleConnection2 connection, int errorCode) {
    }

    default void onAuthSuccess(BleConnection2 connection) {
    }

    default void onAuthFail(BleConnection2 connection, int errorCode) {
    }

    default void onNotifyChanged(boolean enable, int status, String service, String value) {
    }

    default void onDisconnect(BleConnection2 connection) {
        onDisconnected(connection);
    }

    default void onDisconnected(BleConnection2 connection) {
    }
}
