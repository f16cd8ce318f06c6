/*
 * Collects the device and session fields sent with network requests, either as a new map or added
 * into a caller's map, and sends a parameter map through LockApi.loginSaas. The fields come from
 * Build, the app's uid, the user session token and the language stored in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RequestParamsHelper {

    public static void postWithObserver(Map params,ResultObserver<BaseResult> observer){
        // Nothing is returned, so the outcome reaches the caller only through the observer.
        LockApi.loginSaas(params).subscribe(observer);
    }


    public static Map buildDeviceParams(Context context) {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String Lang = RequestParamsHelper.getLanguage(context);
        String uid = MyApplication.getInstance().getUid();
        String source = "Android";
        String systemVersion = Build.VERSION.RELEASE;
        String bundleName = "com.example.smartlock";
        String token = UserSession.getInstance().getToken();
        // Epoch milliseconds as a decimal string, read at each call, so maps built at different
        // times differ in this field.
        String timer = System.currentTimeMillis() + "";

        //设备信息
        Map<String, String> deviceMap = new HashMap<>();
        deviceMap.put("phoneModel", phoneModel);
        deviceMap.put("appVersion", "6.10.0");
        deviceMap.put("lang", Lang);
        deviceMap.put("uid", uid);
        deviceMap.put("source", source);
        deviceMap.put("systemVersion", systemVersion);
        deviceMap.put("bundleName", bundleName);
        deviceMap.put("token", token);
        deviceMap.put("timer", timer);
        return deviceMap;

    }


    /**
     * Writes the same nine keys as buildDeviceParams into paramsMap itself, replacing any values
     * already stored under those keys, and returns that same map.
     */
    public static Map addDeviceParams(Context context, Map paramsMap) {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String Lang = RequestParamsHelper.getLanguage(context);
        String uid = MyApplication.getInstance().getUid();
        String source = "Android";
        String systemVersion = Build.VERSION.RELEASE;
        String bundleName = "com.example.smartlock";
        String token = UserSession.getInstance().getToken();
        String timer = System.currentTimeMillis() + "";

        paramsMap.put("phoneModel", phoneModel);
        paramsMap.put("appVersion", "6.10.0");
        paramsMap.put("lang", Lang);

        paramsMap.put("uid", uid);
        paramsMap.put("source", source);
        paramsMap.put("systemVersion", systemVersion);
        paramsMap.put("bundleName", bundleName);
        paramsMap.put("token", token);
        paramsMap.put("timer", timer);


        return paramsMap;

    }

    public static String getLanguage(Context context) {
        String lang = "";

        // A saved language_set choice in the private protect_share_data preferences takes
        // precedence, and a missing or empty value falls back to the locale of the current
        // resource configuration.
        SharedPreferences sharedPreferences = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String language_set = sharedPreferences.getString("language_set", "");

        if (TextUtils.isEmpty(language_set)) {
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.toString().contains("")) {
                lang = "";
            } else {
                lang = "";
            }
        } else {
            if (language_set.contains("")) {
                lang = "";
            } else {
                lang = "";
            }
        }


        return lang;
    }
}
