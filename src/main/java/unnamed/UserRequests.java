/*
 * Sends device-user and password requests to the server. Each static method packs its arguments
 * into a map, always with the esn under "wifiSN". RequestBodyFactory turns the map into a body,
 * and the method calls a Retrofit service obtained from HttpClientManager. Every POST also sends a
 * "timestamp" header holding the current time in whole seconds as a decimal string. Each call
 * reads a fresh timestamp. The returned Observable sends nothing until a caller subscribes.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.UserManagerBean;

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
import retrofit2.http.Path;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : 用户相关的接口请求
 *
 * </pre>
 */
public class UserRequests {

    /**
     * Retrofit maps each method to an endpoint; every method carries the same two fixed headers.
     * Every POST takes the timestamp header and a prepared RequestBody. The BaseResult payload is
     * typed with user data for the list and info calls and left raw for the rest.
     */
    public interface UserService {

        /**
         * The esn argument is substituted for {esn} in the path, so this is the only call here
         * with no body and no timestamp header.
         */
        @GET("/app/ble/user/list/{esn}")
        @Headers({"ver: 20240619", "reqSource: app"})
        Observable<BaseResult<List<UserManagerBean.Data>>> listUsers(@Path("esn") String esn);

        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/ble/userInfo/syncAll")
        Observable<BaseResult> syncAll(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/ble/userInfo/sync")
        Observable<BaseResult> syncUser(@Header("timestamp") String timestamp,@Body RequestBody body);

        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/ble/user/delete")
        Observable<BaseResult> deleteUserRequest(@Header("timestamp") String timestamp,@Body RequestBody body);

        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/ble/pwd/create")
        Observable<BaseResult> createPasswordRequest(@Header("timestamp") String timestamp,@Body RequestBody body);

        /**
         * Although it only reads one user's data, this is a POST with a body, unlike listUsers.
         */
        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/device/userInfo")
        Observable<BaseResult<UserManagerBean.Data>> getUserInfoRequest(@Header("timestamp") String timestamp,@Body RequestBody body);

        @Headers({"ver: 20240619", "reqSource: app"})
        @POST("/app/ble/delPwd")
        Observable<BaseResult> deletePasswordRequest(@Header("timestamp") String timestamp, @Body RequestBody body);

        @POST("/app/ble/user/createPrestore")
        @Headers({"ver: 20240619", "reqSource: app"})
        Observable<BaseResult> createPrestore(@Header("timestamp") String timestamp,@Body RequestBody body);

    }


    /**
     * This subscribes on the io scheduler, so callers may subscribe from the main thread.
     * ResultTransformers.applySchedulers() is applied last in every method of this class.
     */
    public static Observable<BaseResult<List<UserManagerBean.Data>>> getUserList(String esn) {
        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .listUsers(esn)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> syncAllUsers(String esn, List<UserInfo> userinfos) {
        // Division binds before string concatenation, so 1234567 ms becomes "1234"; the remainder
        // is dropped before the number is turned into text.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        // The list goes into the map as it is, and RequestBodyFactory.create serializes it.
        map.put("userInfos", userinfos);
        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .syncAll(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * This call goes through LockApiService, not UserService. It sends the user id under "userId",
     * where the other methods use "deviceUserId".
     */
    public static Observable<BaseResult> updateUserNickName(String esn,int userId,String nickName){
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("userId", userId);
        map.put("userNickName", nickName);
        String timestamp = System.currentTimeMillis()/1000+"";
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .updateDevUserNickName(timestamp,RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());

    }


    public static Observable<BaseResult> deleteUser(String esn, int uid, boolean admin) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("deviceUserId", uid);
        // Booleans travel as integers, e.g. admin = true is sent as 1 and false as 0. The other
        // methods encode their flags the same way.
        map.put("isAdmin", admin ? 1 : 0);
        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .deleteUserRequest(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<UserManagerBean.Data>> getUserInfo(String esn, int uid) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("deviceUserId", uid);
        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .getUserInfoRequest(timestamp, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The password type goes under "secType" and the password number under "num". The duress flag
     * goes under "isDuress" as 1 or 0, and the nickname and update time are added as given.
     */
    public static Observable<BaseResult> createPassword(
            String esn,
            int uid,
            int pwdType,
            boolean isAdmin,
            boolean isDuress,
            int pwdNum,
            String nickName,
            int userUpdateTime) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("deviceUserId", uid);
        map.put("secType", pwdType);
        map.put("isAdmin", isAdmin ? 1 : 0);
        map.put("isDuress", isDuress ? 1 : 0);
        map.put("num", pwdNum);
        map.put("nickName",nickName);
        map.put("userUpdateTime",userUpdateTime);

        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .createPasswordRequest(timestamp, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());

    }

    /**
     * Takes the same values as createPassword minus the nickname but under different keys:
     * "pwdType", "duressType" and "pwdNum". Editing one method's keys does not change the other's.
     */
    public static Observable<BaseResult> deletePassword(
            String esn,
            int uid,
            int pwdType,
            boolean isAdmin,
            boolean isDuress,
            int pwdNum,
            int userUpdateTime) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("deviceUserId", uid);
        map.put("pwdType", pwdType);
        map.put("isAdmin", isAdmin ? 1 : 0);
        map.put("duressType", isDuress ? 1 : 0);
        map.put("pwdNum", pwdNum);
        map.put("userUpdateTime", userUpdateTime);

        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .deletePasswordRequest(timestamp, RequestBodyFactory.create(map))
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());

    }


    /**
     * updateTime is a long here, where the other methods take an int update time. The nickname
     * goes under "userNickName", as in updateUserNickName.
     */
    public static Observable<BaseResult> createPrestoreUser(String esn, int userId,String nickName,long updateTime,boolean admin) {
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("deviceUserId",userId);
        map.put("userNickName", nickName);
        map.put("userUpdateTime", updateTime);
        map.put("isAdmin", admin ? 1 : 0);
        return HttpClientManager.getInstance()
                .createService(UserService.class)
                .createPrestore(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());

    }
}
