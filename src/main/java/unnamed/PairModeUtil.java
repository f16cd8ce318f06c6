package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The way a product (by its sale id, as in the clothes hanger QR codes) is put on the network:
 * "WiFi" or "WiFi&BLE". The app ships no such table, so a product it does not know gives "", and
 * the callers then take their generic add flow.
 */
public class PairModeUtil {
    private static final Map<String, String> PAIR_MODES = new HashMap<>();

    public static String getPairMode(String saleId) {
        String mode = saleId != null ? PAIR_MODES.get(saleId) : null;
        return mode != null ? mode : "";
    }
}
