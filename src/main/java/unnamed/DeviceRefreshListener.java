/*
 * Callback that receives the full set of bound devices when they refresh.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

public interface DeviceRefreshListener extends BaseView {
    void onDeviceRefresh(AllBindDevices allBindDevices);
}
