/*
 * Static entry point that hands back LockApiRequests' observable of all bound devices unchanged.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

public class BindDevicesRepository {
    public static ApiObservable<AllBindDevices> getAllBindDevices() {
        return LockApiRequests.getAllBindDevices();
    }

}
