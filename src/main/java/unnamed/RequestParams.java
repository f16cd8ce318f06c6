/*
 * Gathers the common request parameters: device brand and model, OS release, app language, user
 * id, session token and a millisecond timestamp, plus fixed app and source fields.
 * buildRequestParams puts them in a new map, while fillRequestParams adds them to the caller's map
 * and overwrites any keys with the same names. The language comes from a saved preference, or from
 * the device locale if none is saved, and is reduced to one of two codes. subscribe passes a
 * parameter map to the login call and enqueues the given callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.selsavex.lock.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public static void subscribe(Map params,
                                    ApiCallback<ApiResponse> listener) {
        LockApi.loginSaasWechat(params).enqueue(listener);
    }
    // load all the common parameters
    public static Map buildRequestParams(Context ctx){
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String lang = getLanguage(ctx);
        String uid = MyApplication.getInstance().getUid();
        String systemVersion = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        // Taken fresh on each call, so two maps built moments apart carry different timers.
        String timer = System.currentTimeMillis()+"";
        Map params =  new HashMap<>();
        params.put("phoneModel",phoneModel);
        params.put("appVersion", "5.5.99");
        params.put("lang",lang);
        params.put("uid",uid);
        params.put("source","Android");
        params.put("systemVersion",systemVersion);
        params.put("bundleName", "com.example.lock");
        params.put("token",token);
        params.put("timer",timer);
        return params;
    }
    public static Map fillRequestParams(Context ctx,Map map){
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String lang = getLanguage(ctx);
        String uid = MyApplication.getInstance().getUid();
        String systemVersion = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        String timer = System.currentTimeMillis()+"";
        map.put("phoneModel",phoneModel);
        map.put("appVersion", "5.5.99");
        map.put("lang",lang);
        map.put("uid",uid);
        map.put("source","Android");
        map.put("systemVersion",systemVersion);
        map.put("bundleName", "com.example.lock");
        map.put("token",token);
        map.put("timer",timer);
        return map;
    }
    public static String getLanguage(Context ctx) {
        // A missing preference yields the empty default, which routes to the device-locale branch.
        SharedPreferences settingsFile = ctx.getSharedPreferences("protect_share_data", Activity.MODE_PRIVATE);
        String language = settingsFile.getString("language_set", "");
        if (TextUtils.isEmpty(language)) {
            language = ctx.getResources().getConfiguration().locale.toString();
            // Only a locale containing zh_CN maps here, so a zh_TW device gives en_US, while a
            // saved preference of zh_TW gives zh_CN below.
            if(language.contains("zh_CN")){
                return "zh_CN";
            }
        }else {
            if(language.contains("zh")){
                return "zh_CN";
            }
        }
        return "en_US";
    }
}
