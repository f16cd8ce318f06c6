package unnamed;

import android.net.wifi.WifiInfo;

import java.nio.charset.StandardCharsets;

/**
 * The bytes of the name of the network a WifiInfo describes, as the lock is to receive them: a
 * name readable as text comes in double quotes and is sent as UTF-8; otherwise getSSID() gives the
 * raw name as hex digits.
 */
public class WifiInfoConverter {

    public static byte[] toBytes(WifiInfo wifiInfo) {
        String ssid = wifiInfo.getSSID();
        if (ssid == null) {
            return new byte[0];
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1).getBytes(StandardCharsets.UTF_8);
        }
        if (ssid.matches("([0-9a-fA-F]{2})+")) {
            byte[] bytes = new byte[ssid.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(ssid.substring(i * 2, i * 2 + 2), 16);
            }
            return bytes;
        }
        return ssid.getBytes(StandardCharsets.UTF_8);
    }
}
