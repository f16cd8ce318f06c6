/*
 * Turns a server reply into an in-app web page. Each public open method calls requestData, whose
 * network callback reaches an anonymous CloudRequestCallback that first hands the reply to the
 * caller's callback and then, only if the reply has data, builds the page URL through openWebPage
 * and startH5Activity. requestData sends the device and session fields from buildCommonParams and
 * folds all three ApiCallback outcomes into onSuccess or onError. The class has no fields, so
 * calls share only the singletons it reads. A page opens after the caller's callback returns, and
 * never on error.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;

import java.util.HashMap;
import java.util.Map;

// Requests a data token from the server, forwards the result to the caller's
// callback and then opens the matching H5 page with that token.
public class H5NavigatorImpl implements H5Navigator {

    @Override
    public void openMyOrder(final Activity activity, final CloudRequestCallback callback) {
        // Passes null ids and false for both flags; only the page path differs from
        // openMacAddressQuery.
        requestData(null, null, false, false, new CloudRequestCallback() {
            @Override
            public void onSuccess(ApiResponse n) {
                if (callback != null) {
                    callback.onSuccess(n);
                }
                // The data's toString becomes the token; a null reply or null data leaves the user
                // on the current screen after the callback has run.
                if (n != null && n.getData() != null) {
                    openWebPage(H5NavigatorImpl.this, activity, "#/myOrder", n.getData().toString());
                }
            }

            @Override
            public void onError(ApiResponse n) {
                if (callback != null) {
                    callback.onError(n);
                }
            }
        });
    }

    @Override
    public void openMacAddressQuery(final Activity activity, final CloudRequestCallback callback) {
        requestData(null, null, false, false, new CloudRequestCallback() {
            @Override
            public void onSuccess(ApiResponse n) {
                if (callback != null) {
                    callback.onSuccess(n);
                }
                if (n != null && n.getData() != null) {
                    openWebPage(H5NavigatorImpl.this, activity, "#/query_mac_address", n.getData().toString());
                }
            }

            @Override
            public void onError(ApiResponse n) {
                if (callback != null) {
                    callback.onError(n);
                }
            }
        });
    }

    @Override
    public void openPage(final Activity activity, final String page, String deviceId, String uid, boolean z, final CloudRequestCallback callback) {
        // The second flag is true only when page is exactly "#/cloudOrder"; TextUtils.equals gives
        // false for a null page instead of throwing.
        requestData(deviceId, uid, z, TextUtils.equals(page, "#/cloudOrder"), new CloudRequestCallback() {
            @Override
            public void onSuccess(ApiResponse n) {
                if (callback != null) {
                    callback.onSuccess(n);
                }
                if (n != null && n.getData() != null) {
                    openWebPage(H5NavigatorImpl.this, activity, page, n.getData().toString());
                }
            }

            @Override
            public void onError(ApiResponse n) {
                if (callback != null) {
                    callback.onError(n);
                }
            }
        });
    }

    /**
     * Static entry that takes the instance explicitly and only delegates to startH5Activity.
     */
    public static void openWebPage(H5NavigatorImpl self, Activity activity, String str, String str2) {
        self.startH5Activity(activity, str, str2);
    }

    public final void startH5Activity(Activity activity, String path, String dataToken) {
        String httpUrl = HostConfig.getHttpUrl() + "smart-h5/app_web_h5/";
        // Example: path "#/myOrder" and token "abc" give base +
        // "smart-h5/app_web_h5/#/myOrder?dataToken=abc"; the query follows the '#', so by URL
        // rules it is part of the fragment.
        String str3 = httpUrl + path + "?dataToken=" + dataToken;
        Intent intent = new Intent(activity, JavascriptCallNativeActivity.class);
        intent.putExtra("url", str3);
        intent.putExtra("noTitle", true);
        intent.putExtra("pubParam", true);
        intent.putExtra("from", "CloudStorageServiceImp");
        // Starting from the given activity requires it to be a live Activity context.
        activity.startActivity(intent);
    }

    public final void requestData(String str, String str2, boolean qrCode, boolean z2, final CloudRequestCallback cloudRequestCallback) {
        Map<String, String> map = buildCommonParams();
        DeviceApi.saveWechatViewData(str, str2, "", qrCode, z2, map)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onResponseSuccess(ApiResponse apiResponse) {
                        if (cloudRequestCallback != null) {
                            cloudRequestCallback.onSuccess(apiResponse);
                        }
                    }

                    @Override
                    public void onResponseFailed(ApiResponse apiResponse) {
                        if (cloudRequestCallback != null) {
                            cloudRequestCallback.onError(apiResponse);
                        }
                    }

                    // A transport failure has no server reply, so a new ApiResponse holding only
                    // the error text keeps callers on the single onError path; super runs first to
                    // keep the base handling.
                    @Override
                    public void onRequestError(Throwable throwable, String str) {
                        super.onRequestError(throwable, str);
                        if (cloudRequestCallback != null) {
                            ApiResponse apiResponse = new ApiResponse();
                            apiResponse.setMessage(str);
                            cloudRequestCallback.onError(apiResponse);
                        }
                    }
                });
    }

    public final Map buildCommonParams() {
        String str13;
        String str = Build.BRAND + " " + Build.MODEL;
        // Any code containing "zh" maps to zh_CN and every other code to en_US, so "zh-TW" also
        // yields zh_CN.
        if (LanguageUtil.getLanguageCode().contains("zh")) {
            str13 = "zh_CN";
        } else {
            str13 = "en_US";
        }
        // HashMap accepts null values, so a missing uid or token is stored as null rather than
        // failing here.
        String uid = MyApplication.getInstance().getUid();
        String str2 = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        // Read anew on each call, so every request carries the current epoch milliseconds as a
        // decimal string.
        String timer = "" + System.currentTimeMillis();
        Map hashMap = new HashMap();
        hashMap.put("phoneModel", str);
        hashMap.put("appVersion", "5.5.99");
        hashMap.put("lang", str13);
        hashMap.put("uid", uid);
        hashMap.put("source", "Android");
        hashMap.put("systemVersion", str2);
        hashMap.put("bundleName", "com.example.lock");
        hashMap.put("token", token);
        hashMap.put("timer", timer);
        return hashMap;
    }
}
