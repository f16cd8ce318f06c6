/*
 * Static helpers that wrap the lock and video endpoints of VideoApiService. Most build a request
 * map, stamp it with the current time in whole seconds, call the service from the
 * HttpClientManager singleton and pass the stream through ResultTransformers.handleResult().
 * Setting a password is the one chained flow: fetchEncryptKey gets a key, handleKeyResult pulls it
 * out of the reply, and sendEncryptedPassword encrypts, signs and posts the password. Four service
 * calls (getVoiceQuicks, sendDeviceValue, sendWifiCodeValue, setVoiceQuick) skip
 * subscribeOn(Schedulers.io()), and no state is kept between calls.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo;
import com.selsavex.lock.video.bean.VideoP2PInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;
import com.selsavex.lock.video.bean.VoiceQuicks;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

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

public class VideoLockApi {

    /**
     * 获取服务器的密钥,用于设置密码
     */
    public static Observable<BaseResult<JSONObject>> fetchEncryptKey() {
        // Unlike the other requests, this one carries no timestamp argument. Its JSONObject data
        // must hold a "key" string, which handleKeyResult reads.
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getEncryptKey()
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 获得密钥，然后用密钥加密密码，设置密码到设备
     */
    public static Observable<BaseResult<Void>> setPasswordWithKey(String esn, String password) {
        // The key reply is fed to handleKeyResult, which either continues with
        // sendEncryptedPassword or turns a failed reply into an error. handleResult is therefore
        // applied once to the key stream and again to the combined stream.
        return fetchEncryptKey()
                .flatMap(result -> handleKeyResult(esn, password, result))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }



    /**
     * 发送 WiFiSN和UIDs 给服务器
     */
    public static Observable<BaseResult<JSONArray>> sendWifiUids(String wifiSN, List<String> uids) {
        // The uids list goes into the map as a single entry. RequestBodyFactory turns the whole
        // map into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("uids", uids);
        // Integer division truncates milliseconds to whole seconds, so 1700000000999 ms becomes
        // "1700000000". The same pattern gives the first argument of every timestamped call below.
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendWifiUids(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 获取临时密码
     */
    public static Observable<BaseResult<TempPwd>> getTempPwd(String esn) {
        // The esn is passed straight to the service method, not wrapped in a request body.
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getTempPwd(now, esn)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 查询语音快捷
     */
    public static Observable<BaseResult<List<VoiceQuicks>>> getVoiceQuicks(String esn) {
        // No subscribeOn is added here, so the thread the request runs on is left to the
        // subscriber and to whatever the service and transformer do.
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        Map<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getVoiceQuicks(now, RequestBodyFactory.create(map))
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 获取视频信息
     */
    public static Observable<BaseResult<VideoP2PInfo>> getVideoP2PInfo(String esn) {
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getVideoP2PInfo(now, esn)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * Raw types are used because the result arrives through flatMap. The throws clause covers the
     * crypto exceptions declared by sendEncryptedPassword; an exception thrown inside the flatMap
     * function reaches the stream as onError.
     */
    public static ObservableSource handleKeyResult(String esn, String password, BaseResult result) throws Exception {
        if (result.isSuccess()) {
            // The cast assumes the reply data is a JSONObject. If "key" is absent, org.json's
            // getString throws JSONException, which ends the chain with an error.
            JSONObject data = (JSONObject) result.getData();
            String key = data.getString("key");
            return sendEncryptedPassword(esn, password, key);
        }
        // A failed reply becomes an error Observable whose message is the server's msg, so no
        // password request is sent.
        return Observable.error(new Exception(result.getMsg()));
    }


    /**
     * 向设备发送一条命令
     */
    public static Observable<BaseResult> sendDeviceValue(String code, int value, String esn) {
        // Runs without subscribeOn(Schedulers.io()), like getVoiceQuicks.
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        map.put("name", code);
        map.put("esn", esn);
        // The value is nested under its own code: code "c1", value 2, esn "E" gives
        // {"name":"c1","esn":"E","value":{"c1":2}}.
        dataMap.put(code, value);
        map.put("value", dataMap);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendDeviceValue(now, RequestBodyFactory.create(map))
                .compose(ResultTransformers.handleResult());
    }



    /**
     * 查询设备信息
     */
    public static Observable<BaseResult<JSONObject>> getWifiInfo(String wifiSN) {
        // The body holds only the wifiSN; getWifiStatus below builds the same body for a different
        // endpoint.
        Map<Object, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getWifiInfo(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }


    /**
     * 查询设备所有状态信息
     */
    public static Observable<BaseResult<JSONObject>> getWifiStatus(String wifiSN) {
        Map<Object, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getWifiStatus(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 查询p2p 链接状态
     */
    public static Observable<BaseResult<JSONObject>> getP2pSessionState(String esn, String p2pSessionId) {
        Map<Object, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("p2pSessionId", p2pSessionId);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getP2pSessionState(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     *发送门锁命令
     */
    public static Observable<BaseResult<JSONObject>> sendCommand(String esn, Map<String, Object> cmd) {
        Map<Object, Object> map = new HashMap<>();
        map.put("esn", esn);
        // The channel is always 0. The caller's cmd map is nested unchanged under "cmd".
        map.put("channel", 0);
        map.put("cmd", cmd);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendCommand(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }


    /**
     * 结束 P2P 会话
     */
    public static Observable<BaseResult<JSONObject>> endP2PSession(String esn, String p2pSessionId) {
        // Takes the same esn and p2pSessionId body as getP2pSessionState, sent to the end-session
        // endpoint.
        Map<Object, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("p2pSessionId", p2pSessionId);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .endP2PSession(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 发送命令
     */
    public static Observable<BaseResult<JSONObject>> sendP2PCommand(String esn, String p2pSessionId, Map<String, Object> cmd) {
        Map<Object, Object> map = new HashMap<>();
        map.put("esn", esn);
        // Same body as sendCommand plus the p2pSessionId, with the channel also fixed at 0.
        map.put("channel", 0);
        map.put("p2pSessionId", p2pSessionId);
        map.put("cmd", cmd);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendP2PCommand(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }


    /**
     * 用密钥加密密码并签名，设置密码到设备
     */
    public static Observable<BaseResult<Void>> sendEncryptedPassword(String esn, String psd, String key) throws NoSuchPaddingException, IllegalBlockSizeException, InvalidKeySpecException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException {

        Map<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        // The server key from fetchEncryptKey is used both to encrypt the password and to sign the
        // map.
        String encryptedpsw = PasswordEncryptor.encrypt(psd, key);
        map.put("password", encryptedpsw);
        // One timestamp string is both a signed body field and the first argument of setPassword,
        // so both carry the same second.
        String ts = String.valueOf(System.currentTimeMillis() / 1000l);
        map.put("timestamp", ts);
        // Signing comes after esn, password and timestamp are in the map and before "signature" is
        // added. The signature therefore covers exactly those three fields; adding a field above
        // this line changes what is signed.
        String signature = PasswordEncryptor.sign(map, key);
        map.put("signature", signature);

        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .setPassword(ts, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * The caller supplies sign, msgId and timeStamp; timeStamp is separate from the request time
     * in now. The "source" field is always "app".
     */
    public static Observable<BaseResult<JSONObject>> sendSignedDoorOpt(String wifiSN, int msgId, long timeStamp, int dooropt, String sign) {
        Map<Object, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("msgId", msgId);
        map.put("timeStamp", timeStamp);
        map.put("dooropt", dooropt);
        map.put("source", "app");
        map.put("sign", sign);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendSignedDoorOpt(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }
    /**
     * Builds the same body as sendSignedDoorOpt; the two differ only in which service endpoint
     * receives it.
     */
    public static Observable<BaseResult<JSONObject>> sendDoorOpt(String wifiSN, int msgId, long timeStamp, int dooropt, String sign) {
        Map<Object, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("msgId", msgId);
        map.put("timeStamp", timeStamp);
        map.put("dooropt", dooropt);
        map.put("source", "app");
        map.put("sign", sign);
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendDoorOpt(now, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }


    /**
     * 获取唤醒消息
     */
    public static Observable<BaseResult<ThingsVideoWakeupInfo>> getThingsWakeupInfo(String esn) {
        // Passes the esn directly, while getVideoWakeupInfo sends its identifier as "sn" inside a
        // body.
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getThingsWakeupInfo(now, esn)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 上传 code 和 value
     */
    public static Observable<BaseResult> sendWifiCodeValue(String code, String value, String wifiSN) {
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The value travels as a String here, while sendDeviceValue sends an int nested under its
        // code.
        map.put("value", value);
        map.put("wifiSN", wifiSN);
        // Also runs without subscribeOn(Schedulers.io()).
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .sendWifiCodeValue(now, RequestBodyFactory.create(map))
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 设置语音快捷
     */
    public static Observable<BaseResult> setVoiceQuick(int voiceNum, String esn) {
        String now = String.valueOf(System.currentTimeMillis() / 1000l);
        Map<String, Object> map = new HashMap<>();
        // voiceNum is sent as a number next to the esn, and this call likewise skips subscribeOn.
        map.put("voiceNum", voiceNum);
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .setVoiceQuick(now, RequestBodyFactory.create(map))
                .compose(ResultTransformers.handleResult());
    }

    /**
     * 获取视频唤醒消息内容
     */
    public static Observable<BaseResult<VideoWakeupInfo>> getVideoWakeupInfo(String sn) {
        // The identifier is keyed "sn", not "esn" as in the other device requests.
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        String ts = String.valueOf(System.currentTimeMillis() / 1000l);
        return HttpClientManager.getInstance()
                .createService(VideoApiService.class)
                .getVideoWakeupInfo(ts, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.handleResult());
    }



}
