/*
 * Connection listener that starts a lock command once a device link is up. On connect it sets the
 * shared DeviceManager to mode 1 and installs a JsonResultCallback holding this object, whose
 * handler reads presenter, mode and command from here. Log, status, info and message events are
 * ignored.
 */
package unnamed;

public class DeviceConnectCallback implements DeviceManager.DeviceCallback {
    public final WifiLockPresenter3 presenter;
    public final int mode;
    public final String command;

    @Override
    public void onLog(String message) {
    }

    @Override
    public void onStatusChanged(String message) {
    }

    @Override
    public void onDeviceInfo(String message) {
    }

    @Override
    public void onMessage(String message) {
    }

    public DeviceConnectCallback(WifiLockPresenter3 presenter, int mode, String command) {
        this.presenter = presenter;
        this.mode = mode;
        this.command = command;
    }

    @Override
    public void onError(int code) {
        // A failed connection shows as a failed status with the mode flipped: mode 1 gives 0, any
        // other mode gives 1. The error code is not passed on.
        if (this.presenter.isSafe()) {
            ((DeviceControlView) this.presenter.viewRef.get()).setStatus(false, this.mode == 1 ? 0 : 1);
        }
    }

    @Override
    public void onConnected() {
        DeviceManager.getInstance().setMode(1);
        DeviceManager.getInstance().setJsonResultCallback(new JsonResultCallback(this));
    }
}
