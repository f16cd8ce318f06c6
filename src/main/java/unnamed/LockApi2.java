/*
 * Declares the app's HTTP endpoints as annotated interface methods, covering device lists, users,
 * passwords, records, sub-equipment, app version and shop data, each returning an ApiObservable of
 * a typed reply. Nearly every call is a POST that takes a timestamp header value and a
 * caller-built RequestBody. Each method also sends fixed headers: a version header on all of them,
 * a reqSource header on most, and an extra ver header on a few. The interface holds no state, so
 * calls are independent and may be made in any order, and building the body is left to the caller.
 */
package unnamed;

import com.selsavex.lock.bean.ADPicResult;
import com.selsavex.lock.bean.ActivateResult;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.AdvertiseMentBean;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.BannerResult;
import com.selsavex.lock.bean.CheckAppNewVersionBean;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.DevUserTaskbean;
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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Two methods break the common shape. getUserList is a GET that puts the esn into the URL path and
 * sends no timestamp header. uploadAvatar is a multipart POST whose wifiSN and deviceUserId travel
 * as named RequestBody parts beside the avatar file part. Return shapes differ too:
 * getAllBindDevices and getUserList yield their bean directly, while every other method wraps its
 * reply in ApiResponse, either typed or raw where no payload class is declared, so callers unwrap
 * them differently. getAlarmRecords and getAlarmRecordsByDay share a result type but hit different
 * paths.
 */
public interface LockApi2 {

    /**
     * 获取管理员设备列表
     */
    @POST("/app/subEquipment/adminDeviceList")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<MasterDeviceBean>>> getAdminDeviceList(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 获取商城Banner
     */
    @Headers({"version: 1", "reqSource: app"})
    @POST("/shop/getBanner")
    ApiObservable<ApiResponse<List<BannerResult>>> getBanners(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 设置语言
     */

    @POST("/app/user/setLang")
    @Headers({"version: 1",})
    ApiObservable<ApiResponse> setLanguage(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 获取Dialog
     */
    @POST("/shop/getDialog")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<ADPicResult>>> getDialogs(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 上传用户头像
     */

    @POST("app/device/user/uploadAvatar")
    @Headers({"version: 1", "reqSource: app"})
    @Multipart
    ApiObservable<ApiResponse<PicUriBean>> uploadAvatar(@Header("timestamp") String timestamp,
                                                        @Part("wifiSN") RequestBody wifiSN,
                                                        @Part("deviceUserId") RequestBody deviceUserId,
                                                        @Part MultipartBody.Part avatar);


    /**
     * 根据用户获取所有绑定设备
     */

    @POST("app/user/findAllBindDevice")
    @Headers({"version: 1", "ver: 20230412"})
    ApiObservable<AllBindDevices> getAllBindDevices(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 解绑接口
     */

    @POST("app/ble/unBind")
    @Headers({"version: 1"})
    ApiObservable<ApiResponse> unbindDevice(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 激活接口
     */

    @POST("/shop/activate")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<ActivateResult>> activateDevice(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 查询设备密码
     */

    @POST("/model/getpwdBySN")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<GetPwdBySnBean>> getPasswordBySn(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查询报警记录
     */
    @POST("app/record/operation/alarm")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<AlarmRecordBean>>> getAlarmRecords(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 预存密码接口
     */

    @POST("app/ble/pwd/prestore")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<PrestoreBean>> prestorePassword(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 最近5条操作记录
     */

    @POST("app/record/operation/latest-five")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<MixLockRecordBean>>> getLatestOperationRecords(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 修改用户昵称
     */

    @POST("app/ble/update/devUserNickName")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse> updateDevUserNickName(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 检查设备用户任务
     */

    @POST("app/ble/check/devUserTask")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<DevUserTaskbean>> checkDevUserTask(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 生成签名视频URL
     */

    @POST("app/video/generateSignedVideoURL")
    @Headers({"version: 1", "reqSource: app", "ver: 20230720"})
    ApiObservable<ApiResponse<SignedVideoBean>> generateSignedVideoUrl(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 检查APP新版本
     */

    @POST("app/check/version/application")
    @Headers({"version: 1",})
    ApiObservable<ApiResponse<CheckAppNewVersionBean>> checkAppVersion(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 获取用户列表
     */
    @GET("app/ble/user/list/{esn}")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<UserManagerBean> getUserList(@Path("esn") String esn
    );

    /**
     * 预增用户
     */
    @Headers({"version: 1", "reqSource: app"})
    @POST("app/ble/user/createPrestore")
    ApiObservable<ApiResponse<AddOrdinaryUserResult>> createPrestoreUser(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 获取地区
     */
    @POST("/app/user/getRegions")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<AreaBean>>> getRegions(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 子设备修改昵称
     */
    @POST("/app/subEquipment/updateSubNickName")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse> updateSubNickName(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 删除用户
     */
    @POST("app/ble/user/delete")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<DeleteUserBean>> deleteUser(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查询访客列表
     */
    @POST("app/record/operation/visit")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<VisitorRecordBean>>> getVisitorRecords(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查询操作记录
     */
    @POST("app/record/operation/list")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<OperationRecordBean>>> getOperationRecords(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 获取广告图片
     */
    @POST("/app/user/advertisement")
    @Headers({"version: 1",})
    ApiObservable<ApiResponse<AdvertiseMentBean>> getAdvertisement(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查询报警记录
     */
    @POST("app/wifi/recordDay/alarmList")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<AlarmRecordBean>>> getAlarmRecordsByDay(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 删除密码
     */
    @POST("app/ble/delPwd")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<DeleteUserBean>> deletePassword(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 修改密码昵称
     */
    @POST("app/ble/update/devUserPwdNickName")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse> updateDevUserPwdNickName(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 新增子设备
     */
    @POST("/app/subEquipment/add")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse> addSubEquipment(@Header("timestamp") String timestamp, @Body RequestBody body);


    /**
     * 删除子设备
     */
    @POST("/app/subEquipment/delete")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<SubEquipmentDeviceBean>>> deleteSubEquipment(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 检查子设备ESN
     */
    @POST("/app/subEquipment/checkEsn")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<CheckSnBean>> checkSubEquipmentEsn(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 同步用户信息
     */
    @POST("app/ble/userInfo/sync")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse> syncUserInfo(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查询子设备列表
     */
    @POST("/app/subEquipment/list")
    @Headers({"version: 1", "reqSource: app"})
    ApiObservable<ApiResponse<List<SubEquipmentDeviceBean>>> getSubEquipmentList(@Header("timestamp") String timestamp, @Body RequestBody body);

    /**
     * 查看订单状态
     */
    @POST("/shop/getOrderStatus")
    @Headers({"version: 1", "reqSource: app", "ver: 20230913"})
    ApiObservable<ApiResponse<OrderStatusResult>> getOrderStatus(@Header("timestamp") String timestamp, @Body RequestBody body);

}
