package unnamed;

/**
 * Told the signal strength read from the connected device.
 */
public interface RssiCallback {
    void onRssiResult(int rssi, int status);
}
