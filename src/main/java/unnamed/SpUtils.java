package unnamed;

public class SpUtils {

    public static final String SHARE_DATA = "share_data";

    public static final String PROTECTED_SHARE_DATA = "protect_share_data";

    /**
     * 向私有的sp文件中，存入数据
     *
     * @param key
     * @param data
     */
    public static void putShareData(String key, Object data) {
        // The storage call is chosen by the runtime class of data. Other types, such as Double,
        // are stored as their toString() text. A null data (e.g. an e-mail address that is not
        // bound) removes the entry.
        if (data == null || data instanceof String) {
            MmkvUtils.putStringById(SHARE_DATA, key, (String) data);
        } else if (data instanceof Integer) {
            MmkvUtils.putIntById(SHARE_DATA, key, (int) data);
        } else if (data instanceof Boolean) {
            MmkvUtils.putBooleanById(SHARE_DATA, key, (boolean) data);
        } else if (data instanceof Float) {
            MmkvUtils.putFloatById(SHARE_DATA, key, (float) data);
        } else if (data instanceof Long) {
            MmkvUtils.putLongById(SHARE_DATA, key, (long) data);
        } else {
            MmkvUtils.putStringById(SHARE_DATA, key, data.toString());
        }
    }

    /**
     * 向私有的sp文件中，获取数据
     * defvalue必须传值
     * @param key
     * @param defValue
     */
    public static Object getShareData(String key, Object defValue) {
        // The class of defValue picks the typed read. For example, passing 0 reads an int and
        // passing 0L reads a long. A default of any other type, including null, is returned as-is
        // and nothing is read.
        Object result = null;
        if (defValue instanceof String) {
            result = MmkvUtils.getStringByIdWithDefault(SHARE_DATA, key,(String) defValue);
        } else if (defValue instanceof Integer) {
            result = MmkvUtils.getIntById(SHARE_DATA, key, (int) defValue);
        } else if (defValue instanceof Boolean) {
            result = MmkvUtils.getBooleanById(SHARE_DATA, key, (boolean) defValue);
        } else if (defValue instanceof Float) {
            result = MmkvUtils.getFloatById(SHARE_DATA, key, (float) defValue);
        } else if (defValue instanceof Long) {
            result = MmkvUtils.getLongByIdWithDefault(SHARE_DATA, key, (long) defValue);
        } else {
            result = defValue;
        }
        return result;
    }

    /**
     * 向受保护的私有的sp文件中，获取数据
     * defvalue必须传值
     * @param key
     * @param defValue
     */
    public static Object getProtectedShareData(String key, Object defValue) {
        // Same rules as getShareData, applied to the protected store.
        Object result = null;
        if (defValue instanceof String) {
            result = MmkvUtils.getStringByIdWithDefault(PROTECTED_SHARE_DATA, key,(String) defValue);
        } else if (defValue instanceof Integer) {
            result = MmkvUtils.getIntById(PROTECTED_SHARE_DATA, key, (int) defValue);
        } else if (defValue instanceof Boolean) {
            result = MmkvUtils.getBooleanById(PROTECTED_SHARE_DATA, key, (boolean) defValue);
        } else if (defValue instanceof Float) {
            result = MmkvUtils.getFloatById(PROTECTED_SHARE_DATA, key, (float) defValue);
        } else if (defValue instanceof Long) {
            result = MmkvUtils.getLongByIdWithDefault(PROTECTED_SHARE_DATA, key, (long) defValue);
        } else {
            result = defValue;
        }
        return result;
    }

    /**
     *向受保护的私有的sp文件中，存入数据
     * @param key
     * @param data
     */
    public static void putProtectedShareData(String key, Object data) {
        // Same dispatch as putShareData, applied to the protected store. Null data removes the
        // entry here too.
        if (data == null || data instanceof String) {
            MmkvUtils.putStringById(PROTECTED_SHARE_DATA, key, (String) data);
        } else if (data instanceof Integer) {
            MmkvUtils.putIntById(PROTECTED_SHARE_DATA, key, (int) data);
        } else if (data instanceof Boolean) {
            MmkvUtils.putBooleanById(PROTECTED_SHARE_DATA, key, (boolean) data);
        } else if (data instanceof Float) {
            MmkvUtils.putFloatById(PROTECTED_SHARE_DATA, key, (float) data);
        } else if (data instanceof Long) {
            MmkvUtils.putLongById(PROTECTED_SHARE_DATA, key, (long) data);
        } else {
            MmkvUtils.putStringById(PROTECTED_SHARE_DATA, key, data.toString());
        }
    }

    /**
     * 删除私有的sp文件中，指定的key
     *
     * @param key
     */
    public static void removeShareData(String key) {
        MmkvUtils.removeAndCheckContains(SHARE_DATA, key);
    }

    /**
     * 删除私有的sp文件中，所有的数据
     */
    public static void clearShareData() {
        // This also clears the default store, not just SHARE_DATA. The protected store is left
        // untouched.
        MmkvUtils.clearById(SHARE_DATA);
        MmkvUtils.clearDefault();
    }

    /** Reads a string from the store with the given id; null when the key is absent. */
    public static String getString(String id, String key) {
        return MmkvUtils.getStringById(id, key);
    }

    public static void putString(String id, String key, String value) {
        MmkvUtils.putStringById(id, key, value);
    }

}
