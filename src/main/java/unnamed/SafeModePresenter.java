package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

/**
 * Sets a video lock's safe mode (0 normal, 1 safe) the way the wandering-alarm settings are set:
 * product 1 over HTTP with the lock's pushed result, other products through the camera module's
 * MQTT control.
 */
public class SafeModePresenter<T extends SafeModeView> extends WifiVideoLockFaceWanderingAlarmPresenter<T> {

    public void setSafeMode(String wifiSN, int safeMode) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo.getProductID() == 1) {
            waitForResult(LockApi.setLockPayload(wifiSN, "safeMode", safeMode),
                    data -> data.getSafeMode() != null && data.getSafeMode() == safeMode);
        } else {
            connectThen(() -> publish(MqttCommandBuilder.buildSetVideoLockSafeMode(wifiSN, safeMode), "setLock",
                    () -> MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setSafeMode(safeMode)));
        }
    }

    /** Ends the module's MQTT control mode after a result (state 0). */
    public void updateState(int state) {
        setRequestState(state);
    }
}
