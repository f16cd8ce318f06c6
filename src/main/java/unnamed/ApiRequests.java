/*
 * Static wrappers that each build one backend request and return it as an RxJava Observable, plus
 * ApiService, the Retrofit interface that declares most of those endpoints. Most wrappers take the
 * same path: turn the current time into whole Unix seconds as a string for the timestamp header,
 * collect the fields into a map (sometimes nested, sometimes a list), hand it to
 * RequestBodyFactory.create, call the matching method on a service from HttpClientManager, and
 * compose ResultTransformers.applySchedulers onto the result. The user and key methods in the
 * lower part go through LockApiService instead. The two file uploads build multipart parts rather
 * than a map body. Besides the HttpClientManager singleton, the only outside state read is the
 * UserSession uid and the application's WifiLockInfo lookup.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.CheckAllSmartKeyBean;
import com.selsavex.lock.bean.CheckSmartKeyBean;
import com.selsavex.lock.bean.DeviceInfoData;
import com.selsavex.lock.bean.EmergencyContactBean;
import com.selsavex.lock.bean.HomeADResult;
import com.selsavex.lock.bean.LanguageOtaInfoBean;
import com.selsavex.lock.bean.LockScreenCurrentImg;
import com.selsavex.lock.bean.OTAFileBean;
import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.bean.ReminderCloudStatusBean;
import com.selsavex.lock.bean.VoIPAuthBean;
import com.selsavex.lock.bean.VoIPShareUserBean;
import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.bean.VoicemailBean;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.PicUriBean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.Observable;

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
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no fields, so no call depends on an earlier one, and each method can be used on its own;
 * every method returns the Observable after composing ResultTransformers.applySchedulers.
 */
public class ApiRequests {
    /**
     * 新增紧急联系人
     */
    public static Observable<BaseResult> addEmergencyContact(String esn, String nickname, String tel, String smsCode) {
        // Unix time in whole seconds: a clock reading of 1700000000987 ms divides to 1700000000,
        // because long division drops the milliseconds, and becomes the string "1700000000" for
        // the timestamp header. Almost every method below opens with this same expression.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // All four values are strings, so the map is String to String; methods that send numbers,
        // booleans or nested structures use Object values instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        map.put("nickname", nickname);
        map.put("tel", tel);
        map.put("smsCode", smsCode);
        // The service is obtained from the HttpClientManager singleton on each call, and the map
        // becomes the request body through RequestBodyFactory before the call is made.
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .addEmergencyContact(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());

    }

