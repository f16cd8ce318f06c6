package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;

import java.util.List;
import java.util.Map;

/**
 * Opens the cloud-storage H5 pages (smart-h5/app_web_h5/#/...). A page that needs the user's
 * context first asks the cloud for a data token (the lock's serial, pid and the app data), then
 * opens the page with it; the callback gets the cloud's answer either way.
 */
public class CloudStorageService {

    public void openPage(Activity activity, String page, String wifiSN, String pid, boolean showCloudCardBtn, ApiResultCallback callback) {
        openPage(activity, page, wifiSN, pid, showCloudCardBtn, "", callback);
    }

    /** The lock's video list page; the orientation (degrees) tells the page how to turn the lock's videos. */
    public void openVideoList(String wifiSN, String pid, int orientation, Activity activity, ApiResultCallback callback) {
        openPage(activity, "#/video_list", wifiSN, pid, false, "&orientation=" + orientation, callback);
    }

    private void openPage(Activity activity, String page, String wifiSN, String pid, boolean showCloudCardBtn, String query, ApiResultCallback callback) {
        Map<String, Object> appData = H5Navigator.buildCommonParams(wifiSN);
        ApiRequests.saveWechatCloudData(wifiSN, pid, "", showCloudCardBtn, false, appData)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        if (result.getData() != null) {
                            openUrl(activity, pageUrl(page) + "?dataToken=" + result.getData() + query, null);
                        }
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        if (callback != null) {
                            callback.onFailure(result);
                        }
                    }
                });
    }

    public void openCloudPage(Activity activity, String page, String wifiSN, String pid, boolean showCloudCardBtn, ApiResultCallback callback) {
        openPage(activity, page, wifiSN, pid, showCloudCardBtn, callback);
    }

    public void openCloudStoragePage(Activity activity, String page, String wifiSN, String pid, boolean showCloudCardBtn, ApiResultCallback callback) {
        openPage(activity, page, wifiSN, pid, showCloudCardBtn, callback);
    }

    public void openH5Page(Activity activity, String page, String wifiSN, String pid, boolean showCloudCardBtn, ApiResultCallback callback) {
        openPage(activity, page, wifiSN, pid, showCloudCardBtn, callback);
    }

    /** The user's orders, with no lock. */
    public void fetchOrders(Activity activity, ApiResultCallback callback) {
        openPage(activity, "#/myOrder", null, null, false, callback);
    }

    /** The page that finds a device's MAC address, with no lock. */
    public void request(Activity activity, ApiResultCallback callback) {
        openPage(activity, "#/query_mac_address", null, null, false, callback);
    }

    public void requestCloudData(Activity activity, ApiResultCallback callback) {
        request(activity, callback);
    }

    /**
     * The address of the H5 page that draws and edits a camera's detection area (the package-care
     * area); the area goes with it as JSON, and no area (null) opens the page with none set.
     */
    public void getAreaUrl(List<List<List<Integer>>> detectionArea, ApiResultCallback callback) {
        BaseResult<String> result = new BaseResult<>();
        result.setCode(200);
        result.setData(pageUrl("#/detection_area") + (detectionArea == null ? ""
                : "?area=" + Uri.encode(GsonConfig.getGson().toJson(detectionArea))));
        callback.onSuccess(result);
    }

    /** Opens a web address in the app's web page screen. */
    public void openUrl(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, JavascriptCallNativeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("noTitle", true);
        intent.putExtra("pubParam", true);
        intent.putExtra("from", "CloudStorageServiceImp");
        activity.startActivity(intent);
    }

    public void openWebLink(Activity activity, String url, String title) {
        openUrl(activity, url, title);
    }

    /** A path such as "#/cloudStorage" is a page of the app's H5 site; a full address is kept. */
    private static String pageUrl(String page) {
        if (page != null && page.startsWith("http")) {
            return page;
        }
        return AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/" + page;
    }
}
