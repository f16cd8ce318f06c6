/*
 * Static helpers that turn app arguments into HTTP POST calls through Retrofit interfaces and hand
 * back RxJava Observables. Each method stamps the current Unix time in whole seconds as a string,
 * builds a body map, or multipart parts, through RequestBodyFactory, creates the service from
 * RetrofitClient.getInstance(), and composes the call with RxTransformers.ioToMainTransformer().
 * DeviceService declares the endpoints and the fixed headers for most calls; the binding and
 * product-info calls go through ProductApi, reached via products(). The returned Observables are
 * cold, so no request is sent until a caller subscribes, but the timestamp and any session values
 * are read when the method itself runs.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.EmergencyContactBean;
import com.selsavex.lock.bean.HomeADResult;
import com.selsavex.lock.bean.LockScreenCurrentImg;
import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.bean.VoiceSpecBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Holds no state: every method is static and builds its request only from its arguments, the
 * clock, the default time zone and, for updateNickname, UserSession.
 */
public class DeviceApi {

    /** The lock's BLE password, by its serial number. */
    public static Observable<com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult> fetchBlePwd(String esn) {
        // Here the timestamp is the second argument, after the serial number, while every
        // DeviceService call takes it first; it is fixed when this method runs, so a late
        // subscription still sends the earlier second.
        return products().fetchBindBlePwd(esn, System.currentTimeMillis() / 1000 + "")
                .compose(RxTransformers.ioToMainTransformer());
    }

    /** The product of one serial number (first page of 20). */
    public static Observable<com.selsavex.lock.data.add.bean.ProductInfoResult> getProductInfo(String sn) {
        // Builds a query for a single serial number: snList holds only sn, pageSize is 20 and
        // pageNum is 1, so only the first page of results is asked for.
        com.selsavex.lock.data.add.bean.ProductInfo productInfo = new com.selsavex.lock.data.add.bean.ProductInfo();
        List<String> snList = new java.util.ArrayList<>();
        snList.add(sn);
        productInfo.setSnList(snList);
        productInfo.setPageSize(20);
        productInfo.setPageNum(1);
        return products().queryProductInfo(System.currentTimeMillis() / 1000 + "", RequestBodyFactory.create(productInfo))
                .compose(RxTransformers.ioToMainTransformer());
    }

    /** The network token the lock takes as its pin before it is bound. */
    public static Observable<com.selsavex.lock.data.add.bean.RequestAuthenticationResult> requestAuthentication(String esn) {
        // Same argument order as fetchBlePwd: the serial number first, then the seconds timestamp.
        return products().fetchNetworkToken(esn, System.currentTimeMillis() / 1000 + "")
                .compose(RxTransformers.ioToMainTransformer());
    }

