package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import java.util.ArrayList;
import java.util.List;

/**
 * The last device list the cloud gave, kept per user in preferences so that the home list can
 * show it before (or without) a new answer.
 */
public class DeviceCache {
    private static final String FILE = "device_cache";
    private static final DeviceCache INSTANCE = new DeviceCache();

    private AllBindDevices devices;
    private String uid;

    public static DeviceCache getInstance() {
        return INSTANCE;
    }

    private synchronized AllBindDevices devices() {
        String current = UserSession.getInstance().getUserId();
        if (devices == null || !TextUtils.equals(uid, current)) {
            uid = current;
            devices = null;
            String json = TextUtils.isEmpty(current) ? "" : PreferenceUtils.getString(FILE, current, "");
            if (!TextUtils.isEmpty(json)) {
                devices = GsonConfig.getGson().fromJson(json, AllBindDevices.class);
            }
        }
        return devices;
    }

    public synchronized void saveDevices(AllBindDevices allBindDevices) {
        uid = UserSession.getInstance().getUserId();
        devices = allBindDevices;
        store();
    }

    private void store() {
        if (!TextUtils.isEmpty(uid)) {
            PreferenceUtils.putString(FILE, uid, devices == null ? "" : GsonConfig.getGson().toJson(devices));
        }
    }

    public synchronized void clear() {
        uid = UserSession.getInstance().getUserId();
        devices = null;
        store();
    }

    public synchronized List<HomeShowBean> getHomeShowBeans() {
        AllBindDevices all = devices();
        return all == null ? new ArrayList<>() : all.getHomeShow();
    }

    private List<WifiLockInfo> wifiList() {
        AllBindDevices all = devices();
        if (all == null || all.getData() == null || all.getData().getWifiList() == null) {
            return new ArrayList<>();
        }
        return all.getData().getWifiList();
    }

    public synchronized WifiLockInfo getLockByWifiSn(String wifiSN) {
        for (WifiLockInfo info : wifiList()) {
            if (TextUtils.equals(info.getWifiSN(), wifiSN)) {
                return info;
            }
        }
        return null;
    }

    public synchronized WifiLockInfo getLockByBleMac(String bleMac) {
        for (WifiLockInfo info : wifiList()) {
            if (TextUtils.equals(info.getBleMac(), bleMac)) {
                return info;
            }
        }
        return null;
    }

    /** Replaces the stored lock with the same serial by this one. */
    public synchronized void updateDevice(WifiLockInfo wifiLockInfo) {
        List<WifiLockInfo> list = wifiList();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getWifiSN(), wifiLockInfo.getWifiSN())) {
                list.set(i, wifiLockInfo);
                store();
                return;
            }
        }
    }

    public synchronized void removeDevice(String wifiSN) {
        if (wifiList().removeIf(info -> TextUtils.equals(info.getWifiSN(), wifiSN))) {
            store();
        }
    }
}
