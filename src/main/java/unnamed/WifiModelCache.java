package unnamed;

/**
 * The pairing mode ("WiFi", "WiFi&BLE") of the Wi-Fi lock being added, kept for the add steps
 * that are reached without it.
 */
public class WifiModelCache {
    public static String modelType;
}
