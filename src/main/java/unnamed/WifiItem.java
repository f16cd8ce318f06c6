package unnamed;

/**
 * One Wi-Fi network in a list: from the phone's scan (with the icon of its encryption) or from
 * the lock's scan (with its channel, signal level 0..4 and rssi). name and ssid are the same.
 */
public class WifiItem {
    public String name;
    public String ssid;
    public int encryptionType;
    public int channel;
    public int level;
    public int rssi;

    public WifiItem(int encryptionType, String ssid) {
        this.encryptionType = encryptionType;
        this.name = ssid;
        this.ssid = ssid;
    }

    public WifiItem(int channel, int level, int rssi, String ssid) {
        this.channel = channel;
        this.level = level;
        this.rssi = rssi;
        this.name = ssid;
        this.ssid = ssid;
    }
}
