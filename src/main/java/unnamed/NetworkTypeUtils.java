/*
 * Maps device and connection facts to short lowercase labels. classifyManufacturer lowercases a
 * manufacturer name and returns the first brand family whose substring matches, in a fixed order
 * of checks. networkType reads the active network's transports through ConnectivityManager and,
 * for cellular links, defers to cellularNetworkType, which reads the radio type from
 * TelephonyManager. Missing services, unmatched cases and caught exceptions yield the "other"
 * label, except an empty or null manufacturer, which yields an empty string.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class NetworkTypeUtils {
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_4G = "4g";
    public static final String NETWORK_5G = "5g";
    public static final String NETWORK_OTHER = "other";

    public static String manufacturerCategory() {
        return classifyManufacturer(Build.MANUFACTURER);
    }

    public static String classifyManufacturer(String rawMan) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; a null name becomes
        // empty and returns "" rather than "other".
        String man = rawMan == null ? "" : rawMan.toLowerCase(Locale.ROOT);
        if (TextUtils.isEmpty(man)) {
            return "";
        }
        // Checks run top to bottom, so a name containing both "xiaomi" and "redmi" returns
        // "xiaomi".
        if (man.contains("xiaomi")) {
            return "xiaomi";
        }
        if (man.contains("redmi")) {
            return "redmi";
        }
        if (man.contains("huawei")) {
            return "huawei";
        }
        if (man.contains("honor")) {
            return "honor";
        }
        // OnePlus and Realme names are grouped under "oppo", e.g. "OnePlus" lowercases to
        // "oneplus" and returns "oppo".
        if (man.contains("oppo") || man.contains("oneplus") || man.contains("realme")) {
            return "oppo";
        }
        // Names containing "iqoo" are grouped under "vivo".
        if (man.contains("vivo") || man.contains("iqoo")) {
            return "vivo";
        }
        if (man.contains("samsung")) {
            return "samsung";
        }
        if (man.contains("google")) {
            return "google";
        }
        return "other";

    }

    public static String networkType(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return NETWORK_OTHER;
            }
            Network nw = cm.getActiveNetwork();
            if (nw == null) {
                return NETWORK_OTHER;
            }
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(nw);
            if (capabilities == null) {
                return NETWORK_OTHER;
            }
            // Wi-Fi is tested before cellular, so a network reporting both transports is labelled
            // "wifi".
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NETWORK_WIFI;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return cellularNetworkType(context);
            }
        } catch (Exception e) {
            // The exception is only logged, and control falls through to the final "other" return.
            Logger5.error("getNetworkType error: " + e);
        }
        return NETWORK_OTHER;
    }

    public static String cellularNetworkType(Context context) {
        try {
            TelephonyManager tm =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return NETWORK_OTHER;
            }
            int networkType;
            // From Android Q the data network type is read; earlier releases use getNetworkType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                networkType = tm.getDataNetworkType();
            } else {
                networkType = tm.getNetworkType();
            }
            // Only NR and LTE are recognised; any other radio type, including an unknown one, maps
            // to "other".
            if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
                return NETWORK_5G;
            }
            if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
                return NETWORK_4G;
            }
        } catch (Exception e) {
            Logger5.error("getCellularNetworkType error: " + e);
        }
        return NETWORK_OTHER;
    }
}
