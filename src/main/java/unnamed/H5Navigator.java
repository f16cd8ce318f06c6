package unnamed;

import android.os.Build;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud-storage page opener the screens create, and the app data (phone, app, language, user,
 * token, region and the user's role on the lock) that goes with each H5 page request.
 */
public class H5Navigator extends CloudStorageService {

    public static Map<String, Object> buildCommonParams(String wifiSN) {
        String lang = com.selsavex.lock.utils.LanguageUtil.getLanguage().contains("zh") ? "zh_CN" : "en_US";
        Map<String, Object> map = new HashMap<>();
        map.put("phoneModel", Build.BRAND + " " + Build.MODEL);
        map.put("appVersion", "6.10.0");
        map.put("lang", lang);
        map.put("uid", MyApplication.getInstance().getUid());
        map.put("source", "Android");
        map.put("systemVersion", Build.VERSION.RELEASE);
        map.put("bundleName", "com.selsavex.lock");
        map.put("token", UserSession.getInstance().getToken());
        map.put("timer", System.currentTimeMillis() + "");
        map.put("sourceRegion", AppEnv.getRegion());
        WifiLockInfo lock = wifiSN != null ? HomeDeviceManager.getInstance().getLockByWifiSn(wifiSN) : null;
        if (lock != null) {
            map.put("isAdmin", lock.getIsAdmin());
        }
        return map;
    }
}
