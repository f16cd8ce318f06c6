/*
 * Wraps the lock and video endpoints of VideoLockService in static methods that each return an
 * ApiObservable of ApiResponse. Each method builds its request from a HashMap body or from plain
 * arguments. It takes the current time in seconds as a string, gets the service through
 * ApiClient.getInstance().create, and passes the call through RxTransformers.responseTransformer.
 * Most methods also subscribe on SchedulerProvider.io(). The one chained flow is the password
 * change: fetchJsonResponse gets a key, and sendEncryptedPassword uses that key both to encrypt
 * the new password and to sign the body.
 */
package unnamed;

import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.bean.VideoP2PInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;
import com.selsavex.lock.video.bean.VoiceQuicks;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

public class LockServiceApi {

    //获得动态key之类的响应
    public static ApiObservable<ApiResponse<JSONObject>> fetchJsonResponse() {
        // A successful response's JSON data must carry a "key" string, which changePasswordWithKey
        // reads and passes on to sendEncryptedPassword.
        return ApiClient.getInstance()
                .create(VideoLockService.class)
                .fetchKey()
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    //更换锁的密码
    public static ApiObservable<ApiResponse<Void>> changePasswordWithKey(String esn, String newPassword) {

        // The key request must finish before the password call is built, because the key is needed
        // for encryption. A failed key response becomes an error carrying the server message, so
        // no password request is sent.
        return fetchJsonResponse()
                .flatMap(response -> response.isSuccess() ?
                        sendEncryptedPassword(esn, newPassword, response.getData().getString("key")) :
                        ApiObservable.error(new Exception(response.getMessage())))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 添加wifiSn的被分享人员
     *
     * @param uids   openId集合
     */
    public static ApiObservable<ApiResponse<JSONArray>> addSharedUsers(String wifiSn, List<String> uids) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSn);
        map.put("uids", uids);
        // Seconds since the epoch as a string, for example 1234567 ms gives "1234". The same
        // string is the first call argument and also goes into createSigned, so both carry one
        // time value.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance().create(VideoLockService.class)
                .addSharedUsers(timestamp, RequestBodyFactory.createSigned(map, timestamp))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 远程开锁的接口
     */
    public static ApiObservable<ApiResponse<JSONObject>> sendDoorOpenCommand(String wifiSn, int msgId, long timeStamp, int doorOpt, String sign) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSn);
        map.put("msgId", msgId);
        // Two times travel in this request: timeStamp and sign come from the caller and go into
        // the body unchanged, while the local timestamp is taken now for the call itself. The
        // source is always "app".
        map.put("timeStamp", timeStamp);
        map.put("dooropt", doorOpt);
        map.put("source", "app");
        map.put("sign", sign);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance().create(VideoLockService.class)
                .openDoor(timestamp, RequestBodyFactory.createSigned(map, timestamp))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    public static ApiObservable<ApiResponse> setDeviceParam(String paramType, String paramValue, String wifiSn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("code", paramType);
        map.put("value", paramValue);
        map.put("wifiSN", wifiSn);
        // Unlike addSharedUsers, this body goes through RequestBodyFactory.create, not
        // createSigned, so timestamp is passed only as the call argument.
        return ApiClient.getInstance().create(VideoLockService.class)
                .setDeviceParam(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.responseTransformer());
    }


    //设置音量
    public static ApiObservable<ApiResponse> setVoiceNum(int num, String wifiSn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("voiceNum", num);
        // The key is "esn" even though the value comes from the wifiSn parameter.
        map.put("esn", wifiSn);
        return ApiClient.getInstance().create(VideoLockService.class)
                .setVoiceNum(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.responseTransformer());
    }

    //设置锁的单个参数值，value为 {paramType: paramValue}
    public static ApiObservable<ApiResponse> setLockValue(String paramType, int paramValue, String Esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map.put("name", paramType);
        map.put("esn", Esn);
        map1.put(paramType, paramValue);
        // For example, paramType "volume" and paramValue 3 give a body with name "volume", the
        // esn, and value {"volume": 3}. paramType appears both as the name and as the inner key.
        map.put("value", map1);
        return ApiClient.getInstance().create(VideoLockService.class)
                .setLockValue(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取wifiSN的设备信息
     */
    public static ApiObservable<ApiResponse<JSONObject>> getWifiDeviceInfo(String wifiSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSn);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance().create(VideoLockService.class)
                .getWifiDeviceInfo(timestamp, RequestBodyFactory.createSigned(map, timestamp))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    //获取ip p2p 连接信息
    public static ApiObservable<ApiResponse<VideoP2PInfo>> getVideoP2pInfo(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The esn goes as a plain call argument rather than in a request body.
        return ApiClient.getInstance().create(VideoLockService.class)
                .getVideoP2pInfo(timestamp, esn)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    //获得快捷访问语音值
    public static ApiObservable<ApiResponse<List<VoiceQuicks>>> getVoiceQuicks(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> map = new HashMap<>();
        // The body is only {"esn": esn}, and this method sets no subscribeOn scheduler.
        map.put("esn", esn);
        return ApiClient.getInstance()
                .create(VideoLockService.class)
                .getVoiceQuicks(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取临时密码
     */
    public static ApiObservable<ApiResponse<TempPwd>> getTempPassword(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        return ApiClient.getInstance()
                .create(VideoLockService.class)
                .getTempPassword(timestamp, esn)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取视频唤醒信息
     */
    public static ApiObservable<ApiResponse<VideoWakeupInfo>> getVideoWakeupInfo(String sn) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes its identifier under the key "sn".
        map.put("sn", sn);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance().create(VideoLockService.class)
                .getVideoWakeupInfo(timestamp, RequestBodyFactory.create(map))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }


    /**
     * Can be called directly when a key is already known. Any of the declared crypto exceptions
     * from PasswordCrypto is thrown before a request is created.
     */
    public static ApiObservable<ApiResponse<Void>> sendEncryptedPassword(String esn, String newPassword, String keyFromServer)
            throws
            NoSuchPaddingException,
            IllegalBlockSizeException,
            InvalidKeySpecException,
            NoSuchAlgorithmException,
            BadPaddingException,
            InvalidKeyException {
        Map<String, Object> map = new HashMap<>();
        map.put("esn", esn);

        map.put("password", PasswordCrypto.encrypt(newPassword, keyFromServer));
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // timestamp must be in the map before sign runs, and signature is added last. The
        // signature therefore covers esn, password and timestamp, and any field put in after it
        // would be outside what was signed.
        map.put("timestamp", timestamp);
        map.put("signature", PasswordCrypto.sign(map, keyFromServer));

        return ApiClient.getInstance().create(VideoLockService.class)
                .changePassword(timestamp, RequestBodyFactory.create(map))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

}
