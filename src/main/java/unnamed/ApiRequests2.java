package unnamed;

import android.os.Build;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.ADPicResult;
import com.selsavex.lock.bean.ActivateResult;
import com.selsavex.lock.bean.ActiveFreeAutoBean;
import com.selsavex.lock.bean.AdCerBean;
import com.selsavex.lock.bean.AdSwitchBean;
import com.selsavex.lock.bean.AdvertiseMentBean;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.AuthGetCodeBean;
import com.selsavex.lock.bean.BannerData;
import com.selsavex.lock.bean.BannerResult;
import com.selsavex.lock.bean.CheckAppNewVersionBean;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.DeviceInfoData;
import com.selsavex.lock.bean.EventMarketingSwitchBean;
import com.selsavex.lock.bean.GetPwdBySnBean;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.bean.VisitorRecordBean;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Static request builders for the shop, ad, record, sub-equipment and region endpoints of
 * LockApiService, in the form of ApiRequests: arguments go into a map under the server's key
 * names, the seconds timestamp goes in the "timestamp" header, and the result comes back on the
 * main thread through ResultTransformers.applySchedulers.
 */
public class ApiRequests2 {

    private static String timestamp() {
        return System.currentTimeMillis() / 1000 + "";
    }

    private static LockApiService service() {
        return HttpClientManager.getInstance().createService(LockApiService.class);
    }

