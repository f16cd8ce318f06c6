/*
 * Reacts to the device connection opened for a brightness change. Once connected, it sets the
 * device brightness level to 1 and registers a BrightnessSyncListener, which carries this object's
 * lock serial and brightness on to the result step. A connect error or failure reports false to
 * the presenter's view. Status, info and device messages are ignored.
 */
package unnamed;

public class BrightnessSetListener implements DeviceManager.DeviceCallback {
    public final WifiVideoBrightnessPresenter presenter;
    public final String lockSN;
    public final int brightness;

    public BrightnessSetListener(WifiVideoBrightnessPresenter presenter, final String lockSN, final int brightness) {
        this.presenter = presenter;
        this.lockSN = lockSN;
        this.brightness = brightness;
    }

    @Override
    public void onStatusMessage(String message) {

    }

    @Override
    public void onInfoMessage(String message) {

    }

    @Override
    public void onConnected() {
        DeviceManager
                .getInstance()
                .setBrightnessLevel(1);
        DeviceManager.getInstance().setResultListener(
                new BrightnessSyncListener(this)
        );

    }

    @Override
    public void onConnectError(String message) {
        if (presenter.isSafe()) {
            WifiVideoBrightnessPresenter.getViewReference(presenter).get().onVisibilityChanged(false);
        }

    }

    @Override
    public void onDeviceMessage(String message) {

    }

    @Override
    public void onConnectFailed(int code) {
        if (presenter.isSafe()) {
            WifiVideoBrightnessPresenter.getViewReference(presenter).get().onVisibilityChanged(false);
        }
    }
}
