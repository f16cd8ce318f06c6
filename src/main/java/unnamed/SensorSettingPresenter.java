package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.HashMap;

/**
 * Sets a PL lock's body-sensor level through the cloud (setReport type 10, "bodySensor"), the way
 * the Wi-Fi lock's density page uploads it; the page hears the new level or the failure.
 */
public class SensorSettingPresenter<T extends SensorSettingView> extends BasePresenter2<T> {
    private WifiLockInfo wifiLockInfo;

    public void loadWifiLockInfo(String wifiSn) {
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
    }

    public void loadSensorInfo(WifiLockInfo info) {
        wifiLockInfo = info;
    }

    public void updateSensorLevel(int sensorLevel, String wifiSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bodySensor", sensorLevel);
        ApiRequests.setDeviceReport(wifiSn, 10, map).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    view.get().modifySensorSuccess(sensorLevel);
                }
            }

            @Override
            public void onFailed(BaseResult result) {
                if (isViewAttached()) {
                    view.get().modifySensorFail(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                if (isViewAttached()) {
                    view.get().modifySensorFail(message);
                }
            }
        });
    }
}
