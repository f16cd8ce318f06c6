/*
 * Declares the Retrofit HTTP endpoints the app calls for locks, sub-equipment, users, records,
 * ads, banners and shop orders, each returning an RxJava Observable. With Retrofit's RxJava
 * adapter the request is sent only when the Observable is subscribed, and each new subscription
 * sends it again. Most calls are POSTs that take a caller-supplied timestamp header and a prebuilt
 * RequestBody, so the caller decides the JSON or form content and its media type. Fixed headers
 * such as version, reqSource and ver are attached per method. The service itself holds no state.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.ADPicResult;
import com.selsavex.lock.bean.ActivateResult;
import com.selsavex.lock.bean.ActiveFreeAutoBean;
import com.selsavex.lock.bean.AdCerBean;
import com.selsavex.lock.bean.AdSwitchBean;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.AdvertiseMentBean;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.AuthGetCodeBean;
import com.selsavex.lock.bean.BannerData;
import com.selsavex.lock.bean.BannerResult;
import com.selsavex.lock.bean.CheckAppNewVersionBean;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.EventMarketingSwitchBean;
import com.selsavex.lock.bean.GetPwdBySnBean;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.PicUriBean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.bean.VisitorRecordBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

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
import retrofit2.http.Url;

public interface LockApiService {

    //解绑wifi设备
    @POST("wifi/device/unbind")
    @Headers("version: 1")
    Observable<BaseResult> unbindWifiDevice(
            @Header("timestamp") String timestamp,
            @Body RequestBody requestBody);

    //门锁警报操作记录
    @POST("app/record/operation/alarm")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<AlarmRecordBean>>> getAlarmRecords(@Header("timestamp") String timestamp,
                                                                  @Body RequestBody requestBody);

    //请求openApi接口
    @GET("app/ble/user/list/{esn}")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<UserManagerBean> getBleUserList(@Path("esn") String esn);

    //请求openApi接口，获取设备用户信息 /app/device/userInfo
    @POST("app/device/userInfo")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<UserManagerBean.Data>> getDeviceUserInfo(@Header("timestamp") String value, @Body RequestBody requestBody);

    //上传头像
    @Multipart
    @POST("app/device/user/uploadAvatar")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<PicUriBean>> uploadAvatar(@Header("timestamp") String timestamp,
                                                    @Part("wifiSN") RequestBody wifiSN,
                                                    @Part("deviceUserId") RequestBody deviceUserId,
                                                    @Part MultipartBody.Part part);

    //门锁访客操作记录
    @POST("app/record/operation/visit")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<VisitorRecordBean>>> getVisitorRecords(@Header("timestamp") String timestamp,
                                                                      @Body RequestBody requestBody);

    //获取广告中的image
    @Headers(
            "version: 1"
    )
    @POST("/app/user/advertisement")
    Observable<BaseResult<AdvertiseMentBean>> getAdvertisement(
            @Header("timestamp") String timestamp,
            @Body RequestBody requestBody
    );

    //获取 网关和锁定的sn信息
    @POST("/app/subEquipment/adminDeviceList")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<MasterDeviceBean>>> getAdminDeviceList(@Header("timestamp") String timestamp,
                                                                      @Body RequestBody requestBody);

    //获取活动营销开关
    @GET("app/user/get/event-marketing-switch")
    Observable<BaseResult<EventMarketingSwitchBean>> getEventMarketingSwitch();

    //解绑
    @POST("app/ble/unBind")
    @Headers(
            "version: 1"
    )
    Observable<BaseResult> unbindBle(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    /**
     * 获取弹框
     */
    @POST("/shop/getDialog")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<ADPicResult>>> getShopDialog(
            @Header("timestamp") String timestamp,
            @Body RequestBody requestBody);

    /**
     * The full target comes from the url argument. An absolute URL replaces the base URL entirely,
     * while a relative one is resolved against it. No fixed headers or timestamp are added.
     * Because the response type is String, the Retrofit instance must have a converter able to
     * produce a String body, or creating the call fails.
     */
    @GET
    Observable<String> getRawUrl(@Url String url);

    //查询banners
    @GET("acm/banners/find")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<BannerData>>> findBanners(@Header("timestamp") String timestamp,
                                                         @Query("esn") String esn,
                                                         @Query("position") String position);

    //获取广告状态
    @GET("app/oms/advertising/status?client=android")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<Map<String, Object>>> getAdvertisingStatus();

    //预存密码
    @POST("app/ble/pwd/prestore")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<PrestoreBean>> prestorePwd(@Header("timestamp") String timestamp,
                                                     @Body RequestBody requestBody);


    //获取所有地区
    @POST("/app/user/getRegions")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<AreaBean>>> getRegions(@Header("timestamp") String timestamp,
                                                      @Body RequestBody requestBody);

    //更新设备昵称
    @POST("/app/subEquipment/updateSubNickName")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult> updateSubNickName(@Header("timestamp") String timestamp,
                                             @Body RequestBody requestBody);


    //修改活动营销开关
    @POST("app/user/edit/event-marketing-switch")
    Observable<BaseResult> editEventMarketingSwitch(@Header("timestamp") String timestamp, @Body RequestBody requestBody);


    //删除ble的密码
    @POST("app/ble/delPwd")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<DeleteUserBean>> deleteBlePwd(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //商城-自动激活免费试用
    @POST("/shop/active-free-auto")
    @Headers({
            "version: 1",
            "reqSource: app",
            "ver: 20230913"
    })
    Observable<BaseResult<ActiveFreeAutoBean>> activateFreeAuto(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //userCode 同步语言设置
    @POST("/app/user/setLang")
    @Headers({
            "version: 1",
    })
    Observable<BaseResult> setLang(@Header("timestamp") String timestamp, @Body RequestBody requestBody);


    //商城-激活服务
    @POST("/shop/activate")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<ActivateResult>> activateShop(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //删除ble的用户
    @POST("app/ble/user/delete")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<DeleteUserBean>> deleteBleUser(@Header("timestamp") String timestamp,
                                                         @Body RequestBody requestBody);

    /**
     * This is the single-order form of getAllOrderStatus, which returns a list of the same
     * OrderStatusResult type. It sends the same ver header value as getAllOrderStatus and
     * activateFreeAuto, so if the server side changes, these three need to stay in step. The
     * leading slash sends it to the host root, as with the other shop paths.
     */
    @POST("/shop/getOrderStatus")
    @Headers({
            "version: 1",
            "reqSource: app",
            "ver: 20230913"
    })
    Observable<BaseResult<OrderStatusResult>> getOrderStatus(
            @Header("timestamp") String timestamp, @Body RequestBody requestBody
    );

    //获取密码
    @POST("/model/getpwdBySN")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<GetPwdBySnBean>> getPwdBySn(@Header("timestamp") String timestamp,
                                                      @Body RequestBody requestBody);

    //查询用户所有设备
    @POST("app/user/findAllBindDevice")
    @Headers({
            "version: 1",
            "ver: 20230412"
    })
    Observable<AllBindDevices> findAllBindDevices(
            @Header("timestamp") String timestamp,
            @Body RequestBody requestBody);

    //创建临时用户
    @POST("app/ble/user/createPrestore")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<AddOrdinaryUserResult>> createPrestoreUser(@Header("timestamp") String timestamp,
                                                                     @Body RequestBody requestBody);

    //录像-生成视频的链接
    @POST("app/video/generateSignedVideoURL")
    @Headers({
            "version: 1",
            "reqSource: app",
            "ver: 20230720",
    })
    Observable<BaseResult<SignedVideoBean>> generateSignedVideoUrl(@Header("timestamp") String timestamp, @Body RequestBody requestBody);


    //获取app的最新版本
    @Headers({
            "version: 1",
    })
    @POST("app/check/version/application")
    Observable<BaseResult<CheckAppNewVersionBean>> checkAppVersion(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //检查能不能添加子设备
    @POST("app/subEquipment/num/check")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult> checkSubEquipmentNum(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //获取广告证书
    @GET("app/oms/advertising/certificate")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<AdCerBean>> getAdCertificate();

    //更新ble密码昵称
    @POST("app/ble/update/devUserPwdNickName")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult> updateDevUserPwdNickName(@Header("timestamp") String timestamp,
                                                    @Body RequestBody requestBody);

    //添加子设备
    @POST("/app/subEquipment/add")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult> addSubEquipment(@Header("timestamp") String timestamp, @Body RequestBody requestBody);


    //删除子设备
    @POST("/app/subEquipment/delete")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<List<SubEquipmentDeviceBean>>> deleteSubEquipment(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //同步用户
    @POST("app/ble/userInfo/sync")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult> syncBleUserInfo(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //查询用户下所有次级设备
    @POST("/app/subEquipment/list")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<List<SubEquipmentDeviceBean>>> listSubEquipment(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //修改app开关
    @POST("app/user/edit/app-switch")
    Observable<BaseResult> editAppSwitch(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //获取混合日志最新5条记录
    @POST("app/record/operation/latest-five")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<MixLockRecordBean>>> getLatestFiveRecords(@Header("timestamp") String timestamp,
                                                                         @Body RequestBody requestBody);

    // 获取授权码
    @POST("mobile/user/redirect/getCode")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<AuthGetCodeBean>> getAuthCode(@Header("timestamp") String timestamp,
                                                        @Body RequestBody requestBody);

    //更新ble昵称
    @POST("app/ble/update/devUserNickName")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult> updateDevUserNickName(@Header("timestamp") String timestamp,
                                                 @Body RequestBody requestBody);


    //查询是否有正在删除或重置是spac用户的
    @POST("app/ble/check/devUserTask")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<DevUserTaskbean>> checkDevUserTask(@Header("timestamp") String timestamp,
                                                             @Body RequestBody requestBody);

    //ble操作记录
    @POST("app/record/operation/list")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<List<OperationRecordBean>>> listOperationRecords(@Header("timestamp") String timestamp,
                                                                           @Body RequestBody requestBody);

    //获取app开关
    @GET("app/user/get/app-switch")
    Observable<BaseResult<AdSwitchBean>> getAppSwitch();


    //wifi锁警报记录
    @POST("app/wifi/recordDay/alarmList")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<List<AlarmRecordBean>>> listAlarmRecords(@Header("timestamp") String timestamp,
                                                                   @Body RequestBody requestBody);


    //查询子设备sn是否存在
    @POST("/app/subEquipment/checkEsn")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<CheckSnBean>> checkSubEquipmentEsn(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    //检查子设备是否被绑定
    @POST("/app/subEquipment/bind/check")
    @Headers({
            "version: 1",
            "reqSource: app",
    })
    Observable<BaseResult<CheckSnBean>> checkSubEquipmentBind(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

    /**
     * 获取lit-shop 广告参数
     */
    @POST("/shop/getBanner")
    @Headers({
            "version: 1",
            "reqSource: app"
    })
    Observable<BaseResult<List<BannerResult>>> getBanners(
            @Header("timestamp") String timestamp,
            @Body RequestBody requestBody);




    /**
     * 商城-获取多状态信息
     */
    @POST("/shop/getAllOrderStatus")
    @Headers({
            "version: 1",
            "reqSource: app",
            "ver: 20230913"
    })
    Observable<BaseResult<List<OrderStatusResult>>> getAllOrderStatus(
            @Header("timestamp") String timestamp, @Body RequestBody requestBody
    );


}
