// Stand-in for the vendor cloud: a video lock's cloud side. Unlocking from the live video: the cloud hands out its
// public key (app/video/getEncryptKey), takes the admin password encrypted under it and signed with it
// (app/video/setPassword) and passes it to the lock, which answers over MQTT ("onekeyUnlock": 200 when it is its admin
// password, "adminPassword" on the device record, 201 when not). A notice to the lock (app/video/deviceValue) is
// taken onto the device record. The lock's cloud storage: a recording of one of its alarms or visits is given as a
// link signed by the cloud for an hour (app/video/generateSignedVideoURL), or as expired when the lock's cloud
// storage is off or the record's video has expired (its cloudVideoExpiryTime is -1); the link serves the recording
// as an FLV stream of JPEG frames, five a second, of the record's length.
package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;
import media.IpcCamera;

final class LockVideoApi {
    /** How long a signed video link holds (seconds). */
    private static final long LINK_SECONDS = 3600;
    private static final int FRAMES_PER_SECOND = 5;

    private LockVideoApi() {
    }

    static void register(HttpFront http, CloudState state, MqttBroker mqtt) {
        KeyPair keys;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        byte[] linkSecret = new byte[32];
        new SecureRandom().nextBytes(linkSecret);

        http.route("/app/video/getEncryptKey", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("key", publicKey);
            return data;
        });
        http.route("/app/video/setPassword", call -> {
            String sn = call.required("esn");
            JsonObject device = DeviceApi.ownDevice(state, call, sn);
            Map<String, String> signed = new TreeMap<>();
            for (String field : new String[] {"esn", "password", "timestamp"}) {
                signed.put(field, call.required(field));
            }
            StringBuilder text = new StringBuilder();
            signed.forEach((k, v) -> text.append(text.length() > 0 ? "&" : "").append(k).append('=').append(v));
            if (!hex(sha256(text.append(publicKey).toString())).equals(call.required("signature"))) {
                throw new ApiError(401, "signature mismatch");
            }
            String password;
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                password = new String(cipher.doFinal(Base64.getDecoder().decode(call.required("password"))), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new ApiError(400, "password not encrypted with the key");
            }
            boolean admin = password.equals(CloudState.str(device, "adminPassword"));
            LockSettingApi.answer(mqtt, call.account.uid, "onekeyUnlock", sn, 0, admin ? 200 : 201, new JsonObject());
            return null;
        });
        http.route("/app/video/deviceValue", call -> {
            JsonObject device = DeviceApi.ownDevice(state, call, call.required("esn"));
            if (call.body.has("value") && call.body.get("value").isJsonObject()) {
                synchronized (state) {
                    for (Map.Entry<String, JsonElement> e : call.body.getAsJsonObject("value").entrySet()) {
                        device.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
            }
            return null;
        });
        http.route("/app/video/generateSignedVideoURL", call -> {
            String sn = call.required("sn");
            JsonObject device = DeviceApi.ownDevice(state, call, sn);
            long start = Long.parseLong(call.required("startTime"));
            long end = Long.parseLong(call.required("endTime"));
            JsonObject record = recordStartingAt(state, device, start);
            if (record == null || end <= start) {
                throw new ApiError(404, "no cloud video of " + sn + " at " + start);
            }
            boolean expired = !"1".equals(CloudState.str(device, "cloudStorage"))
                    || "-1".equals(CloudState.str(record, "cloudVideoExpiryTime"));
            JsonObject data = new JsonObject();
            data.addProperty("expired", expired);
            data.addProperty("expireTime", record.has("cloudVideoExpiryTime") ? record.get("cloudVideoExpiryTime").getAsLong() : 0);
            data.addProperty("alertRecordId", sn + "-" + start);
            data.addProperty("thumbUrl", CloudState.str(record, "thumbUrl"));
            data.addProperty("startTime", start);
            data.addProperty("vedioTime", end - start);
            data.addProperty("videoPackType", "alert");
            if (!expired) {
                String path = "/cloud/video/" + sn + "/" + start + "-" + end + ".flv";
                long expires = System.currentTimeMillis() / 1000 + LINK_SECONDS;
                data.addProperty("signeVideoUrl", "http://" + call.header("Host") + path + "?expires=" + expires
                        + "&signature=" + sign(linkSecret, path + expires));
            }
            return data;
        });
        // The signed link: anyone holding it until it expires gets the recording, no sign-in needed.
        http.open("/cloud/video/{sn}/{range}", call -> {
            String expires = call.required("expires");
            if (!sign(linkSecret, call.path + expires).equals(call.required("signature"))
                    || Long.parseLong(expires) < System.currentTimeMillis() / 1000) {
                throw new ApiError(403, "link not signed by this cloud or expired");
            }
            String[] range = call.pathParams.get("range").replace(".flv", "").split("-");
            return flv(call.pathParams.get("sn"), Long.parseLong(range[0]), Long.parseLong(range[1]));
        });
    }

    /** The alarm or visit of the lock whose video starts at this time. */
    private static JsonObject recordStartingAt(CloudState state, JsonObject device, long start) {
        synchronized (state) {
            for (String kind : new String[] {"alarmRecords", "visitorRecords"}) {
                if (device.has(kind)) {
                    for (JsonElement e : device.getAsJsonArray(kind)) {
                        JsonObject r = e.getAsJsonObject();
                        if (r.has("startTime") && r.get("startTime").getAsLong() == start) {
                            return r.deepCopy();
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The lock's recording from start to end (seconds): an FLV header, then its frames. */
    private static byte[] flv(String sn, long start, long end) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0});
        for (int frame = 0; frame < (end - start) * FRAMES_PER_SECOND; frame++) {
            out.writeBytes(IpcCamera.videoTag(sn + " " + start, 320, 180, frame, frame * 1000L / FRAMES_PER_SECOND));
        }
        return out.toByteArray();
    }

    private static String sign(byte[] secret, String text) {
        return hex(BleBindApi.hmac("HmacSHA256", secret, text.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
