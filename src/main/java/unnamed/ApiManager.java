package unnamed;

import com.selsavex.thingsmodelmanager.ThingsModelManager;

/** Where the screens get the sender of things-model requests to a device (BLE, MQTT or the cloud). */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public RequestSender getRequestSender() {
        return DeviceRequestDispatcher.getInstance(ThingsModelManager.getInstance(), BleManager.getInstance());
    }
}
