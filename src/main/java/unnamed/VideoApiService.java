package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo;
import com.selsavex.lock.video.bean.VideoP2PInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;
import com.selsavex.lock.video.bean.VoiceQuicks;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The cloud endpoints of the video lock's live view (VideoLockApi wraps them): keys and
 * passwords, P2P information, wakeup, quick replies and device values. Each request carries its
 * Unix time in seconds as the timestamp header.
 */
public interface VideoApiService {
    String KEY_TIMESTAMP = "timestamp";

    @GET("app/video/getEncryptKey")
    Observable<BaseResult<JSONObject>> getEncryptKey();

    @POST("app/video/setPassword")
    Observable<BaseResult<Void>> setPassword(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/sendWifiUids")
    Observable<BaseResult<JSONArray>> sendWifiUids(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @GET("app/video/temporaryPwd/{esn}")
    Observable<BaseResult<TempPwd>> getTempPwd(@Header(KEY_TIMESTAMP) String timestamp, @Path("esn") String esn);

    @POST("app/video/voiceQuicks")
    Observable<BaseResult<List<VoiceQuicks>>> getVoiceQuicks(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @GET("app/video/p2pInfo/{esn}")
    Observable<BaseResult<VideoP2PInfo>> getVideoP2PInfo(@Header(KEY_TIMESTAMP) String timestamp, @Path("esn") String esn);

    @POST("app/video/deviceValue")
    Observable<BaseResult> sendDeviceValue(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/wifiInfo")
    Observable<BaseResult<JSONObject>> getWifiInfo(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/wifiStatus")
    Observable<BaseResult<JSONObject>> getWifiStatus(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/p2pSessionState")
    Observable<BaseResult<JSONObject>> getP2pSessionState(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/command")
    Observable<BaseResult<JSONObject>> sendCommand(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/endP2pSession")
    Observable<BaseResult<JSONObject>> endP2PSession(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/p2pCommand")
    Observable<BaseResult<JSONObject>> sendP2PCommand(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/signedDoorOpt")
    Observable<BaseResult<JSONObject>> sendSignedDoorOpt(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/doorOpt")
    Observable<BaseResult<JSONObject>> sendDoorOpt(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @GET("app/video/thingsWakeup/{esn}")
    Observable<BaseResult<ThingsVideoWakeupInfo>> getThingsWakeupInfo(@Header(KEY_TIMESTAMP) String timestamp, @Path("esn") String esn);

    @POST("app/video/wifiCodeValue")
    Observable<BaseResult> sendWifiCodeValue(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/voiceQuick")
    Observable<BaseResult> setVoiceQuick(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);

    @POST("app/video/wakeupInfo")
    Observable<BaseResult<VideoWakeupInfo>> getVideoWakeupInfo(@Header(KEY_TIMESTAMP) String timestamp, @Body RequestBody body);
}