    public static Observable<BaseResult<List<AreaBean>>> getAreas() {
        return service().getRegions(timestamp(), RequestBodyFactory.create(new HashMap<String, Object>()))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<CheckAppNewVersionBean>> checkAppNewVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("system", "1");
        map.put("appVersion", AppEnv.appVersion);
        map.put("brand", Build.BRAND);
        map.put("packge", MyApplication.getInstance().getPackageName());
        return service().checkAppVersion(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<AdvertiseMentBean>> getAdvertisement() {
        return service().getAdvertisement(timestamp(), RequestBodyFactory.create(new HashMap<String, Object>()))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> uploadLanguage(String lang) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserSession.getInstance().getUid());
        map.put("lang", lang);
        return service().setLang(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<AdSwitchBean>> getAdSwitch() {
        return service().getAppSwitch().compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> setAdvertisementSwitch(String uid, boolean open) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("startAdvertisementSwitch", open);
        return service().editAppSwitch(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<EventMarketingSwitchBean>> getEventMarketingSwitch() {
        return service().getEventMarketingSwitch().compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> setEventMarketingSwitch(String uid, boolean open) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("eventMarketingSwitch", open);
        return service().editEventMarketingSwitch(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** The ad status map: "advertisingStatus" (Boolean), "advertiser", "advertisingId". */
    public static Observable<BaseResult<Map<String, Object>>> getAdInfoMap() {
        return service().getAdvertisingStatus().compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<AdCerBean>> getAdCerInfo() {
        return service().getAdCertificate().compose(ResultTransformers.applySchedulers());
    }

    public static Observable<String> fetchRawString(String url) {
        return service().getRawUrl(url).compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<ADPicResult>>> getAdPictures(ArrayList<String> esnList) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esnList", esnList);
        return service().getShopDialog(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<ActivateResult>> activateDevice(String esn) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esn", esn);
        return service().activateShop(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<ActiveFreeAutoBean>> activateFreeAuto(String esn) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esn", esn);
        return service().activateFreeAuto(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<OrderStatusResult>> getOrderStatus(String esn, String serviceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esn", esn);
        map.put("serviceType", serviceType);
        return service().getOrderStatus(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<BannerResult>>> getBannerResults(ArrayList<String> esnList, String showLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esnList", esnList);
        map.put("showLocation", showLocation);
        return service().getBanners(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Banners for the home page (position 0). */
    public static Observable<BaseResult<List<BannerData>>> getBannersOfType0(String esn) {
        return service().findBanners(timestamp(), esn, "0").compose(ResultTransformers.applySchedulers());
    }

    /** Banners for the record page (position 1). */
    public static Observable<BaseResult<List<BannerData>>> getBannersOfType1(String esn) {
        return service().findBanners(timestamp(), esn, "1").compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<MixLockRecordBean>>> getMixLockRecords(String wifiSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        return service().getLatestFiveRecords(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<OperationRecordBean>>> getOperationRecords(String wifiSN, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("page", page);
        return service().listOperationRecords(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<VisitorRecordBean>>> getVisitorRecords(String wifiSN, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("page", page);
        return service().getVisitorRecords(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<AlarmRecordBean>>> getAlarmRecordsPage(String wifiSN, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("page", page);
        return service().getAlarmRecords(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** The account's alarm records of the day for one lock. */
    public static Observable<BaseResult<List<AlarmRecordBean>>> getAlarmRecords(String wifiSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("uid", UserSession.getInstance().getUid());
        return service().listAlarmRecords(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<SignedVideoBean>> getSignedVideo(String sn, long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        return service().generateSignedVideoUrl(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<GetPwdBySnBean>> getPwdBySn(String sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("SN", sn);
        return service().getPwdBySn(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<PrestoreBean>> prestoreUser(String wifiSN, int deviceUserId, int secType, int isAdmin,
                                                                    int isDuress, int syncStatus, int num, String nickName) {
        return ApiRequests.prestoreUser(wifiSN, deviceUserId, secType, isAdmin, isDuress, syncStatus, num, nickName);
    }

    public static Observable<BaseResult<DevUserTaskbean>> getDevUserTask(String wifiSN) {
        return ApiRequests.getDevUserTask(wifiSN);
    }

    public static Observable<BaseResult> setPwdInfo(String wifiSN, int pwdType, HashMap pwdInfo) {
        return ApiRequests.setPwdInfo(wifiSN, pwdType, pwdInfo);
    }

    // ---- sub-equipment (door sensors, smart keys) ----

    /** Master devices that can take a sub-device of the given kind. */
    public static Observable<BaseResult<List<MasterDeviceBean>>> getMasterDevices(String subNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("subNum", subNum);
        return service().getAdminDeviceList(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<CheckSnBean>> checkSn(String esn, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("pwd", pwd);
        return service().checkSubEquipmentEsn(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<CheckSnBean>> checkSmartKey(String esn, String subSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", esn);
        map.put("subSN", subSN);
        return service().checkSubEquipmentBind(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> checkSmartKeyNum(String esn) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", esn);
        return service().checkSubEquipmentNum(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    private static Observable<BaseResult> addSub(String deviceSN, Map<String, String> device) {
        List<Map<String, String>> equipment = new ArrayList<>();
        equipment.add(device);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", deviceSN);
        map.put("subEquipment", equipment);
        return service().addSubEquipment(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Binds a door sensor to the master device deviceSN. */
    public static Observable<BaseResult> addSubEquipment(String deviceSN, String subSN, String subModel,
                                                         String subVersion, String subNum, String subNickName) {
        Map<String, String> device = new HashMap<>();
        device.put("subSN", subSN);
        device.put("subModel", subModel);
        device.put("subVersion", subVersion);
        device.put("subNickName", subNickName);
        device.put("subNum", subNum);
        return addSub(deviceSN, device);
    }

    /** Binds a smart key to the lock esn. */
    public static Observable<BaseResult> bindSubEquipment(String esn, String subSN, String subModel, String subVersion,
                                                          String subNum, String subNickName) {
        Map<String, String> device = new HashMap<>();
        device.put("subSN", subSN);
        device.put("subModel", subModel);
        device.put("subVersion", subVersion);
        device.put("subNum", subNum);
        device.put("subNickName", subNickName);
        return addSub(esn, device);
    }

    public static Observable<BaseResult<List<SubEquipmentDeviceBean>>> subEquipmentList(String deviceSN, String subNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", deviceSN);
        map.put("subNum", subNum);
        return service().listSubEquipment(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<SubEquipmentDeviceBean>>> getSubEquipmentList(String deviceSN, String subNum) {
        return subEquipmentList(deviceSN, subNum);
    }

    public static Observable<BaseResult> subEquipmentDelete(String deviceSN, String subNum, String subSN) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", deviceSN);
        map.put("subNum", subNum);
        map.put("subSN", subSN);
        return service().deleteSubEquipment(timestamp(), RequestBodyFactory.create(map))
                .map(result -> (BaseResult) result)
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> removeSubDevice(String subSN, String deviceSN, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", deviceSN);
        map.put("subSN", subSN);
        map.put("uid", uid);
        return service().deleteSubEquipment(timestamp(), RequestBodyFactory.create(map))
                .map(result -> (BaseResult) result)
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> updateSubNickName(String deviceSN, String subSN, String subNickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSN", deviceSN);
        map.put("subNickName", subNickName);
        map.put("subSN", subSN);
        return service().updateSubNickName(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> updateSubDeviceNickName(String deviceSN, String subNickName, String subSN) {
        return updateSubNickName(deviceSN, subSN, subNickName);
    }

    // ---- WeChat mini program ----

    public static Observable<BaseResult<AuthGetCodeBean>> fetchAuthCode(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        return service().getAuthCode(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<List<DeviceInfoData>>> getDeviceInfos(List<String> esnList) {
        Map<String, Object> map = new HashMap<>();
        map.put("esnList", esnList);
        return HttpClientManager.getInstance().createService(ApiRequests.ApiService.class)
                .getSaleDeviceInfo(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> uploadWechatData(Map<String, String> miniPrograms, Map<String, String> appData,
                                                          List<DeviceInfoData> deviceInfo) {
        Map<String, Object> data = new HashMap<>();
        data.put("miniPrograms", miniPrograms);
        data.put("appData", appData);
        data.put("deviceInfo", deviceInfo);
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        return HttpClientManager.getInstance().createService(ApiRequests.ApiService.class)
                .saveWechatData(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    // ---- products ----

    /** The product (images, texts) behind a product id. */
    public static Observable<BaseResult<QueryProductByEsn>> queryProduct(String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        return HttpClientManager.getInstance().createService(ProductService.class)
                .queryProductByPid(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Reports the phone the account uses (model, brand, OS version) after login. */
    public static Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> uploadPhoneMessage(String uid, String account, String modelName,
                                                                                                        String manufacture, String version) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("account", account);
        map.put("modelName", modelName);
        map.put("manufacture", manufacture);
        map.put("version", version);
        return HttpClientManager.getInstance().createService(ProductService.class)
                .uploadPhoneMessage(timestamp(), RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public interface ProductService {
        @Headers({"ver: 20230925", "reqSource: app"})
        @POST("app/productByPid")
        Observable<BaseResult<QueryProductByEsn>> queryProductByPid(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/user/uploadPhoneMessage")
        Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> uploadPhoneMessage(@Header("timestamp") String timestamp, @Body RequestBody body);
    }
}
