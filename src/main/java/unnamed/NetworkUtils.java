package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;

/**
 * Network state helpers. {@link NetworkUtils2} plus the calls without a context (they use the
 * application), the connection type, and a listener registry that also registers the
 * connectivity receiver.
 */
public class NetworkUtils extends NetworkUtils2 {
    public enum NetConnectType {
        TYPE_NONE, TYPE_WIFI, TYPE_MOBILE_DATA, TYPE_OTHER
    }

    public interface NetworkChangeListener extends NetworkUtils2.NetworkChangeListener {
    }

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static Context context() {
        return appContext != null ? appContext : Utils.getApp();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected(context());
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(context());
    }

    public static boolean isConnected() {
        return isNetworkConnected(context());
    }

    public static boolean isAvailable() {
        return isNetworkConnected(context());
    }

    public static boolean isAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static NetConnectType getNetConnectType() {
        if (!isNetworkConnected(context())) return NetConnectType.TYPE_NONE;
        int type = getNetworkType(context());
        if (type == ConnectivityManager.TYPE_WIFI) return NetConnectType.TYPE_WIFI;
        if (type == ConnectivityManager.TYPE_MOBILE) return NetConnectType.TYPE_MOBILE_DATA;
        return NetConnectType.TYPE_OTHER;
    }

    public static String getNetworkTypeName(int type) {
        return type == ConnectivityManager.TYPE_MOBILE ? "mobile" : type == ConnectivityManager.TYPE_WIFI ? "wifi" : "unknown";
    }

    public static void register(NetworkUtils2.NetworkChangeListener listener) {
        addNetworkChangeListener(listener);
        registerNetworkReceiver(context());
    }

    public static void unregister(NetworkUtils2.NetworkChangeListener listener) {
        removeNetworkChangeListener(listener);
    }
}
