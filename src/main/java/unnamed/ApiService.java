/*
 * Declares the client's HTTP API for a cloud backend covering accounts, locks, Wi-Fi and video
 * devices, sharing, passwords, alarms and OTA checks, for Retrofit to turn into a working client
 * at runtime. Each method pairs an HTTP verb and path with static headers and per-call header,
 * path, query or body parameters, and returns an RxJava Observable of a typed result. Most bodies
 * are caller-built okhttp3 RequestBody objects, so each server field layout is set by the caller,
 * not here. The shared string constants feed the annotations: VERSION_V1 is a complete "version:
 * 1" header line, while KEY_TIMESTAMP is only a header name that callers fill with a fresh value
 * per request.
 */
package unnamed;

import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.SystemMessageBean;
import com.selsavex.lock.bean.VersionBean;
import com.selsavex.lock.pllock.bean.CheckNetTokenResult;
import com.selsavex.lock.pllock.bean.PLLiveInfoResult;
import com.selsavex.lock.pllock.bean.PlLockNicknameBean;
import com.selsavex.lock.pllock.bean.PlNetTokenResult;
import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.bean.QRInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResultData;
import com.selsavex.lock.publiclibrary.http.result.BindResult;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOtaResultNew;
import com.selsavex.lock.publiclibrary.http.result.CheckPairResult;
import com.selsavex.lock.publiclibrary.http.result.ClothesHangerMachineBindResult;
import com.selsavex.lock.publiclibrary.http.result.ClothesHangerMachineCheckBindingResult;
import com.selsavex.lock.publiclibrary.http.result.ClothesHangerMachineUnBindResult;
import com.selsavex.lock.publiclibrary.http.result.DeleteMessageResult;
import com.selsavex.lock.publiclibrary.http.result.GetDeviceResult;
import com.selsavex.lock.publiclibrary.http.result.GetHelpLogResult;
import com.selsavex.lock.publiclibrary.http.result.GetOpenCountResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock.publiclibrary.http.result.GetPwdBySnResult;
import com.selsavex.lock.publiclibrary.http.result.GetWarringRecordResult;
import com.selsavex.lock.publiclibrary.http.result.GetWifiLockAlarmRecordResult;
import com.selsavex.lock.publiclibrary.http.result.GetWifiLockOperationRecordResult;
import com.selsavex.lock.publiclibrary.http.result.GetWifiVideoLockAlarmRecordResult;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.publiclibrary.http.result.LockRecordResult;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.NetTokenResult;
import com.selsavex.lock.publiclibrary.http.result.OperationRecordResult;
import com.selsavex.lock.publiclibrary.http.result.RegisterResult;
import com.selsavex.lock.publiclibrary.http.result.SinglePasswordResult;
import com.selsavex.lock.publiclibrary.http.result.SwitchStatusResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;
import com.selsavex.lock.publiclibrary.http.result.UserProtocolResult;
import com.selsavex.lock.publiclibrary.http.result.UserProtocolVersionResult;
import com.selsavex.lock.publiclibrary.http.result.VideoP2PInfo;
import com.selsavex.lock.publiclibrary.http.result.VideoUrlInfo;
import com.selsavex.lock.publiclibrary.http.result.VideoWakeupInfo;
import com.selsavex.lock.publiclibrary.http.result.WifiDeviceListResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockGetPasswordListResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;
import com.selsavex.lock.publiclibrary.http.temp.resultbean.CheckBindResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //接口版本请求头
    String VERSION_V1 = "version: 1";

    //请求时间戳请求头
    String KEY_TIMESTAMP = "timestamp";

    //网络Token
    String URL_WIFI_DEVICE_NETWORKTOKEN = "wifi/device/networkToken";
    //网络TokenPL
    String URL_PL_DEVICE_NETWORKTOKEN = "wifi/device/networkToken";
    //绑定设备
    String URL_WIFI_DEVICE_BIND = "https://api.service.example:34000/wifi/device/bind";
    //检查配网
    String URL_WIFI_DEVICE_BIND_RESULT = "wifi/device/bindResult";


    //用户绑定设备列表
    String URL_WIFI_DEVICE_LIST = "https://api.service.example:34000/wifi/device/list";
    //用户绑定设备 解绑
    String URL_WIFI_DEVICE_UNBIND = "https://api.service.example:34000/wifi/device/unbind";
    //用户绑定设备,更新昵称
    String URL_WIFI_DEVICE_UPDATE_NICKNAME = "https://api.service.example:34000/wifi/device/updatenickname";
    //用户绑定设备,更新信息
    String URL_WIFI_DEVICE_INFO_UPDATE = "https://api.service.example:34000/wifi/device/infoUpdate";
    //多设备OTA
    String URL_WIFI_DEVICE_MULTIOTA = "https://api.service.example:34000/wifi/device/multiOta";
    //设备视频绑定
    String URL_WIFI_VIDEO_BIND = "https://api.service.example:34000/wifi/vedio/bind";
    //设备视频更新绑定
    String URL_WIFI_VIDEO_UPDATE_BIND = "https://api.service.example:34000/wifi/vedio/updateBind";
    //设备视频取消绑定
    String URL_WIFI_VIDEO_UNBIND = "https://api.service.example:34000/wifi/vedio/unbind";
    //用户获取所有绑定设备
    String URL_USER_ALLBIND_DEVICE = "https://api.service.example:34000/app/user/getAllBindDevice";
    //添加分享设备
    String URL_WIFI_SHARE_ADD = "https://api.service.example:34000/wifi/share/add";
    //添加多设备分享
    String URL_APP_WIFI_SHARE_ADD = "https://api.service.example:34000/app/wifi/share/add";
    //用户查询分享设备 列表
    String URL_WIFI_SHARE_LIST = "https://api.service.example:34000/wifi/share/list";
    //用户查询分享设备 列表
    String URL_APP_WIFI_SHARE_LIST = "https://api.service.example:34000/app/wifi/share/list";
    //修改分享设备昵称
    String URL_WIFI_SHARE_UPDATE_NICKNAME = "https://api.service.example:34000/wifi/share/updatenickname";
    //删除分享设备
    String URL_WIFI_SHARE_DELETE = "https://api.service.example:34000/wifi/share/del";
    //删除多设备分享
    String URL_APP_WIFI_SHARE_DELETE = "https://api.service.example:34000/app/wifi/share/del";
    //修改多设备分享昵称
    String URL_APP_WIFI_SHARE_UPDATE_NICKNAME = "https://api.service.example:34000/app/wifi/share/updatenickname";
    //设备密码 用户查询当前密码列表
    String URL_WIFI_PWD_LIST = "https://api.service.example:34000/wifi/pwd/list";
    //查询设备多用户密码
    String URL_APP_WIFI_PWD_LIST = "https://api.service.example:34000/app/wifi/pwd/list";
    //设备密码 修改密码昵称
    String URL_WIFI_PWD_UPDATE_NICKNAME = "https://api.service.example:34000/wifi/pwd/updatenickname";
    //设备密码 修改密码昵称
    String URL_APP_WIFI_PWD_UPDATE_NICKNAME = "https://api.service.example:34000/app/wifi/pwd/updatenickname";
    //用户查看操作记录
    String URL_WIFI_OPREATION_LIST = "https://api.service.example:34000/wifi/operation/list";
    //用户查看操作记录
    String URL_APP_WIFI_OPREATION_LIST = "https://api.service.example:34000/app/wifi/operation/list";
    //用户查看开锁次数
    String URL_WIFI_OPREATION_OPEN_COUNT = "https://api.service.example:34000/wifi/operation/opencount";
    //查看Wifi设备openCount
    String URL_APP_WIFI_OPREATION_OPEN_COUNT = "https://api.service.example:34000/app/wifi/operation/openCount";
    //多OTA 接口
    String URL_APP_WIFI_MULTI_OTA = "https://api.service.example:34000/ota/multiCheckUpgrade";
    //查看用户需要升级的OTA
    String URL_APP_WIFI_CHECK_OTA = "https://api.service.example:34000/ota/checkUpgrade";
    //查看用户需要升级的OTA, 新版本
    String URL_APP_VX_CHECK_OTA = "https://api.service.example:34000/app/ota/vx/checkUpgrade";
    //更新蓝牙版本
    String URL_APP_ADMINLOCK_UPDATE_BLE_VERSION = "https://api.service.example:34000/adminlock/reg/updateBleVersion";
    //更新版本号
    String URL_APP_ADMINLOCK_UPDATE_SOFTWARE_VERSION = "https://api.service.example:34000/adminlock/reg/updateSoftwareVersion";
    //设备视频更新绑定
    String URL_APP_WIFI_VIDEO_UPDATE_BIND = "https://api.service.example:34000/app/wifi/vedio/updateBind";
    //设备视频取消绑定
    String URL_APP_WIFI_VIDEO_UNBIND = "https://api.service.example:34000/app/wifi/vedio/unbind";
    //设备绑定
    String URL_APP_WIFI_VIDEO_BIND = "https://api.service.example:34000/app/wifi/vedio/bind";
    //获取音视频P2P三要素
    String URL_VIDEO_TRIPLE = "https://api.service.example:34000/app/video/findTriple";
    //获取视频访问url
    String URL_VIDEO_URL = "https://api.service.example:34000/app/video/generateSignedVideoURL";
    //上报告警
    String URL_WIFI_VEDIO_ALARM = "https://api.service.example:34000/warning/upload";
    //查询视频开锁和告警
    String URL_VEDIO_ALARMLIST = "https://api.service.example:34000/wifi/vedio/alarmList";
    //查询WIFI锁视频门铃记录
    String URL_VEDIO_APP_ALARMLIST = "https://api.service.example:34000/app/wifi/vedio/doorbellList";
    //查询WIFI锁视频门铃记录
    String URL_VEDIO_DEVICE_DOORBELLLIST = "https://api.service.example:34000/wifi/vedio/doorbellList";
    //上报绑定视频失败接口
    String URL_VEDIO_BINDFAIL = "https://api.service.example:34000/wifi/vedio/bindFail";
    //唤醒视频DSP
    String URL_VEDIO_WAKEUP_DSP = "https://api.service.example:34000/app/video/wakeupDspVideo";
    //唤醒视频DSP
    String URL_VEDIO_WAKEUP_DSP_VIDEO = "https://api.service.example:34000/app/video/wakeupDspVideo";
    //WIFI锁查询告警记录
    String URL_WIFI_ALARM_LIST = "https://api.service.example:34000/wifi/alarm/list";
    //查询告警记录
    String URL_WIFI_POST_WARING_RECORD = "https://api.service.example:34000/warning/list";
    //胁迫开关更新
    String URL_APP_USER_DURESSALARMSWITCH = "https://api.service.example:34000/app/user/edit/duressAlarmSwitch";
    //更新胁迫账号
    String URL_APP_USER_PWD_DURESSALARM = "https://api.service.example:34000/app/user/edit/pwdDuressAccount";
    //更新胁迫密码
    String URL_APP_USER_PWD_DURESSALARM_PWD = "https://api.service.example:34000/app/user/edit/pwdDuressAlarm";
    //更新开关昵称
    String URL_WIFI_UPDATE_SWITCH_NICKNAME = "https://api.service.example:34000/wifi/device/updateSwitchNickname";
    //获取用户信息
    String URL_USER_INFO = "https://api.service.example:34000/app/user/getUserInfo";
    //晾衣机绑定
    String URL_CLOTHES_HANGER_BIND = "https://api.service.example:34000/wifi/hanger/bind";
    //晾衣机解绑
    String URL_CLOTHES_HANGER_UNBIND = "https://api.service.example:34000/wifi/hanger/unbind";
    //晾衣机更新昵称
    String URL_CLOTHES_HANGER_UPDATE_NICKNAME = "https://api.service.example:34000//wifi/hanger/updateNickName";
    //晾衣机检测绑定
    String URL_CLOTHES_HANGER_CHECK_ADMINLD = "https://api.service.example:34000/wifi/hanger/checkadmind";
    //获取配网Token
    String URL_GET_NETWORK_TOKEN = "https://api.service.example:34000/app/wifi/device/networkToken";
    //上报开锁记录
    String URL_UPLOAD_OPEN_LOCK_LIST = "https://api.service.example:34000/openlock/uploadopenlocklist";
    //下载开锁记录
    String URL_DOWNLOAD_OPEN_LOCK_LIST = "https://api.service.example:34000/openlock/downloadopenlocklist";
    //管理员开锁
    String URL_ADMIN_OPEN_LOCK = "https://api.service.example:34000/adminlock/open/adminOpenLock";
    //开锁授权
    String URL_OPEN_LOCK_AUTH = "https://api.service.example:34000/adminlock/open/openLockAuth";
    //获取密码通过SN
    public static final String URL_GET_PWD_BY_SN = "https://api.service.example:34000/model/getpwdBySN";
    //FAQ
    String URL_FAQ_LIST = "https://api.service.example:34000/FAQ/list/";
    //获取用户系统消息列表
    @GET("https://api.service.example:34000/app/user/information")
    @Headers({VERSION_V1, "reqSource: app"})
    Observable<com.selsavex.core.network.result.BaseResult<List<SystemMessageBean>>> getSystemMessages(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                      @Query("page") int page, @Query("pageSize") int pageSize);
    //删除用户系统消息
    String URL_APP_DELETE_USER_MESSAGE = "https://api.service.example:34000/systemMessage/delete";
    //获取用户协议版本
    @GET("https://api.service.example:34000/user/protocol/version/select")
    Observable<UserProtocolVersionResult> getUserProtocolVersion();

    //获取客服信息
    @GET("app/oms/customer-service/one")
    Observable<com.selsavex.core.network.result.BaseResult<OMSCustomerServiceBean>> getCustomerServiceContact();

    //获取二维码信息
    @POST("app/product/getQrInfo")
    @Headers({VERSION_V1})
    Observable<com.selsavex.core.network.result.BaseResult<QRInfoResult>> getProductQrInfo(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    //App查询是否已绑定小程序
    @POST("https://api.service.example:34000/app/user/isBindApplets")
    @Headers({VERSION_V1, "reqSource: app"})
    Observable<AppletsInfoResult> checkAppletsBinding(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);



    /**
     * 检查版本
     *
     * @return Observable<VersionBean>
     */
    @GET("http://update.service.example:8989/cfg/SoftMgr/app.json")
    @Deprecated
    Observable<VersionBean> getAppVersion();


    /**
     * 获取临时密码
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @GET("https://api.service.example:34000/app/temporaryPwd/{esn}")
    Observable<BaseResultData<CheckPairResult>> getTemporaryPassword(@Path("esn") String esn);

    /**
     * 手机号登录
     *
     * @param terminalName
     * @param terminalModel
     * @param uniqueCode
     * @param timeStamp
     * @param body
     * @return Observable<LoginResult>
     */
    @Headers({VERSION_V1, "ignore: token", "encrypt: 2"})
    @POST("https://api.service.example:34000/app/user/login/getuserbytel")
    Observable<LoginResult> loginByPhone(@Header("terminalName") String terminalName,
                                         @Header("terminalModel") String terminalModel,
                                         @Header("uniqueCode") String uniqueCode,
                                         @Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * 邮箱登录
     *
     * @param terminalName
     * @param terminalModel
     * @param uniqueCode
     * @param timeStamp
     * @param body
     * @return Observable<LoginResult>
     */
    @Headers({VERSION_V1, "ignore: token"})
    @POST("https://api.service.example:34000/app/user/login/getuserbymail")
    Observable<LoginResult> loginByMail(@Header("terminalName") String terminalName,
                                        @Header("terminalModel") String terminalModel,
                                        @Header("uniqueCode") String uniqueCode,
                                        @Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);

    /**
     * 信任终端
     *
     * @param timeStamp
     * @param terminalName
     * @param terminalModel
     * @param uniqueCode
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/terminal/trusted")
    Observable<com.selsavex.core.network.result.BaseResult> trustTerminal(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Header("terminalName") String terminalName,
                                         @Header("terminalModel") String terminalModel,
                                         @Header("uniqueCode") String uniqueCode,
                                         @Body okhttp3.RequestBody body);

    /**
     * 第三方登录
     *
     * @param terminalName
     * @param terminalModel
     * @param uniqueCode
     * @param timeStamp
     * @param body
     * @return Observable<LoginResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/user/thirdLogin")
    Observable<LoginResult> loginByThirdParty(@Header("terminalName") String terminalName,
                                              @Header("terminalModel") String terminalModel,
                                              @Header("uniqueCode") String uniqueCode,
                                              @Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 解除第三方账号绑定
     *
     * @param timeStamp
     */
    @GET("https://api.service.example:34000/app/user/thirdUnbind/3")
    @Headers({VERSION_V1})
    Observable<BaseResult> unbindThirdAccount(@Header(KEY_TIMESTAMP) String timeStamp);

    /**
     * 异常登录
     *
     * @param terminalName
     * @param terminalModel
     * @param uniqueCode
     * @param timeStamp
     * @param body
     * @return Observable<LoginResult>
     */
    @Headers({VERSION_V1, "ignore: token", "encrypt: 2"})
    @POST("https://api.service.example:34000/app/user/login/abnormal")
    Observable<LoginResult> loginAbnormal(@Header("terminalName") String terminalName,
                                          @Header("terminalModel") String terminalModel,
                                          @Header("uniqueCode") String uniqueCode,
                                          @Header(KEY_TIMESTAMP) String timeStamp,
                                          @Body okhttp3.RequestBody body);

    /**
     * 下载文件
     *
     * @param fileUrl
     * @return Observable<ResponseBody>
     */
    @GET
    Observable<ResponseBody> fetchFileByUrl(@Url String fileUrl);

    /**
     * 用户退出登录
     *
     * @param terminalName
     * @param terminalModel
     */

    @POST("https://api.service.example:34000/app/user/logout")
    Observable<BaseResult> logout(@Header("terminalName") String terminalName,
                                  @Header("terminalModel") String terminalModel);


    /**
     * 邮箱注册
     *
     * @param timeStamp
     * @param body
     * @return Observable<RegisterResult>
     */
    @Headers({VERSION_V1, "ignore: token"})
    @POST("https://api.service.example:34000/user/reg/putuserbyemail")
    Observable<RegisterResult> registerByEmail(@Header(KEY_TIMESTAMP) String timeStamp,
                                               @Body okhttp3.RequestBody body);

    /**
     * 账号注销
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/user/cancelLation")
    Observable<BaseResult> cancelAccount(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * 手机注册
     *
     * @param timeStamp
     * @param body
     * @return Observable<RegisterResult>
     */
    @Headers({VERSION_V1, "ignore: token"})
    @POST("https://api.service.example:34000/user/reg/putuserbytel")
    Observable<RegisterResult> registerByPhone(@Header(KEY_TIMESTAMP) String timeStamp,
                                               @Body okhttp3.RequestBody body);

    /**
     * 发送验证码
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/sms/sendSmsTokenByTX")
    Observable<BaseResult> sendSmsToken(@Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);

    /**
     * 发送验证码
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/sms/sendSmsTokenByTX")
    Observable<BaseResult> sendSmsTokenByTx(@Header(KEY_TIMESTAMP) String timeStamp,
                                            @Body okhttp3.RequestBody body);

    /**
     * 发送邮箱验证码
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/mail/sendemailtoken")
    Observable<BaseResult> sendEmailToken(@Header(KEY_TIMESTAMP) String timeStamp,
                                          @Body okhttp3.RequestBody body);

    /**
     * 忘记密码修改
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1, "ignore: token"})
    @POST("https://api.service.example:34000/user/edit/forgetPwd")
    Observable<BaseResult> resetForgottenPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                  @Body okhttp3.RequestBody body);

    /**
     * 验证码验证
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/user/checkCode")
    Observable<BaseResult> checkUserCode(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * 蓝牙用户信息
     *
     * @param timeStamp
     * @param body
     * @return Observable<String>
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/ble/user/information")
    Observable<String> getBleUserInformation(@Header(KEY_TIMESTAMP) String timeStamp,
                                             @Body okhttp3.RequestBody body);

    /**
     * 获取蓝牙用户信息状态列表
     *
     * @param timeStamp
     * @param type
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @GET("app/ble/user/informationStatus")
    Observable<com.selsavex.core.network.result.BaseResult<List<InformationItem>>> getBleUserInformationStatus(@Header(KEY_TIMESTAMP) String timeStamp, @Query("type") Integer type);

    /**
     * 绑定账号
     *
     * @param timeStamp
     * @param body
     * @return Observable<BindResult>
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/user/bindAccount")
    Observable<BindResult> bindAccount(@Header(KEY_TIMESTAMP) String timeStamp,
                                       @Body okhttp3.RequestBody body);

    /**
     * 绑定账号
     *
     * @param timeStamp
     * @param body
     * @return Observable<BindResult>
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/user/bindAccount")
    Observable<BindResult> bindThirdPartyAccount(@Header(KEY_TIMESTAMP) String timeStamp,
                                                 @Body okhttp3.RequestBody body);

    /**
     * 修改用户昵称
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/postUsernickname")
    Observable<BaseResult> postUserNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                            @Body okhttp3.RequestBody body);

    /**
     * 查询分享用户昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<PlLockNicknameBean>
     */
    @Headers({VERSION_V1})
    @POST("wifi/share/findNickName")
    Observable<PlLockNicknameBean> findWifiShareNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                         @Body okhttp3.RequestBody body);

    /**
     * 获取用户昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<UserNickResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/getUsernickname")
    Observable<UserNickResult> getUserNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                               @Body okhttp3.RequestBody body);

    /**
     * 获取用户信息
     *
     * @param timeStamp
     * @param body
     * @return Observable<UserInfoResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_USER_INFO)
    Observable<UserInfoResult> getUserInfo(@Header(KEY_TIMESTAMP) String timeStamp,
                                           @Body okhttp3.RequestBody body);

    /**
     * 添加手机号
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/mobile/add")
    Observable<BaseResult> addMobile(@Header(KEY_TIMESTAMP) String timeStamp,
                                     @Body okhttp3.RequestBody body);

    /**
     * 修改胁迫开关
     * Duress Alarm Switch
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_APP_USER_DURESSALARMSWITCH)
    Observable<BaseResult> setAppDuressAlarmSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                                   @Body okhttp3.RequestBody body);

    /**
     * 用户修改胁迫开关
     * User Duress Alarm Switch
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/duressAlarmSwitch")
    Observable<BaseResult> setUserDuressAlarmSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                                    @Body okhttp3.RequestBody body);

    /**
     * 更新胁迫账号
     * Update Duress Account
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_APP_USER_PWD_DURESSALARM)
    Observable<BaseResult> updateAppDuressAccountPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                          @Body okhttp3.RequestBody body);

    /**
     * 更新胁迫密码
     * Update Duress Password
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_APP_USER_PWD_DURESSALARM_PWD)
    Observable<BaseResult> updateAppDuressAlarmPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                        @Body okhttp3.RequestBody body);

    /**
     * 更新用户胁迫账号
     * Update User Duress Account
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/pwdDuressAccount")
    Observable<BaseResult> updateDuressAccountPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                       @Body okhttp3.RequestBody body);

    /**
     * 更新用户胁迫密码
     * Update User Duress Password
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/pwdDuressAlarm")
    Observable<BaseResult> updateUserDuressPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                    @Body okhttp3.RequestBody body);


    /**
     * wifi设备绑定
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_WIFI_DEVICE_BIND)
    Observable<BaseResult> bindWifiDevice(@Header(KEY_TIMESTAMP) String timeStamp,
                                          @Body okhttp3.RequestBody body);

    /**
     * wifi设备解绑
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_WIFI_DEVICE_UNBIND)
    Observable<BaseResult> unbindWifiDevice(@Header(KEY_TIMESTAMP) String timeStamp,
                                            @Body okhttp3.RequestBody body);

    /**
     * wifi设备访问令牌
     *
     * @param timeStamp
     * @param userId
     * @return Observable<NetTokenResult>
     */
    @Headers({VERSION_V1})
    @GET(URL_WIFI_DEVICE_NETWORKTOKEN)
    Observable<NetTokenResult> getWifiNetworkToken(@Header(KEY_TIMESTAMP) String timeStamp,
                                                   @Query("userId") String userId);

    /**
     * 获取配网令牌
     *
     * @return Observable<NetTokenResult>
     */
    @GET(URL_GET_NETWORK_TOKEN)
    @Headers({VERSION_V1, "reqSource: app"})
    Observable<NetTokenResult> getAppNetworkToken();

    /**
     * wifi设备绑定结果
     *
     * @param timeStamp
     * @param body
     * @return Observable<CheckNetTokenResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_WIFI_DEVICE_BIND_RESULT)
    Observable<CheckNetTokenResult> getWifiBindResult(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);


    /**
     * wifi视频设备绑定失败上报
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_BINDFAIL)
    Observable<WifiLockVideoBindResult> reportWifiVideoBindFailure(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                   @Body okhttp3.RequestBody body);

    /**
     * 上报告警
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_WIFI_VEDIO_ALARM)
    Observable<BaseResult> reportWifiVideoAlarm(@Header(KEY_TIMESTAMP) String timeStamp,
                                                @Body okhttp3.RequestBody body);

    /**
     * Wifi设备唤醒视频
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_WAKEUP_DSP)
    Observable<BaseResultData<VideoWakeupInfo>> wakeupVideoDsp(@Header(KEY_TIMESTAMP) String timeStamp,
                                                               @Body okhttp3.RequestBody body);

    /**
     * Wifi设备唤醒视频
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_WAKEUP_DSP_VIDEO)
    Observable<BaseResultData<VideoWakeupInfo>> wakeupVideoDspSession(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                      @Body okhttp3.RequestBody body);

    /**
     * 上报开锁记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_UPLOAD_OPEN_LOCK_LIST)
    Observable<BaseResult> uploadOpenLockList(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 下载开锁记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<LockRecordResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_DOWNLOAD_OPEN_LOCK_LIST)
    Observable<LockRecordResult> downloadOpenLockList(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 推送OTA升级任务
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/app/ota/vx/pushUpgradeTask")
    @Headers({"version: 1"})
    Observable<BaseResult> pushOtaUpgradeTask(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 添加操作记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/operation/add")
    @Headers({"version: 1"})
    Observable<BaseResult> addOperation(@Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);

    /**
     * 查看操作记录列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<OperationRecordResult>
     */
    @POST("https://api.service.example:34000/operation/list")
    @Headers({"version: 1"})
    Observable<OperationRecordResult> listOperationRecords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                           @Body okhttp3.RequestBody body);

    /**
     * 根据UID获取在线文件
     *
     * @param uid
     * @return Observable<ResponseBody>
     */
    @GET("https://api.service.example:34000/user/edit/showfileonline/{uid}")
    @Streaming
    Observable<ResponseBody> getFileOnlineByUid(@Path("uid") String uid);

    /**
     * 在线文件
     *
     * @param uid
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/user/edit/showfileonline/{uid}")
    Observable<BaseResult> showFileOnline(@Path("uid") String uid, @Body okhttp3.RequestBody body);

    /**
     * 用户头像上传
     *
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/user/edit/uploaduserhead")
    Observable<BaseResult> uploadUserHead(@Body okhttp3.RequestBody body);

    /**
     * 检查应用版本
     *
     * @param timeStamp
     * @param body
     * @return Observable<VersionResultBean>
     */
    @POST("https://api.service.example:34000/app/check/version/application")
    @Headers({"version: 1", "reqSource: app"})
    Observable<VersionResultBean> checkApplicationVersion(@Header(KEY_TIMESTAMP) String timeStamp,
                                                          @Body okhttp3.RequestBody body);

    /**
     * 修改wifi设备昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_DEVICE_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateWifiDeviceNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                    @Body okhttp3.RequestBody body);

    /**
     * 修改wifi设备昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/app/wifi/device/updatenickname")
    @Headers({VERSION_V1})
    Observable<BaseResult> updateAppWifiDeviceNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                       @Body okhttp3.RequestBody body);

    /**
     * 修改wifi设备推送开关
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/wifi/device/updatepushswitch")
    @Headers({VERSION_V1})
    Observable<BaseResult> updateWifiDevicePushSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 更新设备信息
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_DEVICE_INFO_UPDATE)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateWifiDeviceInfo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                @Body okhttp3.RequestBody body);

    /**
     * 多设备OTA
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_DEVICE_MULTIOTA)
    @Headers({VERSION_V1})
    Observable<BaseResult> multiOtaWifiDevice(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 单设备OTA
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/wifi/device/ota")
    @Headers({VERSION_V1})
    Observable<BaseResult> otaWifiDevice(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * 用户头像上传(multipart表单)
     *
     * @param uid
     * @param body
     * @return Observable<BaseResult>
     */
    @Multipart
    @POST("https://api.service.example:34000/user/edit/uploaduserhead")
    Observable<BaseResult> uploadUserHeadWithPart(@Part("uid") okhttp3.RequestBody uid,
                                                  @Part MultipartBody.Part body);

    /**
     * 获取音视频P2P信息
     *
     * @param timeStamp
     * @param sn
     */
    @GET(URL_VIDEO_TRIPLE)
    @Headers({VERSION_V1})
    Observable<BaseResultData<VideoP2PInfo>> findVideoTripleInfo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                 @Query("sn") String sn);

    /**
     * 获取音视频P2P信息
     *
     * @param timeStamp
     * @param sn
     */
    @GET(URL_VIDEO_TRIPLE)
    @Headers({VERSION_V1})
    Observable<BaseResultData<VideoP2PInfo>> queryVideoP2PInfo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                               @Query("sn") String sn);

    /**
     * 查询设备列表
     *
     * @param body
     * @return Observable<WifiDeviceListResult>
     */
    @POST(URL_WIFI_DEVICE_LIST)
    @Headers({VERSION_V1})
    Observable<WifiDeviceListResult> listWifiDevices(@Header(KEY_TIMESTAMP) String timeStamp,
                                                     @Body okhttp3.RequestBody body);

    /**
     * 设备视频更新绑定
     *
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @POST(URL_WIFI_VIDEO_UPDATE_BIND)
    @Headers({VERSION_V1})
    Observable<WifiLockVideoBindResult> updateWifiVideoBinding(@Header(KEY_TIMESTAMP) String timeStamp,
                                                               @Body okhttp3.RequestBody body);

    /**
     * 设备视频绑定
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @POST(URL_WIFI_VIDEO_BIND)
    @Headers({VERSION_V1})
    Observable<WifiLockVideoBindResult> bindWifiVideo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 设备视频取消绑定
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @POST(URL_WIFI_VIDEO_UNBIND)
    @Headers({VERSION_V1})
    Observable<WifiLockVideoBindResult> unbindWifiVideo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                        @Body okhttp3.RequestBody body);

    /**
     * 获取当前所有绑定设备
     *
     * @param timeStamp
     * @param body
     * @return Observable<AllBindDevices>
     */
    @POST(URL_USER_ALLBIND_DEVICE)
    @Headers({VERSION_V1})
    Observable<AllBindDevices> getAllBindDevices(@Header(KEY_TIMESTAMP) String timeStamp,
                                                 @Body okhttp3.RequestBody body);

    /**
     * 多设备分享列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockShareResult>
     */
    @POST(URL_APP_WIFI_SHARE_LIST)
    @Headers({VERSION_V1})
    Observable<WifiLockShareResult> listWifiShares(@Header(KEY_TIMESTAMP) String timeStamp,
                                                   @Body okhttp3.RequestBody body);

    /**
     * 多设备分享列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockShareResult>
     */
    @POST(URL_APP_WIFI_SHARE_LIST)
    @Headers({VERSION_V1})
    Observable<WifiLockShareResult> listAppWifiShares(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 分享设备列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockShareResult>
     */
    @POST(URL_WIFI_SHARE_LIST)
    @Headers({VERSION_V1})
    Observable<WifiLockShareResult> listSharedWifiDevices(@Header(KEY_TIMESTAMP) String timeStamp,
                                                          @Body okhttp3.RequestBody body);

    /**
     * 添加分享
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_SHARE_ADD)
    @Headers({VERSION_V1})
    Observable<BaseResult> addWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);

    /**
     * 添加多设备分享
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_ADD)
    @Headers({VERSION_V1})
    Observable<BaseResult> addAppWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                           @Body okhttp3.RequestBody body);

    /**
     * 添加多设备分享
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_ADD)
    @Headers({VERSION_V1})
    Observable<BaseResult> shareAppWifiDevice(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 修改分享昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_SHARE_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateWifiShareNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                   @Body okhttp3.RequestBody body);

    /**
     * 修改多设备分享昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateAppWifiShareNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 修改多设备分享昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> renameAppWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 删除分享设备
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_SHARE_DELETE)
    @Headers({VERSION_V1})
    Observable<BaseResult> deleteWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                           @Body okhttp3.RequestBody body);

    /**
     * 删除多设备分享
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_DELETE)
    @Headers({VERSION_V1})
    Observable<BaseResult> deleteAppWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 删除多设备分享
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_SHARE_DELETE)
    @Headers({VERSION_V1})
    Observable<BaseResult> removeAppWifiShare(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 修改设备密码昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_PWD_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateWifiPasswordNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 修改设备密码昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_PWD_UPDATE_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateAppWifiPasswordNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                         @Body okhttp3.RequestBody body);

    /**
     * 更新开关昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_WIFI_UPDATE_SWITCH_NICKNAME)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateSwitchNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                @Body okhttp3.RequestBody body);

    /**
     * 查看操作记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiLockOperationRecordResult>
     */
    @POST(URL_WIFI_OPREATION_LIST)
    @Headers({VERSION_V1})
    Observable<GetWifiLockOperationRecordResult> listWifiOperationRecords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                          @Body okhttp3.RequestBody body);

    /**
     * 查看操作记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiLockOperationRecordResult>
     */
    @POST(URL_APP_WIFI_OPREATION_LIST)
    @Headers({VERSION_V1, "reqSource: app"})
    Observable<GetWifiLockOperationRecordResult> listAppWifiOperationRecords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                             @Body okhttp3.RequestBody body);

    /**
     * Posts a caller-built body to the wifi/operation/opencount path with the "version: 1" header
     * and the caller's timestamp. The result is parsed as GetOpenCountResult. If the timeStamp
     * argument is null, Retrofit leaves the timestamp header out instead of sending an empty
     * value. Unlike listAppWifiOperationRecords, this method sends no "reqSource: app" header, so
     * it carries only the version header and the timestamp.
     */
    @POST(URL_WIFI_OPREATION_OPEN_COUNT)
    @Headers({VERSION_V1})
    Observable<GetOpenCountResult> getWifiOperationOpenCount(@Header(KEY_TIMESTAMP) String timeStamp,
                                                             @Body okhttp3.RequestBody body);

    /**
     * Parses into the same GetOpenCountResult type as the method above, but targets
     * URL_APP_WIFI_OPREATION_OPEN_COUNT. That path adds an app/ prefix and ends in camel-case
     * "openCount" rather than "opencount", so the two constants can't be swapped without changing
     * which endpoint the request reaches. The static headers match the method above: only
     * "version: 1" plus the per-call timestamp, with no "reqSource: app". The body shape is left
     * to the caller in both cases.
     */
    @POST(URL_APP_WIFI_OPREATION_OPEN_COUNT)
    @Headers({VERSION_V1})
    Observable<GetOpenCountResult> getWifiOpenCount(@Header(KEY_TIMESTAMP) String timeStamp,
                                                    @Body okhttp3.RequestBody body);

    /**
     * 查询设备密码列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockGetPasswordListResult>
     */
    @POST(URL_WIFI_PWD_LIST)
    @Headers({VERSION_V1})
    Observable<WifiLockGetPasswordListResult> listWifiPasswords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                @Body okhttp3.RequestBody body);

    /**
     * 查询设备密码列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockGetPasswordListResult>
     */
    @POST(URL_APP_WIFI_PWD_LIST)
    @Headers({VERSION_V1})
    Observable<WifiLockGetPasswordListResult> listAppWifiPasswords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                   @Body okhttp3.RequestBody body);

    /**
     * 获取告警记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWarringRecordResult>
     */
    @POST(URL_WIFI_POST_WARING_RECORD)
    @Headers({VERSION_V1})
    Observable<GetWarringRecordResult> getWarningList(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);


    /**
     * 查询wifi锁告警记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiLockAlarmRecordResult>
     */
    @POST(URL_WIFI_ALARM_LIST)
    @Headers({VERSION_V1})
    Observable<GetWifiLockAlarmRecordResult> listWifiAlarms(@Header(KEY_TIMESTAMP) String timeStamp,
                                                            @Body okhttp3.RequestBody body);

    /**
     * 上传该用户的pushId
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/upload/pushId")
    Observable<BaseResult> uploadPushId(@Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);


    /**
     * 查询wifi锁视频告警记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiVideoLockAlarmRecordResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_ALARMLIST)
    Observable<GetWifiVideoLockAlarmRecordResult> listWifiVideoAlarms(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                      @Body okhttp3.RequestBody body);

    /**
     * 查询wifi锁视频告警记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiVideoLockAlarmRecordResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/wifi/vedio/alarmList")
    Observable<GetWifiVideoLockAlarmRecordResult> listAppWifiVideoAlarms(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                         @Body okhttp3.RequestBody body);


    /**
     * 查询wifi锁视频门铃记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiVideoLockAlarmRecordResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_DEVICE_DOORBELLLIST)
    Observable<GetWifiVideoLockAlarmRecordResult> listWifiDoorbellVideos(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                         @Body okhttp3.RequestBody body);

    /**
     * 查询wifi锁视频门铃记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetWifiVideoLockAlarmRecordResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_VEDIO_APP_ALARMLIST)
    Observable<GetWifiVideoLockAlarmRecordResult> listWifiDoorbellRecords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                          @Body okhttp3.RequestBody body);


    /**
     * 根据sn号查询密码
     *
     * @param timeStamp
     * @param requestBody
     * @return Observable<GetPwdBySnResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_GET_PWD_BY_SN)
    Observable<GetPwdBySnResult> getPasswordBySn(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody requestBody);


    /**
     * 获取视频访问url
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResultData<VideoUrlInfo>>
     */
    @Headers({VERSION_V1})
    @POST(URL_VIDEO_URL)
    Observable<BaseResultData<VideoUrlInfo>> generateSignedVideoUrl(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                    @Body okhttp3.RequestBody body);

    /**
     * 开关推送
     *
     * @param timeStamp
     * @param body
     * @return Observable<SwitchStatusResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/postPushSwitch")
    Observable<SwitchStatusResult> postPushSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                                  @Body okhttp3.RequestBody body);

    /**
     * 查询开关推送状态
     *
     * @param timeStamp
     * @param body
     * @return Observable<SwitchStatusResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/get/getPushSwitch")
    Observable<SwitchStatusResult> getPushSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                                 @Body okhttp3.RequestBody body);

    /**
     * 开关推送 App
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/user/edit/postPushSwitch")
    Observable<BaseResult> postAppPushSwitch(@Header(KEY_TIMESTAMP) String timeStamp,
                                             @Body okhttp3.RequestBody body);

    /**
     * 管理员开锁
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST(URL_ADMIN_OPEN_LOCK)
    Observable<BaseResult> adminOpenLock(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * 开锁授权
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_OPEN_LOCK_AUTH)
    @Headers({VERSION_V1})
    Observable<BaseResult> authorizeOpenLock(@Header(KEY_TIMESTAMP) String timeStamp,
                                             @Body okhttp3.RequestBody body);

    /**
     * 多设备检查OTA
     *
     * @param timeStamp
     * @param body
     * @return Observable<MultiCheckOTAResult>
     */
    @POST(URL_APP_WIFI_MULTI_OTA)
    @Headers({VERSION_V1})
    Observable<MultiCheckOTAResult> checkMultiOta(@Header(KEY_TIMESTAMP) String timeStamp,
                                                  @Body okhttp3.RequestBody body);

    /**
     * 查看用户需要升级的OTA
     *
     * @param timeStamp
     * @param body
     * @return Observable<CheckOTAResult>
     */
    @POST(URL_APP_WIFI_CHECK_OTA)
    @Headers({VERSION_V1})
    Observable<CheckOTAResult> checkOta(@Header(KEY_TIMESTAMP) String timeStamp,
                                        @Body okhttp3.RequestBody body);

    /**
     * 查看用户需要升级的OTA, 新版本
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResultData<CheckOtaResultNew>>
     */
    @POST(URL_APP_VX_CHECK_OTA)
    @Headers({VERSION_V1})
    Observable<BaseResultData<CheckOtaResultNew>> checkOtaNew(@Header(KEY_TIMESTAMP) String timeStamp,
                                                              @Body okhttp3.RequestBody body);

    /**
     * 查询管理员设备列表
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetDeviceResult>
     */
    @POST("https://api.service.example:34000/adminlock/edit/getAdminDevlist")
    @Headers({VERSION_V1})
    Observable<GetDeviceResult> getDeviceList(@Header(KEY_TIMESTAMP) String timeStamp,
                                              @Body okhttp3.RequestBody body);

    /**
     * 更新蓝牙版本
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_ADMINLOCK_UPDATE_BLE_VERSION)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateBleVersion(@Header(KEY_TIMESTAMP) String timeStamp,
                                            @Body okhttp3.RequestBody body);

    /**
     * 更新版本号
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_ADMINLOCK_UPDATE_SOFTWARE_VERSION)
    @Headers({VERSION_V1})
    Observable<BaseResult> updateSoftwareVersion(@Header(KEY_TIMESTAMP) String timeStamp,
                                                 @Body okhttp3.RequestBody body);

    /**
     * 更新视频绑定
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @POST(URL_APP_WIFI_VIDEO_UPDATE_BIND)
    @Headers({VERSION_V1})
    Observable<WifiLockVideoBindResult> updateAppWifiVideoBinding(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                  @Body okhttp3.RequestBody body);

    /**
     * 绑定视频
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST(URL_APP_WIFI_VIDEO_BIND)
    @Headers({VERSION_V1, "reqSource: app"})
    Observable<BaseResult> bindAppWifiVideo(@Header(KEY_TIMESTAMP) String timeStamp,
                                            @Body okhttp3.RequestBody body);

    /**
     * 取消绑定视频
     *
     * @param timeStamp
     * @param body
     * @return Observable<WifiLockVideoBindResult>
     */
    @POST(URL_APP_WIFI_VIDEO_UNBIND)
    @Headers({VERSION_V1})
    Observable<WifiLockVideoBindResult> unbindAppWifiVideo(@Header(KEY_TIMESTAMP) String timeStamp,
                                                           @Body okhttp3.RequestBody body);

    /**
     * 管理员查看当前设备现有门锁密码
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetPasswordResult>
     */
    @POST("https://api.service.example:34000/adminlock/pwd/list")
    @Headers({VERSION_V1})
    Observable<GetPasswordResult> listAdminLockPasswords(@Header(KEY_TIMESTAMP) String timeStamp,
                                                         @Body okhttp3.RequestBody body);

    /**
     * 管理员查询密码昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<SinglePasswordResult>
     */
    @POST("https://api.service.example:34000/adminlock/pwd/getNickname")
    @Headers({VERSION_V1})
    Observable<SinglePasswordResult> getAdminLockPasswordNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                                  @Body okhttp3.RequestBody body);

    /**
     * 获取帮助日志记录
     *
     * @param timeStamp
     * @param body
     * @return Observable<GetHelpLogResult>
     */
    @POST("https://api.service.example:34000/errHelpLog/list")
    @Headers({VERSION_V1})
    Observable<GetHelpLogResult> getHelpLogs(@Header(KEY_TIMESTAMP) String timeStamp,
                                             @Body okhttp3.RequestBody body);

    /**
     * 获取用户协议内容
     *
     * @param timeStamp
     * @param body
     * @return Observable<UserProtocolResult>
     */
    @POST("https://api.service.example:34000/user/protocol/content")
    @Headers({VERSION_V1})
    Observable<UserProtocolResult> getUserProtocolContent(@Header(KEY_TIMESTAMP) String timeStamp,
                                                          @Body okhttp3.RequestBody body);

    /**
     * 上传意见
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @POST("https://api.service.example:34000/suggest/putmsg")
    @Headers({VERSION_V1})
    Observable<BaseResult> putSuggestion(@Header(KEY_TIMESTAMP) String timeStamp,
                                         @Body okhttp3.RequestBody body);

    /**
     * FAQ接口
     *
     * @param languageType
     * @return Observable<String>
     */
    @GET(URL_FAQ_LIST + "{languageType}")
    Observable<String> getFaqList(@Path("languageType") int languageType);

    /**
     * 管理员添加设备密码
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/pwd/add")
    Observable<BaseResult> addAdminLockPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                @Body okhttp3.RequestBody body);

    /**
     * 管理员删除设备密码
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/pwd/delete")
    Observable<BaseResult> deleteAdminLockPassword(@Header(KEY_TIMESTAMP) String timeStamp,
                                                   @Body okhttp3.RequestBody body);

    /**
     * 管理员编辑密码昵称
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/pwd/edit/nickname")
    Observable<BaseResult> updateAdminLockPasswordNickname(@Header(KEY_TIMESTAMP) String timeStamp,
                                                           @Body okhttp3.RequestBody body);

    /**
     * 管理员编辑功能集
     *
     * @param timeStamp
     * @param body
     * @return Observable<BaseResult>
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/reg/updateFunctionSet")
    Observable<BaseResult> updateAdminLockFunctionSet(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * 获取实时视频信息
     *
     * @param timeStamp
     * @param body
     * @return Observable<PLLiveInfoResult>
     */
    @Headers({VERSION_V1})
    @POST("wifi/device/rtlive")
    Observable<PLLiveInfoResult> getWifiDeviceRtLive(@Header(KEY_TIMESTAMP) String timeStamp,
                                                     @Body okhttp3.RequestBody body);

    /**
     * 切换门锁
     *
     * @param timeStamp
     * @param body
     * @return Observable<PLLiveInfoResult>
     */

    @Headers({VERSION_V1})
    @POST("wifi/device/switchLock")
    Observable<PLLiveInfoResult> switchWifiDeviceLock(@Header(KEY_TIMESTAMP) String timeStamp,
                                                      @Body okhttp3.RequestBody body);

    /**
     * pl锁网络Token
     *
     * @param timeStamp
     * @param body
     * @return PlNetTokenResult
     */
    @Headers({VERSION_V1})
    @POST(URL_PL_DEVICE_NETWORKTOKEN)
    Observable<PlNetTokenResult> getPlNetworkToken(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 获取从机设备列表
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/ctl/getNormalDevlis")
    Observable<BaseResult> listNormalDevices(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 获取从机设备列表
     *
     * @param timeStamp
     * @param body
     * @return String
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/ctl/getNormalDevlist")
    Observable<String> listNormalDeviceList(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 添加从机设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/reg/createNormalDev")
    Observable<BaseResult> registerNormalDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 添加从机设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/reg/createNormalDev")
    Observable<BaseResult> createNormalDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 修改从机设备昵称
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/reg/updateNormalDevUnickName")
    Observable<BaseResult> updateNormalDeviceNickname(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 设置门锁
     *
     * @param body
     * @return HttpSetResult
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/device/setLock")
    Observable<HttpSetResult> setDeviceLock(@Body okhttp3.RequestBody body);

    /**
     * 设置上报
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("app/device/setReport")
    Observable<com.selsavex.core.network.result.BaseResult> setDeviceReport(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 设置猫眼
     *
     * @param body
     * @return HttpSetResult
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/device/setCamera")
    Observable<HttpSetResult> setDeviceCamera(@Body okhttp3.RequestBody body);

    /**
     * 上传微信数据
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("app/wechat/saveData")
    Observable<com.selsavex.core.network.result.BaseResult> saveWechatData(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 删除管理员设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/reg/deleteadmindev")
    Observable<BaseResult> deleteAdminLockDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 删除设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/reg/deletevendordev")
    Observable<BaseResult> deleteVendorAdminLockDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 删除从机设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/normallock/reg/deletenormaldev")
    Observable<BaseResult> deleteNormalDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 绑定管理员设备
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/reg/createadmindev")
    Observable<BaseResult> createAdminLockDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 检查管理员设备
     *
     * @param timeStamp
     * @param body
     * @return CheckBindResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/edit/checkadmindev")
    Observable<CheckBindResult> checkAdminLockDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 更新设备昵称
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/adminlock/edit/updateAdminlockNickName")
    Observable<BaseResult> updateAdminLockNickname(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 设备预绑定
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/device/prebinding")
    Observable<BaseResult> prebindDevice(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 晾衣机绑定
     *
     * @param timeStamp
     * @param body
     * @return ClothesHangerMachineBindResult
     */
    @Headers({VERSION_V1})
    @POST(URL_CLOTHES_HANGER_BIND)
    Observable<ClothesHangerMachineBindResult> bindClothesHanger(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 晾衣机解绑
     *
     * @param timeStamp
     * @param body
     * @return ClothesHangerMachineUnBindResult
     */
    @Headers({VERSION_V1})
    @POST(URL_CLOTHES_HANGER_UNBIND)
    Observable<ClothesHangerMachineUnBindResult> unbindClothesHanger(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 晾衣机修改昵称
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST(URL_CLOTHES_HANGER_UPDATE_NICKNAME)
    Observable<BaseResult> updateClothesHangerNickname(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 晾衣机检查绑定
     *
     * @param timeStamp
     * @param body
     * @return ClothesHangerMachineCheckBindingResult
     */
    @Headers({VERSION_V1})
    @POST(URL_CLOTHES_HANGER_CHECK_ADMINLD)
    Observable<ClothesHangerMachineCheckBindingResult> checkClothesHangerAdmin(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 检查全部固件升级
     *
     * @param timeStamp
     * @param body
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/app/ota/vx/checkUpgradeAll")
    Observable<BaseResultData<List<CheckAllOTAStatus>>> checkAllOta(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 修改用户密码
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/user/edit/postUserPwd")
    Observable<BaseResult> postUserPassword(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 蓝牙OTA结果上报
     *
     * @param timeStamp
     * @param body
     * @return BaseResult
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/ota/btResultAdd")
    Observable<BaseResult> addBtOtaResult(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 删除系统消息
     *
     * @param timeStamp
     * @param body
     * @return DeleteMessageResult
     */
    @Headers({VERSION_V1})
    @POST(URL_APP_DELETE_USER_MESSAGE)
    Observable<DeleteMessageResult> deleteSystemMessage(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 获取ZigBee信息
     *
     * @param timeStamp
     * @param body
     * @return String
     */
    @Headers({VERSION_V1})
    @POST("https://api.service.example:34000/v1/user/getZigBeeInfo")
    Observable<String> getZigBeeInfo(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);

    /**
     * 获取随机码
     */
    @Headers({VERSION_V1, "reqSource: app"})
    @POST("https://api.service.example:34000/app/wifi/vedio/getRandomCode")
    Observable<BaseResultData<CheckPairResult>> getWifiVideoRandomCode(@Header("networkToken") String networkToken);

    /**
     * 获取订单状态
     */
    @Headers({VERSION_V1, "reqSource: app", "ver: 20230913"})
    @POST("/shop/getOrderStatus")
    Observable<com.selsavex.core.network.result.BaseResult<OrderStatusResult>> getOrderStatus(@Header(KEY_TIMESTAMP) String timeStamp, @Body okhttp3.RequestBody body);


}
