package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

/**
 * The lock language of a video lock ("zh" or "en"), set as VideoLockSettingPresenter sets a setting.
 */
public class WifiVideoLockLanguagePresenter<T extends ToggleView> extends VideoLockSettingPresenter<T> {
    @Override
    protected void report(boolean success) {
        if (isSafe()) {
            mViewRef.get().setSwitchOn(success);
        }
    }

    public void setLanguage(String wifiSN, String language) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo.getProductID() == 1) {
            waitForResult(LockApi.setLockPayload(wifiSN, "language", language), data -> language.equals(data.getLanguage()));
        } else {
            connectThen(() -> publish(MqttMessageBuilder.buildSetVideoLockLangMessage(wifiSN, language), "setLock",
                    () -> MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLanguage(language)));
        }
    }

    /** Ends the module's MQTT control mode (state 0) after a result. */
    public void setStatus(int state) {
        DeviceManager.getInstance().setMqttCtrl(state);
    }
}
