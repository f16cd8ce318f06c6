/*
 * Keeps a static map from MAC string to ClientConnection and a recency-ordered list of MACs, both
 * guarded by the class lock because every method is static synchronized. getOrCreate returns the
 * mapped connection or builds and stores a BleConnector, and each successful findByMac lookup
 * moves that MAC to the tail of the recent list. addConnected caps the recent list at five by
 * releasing the least recently used connection. removeConnection releases a connection and drops
 * it from both structures, while releaseAll releases every mapped connection and empties the map
 * only when asked.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class ConnectionRegistry {
    public static final HashMap<String, ClientConnection> connectionsByMac = new HashMap<>();
    public static final LinkedList<String> recentMacs = new LinkedList<>();

    public static synchronized void addConnected(ClientConnection connection) {
        String mac;
        int size;
        if (connection == null || connection.getSessionInfo() == null) {
            return;
        }
        mac = connection.getSessionInfo().getMac();
        if (TextUtils.isEmpty(mac)) {
            BleLog.error("addConnectedDevice mac null");
            return;
        }
        markRecentlyUsed(mac);
        size = recentMacs.size();
        // Trimming starts only above five, so five MACs can stay; adding a sixth distinct MAC
        // makes the size 6, the head (least recent) is polled and released, and five remain. The
        // released connection keeps its map entry.
        if (size > 5) {
            String oldestMac = recentMacs.pollFirst();
            ClientConnection oldestConnection = connectionsByMac.get(oldestMac);
            if (oldestConnection != null) {
                oldestConnection.release();
            }
            BleLog.error("connectedList > 5, release " + oldestMac);
        }
    }

    public static synchronized void removeConnection(String mac) {
        ClientConnection connection;
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        connection = findByMac(mac);
        if (connection != null) {
            connection.release();
        }
        // Both structures are cleared even when no connection was mapped for this MAC.
        connectionsByMac.remove(mac);
        recentMacs.remove(mac);
    }

    public static synchronized void removeRecent(BleDevice device) {
        if (device == null) {
            return;
        }
        String mac = device.getMac();
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        recentMacs.remove(mac);
    }

    /**
     * device must be non-null because getMac is called on it directly. A newly built connector is
     * not put on the recent list here; only addConnected or a later findByMac hit does that.
     */
    public static synchronized ClientConnection getOrCreate(BleDevice device) {
        String mac = device.getMac();
        ClientConnection connection = findByMac(mac);
        if (connection != null) {
            return connection;
        }
        BleConnector connector = new BleConnector(BleManager.getInstance().getContext(), device);
        connectionsByMac.put(mac, connector);
        return connector;
    }

    public static synchronized ClientConnection findConnection(BleDevice device) {
        if (device == null) {
            return null;
        }
        return findByMac(device.getMac());
    }

    public static synchronized ClientConnection findByMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        ClientConnection connection = connectionsByMac.get(mac);
        if (connection != null) {
            markRecentlyUsed(mac);
        }
        return connection;
    }

    public static synchronized void releaseAll(boolean clearCache) {
        for (Map.Entry<String, ClientConnection> entry : connectionsByMac.entrySet()) {
            ClientConnection connection = entry.getValue();
            if (connection != null) {
                connection.release();
            }
        }
        // The recent list is always emptied. With clearCache false, the released connections stay
        // in the map, and findByMac can still return them.
        recentMacs.clear();
        if (clearCache) {
            connectionsByMac.clear();
        }
    }

    public static synchronized void markRecentlyUsed(String mac) {
        if (mac == null || mac.length() == 0) {
            return;
        }
        // Removing before appending moves an existing MAC to the tail, so the list never holds the
        // same MAC twice.
        recentMacs.remove(mac);
        recentMacs.addLast(mac);
    }
}
