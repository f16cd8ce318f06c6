package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connect options stored for each device, by MAC; the first options stored for a device stay.
 */
public class BleDeviceOptions {
    private static final Map<String, ConnectOptionsCallback> options = new ConcurrentHashMap<>();

    public static boolean hasOptions(BleDevice device) {
        return options.containsKey(device.getDeviceMAC());
    }

    public static void putOptions(BleDevice device, ConnectOptionsCallback callback) {
        options.putIfAbsent(device.getDeviceMAC(), callback);
    }
}
