package unnamed;

/**
 * A network of the phone's own scan: its signal level (0..4) and SSID. Two are the same network
 * when their SSIDs are.
 */
public class WifiApInfo extends WifiItem {

    public WifiApInfo(int level, String ssid) {
        super(0, level, 0, ssid);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WifiApInfo && ssid.equals(((WifiApInfo) o).ssid);
    }

    @Override
    public int hashCode() {
        return ssid.hashCode();
    }
}
