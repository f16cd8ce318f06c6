package unnamed;

import com.selsavex.lock.bean.OrderStatusResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last cloud-storage order status fetched for each lock (by wifiSn), so a records screen can
 * show it at once while it asks the cloud again.
 */
public class OrderStatusCache {
    private static final Map<String, OrderStatusResult> CACHE = new ConcurrentHashMap<>();

    public static OrderStatusResult getCachedOrderStatus(String wifiSn) {
        return wifiSn == null ? null : CACHE.get(wifiSn);
    }

    public static void putOrderStatus(String wifiSn, OrderStatusResult result) {
        if (wifiSn != null && result != null) {
            CACHE.put(wifiSn, result);
        }
    }
}
