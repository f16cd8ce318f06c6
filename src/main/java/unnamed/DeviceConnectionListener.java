/*
 * Receives connection events for a BleDevice: state changes with a status code, and connect
 * results with an error code.
 */
package unnamed;

public interface DeviceConnectionListener {
    void onConnectChanged(BleDevice bleDevice, boolean connected, int status);


    void onConnectResult(BleDevice bleDevice, boolean connected, int errorCode);

    @Deprecated
    void onConnectStateChanged(BleDevice bleDevice, boolean connected);
}
