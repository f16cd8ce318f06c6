/*
 * Builds an ad-tracking event record and hands it to the SelsavexProducer client. trackEvent calls
 * buildEventMap for the device and app fields, merges any extra entries, then calls putContents to
 * send the map. The optional fields, namely ad id, ad type, SDK version, user id and reason, are
 * added only when non-empty. Errors from the producer client are logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.selsavex.kaadasproducer.SelsavexProducer;

import java.util.HashMap;
import java.util.Map;

public final class AdTrackUtil {

    public static Map<String, Object> buildEventMap(android.content.Context context, String event, String adsId, String adsType, String reason,String sdkVersionName) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", event);
        // Wall-clock milliseconds taken when the map is built, not when it is sent.
        map.put("ts", System.currentTimeMillis());
        map.put("platform", "android");
        map.put("channel", NetworkTypeUtils.manufacturerCategory());
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("app_version", AppVersionUtils.getVersionName(context));
        map.put("app_build", AppVersionUtils.getVersionCode(context));
        map.put("phone_model", Build.MODEL);
        map.put("network_type", NetworkTypeUtils.networkType(context));
        if (!TextUtils.isEmpty(adsId)) {
            map.put("ads_id", adsId);
        }
        if (!TextUtils.isEmpty(adsType)) {
            map.put("ads_type", adsType);
        }
        if (!TextUtils.isEmpty(sdkVersionName)) {
            map.put("sdk_version", sdkVersionName);
        }
        String userId = getUserId();
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        return map;
    }

    /**
     * Any exception from UserSession is swallowed and turned into an empty string, so
     * buildEventMap leaves out user_id instead of failing.
     */
    public static String getUserId() {
        try {
            return UserSession.getInstance().getUserId();
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Exceptions from the producer client are only logged, so a failed send never reaches the
     * caller.
     */
    public static void putContents(Map<String, Object> map) {
        try {
            SelsavexProducer.getClient().putContents(map);
        } catch (Exception e) {
            Logger5.log("AdTrackUtil putContents error: " + e);
        }
    }

    public static void trackEvent(android.content.Context context, String event, String adsId, String adsType, String reason,String sdkVersionName, Map<String, Object> extra) {
        Map<String, Object> map = buildEventMap(context, event, adsId, adsType, reason,sdkVersionName);
        // Extra entries are merged after the built fields, so an extra key such as "ts" or "event"
        // replaces the value buildEventMap set.
        if (extra != null) {
            map.putAll(extra);
        }
        putContents(map);
    }
}
