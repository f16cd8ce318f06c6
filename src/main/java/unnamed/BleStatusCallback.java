package unnamed;

/**
 * How far putting a Wi-Fi&BLE lock on the network over Bluetooth has come.
 */
public interface BleStatusCallback {
    enum Status {
        CONNECTED,
        ADMIN_PASSWORD_TIMES,
        PASSWORD_FACTOR,
        DISCONNECTED
    }

    void onStatusChanged(int progress, Status description);
}
