package unnamed;

/**
 * Carries sn and volume from setVolume through the DeviceManager connection to the MQTT request.
 */
public class VolumeConnectCallback implements DeviceManager.DeviceCallback {

    public final VolumeSettingPresenter presenter;
    public final String sn;
    public final int volume;

    public VolumeConnectCallback(VolumeSettingPresenter presenter, String sn, int volume) {
        this.presenter = presenter;
        this.sn = sn;
        this.volume = volume;
    }

    @Override
    public void onErrorCode(int errorCode) {
        if (presenter.isViewAttached()) {
            ((BooleanView) presenter.viewRef.get()).setEnabled(false);
        }
    }

    @Override
    public void onConnected() {
        // Command 1 is sent first. The result listener that continues with the MQTT volume request
        // is installed afterwards.
        DeviceManager.getInstance().sendCommand(1);
        DeviceManager.getInstance().setCommandResultListener(new ConnectResultCallback(this));
    }

    @Override
    public void onFailure(String error) {
        if (presenter.isViewAttached()) {
            ((BooleanView) presenter.viewRef.get()).setEnabled(false);
        }
    }

    /**
     * Close, open and message events are ignored.
     */
    @Override
    public void onClosed(String code) {
    }

    @Override
    public void onOpened(String data) {
    }

    @Override
    public void onMessage(String msg) {
    }
}
