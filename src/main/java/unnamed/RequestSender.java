package unnamed;

import com.selsavex.thingsmodelmanager.bean.RequestChannel;

/**
 * Sends things-model requests to a device (by its wifiSN, over BLE by its MAC where the channel
 * needs it) and hands the outcome to the ResultCallback4.
 */
public interface RequestSender {
    /** Sets the properties over BLE, then reports what the lock accepted over HTTP. */
    void setPropertiesMixed(ResultCallback4 resultCallback, String wifiSN, String bleMac, PropertyValue... propertyCmd);

    /** Reads the properties over BLE. */
    void requestOverBle(ResultCallback4 resultCallback, String wifiSN, String bleMac, PropertyValue... propertyCmd);

    void setProperties(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, PropertyValue... propertyCmd);

    void request(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, PropertyValue... propertyCmd);

    void executeAction(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, String serviceId, String actionId, PropertyValue... bodyValues);
}