    /** Binds a BLE lock (the lock's sign, its ids and BLE version, and the phone's time zone). */
    public static Observable<com.selsavex.lock.data.add.bean.BindDeviceResult> reportBindDevice(String sign, String wifiSn, int bindStatus, String peripheralId,
                                                                                               String bleMac, String bleName, String bleEsn, String bleVersion) {
        // The last constructor argument is the phone's default time zone ID, such as
        // Europe/Berlin, read when this method runs; the eight caller arguments pass through in
        // the order received.
        com.selsavex.lock.data.add.bean.BindDevice bindDevice = new com.selsavex.lock.data.add.bean.BindDevice(sign, wifiSn, bindStatus, peripheralId,
                bleMac, bleName, bleEsn, bleVersion, java.util.TimeZone.getDefault().getID());
        return products().bindDeviceBle(System.currentTimeMillis() / 1000 + "", RequestBodyFactory.create(bindDevice))
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * Creates a ProductApi through RetrofitClient on each call; this class keeps no reference to
     * it between calls.
     */
    private static ProductApi products() {
        return RetrofitClient.getInstance().create(ProductApi.class);
    }

    public static Observable<ApiResponse<List<CheckAllOtaBean>>> checkUpgradeAll(String esn) {
        // Unix seconds as a decimal string: a clock of 12345678 ms gives 12345678 / 1000 = 12345,
        // sent as "12345". Every method in this class forms its timestamp header the same way.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        // Each of the three OTA requests sends customer as the integer 1.
        requestData.put("customer", 1);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        // A DeviceService is created from RetrofitClient's instance on every call, here and in
        // each method below.
        return RetrofitClient.getInstance().create(DeviceService.class)
                .checkUpgradeAll(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }



    /**
     * Checks a single module: unlike checkUpgradeAll, the body also carries moduleCode and the
     * version the caller passes in.
     */
    public static Observable<ApiResponse<CheckAllOtaBean>> checkUpgrade(String esn, int moduleCode, String version) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("moduleCode", moduleCode);
        requestData.put("version", version);
        requestData.put("customer", 1);

        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .checkUpgrade(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }
    /**
     * The body carries both the target otaVersion and the current version; the latter goes out
     * under the key currentOtaVersion, spelled differently from the parameter currentOTAVersion.
     */
    public static Observable<ApiResponse> pushUpgradeTask(String esn, int moduleCode, String otaVersion, String currentOTAVersion) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("moduleCode", moduleCode);
        requestData.put("otaVersion", otaVersion);
        requestData.put("currentOtaVersion", currentOTAVersion);
        requestData.put("customer", 1);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .pushUpgradeTask(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * The uid comes from UserSession when this method runs, not when the Observable is subscribed,
     * so a session change in between is not seen.
     */
    public static Observable<ApiResponse> updateNickname(String wifiSN, String nickname) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", wifiSN);
        requestData.put("uid", UserSession.getInstance().getUid());
        requestData.put("lockNickname", nickname);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .updateNickname(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * The serial is sent under the wifiSN key although the parameter is named eSN; pushSwitch
     * passes through as given.
     */
    public static Observable<ApiResponse> setPushSwitch(String eSN, int pushSwitch) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", eSN);
        requestData.put("pushSwitch", pushSwitch);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .postPushSwitch(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * The body is nested: the outer map holds fixed userName and password fields plus data, and
     * data holds the caller's fields, with source sent as client and lockNickName as lockNickname.
     * This posts to the same saveData endpoint as saveWechatViewData, saveWechatRecord and
     * saveCloudVideoData.
     */
    public static Observable<ApiResponse> saveWechatData(String wifiSN, String source, String lockNickName, boolean isPopup, Map appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestContents = new HashMap<>();
        requestContents.put("appData", appData);
        requestContents.put("client", source);
        requestContents.put("wifiSN", wifiSN);
        requestContents.put("lockNickname", lockNickName);
        requestContents.put("isPopup", isPopup);

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userName", "saasWechat");
        requestData.put("password", "<PASSWORD>");
        requestData.put("data", requestContents);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .saveWechatData(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * The field mapping differs from saveWechatData: source goes out as recordId, isPopup as
     * showCouldCardBtn and isOpen as isCloseWebView, and pid is added.
     */
    public static Observable<ApiResponse> saveWechatViewData(String wifiSN, String pid, String source, boolean isPopup, boolean isOpen, Map appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestContents = new HashMap<>();
        requestContents.put("appData", appData);
        requestContents.put("pid", pid);
        requestContents.put("wifiSN", wifiSN);
        requestContents.put("recordId", source);
        requestContents.put("showCouldCardBtn", isPopup);
        requestContents.put("isCloseWebView", isOpen);

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userName", "saasWechat");
        requestData.put("password", "<PASSWORD>");
        requestData.put("data", requestContents);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .saveWechatData(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * The smallest of the saveData payloads: data holds only appData, wifiSN and source under
     * recordId.
     */
    public static Observable<ApiResponse> saveWechatRecord(String wifiSN, String source, Map appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestContents = new HashMap<>();
        requestContents.put("appData", appData);
        requestContents.put("wifiSN", wifiSN);
        requestContents.put("recordId", source);

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userName", "saasWechat");
        requestData.put("password", "<PASSWORD>");
        requestData.put("data", requestContents);
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .saveWechatData(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    public static Observable<ApiResponse> saveCloudVideoData(String wifiSN, String pid, int time, String previewThumbUrl, Map appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestContents = new HashMap<>();
        // The naming is reversed from the other saveData calls: msgData is the inner data map and
        // requestContents is the outer one sent as the body.
        Map<String, Object> msgData = new HashMap<>();
        // appData must not be null, since containsKey is called on it. When it has
        // cloudVideoExpiryTime, that value is copied up to the data level as well, so appData
        // {cloudVideoExpiryTime: 30} yields data {cloudVideoExpiryTime: 30, appData:
        // {cloudVideoExpiryTime: 30}, ...}.
        if (appData.containsKey("cloudVideoExpiryTime")) {
            msgData.put("cloudVideoExpiryTime", appData.get("cloudVideoExpiryTime"));
        }
        msgData.put("appData", appData);
        msgData.put("pid", pid);
        msgData.put("wifiSN", wifiSN);
        // The time argument is sent under the isAdmin key.
        msgData.put("isAdmin", time);
        msgData.put("previewThumbUrl", previewThumbUrl);
        requestContents.put("userName", "saasWechat");
        requestContents.put("password", "<PASSWORD>");
        requestContents.put("data", msgData);
        RequestBody requestBody = RequestBodyFactory.create(requestContents);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .saveWechatData(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    public static Observable<ApiResponse<String>> getUserParam(String wifiSN) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", wifiSN);
        // The code is fixed to SHOW_CLOUD_DIALOG, so this reads only that one parameter;
        // setUserParam takes its code from the caller instead.
        requestData.put("code", "SHOW_CLOUD_DIALOG");
        RequestBody requestBody = RequestBodyFactory.create(requestData);

        return RetrofitClient.getInstance().create(DeviceService.class)
                .getUserParam(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 获取设备当前显示图片
     */
    public static Observable<ApiResponse<LockScreenCurrentImg>> getScreenImg(String esn) {
        // getScreenImg, listScreenImg, listVoiceSpec and listEmergencyContact all send the same
        // one-field body, esn alone; they differ only in endpoint and result type.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .getScreenImg(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 列出设备图片
     */
    public static Observable<ApiResponse<List<RecommendSplashBean>>> listScreenImg(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .listScreenImg(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 设置设备屏保显示
     */
    public static Observable<ApiResponse> setScreenImg(String esn, int type, String imgId) {
        // type goes out as an int and imgId as a string, both passed through without checks.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("type", type);
        requestData.put("imgId", imgId);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .setScreenImg(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 上传文件
     */
    public static Observable<ApiResponse<RecommendSplashBean>> uploadFile(String esn, String file, int type, int voiceId, String mineType) {
        // The path is not checked here; OkHttp reads the file only when the request body is
        // written, which happens after subscription.
        File splashFiles = new File(file);

        String timestamp = System.currentTimeMillis() / 1000 + "";

        // esn, type and voiceId each go as a separate text part typed multipart/form-data; the
        // ints are sent as decimal strings, so type 2 becomes "2".
        RequestBody requestEsn = RequestBody.create(MediaType.parse("multipart/form-data"), esn);
        RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type));
        RequestBody voiceIds = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(voiceId));
        // mineType must be a media type string such as image/png; MediaType.parse returns null for
        // one it cannot parse, and the file part then has no content type.
        RequestBody body = RequestBody.create(splashFiles, MediaType.parse(mineType));
        // The file part is named file and carries only the file's own name, so
        // /sdcard/a/splash.png is sent as splash.png.
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", splashFiles.getName(), body);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .uploadFile(timestamp, requestEsn, requestType, voiceIds, formData)
                .compose(RxTransformers.ioToMainTransformer());
    }

    public static Observable<ProductResourceBean> getProductResource(String pid, String customer) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("pid", pid);
        // TextUtils.isEmpty is true for both null and "", so in either case the key field is left
        // out of the body rather than sent empty.
        if (!TextUtils.isEmpty(customer)) {
            requestData.put("key", customer);
        }
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        // This endpoint's result is ProductResourceBean itself, not wrapped in ApiResponse as
        // every other DeviceService result is.
        return RetrofitClient.getInstance().create(DeviceService.class)
                .getProductResource(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 获取设备当前语音设置
     */
    public static Observable<ApiResponse<VoiceSpecBean>> getVoiceSpec(String esn, int voiceId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("voiceId", voiceId);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .getVoiceSpec(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    public static Observable<ApiResponse<List<PersonalizedVoiceBean>>> listVoiceSpec(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .listVoiceSpec(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 设置语音播放命令
     */
    public static Observable<ApiResponse> setVoiceSpec(String esn, int voiceId, int isDefault) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("voiceId", voiceId);
        // isDefault is an int sent as given; this method does not restrict its value.
        requestData.put("isDefault", isDefault);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .setVoiceSpec(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 获取紧急联系人列表
     */
    public static Observable<ApiResponse<List<EmergencyContactBean>>> listEmergencyContact(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .listEmergencyContact(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 添加紧急联系人
     */
    public static Observable<ApiResponse> addEmergencyContact(String esn, String nickname, String tel, String smsCode) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("nickname", nickname);
        requestData.put("tel", tel);
        requestData.put("smsCode", smsCode);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .addEmergencyContact(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 发送验证码
     */
    public static Observable<ApiResponse> sendSmsToken(String tel, String codeType) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("tel", tel);
        requestData.put("code", codeType);
        // The only body built with createV1, which also receives the timestamp string; every other
        // method builds its body with create from the map alone. codeType goes out under the code
        // key.
        RequestBody requestBody = RequestBodyFactory.createV1(requestData, timestamp);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .sendSmsTokenByTX(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 修改紧急联系人
     */
    public static Observable<ApiResponse> updateEmergencyContact(String esn, String id, String nickname) {
        // The body carries esn, id and the new nickname; delEmergencyContact sends the same esn
        // and id without a nickname.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("id", id);
        requestData.put("nickname", nickname);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .updateEmergencyContact(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 删除紧急联系人
     */
    public static Observable<ApiResponse> delEmergencyContact(String esn, String id) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("esn", esn);
        requestData.put("id", id);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .delEmergencyContact(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 设置设备上报
     */
    public static Observable<ApiResponse> setReport(String eSN, int setType, HashMap params) {
        // The caller's params map is nested as-is under params, and the serial goes out under
        // wifiSN.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", eSN);
        requestData.put("setType", setType);
        requestData.put("params", params);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .setReport(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 设置用户参数
     */
    public static Observable<ApiResponse<HomeADResult>> setUserParam(String wifiSN, String paramKey, String paramValue) {
        // paramKey and paramValue are sent as code and value, and code is the same key
        // getUserParam sends.
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", wifiSN);
        requestData.put("code", paramKey);
        requestData.put("value", paramValue);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .setUserParam(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 解绑设备
     */
    public static Observable<ApiResponse> unbindDevice(String wifiSN) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", wifiSN);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .unbindDevice(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 恢复出厂设置
     */
    public static Observable<ApiResponse> restoreFactory(String wifiSN, boolean restStatus) {
        String timestamp = System.currentTimeMillis() / 1000 + "";

        Map<String, Object> requestData = new HashMap<>();
        requestData.put("wifiSN", wifiSN);
        requestData.put("restStatus", restStatus);
        RequestBody requestBody = RequestBodyFactory.create(requestData);
        return RetrofitClient.getInstance().create(DeviceService.class)
                .restoreFactory(timestamp, requestBody)
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * Every method is a POST with fixed version: 1 and reqSource: app headers plus the per-call
     * timestamp header; sendSmsTokenByTX alone adds ignore: token, and uploadFile is multipart, so
     * its parts take the place of a body. Retrofit resolves a path with a leading slash against
     * the host root of the base URL and a path without one against the base URL's own path, so the
     * two styles here reach the same prefix only when the base URL has no path.
     */
    public interface DeviceService {
        /**
         * 用户编辑--设置推送开关值
         */
        @POST("app/user/edit/postPushSwitch")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> postPushSwitch(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取模块OTA升级信息
         */
        @POST("app/ota/vx/checkUpgrade")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<CheckAllOtaBean>> checkUpgrade(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 发送短信验证码
         */
        @POST("/sms/sendSmsTokenByTX")
        @Headers({"version: 1", "reqSource: app", "ignore: token"})
        Observable<ApiResponse> sendSmsTokenByTX(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取设备OTA升级信息
         */
        @POST("app/ota/vx/checkUpgradeAll")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<List<CheckAllOtaBean>>> checkUpgradeAll(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 设置用户参数
         */
        @POST("app/wifi/device/setUserParam")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<HomeADResult>> setUserParam(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 列出设备图片
         */
        @POST("/app/device/listScreenImg")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<List<RecommendSplashBean>>> listScreenImg(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取设备当前显示图片
         */
        @POST("/app/device/getScreenImg")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<LockScreenCurrentImg>> getScreenImg(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取用户参数设置
         */
        @POST("app/wifi/device/getUserParam")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<String>> getUserParam(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取产品资源
         */
        @POST("app/getProductResource")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ProductResourceBean> getProductResource(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 更新紧急联系人
         */
        @POST("/app/device/updateEmergencyContact")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> updateEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 修改设备昵称
         */
        @POST("app/wifi/device/updatenickname")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> updateNickname(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 解绑设备
         */
        @POST("wifi/device/unbind")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> unbindDevice(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 恢复出厂设置
         */
        @POST("/app/device/restoreFactory")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> restoreFactory(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 上传文件
         */
        @POST("/app/device/uploadFile")
        @Headers({"version: 1", "reqSource: app"})
        @Multipart
        Observable<ApiResponse<RecommendSplashBean>> uploadFile(@Header("timestamp") String timestamp, @Part("esn") RequestBody esn, @Part("type") RequestBody type, @Part("voiceId") RequestBody voiceId, @Part MultipartBody.Part requests);

        /**
         * 保存微信相关数据
         */
        @POST("app/wechat/saveData")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> saveWechatData(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 设置设备屏保显示
         */
        @POST("/app/device/setCamera/screenImg")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> setScreenImg(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 设置语音播放命令
         */
        @POST("/app/device/setCamera/voiceSpec")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> setVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 添加紧急联系人
         */
        @POST("/app/device/addEmergencyContact")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> addEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 设置设备上报
         */
        @POST("app/device/setReport")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> setReport(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取设备当前语音设置
         */
        @POST("/app/device/getVoiceSpec")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<VoiceSpecBean>> getVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取紧急联系人列表
         */
        @POST("/app/device/listEmergencyContact")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<List<EmergencyContactBean>>> listEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 获取设备语音列表
         */
        @POST("/app/device/listVoiceSpec")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse<List<PersonalizedVoiceBean>>> listVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 删除紧急联系人
         */
        @POST("/app/device/delEmergencyContact")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> delEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody requestBody);

        /**
         * 推送固件OTA任务
         */
        @POST("app/ota/vx/pushUpgradeTask")
        @Headers({"version: 1", "reqSource: app"})
        Observable<ApiResponse> pushUpgradeTask(@Header("timestamp") String timestamp, @Body RequestBody requestBody);
    }


}
