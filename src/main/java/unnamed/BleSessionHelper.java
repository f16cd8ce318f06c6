package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connections BleManager knows, one per MAC, and which of them are connected. A connection
 * stays registered after its link drops, so it can be found and connected again.
 */
public class BleSessionHelper {
    private static final Map<String, BleConnection2> connectors = new ConcurrentHashMap<>();
    /** Connections whose link came up at least once, by MAC. */
    private static final Map<String, BleConnection2> connected = new ConcurrentHashMap<>();
    private static volatile boolean autoReconnect = true;

    public static BleConnection2 getConnectorByMac(String mac) {
        return TextUtils.isEmpty(mac) ? null : connectors.get(mac);
    }

    public static BleConnection2 getConnector(BleDevice device) {
        return device == null ? null : getConnectorByMac(device.getDeviceMAC());
    }

    public static BleConnection2 getConnectorByName(String name) {
        for (BleConnection2 connection : connectors.values()) {
            if (Objects.equals(name, connection.getDevice().getDeviceName())) {
                return connection;
            }
        }
        return null;
    }

    public static synchronized BleConnection2 getOrCreateConnector(BleDevice device) {
        BleConnection2 connection = connectors.get(device.getDeviceMAC());
        if (connection == null) {
            connection = new BleConnectorImpl(BleManager.getInstance().getContext(), device);
            connectors.put(device.getDeviceMAC(), connection);
        }
        return connection;
    }

    public static void removeConnector(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        connectors.remove(mac);
        connected.remove(mac);
    }

    /** Drops the MAC's connection (closing its link), so the next connect starts afresh. */
    public static void resetSession(String mac) {
        BleConnection2 connection = getConnectorByMac(mac);
        if (connection != null) {
            connection.release();
        }
        removeConnector(mac);
    }

    public static List<BleConnection2> getAllConnectors() {
        return new ArrayList<>(connectors.values());
    }

    /** A connection whose link came up and whose lock characteristics were found. */
    public static void register(BleConnection2 connection) {
        connected.put(connection.getDevice().getDeviceMAC(), connection);
    }

    /** The link dropped; the connection is kept for a later reconnect. */
    public static void unregister(BleDevice device) {
        if (device != null && !connectors.containsKey(device.getDeviceMAC())) {
            connected.remove(device.getDeviceMAC());
        }
    }

    /** Turning it on also reconnects the locks that were connected and whose links dropped. */
    public static void setAutoReconnect(boolean enable) {
        autoReconnect = enable;
        if (enable) {
            for (BleConnection2 connection : connected.values()) {
                if (!connection.isConnected() && !connection.isConnecting()) {
                    connection.connect(connection.getDevice(), null);
                }
            }
        }
    }
}
