package unnamed;

import java.util.List;

/**
 * Receives the Wi-Fi networks a scan found (the lock's scan over BLE, or the phone's own).
 */
public interface WifiScanCallback {
    void onWifiList(List wifiList);
}
