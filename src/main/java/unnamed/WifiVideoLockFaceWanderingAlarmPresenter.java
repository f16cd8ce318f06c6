package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The wandering alarms of a video lock: the PIR stay alarm (switch, stay time, sensitivity) and the
 * face wandering (hover) alarm (switch, level). They are set as VideoLockSettingPresenter
 * sets a setting.
 */
public class WifiVideoLockFaceWanderingAlarmPresenter<T extends WifiVideoLockFaceWanderingAlarmView> extends VideoLockSettingPresenter<T> {
    @Override
    protected void report(boolean success) {
        if (isSafe()) {
            mViewRef.get().onModifyResult(success);
        }
    }

    public void setWanderingAlarm(String wifiSN, int stayStatus, int stayTime, int pirSen) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo.getProductID() == 1) {
            Map<String, Object> setPir = new HashMap<>();
            setPir.put("stay_time", stayTime);
            setPir.put("pir_sen", pirSen);
            waitForResult(LockApi.setCameraStayStatus(wifiSN, "setPir", setPir, stayStatus), data -> {
                boolean applied = data.getStay_status() == stayStatus && data.getSetPir().getStay_time() == stayTime
                        && data.getSetPir().getPir_sen() == pirSen;
                if (applied) {
                    // the wandering page reads a product-1 lock's alarm from hoverAlarm and pir
                    WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                    info.setStay_status(stayStatus);
                    info.setHoverAlarm(stayStatus);
                    info.setPir(data.getSetPir());
                }
                return applied;
            });
        } else {
            connectThen(() -> publish(MqttCommandBuilder.buildSetVideoLockPir(wifiSN, stayStatus, stayTime, pirSen), "setCamera", () -> {
                WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                info.setStay_status(stayStatus);
                if (info.getSetPir() != null) {
                    info.getSetPir().setPir_sen(pirSen);
                    info.getSetPir().setStay_time(stayTime);
                }
            }));
        }
    }

    public void setHoverAlarm(String wifiSN, int hoverAlarm, int hoverAlarmLevel) {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo.getProductID() == 1) {
            waitForResult(LockApi.setLockPayloadPair(wifiSN, "hoverAlarm", hoverAlarm, "hoverAlarmLevel", hoverAlarmLevel), data -> {
                boolean applied = data.getHoverAlarm() == hoverAlarm;
                if (applied) {
                    WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                    info.setHoverAlarm(hoverAlarm);
                    info.setHoverAlarmLevel(hoverAlarmLevel);
                }
                return applied;
            });
        } else {
            connectThen(() -> publish(MqttCommandBuilder.buildSetFaceWanderingAlarm(wifiSN, hoverAlarm, hoverAlarmLevel), "setLock", () -> {
                WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
                info.setHoverAlarm(hoverAlarm);
                info.setHoverAlarmLevel(hoverAlarmLevel);
            }));
        }
    }

    /** Ends the module's MQTT control mode (state 0) after a result. */
    public void setRequestState(int state) {
        DeviceManager.getInstance().setMqttCtrl(state);
    }

    public void setOperationState(int state) {
        setRequestState(state);
    }

    /** Drops the module connection. */
    public void cancelOperation() {
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().release();
    }
}
