/*
 * Builds an OfflinePushEvent from a push Intent. The time comes from the longType extra. The
 * stringType extra is Base64-decoded into JSON, which supplies wifiSN, func, data and deviceId.
 * func drives the isAlarm, isDoorbell and isAction checks. Parse failures are swallowed, which
 * leaves the affected fields at zero, null or whatever was already set.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Objects;

import org.json.JSONObject;

public class PushIntentParser {

    public static class OfflinePushEvent {
        public long time;
        public String jsonData;
        public String wifiSN;
        public String func;

        // 以下两个字段已弃用
        @Deprecated
        public String catEyeData;
        @Deprecated
        public String catEyeDeviceId;

        public OfflinePushEvent(Intent intent) {
            // When the extra was stored as a string, getLongExtra returns the default 0. The
            // string is then parsed, but only if it has at least 10 characters.
            time = intent.getLongExtra("longType", 0);

            //有些参数第三方类型异常，用getStringExtra提取
            String longTimeStr = intent.getStringExtra("longType");
            if (time == 0 && !TextUtils.isEmpty(longTimeStr) && longTimeStr.length() >= 10) {
                try {
                    time = Long.parseLong(longTimeStr);
                } catch (NumberFormatException e) {
                }
            }
            String stringType = intent.getStringExtra("stringType");

            if (!TextUtils.isEmpty(stringType)) {
                // The decoded bytes become a String in the platform default charset.
                jsonData = new String(Base64.decode(stringType, Base64.DEFAULT));

                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    wifiSN = jsonObject.optString("wifiSN");
                    func = jsonObject.optString("func");

                    parseCatEyeData(jsonObject);
                } catch (Exception ex) {
                }
            }
        }

        public boolean isAlarm() {
            return Objects.equals(func, "alarm");
        }

        public boolean isDoorbell() {
            return Objects.equals(func, "doorbell");
        }

        public boolean isAction() {
            return Objects.equals(func, "action");
        }

        public final void parseCatEyeData(JSONObject jsonObject) {
            catEyeData = jsonObject.optString("data");
            catEyeDeviceId = jsonObject.optString("deviceId");
            // A device id is derived only when data is present and deviceId came back empty.
            if (TextUtils.isEmpty(catEyeData) || !TextUtils.isEmpty(catEyeDeviceId)) {
                return;
            }

            // take the user part of the SIP "From" address as the device id
            int startPos = catEyeData.indexOf("From: <sip:");
            // If the marker is missing, startPos is -1 and this search starts from 0; the check
            // below rejects that case.
            int endPos = catEyeData.indexOf(">", startPos);
            // 11 is the length of "From: <sip:". For example, data containing "From:
            // <sip:1001@host>" yields the device id 1001, the part before "@".
            if (startPos != -1 && endPos != -1 && endPos > (startPos + 11)) {
                catEyeDeviceId = catEyeData.substring(startPos + 11, endPos).split("\\@")[0];
            }
        }

        @Override
        public String toString() {
            return "OfflinePushEvent{" +
                    "time=" + time +
                    ", jsonData='" + jsonData + '\'' +
                    ", wifiSN='" + wifiSN + '\'' +
                    ", func='" + func + '\'' +
                    ", catEyeData='" + catEyeData + '\'' +
                    ", catEyeDeviceId='" + catEyeDeviceId + '\'' +
                    '}';
        }
    }

    public static OfflinePushEvent parseIntent(Intent intent) {
        return new OfflinePushEvent(intent);
    }
}
