package unnamed;

/**
 * The controllers that work over one lock's connection: the heartbeat, and the lock, read, Wi-Fi
 * and things-model controllers (the things-model channel always; the others only when set).
 */
public class ControllerSet {
    private final HeartbeatTask.HeartbeatHandler heartbeatHandler = new HeartbeatHandler();
    private BaseApi controller;
    private BleReadController readController;
    private BleWifiController wifiController;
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
