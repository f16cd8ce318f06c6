/*
 * Carries the presenter, serial and mode through a device connection. On success it selects
 * channel 1 and installs a CommandResponseListener to wait for the device's reply. On failure it
 * reports false to an attached view. The four message callbacks do nothing.
 */
package unnamed;

public class DeviceConnectListener implements DeviceManager.DeviceCallback {
    public final AmModePresenter presenter;
    public final String sn;
    public final int mode;

    public DeviceConnectListener(AmModePresenter presenter, String sn, int mode) {
        this.presenter = presenter;
        this.sn = sn;
        this.mode = mode;
    }

    @Override
    public void onConnected() {
        DeviceManager.getInstance().setChannel(1);
        DeviceManager.getInstance().setResultCallback(new CommandResponseListener(this));
    }

    @Override
    public void onConnectFailed(int code) {
        if (!presenter.isViewAttached()) {
            return;
        }
        ((AmModeView) presenter.viewRef.get()).onSetAmModeResult(false);
    }

    @Override
    public void onDeviceEvent(String message) {}

    @Override
    public void onDeviceStatus(String message) {}

    @Override
    public void onDeviceMessage(String message) {}

    @Override
    public void onDeviceData(String message) {}
}
