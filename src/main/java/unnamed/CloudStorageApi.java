package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.FreeAiConfig;
import com.selsavex.lock.bean.OrderStatusResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The cloud-storage service of a lock (e.g. AI analysis of its recordings): the lock's order
 * status for a service type, the free trial on offer, and opening that trial.
 */
public class CloudStorageApi {

    interface Service {
        @POST("app/cloud/freeAiConfig")
        Observable<BaseResult<FreeAiConfig>> getFreeAiConfig(@Header("timestamp") String timestamp, @Body RequestBody body);

        @POST("app/cloud/openExperience")
        Observable<BaseResult> openExperience(@Header("timestamp") String timestamp, @Body RequestBody body);
    }

    public static Observable<BaseResult<OrderStatusResult>> getAiStatus(String esn, String serviceType) {
        return ApiRequests2.getOrderStatus(esn, serviceType);
    }

    public static Observable<BaseResult<FreeAiConfig>> getFreeAiConfig(String esn, String serviceType) {
        return service().getFreeAiConfig(timestamp(), RequestBodyFactory.create(body(esn, serviceType)))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> openExperience(String esn, String serviceType) {
        return service().openExperience(timestamp(), RequestBodyFactory.create(body(esn, serviceType)))
                .compose(ResultTransformers.applySchedulers());
    }

    private static Map<String, Object> body(String esn, String serviceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esn", esn);
        map.put("serviceType", serviceType);
        return map;
    }

    private static String timestamp() {
        return System.currentTimeMillis() / 1000 + "";
    }

    private static Service service() {
        return HttpClientManager.getInstance().createService(Service.class);
    }
}
