package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

/**
 * {@link SpUtils} under the name most screens use: get and put on the app's private store, the
 * "system" calls on the protected store. Times (long values) are kept in the preferences file
 * "protect_share_data", where {@link PreferenceUtils} reads them by that file name.
 */
public class SpUtil extends SpUtils {
    public static Object get(String key, Object defValue) {
        if (defValue instanceof Long) {
            return times().getLong(key, (Long) defValue);
        }
        return getShareData(key, defValue);
    }

    public static void put(String key, Object value) {
        if (value instanceof Long) {
            putLong(key, (Long) value);
            return;
        }
        putShareData(key, value);
    }

    public static Object getValue(String key, Object defValue) {
        return getShareData(key, defValue);
    }

    public static void putValue(String key, Object value) {
        putShareData(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return (Boolean) getShareData(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putShareData(key, value);
    }

    public static void putFloat(String key, float value) {
        putShareData(key, value);
    }

    public static void putLong(String key, long value) {
        times().edit().putLong(key, value).apply();
    }

    private static SharedPreferences times() {
        return BaseMvvmApplication.getInstance().getSharedPreferences(PROTECTED_SHARE_DATA, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        putShareData(key, value);
    }

    public static void remove(String key) {
        removeShareData(key);
    }

    public static Object getSystem(String key, Object defValue) {
        return getProtectedShareData(key, defValue);
    }

    public static void putSystem(String key, Object value) {
        putProtectedShareData(key, value);
    }
}
