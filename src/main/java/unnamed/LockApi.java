/*
 * Turns each call from the app into one HTTP request on ApiService and returns that request as an
 * Observable. The requests cover accounts and login, locks, hangers and cameras, shares,
 * passwords, records, push settings and firmware updates. Most methods follow the same path: put
 * the arguments into a bean or a HashMap, take a seconds stamp, encode the body, call the service
 * from HttpClientManager, and compose RxSchedulers.transformer onto the result. Besides the three
 * body styles the class comment lists, forgetPassword, registerByPhone and registerByPhoneFull use
 * encodePasswordWithTime. A few calls send no body at all, only plain arguments or nothing. The
 * stamp is taken when the method runs, so an Observable that is subscribed later still carries
 * that earlier stamp.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.PhoneMessage;
import com.selsavex.lock.bean.PushBean;
import com.selsavex.lock.bean.PushSwitch;
import com.selsavex.lock.bean.PushSwitchBean;
import com.selsavex.lock.bean.SystemMessageBean;
import com.selsavex.lock.bean.VersionBean;
import com.selsavex.lock.pllock.bean.CheckNetTokenResult;
import com.selsavex.lock.pllock.bean.PLLiveInfoResult;
import com.selsavex.lock.pllock.bean.PlLockNicknameBean;
import com.selsavex.lock.pllock.bean.PlLockRequestNicknameBean;
import com.selsavex.lock.pllock.bean.PlNetTokenResult;
import com.selsavex.lock.pllock.bean.SwitchLockBean;
import com.selsavex.lock.publiclibrary.bean.AppletsInfo;
import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.bean.QRInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionRequestBean;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;
import com.selsavex.lock.publiclibrary.http.postbean.AccountLogoutBean;
import com.selsavex.lock.publiclibrary.http.postbean.AddDeviceBean;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.AddUserBean;
import com.selsavex.lock.publiclibrary.http.postbean.BindTelOrEmail;
import com.selsavex.lock.publiclibrary.http.postbean.BindThirdBean;
import com.selsavex.lock.publiclibrary.http.postbean.ClothesHangerMachineDeviceBean;
import com.selsavex.lock.publiclibrary.http.postbean.DeleteDeviceBean;
import com.selsavex.lock.publiclibrary.http.postbean.DeleteMessageBean;
import com.selsavex.lock.publiclibrary.http.postbean.DeletePasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.DeleteUserBean;
import com.selsavex.lock.publiclibrary.http.postbean.ForgetPasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetDevicesBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetHelpLogBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetLockRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetMessageBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetOpenCountBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetOperationRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetPasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetPwdBySNBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetSinglePasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetUserNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetUserProtocolContentBean;
import com.selsavex.lock.publiclibrary.http.postbean.GetWarringRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.HangerMultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.HangerUpdateNickNameBean;
import com.selsavex.lock.publiclibrary.http.postbean.HangerUpgradeMultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.HttpAllBindDevicesBean;
import com.selsavex.lock.publiclibrary.http.postbean.LoginByEmailBean;
import com.selsavex.lock.publiclibrary.http.postbean.LoginByPhoneBean;
import com.selsavex.lock.publiclibrary.http.postbean.LoginByThirdBean;
import com.selsavex.lock.publiclibrary.http.postbean.LoginWithVerificationCode;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyCommonUserNicknameBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyFunctionSetBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyLockNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyPasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyPasswordNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifySwitchNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.ModifyUserNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.MultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.OTABean;
import com.selsavex.lock.publiclibrary.http.postbean.PutMessageBean;
import com.selsavex.lock.publiclibrary.http.postbean.RegisterByPhoneBean;
import com.selsavex.lock.publiclibrary.http.postbean.ResetDeviceBean;
import com.selsavex.lock.publiclibrary.http.postbean.SearchUSerBean;
import com.selsavex.lock.publiclibrary.http.postbean.SendEmailBean;
import com.selsavex.lock.publiclibrary.http.postbean.SendMessageBean;
import com.selsavex.lock.publiclibrary.http.postbean.SendVerificationCodeBean;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAccountBean;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAlarmBean;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAlarmSwitchBean;
import com.selsavex.lock.publiclibrary.http.postbean.UpdateBleVersionBean;
import com.selsavex.lock.publiclibrary.http.postbean.UpdateSoftwareVersionBean;
import com.selsavex.lock.publiclibrary.http.postbean.UpgradeMultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadAppRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadBinRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadOperationRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadOtaBean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadOtaResultBean;
import com.selsavex.lock.publiclibrary.http.postbean.UploadWarringRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockBindBean;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockUpdateNickNameBean;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockVideoBindBean;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockVideoUpdateBindBean;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockViewBindFailBean;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockWifiSNAndUid;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockDeleteShareBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockDeviceBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockRecordBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockShareBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockUpdateInfoBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockUpdatePushSwitchBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockUpdatePwdNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.WifiLockUpdateShareNickBean;
import com.selsavex.lock.publiclibrary.http.postbean.ZigBeenInfo;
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
import com.selsavex.lock.publiclibrary.http.temp.postbean.CheckBind;
import com.selsavex.lock.publiclibrary.http.temp.postbean.DeleteDeviceNormalUserBean;
import com.selsavex.lock.publiclibrary.http.temp.postbean.GetDeviceGeneralAdministratorBean;
import com.selsavex.lock.publiclibrary.http.temp.postbean.OpenLockAuth;
import com.selsavex.lock.publiclibrary.http.temp.resultbean.CheckBindResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Static request builders with no state of their own. Each method builds a request object and, in
 * most cases, stamps it with the current time in whole Unix seconds. It then returns an Observable
 * from a service instance it gets through HttpClientManager at call time. Bodies are produced in
 * three ways. ErrorMessages.encodeWithTime binds the stamp into the encoded body.
 * ErrorMessages.encode encodes the body without the stamp. RequestBodyFactory.create sends the object
 * as built. Each endpoint keeps one of these styles, so moving a method to another style changes
 * what that endpoint receives. Arguments are passed on unchecked: nulls go into beans and maps as
 * they are. Any exception thrown while building, such as dereferencing a null argument, is thrown
 * straight to the caller rather than delivered through onError.
 */
public class LockApi {
    /**
     * 提交日志
     *
     * @param uid
     * @param type
     */
    public static Observable<GetHelpLogResult> getHelpLog(String uid, int type) {
        // The bean holds uid and type exactly as passed. The int type is not checked, so zero or a
        // negative value goes to the server unchanged.
        GetHelpLogBean data = new GetHelpLogBean(uid, type);
        // Whole Unix seconds as a decimal string. For example, currentTimeMillis 12345678 divides
        // to 12345, because integer division drops the 678 ms, and concatenating "" turns that
        // into "12345". Every later timeSecond line in this class uses the same arithmetic.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetHelpLogBean> errorMessages = new ErrorMessages<>();
        // The same timeSecond string is passed as the separate first argument and into
        // encodeWithTime, so both copies match. Calling currentTimeMillis twice could let them
        // differ by one second at a boundary.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getHelpLogs(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.transformer());
    }

