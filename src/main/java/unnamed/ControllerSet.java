package unnamed;

/**
 * The controllers that work over one lock's connection: the heartbeat, and the lock, read, Wi-Fi
 * and things-model controllers (the Wi-Fi and things-model channels always; the others only when
 * set).
 */
public class ControllerSet {
    private final HeartbeatTask.HeartbeatHandler heartbeatHandler = new HeartbeatHandler();
    private BaseApi controller;
    private BleReadController readController;
    private BleWifiController wifiController = new BleWifiProvisioner();
    private BaseApi thingsModelController = new BleLockCommandClient();

    public HeartbeatTask.HeartbeatHandler getHeartbeatHandler() {
        return heartbeatHandler;
    }

    public BaseApi getController() {
        return controller;
    }

    public BleReadController getReadController() {
        return readController;
    }

    public BleWifiController getWifiController() {
        return wifiController;
    }

    public BaseApi getThingsModelController() {
        return thingsModelController;
    }
}
