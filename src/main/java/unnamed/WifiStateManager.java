package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.selsavex.lock.MyApplication;

/**
 * Remembers the name of the Wi-Fi network the phone was last seen on (check() reads it), which the
 * lock network set-up screens report and clear.
 */
public class WifiStateManager {
    private static final WifiStateManager INSTANCE = new WifiStateManager();
    private String wifiName;

    public static WifiStateManager getInstance() {
        return INSTANCE;
    }

    public void check() {
        WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        if (info != null && info.getSSID() != null && !"<unknown ssid>".equals(info.getSSID())) {
            wifiName = info.getSSID().replace("\"", "");
        }
    }

    public String getWifiName() {
        return wifiName;
    }

    public void clear() {
        wifiName = null;
    }
}
