package unnamed;

/**
 * Told when Bluetooth is turned on or off.
 */
public interface BleScanner {
    void onBluetoothState(boolean bluetoothOn);
}
