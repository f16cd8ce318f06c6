package unnamed;

import android.bluetooth.le.ScanSettings;

/**
 * What a BLE scan looks for: advertised names containing one of the name filters (by default the
 * lock and OTA names), and a device to stop at, by MAC, name or serial number. A timeout of 0
 * scans until a match or a cancel.
 */
public class ScanConfig {
    private String[] nameFilters = {"KDS", "KdsLock", "XK", "OAD"};
    private String deviceMac;
    private String deviceName;
    private String deviceSn;
    private long timeout = 15000;
    private int scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
    private boolean autoEnable;

    public String[] getNameFilters() {
        return nameFilters;
    }

    public ScanConfig setNameFilters(String... nameFilters) {
        this.nameFilters = nameFilters;
        return this;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public ScanConfig setMac(String mac) {
        this.deviceMac = mac;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public ScanConfig setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public ScanConfig setName(String deviceName) {
        return setDeviceName(deviceName);
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public ScanConfig setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public long getTimeout() {
        return timeout;
    }

    public ScanConfig setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ScanConfig setScanTimeout(long timeout) {
        return setTimeout(timeout);
    }

    public ScanConfig setTimeoutMs(long timeout) {
        return setTimeout(timeout);
    }

    public int getScanMode() {
        return scanMode;
    }

    /** Turns Bluetooth on first when it is off, instead of failing the scan. */
    public boolean isAutoEnable() {
        return autoEnable;
    }
}
