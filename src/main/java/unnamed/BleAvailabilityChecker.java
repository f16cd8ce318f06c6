package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Whether the phone's Wi-Fi radio is on (the add-lock screens need it to put the lock on the
 * network), and a way to ask for it to be turned on.
 */
public class BleAvailabilityChecker {
    private static BleAvailabilityChecker instance;
    private final WifiManager wifiManager;

    private BleAvailabilityChecker(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized BleAvailabilityChecker getInstance(Context context) {
        if (instance == null) {
            instance = new BleAvailabilityChecker(context);
        }
        return instance;
    }

    public static BleAvailabilityChecker from(Context context) {
        return getInstance(context);
    }

    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public boolean isAvailable() {
        return isWifiEnabled();
    }

    public boolean isEnabled() {
        return isWifiEnabled();
    }

    /** Asks the system to turn Wi-Fi on (apps targeting Android 10 and later are refused). */
    public void enableWifi() {
        if (wifiManager != null) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public void openWifi() {
        enableWifi();
    }

    public void enable() {
        enableWifi();
    }
}
