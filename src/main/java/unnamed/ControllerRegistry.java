package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The controller set of each lock, by MAC. A connection built again for the same MAC after a
 * disconnect gets a fresh set.
 */
public class ControllerRegistry {
    private static final Map<String, ControllerSet> controllers = new ConcurrentHashMap<>();

    public static ControllerSet getControllers(String mac) {
        return controllers.computeIfAbsent(mac, k -> new ControllerSet());
    }

    public static void removeControllers(BleDevice device) {
        controllers.remove(device.getDeviceMAC());
    }
}
