/*
 * Fetches a product's function-set string by pid, either from a process-wide cache or by a POST to
 * app/productByPid. queryFunctionSet answers from the cache when the cached string decodes to a
 * non-empty set. Otherwise it calls requestProductByPid and relays the result to the caller's
 * observer through an inner observer. On success, that observer pushes the new set into
 * FunctionUtil and stores it in the cache. Results are wrapped in BaseResult whose data is the
 * function-set string.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.json.JSONObject;

/**
 * @ 功能描述 : 获取产品信息
 */
public class ProductFunctionSets {
    public static final String VERSION_20230925 = "ver: 20230925";

    /**
     * Static, so every query in the process shares this pid-to-function-set map, and only
     * successful network responses add to it.
     */
    private static final Map<String, String> cachePidFuncSet = new HashMap<>();

    public static Map getCachePidFuncSet() {
        return cachePidFuncSet;
    }

    public interface ProductApi {
        @Headers({"version: 1", "reqSource: app", VERSION_20230925})
        @POST("app/productByPid")
        Observable<BaseResult<JSONObject>> getProductByPid(@Query("timestamp") String timestamp, @Body RequestBody body);
    }

    public static BaseResult resultOf(String funcSet) {
        return successResult(funcSet);
    }

    public static BaseResult<String> successResult(String functionSet) {
        BaseResult<String> result = new BaseResult<>();
        result.setData(functionSet);
        return result;
    }

    /**
     * 查询pid对应的功能集
     */
    public static void queryFunctionSet(String pid, ResultObserver<BaseResult<String>> observer) {
        // A null pid returns at once without notifying the observer.
        if (pid == null) {
            return;
        }

        String cachedFuncSet = cachePidFuncSet.get(pid);
        // An entry that is empty, or that FunctionUtil cannot turn into any function IDs, counts
        // as a miss and triggers a new request.
        if (!TextUtils.isEmpty(cachedFuncSet)) {
            Integer[] functionSet = FunctionUtil.getFunctionSet(cachedFuncSet);
            if (functionSet != null && functionSet.length != 0) {
                observer.onSuccess(successResult(cachedFuncSet));
                return;
            }
        }

        ProductFunctionSets.requestProductByPid(pid)
                .subscribe(new ResultObserver<com.selsavex.core.network.result.BaseResult<JSONObject>>() {
                    @Override
                    public void onError(Throwable throwable, String message) {
                        if (observer != null) {
                            observer.onError(throwable, message);
                        }
                    }

                    @Override
                    public void onFailed(com.selsavex.core.network.result.BaseResult<JSONObject> result) {
                        if (observer != null) {
                            // Failure is reported as a result whose data is null, and the server's
                            // own result is not passed on.
                            observer.onFailed(ProductFunctionSets.resultOf(null));
                        }
                    }

                    @Override
                    public void onSuccess(com.selsavex.core.network.result.BaseResult<JSONObject> result) {
                        // optString returns an empty string for a missing key, so a response
                        // without functionSet skips the cache update but still reaches the
                        // observer below with an empty string.
                        String functionSet = result.getData().optString("functionSet");
                        String featureSetSubset = result.getData().optString("featureSetSubset");
                        if (!TextUtils.isEmpty(functionSet) && !TextUtils.isEmpty(functionSet)) {
                            FunctionUtil.getInstance().updateFunctionSet(functionSet, featureSetSubset);
                            getCachePidFuncSet().put(pid, functionSet);
                        }

                        if (observer != null) {
                            // This runs whether or not the cache was updated, so the caller always
                            // receives the raw server value.
                            observer.onSuccess(ProductFunctionSets.resultOf(functionSet));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (observer != null) {
                            observer.onSubscribe(disposable);
                        }
                    }
                });
    }

    public static io.reactivex.Observable<com.selsavex.core.network.result.BaseResult<JSONObject>> requestProductByPid(String pid) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);

        // Unix time in seconds, for example 1700000000123 ms becomes "1700000000".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The pid travels in the request body, and handleResult routes the response into the
        // observer's success, failure or error callbacks.
        return HttpClientManager.getInstance().createService(ProductApi.class).getProductByPid(timestamp, RequestBodyFactory.create(params))
                .compose(ResultTransformers.handleResult());
    }


}
