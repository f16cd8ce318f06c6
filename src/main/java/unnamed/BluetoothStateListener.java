package unnamed;

/**
 * Scans for BLE locks, one scan at a time.
 */
public interface BluetoothStateListener {
    boolean isScanning();

    void setScanDeviceCallback(BleScanCallback2 callback);

    void startScan2(ScanConfig config, BleScanCallback2 callback);

    void cancelScan();
}
