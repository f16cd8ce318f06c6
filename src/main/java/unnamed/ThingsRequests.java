package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.BindBean;
import com.selsavex.lock.bean.PicUriBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Static request helpers. Every method fixes its epoch string when it is called, not when the
 * returned Observable is subscribed, so a delayed subscription or a resubscription sends the same
 * value again.
 */
public class ThingsRequests {

    /*
      ---------------设备属性---------------
     */

    /**
     * 向设备发送读属性命令
     *
     * @param bodyBean {@link TlvResReqBody} tlv请求
     * @return {@link BaseResult} tlv响应
     */
    public static Observable<BaseResult<TlvResReqBody>> findProperties(TlvResReqBody bodyBean) {
        // Whole seconds since the Unix epoch as a decimal string. Integer division truncates, so
        // 1700000000999 ms gives "1700000000". The other methods repeat this exact expression, and
        // all of them pass the result as the epoch argument of the ThingsApi call.
        String epoch = System.currentTimeMillis() / 1000 + "";
        // The TLV bean goes to RequestBodies.create as is. The four property and action methods
        // share this shape and differ only in endpoint and result type.
        RequestBody body = RequestBodyFactory.create(bodyBean);
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .findProperties(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * 向设备发送写属性命令
     *
     * @param bodyBean {@link TlvResReqBody} tlv请求
     * @return {@link BaseResult} tlv响应
     */
    public static Observable<BaseResult> setProperties(TlvResReqBody bodyBean) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        RequestBody body = RequestBodyFactory.create(bodyBean);
        // The result is a raw BaseResult, unlike findProperties, so no payload type is declared
        // for the reply.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .setProperties(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * 设备主动上报属性
     *
     * @param bodyBean {@link TlvResReqBody} tlv请求
     * @return {@link BaseResult} 响应
     */
    public static Observable<BaseResult> reportProperties(TlvResReqBody bodyBean) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        RequestBody body = RequestBodyFactory.create(bodyBean);
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .reportProperties(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------设备行为---------------
     */

    /**
     * 调用设备行为
     *
     * @param bodyBean {@link TlvResReqBody} tlv请求
     * @return {@link BaseResult} tlv响应
     */
    public static Observable<BaseResult<TlvResReqBody>> callDeviceAction(TlvResReqBody bodyBean) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        RequestBody body = RequestBodyFactory.create(bodyBean);
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .callAction(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------设备创建用户---------------
     */

    /**
     * 获取设备用户
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @return {@link ThingsUserBean} 设备用户信息
     */
    public static Observable<BaseResult<ThingsUserBean>> getDeviceUser(String did, int deviceUser) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        // No request body is built, and did and deviceUser are handed straight to getUser.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .getUser(epoch, did, deviceUser)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * 批量获取设备用户列表
     *
     * @param did 设备id
     * @return {@link List<ThingsUserBean>} 设备用户信息
     */
    public static Observable<BaseResult<List<ThingsUserBean>>> listDeviceUsers(String did) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .listUsers(epoch, did)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * 创建设备用户
     *
     * @param bean 设备用户信息
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> createDeviceUser(ThingsUserBean bean) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        // The map keys are the wire field names and must match exactly. HashMap keeps no key
        // order, and it accepts null values, so an unset bean field is still put under its key.
        Map<String, Object> params = new HashMap<>();
        params.put("p_user_id",                 bean.getP_user_id());
        params.put("p_user_name",               bean.getP_user_name());
        // timestamp is taken from the bean, not from epoch, so it can differ from the epoch passed
        // with this request. In updateNickname and the key methods the body timestamp is epoch
        // itself.
        params.put("timestamp",                 bean.getTimestamp());
        params.put("p_user_policy",             bean.getP_user_policy());
        params.put("p_user_effective_date",     bean.getP_user_effective_date());
        params.put("p_user_expire_date",        bean.getP_user_expire_date());
        params.put("p_user_valid_day",          bean.getP_user_valid_day());
        params.put("p_user_effective_time",     bean.getP_user_effective_time());
        params.put("p_user_expire_time",        bean.getP_user_expire_time());
        params.put("did",                       bean.getDid());
        // keys is always sent as an empty list, whatever the bean holds.
        params.put("keys",                      new ArrayList<>());
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .createUser(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------设备删除用户---------------
     */

    /**
     * 删除设备用户
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> deleteDeviceUser(String did, int deviceUser) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("p_user_id", deviceUser);
        // The body carries only did and p_user_id, with no timestamp field, unlike the key
        // methods.
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .deleteUser(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------同步用户权限---------------
     */

    /**
     * 同步设备用户列表
     *
     * @param did   设备id
     * @param users 用户列表
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> syncDeviceUsers(String did, List users) {

        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        // users is a raw List put as given. This method makes no copy and no check, so a null or
        // empty list goes into the body unchanged.
        params.put("users", users);
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .syncUsers(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------修改用户昵称---------------
     */

    /**
     * 修改设备用户昵称
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @param newName    昵称
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> updateNickname(String did, int deviceUser, String newName) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("p_user_id", deviceUser);
        params.put("p_user_name", newName);
        // This reuses the epoch string, so the body timestamp always equals the epoch argument of
        // the same request.
        params.put("timestamp", epoch);
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .updateNickname(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------上传用户头像---------------
     */

    /**
     * 上传头像
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @param path       图片文件路径
     * @return {@link BaseResult<PicUriBean>} 包含头像uri的数据
     */
    public static Observable<BaseResult<PicUriBean>> uploadAvatar(String did, int deviceUser, String path) {
        // The path is not checked here, and an empty or nonexistent path still builds a File.
        File f = new File(path);
        String epoch = System.currentTimeMillis() / 1000 + "";
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), f);
        // The form part is always named "avatar". Its filename is the last path segment, so
        // "/data/x/me.png" is sent as "me.png".
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", f.getName(), body);

        // subscribeOn comes before compose. In RxJava the subscribeOn closest to the source wins,
        // so the upload subscribes on the io scheduler even if the transformer adds its own
        // subscribeOn. deviceUser is boxed to Integer for the interface parameter.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .uploadAvatar(epoch, did, deviceUser, part)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------创建用户密钥---------------
     */

    /**
     * 创建用户密钥
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @param info       密钥信息
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> createUserKey(String did, int deviceUser, Map info) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("p_user_id", deviceUser);
        // info is a raw Map nested under "key". This method passes its entries through untouched.
        params.put("key", info);
        params.put("timestamp", epoch);
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .createUserKey(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------更新用户密钥---------------
     */

    /**
     * 更新用户密钥
     *
     * @param did        设备id
     * @param deviceUser 设备用户id
     * @param info       密钥信息
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> updateUserKey(String did, int deviceUser, Map info) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("p_user_id", deviceUser);
        params.put("key", info);
        params.put("timestamp", epoch);
        // The body has the same shape as createUserKey, and only the endpoint differs.
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .updateUserKey(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }


    /*
      ---------------删除用户密钥---------------
     */

    /**
     * 删除用户密钥
     *
     * @param did         设备id
     * @param deviceUser  设备用户id
     * @param keyType     密钥类型
     * @param deviceKeyId 设备密钥id
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> deleteUserKey(String did, int deviceUser, int keyType, int deviceKeyId) {
        String epoch = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("p_user_id", deviceUser);
        params.put("p_key_type", keyType);
        params.put("p_key_id", deviceKeyId);
        params.put("timestamp", epoch);
        // Unlike create and update, the key is given by its type and id, not by an info map.
        RequestBody body = RequestBodyFactory.create(params);

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .deleteUserKey(epoch, body)
                .compose(ResultTransformers.applySchedulers());
    }


    /*
      ---------------获取物模型设备属性定义---------------
     */

    /**
     * 获取设置属性定义的物模型文档
     * <p>
     *
     * @param pid     产品id
     * @param version 版本号
     * @return {@link ThingsModelBean} 包含物模型文档的数据
     */
    public static Observable<BaseResult<ThingsModelBean>> getThingModelDocument(String pid, String version) {
        String epoch = System.currentTimeMillis() / 1000 + "";

        // pid and version are forwarded unchanged, and no body is built.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .getThingModelDocument(epoch, pid, version)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------预创建会话密钥---------------
     */

    /**
     * 预创建会话密钥
     *
     * @param did 设备id
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> preCreateSessionKey(String did) {
        String epoch = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .preCreateSessionKey(epoch, did)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------创建会话密钥---------------
     */

    /**
     * 创建会话密钥
     *
     * @param did      设备id
     * @param deviceRd 设备生成的随机数
     * @return {@link BaseResult} 空数据
     */
    public static Observable<BaseResult> postCreateSessionKey(String did, String deviceRd) {
        String epoch = System.currentTimeMillis() / 1000 + "";

        // deviceRd is forwarded unchanged as the rd argument.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .postCreateSessionKey(epoch, did, deviceRd)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------预绑定设备---------------
     */

    /**
     * 预绑定设备
     *
     * @param did      设备id
     * @param factoryReset      是否恢复初始设备{int -> bool}
     * @return {@link BaseResult<BindBean>} 绑定信息
     */
    public static Observable<BaseResult<BindBean>> preBindDevice(String did, int factoryReset) {
        String epoch = System.currentTimeMillis() / 1000 + "";

        // factoryReset is passed as an int, with no conversion to boolean here, despite the int ->
        // bool note above.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .preBindDevice(epoch, did, factoryReset)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------绑定设备---------------
     */

    /**
     * 绑定设备
     *
     * @param did      设备id
     * @param kb       kb
     * @param factoryReset      是否恢复初始设备{int -> bool}
     * @param zoneId      区域
     * @return {@link BaseResult<BindBean>} 绑定信息
     */
    public static Observable<BaseResult<BindBean>> bindDevice(String did, String kb, int factoryReset, String zoneId) {
        String epoch = System.currentTimeMillis() / 1000 + "";

        // kb is forwarded unchanged to the parameter that ThingsApi names encryptedKb. This method
        // does not transform it.
        return HttpClientManager.getInstance().createService(ThingsApi.class)
                .postBinding(epoch, did, kb, factoryReset, zoneId)
                .compose(ResultTransformers.applySchedulers());
    }

    /*
      ---------------服务接口声明---------------
     */

    /**
     * 服务接口声明
     */
    public interface ThingsApi {
        /**
         * post 查询设备属性
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/device/properties/find")
        Observable<BaseResult<TlvResReqBody>> findProperties(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 写设备属性
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/device/properties/set")
        Observable<BaseResult> setProperties(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 设备上报属性
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/device/properties/report")
        Observable<BaseResult> reportProperties(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 调用设备行为
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/device/action/call")
        Observable<BaseResult<TlvResReqBody>> callAction(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * get 获取用户
         *
         * @param epoch      时间戳
         * @param did        设备id
         * @param deviceUser 设备用户id
         * @return {@link Observable<BaseResult<ThingsUserBean>>} 返回结果
         */
        @GET("iot/ble/device/user/get/{did}/{deviceUserId}")
        @Headers({"version: 1", "reqSource: app"})
        Observable<BaseResult<ThingsUserBean>> getUser(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did,
                @Path("deviceUserId")
                        int deviceUser);

        /**
         * get 获取用户列表
         *
         * @param epoch 时间戳
         * @param did   设备id
         * @return {@link Observable<BaseResult<List<ThingsUserBean>>>} 返回结果
         */
        @GET("iot/ble/device/user/list/{did}")
        @Headers({"version: 1", "reqSource: app"})
        Observable<BaseResult<List<ThingsUserBean>>> listUsers(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did);

        /**
         * post 创建用户
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/create")
        Observable<BaseResult> createUser(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 删除用户
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/delete")
        Observable<BaseResult> deleteUser(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 同步用户
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/sync")
        Observable<BaseResult> syncUsers(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 修改昵称
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/nickname/update")
        Observable<BaseResult> updateNickname(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 上传用户头像
         *
         * @param epoch        时间戳
         * @param did          did
         * @param deviceUserId 设备用户id
         * @param file         包含头像的文件
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/avatar/upload")
        @Multipart
        Observable<BaseResult<PicUriBean>> uploadAvatar(
                @Header("timestamp")
                        String epoch,
                @Query("did")
                        String did,
                @Query("p_user_id")
                        Integer deviceUserId,
                @Part
                        MultipartBody.Part file);

        /**
         * post 创建用户密钥
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/key/create")
        Observable<BaseResult> createUserKey(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 更新用户密钥
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/key/update")
        Observable<BaseResult> updateUserKey(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * post 删除用户密钥
         *
         * @param epoch 时间戳
         * @param body  body
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/device/user/key/delete")
        Observable<BaseResult> deleteUserKey(
                @Header("timestamp")
                        String epoch,
                @Body
                        RequestBody body);

        /**
         * get 获取物模型文档
         *
         * @param epoch   时间戳
         * @param pid     产品id
         * @param version 版本号
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @GET("iot/thingmodel/instance/{pid}/document/get")
        Observable<BaseResult<ThingsModelBean>> getThingModelDocument(
                @Header("timestamp")
                        String epoch,
                @Path("pid")
                        String pid,
                @Query("version")
                        String version);

        /**
         * post 预创建会话密钥
         *
         * @param epoch 时间戳
         * @param did   设备did
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/session-key/pre-create/{did}")
        Observable<BaseResult> preCreateSessionKey(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did);

        /**
         * post 创建会话密钥
         *
         * @param epoch    时间戳
         * @param did      设备did
         * @param deviceRd 设备生成的随机数
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/session-key/post-create/{did}")
        Observable<BaseResult> postCreateSessionKey(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did,
                @Query("rd")
                        String deviceRd);

        /**
         * post 预绑定设备
         *
         * @param epoch 时间戳
         * @param did   设备did
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/pre-binding/{did}")
        Observable<BaseResult<BindBean>> preBindDevice(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did,
                @Query("factoryReset")
                        int factoryReset);

        /**
         * post 绑定设备
         *
         * @param epoch 时间戳
         * @param did   设备did
         * @return {@link Observable<BaseResult>} 返回结果
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("iot/ble/post-binding/{did}")
        Observable<BaseResult<BindBean>> postBinding(
                @Header("timestamp")
                        String epoch,
                @Path("did")
                        String did,
                @Query("kb")
                        String encryptedKb,
                @Query("factoryReset")
                        int factoryReset,
                @Query("zoneId")
                        String zoneId);
    }
}