    /**
     * 查询用户
     *
     * @param phoneOrEmail
     * @param type
     */
    public static Observable<BaseResult> searchUser(String phoneOrEmail, String type) {
        // Both phoneOrEmail and type are strings here and go into the bean unchanged. Nothing here
        // checks whether the value is a phone number or an email.
        SearchUSerBean data = new SearchUSerBean(phoneOrEmail, type);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SearchUSerBean> errorMessages = new ErrorMessages<>();
        // This chain sets no subscribeOn of its own, unlike getHelpLog. The thread it subscribes
        // on therefore depends on RxSchedulers.transformer and on the caller.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listNormalDevices(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的称呼
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     * @param nick   称呼
     */
    public static Observable<BaseResult> updateWifiLockNickName(String wifiSN, String uid, String nick) {
        // Unstamped variant: timeSecond travels as its own argument, but encode receives only the
        // bean. updateWifiLockNickNameAlt builds the same bean from the same three values and
        // stamps it for updateWifiDeviceNickname.
        WiFiLockUpdateNickNameBean data = new WiFiLockUpdateNickNameBean(wifiSN, uid, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockUpdateNickNameBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppWifiDeviceNickname(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 下载开锁记录
     *
     * @param userId     收件人用户ID
     * @param gatewayId  设备ID(WiFi地址)
     * @param startStamp 查询的开始时间戳
     * @param endStamp   查询的结束时间戳
     */
    public static Observable<LockRecordResult> getLockRecord(String userId, String gatewayId, String startStamp, String endStamp) {
        // startStamp and endStamp are strings passed through untouched. Nothing checks that both
        // are set or that start comes before end; the server gets the range as given.
        GetLockRecordBean data = new GetLockRecordBean(userId, gatewayId, startStamp, endStamp);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetLockRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .downloadOpenLockList(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 发送邮箱验证码
     *
     * @param email
     * @param type
     */
    public static Observable<BaseResult> sendEmail(String email, Integer type) {
        // type is a boxed Integer, so a null reaches the bean as is and is not replaced by a
        // default.
        SendEmailBean data = new SendEmailBean(email, type);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SendEmailBean> errorMessages = new ErrorMessages<>();
        // Encoded without the stamp, the same way as sendMessage and sendSmsMessage. The stamp
        // still goes to sendEmailToken as the separate first argument.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .sendEmailToken(timeSecond, errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的推送开关
     *
     * @param wifiSN     wifi模块地址
     * @param uid        用户账号
     * @param pushSwitch 推送开关
     */
    public static Observable<BaseResult> updateWifiLockPushSwitch(String wifiSN, String uid, int pushSwitch) {
        // pushSwitch is an int flag with no range check. updatePushSwitch sends the same three
        // values as an unstamped map to postAppPushSwitch; this method stamps a bean instead.
        WifiLockUpdatePushSwitchBean data = new WifiLockUpdatePushSwitchBean(wifiSN, uid, pushSwitch);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdatePushSwitchBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiDevicePushSwitch(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取消息
     *
     * @param uid
     * @param type
     */
    public static Observable<String> getMessage(String uid, int type) {
        // The declared result type is Observable<String>, so the response reaches the subscriber
        // as text rather than as a parsed result bean. The body is encoded without the stamp.
        GetMessageBean data = new GetMessageBean(uid, type);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetMessageBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getBleUserInformation(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 发送短信验证码
     *
     * @param phone
     */
    public static Observable<BaseResult> sendMessage(String phone, String type, Integer type2) {
        // sendMessage and sendSmsMessage build the same bean from the same three arguments and
        // encode it the same unstamped way. The only difference is the endpoint: sendSmsToken
        // here, sendSmsTokenByTx there.
        SendMessageBean data = new SendMessageBean(phone, type, type2);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SendMessageBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .sendSmsToken(timeSecond, errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的密码称呼
     *
     * @param wifiSN   wifi模块地址
     * @param uid      用户账号
     * @param pwdType  密码类型
     * @param pwdId    密码ID
     * @param pwdNName 密码称呼
     */
    public static Observable<BaseResult> updateWifiLockPwdNick(String wifiSN, String uid, int pwdType, int pwdId, String pwdNName) {
        // Five-argument form, so the bean gets no secret. The six-argument overload sends a bean
        // with a secret to the same updateWifiPasswordNickname endpoint, stamped in the same way.
        WifiLockUpdatePwdNickBean data = new WifiLockUpdatePwdNickBean(wifiSN, uid, pwdType, pwdId, pwdNName);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdatePwdNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiPasswordNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查询用户的系统消息，每页20条
     *
     * @param pageNum
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<List<SystemMessageBean>>> getSystemMessages(int pageNum) {
        // No body. pageNum is passed unchanged with no lower bound, and the page size is fixed at
        // 20 rather than taken from the caller.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getSystemMessages(timeSecond, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     */
    public static Observable<BaseResult> sendSmsMessage(String phone, String type, Integer type2) {
        // Same bean and the same unstamped encode as sendMessage; the endpoint sendSmsTokenByTx is
        // the only thing that differs.
        SendMessageBean data = new SendMessageBean(phone, type, type2);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SendMessageBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .sendSmsTokenByTx(timeSecond, errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的密码称呼（加密版)
     *
     * @param wifiSN   wifi模块地址
     * @param uid      用户账号
     * @param pwdType  密码类型
     * @param pwdId    密码ID
     * @param pwdNName 密码称呼
     */
    public static Observable<BaseResult> updateWifiLockPwdNick(String wifiSN, String uid, int pwdType, int pwdId, String pwdNName, String secret) {
        // The bean carries the secret and is bound to the stamp through encodeWithTime.
        // updateWifiLockPwdNickWithSecret builds an identical bean but sends it unstamped to
        // updateAppWifiPasswordNickname.
        WifiLockUpdatePwdNickBean data = new WifiLockUpdatePwdNickBean(wifiSN, uid, pwdType, pwdId, pwdNName, secret);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdatePwdNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiPasswordNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取WIFI模块的网络配置 TOKEN,用于网络配置
     */
    public static Observable<NetTokenResult> getNetToken() {
        // No stamp, no body and no arguments; the service method is called as it stands.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getAppNetworkToken()
                .compose(RxSchedulers.transformer());
    }

    /**
     * 设置摄像头
     *
     * @param wfId
     * @param key
     * @param payload
     */
    public static Observable<HttpSetResult> setCameraPayload(String wfId, String key, Map<String, Object> payload) {
        // Builds a two-level map: {"func":"setCamera","wfId":wfId,"payload":{key:payload}}. The
        // caller's payload map is nested under key, not merged, so its entries end up one level
        // below key.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        payloadMap.put(key, payload);
        data.put("func", "setCamera");
        data.put("wfId", wfId);
        data.put("payload", payloadMap);
        // Encoded without a stamp. setDeviceCamera receives only the body, with no separate time
        // argument, unlike most calls in this class.
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceCamera(errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的密码称呼（加密版)
     *
     * @param wifiSN   wifi模块地址
     * @param uid      用户账号
     * @param pwdType  密码类型
     * @param pwdId    密码ID
     * @param pwdNName 密码称呼
     */
    public static Observable<BaseResult> updateWifiLockPwdNickWithSecret(String wifiSN, String uid, int pwdType, int pwdId, String pwdNName, String secret) {
        // Same bean as the six-argument updateWifiLockPwdNick, including the secret, but encode
        // adds no stamp and the endpoint is updateAppWifiPasswordNickname.
        WifiLockUpdatePwdNickBean data = new WifiLockUpdatePwdNickBean(wifiSN, uid, pwdType, pwdId, pwdNName, secret);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdatePwdNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppWifiPasswordNickname(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * WIFI模块的操作记录
     *
     * @param userId
     * @param handleType
     */
    public static Observable<OperationRecordResult> getOperationRecord(String userId, int handleType) {
        // handleType is an int put into the bean unchanged, alongside userId. The bean is stamped
        // and sent to listOperationRecords.
        GetOperationRecordBean data = new GetOperationRecordBean(userId, handleType);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetOperationRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listOperationRecords(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 设置锁
     *
     * @param wfId
     * @param key
     * @param payload
     */
    public static Observable<HttpSetResult> setLockPayload(String wfId, String key, Object payload) {
        // Same shape as setCameraPayload, but func is "setLock" and the payload value may be any
        // object. For example, key "k" with value 2 gives
        // {"func":"setLock","wfId":wfId,"payload":{"k":2}}.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        payloadMap.put(key, payload);
        data.put("func", "setLock");
        data.put("wfId", wfId);
        data.put("payload", payloadMap);
        // setDeviceLock receives the body only. setLockPayloadPair and detectPackage use this
        // endpoint too, and the func value in the body is what tells them apart.
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceLock(errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的分享用户称呼
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     * @param nick   称呼
     */
    public static Observable<BaseResult> updateShareNick(String wifiSN, String uid, String nick) {
        // Stamped variant of the three share-nickname calls. updateShareNickAlt sends the same
        // bean unstamped to renameAppWifiShare, and updateShareNickRaw sends it through
        // RequestBodyFactory to updateAppWifiShareNickname.
        WifiLockUpdateShareNickBean data = new WifiLockUpdateShareNickBean(wifiSN, uid, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdateShareNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiShareNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 检查OMS订单状态
     *
     * @param esn
     * @param serviceType
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<OrderStatusResult>> getOrderStatus(String esn, String serviceType) {
        // Computed before the map and not put into it; the stamp reaches getOrderStatus only as
        // its own argument.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // client is always "android". The map goes through RequestBodyFactory.create, not
        // ErrorMessages, while the stamp is passed separately.
        Map<String, Object> data = new HashMap<>();
        data.put("client", "android");
        data.put("esn", esn);
        data.put("serviceType", serviceType);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getOrderStatus(timeSecond, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 设置锁
     *
     * @param wfId
     * @param key1
     * @param payload1
     * @param key2
     * @param payload2
     */
    public static Observable<HttpSetResult> setLockPayloadPair(String wfId, String key1, Object payload1, String key2, Object payload2) {
        // Both pairs go into one payload map. If key1 equals key2, the second put overwrites the
        // first: ("a",1,"a",2) sends {"a":2}, and payload1 is lost.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        payloadMap.put(key1, payload1);
        payloadMap.put(key2, payload2);
        data.put("func", "setLock");
        data.put("wfId", wfId);
        data.put("payload", payloadMap);
        // Encoded without the stamp, exactly as setLockPayload, and sent to the same setDeviceLock
        // endpoint.
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceLock(errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的分享用户称呼
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     * @param nick   称呼
     */
    public static Observable<BaseResult> updateShareNickAlt(String wifiSN, String uid, String nick) {
        // Unstamped: encode gets the bean alone, and the call goes to renameAppWifiShare with the
        // stamp as its own argument.
        WifiLockUpdateShareNickBean data = new WifiLockUpdateShareNickBean(wifiSN, uid, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdateShareNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .renameAppWifiShare(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 检测OTA版本
     *
     * @param customer
     * @param esn
     * @param version
     * @param moduleCode
     */
    public static Observable<CheckOTAResult> checkOta(int customer, String esn, String version, int moduleCode) {
        // customer and moduleCode are ints; esn and version are passed through unchecked.
        // checkOtaResultNew sends the same four values as an unstamped map to checkOtaNew.
        OTABean data = new OTABean(customer, esn, version, moduleCode);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<OTABean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkOta(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 固件包检测
     *
     * @param wfId      地址
     * @param resources
     */
    public static Observable<HttpSetResult> detectPackage(String wfId, Object resources) {
        // Unlike setLockPayload, resources goes straight under payload with no key around it, so
        // the body is {"func":"packageDetection","wfId":wfId,"payload":resources}. A null
        // resources is stored as a null entry.
        Map<String, Object> data = new HashMap<>();
        data.put("func", "packageDetection");
        data.put("wfId", wfId);
        data.put("payload", resources);
        // Sent to setDeviceLock, the endpoint the setLock calls use; only func tells the two kinds
        // of request apart.
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceLock(errorMessages.encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的分享用户称呼
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     * @param nick   称呼
     */
    public static Observable<BaseResult> updateShareNickRaw(String wifiSN, String uid, String nick) {
        // Sent through RequestBodyFactory.create with no ErrorMessages encoding; the stamp is passed
        // separately.
        WifiLockUpdateShareNickBean data = new WifiLockUpdateShareNickBean(wifiSN, uid, nick);
        // Taken only to pass as the separate argument; the bean itself has no time field set here.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppWifiShareNickname(timeSecond, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 检测OTA版本
     *
     * @param customer
     * @param esn
     * @param version
     * @param moduleCode
     */
    public static Observable<BaseResultData<CheckOtaResultNew>> checkOtaResultNew(int customer, String esn, String version, int moduleCode) {
        // Map keys spell out the fields checkOtaNew receives. The int arguments autobox to
        // Integer, and esn or version may be null entries.
        Map<String, Object> data = new HashMap<>();
        data.put("customer", customer);
        data.put("esn", esn);
        data.put("version", version);
        data.put("moduleCode", moduleCode);
        // Taken after the map is built. encode below does not receive it, so it travels only as
        // the separate first argument.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkOtaNew(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 设置摄像头
     *
     * @param wfId
     * @param key
     * @param payload
     * @param stayStatus
     */
    public static Observable<HttpSetResult> setCameraStayStatus(String wfId, String key, Map<String, Object> payload, int stayStatus) {
        // stay_status is put first, then key. If key is "stay_status", the caller's payload map
        // replaces the int, so stayStatus would never be sent.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        payloadMap.put("stay_status", stayStatus);
        payloadMap.put(key, payload);
        data.put("func", "setCamera");
        data.put("wfId", wfId);
        data.put("payload", payloadMap);
        // Unstamped and with no separate time argument, the same as setCameraPayload; both go to
        // setDeviceCamera.
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceCamera(errorMessages.encode(data))
                .compose(RxSchedulers.transformer());

    }

    /**
     * 上报固件OTA升级
     *
     * @param updateFileInfo
     * @param uid
     */
    public static Observable<BaseResult> uploadOta(CheckOTAResult.UpdateFileInfo updateFileInfo, String uid) {
        // updateFileInfo is dereferenced five times here, so a null throws NullPointerException
        // before any Observable exists. The bean takes uid first, then getFileLen, getFileUrl,
        // getFileMd5, getDevNum and getFileVersion, in that order.
        UploadOtaBean data = new UploadOtaBean(uid, updateFileInfo.getFileLen(),
                updateFileInfo.getFileUrl(), updateFileInfo.getFileMd5(),
                updateFileInfo.getDevNum(), updateFileInfo.getFileVersion());
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadOtaBean> errorMessages = new ErrorMessages<>();
        // The stamped bean goes to otaWifiDevice, and subscription happens on the io scheduler.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .otaWifiDevice(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 多模块OTA升级检测
     *
     * @param customer
     * @param lockSN
     * @param otaParams
     */
    public static Observable<MultiCheckOTAResult> checkMultiOta(int customer, String lockSN, List<MultiOTABean.OTAParams> otaParams) {
        // otaParams goes into the bean as given. An empty or null list is not rejected here, so
        // the check is left to the server.
        MultiOTABean data = new MultiOTABean(customer, lockSN, otaParams);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<MultiOTABean> errorMessages = new ErrorMessages<>();
        // Shares the checkMultiOta endpoint with checkHangerMultiOta; both stamp their bean with
        // encodeWithTime.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkMultiOta(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 设置网络参数
     *
     * @param wifiSN
     * @param setType
     * @param params
     */
    public static Observable<com.selsavex.core.network.result.BaseResult> setWifiParams(String wifiSN, int setType, HashMap params) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // params is nested as-is under "params". The raw HashMap allows any value types. This
        // chain sets no subscribeOn.
        HashMap data = new HashMap();
        data.put("wifiSN", wifiSN);
        data.put("setType", setType);
        data.put("params", params);
        // Sent through RequestBodyFactory with the stamp passed separately. The result type is the
        // core BaseResult, not the publiclibrary BaseResult that most calls here return.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setDeviceReport(timeSecond, RequestBodyFactory.create(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 固件OTA升级记录
     *
     * @param updateFileInfo
     * @param uid
     */
    public static Observable<BaseResult> reportOtaVersion(CheckOtaResultNew updateFileInfo, String uid) {
        // Three getters are read from updateFileInfo, so a null throws here. The uid argument is
        // the value stored under the key "esn".
        Map<String, Object> data = new HashMap<>();
        data.put("esn", uid);
        data.put("moduleCode", updateFileInfo.getModuleCode());
        data.put("otaVersion", updateFileInfo.getOtaVersion());
        data.put("currentOtaVersion", updateFileInfo.getCurrentOtaVersion());
        // customer is the fixed int 1, the same value checkAllOta sends.
        data.put("customer",1);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<Map<String, Object>> errorMessages = new ErrorMessages<>();
        // The map is encoded without the stamp and pushed to pushOtaUpgradeTask.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .pushOtaUpgradeTask(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 多模块OTA升级检测
     * @param customer
     * @param doorSN
     * @param otaParams
     * @param versionWifi
     */
    public static Observable<MultiCheckOTAResult> checkHangerMultiOta(int customer, String doorSN,List<HangerMultiOTABean.OTAParams> otaParams,String versionWifi) {
        // Same checkMultiOta endpoint as checkMultiOta, but with HangerMultiOTABean, which also
        // carries versionWifi. The argument order into the bean matches the parameters.
        HangerMultiOTABean data = new HangerMultiOTABean(customer, doorSN, otaParams,versionWifi);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<HangerMultiOTABean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkMultiOta(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 锁开关上报
     *
     * @param wifiSN
     * @param on
     * @param time
     * @param liveEnable
     * @param type
     * @param liveToken
     */
    public static Observable<PLLiveInfoResult> switchLock(String wifiSN, int on, long time, int liveEnable, String type, String liveToken) {
        // time is a long put into the bean unchanged. It is separate from the request stamp
        // timeSecond, so the two may hold different values.
        SwitchLockBean data = new SwitchLockBean(wifiSN, on, time, liveEnable, type, liveToken);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SwitchLockBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .switchWifiDeviceLock(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 设置胁迫账号密码
     *
     * @param sourceData
     */
    public static Observable<BaseResult> setDuressAccount(SettingPwdDuressAccountBean sourceData) {
        // The caller builds the bean. This method stamps it for updateDuressAccountPassword, while
        // updateDuressAccount sends the same bean type unstamped to
        // updateAppDuressAccountPassword.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<SettingPwdDuressAccountBean> errorMessages = new ErrorMessages<>();

        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateDuressAccountPassword(timeSecond, errorMessages.encodeWithTime(sourceData, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查询密码列表
     *
     * @param uid
     * @param lockSN
     * @param pwdType
     */
    public static Observable<GetPasswordResult> getPassword(String uid, String lockSN, int pwdType) {
        // pwdType is an int and goes in unchanged with uid and lockSN. The stamped bean goes to
        // listAdminLockPasswords.
        GetPasswordBean data = new GetPasswordBean(uid, lockSN, pwdType);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetPasswordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listAdminLockPasswords(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 信任终端
     *
     * @param trustedStatus
     */
    public static Observable<com.selsavex.core.network.result.BaseResult> setTrustedStatus(int trustedStatus) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // A raw Map holding only trustedStatus. It goes through RequestBodyFactory rather than
        // ErrorMessages.
        Map data = new HashMap();
        data.put("trustedStatus", trustedStatus);
        // ANDROID_ID read through the app context that HttpClientManager holds. It is passed as
        // its own argument, next to BRAND and BRAND-MODEL: BRAND "b" and MODEL "m" give "b-m".
        String token = Settings.Secure.getString(HttpClientManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Argument order for trustTerminal is stamp, brand, brand-model, device id, body. Note
        // that the stamp comes first here, while the login calls put it after the device id.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .trustTerminal(timeSecond, Build.BRAND, Build.BRAND + "-" + Build.MODEL, token, RequestBodyFactory.create(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改胁迫账号密码
     *
     * @param sourceData
     */
    public static Observable<BaseResult> updateDuressAccount(SettingPwdDuressAccountBean sourceData) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // ErrorMessages is created inline. encode applies no stamp, and the stamp goes only as the
        // first argument.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppDuressAccountPassword(timeSecond, new ErrorMessages<SettingPwdDuressAccountBean>().encode(sourceData))
                .compose(RxSchedulers.transformer());
    }

    //    用户获取自己的推送状态
    public static Observable<SwitchStatusResult> getPushSwitch(String uid) {
        // The bean holds uid only. setPushSwitch sends a PushSwitchBean stamped in the same way to
        // postPushSwitch.
        PushSwitch pushSwitch = new PushSwitch(uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .getPushSwitch(timeSecond, new ErrorMessages<PushSwitch>().encodeWithTime(pushSwitch, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 清空所有消息
     */
    public static Observable<BaseResult> clearAllMessages() {
        // Only the stamp is passed: the request has no body, and it carries no user id or message
        // id.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .unbindThirdAccount(timeSecond)
                .compose(RxSchedulers.transformer());
    }

    /**
     * 胁迫报警
     *
     * @param sourceData
     */
    public static Observable<BaseResult> setDuressAlarm(SettingPwdDuressAlarmBean sourceData) {
        // Stamped with encodeWithTime. setDuressAlarmAlt sends the same bean type through encode,
        // unstamped, to updateAppDuressAlarmPassword.
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateUserDuressPassword(timeSecond,
                        new ErrorMessages<SettingPwdDuressAlarmBean>().encodeWithTime(sourceData, timeSecond)
                )
                .compose(RxSchedulers.transformer());
    }

    /**
     * 通过SN获取密码
     */
    public static Observable<GetPwdBySnResult> getPasswordBySn(String sn) {
        // The bean holds sn alone and is stamped for getPasswordBySn.
        GetPwdBySNBean data = new GetPwdBySNBean(sn);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetPwdBySNBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getPasswordBySn(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());

    }

    /**
     * 更新蓝牙版本
     */
    public static Observable<BaseResult> updateBleVersion(String lockSN, String oldVersion, String newVersion) {
        // oldVersion and newVersion are strings; no comparison or format check is done before they
        // are sent.
        UpdateBleVersionBean data = new UpdateBleVersionBean(lockSN, oldVersion, newVersion);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UpdateBleVersionBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateBleVersion(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 胁迫报警
     *
     * @param sourceData
     */
    public static Observable<BaseResult> setDuressAlarmAlt(SettingPwdDuressAlarmBean sourceData) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // Unstamped counterpart of setDuressAlarm. ErrorMessages is created inline and its encode
        // takes the bean alone.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppDuressAlarmPassword(timeSecond, new ErrorMessages<SettingPwdDuressAlarmBean>().encode(sourceData))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 下载文件
     *
     * @param fileUrl
     */
    public static Observable<ResponseBody> downloadFile(String fileUrl) {
        // fileUrl goes straight to fetchFileByUrl, with no stamp. The subscriber gets the raw
        // ResponseBody; OkHttp response bodies hold their connection until they are read or
        // closed.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .fetchFileByUrl(fileUrl).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 用户设置自己的推送开关
     *
     * @param uid
     * @param pushNotificationSwitch
     */
    public static Observable<SwitchStatusResult> setPushSwitch(String uid, boolean pushNotificationSwitch) {
        // The switch is a boolean here, while updatePushSwitch and updateWifiLockPushSwitch take
        // an int flag.
        PushSwitchBean pushSwitchBean = new PushSwitchBean(uid, pushNotificationSwitch);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .postPushSwitch(timeSecond, new ErrorMessages<PushSwitchBean>().encodeWithTime(pushSwitchBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 胁迫报警开关
     *
     * @param pwdDuressAlarmSwitchBean
     */
    public static Observable<BaseResult> setDuressAlarmSwitch(SettingPwdDuressAlarmSwitchBean pwdDuressAlarmSwitchBean) {
        // Stamped. setAppDuressAlarmSwitch sends the same bean type unstamped to
        // setAppDuressAlarmSwitch on the service.
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .setUserDuressAlarmSwitch(timeSecond, new ErrorMessages<SettingPwdDuressAlarmSwitchBean>().encodeWithTime(pwdDuressAlarmSwitchBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取二维码信息
     *
     * @param pid
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<QRInfoResult>> getQrInfo(String pid) {
        // A single-entry map {"pid":pid}, sent through RequestBodyFactory with the stamp passed
        // separately.
        Map<String, Object> data = new HashMap<>();
        data.put("pid", pid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getProductQrInfo(timeSecond, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * @param wifiSN
     * @param uid
     * @param pushSwitch
     */
    public static Observable<BaseResult> updatePushSwitch(String wifiSN, String uid, int pushSwitch) {
        // The map form of WifiLockUpdatePushSwitchBean's three values. HashMap keeps no insertion
        // order, so the put order below does not fix any field order.
        Map<String, Object> data = new HashMap<>();
        data.put("pushSwitch", pushSwitch);
        data.put("uid", uid);
        data.put("wifiSN", wifiSN);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Encoded without the stamp and posted to postAppPushSwitch on the io scheduler.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .postAppPushSwitch(timeSecond,
                        new ErrorMessages<Map<String, Object>>().encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 胁迫报警开关
     *
     * @param sourceData
     */
    public static Observable<BaseResult> setAppDuressAlarmSwitch(SettingPwdDuressAlarmSwitchBean sourceData) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // Unstamped counterpart of setDuressAlarmSwitch; ErrorMessages is created inline.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .setAppDuressAlarmSwitch(timeSecond, new ErrorMessages<SettingPwdDuressAlarmSwitchBean>().encode(sourceData))
                .compose(RxSchedulers.transformer());
    }

    /**
     * wifi摄像头获取配对码
     *
     * @param wifiSN wifi
     */
    public static Observable<BaseResultData<CheckPairResult>> checkPair(String wifiSN) {

        // wifiSN is the only argument, with no stamp and no body. checkPairAlt sends the same
        // value to getTemporaryPassword instead.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWifiVideoRandomCode(wifiSN)
                .compose(RxSchedulers.transformer());
    }

    /**
     * 更新软件，硬件版本
     *
     * @param wifiSN
     * @param version
     * @param bleVersion
     * @param protocolVersion
     */
    public static Observable<BaseResult> updateSoftwareVersion(String wifiSN, String version, String bleVersion, String protocolVersion) {
        // The fifth bean argument is always the empty string here; the caller cannot set it.
        UpdateSoftwareVersionBean data = new UpdateSoftwareVersionBean(wifiSN, version, bleVersion, protocolVersion, "");
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UpdateSoftwareVersionBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateSoftwareVersion(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());

    }

    /**
     * wifi摄像头绑定
     *
     * @param wifiLockVideoBindBean
     */
    public static Observable<WifiLockVideoBindResult> bindWifiLockVideo(WiFiLockVideoBindBean wifiLockVideoBindBean) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockVideoBindBean> errorMessages = new ErrorMessages<>();
        // The caller's bean is stamped as it is. updateWifiLockVideoBind does the same with the
        // update bean for updateWifiVideoBinding.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindWifiVideo(timeSecond, errorMessages.encodeWithTime(wifiLockVideoBindBean, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 获取一次性密码
     *
     * @param sn
     */
    public static Observable<SinglePasswordResult> getSinglePassword(String sn, String uid, int pwdType, String publicKey) {
        // publicKey and pwdType go into the bean unchanged, with no format or range check, and the
        // bean is stamped.
        GetSinglePasswordBean data = new GetSinglePasswordBean(sn, uid, pwdType, publicKey);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetSinglePasswordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getAdminLockPasswordNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传开关名
     *
     * @param date
     */
    public static Observable<BaseResult> updateSwitchNick(ModifySwitchNickBean data) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ModifySwitchNickBean> errorMessages = new ErrorMessages<>();
        // The bean built by the caller is stamped and sent to updateSwitchNickname; this method
        // sets none of its fields.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateSwitchNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 绑定wifi 摄像头上报结果
     *
     * @param wifiSN
     * @param result
     */
    public static Observable<WifiLockVideoBindResult> reportBindFailure(String wifiSN, int result) {
        // result is an int code put into the bean unchanged next to wifiSN.
        WiFiLockViewBindFailBean data = new WiFiLockViewBindFailBean(wifiSN, result);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockViewBindFailBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .reportWifiVideoBindFailure(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * wifi摄像头获取配对码
     */
    public static Observable<BaseResultData<CheckPairResult>> checkPairAlt(String wifiSN) {

        // Same shape as checkPair: no stamp and no body, but the endpoint is getTemporaryPassword.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getTemporaryPassword(wifiSN)
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传app开锁记录
     *
     * @param wifiSN
     */
    public static Observable<BaseResult> uploadAppRecord(String wifiSN, String uid, String pwdType, String pwdId, String timeStamp) {
        // timeStamp is the record's own time string, distinct from the request stamp timeSecond.
        // pwdType and pwdId are strings here as well.
        UploadAppRecordBean data = new UploadAppRecordBean(wifiSN, uid, pwdType, pwdId, timeStamp);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadAppRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .adminOpenLock(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());

    }

    /**
     * 上报配网信息
     *
     * @param modelName
     * @param wifiName
     */
    public static Observable<BaseResult> sendWifiConfig(String modelName, String wifiName, String psd, String uid) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Map keys differ from the argument names: modelName is stored under "wifiSN", uid under
        // "lockNickName" and psd under "randomCode".
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", modelName);
        data.put("lockNickName", uid);
        data.put("wifiName", wifiName);
        data.put("randomCode", psd);
        // distributionNetwork "4" and productID "1" are fixed strings, not ints, and the caller
        // cannot change them.
        data.put("distributionNetwork", "4");
        data.put("productID", "1");
        // The map goes through encode without the stamp, to bindAppWifiVideo.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindAppWifiVideo(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取video的p2p登录信息
     *
     * @param type
     */
    public static Observable<BaseResultData<VideoP2PInfo>> getVideoP2pInfo(String type) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // type is passed as a plain argument with the stamp, and there is no body.
        // getVideoP2pInfoAlt sends the same two values to findVideoTripleInfo.
        return HttpClientManager.getInstance().createService(ApiService.class).queryVideoP2PInfo(timeSecond, type).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传蓝牙开门记录
     *
     * @param uid
     */
    public static Observable<BaseResult> uploadBinRecord(String wifiSN, String uid, String timeSecond, List<UploadBinRecordBean.OpenLockRecordBle> bleList) {
        // The timeSecond parameter is a value for the bean. The request stamp is the separate
        // mTimeSecond, so the two can differ.
        UploadBinRecordBean data = new UploadBinRecordBean(wifiSN, uid, timeSecond, bleList);
        String mTimeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadBinRecordBean> errorMessages = new ErrorMessages<>();
        // It is mTimeSecond, not the parameter, that encodeWithTime binds and that is sent
        // alongside. Swapping them would stamp the request with the caller's value.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .uploadOpenLockList(mTimeSecond, errorMessages.encodeWithTime(data, mTimeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取wifi视频锁报警记录
     *
     * @param uid      用户uid
     * @param pageSize
     */
    public static Observable<GetWifiVideoLockAlarmRecordResult> getWifiVideoAlarmRecord(String uid, int pageSize) {
        // WifiLockRecordBean is built from (uid, int) by seven methods in this class, which differ
        // only in endpoint and encoding. This one stamps it for listWifiVideoAlarms.
        WifiLockRecordBean data = new WifiLockRecordBean(uid, pageSize);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiVideoAlarms(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取video的p2p登录信息
     *
     * @param type
     */
    public static Observable<BaseResultData<VideoP2PInfo>> getVideoP2pInfoAlt(String type) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Same stamp-and-type call as getVideoP2pInfo, but to findVideoTripleInfo.
        return HttpClientManager.getInstance().createService(ApiService.class).findVideoTripleInfo(timeSecond, type).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传操作记录
     *
     * @param sn
     * @param list
     */
    public static Observable<BaseResult> uploadOperationRecord(String sn, List<UploadOperationRecordBean.OperationListBean> list) {
        // The list goes into the bean as given; an empty list is still stamped and sent.
        UploadOperationRecordBean data = new UploadOperationRecordBean(sn, list);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadOperationRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .addOperation(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取wifi视频锁报警记录
     *
     * @param uid      用户uid
     * @param pageSize
     */
    public static Observable<GetWifiVideoLockAlarmRecordResult> getWifiVideoAlarmRecordAlt(String uid, int pageSize) {
        WifiLockRecordBean data = new WifiLockRecordBean(uid, pageSize);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        // Unstamped counterpart of getWifiVideoAlarmRecord, going to listAppWifiVideoAlarms.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listAppWifiVideoAlarms(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 获取video视频回放url
     *
     * @param sn
     * @param startTime 开始时间
     * @param entTime   结束时间
     */
    public static Observable<BaseResultData<VideoUrlInfo>> getVideoUrl(String sn, long startTime, long entTime) {
        // The map holds sn and both times as boxed longs. The end time is stored under the key
        // "entTime", matching the parameter name.
        Map<String, Object> data = new HashMap<>();
        data.put("sn", sn);
        data.put("startTime", startTime);
        data.put("entTime", entTime);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // The map is bound to the stamp and sent to generateSignedVideoUrl on the io scheduler.
        return HttpClientManager.getInstance().createService(ApiService.class).generateSignedVideoUrl(timeSecond, new ErrorMessages<Map<String, Object>>().encodeWithTime(data, timeSecond)).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传ota升级结果
     *
     * @param uid
     * @param fileVersion
     * @param moduleCode
     * @param result
     * @param code
     */
    public static Observable<BaseResult> uploadOtaResult(String uid, String fileVersion, int moduleCode, String result, int code) {
        // fileVersion and result are strings; moduleCode and code are ints. All five go into the
        // bean in parameter order.
        UploadOtaResultBean data = new UploadOtaResultBean(uid, fileVersion, moduleCode, result, code);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadOtaResultBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .addBtOtaResult(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取wifi视频报警视频记录
     *
     * @param uid      用户uid
     * @param pageSize
     */
    public static Observable<GetWifiVideoLockAlarmRecordResult> getWifiVideoAlarmRecordByType(String uid, int pageSize) {
        WifiLockRecordBean data = new WifiLockRecordBean(uid, pageSize);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        // Same stamped bean as getWifiVideoAlarmRecord, sent to listWifiDoorbellVideos.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiDoorbellVideos(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 按状态获取列表
     *
     * @param status
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<List<InformationItem>>> getDeviceItems(Integer status) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // status is a boxed Integer, so null can be passed and goes on unchanged.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getBleUserInformationStatus(timeSecond, status)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改用户头像
     *
     * @param uid
     * @param picture
     */
    public static Observable<BaseResult> uploadImage(String uid, String picture) {
        // new File does not touch the disk. A missing or unreadable path fails only when OkHttp
        // writes the body, which is after subscription.
        File picturefile = new File(picture);
        // uid becomes a plain part with media type multipart/form-data, not a JSON or encoded
        // body.
        RequestBody uidParams = RequestBody.create(MediaType.parse("multipart/form-data"), uid);
        RequestBody requestBodyFile = RequestBody.create(MediaType.parse("image/*"), picturefile);
        // Form field "file", with the file's last path segment as the filename: "/x/y/a.png" gives
        // "a.png".
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", picturefile.getName(), requestBodyFile);
        // No stamp: only the uid part and the file part are passed to uploadUserHeadWithPart.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .uploadUserHeadWithPart(uidParams, partFile)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 获取wifi锁报警记录
     *
     * @param uid      用户uid
     * @param pageSize
     */
    public static Observable<GetWifiVideoLockAlarmRecordResult> getWifiLockAlarmRecord(String uid, int pageSize) {
        WifiLockRecordBean data = new WifiLockRecordBean(uid, pageSize);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        // Unstamped encode of the (uid, pageSize) bean to listWifiDoorbellRecords.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiDoorbellRecords(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 用户获取昵称
     *
     * @param uid
     */
    public static Observable<UserInfoResult> getUserNick(String uid) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // The body goes through RequestBodyFactory.create; getUserNickResult sends the same bean
        // stamped through ErrorMessages to another endpoint.
        GetUserNickBean data = new GetUserNickBean(uid);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getUserInfo(timeSecond, RequestBodyFactory.create(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上报推送信息
     */
    public static Observable<BaseResult> updatePush(String lockSN, String uid, int type) {
        // The bean holds lockSN, uid and the int type, and is stamped for uploadPushId.
        PushBean data = new PushBean(lockSN, uid, type);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<PushBean> errorMessages = new ErrorMessages<PushBean>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .uploadPushId(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 取消绑定wifi 摄像头 解除uid
     *
     * @param wifiSN wifi
     * @param uId    uid
     */
    public static Observable<WifiLockVideoBindResult> bindWifiLockUid(String wifiSN, String uId) {
        // Sends the (wifiSN, uId) pair stamped to unbindWifiVideo. bindWifiLockUidAlt sends the
        // same pair unstamped to unbindAppWifiVideo.
        WiFiLockWifiSNAndUid uid = new WiFiLockWifiSNAndUid(wifiSN, uId);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .unbindWifiVideo(timeSecond, errorMessages.encodeWithTime(uid, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 用户获取昵称
     *
     * @param uid
     */
    public static Observable<UserNickResult> getUserNickResult(String uid) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        GetUserNickBean data = new GetUserNickBean(uid);

        // Stamped counterpart of getUserNick, sent to getUserNickname and returning
        // UserNickResult.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getUserNickname(timeSecond, new ErrorMessages<GetUserNickBean>().encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 电话号码上报
     */
    public static Observable<BaseResult> sendPhoneMessage(String nickName, String phoneNum, String smsBandStatus, String source, String uuid) {
        // Five strings go into the bean in parameter order, unchecked, and the bean is stamped for
        // addMobile.
        PhoneMessage data = new PhoneMessage(nickName, phoneNum, smsBandStatus, source, uuid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<PhoneMessage> errorMessages = new ErrorMessages<>();

        return HttpClientManager.getInstance().createService(ApiService.class)
                .addMobile(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 取消绑定wifi 摄像头 解除uid
     *
     * @param wifiSN wifi
     * @param uId    uid
     */
    public static Observable<WifiLockVideoBindResult> bindWifiLockUidAlt(String wifiSN, String uId) {
        WiFiLockWifiSNAndUid uid = new WiFiLockWifiSNAndUid(wifiSN, uId);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();
        // Unstamped form of bindWifiLockUid, to unbindAppWifiVideo.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .unbindAppWifiVideo(timeSecond, errorMessages.encode(uid))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 获取用户协议内容
     *
     * @param uid
     */
    public static Observable<UserProtocolResult> getUserProtocolContent(String uid) {
        // The bean holds uid alone and is stamped for getUserProtocolContent.
        GetUserProtocolContentBean data = new GetUserProtocolContentBean(uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<GetUserProtocolContentBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getUserProtocolContent(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传报警记录
     */
    public static Observable<BaseResult> uploadWarningRecord(String uid, List<WarringRecord> records) {
        // records goes into the bean as given; an empty list is still stamped and sent to
        // reportWifiVideoAlarm.
        UploadWarringRecordBean data = new UploadWarringRecordBean(uid, records);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UploadWarringRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .reportWifiVideoAlarm(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * wifi摄像头更新绑定
     *
     * @param updateBean
     */
    public static Observable<WifiLockVideoBindResult> updateWifiLockVideoBind(WiFiLockVideoUpdateBindBean updateBean) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<WiFiLockVideoUpdateBindBean> errorMessages = new ErrorMessages<>();
        // The caller's update bean is stamped as it is, with no fields set here.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiVideoBinding(timeSecond, errorMessages.encodeWithTime(updateBean, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 微信小程序中上传信息给后端
     *
     * @param params
     */
    public static Observable<com.selsavex.core.network.result.BaseResult> loginSaas(Map params) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Raw Maps, so any value types are accepted. date is the outer body and date1 becomes its
        // "data" entry.
        Map date = new HashMap();
        Map date1 = new HashMap();
        date1.put("appData", params);
        // params is nested twice: whole under data.appData, and its "pid" copied up to data.pid.
        // Shape: {"userName":…,"password":…,"data":{"appData":params,"pid":…}}. A null params
        // throws here on params.get. A params without "pid" puts a null pid entry. The body is
        // sent through RequestBodyFactory.create without ErrorMessages.
        date1.put("pid", params.get("pid"));
        // userName and password are fixed literals of this method; neither is taken from params.
        date.put("userName", "saasWechat");
        date.put("password", "PEI8THqGNy5mRytVL80LIO==");
        date.put("data", date1);
        // The stamp goes as its own argument to saveWechatData.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timeSecond, RequestBodyFactory.create(date))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取最新用户协议版本
     */
    public static Observable<UserProtocolVersionResult> getUserProtocolVersion() {

        // No arguments, no stamp and no body.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getUserProtocolVersion()
                .compose(RxSchedulers.transformer());
    }

    /**
     * 发送验证码
     */
    public static Observable<BaseResult> sendVerificationCode(String username, int type, String exitTime) {
        // The bean constructor takes (exitTime, username, type), while this method takes
        // (username, type, exitTime). Keep the reordering when either signature changes, because
        // the two strings would still compile if swapped. The body goes through
        // RequestBodyFactory.create, not ErrorMessages.
        SendVerificationCodeBean data = new SendVerificationCodeBean(exitTime, username, type);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // The bean goes to checkUserCode, with the stamp as a separate argument.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkUserCode(timeSecond, RequestBodyFactory.create(data))
                .compose(RxSchedulers.transformer());
    }

    /**
     * wifi摄像头绑定
     *
     * @param wifiSN       wifi模块地址
     * @param randomCode   wifi 配对码
     * @param wifiName     wifi 名称
     * @param p2p_password wifi 密码
     */
    public static Observable<WifiLockVideoBindResult> bindWifiLockVideoMap(String wifiSN, String randomCode, String wifiName, String p2p_password) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Map keys match the parameter names, including "p2p_password". It is encoded without the
        // stamp and sent to updateAppWifiVideoBinding.
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSN);
        data.put("wifiName", wifiName);
        data.put("randomCode", randomCode);
        data.put("p2p_password", p2p_password);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAppWifiVideoBinding(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))

                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 注销当前登录的账号
     *
     * @param username
     */
    public static Observable<BaseResult> logoutAccount(String password, String username, int type, String openid) {
        // The bean is built from username alone and sent through RequestBodyFactory to
        // cancelAccount.
        AccountLogoutBean pojo = new AccountLogoutBean(username);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .cancelAccount(timeSecond, RequestBodyFactory.create(pojo))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 门锁报警记录
     *
     * @param uId
     * @param limit 返回数据条数
     */
    public static Observable<GetWarringRecordResult> getWarningRecord(String uId, int limit) {
        // limit is an int that goes in unchanged with uId. The bean is stamped for getWarningList.
        GetWarringRecordBean getWarringRecordBean = new GetWarringRecordBean(uId, limit);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWarningList(timeSecond, new ErrorMessages<GetWarringRecordBean>().encodeWithTime(getWarringRecordBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }


    /**
     * 唤醒视频
     *
     * @param sn
     */
    public static Observable<BaseResultData<VideoWakeupInfo>> getVideoWakeupInfo(String sn) {
        // A map {"sn":sn}, encoded without the stamp, sent to wakeupVideoDsp.
        // getVideoWakeupInfoAlt sends the same map to wakeupVideoDspSession.
        Map<String, Object> data = new HashMap<>();
        data.put("sn", sn);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .wakeupVideoDsp(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加设备
     */
    public static Observable<BaseResult> addDevice(String name, String SN, String mac, String model, String nickName, String psd,
                                                   String bleVersion, String version, String uid) {
        // Nine arguments fill an eleven-argument bean: two empty strings sit between version and
        // uid. Adding a parameter must keep that slot order, because every slot is a String and a
        // shift would still compile.
        AddDeviceBean pojo = new AddDeviceBean(name, SN, mac, model, nickName, psd, bleVersion, version, "", "", uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<AddDeviceBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .createAdminLockDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上传zigbee信息
     *
     * @param userNo   用户ID
     * @param location 位置信息
     * @param devNo    设备ID
     */
    public static Observable<String> addZigbeeDevice(String userNo, String location, String devNo) {
        // The bean order is (devNo, userNo, location), while the parameter order is (userNo,
        // location, devNo). Keep that mapping when either side changes.
        ZigBeenInfo zigBeenInfo = new ZigBeenInfo(devNo, userNo, location);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ZigBeenInfo> errorMessages = new ErrorMessages<>();
        // Stamped, and the declared result is Observable<String>, so the response arrives as text.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getZigBeeInfo(timeSecond, errorMessages.encodeWithTime(zigBeenInfo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 唤醒视频
     *
     * @param sn
     */
    public static Observable<BaseResultData<VideoWakeupInfo>> getVideoWakeupInfoAlt(String sn) {
        Map<String, Object> data = new HashMap<>();
        data.put("sn", sn);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // Same map as getVideoWakeupInfo, sent to wakeupVideoDspSession.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .wakeupVideoDspSession(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加门锁密码
     *
     * @param uId
     * @param gateWayId
     * @param list
     */
    public static Observable<BaseResult> addPassword(String uId, String gateWayId, List<AddPasswordBean.Password> list) {
        // list goes into the bean as given, next to uId and gateWayId, and the bean is stamped.
        AddPasswordBean pojo = new AddPasswordBean(uId, gateWayId, list);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<AddPasswordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .addAdminLockPassword(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加衣架多模块升级任务
     */
    public static Observable<BaseResult> upgradeHangerMultiOta(String token, String doorSN, List<HangerUpgradeMultiOTABean.UpgradeTaskBean> upgradeTaskBeans) {
        // token travels inside the bean, not as a header argument. The endpoint,
        // multiOtaWifiDevice, is the same one upgradeMultiOta uses.
        HangerUpgradeMultiOTABean data = new HangerUpgradeMultiOTABean(token, doorSN, upgradeTaskBeans);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<HangerUpgradeMultiOTABean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .multiOtaWifiDevice(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取当前用户的Wi-Fi设备列表
     */
    public static Observable<WifiDeviceListResult> getWifiDeviceList() {
        // The bean below is built from MyApplication's current uid at call time, not from an
        // argument.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockDeviceBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiDevices(timeSecond, errorMessages.encodeWithTime(new WifiLockDeviceBean(MyApplication.getInstance().getUid()), timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加普通用户
     *
     * @param uId       用户账号
     * @param nickName  用户昵称
     * @param gateWayId 用户网关ID
     */
    public static Observable<BaseResult> addUser(String uId, String nickName, String cardId, String gateWayId, String keyId, String fingerprintId, String phone, String faceNum, List<String> psdId) {
        // Nine arguments go into the bean in parameter order. psdId is a list and is passed as
        // given.
        AddUserBean pojo = new AddUserBean(uId, nickName, cardId, gateWayId, keyId, fingerprintId, phone, faceNum, psdId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<AddUserBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .registerNormalDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 更新衣架昵称
     ***/
    public static Observable<BaseResult> updateHangerNickName(String doorSN, String nickName) {
        // Bean order is (doorSN, current uid, nickName). The uid is read from MyApplication when
        // the method runs.
        HangerUpdateNickNameBean data = new HangerUpdateNickNameBean(doorSN, MyApplication.getInstance().getUid(), nickName);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<HangerUpdateNickNameBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateClothesHangerNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 添加wifi其他模块升级任务
     */
    public static Observable<BaseResult> upgradeMultiOta(String lockSN, List<UpgradeMultiOTABean.UpgradeTaskBean> list) {
        // The bean holds lockSN and the task list and goes stamped to multiOtaWifiDevice, like
        // upgradeHangerMultiOta.
        UpgradeMultiOTABean pojo = new UpgradeMultiOTABean(lockSN, list);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<UpgradeMultiOTABean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .multiOtaWifiDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 绑定微信账号
     *
     * @param reqData
     */
    public static Observable<BindResult> bindThirdParty(String reqData) {
        // The provider string and the type 3 are fixed; reqData is the only value from the caller.
        // The bean goes through RequestBodyFactory.
        BindThirdBean pojo = new BindThirdBean("weixin", 3, reqData);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindAccount(timeSecond, RequestBodyFactory.create(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取小程序绑定信息
     */
    public static Observable<AppletsInfoResult> getAppletsInfo(String uid) {
        // The body goes through RequestBodyFactory.create, with the stamp passed separately.
        AppletsInfo pojo = new AppletsInfo(uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkAppletsBinding(timeSecond, RequestBodyFactory.create(pojo))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 分享wifi锁
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> shareWifiLock(String wifiSN, String uid, String senduid, String nickName, String shareId) {
        // shareWifiLock, shareWifiLockAlt and shareWifiLockRaw build the same bean from the same
        // five arguments. They differ only in endpoint and encoding: stamped here, unstamped in
        // Alt, plain RequestBodyFactory in Raw.
        WifiLockShareBean data = new WifiLockShareBean(wifiSN, uid, senduid, nickName, shareId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockShareBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .addWifiShare(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 绑定手机号或邮箱
     *
     * @param username 用户账号
     * @param type
     * @param token
     */
    public static Observable<BindResult> bindTelOrEmail(String username, int type, String token) {
        // The body goes through RequestBodyFactory.create, with the stamp passed separately.
        BindTelOrEmail pojo = new BindTelOrEmail(username, type, token);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindThirdPartyAccount(timeSecond, RequestBodyFactory.create(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 邮箱登录
     *
     * @param username 邮箱
     * @param token    密码
     */
    public static Observable<LoginResult> loginByEmail(String username, String token) {
        LoginByEmailBean pojo = new LoginByEmailBean(username, token);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // ANDROID_ID read through the app context that HttpClientManager holds; it identifies the
        // device in this login.
        String uuid = Settings.Secure.getString(HttpClientManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Argument order for loginByMail is brand, brand-model, device id, stamp, body.
        // loginByPhone, loginByThird and loginByVerificationCode pass theirs in the same order.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .loginByMail(Build.BRAND, Build.BRAND + "-" + Build.MODEL,
                        uuid, timeSecond, new ErrorMessages<LoginByEmailBean>().encode(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 分享wifi锁
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> shareWifiLockAlt(String wifiSN, String uid, String senduid, String nickName, String shareId) {
        WifiLockShareBean data = new WifiLockShareBean(wifiSN, uid, senduid, nickName, shareId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockShareBean> errorMessages = new ErrorMessages<>();
        // Unstamped form of shareWifiLock, going to addAppWifiShare.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .addAppWifiShare(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查看配网TOKEN的绑定结果
     */
    public static Observable<CheckNetTokenResult> checkNetToken(String networkToken) {
        // A single-entry map {"networkToken":...}, stamped and sent to getWifiBindResult.
        Map<String, Object> pojo = new HashMap<>();
        pojo.put("networkToken", networkToken);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWifiBindResult(timeSecond, new ErrorMessages<Map<String, Object>>().encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 手机号登录
     *
     * @param username 手机号
     * @param password 密码
     */
    public static Observable<LoginResult> loginByPhone(String username, String password) {
        LoginByPhoneBean pojo = new LoginByPhoneBean(username, password);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        String uuid = Settings.Secure.getString(HttpClientManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Same order as loginByEmail. The bean is encoded without the stamp, and the stamp goes as
        // its own argument.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .loginByPhone(Build.BRAND, Build.BRAND + "-" + Build.MODEL,
                        uuid, timeSecond, new ErrorMessages<LoginByPhoneBean>().encode(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 分享wifi锁
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> shareWifiLockRaw(String wifiSN, String uid, String senduid, String nickName, String shareId) {
        // RequestBodyFactory.create with no ErrorMessages, to shareWifiDevice.
        WifiLockShareBean data = new WifiLockShareBean(wifiSN, uid, senduid, nickName, shareId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .shareAppWifiDevice(timeSecond, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查询设备是否绑定
     */
    public static Observable<CheckBindResult> checkBind(String wifiSN) {
        // The setters fill the bean: wifiSN is used as both devname and wifiSN, and user_id comes
        // from MyApplication's current uid.
        CheckBind data = new CheckBind();
        data.setUser_id(MyApplication.getInstance().getUid());
        data.setDevname(wifiSN);
        data.setWifiSN(wifiSN);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<CheckBind> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkAdminLockDevice(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 微信登录
     *
     * @param requestId
     */
    public static Observable<LoginResult> loginByThird(String requestId) {
        // The type 3 and the provider string are fixed; requestId is the only value from the
        // caller.
        LoginByThirdBean pojo = new LoginByThirdBean(3, requestId, "weixin");
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Unlike the other logins, the body goes through RequestBodyFactory.create without
        // ErrorMessages.
        String uuid = Settings.Secure.getString(HttpClientManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .loginByThirdParty(Build.BRAND, Build.BRAND + "-" + Build.MODEL,
                        uuid, timeSecond, RequestBodyFactory.create(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上报已绑定WiFi锁信息
     *
     * @param wifiSN          Wifi地址
     * @param uId             用户账号
     * @param deviceName      设备名称
     * @param macWifi         MAC
     * @param wifiFaceVersion WIFI固件版本
     * @param pwdType
     * @param pwdId
     */
    public static Observable<BaseResult> bindWifiLock(String wifiSN, String uId, String deviceName, String macWifi, String wifiFaceVersion, int pwdType, int pwdId) {
        // Seven arguments go into the bean in parameter order; pwdType and pwdId are ints.
        WiFiLockBindBean pojo = new WiFiLockBindBean(wifiSN, uId, deviceName, macWifi, wifiFaceVersion, pwdType, pwdId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockBindBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindWifiDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 绑定衣架
     *
     * @param doorSN
     */
    public static Observable<ClothesHangerMachineBindResult> bindClothesHanger(String doorSN) {
        // The bean is built inline from doorSN and the current app uid. checkClothesHangerBinding
        // and unbindClothesHanger build the same bean for their own endpoints.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ClothesHangerMachineDeviceBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .bindClothesHanger(timeSecond, errorMessages.encodeWithTime(new ClothesHangerMachineDeviceBean(doorSN, MyApplication.getInstance().getUid()), timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * Sends BRAND, then BRAND plus a space plus MODEL ("b" and "m" give "b m"), unlike the hyphen
     * the login calls use. There is no stamp or body, and the service method called is logout.
     */
    public static Observable<BaseResult> updateDeviceModel() {

        return HttpClientManager.getInstance().createService(ApiService.class)
                .logout(Build.BRAND, Build.BRAND + " " + Build.MODEL)
                .compose(RxSchedulers.transformer());
    }

    /**
     * app检查所有版本固件
     */
    public static Observable<BaseResultData<List<CheckAllOTAStatus>>> checkAllOta(String esn) {
        // customer is fixed at 1 and only esn comes from the caller. The map is encoded without
        // the stamp and sent to checkAllOta.
        Map<String, Object> data = new HashMap<>();
        data.put("esn", esn);
        data.put("customer", 1);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkAllOta(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 查看衣架绑定状态
     *
     * @param doorSN
     */
    public static Observable<ClothesHangerMachineCheckBindingResult> checkClothesHangerBinding(String doorSN) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ClothesHangerMachineDeviceBean> errorMessages = new ErrorMessages<>();
        // Same (doorSN, current uid) bean as bindClothesHanger, stamped for
        // checkClothesHangerAdmin.
        ClothesHangerMachineDeviceBean clothesHangerMachineDeviceBean = new ClothesHangerMachineDeviceBean(doorSN, MyApplication.getInstance().getUid());
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkClothesHangerAdmin(timeSecond, errorMessages.encodeWithTime(clothesHangerMachineDeviceBean, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 验证码登录
     *
     * @param account
     * @param area
     * @param code
     */
    public static Observable<LoginResult> loginByVerificationCode(String account, String area, String code) {
        // account, area and code go into the bean unchanged. The call uses the same login argument
        // order as loginByEmail.
        LoginWithVerificationCode pojo = new LoginWithVerificationCode(account, area, code);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        String uuid = Settings.Secure.getString(HttpClientManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .loginAbnormal(Build.BRAND, Build.BRAND + "-" + Build.MODEL,
                        uuid, timeSecond, new ErrorMessages<LoginWithVerificationCode>().encode(pojo))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除wifi分享用户
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> deleteWifiLockShare(String wifiSN, String uid, String receiveUid) {
        // Stamped variant. deleteWifiLockShareAlt encodes without the stamp and
        // deleteWifiLockShareRaw uses RequestBodyFactory.
        WifiLockDeleteShareBean data = new WifiLockDeleteShareBean(wifiSN, uid, receiveUid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockDeleteShareBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteWifiShare(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 解绑衣架
     *
     * @param doorSN
     */
    public static Observable<ClothesHangerMachineUnBindResult> unbindClothesHanger(String doorSN) {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ClothesHangerMachineDeviceBean> errorMessages = new ErrorMessages<>();
        // Same bean as bindClothesHanger, stamped for unbindClothesHanger.
        ClothesHangerMachineDeviceBean clothesHangerMachineDeviceBean = new ClothesHangerMachineDeviceBean(doorSN, MyApplication.getInstance().getUid());
        return HttpClientManager.getInstance().createService(ApiService.class)
                .unbindClothesHanger(timeSecond, errorMessages.encodeWithTime(clothesHangerMachineDeviceBean, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改普通用户昵称
     *
     * @param uId      用户账号
     * @param nickName 用户昵称
     */
    public static Observable<BaseResult> modifyCommonUserNick(String uId, String nickName) {
        ModifyCommonUserNicknameBean pojo = new ModifyCommonUserNicknameBean(uId, nickName);
        // setUid(uId) runs after construction, so the bean's uid holds uId whatever the
        // constructor did with it.
        pojo.setUid(uId);
        // The admin uid is the app's current uid, read when the method runs; the caller cannot
        // pass it.
        pojo.setAdminUid(MyApplication.getInstance().getUid());
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ModifyCommonUserNicknameBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateNormalDeviceNickname(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除分享用户
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> deleteWifiLockShareAlt(String wifiSN, String uid, String receiveUid) {
        WifiLockDeleteShareBean data = new WifiLockDeleteShareBean(wifiSN, uid, receiveUid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockDeleteShareBean> errorMessages = new ErrorMessages<>();
        // Unstamped form of deleteWifiLockShare, going to removeAppWifiShare.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .removeAppWifiShare(timeSecond, errorMessages.encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除管理员门锁
     *
     * @param uId      用户账号
     * @param deviceId 用户设备ID
     */
    public static Observable<BaseResult> deleteDevice(String uId, String deviceId) {
        // The bean holds uId and deviceId and is stamped for deleteAdminLockDevice.
        DeleteDeviceBean pojo = new DeleteDeviceBean(uId, deviceId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<DeleteDeviceBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteAdminLockDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改功能设置
     *
     * @param uId         用户账号
     * @param lockSN      用户设备ID
     * @param functionSet 功能设置
     */
    public static Observable<BaseResult> modifyFunctionSet(String uId, String lockSN, String functionSet) {
        // functionSet is a string passed through unparsed, next to uId and lockSN.
        ModifyFunctionSetBean pojo = new ModifyFunctionSetBean(uId, lockSN, functionSet);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ModifyFunctionSetBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAdminLockFunctionSet(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除分享用户
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     */
    public static Observable<BaseResult> deleteWifiLockShareRaw(String wifiSN, String uid, String receiveUid) {
        // RequestBodyFactory.create, to deleteAppWifiShare.
        WifiLockDeleteShareBean data = new WifiLockDeleteShareBean(wifiSN, uid, receiveUid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteAppWifiShare(timeSecond, RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除普通用户
     *
     * @param uId    用户账号
     * @param lockSN 用户设备ID
     * @param userId 要删除的普通用户
     */
    public static Observable<BaseResult> deleteNormalUser(String uId, String lockSN, String userId) {
        // Three strings go into the bean in parameter order, and the bean is stamped for
        // deleteNormalDevice.
        DeleteDeviceNormalUserBean pojo = new DeleteDeviceNormalUserBean(uId, lockSN, userId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<DeleteDeviceNormalUserBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteNormalDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改门锁昵称
     *
     * @param uId    用户账号
     * @param lockSN 用户设备ID
     * @param nick   用户昵称
     */
    public static Observable<BaseResult> modifyLockNick(String uId, String lockSN, String nick) {
        // The bean holds uId, lockSN and nick, and is stamped for updateAdminLockNickname.
        ModifyLockNickBean pojo = new ModifyLockNickBean(uId, lockSN, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ModifyLockNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAdminLockNickname(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取门锁报警记录
     *
     * @param uId
     * @param limit 返回数据条数
     */
    public static Observable<GetWifiLockAlarmRecordResult> getWifiLockAlarmRecords(String uId, int limit) {
        // The same (uid, int) bean as the alarm-record calls, stamped for listWifiAlarms and
        // returning GetWifiLockAlarmRecordResult.
        WifiLockRecordBean pojo = new WifiLockRecordBean(uId, limit);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiAlarms(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除系统消息
     *
     * @param uid 用户ID
     */
    public static Observable<DeleteMessageResult> deleteMessage(String uid, String messageId) {
        // The bean holds uid and messageId and is stamped for deleteSystemMessage.
        DeleteMessageBean data = new DeleteMessageBean(uid, messageId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<DeleteMessageBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteSystemMessage(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());

    }

    /**
     * 修改密码
     *
     * @param uId    用户账号
     * @param lockSN 用户设备ID
     * @param newPwd 新密码
     */
    public static Observable<BaseResult> modifyPassword(String uId, String lockSN, String newPwd) {
        // newPwd goes through plain encodeWithTime, not the encodePasswordWithTime that
        // forgetPassword and the register calls use.
        ModifyPasswordBean pojo = new ModifyPasswordBean(uId, lockSN, newPwd);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<ModifyPasswordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .postUserPassword(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 锁的统计
     *
     * @param userId 用户
     */
    public static Observable<GetOpenCountResult> getOpenCount(String userId) {
        // Stamped bean of userId. getOpenCountByUid sends wifiSN with the current uid as an
        // unstamped map.
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        GetOpenCountBean data = new GetOpenCountBean(userId);
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWifiOperationOpenCount(timeSecond, new ErrorMessages<GetOpenCountBean>().encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除临时用户密码
     *
     * @param uId    用户账号
     * @param wifiSN wifi模块地址
     * @param list   密码列表
     */
    public static Observable<BaseResult> deletePassword(String uId, String wifiSN, List<DeletePasswordBean.DeletePassword> list) {
        // The list of passwords goes into the bean as given, with uId and wifiSN.
        DeletePasswordBean pojo = new DeletePasswordBean(uId, wifiSN, list);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<DeletePasswordBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteAdminLockPassword(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改门锁密码昵称
     *
     * @param uId     用户账号
     * @param lockSN  用户设备ID
     * @param pwdType
     * @param pwdId   密码ID
     * @param nick    密码昵称
     */
    public static Observable<BaseResult> modifyPasswordNick(String uId, String lockSN, int pwdType, String pwdId, String nick) {
        // pwdId is a String here, while updateWifiLockPwdNick takes an int; the bean receives it
        // as a string.
        ModifyPasswordNickBean pojo = new ModifyPasswordNickBean(uId, lockSN, pwdType, pwdId, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<ModifyPasswordNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateAdminLockPasswordNickname(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 根据门锁和当前用户查询开锁次数统计
     *
     * @param wifiSN
     */
    public static Observable<GetOpenCountResult> getOpenCountByUid(String wifiSN) {
        // The map pairs wifiSN with MyApplication's current uid, and is encoded without the stamp
        // for getWifiOpenCount.
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSN);
        data.put("uid", MyApplication.getInstance().getUid());
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWifiOpenCount(timeSecond, new ErrorMessages<Map<String, Object>>().encode(data))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 删除普通用户
     *
     * @param uId    用户账号
     * @param lockSN 用户设备ID
     * @param userId
     */
    public static Observable<BaseResult> deleteUser(String uId, String lockSN, String userId) {
        // Three strings go into the bean in parameter order, and the bean is stamped.
        DeleteUserBean pojo = new DeleteUserBean(uId, lockSN, userId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<DeleteUserBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .createNormalDevice(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());


    }

    /**
     * 修改用户昵称
     *
     * @param uId      用户账号
     * @param nickName 用户昵称
     */
    public static Observable<BaseResult> modifyUserNick(String uId, String nickName) {
        // The bean holds uId and nickName and is stamped for postUserNickname.
        ModifyUserNickBean pojo = new ModifyUserNickBean(uId, nickName);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<ModifyUserNickBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .postUserNickname(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取门锁操作记录
     *
     * @param uId
     * @param pageSize
     */
    public static Observable<GetWifiLockOperationRecordResult> getWifiLockOperationRecords(String uId, int pageSize) {
        WifiLockRecordBean pojo = new WifiLockRecordBean(uId, pageSize);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        // Stamped bean for listWifiOperationRecords. getWifiLockOperationRecordsAlt sends it
        // unstamped to listAppWifiOperationRecords.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiOperationRecords(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 下载文件
     *
     * @param fileUrl
     */
    public static Observable<ResponseBody> downloadFileAlt(String fileUrl) {
        // Unlike downloadFile, this chain ends at subscribeOn(Schedulers.io()) and composes no
        // transformer, so any observeOn is left to the caller.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getFileOnlineByUid(fileUrl)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取网络配置 TOKEN,用于网络配置
     */
    public static Observable<PlNetTokenResult> getPlNetToken() {
        // An empty raw HashMap. It is encoded with the stamp, so the body has no fields of its
        // own.
        HashMap map = new HashMap();
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getPlNetworkToken(timeSecond, new ErrorMessages<HashMap>().encodeWithTime(map, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取门锁操作记录
     *
     * @param uId
     * @param pageSize
     */
    public static Observable<GetWifiLockOperationRecordResult> getWifiLockOperationRecordsAlt(String uId, int pageSize) {
        WifiLockRecordBean pojo = new WifiLockRecordBean(uId, pageSize);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<WifiLockRecordBean> errorMessages = new ErrorMessages<>();
        // Unstamped counterpart of getWifiLockOperationRecords.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listAppWifiOperationRecords(timeSecond, errorMessages.encode(pojo))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上报新密码
     *
     * @param newPwd 新密码
     * @param lockSN 设备SN号
     * @param uid    用户账号
     */
    public static Observable<BaseResult> forgetPassword(String newPwd, String lockSN, int pswType, String uid) {
        // Bean order (newPwd, lockSN, pswType, uid) matches the parameters.
        ForgetPasswordBean pojo = new ForgetPasswordBean(newPwd, lockSN, pswType, uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // Uses encodePasswordWithTime with the stamp, as registerByPhone and registerByPhoneFull
        // do, instead of encodeWithTime.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .resetForgottenPassword(timeSecond, new ErrorMessages<ForgetPasswordBean>().encodePasswordWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());

    }

    /**
     * 开锁授权
     *
     * @param name
     * @param wifiSN
     * @param uid
     * @param stampIOS
     */
    public static Observable<BaseResult> openLockAuth(String name, String wifiSN, String uid, String stampIOS) {
        // stampIOS is a string placed in the bean. It is distinct from the request stamp
        // timeSecond.
        OpenLockAuth pojo = new OpenLockAuth(name, wifiSN, uid, stampIOS);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .authorizeOpenLock(timeSecond, new ErrorMessages<OpenLockAuth>().encodeWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取wifi锁的密码列表
     *
     * @param uId
     * @param wifiSN
     */
    public static Observable<WifiLockGetPasswordListResult> getWifiLockPasswordList(String uId, String wifiSN) {
        WiFiLockWifiSNAndUid uid = new WiFiLockWifiSNAndUid(uId, wifiSN);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();
        // Stamped. getWifiLockPasswordListAlt builds the bean with the same argument order and
        // sends it unstamped to listAppWifiPasswords.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiPasswords(timeSecond, errorMessages.encodeWithTime(uid, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取当前用户的所有绑定设备
     */
    public static Observable<AllBindDevices> getAllBindDevices() {
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // The bean is built from the current uid and the fixed int 2, then encoded without the
        // stamp, though the stamp still goes alongside.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getAllBindDevices(timeSecond, new ErrorMessages<HttpAllBindDevicesBean>().encode(new HttpAllBindDevicesBean(MyApplication.getInstance().getUid(), 2)))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 清空wifi锁和uid
     *
     * @param wifiSN Wifi地址
     * @param uId    用户账号
     */
    public static Observable<BaseResult> clearWifiLockUid(String wifiSN, String uId) {
        // The (wifiSN, uId) pair is stamped and sent to prebindDevice.
        WiFiLockWifiSNAndUid uid = new WiFiLockWifiSNAndUid(wifiSN, uId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .prebindDevice(timeSecond, errorMessages.encodeWithTime(uid, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取wifi锁的密码列表
     *
     * @param uId
     * @param wifiSN
     */
    public static Observable<WifiLockGetPasswordListResult> getWifiLockPasswordListAlt(String uId, String wifiSN) {
        WiFiLockWifiSNAndUid uid = new WiFiLockWifiSNAndUid(uId, wifiSN);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();
        // Unstamped counterpart of getWifiLockPasswordList, going to listAppWifiPasswords.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listAppWifiPasswords(timeSecond, errorMessages.encode(uid))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 检测版本信息
     */
    @Deprecated
    public static Observable<VersionBean> getAppVersion() {
        // No arguments, no stamp and no body.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getAppVersion()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 上报反馈信息
     */
    public static Observable<BaseResult> putMessage(String uid, String message) {
        // The bean holds uid and the message text unchanged and is stamped for putSuggestion.
        PutMessageBean data = new PutMessageBean(uid, message);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<PutMessageBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .putSuggestion(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取已经分享的用户列表
     *
     * @param wifiSN wifi模块地址
     * @param uid
     */
    public static Observable<WifiLockShareResult> getWifiShareResult(String wifiSN, String uid) {
        // Stamped variant. getWifiShareResultAlt encodes without the stamp and
        // getWifiShareResultRaw uses RequestBodyFactory.
        WiFiLockWifiSNAndUid wifiSNAndUid = new WiFiLockWifiSNAndUid(wifiSN, uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listSharedWifiDevices(timeSecond, new ErrorMessages<WiFiLockWifiSNAndUid>().encodeWithTime(wifiSNAndUid, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 检测版本信息
     *
     * @param context 上下文
     */
    @Deprecated
    public static Observable<VersionResultBean> checkAppVersion(Context context) {
        // The version name is a literal in this method, not read from the installed package. The
        // bean receives "1", that name, "1".
        String versionName = "6.10.0";
        VersionRequestBean versionRequestBean = new VersionRequestBean("1", versionName, "1");
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        // The request bean is encoded without the stamp and sent to checkApplicationVersion.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .checkApplicationVersion(timeSecond, new ErrorMessages<VersionRequestBean>().encode(versionRequestBean))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * @param username 账号
     * @param exitTime 验证码
     * @param newPsd   明文密码
     */
    public static Observable<RegisterResult> registerByPhone(String username, String exitTime, String newPsd) {
        // The three-argument bean goes to the registerByEmail endpoint through
        // encodePasswordWithTime. registerByPhoneFull adds identification and targets
        // registerByPhone.
        RegisterByPhoneBean pojo = new RegisterByPhoneBean(username, exitTime, newPsd);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .registerByEmail(timeSecond, new ErrorMessages<RegisterByPhoneBean>().encodePasswordWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取已经分享的用户列表
     *
     * @param wifiSN wifi模块地址
     * @param uid
     */
    public static Observable<WifiLockShareResult> getWifiShareResultAlt(String wifiSN, String uid) {
        WiFiLockWifiSNAndUid wifiSNAndUid = new WiFiLockWifiSNAndUid(wifiSN, uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        // Unstamped form of getWifiShareResult, going to listWifiShares.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listWifiShares(timeSecond, new ErrorMessages<WiFiLockWifiSNAndUid>().encode(wifiSNAndUid))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取客服信息
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<OMSCustomerServiceBean>> getCustomerService() {
        // No stamp and no body.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getCustomerServiceContact()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * @param username       账号
     * @param exitTime       验证码
     * @param newPsd         明文密码
     * @param identification 邀请码
     */
    public static Observable<RegisterResult> registerByPhoneFull(String username, String exitTime, String newPsd, String identification) {
        // Four-argument bean with identification, sent through encodePasswordWithTime to
        // registerByPhone.
        RegisterByPhoneBean pojo = new RegisterByPhoneBean(username, exitTime, newPsd, identification);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .registerByPhone(timeSecond, new ErrorMessages<RegisterByPhoneBean>().encodePasswordWithTime(pojo, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取已经分享的用户列表
     *
     * @param wifiSN wifi模块地址
     * @param uid
     */
    public static Observable<WifiLockShareResult> getWifiShareResultRaw(String wifiSN, String uid) {
        // RequestBodyFactory.create, to listAppWifiShares.
        WiFiLockWifiSNAndUid wifiSNAndUid = new WiFiLockWifiSNAndUid(wifiSN, uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .listAppWifiShares(timeSecond, RequestBodyFactory.create(wifiSNAndUid))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }


    /**
     * 获取门锁相关联的普通用户
     *
     * @param uId
     * @param gateWayId
     */
    public static Observable<String> getGeneralAdmin(String uId, String gateWayId) {
        // The bean holds uId and gateWayId and is stamped. The declared result is
        // Observable<String>, so the response arrives as text.
        GetDeviceGeneralAdministratorBean getDeviceGeneralAdministratorBean = new GetDeviceGeneralAdministratorBean(uId, gateWayId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance().createService(ApiService.class)
                .listNormalDeviceList(timeSecond, new ErrorMessages<GetDeviceGeneralAdministratorBean>().encodeWithTime(getDeviceGeneralAdministratorBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取直播信息
     */
    public static Observable<PLLiveInfoResult> getPlLiveInfo(String wifiSN) {
        // A single-entry map {"wifiSN":...}, stamped and sent to getWifiDeviceRtLive; the result
        // type is shared with switchLock.
        Map<String, Object> data = new HashMap<>();
        data.put("wifiSN", wifiSN);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getWifiDeviceRtLive(timeSecond, new ErrorMessages<Map<String, Object>>().encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 解绑wifi设备
     *
     * @param wifiSN wifi
     * @param uId    uid
     */
    public static Observable<BaseResult> unbindWifiLockShare(String wifiSN, String uId) {
        // The (wifiSN, uId) pair is stamped and sent to unbindWifiDevice.
        WiFiLockWifiSNAndUid wifiSNAndUid = new WiFiLockWifiSNAndUid(wifiSN, uId);

        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockWifiSNAndUid> errorMessages = new ErrorMessages<>();

        return HttpClientManager.getInstance().createService(ApiService.class)
                .unbindWifiDevice(timeSecond, errorMessages.encodeWithTime(wifiSNAndUid, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 获取当前用户的设备列表
     *
     * @param uId
     */
    public static Observable<GetDeviceResult> getDevices(String uId) {
        // The bean holds uId alone and is stamped for getDeviceList.
        GetDevicesBean getDevicesBean = new GetDevicesBean(uId);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getDeviceList(timeSecond, new ErrorMessages<GetDevicesBean>().encodeWithTime(getDevicesBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * @param wifiModelSn
     * @param sourceData
     */
    public static Observable<PlLockNicknameBean> getPlLockNicknames(String wifiModelSn, List<String> sourceData) {
        // sourceData goes into the bean as given, with wifiModelSn; an empty list is still stamped
        // and sent.
        PlLockRequestNicknameBean plLockRequestNicknameBean = new PlLockRequestNicknameBean(wifiModelSn, sourceData);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .findWifiShareNickname(timeSecond, new ErrorMessages<PlLockRequestNicknameBean>().encodeWithTime(plLockRequestNicknameBean, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 更新Wi-Fi锁信息
     *
     * @param wifiSN     Wifi地址
     * @param uId        用户账号
     * @param deviceName 设备名称
     * @param macWifi    MAC
     * @param pwdType
     */
    public static Observable<BaseResult> updateWifiLockInfo(String wifiSN, String uId, String deviceName, String macWifi, int pwdType) {
        // Five arguments go into the bean in parameter order; pwdType is an int.
        WifiLockUpdateInfoBean pojo = new WifiLockUpdateInfoBean(wifiSN, uId, deviceName, macWifi, pwdType);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WifiLockUpdateInfoBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiDeviceInfo(timeSecond, errorMessages.encodeWithTime(pojo, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 按类型获取常见问题
     */
    public static Observable<String> getStringByType(int type) {
        // type is the only argument, with no stamp and no body. The declared result is
        // Observable<String>.
        return HttpClientManager.getInstance().createService(ApiService.class)
                .getFaqList(type)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

    /**
     * 设备恢复出厂设置
     *
     * @param wifiSN
     */
    public static Observable<BaseResult> resetDevice(String wifiSN, String uid) {
        // The bean holds wifiSN and uid and is stamped for deleteVendorAdminLockDevice.
        ResetDeviceBean resetDeviceBean = new ResetDeviceBean(wifiSN, uid);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance().createService(ApiService.class)
                .deleteVendorAdminLockDevice(timeSecond, new ErrorMessages<ResetDeviceBean>().encodeWithTime(resetDeviceBean, timeSecond))
                .compose(RxSchedulers.transformer());
    }

    /**
     * 修改Wi-Fi锁的称呼
     *
     * @param wifiSN wifi模块地址
     * @param uid    用户账号
     * @param nick   称呼
     */
    public static Observable<BaseResult> updateWifiLockNickNameAlt(String wifiSN, String uid, String nick) {
        // Stamped counterpart of updateWifiLockNickName: the same bean, bound to the stamp, sent
        // to updateWifiDeviceNickname.
        WiFiLockUpdateNickNameBean data = new WiFiLockUpdateNickNameBean(wifiSN, uid, nick);
        String timeSecond = System.currentTimeMillis() / 1000 + "";
        ErrorMessages<WiFiLockUpdateNickNameBean> errorMessages = new ErrorMessages<>();
        return HttpClientManager.getInstance().createService(ApiService.class)
                .updateWifiDeviceNickname(timeSecond, errorMessages.encodeWithTime(data, timeSecond))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.transformer());
    }

}
