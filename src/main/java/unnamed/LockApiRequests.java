/*
 * Static helpers that each send one request through the LockApi2 proxy obtained from ApiService
 * and call the proxy method of the same name. Every method that takes a timestamp derives it from
 * the clock in whole seconds as a string and passes it as the proxy call's first argument.
 * Arguments are put into a map under the server's key names and turned into a body by
 * RequestBodyFactory, except for the multipart upload, the two bean-based bodies and the
 * user-manager lookup. Each chain ends with ApiTransformers.defaultTransformer or
 * RxTransformers.responseTransformer, and most first apply subscribeOn with SchedulerProvider.io.
 * The class holds no state, so calls are independent of one another.
 */
package unnamed;

import android.os.Build;

import com.selsavex.lock.MyApplication;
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
import com.selsavex.lock.publiclibrary.http.postbean.GetPwdBySNBean;
import com.selsavex.lock.publiclibrary.http.postbean.HttpAllBindDevicesBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LockApiRequests {

    /**
     * 删除子设备
     *
     * @param deviceSN 主设备sn号
     * @param subNum   子设备编号
     * @param subSN    子设备sn号
     */
    public static ApiObservable<ApiResponse> deleteSubDevice(String deviceSN,
                                                             String subNum,
                                                             String subSN) {
        // The timestamp is whole seconds: integer division of the long millisecond clock drops the
        // remainder, so 12345678 ms gives "12345", and the "" prefix turns the long into its
        // decimal string. Writing 1000 or 1000L below makes no difference because
        // currentTimeMillis is already a long.
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // Keys must match the names the server expects; a null argument is still stored, since
        // HashMap accepts null values.
        Map<String, Object> param = new HashMap<>();
        param.put("deviceSN", deviceSN);
        param.put("subNum", subNum);
        param.put("subSN", subSN);
        // Builds the proxy and issues the call with the timestamp and map body. It then applies
        // subscribeOn with SchedulerProvider.io and composes the default transformer; later
        // methods follow this chain unless noted.
        return ApiService.getInstance()
                .create(LockApi2.class)
                .deleteSubDevice(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * The body carries only deviceSN and subNum, and the result is typed as a list of
     * SubEquipmentDeviceBean.
     */
    public static ApiObservable<ApiResponse<List<SubEquipmentDeviceBean>>> getSubEquipment(String deviceSN, String subNum) {
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        param.put("deviceSN", deviceSN);
        param.put("subNum", subNum);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getSubEquipment(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 更新用户昵称
     */
    public static ApiObservable<ApiResponse> updateUserNickName(String wifiSN, int userId, String userNickName) {
        // userId is boxed to an Integer in the map, keeping its numeric type, while wifiSN and
        // userNickName stay strings.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("userId", userId);
        param.put("userNickName", userNickName);

        // Here the timestamp is taken after the map is built; the order does not affect the body
        // because the timestamp is passed as a separate argument.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .updateUserNickName(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 添加密码
     */
    public static ApiObservable<ApiResponse> addPassword(String wifiSN, int userid, String pwdNickName,
                                                         int pwdType, int pwdNum, boolean duressType) {
        // The parameter userid is sent under the key userId; duressType is stored as a Boolean and
        // the three numeric arguments as Integers.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("userId", userid);
        param.put("pwdNickName", pwdNickName);
        param.put("pwdType", pwdType);
        param.put("pwdNum", pwdNum);
        param.put("duressType", duressType);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .addPassword(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 更新子设备昵称
     *
     * @param deviceSN     主设备sn
     * @param subSN        子设备sn
     * @param subNickname  昵称
     */
    public static ApiObservable<ApiResponse> updateSubNickName(String deviceSN,
                                                               String subNickname,
                                                               String subSN) {
        // The parameters arrive as deviceSN, subNickname, subSN, with the nickname second rather
        // than last, so callers must pass them in that order; the nickname goes under the key
        // subNickName.
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, Object> param = new HashMap<>();
        param.put("deviceSN", deviceSN);
        param.put("subNickName", subNickname);
        param.put("subSN", subSN);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .updateSubNickName(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 上传图片
     */
    public static ApiObservable<ApiResponse<PicUriBean>> uploadPicture(String sn, long cmd, String path) {
        // The path is wrapped in a File without checking that it exists. OkHttp's file body reads
        // the file only when the request body is written, so a missing or unreadable file fails
        // when the request is sent, not here.
        File file = new File(path);
        // sn and cmd become separate text parts of the form; cmd is converted with String.valueOf,
        // so 7 becomes "7".
        RequestBody sn_body = RequestBody.create(MediaType.parse("multipart/form-data"), sn);
        RequestBody cmd_body = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(cmd));
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        // The image part is named "file" and carries the file's own name, with the wildcard image
        // media type. For example, a path ending in pic.jpg is sent with the name pic.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        // No map body here: the timestamp and the three parts are passed as separate arguments.
        return ApiService.getInstance()
                .create(LockApi2.class)
                .uploadPicture(timestamp, sn_body, cmd_body, part)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 更新密码昵称
     *
     * @param wifiSN   wifiSN
     * @param pwdType  密码类型
     * @param pwdInfo  密码信息
     */
    public static ApiObservable<ApiResponse> updatePwdInfo(String wifiSN, int pwdType, HashMap pwdInfo) {
        // pwdInfo is nested as a single value under its key rather than merged into the top-level
        // keys beside wifiSN and pwdType.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("pwdType", pwdType);
        param.put("pwdInfo", pwdInfo);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .updatePwdInfo(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 激活设备
     */
    public static ApiObservable<ApiResponse<ActivateResult>> activateDevice(String esn) {
        // The client key is fixed to "android", as it is in getAdPics, getBanners and
        // getOrderStatus.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        param.put("client", "android");
        param.put("esn", esn);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .activateDevice(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取主设备列表
     *
     * @param subNum  子设备编号
     */
    public static ApiObservable<ApiResponse<List<MasterDeviceBean>>> getMasterDevices(String subNum) {
        // Only the sub-device number is sent; the result is typed as a list of MasterDeviceBean.
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, Object> param = new HashMap<>();
        param.put("subNum", subNum);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getMasterDevices(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 广告接口地址
     */
    public static ApiObservable<ApiResponse<AdvertiseMentBean>> getAdvertisement() {
        // No parameters are sent, and the map argument to RequestBodyFactory.create is null here,
        // whereas getAreas passes an empty map instead.
        String timestamp = "" + System.currentTimeMillis() / 1000L;

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAdvertisement(timestamp, RequestBodyFactory.create(null))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 添加子设备
     *
     * @param deviceSN   主设备sn
     * @param sunSN      子设备sn
     * @param subModel   子设备型号
     * @param subVersion 子设备版本
     * @param subNum     子设备编号
     */
    public static ApiObservable<ApiResponse> addSubEquipment(String deviceSN,
                                                             String sunSN,
                                                             String subModel,
                                                             String subVersion,
                                                             String subNum) {
        // The single sub-device is wrapped as one map inside a one-element list under
        // subEquipment, next to deviceSN. The parameter named sunSN supplies the subSN value.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        List<Map<String, String>> equipment = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        Map<String, String> device = new HashMap<>();
        device.put("subSN", sunSN);
        device.put("subModel", subModel);
        device.put("subVersion", subVersion);
        device.put("subNum", subNum);
        // The device map and the list are complete before param is handed to RequestBodyFactory,
        // so nothing changes them afterwards.
        equipment.add(device);
        param.put("deviceSN", deviceSN);
        param.put("subEquipment", equipment);

        return ApiService.getInstance()
                .create(LockApi2.class)
                .addSubEquipment(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 校验更新
     */
    public static ApiObservable<ApiResponse<CheckAppNewVersionBean>> checkAppVersion() {
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, Object> param = new HashMap<>();
        // system and appVersion are fixed literals rather than read from the build. The brand
        // comes from the device, and packge, spelled so as the key, holds the application's
        // package name.
        param.put("system", "1");
        param.put("appVersion", "5.5.99");
        param.put("brand", Build.BRAND);
        param.put("packge", MyApplication.getInstance().getPackageName());
        return ApiService.getInstance()
                .create(LockApi2.class)
                .checkAppVersion(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 校验sn是否可用
     *
     * @param esn     sn号
     * @param subNum  子设备编号
     */
    public static ApiObservable<ApiResponse<CheckSnBean>> checkSn(String esn, String subNum) {
        // Both the serial and the sub-device number go into the body; the result is typed as
        // CheckSnBean.
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, Object> param = new HashMap<>();
        param.put("esn", esn);
        param.put("subNum", subNum);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .checkSn(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 添加普通用户
     */
    public static ApiObservable<ApiResponse<AddOrdinaryUserResult>> addOrdinaryUser(String wifiSN, String userNickName, int isAdmin, List<Map> pwdInfo) {
        // The pwdInfo argument is sent under the key params, not pwdInfo.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("userNickName", userNickName);
        param.put("isAdmin", isAdmin);
        // A null pwdInfo is replaced by an empty list, so the params key always holds a list: null
        // becomes an empty list, while a two-entry list is sent unchanged.
        param.put("params", pwdInfo == null ? new ArrayList<Map>() : pwdInfo);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .addOrdinaryUser(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 删除用户
     */
    public static ApiObservable<ApiResponse<DeleteUserBean>> deleteUser(String wifiSN, int deviceUserId, int secType, int isAdmin,
                                                                        int isDuress, int syncStatus, int num) {
        // All six int arguments are boxed to Integers; deleteOrdinaryUser sends only a subset of
        // these keys.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("deviceUserId", deviceUserId);
        param.put("secType", secType);
        param.put("isAdmin", isAdmin);
        param.put("isDuress", isDuress);
        param.put("syncStatus", syncStatus);
        param.put("num", num);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .deleteUser(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 删除普通用户
     */
    public static ApiObservable<ApiResponse<DeleteUserBean>> deleteOrdinaryUser(String wifiSN, int deviceUserId, int isAdmin, int syncStatus) {
        // Compared with deleteUser, secType, isDuress and num are left out, so this body has four
        // keys.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        param.put("deviceUserId", deviceUserId);
        param.put("isAdmin", isAdmin);
        param.put("syncStatus", syncStatus);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .deleteOrdinaryUser(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取用户绑定信息
     */
    public static ApiObservable<ApiResponse> getUserBindings(String wifiSN) {
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);
        // The uid is read from UserSession when this method runs, not passed by the caller, so it
        // reflects whatever uid the session holds at that moment.
        param.put("uid", UserSession.getInstance().getUid());

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getUserBindings(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 查询指定用户当前任务状态
     */
    public static ApiObservable<ApiResponse<DevUserTaskbean>> getDevUserTasks(String wifiSN) {
        // Only wifiSN is sent; the result is typed as DevUserTaskbean.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getDevUserTasks(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取可播放的录像列表
     *
     * @param sn        设备sn
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static ApiObservable<ApiResponse<SignedVideoBean>> getSignedVideos(String sn, long startTime,
                                                                              long endTime) {
        // startTime and endTime are boxed to Longs and passed through as given; their unit is set
        // by the caller, independent of the seconds timestamp.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        param.put("sn", sn);
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        // Unlike most methods here, no subscribeOn precedes the transformer. The same is true of
        // getAdPics, getAlarmRecords, getOperationRecords, getAlarmRecordsByUid, getVisitorRecords
        // and getMixLockRecords.
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getSignedVideos(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取广告图片
     */
    public static ApiObservable<ApiResponse<List<ADPicResult>>> getAdPics(ArrayList<String> esnList) {
        // esnList is stored as a list value next to the fixed client key.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        param.put("client", "android");
        param.put("esnList", esnList);

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAdPics(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取警报记录列表
     *
     * @param sn   wifiSN
     * @param page 页数
     */
    public static ApiObservable<ApiResponse<List<AlarmRecordBean>>> getAlarmRecords(String sn, int page) {
        // page is sent exactly as given; this method does not fix whether paging starts at zero or
        // one.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        param.put("wifiSN", sn);
        param.put("page", page);

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAlarmRecords(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取用户所有绑定设备
     */
    public static ApiObservable<AllBindDevices> getAllBindDevices() {
        // The body comes from an HttpAllBindDevicesBean through ErrorMessageUtils.createBody
        // instead of RequestBodyFactory, and the uid is read from MyApplication rather than
        // UserSession. The result is typed as AllBindDevices directly, not wrapped in ApiResponse.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAllBindDevices(timestamp, new ErrorMessageUtils<HttpAllBindDevicesBean>()
                        .createBody(new HttpAllBindDevicesBean(MyApplication.getInstance().getUid(),
                                2)))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取所有地区
     */
    public static ApiObservable<ApiResponse<List<AreaBean>>> getAreas() {
        // The map stays empty, so the body has no keys and only the timestamp varies between
        // calls.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAreas(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取banner图片
     *
     * @param esnList      设备列表
     * @param showLocation 图片位置
     */
    public static ApiObservable<ApiResponse<List<BannerResult>>> getBanners(ArrayList<String> esnList, String showLocation) {
        // showLocation is added on top of the client and esnList keys that getAdPics also sends.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        param.put("client", "android");
        param.put("esnList", esnList);
        param.put("showLocation", showLocation);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getBanners(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取操作记录
     *
     * @param sn   wifiSN
     * @param page 页数
     */
    public static ApiObservable<ApiResponse<List<OperationRecordBean>>> getOperationRecords(String sn, int page) {
        // Same keys as getAlarmRecords, wifiSN and page, sent to the operation-record call.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        param.put("wifiSN", sn);
        param.put("page", page);

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getOperationRecords(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 查询订单状态
     */
    public static ApiObservable<ApiResponse<OrderStatusResult>> getOrderStatus(String esn) {
        // Same body as activateDevice, client plus esn, sent to the order-status call.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        param.put("client", "android");
        param.put("esn", esn);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getOrderStatus(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取警报记录列表(UID状况下)
     */
    public static ApiObservable<ApiResponse<List<AlarmRecordBean>>> getAlarmRecordsByUid(String sn) {
        // Takes the uid from the session in place of the page key that getAlarmRecords sends.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        param.put("wifiSN", sn);
        param.put("uid", UserSession.getInstance().getUid());

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getAlarmRecordsByUid(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取用户管理列表
     */
    public static ApiObservable<UserManagerBean> getUserManager(String wifiSN) {
        // No timestamp and no body: wifiSN goes straight to the proxy method, and the result is
        // typed as UserManagerBean rather than an ApiResponse wrapper.
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getUserManager(wifiSN)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取访问数据列表
     *
     * @param sn   wifiSN
     * @param page 页数
     */
    public static ApiObservable<ApiResponse<List<VisitorRecordBean>>> getVisitorRecords(String sn, int page) {
        // Same keys as getAlarmRecords and getOperationRecords, wifiSN and page.
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        HashMap<String, Object> param = new HashMap<>();
        param.put("wifiSN", sn);
        param.put("page", page);

        return ApiService.getInstance()
                .create(LockApi2.class)
                .getVisitorRecords(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取密码
     *
     * @param sn wifiSN
     */
    public static ApiObservable<ApiResponse<GetPwdBySnBean>> getPwdBySn(String sn) {
        // One timeStamp string is passed both as the first argument and into createTimedBody, so
        // the two carry the same value. Reading the clock twice could yield values a second apart.
        String timeStamp = "" + System.currentTimeMillis() / 1000L;

        // The body is built from a GetPwdBySNBean holding the serial, not from a map.
        GetPwdBySNBean bean = new GetPwdBySNBean(sn);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getPwdBySn(timeStamp, new ErrorMessageUtils<GetPwdBySNBean>().createTimedBody(bean, timeStamp))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }

    /**
     * 获取混合锁 记录
     */
    public static ApiObservable<ApiResponse<List<MixLockRecordBean>>> getMixLockRecords(String wifiSN) {
        // Only wifiSN is sent, with no page key, unlike the other record queries.
        Map<String, Object> param = new HashMap<>();
        param.put("wifiSN", wifiSN);

        String timestamp = "" + System.currentTimeMillis() / 1000L;
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getMixLockRecords(timestamp, RequestBodyFactory.create(param))
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 预发布添加用户
     *
     * @param wifiSN wifiSN
     * @param type   类型
     */
    public static ApiObservable<ApiResponse<PrestoreBean>> addPrestoreUser(String wifiSN,
                                                                           int num,
                                                                           int type,
                                                                           int isAdmin,
                                                                           int isDuress,
                                                                           int syncStatus,
                                                                           int operationType,
                                                                           String nickname) {
        // num fills deviceUserId and type fills secType, the same keys deleteUser uses.
        Map<String, Object> params = new HashMap<>();
        params.put("wifiSN", wifiSN);
        params.put("deviceUserId", num);
        params.put("secType", type);
        params.put("isAdmin", isAdmin);
        params.put("isDuress", isDuress);
        params.put("syncStatus", syncStatus);
        // num and nickName are added only when syncStatus is positive: with syncStatus 0 the body
        // has six keys, with 1 it has eight. Note that the num key then carries operationType, not
        // the num parameter.
        if (syncStatus > 0) {
            params.put("num", operationType);
            params.put("nickName", nickname);
        }

        String timestamp = "" + System.currentTimeMillis() / 1000L;

        return ApiService.getInstance()
                .create(LockApi2.class)
                .addPrestoreUser(timestamp, RequestBodyFactory.create(params))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxTransformers.responseTransformer());
    }

    /**
     * 获取帮助
     *
     * @param lang 语言种类
     */
    public static ApiObservable<ApiResponse> getHelpContent(String lang) {
        String timestamp = "" + System.currentTimeMillis() / 1000L;
        Map<String, Object> param = new HashMap<>();
        // The session uid and the requested language are the only two keys.
        param.put("uid", UserSession.getInstance().getUid());
        param.put("lang", lang);
        return ApiService.getInstance()
                .create(LockApi2.class)
                .getHelpContent(timestamp, RequestBodyFactory.create(param))
                .subscribeOn(SchedulerProvider.io())
                .compose(ApiTransformers.defaultTransformer());
    }
}
