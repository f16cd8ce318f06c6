package unnamed;

import com.selsavex.lock.utils.LanguageUtil;

/**
 * Which parts of the device catalogue the user's region offers: the "other devices" (gateways,
 * Zigbee locks, cat eyes, hangers) are sold on the Chinese market only, taken from the app's
 * language.
 */
public class RegionHelper {
    public static boolean isOtherDevicesSupported() {
        String language = LanguageUtil.getLanguage();
        return language != null && language.startsWith("zh");
    }
}
