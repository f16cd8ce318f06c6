/*
 * Static helpers over the MMKV key-value store that keep no state of their own. Each call opens an
 * MMKV instance and then reads, writes, removes or lists keys in it. The instance is either the
 * default one, one chosen by id, or one chosen by id in multi-process mode. initialize must be
 * called with the Application before any other method, because MMKV instances cannot be opened
 * until the library is set up. Getters either take a default that is returned for a missing key or
 * fall back to MMKV's own default for the type.
 */
package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {

    /**
     * Opens the id in MULTI_PROCESS_MODE, so values written by another process through the same
     * mode are visible here; defValue comes back when the key is absent.
     */
    public static boolean getBooleanMultiProcess(String id,String key, boolean defValue) {
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE).decodeBool(key, defValue);
    }

    public static void putStringMultiProcess(String id,String key, String value) {
        MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static void putBooleanMultiProcess(String id,String key, boolean value) {
        MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    /**
     * Empties the default instance by listing every key and then removing all of them in one call.
     */
    public static void clearDefault() {
        MMKV mmkv = MMKV.defaultMMKV();
        String[] keys = mmkv.allKeys();
        mmkv.removeValuesForKeys(keys);
    }

    /**
     * Same approach as clearDefault, but for the instance named by id, opened in single-process
     * mode.
     */
    public static void clearById(String id) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        String[] keys = mmkv.allKeys();
        mmkv.removeValuesForKeys(keys);
    }

    public static boolean containsKey(String id, String key) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.containsKey(key);
    }

    public static boolean getBooleanById(String id, String key,boolean defValue) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeBool(key,defValue);
    }

    public static boolean getBoolean(String key,boolean defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeBool(key,defValue);
    }

    public static float getFloatById(String id, String key, float defValue) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeFloat(key,defValue);
    }

    public static int getIntById(String id, String key, int defValue) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeInt(key,defValue);
    }

    public static long getLong(String key, long defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeLong(key,defValue);
    }

    /**
     * With no default given, MMKV answers 0 for a missing key, so a stored 0 and an absent key
     * look the same to the caller.
     */
    public static long getLongById(String id, String key) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeLong(key);
    }
    public static long getLongByIdWithDefault(String id, String key,long defValue) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeLong(key,defValue);
    }

    /**
     * Returns null when the key is absent, since no default is given.
     */
    public static String getString(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key);
    }
    public static String getStringWithDefault(String key,String defValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(key,defValue);
    }
    public static String getStringByIdWithDefault(String id, String key,String defVal) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeString(key,defVal);
    }
    public static String getStringById(String id, String key) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        return mmkv.decodeString(key);
    }

    public static String getStringMultiProcessWithDefault(String id, String key, String defaultValues) {
        MMKV mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
        return mmkv.decodeString(key,defaultValues);
    }


    /**
     * Returns the root directory where MMKV will store its files.
     */
    public static String initialize(Application application) {
        return MMKV.initialize(application);
    }

    /**
     * Removes the key and then reports whether it is still present, so a result of false means the
     * removal took effect.
     */
    public static boolean removeAndCheckContains(String id, String key) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.removeValueForKey(key);

        return mmkv.containsKey(key);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key,value);
    }

    public static void putInt(String key, int value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key,value);
    }

    public static void putLong(String key, long value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key,value);
    }

    public static void putString(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key,value);
    }

    /**
     * encode is overloaded by value type, so the float overload is used here and the value must be
     * read back with getFloatById.
     */
    public static void putFloatById(String id, String key,float value) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.encode(key,value);

    }

    public static void putIntById(String id, String key,int value) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.encode(key,value);

    }

    public static void putLongById(String id, String key,long value) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.encode(key,value);

    }

    public static void putStringById(String id, String key,String value) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.encode(key, value);

    }

    public static void putBooleanById(String id, String key,boolean value) {
        MMKV mmkv = MMKV.mmkvWithID(id);
        mmkv.encode(key, value);

    }
}
