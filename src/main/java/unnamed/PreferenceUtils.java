package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

/**
 * SharedPreferences helpers. A call without a file name uses the app's default preferences; a
 * call with one (an area, a device serial, …) uses the preferences file of that name.
 */
public class PreferenceUtils {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseMvvmApplication.getInstance());
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static SharedPreferences prefs(String file) {
        return BaseMvvmApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public static void put(String file, String key, String value) {
        putString(file, key, value);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static String getString(String file, String key, String defValue) {
        return prefs(file).getString(key, defValue);
    }

    public static String getStringValue(String file, String key) {
        return prefs(file).getString(key, null);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static int getInt(String file, String key, int defValue) {
        return prefs(file).getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static long getLong(String file, String key) {
        return prefs(file).getLong(key, 0L);
    }

    /** Stores the current time (milliseconds) under this key. */
    public static void putTimestamp(String file, String key) {
        prefs(file).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static boolean contains(String file, String key) {
        return prefs(file).contains(key);
    }

    public static void remove(String file, String key) {
        prefs(file).edit().remove(key).apply();
    }

    public static void clear(String file, String key) {
        remove(file, key);
    }

    public static void putDeviceString(String sn, String key, String value) {
        putString(sn, key, value);
    }

    public static String getDeviceString(String sn, String key) {
        return getStringValue(sn, key);
    }

    public static void putDeviceInt(String sn, String key, int value) {
        prefs(sn).edit().putInt(key, value).apply();
    }

    public static int getDeviceInt(String sn, String key, int defValue) {
        return getInt(sn, key, defValue);
    }

    public static boolean getDeviceBoolean(String sn, String key, boolean defValue) {
        return getBoolean(sn, key, defValue);
    }

    public static boolean containsDeviceKey(String sn, String key) {
        return contains(sn, key);
    }
}
