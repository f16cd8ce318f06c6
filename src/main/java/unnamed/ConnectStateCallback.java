package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * Told when a device's link comes up or goes down, and how its authentication ended. The link
 * change is delivered through one chain of methods, so a listener overrides the form it needs.
 */
public interface ConnectStateCallback {
    default void onConnectionChanged(BleDevice device, boolean connected, int status) {
        onConnectStateChanged(device, connected, status);
    }

    default void onConnectStateChanged(BleDevice device, boolean connected, int status) {
        onConnectStateChanged(device, connected);
    }

    default void onConnectStateChanged(BleDevice device, boolean connected) {
        onConnectionChanged(device, connected);
    }

    default void onConnectionChanged(BleDevice device, boolean connected) {
        onDeviceStateChanged(device, connected);
    }

    default void onDeviceStateChanged(BleDevice device, boolean connected) {
    }

    /** The result of authenticating with the lock. */
    default void onConnectStates(BleDevice device, boolean success, int status) {
    }
}
