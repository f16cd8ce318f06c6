/*
 * Turns each incoming Firebase data message into a local notification, and reports new Firebase
 * tokens to the server. onMessageReceived serializes the message's data map to JSON and hands it
 * to showTransmissionNotification. That method parses it into a TransmissionContentResult and
 * pulls a Base64 payload and a millisecond timestamp out of its semicolon-separated intent string.
 * It then picks a doorbell intent or the main screen as the tap target. onNewToken uploads the
 * token through PushIdUploader as type GCM, except on debuggable builds and Huawei or Harmony
 * ROMs.
 */
package com.selsavex.lock.push;

import android.content.Intent;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.selsavex.lock.R;
import com.zensatix.lock.service.TransmissionContentResult;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DoorbellIntentFactory;
import unnamed.SpUtil;
import unnamed.RomDetector;
import unnamed.Logger5;
import unnamed.NotificationHelper2;
import unnamed.GsonFactory;
import unnamed.AppEnv;

public class FCMMessagingService extends FirebaseMessagingService {
    private String TAG = FCMMessagingService.class.getSimpleName();

    public final void showTransmissionNotification(String data) {
        // The data must be a JSON object whose fields map onto TransmissionContentResult; a null
        // parse result ends with no notification.
        TransmissionContentResult result = new Gson().fromJson(data, TransmissionContentResult.class);
        if (result == null) {
            return;
        }

        String intentString = result.getIntent() == null ? "" : result.getIntent();
        String timeString = "";
        String[] intentStrings = intentString.split(";");
        // Each segment is checked for both markers, so the last matching segment wins. For
        // "#Intent;S.stringType=P;l.longType=T;end", intentString becomes P and timeString becomes
        // T. With no stringType segment, intentString stays the whole original string and that is
        // what gets decoded.
        for (int i = 0; i < intentStrings.length; i++) {
            Logger5.log(TAG + " " + i + "-->" + intentStrings[i]);
            //截取intent
            if (intentStrings[i].contains("S.stringType=")) {
                intentString = intentStrings[i].split("S.stringType=")[1];
            }
            //截取时间戳
            if (intentStrings[i].contains("l.longType=")) {
                timeString = intentStrings[i].split("l.longType=")[1];
            }
        }
        Logger5.log(TAG + "  intentString-->" + intentString);

        String intentStringResult = new String((Base64.decode(intentString, Base64.DEFAULT)));
        Logger5.log(TAG + "  intentString-->" + intentStringResult);
        Intent intent;
        // The doorbell route needs the literal text "func":"doorbell" with no spaces, plus the
        // substring wifiSN. A JSON parse failure still builds the doorbell intent, with an empty
        // wifiSn.
        if (intentStringResult.contains("\"func\":\"doorbell\"") && intentStringResult.contains("wifiSN")) {
            String wifiSn = "";
            try {
                JSONObject jsonData = new JSONObject(intentStringResult);
                wifiSn = jsonData.optString("wifiSN");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            intent = DoorbellIntentFactory.createDoorbellIntentFromIds(this, wifiSn, "alarm", true);
        } else {
            //跳转到APP首页
            intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            Logger5.log(TAG + "  MainActivity-->");
        }
        // A missing or unparsable timestamp stays 0, so the difference equals the current epoch
        // time and the message is dropped. A message stamped 10000 ms ago passes, one stamped
        // 20000 ms ago does not, and a future stamp also passes.
        long timeStamp = 0;
        try {
            timeStamp = Long.parseLong(timeString);
        } catch (Exception e) {

        }
        //计算和当前系统时间差值,超过18秒就丢弃;
        if (System.currentTimeMillis() - timeStamp < 18000L) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NotificationHelper2.showNotification(this, result.getTitle(), result.getContent(), R.mipmap.main_ic_launcher, intent);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Logger5.log("msg = " + GsonFactory.toJson(remoteMessage));
        // Only the data map is forwarded, so any notification title or body carried in the
        // RemoteMessage itself is not used here.
        showTransmissionNotification(GsonFactory.toJson(remoteMessage.getData()));
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // In these skipped cases the token is never reported from this service.
        if (AppEnv.isDebuggable()) {
            return;
        }
        if (RomDetector.isHuawei() || RomDetector.isHarmony()) return;
        PushIdUploader.getInstance().upload(PushIdUploader.PushType.GCM, token, new PushIdUploader.PushCallback() {

            // Upload errors are ignored, so PUSHID stays unset.
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onSuccess(String log) {
                // The flag is written only after the server accepts the token.
                SpUtil.put("PUSHID", Boolean.TRUE);
            }
        });
    }
}
