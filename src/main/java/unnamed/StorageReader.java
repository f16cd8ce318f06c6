package unnamed;

import com.tencent.mmkv.MMKV;

/** Reads a string from a key-value store; null when the key is absent. */
public class StorageReader {

    public static String read(MMKV storage, String key) {
        return storage.decodeString(key);
    }
}
