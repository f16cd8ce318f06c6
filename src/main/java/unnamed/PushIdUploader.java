/*
 * Uploads a user's push id and type with a request stamped by the current time in seconds. The
 * request is made on the io scheduler and delivered through the main-thread transformer, and an
 * unsuccessful response is turned into an error for the subscriber.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PushIdUploader {
    public interface PushIdService {
        @Headers({"version: 1", "reqSource: app"})
        @POST("https://app.lockvendor.example:34000/user/upload/pushId")
        ApiObservable<ApiResponse<Object>> uploadPushId(@Query("timestamp") String timestamp, @Body RequestBody body);
    }

    /**
     * Logs and throws when the response reports failure, so the stream ends in error; successful
     * responses pass through unchanged.
     */
    public static ApiResponse checkUploadResult(int type, String JPushId, ApiResponse response) throws Exception {
        if (!response.isSuccess()) {
            Log.e("uploadPushId", "error retry: type=" + type + " id=" + JPushId);
            throw new Exception("uploadPushId retry");
        }
        return response;
    }

    public static ApiObservable<ApiResponse<Object>> uploadPushId(String uid, int type, String JPushId) {
        // The time is in whole seconds, so 12345678 ms gives "12345"; the same string goes into
        // the query and into the body built by createV2.
        String timestamp = "" + (System.currentTimeMillis() / 1000);
        PushIdService uploader = ApiClient.getInstance().create(PushIdService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", type);
        params.put("JPushId", JPushId);
        // retry(2L) comes before map, so it resubscribes up to twice on request errors only, and a
        // failure thrown by checkUploadResult goes straight to the subscriber.
        return uploader.uploadPushId(timestamp, RequestBodyFactory.createV2(params, timestamp))
                .subscribeOn(SchedulerProvider.io()).retry(2L).map(response -> checkUploadResult(type, JPushId, response))
                .compose(RxTransformers.ioToMainTransformer());
    }
}
