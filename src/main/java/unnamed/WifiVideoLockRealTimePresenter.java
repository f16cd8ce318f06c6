package unnamed;

/**
 * The live-video settings of a video lock (WifiVideoLockRealTimeActivity): the week days on which
 * its live video is on, the whole day, set as VideoLockSettingPresenter sets a setting (the camera
 * module's "setCamera").
 */
public class WifiVideoLockRealTimePresenter<T extends SettingChangeListener> extends VideoLockSettingPresenter<T> {
    @Override
    protected void report(boolean success) {
        // the module leaves MQTT control once the lock answered
        DeviceManager.getInstance().setMqttCtrl(0);
        if (isSafe()) {
            mViewRef.get().onSettingCallBack(success);
        }
    }

    public void setAliveDays(String wifiSN, int[] days) {
        connectThen(() -> publish(MqttCommandBuilder.buildSetAliveTime(wifiSN, 1, days, 0, 24 * 60 * 60), "setCamera", () -> {
        }));
    }
}
