/*
 * Process-wide map from a BleDevice's key to its ComponentHolder, with every access synchronized
 * on the class. A null device or key makes lookups return null and makes updates do nothing.
 */
package unnamed;

import java.util.HashMap;

public class ConnectionCache {

    public static final HashMap<String, ComponentHolder> cache = new HashMap<>();

    public static synchronized ComponentHolder get(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getKey() == null) return null;
        return cache.get(bleDevice.getKey());
    }

    public static synchronized ComponentHolder getByKey(String key) {
        if (key == null) return null;
        return cache.get(key);
    }


    public static synchronized boolean contains(BleDevice bleDevice) {
        return get(bleDevice) != null;
    }

    public static synchronized void remove(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getKey() == null) return;
        cache.remove(bleDevice.getKey());
    }

    public static synchronized void put(BleDevice bleDevice, ComponentHolder connectionHolder) {
        if (bleDevice == null || bleDevice.getKey() == null) return;
        // Null holders are never stored, so contains is true only when a holder exists.
        if (connectionHolder != null) {
            cache.put(bleDevice.getKey(), connectionHolder);
        }
    }


}