    /**
     * 修改紧急联系人
     */
    public static Observable<BaseResult> updateEmergencyContact(String esn, String id, String nickname) {
        // The id picks which contact of the device esn is renamed; tel is not part of this body,
        // so this call sends only the new nickname for that contact.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        map.put("id", id);
        map.put("nickname", nickname);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .updateEmergencyContact(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * 删除紧急联系人
     */
    public static Observable<BaseResult> deleteEmergencyContact(String esn, String id) {
        // The body holds just the esn and id pair, the same pair the update above uses to pick the
        // contact.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        map.put("id", id);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .delEmergencyContact(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * scene is a boxed Integer, so a null scene is stored in the map as a null value rather than
     * being left out of the body.
     */
    public static Observable<BaseResult> sendSmsToken(String tel, String code, Integer scene) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("code", code);
        map.put("scene", scene);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .sendSmsTokenByTX(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The uid is not a parameter but is read from the current UserSession when the call is made,
     * so the body carries whatever uid the session holds at that moment.
     */
    public static Observable<BaseResult> updateLockNickname(String wifiSN, String lockNickname) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("uid", UserSession.getInstance().getUid());
        map.put("lockNickname", lockNickname);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .updateNickname(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Builds a three-level body, {func: "setCamera", wfId: wifiSN, payload: {screen: {url, md5}}};
     * the device is keyed as wfId here, unlike the esn or wifiSN keys used by the other methods.
     */
    public static Observable<BaseResult> setCameraScreenUrl(String wifiSN, String url, String MD5) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> payload = new HashMap<>();
        Map<String, Object> screen = new HashMap<>();
        screen.put("url", url);
        screen.put("md5", MD5);
        payload.put("screen", screen);

        map.put("func", "setCamera");
        map.put("wfId", wifiSN);
        map.put("payload", payload);

        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setCamera(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Refers to an image the server already knows by imgId, where setCameraScreenUrl sends a URL
     * and a checksum instead; type is sent as an int.
     */
    public static Observable<BaseResult> setCameraScreenImg(String esn, int type, String imgId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("type", type);
        map.put("imgId", imgId);

        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setCameraScreenImg(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The esn argument goes under the wifiSN key, and params is a raw HashMap nested unchanged
     * under params next to setType.
     */
    public static Observable<BaseResult> setDeviceReport(String esn, int types, HashMap params) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("setType", types);
        map.put("params", params);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setReport(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Sends a multipart form with three text parts named esn, type and voiceId and one file part
     * named file. The File is only wrapped here: nothing checks that filePath exists, and OkHttp
     * reads the file when the body is written, so a missing file fails only when the request is
     * sent.
     */
    public static Observable<BaseResult<RecommendSplashBean>> uploadFile(String esn, String filePath, int type, int voiceId, String mime) {
        File file = new File(filePath);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Each text part carries the content type multipart/form-data; the ints are written as
        // decimal text, so type 2 becomes "2" and voiceId 15 becomes "15".
        RequestBody requestBodyEsn = RequestBody.create(MediaType.parse("multipart/form-data"), esn);
        RequestBody requestBodyType = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type));
        RequestBody requestBodySn = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(voiceId));
        // mime sets the file part's content type, and MediaType.parse returns null for a string it
        // cannot parse, which leaves the part without one. The part's filename is the last path
        // segment, e.g. /data/rec/a.mp3 gives a.mp3.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse(mime)));
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .uploadFile(timestamp, requestBodyEsn, requestBodyType, requestBodySn, part)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The esn goes into the URL path of a GET, not into a body, and the result is an untyped map
     * whose keys come from the server.
     */
    public static Observable<BaseResult<Map<String, Object>>> getLogPresignedUrl(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getLogPresignedUrl(timestamp, esn)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The key argument is sent under the url field, beside esn.
     */
    public static Observable<BaseResult> submitLockLog(String esn, String key) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        map.put("url", key);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .submitLockLog(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());

    }

    /**
     * status is sent as a boolean under restStatus, not as 1 or 0, and the esn argument goes under
     * the wifiSN key.
     */
    public static Observable<BaseResult> restoreFactory(String esn, boolean status) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("restStatus", status);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .restoreFactory(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * esn is placed in the URL path of a POST that declares no body, so Retrofit sends it with an
     * empty body.
     */
    public static Observable<BaseResult<List<VoIPShareUserBean>>> getDeviceUserVoipStatus(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getDeviceUserVoipStatus(timestamp, esn)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Takes no device argument: the timestamp header is the only input, so the list returned is
     * not tied to one esn by this call.
     */
    public static Observable<BaseResult<List<VoIPAuthBean>>> getVoipAuthStatus() {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getVoipStatus(timestamp)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The body is a one-element list holding {esn, state} rather than a bare map, and state is 1
     * for true and 0 for false, e.g. status false sends [{esn, state: 0}].
     */
    public static Observable<BaseResult> saveVoipStatus(String esn, boolean status) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("state", status ? 1 : 0);

        List<HashMap<String, Object>> listData = new ArrayList<>();
        listData.add(map);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .saveVoipStatus(timestamp, RequestBodyFactory.create(listData))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The list is nested as given under users next to esn; the wrapper exposes a bare BaseResult
     * although the endpoint declares a list of VoIPShareUserBean.
     */
    public static Observable<BaseResult> saveVoipUsers(String esn, List<VoIPShareUserBean> list) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("users", list);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .saveVoipUser(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Removes one uid from the device; it goes out as an HTTP DELETE that carries a body, see
     * delVoipUser.
     */
    public static Observable<BaseResult> deleteVoipUser(String esn, String uid) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("uid", uid);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .delVoipUser(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * taskId is sent under otaVersion and currentVersion under currentOtaVersion; customer is
     * fixed at 1, as in checkOtaUpgrade, checkAllOta and checkSmartKeyOta.
     */
    public static Observable<BaseResult> pushOtaUpgradeTask(String esn, int moduleCode, String taskId, String currentVersion) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("moduleCode", moduleCode);
        map.put("otaVersion", taskId);
        map.put("currentOtaVersion", currentVersion);
        map.put("customer", 1);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .pushUpgradeTask(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }


    /**
     * Checks one module by moduleCode against the given version and yields one CheckAllOtaBean,
     * while checkAllOta sends only esn and yields a list of them.
     */
    public static Observable<BaseResult<CheckAllOtaBean>> checkOtaUpgrade(String esn, int moduleCode, String version) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("moduleCode", moduleCode);
        map.put("version", version);
        map.put("customer",1);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .checkUpgrade(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Without a moduleCode or version the body is just {esn, customer: 1}, so the server decides
     * which modules to report.
     */
    public static Observable<BaseResult<List<CheckAllOtaBean>>> checkAllOta(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("customer",1);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .checkUpgradeAll(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }


    /**
     * client is always "android" and esn is the only value from the caller; the endpoint sends a
     * ver header instead of version, see getRenewReminderCloudStatus.
     */
    public static Observable<BaseResult<ReminderCloudStatusBean>> getRenewReminderStatus(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getRenewReminderCloudStatus(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Writes one code and value pair for the device, with esn sent under wifiSN; the response is
     * typed as HomeADResult.
     */
    public static Observable<BaseResult<HomeADResult>> setWifiUserParam(String esn, String code, String value) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("code", code);
        map.put("value", value);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setUserParam(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The code is fixed to SHOW_CLOUD_DIALOG here, so this wrapper reads only that one parameter,
     * and the result is the raw string value.
     */
    public static Observable<BaseResult<String>> getWifiUserParam(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", esn);
        map.put("code", "SHOW_CLOUD_DIALOG");
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getUserParam(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Reads by a one-field {esn} body; deleteVoiceOutDoor below sends the same body to the delete
     * endpoint.
     */
    public static Observable<BaseResult<VoicemailBean>> getVoiceOutDoor(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getVoiceOutDoor(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * listVoiceSpec takes only esn, while getVoiceSpec and setCameraVoiceSpec also take a voiceId
     * to pick one voice.
     */
    public static Observable<BaseResult<List<PersonalizedVoiceBean>>> listPersonalizedVoices(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .listVoiceSpec(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * voiceId picks the voice and defaultVoice is sent unchanged as the int isDefault; the call
     * goes to setCamera/voiceSpec.
     */
    public static Observable<BaseResult> setDefaultVoice(String esn, int voiceId, int defaultVoice) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("voiceId", voiceId);
        map.put("isDefault", defaultVoice);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setCameraVoiceSpec(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Body is just {esn}, with no voiceId, so the call names only the device.
     */
    public static Observable<BaseResult> deleteVoiceOutDoor(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .delVoiceOutDoor(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * moduleCodes is nested as a list under modules, e.g. [1, 2], beside productModel; unlike
     * checkSmartKeyOta no customer field is sent.
     */
    public static Observable<BaseResult<List<CheckAllSmartKeyBean>>> checkAllSmartKeyOta(String esn, List<Integer> moduleCodes, String productModel) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("productModel", productModel);
        map.put("modules", moduleCodes);

        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .bleCheckAll(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Every field comes from an argument with no defaults, and result is sent as the given int;
     * productModel and taskId travel with the module result.
     */
    public static Observable<BaseResult> reportOtaResult(String curVersion, String esn, int moduleCode, String otaVersion, String productModel, int result, String taskId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("curVersion", curVersion);
        map.put("esn", esn);
        map.put("moduleCode", moduleCode);
        map.put("otaVersion", otaVersion);
        map.put("productModel", productModel);
        map.put("result", result);
        map.put("taskId", taskId);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .bleOtaResult(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Builds {esn, version, productModel, taskId, modules: [{moduleCode, version}]}; the single
     * module entry repeats versionCode, so version appears at the top level and inside the module.
     * moduleCode is a String here, while the check methods send it as an int.
     */
    public static Observable<BaseResult<List<OTAFileBean>>> pushOtaFiles(String esn, String moduleCode, String versionCode, String productModel, String taskId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> dataMap = new HashMap<>();
        HashMap<String, Object> moduleMap = new HashMap<>();
        ArrayList<Map> moduleList = new ArrayList<>();
        moduleMap.put("moduleCode", moduleCode);
        moduleMap.put("version", versionCode);
        moduleList.add(moduleMap);
        dataMap.put("esn", esn);
        dataMap.put("version", versionCode);
        dataMap.put("productModel", productModel);
        dataMap.put("taskId", taskId);
        dataMap.put("modules", moduleList);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .pushBleOta(timestamp, RequestBodyFactory.create(dataMap))
                .compose(ResultTransformers.applySchedulers());

    }

    /**
     * The productModel argument is sent under the version key, next to moduleCode and customer 1.
     */
    public static Observable<BaseResult<CheckSmartKeyBean>> checkSmartKeyOta(String esn, int moduleCode, String productModel) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("moduleCode", moduleCode);
        map.put("version", productModel);
        map.put("customer",1);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .bleCheck(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Yields ProductResourceBean directly instead of wrapping it in BaseResult.
     */
    public static Observable<ProductResourceBean> getProductResource(String pid, String key) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // TextUtils.isEmpty is true for both null and "", so either one sends the body {pid} alone
        // with no key field.
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getProductResource(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * listScreenImgs yields a list and getLockScreenImg a single LockScreenCurrentImg, both from
     * the same {esn} body.
     */
    public static Observable<BaseResult<List<RecommendSplashBean>>> listScreenImgs(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .listScreenImg(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult<LockScreenCurrentImg>> getLockScreenImg(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);

        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getScreenImg(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Yields the contacts of esn; update and delete above pick one of them by its id.
     */
    public static Observable<BaseResult<List<EmergencyContactBean>>> listEmergencyContacts(String esn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, String> map = new HashMap<>();
        map.put("esn", esn);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .listEmergencyContact(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * The only wrapper that passes reqSource as an argument: getVoiceList has no fixed headers, so
     * "app" is sent per call and no version header goes with it; deviceId becomes the wifiSN
     * query.
     */
    public static Observable<BaseResult<LanguageOtaInfoBean>> getLanguageOtaInfo(String deviceId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getVoiceList(timestamp, "app", deviceId)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * enabled becomes 1 or 0 and timeframe is nested as the given list of Long, so a null list is
     * stored as a null value; the result is HttpSetResult, not BaseResult.
     */
    public static Observable<HttpSetResult> setDoNotDisturb(String devId, boolean enabled, List<Long> timeframe) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", devId);
        map.put("enabled", enabled ? 1 : 0);
        map.put("timeframe", timeframe);

        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .setDnd(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * push is sent unchanged as an int under pushSwitch, with the device under wifiSN.
     */
    public static Observable<BaseResult> setPushSwitch(String wifiSN, int push) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("pushSwitch", push);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .postPushSwitch(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }


    /**
     * One of five methods posting to the same saveData endpoint: each wraps its fields in
     * {userName, password, data} with the same fixed userName and password, and only the contents
     * of data differ.
     */
    public static Observable<BaseResult> saveWechatPopupData(String wifiSN, String client, String lockNickname,
                                                             boolean isPopup, Map<String, String> appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();

        // appData is nested whole inside data, so its entries arrive one level below the other
        // fields, and isPopup is sent as a boolean.
        dataMap.put("appData",appData);
        dataMap.put("client",client);
        dataMap.put("wifiSN",wifiSN);
        dataMap.put("lockNickname",lockNickname);
        dataMap.put("isPopup",isPopup);

        map.put("userName", "saasWechat");
        map.put("password", "YOUR_SAAS_PASSWORD");
        map.put("data", dataMap);

        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    public static Observable<BaseResult> saveWechatDeviceData(String wifiSN, String mac,
                                                              int isAdmin, String previewThumbUrl,
                                                              Map<String, Object> appData) {
        // appData must not be null, because containsKey is called on it before anything is sent.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();


        // When appData has cloudVideoExpiryTime its value is also copied to the top of data, so it
        // is sent twice; containsKey is true even for a null value, so a null is copied as well.
        if (appData.containsKey("cloudVideoExpiryTime")) {
            dataMap.put("cloudVideoExpiryTime", appData.get("cloudVideoExpiryTime"));
        }
        dataMap.put("appData", appData);
        dataMap.put("pid", mac);
        dataMap.put("wifiSN", wifiSN);
        dataMap.put("isAdmin", isAdmin);
        dataMap.put("previewThumbUrl", previewThumbUrl);
        // The device is looked up by wifiSN through MyApplication; when no WifiLockInfo is found
        // neither branch runs and no videoRotate key is added.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        // The function-set test runs first, so a device that FunctionUtil.isP2pTypePl accepts gets
        // "270" even if its type is IPC; an IPC device it rejects gets "0", and any other device
        // gets no videoRotate. TextUtils.equals treats a null device type as no match.
        if (wifiLockInfo != null && FunctionUtil.isP2pTypePl(wifiLockInfo.getFunctionSet())) {
            dataMap.put("videoRotate", "270");
        } else if (wifiLockInfo != null && TextUtils.equals("IPC", wifiLockInfo.getDeviceType())) {
            dataMap.put("videoRotate", "0");
        }

        // Same outer envelope as the other saveData methods, with the device fields built above
        // under data.
        map.put("userName", "saasWechat");
        map.put("password", "YOUR_SAAS_PASSWORD");
        map.put("data", dataMap);

        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * voiceCode is sent under the voiceId key, the same key setDefaultVoice uses for a voice.
     */
    public static Observable<BaseResult<VoiceSpecBean>> getVoiceSpec(String esn, int voiceCode) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("esn", esn);
        map.put("voiceId", voiceCode);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .getVoiceSpec(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());

    }

    /**
     * Three arguments are renamed on the way: addFlag goes under recordId, checked under
     * showCouldCardBtn and IPCdeviePageFlag under isCloseWebView, and the two booleans are sent as
     * booleans.
     */
    public static Observable<BaseResult> saveWechatCloudData(String wifiSN, String mac, String addFlag,
                                                             boolean checked, boolean IPCdeviePageFlag,
                                                             Map<String, Object> appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("appData", appData);
        dataMap.put("pid", mac);
        dataMap.put("wifiSN", wifiSN);
        dataMap.put("recordId", addFlag);
        dataMap.put("showCouldCardBtn", checked);
        dataMap.put("isCloseWebView", IPCdeviePageFlag);

        map.put("userName", "saasWechat");
        map.put("password", "YOUR_SAAS_PASSWORD");
        map.put("data", dataMap);

        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * data holds only appData, wifiSN and recordId, with no pid or device flags.
     */
    public static Observable<BaseResult> saveWechatRecordData(String wifiSN, String recordId, Map<String, Object> appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("appData", appData);
        dataMap.put("wifiSN", wifiSN);
        dataMap.put("recordId", recordId);

        map.put("userName", "saasWechat");
        map.put("password", "YOUR_SAAS_PASSWORD");
        map.put("data", dataMap);

        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Unlike the other saveData methods, data is the caller's own map: appData is put into it, so
     * the caller's map gains or replaces its appData entry, and an unmodifiable map makes put
     * throw UnsupportedOperationException.
     */
    public static Observable<BaseResult> saveWechatAppData(Map<String, Object> data, Map<String, String> appData) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, Object> map = new HashMap<>();

        data.put("appData", appData);
        map.put("userName", "saasWechat");
        map.put("password", "YOUR_SAAS_PASSWORD");
        map.put("data", data);

        return HttpClientManager.getInstance().createService(ApiService.class)
                .saveWechatData(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * devId goes into the URL path of a POST with no body, and the result is HttpSetResult.
     */
    public static Observable<HttpSetResult> deletePackageDetection(String devId) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .delPackageDetection(timestamp, devId)
                .compose(ResultTransformers.applySchedulers());
    }

    // ---- lock users and their keys (app/ble/...; LockApiService) ----

    /** The lock's users with their keys. */
    public static Observable<UserManagerBean> getUserManager(String wifiSN) {
        // No timestamp is computed here: LockApiService.getBleUserList takes only wifiSN, and the
        // result is UserManagerBean rather than a BaseResult.
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .getBleUserList(wifiSN)
                .compose(ResultTransformers.applySchedulers());
    }

    /** Announces a key about to be added to the lock (secType: 0 password, 3 card, 4 fingerprint, 7 face, 12 palm vein). */
    public static Observable<BaseResult<PrestoreBean>> prestoreUser(String wifiSN, int deviceUserId, int secType, int isAdmin,
                                                                    int isDuress, int syncStatus, int num, String nickName) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("deviceUserId", deviceUserId);
        map.put("secType", secType);
        map.put("isAdmin", isAdmin);
        map.put("isDuress", isDuress);
        // syncStatus is sent in every case and also decides below whether num and nickName go
        // along: syncStatus 0 gives a six-field body, syncStatus 1 an eight-field one, and a
        // negative value counts like 0.
        map.put("syncStatus", syncStatus);
        // num and nickName belong to a key the lock already holds, so they go only with a sync.
        if (syncStatus > 0) {
            map.put("num", num);
            map.put("nickName", nickName);
        }
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .prestorePwd(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Names a key of a user: the key pwdNum of type pwdType, a duress key or not. */
    public static Observable<BaseResult> updatePassword(String wifiSN, int userId, String pwdNickName, int pwdType, int pwdNum, boolean duressType) {
        // duressType goes as a boolean, while prestoreUser and deleteUser send isDuress as an int;
        // pwdType and pwdNum together pick the key of userId.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("userId", userId);
        map.put("pwdNickName", pwdNickName);
        map.put("pwdType", pwdType);
        map.put("pwdNum", pwdNum);
        map.put("duressType", duressType);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .updateDevUserPwdNickName(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Renames the user itself rather than one key, so no pwdType or pwdNum is sent; updatePassword
     * renames a single key.
     */
    public static Observable<BaseResult> updateUserNickName(String wifiSN, int userId, String userNickName) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("userId", userId);
        map.put("userNickName", userNickName);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .updateDevUserNickName(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Adds a user; pwdInfo lists keys it already holds (none when null). */
    public static Observable<BaseResult<AddOrdinaryUserResult>> addOrdinaryUser(String wifiSN, String userNickName, int isAdmin, List<Map> pwdInfo) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("userNickName", userNickName);
        map.put("isAdmin", isAdmin);
        // A null pwdInfo becomes an empty list, so params is always present and never null in the
        // body.
        map.put("params", pwdInfo == null ? new ArrayList<Map>() : pwdInfo);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .createPrestoreUser(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Deletes one key (secType, num) of a user. */
    public static Observable<BaseResult<DeleteUserBean>> deleteUser(String wifiSN, int deviceUserId, int secType, int isAdmin,
                                                                    int isDuress, int syncStatus, int num) {
        // Sends the fields of prestoreUser minus nickName, and num is always included whatever
        // syncStatus is.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("deviceUserId", deviceUserId);
        map.put("secType", secType);
        map.put("isAdmin", isAdmin);
        map.put("isDuress", isDuress);
        map.put("syncStatus", syncStatus);
        map.put("num", num);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .deleteBlePwd(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Deletes a user with all its keys; syncStatus 1: deleted by the app, 2: by the lock. */
    public static Observable<BaseResult<DeleteUserBean>> deleteUserSimple(String wifiSN, int deviceUserId, int isAdmin, int syncStatus) {
        // No secType or num is sent: the body names only the user, which is what sets this call
        // apart from deleteUser.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("deviceUserId", deviceUserId);
        map.put("isAdmin", isAdmin);
        map.put("syncStatus", syncStatus);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .deleteBleUser(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** The user or key task of the lock that waits for the lock's keys (no wifiSN: none). */
    public static Observable<BaseResult<DevUserTaskbean>> getDevUserTask(String wifiSN) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        // wifiSN is put even when null, since HashMap keeps null values.
        map.put("wifiSN", wifiSN);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .checkDevUserTask(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Uploads the key numbers the lock holds (pwdInfo: "pwd", "card", "fingerprint", "face" lists). */
    public static Observable<BaseResult> setPwdInfo(String wifiSN, int pwdType, HashMap pwdInfo) {
        // pwdInfo is a raw HashMap nested unchanged under pwdInfo, with pwdType sent beside it.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("wifiSN", wifiSN);
        map.put("pwdType", pwdType);
        map.put("pwdInfo", pwdInfo);
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .syncBleUserInfo(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /** Uploads a user's picture. */
    public static Observable<BaseResult<PicUriBean>> uploadPicture(String wifiSN, long deviceUserId, String path) {
        File file = new File(path);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        RequestBody snBody = RequestBody.create(MediaType.parse("multipart/form-data"), wifiSN);
        RequestBody userBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(deviceUserId));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        return HttpClientManager.getInstance()
                .createService(LockApiService.class)
                .uploadAvatar(timestamp, snBody, userBody, part)
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * gatewaySn is sent under deviceSN, and data is nested as the given list under versions.
     */
    public static Observable<BaseResult> getSubEquipmentVersions(String gatewaySn, List<Map> data) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceSN", gatewaySn);
        map.put("versions", data);
        return HttpClientManager.getInstance()
                .createService(ApiService.class)
                .subEquipmentVersions(timestamp, RequestBodyFactory.create(map))
                .compose(ResultTransformers.applySchedulers());
    }

    /**
     * Retrofit declarations behind the ApiService wrappers above. Nearly every method takes the
     * timestamp header as its first parameter and carries the fixed headers version: 1 and
     * reqSource: app; the return type sets the bean the response is read into.
     */
    public interface ApiService {

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/pushUpgradeTask")
        Observable<BaseResult> pushUpgradeTask(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/ble/push")
        Observable<BaseResult<List<OTAFileBean>>> pushBleOta(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/checkUpgrade")
        Observable<BaseResult<CheckAllOtaBean>> checkUpgrade(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/checkUpgradeAll")
        Observable<BaseResult<List<CheckAllOtaBean>>> checkUpgradeAll(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/ble/check")
        Observable<BaseResult<CheckSmartKeyBean>> bleCheck(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/ble/check_all")
        Observable<BaseResult<List<CheckAllSmartKeyBean>>> bleCheckAll(@Header("timestamp") String timestamp, @Body RequestBody body);


        @Headers({"version: 1", "reqSource: app"})
        @POST("app/getProductResource")
        Observable<ProductResourceBean> getProductResource(@Header("timestamp") String timestamp, @Body RequestBody body);

        /**
         * A path starting with a slash resolves against the host root, and the others resolve
         * under the base URL's path: with a base URL ending in /api/, this one gives
         * /app/device/listScreenImg but the one above gives /api/app/getProductResource.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/listScreenImg")
        Observable<BaseResult<List<RecommendSplashBean>>> listScreenImg(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/getScreenImg")
        Observable<BaseResult<LockScreenCurrentImg>> getScreenImg(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/listEmergencyContact")
        Observable<BaseResult<List<EmergencyContactBean>>> listEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/addEmergencyContact")
        Observable<BaseResult> addEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/updateEmergencyContact")
        Observable<BaseResult> updateEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/delEmergencyContact")
        Observable<BaseResult> delEmergencyContact(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/wifi/device/updatenickname")
        Observable<BaseResult> updateNickname(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/setCamera")
        Observable<BaseResult> setCamera(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/setCamera/screenImg")
        Observable<BaseResult> setCameraScreenImg(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/uploadFile")
        @Multipart
        Observable<BaseResult<RecommendSplashBean>> uploadFile(@Header("timestamp") String timestamp, @Part("esn") RequestBody type,
                                                               @Part("type") RequestBody fileType, @Part("voiceId") RequestBody filecode,
                                                               @Part MultipartBody.Part partFile);

        @GET("app/log/lock/presigned-url/{esn}")
        @Headers({"version: 1", "reqSource: app"})
        Observable<BaseResult<Map<String, Object>>> getLogPresignedUrl(@Header("timestamp") String timestamp, @Path("esn") String esn);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/log/lock/submit")
        Observable<BaseResult> submitLockLog(@Header("timestamp") String timestamp, @Body RequestBody body);


        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/restoreFactory")
        Observable<BaseResult> restoreFactory(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("mobile/sale/device/info")
        Observable<BaseResult<List<DeviceInfoData>>> getSaleDeviceInfo(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/get_device_user_voip_status/{esn}")
        Observable<BaseResult<List<VoIPShareUserBean>>> getDeviceUserVoipStatus(@Header("timestamp") String timestamp, @Path("esn") String esn);

        /**
         * No parameter but the timestamp, so this POST also goes out with an empty body.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/get_voip_status")
        Observable<BaseResult<List<VoIPAuthBean>>> getVoipStatus(@Header("timestamp") String timestamp);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/save_voip_status")
        Observable<BaseResult> saveVoipStatus(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/save_voip_user")
        Observable<BaseResult<List<VoIPShareUserBean>>> saveVoipUser(@Header("timestamp") String timestamp, @Body RequestBody body);

        @HTTP(path = "app/device/del_voip_user", method = "DELETE", hasBody = true)
        @Headers({"version: 1", "reqSource: app"})
        Observable<BaseResult<List<VoIPShareUserBean>>> delVoipUser(@Header("timestamp") String timestamp, @Body RequestBody body);

        /**
         * Sends the header ver with its own value instead of version: 1, while reqSource stays
         * app.
         */
        @Headers({"ver: 20230913", "reqSource: app"})
        @POST("shop/getRenewReminderCloudStatus")
        Observable<BaseResult<ReminderCloudStatusBean>> getRenewReminderCloudStatus(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/wifi/device/setUserParam")
        Observable<BaseResult<HomeADResult>> setUserParam(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/wifi/device/getUserParam")
        Observable<BaseResult<String>> getUserParam(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/get_voice_out_door")
        Observable<BaseResult<VoicemailBean>> getVoiceOutDoor(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/del_voice_out_door")
        Observable<BaseResult> delVoiceOutDoor(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/ota/vx/ble/result")
        Observable<BaseResult> bleOtaResult(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/setCamera/voiceSpec")
        Observable<BaseResult> setCameraVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/listVoiceSpec")
        Observable<BaseResult<List<PersonalizedVoiceBean>>> listVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("/app/device/getVoiceSpec")
        Observable<BaseResult<VoiceSpecBean>> getVoiceSpec(@Header("timestamp") String timestamp, @Body RequestBody body);

        @GET("app/voice/list")
        Observable<BaseResult<LanguageOtaInfoBean>> getVoiceList(@Header("timestamp") String timestamp, @Header("reqSource") String reqSource, @Query("wifiSN") String deviceId);

        /**
         * setDnd and delPackageDetection yield HttpSetResult rather than BaseResult.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/setDnd")
        Observable<HttpSetResult> setDnd(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/user/edit/postPushSwitch")
        Observable<BaseResult> postPushSwitch(@Header("timestamp") String timestamp, @Body RequestBody body);

        /**
         * Shared by all five saveData wrappers, which differ only in the body they build.
         */
        @Headers({"version: 1", "reqSource: app"})
        @POST("app/wechat/saveData")
        Observable<BaseResult> saveWechatData(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/subEquipment/versions")
        Observable<BaseResult> subEquipmentVersions(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/sms/sendSmsTokenByTX")
        Observable<BaseResult> sendSmsTokenByTX(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("app/device/setReport")
        Observable<BaseResult> setReport(@Header("timestamp") String timestamp, @Body RequestBody body);

        @Headers({"version: 1", "reqSource: app"})
        @POST("mobile/device/del/package/detection/{esn}")
        Observable<HttpSetResult> delPackageDetection(@Header("timestamp") String timestamp, @Path("esn") String esn);
    }
}
