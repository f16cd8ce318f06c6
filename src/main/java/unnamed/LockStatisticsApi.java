/*
 * Wraps three POST endpoints for lock usage statistics: open counts, figures for today and figures
 * for the last seven days. Each static method stamps the current Unix time in seconds, puts the
 * lock serial and the session user id into a map, and turns that map into the request body. It
 * then creates the Retrofit service through the shared client manager and applies the common
 * scheduler transformer to the returned Observable.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.OpenCountDay;
import com.selsavex.lock.bean.TodayStatisticsBean;
import com.selsavex.lock.bean.WeekStatisticsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 锁 统计相关
 */
public class LockStatisticsApi {
    /**
     * 开锁次数统计
     */
    public static Observable<BaseResult<OpenCountDay>> getOpenCount(String wifiSN) {
        // Whole seconds since the epoch as a decimal string; integer division truncates, e.g. 5999
        // ms gives "5". It goes into the timestamp header, not the body.
        String paramsTime = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        // The uid is read from the session singleton at call time, so it reflects the session's
        // value when the method runs.
        map.put("uid", UserSession.getInstance().getUid());
        // A fresh service proxy is requested on every call; nothing is cached in this class.
        StatisticsService apiService = HttpClientManager.getInstance().createService(StatisticsService.class);
        return apiService.fetchOpenCount(paramsTime, RequestBodyFactory.create(map)).compose(ResultTransformers.applySchedulers());
    }

    /**
     * 蓝牙锁当天统计
     */
    public static Observable<BaseResult<TodayStatisticsBean>> getTodayStatistics(String lockSN) {
        String paramsTime = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        // The lock serial is sent under the key wifiSN, the same key getOpenCount uses, even for
        // the Bluetooth day and seven-day endpoints.
        map.put("wifiSN", lockSN);
        map.put("uid", UserSession.getInstance().getUid());
        StatisticsService apiService = HttpClientManager.getInstance().createService(StatisticsService.class);
        return apiService.fetchTodayStatistics(paramsTime, RequestBodyFactory.create(map)).compose(ResultTransformers.applySchedulers());
    }

    /**
     * 蓝牙锁最近七天统计
     */
    public static Observable<BaseResult<List<WeekStatisticsBean>>> getWeekStatistics(String lockSN) {
        String paramsTime = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", lockSN);
        map.put("uid", UserSession.getInstance().getUid());
        StatisticsService apiService = HttpClientManager.getInstance().createService(StatisticsService.class);
        return apiService.fetchWeekStatistics(paramsTime, RequestBodyFactory.create(map)).compose(ResultTransformers.applySchedulers());
    }

    /**
     * Retrofit interface. Every method sends the fixed version and reqSource headers plus a
     * per-call timestamp header, and posts the body to a relative path.
     */
    public interface StatisticsService {
        /**
         * 开锁次数统计
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/wifi/operation/openCount")
        Observable<BaseResult<OpenCountDay>> fetchOpenCount(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 蓝牙锁当天统计
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ble/statistics/day")
        Observable<BaseResult<TodayStatisticsBean>> fetchTodayStatistics(@Header("timestamp") String timestamp, @Body RequestBody requestBody);


        /**
         * 蓝牙锁最近七天统计
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ble/statistics/sevenDays")
        Observable<BaseResult<List<WeekStatisticsBean>>> fetchWeekStatistics(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    }

}
