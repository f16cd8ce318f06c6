package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the bind flow learnt about each lock it reached over BLE, by MAC: its product id and
 * whether it keeps only short BLE connections.
 */
public final class BleCache {
    private static final BleCache INSTANCE = new BleCache();
    private final Map<String, String> pidMaps = new ConcurrentHashMap<>();
    private final Map<String, Boolean> shortBleMap = new ConcurrentHashMap<>();

    public static BleCache getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getPidMaps() {
        return pidMaps;
    }

    public Map<String, Boolean> getShortBleMap() {
        return shortBleMap;
    }

    public String getPid(String mac) {
        return mac == null ? null : pidMaps.get(mac);
    }

    public boolean isShortBle(String mac) {
        return mac != null && Boolean.TRUE.equals(shortBleMap.get(mac));
    }

    public boolean contains(String mac) {
        return mac != null && (pidMaps.containsKey(mac) || shortBleMap.containsKey(mac));
    }
}
