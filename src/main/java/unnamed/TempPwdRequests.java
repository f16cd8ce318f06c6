/*
 * Static helpers for the temporary and periodic lock password calls, each turning plain arguments
 * into one request on the nested Retrofit interface. Every helper follows the same path: take the
 * current time in seconds as a header value, build a map body where one is needed, obtain the
 * service from the HttpClientManager singleton, then return the Observable set to subscribe on the
 * io scheduler and passed through RxSchedulers.transformer(). No state is kept between calls; the
 * caller decides when the request runs by subscribing.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.GenerateOncePwdBean;
import com.selsavex.lock.bean.OncePwdBean;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.bean.SyncPeriodPwdBean;
import com.selsavex.lock.bean.SyncPeriodPwdTaskBean;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class TempPwdRequests {
    //获取临时密码列表
    public static Observable<BaseResult<List<OncePwdBean>>> listOncePwds(String esn) {
        // Whole seconds since the epoch as a decimal string, for example 12345 ms gives "12"; it
        // is taken when this method runs, not when the Observable is subscribed, so a late
        // subscription sends an older value.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // A Retrofit call Observable sends nothing until subscribed, so this only describes the
        // request; subscribeOn(io) moves the network work off the caller's thread.
        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .listOncePwds(timestamp, esn)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    //生成一次性密码
    public static Observable<BaseResult<GenerateOncePwdBean>> generateOncePwd(String esn) {
        // Same timestamp rule as above; the device esn goes into the URL path, not the body.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .generateOncePwd(timestamp, esn)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * Retrofit service declaration; every endpoint takes the timestamp as a header and either a
     * path esn (GET) or a prebuilt RequestBody (POST).
     */
    public interface TempPwdApi {
        /**
         * Every path below is prefixed with this absolute URL, so requests do not depend on the
         * base URL the client was built with.
         */
        String BASE_URL = "https://api.doorlock.example:34000/";

        /**
         * Each endpoint sends the same two fixed headers alongside the per-call timestamp header.
         */
        @Headers({"version: 1", "reqSource: app"})
        @GET(TempPwdApi.BASE_URL + "app/temporaryPwd/list/{esn}")
        Observable<BaseResult<List<OncePwdBean>>> listOncePwds(@Header("timestamp") String timestamp, @Path("esn") String esn);

        /**
         * Same path shape as the list call; esn is substituted into the {esn} segment.
         */
        @Headers({"version: 1", "reqSource: app"})
        @GET(TempPwdApi.BASE_URL + "app/temporaryPwd/one/{esn}")
        Observable<BaseResult<GenerateOncePwdBean>> generateOncePwd(@Header("timestamp") String timestamp, @Path("esn") String esn);

        /**
         * The add, update and delete endpoints share the request body shape and the
         * SyncPeriodPwdBean response type.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/device/add/cyclePwd")
        Observable<BaseResult<SyncPeriodPwdBean>> addPeriodPwd(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/device/update/cyclePwd")
        Observable<BaseResult<SyncPeriodPwdBean>> updatePeriodPwd(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/device/del/cyclePwd")
        Observable<BaseResult<SyncPeriodPwdBean>> deletePeriodPwd(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/device/cyclePwd/list")
        Observable<BaseResult<List<PeriodPwdBean>>> listPeriodPwdsRemote(@Header("timestamp") String timestamp, @Body RequestBody body);

        /**
         * Takes the whole cycle list in one body, as built by syncPeriodPwdList.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/device/sync/allCyclePwd")
        Observable<BaseResult<SyncPeriodPwdBean>> syncAllPeriodPwds(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/ble/check/devCycleTask")
        Observable<BaseResult<SyncPeriodPwdTaskBean>> checkPeriodTaskRemote(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/ble/userInfo/sync")
        Observable<BaseResult<SyncPeriodPwdBean>> syncPwdInfoRemote(@Header("timestamp") String timestamp, @Body RequestBody body);

        /**
         * The response payload is left untyped as Object; callers get only the BaseResult wrapper
         * fields in typed form.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST(BASE_URL + "app/ble/update/cyclePwdNickName")
        Observable<BaseResult<Object>> updatePwdNickNameRemote(@Header("timestamp") String timestamp, @Body RequestBody body);
    }

    /**
     * 查询云端是否有未执行的任务
     */
    public static Observable<BaseResult<SyncPeriodPwdTaskBean>> checkPeriodTask(String wifiSn, int cycleType) {
        // Body keys here use the server's spelling, with "wifiSN" in upper case.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSn);
        data.put("cycleType", cycleType);
        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .checkPeriodTaskRemote(timestamp, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加、修改或删除周期性密码
     */
    public static Observable<BaseResult<SyncPeriodPwdBean>> syncPeriodPwd(@PeriodViewModel.ActionType int actionType, String wifiSn, int pwdType, PeriodPwdBean bean) {
        // bean must be non-null, since all its getters are called below.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSn);
        // cycleType comes from the bean itself, while the pwdType argument is sent under
        // "syncStatus" below.
        data.put("cycleType", bean.getCycleType());
        data.put("startTime", bean.getStartTime());
        data.put("endTime", bean.getEndTime());
        data.put("items", bean.getItems());
        data.put("nickName", bean.getNickName());
        // The same body goes to whichever endpoint actionType selects, so add, update and delete
        // differ only in URL.
        data.put("syncStatus", pwdType);
        data.put("num", bean.getNum());
        // 3: 删除, 2: 修改, 其他: 添加
        if (actionType == 3) {
            // actionType 3 goes to delete, 2 to update, and any other value, for example 1 or 0,
            // falls through to add.
            return HttpClientManager.getInstance().createService(TempPwdApi.class)
                    .deletePeriodPwd(timestamp, RequestBodyFactory.create(data))
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.transformer());
        } else if (actionType == 2) {
            return HttpClientManager.getInstance().createService(TempPwdApi.class)
                    .updatePeriodPwd(timestamp, RequestBodyFactory.create(data))
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.transformer());
        } else {
            return HttpClientManager.getInstance().createService(TempPwdApi.class)
                    .addPeriodPwd(timestamp, RequestBodyFactory.create(data))
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.transformer());
        }
    }

    /**
     * 同步周期性密码列表
     */
    public static Observable<BaseResult<SyncPeriodPwdBean>> syncPeriodPwdList(String wifiSn, int pwdType, int pwdStatus, List<PeriodPwdBean> data) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("wifiSN", wifiSn);
        // Here the pwdType argument is sent as "cycleType" and pwdStatus as "syncStatus", unlike
        // syncPeriodPwd.
        postMap.put("cycleType", pwdType);
        postMap.put("cycleList", data);
        postMap.put("syncStatus", pwdStatus);
        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .syncAllPeriodPwds(timestamp, RequestBodyFactory.create(postMap))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查询周期性密码列表
     */
    public static Observable<BaseResult<List<PeriodPwdBean>>> listPeriodPwds(String wifiSn, int cycleType) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSn);
        data.put("cycleType", cycleType);
        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .listPeriodPwdsRemote(timestamp, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 同步密码信息
     */
    public static Observable<BaseResult<SyncPeriodPwdBean>> syncPwdInfo(String wifiSN, int pwdType, List<Integer> num) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("wifiSN", wifiSN);
        postMap.put("pwdType", pwdType);
        // The numbers are nested one level down, giving a body of the form {"wifiSN", "pwdType",
        // "pwdInfo": {"pwd": [..]}}.
        Map<String, Object> pwd = new HashMap<>();
        pwd.put("pwd", num);
        postMap.put("pwdInfo", pwd);

        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .syncPwdInfoRemote(timestamp, RequestBodyFactory.create(postMap))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 更新密码别名
     */
    public static Observable<BaseResult<Object>> updatePwdNickName(String wifiSN, int pwdNum, int pwdType, String pwdName) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("wifiSN", wifiSN);
        postMap.put("pwdType", pwdType);
        postMap.put("pwdNum", pwdNum);
        // The name is sent as given; no trimming or null check happens here.
        postMap.put("pwdNickName", pwdName);

        return HttpClientManager.getInstance().createService(TempPwdApi.class)
                .updatePwdNickNameRemote(timestamp, RequestBodyFactory.create(postMap))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

}
