/*
 * Hosts a web page in a DSBridge DWebView and, when the launching intent has no "from" extra,
 * appends device, language, user and region query parameters to its URL. onCreate registers a
 * JsBridgeObject and shows a loading dialog, which OpenFileWebChromeClient dismisses once progress
 * reaches 100. It also installs a WebViewClient that sends tel: links, payment schemes and payment
 * hosts to native intents or to loads that carry extra headers. For file selection, the chrome
 * client stores the page's callback and starts a document picker under REQUEST_FILE_PICKER.
 * onActivityResult then turns the picked content Uri into a file Uri, delivers it and clears the
 * stored callbacks.
 */
package com.selsavex.lock.ui.my;

import com.blankj.utilcode.util.BarUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppEnv;
import unnamed.FileUtil;
import unnamed.JsBridgeObject;
import wendu.dsbridge.OnReturnValue;
import unnamed.LoadingDialog2;
import unnamed.StringUtil;
import unnamed.WXApiFactory;

import wendu.dsbridge.DWebView;

public class JavascriptCallNativeActivity extends AppCompatActivity {

    /**
     * Kept as a field so onActivityResult can reach the callbacks that the chrome client stored
     * before it started the picker.
     */
    private OpenFileWebChromeClient mOpenFileWebChromeClient;
    private LoadingDialog2 loadingDialog;
    /**
     * Optional token from the launching intent; getDataMap adds it as the dataToken parameter only
     * when it is non-empty.
     */
    private String dataToken;

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty "from" extra means the URL is loaded exactly as given, with no query
        // parameters appended.
        String from = getIntent().getStringExtra("from");
        String url = getIntent().getStringExtra("url");
        //设置状态栏字体颜色
        boolean isFitsSystemWindows = true;
        BarUtils.setStatusBarLightMode(this,true);
        //设置状态栏背景颜色
        if (!TextUtils.isEmpty(url) && url.contains("#/video_list")) {
            BarUtils.setStatusBarColor(this, 0);
            isFitsSystemWindows = false;
        }
        setContentView(R.layout.activity_js_call_native);
        DWebView webView = findViewById(R.id.webview);
        // The flag chosen above can only be applied after setContentView has inflated the layout
        // that holds the WebView.
        View parent = (View) webView.getParent();
        parent.setFitsSystemWindows(isFitsSystemWindows);

        // Registers the native bridge object under the default (null) namespace, so page scripts
        // can call its methods.
        webView.addJavascriptObject(new JsBridgeObject(this),null);
        // A fixed text zoom of 100 stops page text from following the system font-size setting.
        webView.getSettings().setTextZoom(100);
        instance = this;
        // This must be read before getDataMap runs below, because getDataMap reads the field to
        // decide whether to add dataToken.
        dataToken = getIntent().getStringExtra("dataToken");
        String loadUrl;
        // For example, a url "page" with no from extra becomes
        // "page?phoneModel=...&lang=zh_CN&..." with every value URI-encoded.
        if (TextUtils.isEmpty(from)) {
            loadUrl = getAppendUrl(url, getDataMap());
        } else {
            loadUrl = url;
        }

        // Shown before loading starts; onProgressChanged in the chrome client dismisses it at 100.
        showLoading(LanguageUtil.mContext.getResources().getString(R.string.loading_please_wait));
        webView.loadUrl(loadUrl);
        // Calls the page-side onCloseWebView and uploadLogFile handlers; both returned values are
        // ignored.
        webView.callHandler("onCloseWebView", new OnReturnValue<String>() {
            @Override
            public void onValue(String str) {
            }
        });
        webView.callHandler("uploadLogFile", new OnReturnValue<String>() {
            @Override
            public void onValue(String str) {
            }
        });

        // Needed both for file pickers and for dismissing the loading dialog.
        mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);
        webView.setWebChromeClient(mOpenFileWebChromeClient);
        // Every branch returns true, so the WebView never loads a URL by itself; ordinary URLs are
        // reloaded through view.loadUrl at the end.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                 // tel: links open the dialer only after CALL_PHONE is granted; if the user
                 // cancels, nothing happens.
                 if (url.startsWith("tel:")){
                     PermissionTipsUtil.getInstance().withPermissions(Manifest.permission.CALL_PHONE)
                             .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                                 @Override
                                 public void onPermissionGranted() {
                                     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                     startActivity(intent);
                                 }
                                 @Override
                                 public void cancel() {
                                 }
                             })
                             .callPermission(JavascriptCallNativeActivity.this);
                     return true;
                 }else if (url.startsWith("https://wx.tenpay.com")) {
                     Map<String, String> extraHeaders = new HashMap<>();
                     if (AppEnv.getLogEnabled()){
                         extraHeaders.put("Referer", "https://pay.vendor.example");
                     }else {
                         extraHeaders.put("Referer", "https://pay.partner.example");
                     }
                     view.loadUrl(url.replace("android", ""), extraHeaders);
                     return true;
                 }else if(url.startsWith("weixin://wap/pay?")){
                     if (WXApiFactory.isWXAppInstalled(getApplicationContext())){
                         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                         startActivity(intent);
                     }else{
                         ToastUtils.showShort(SelsavexApplication.getStringByResId(R.string.telephone_not_install_wechat));
                     }
                     return true;
                 }else if (url.startsWith("alipays:") || url.startsWith("alipay")){
                     try{
                         startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                     }catch (Exception e){
                         CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder()
                                 .setTitle(getString(R.string.tips))
                                 .setContent2(getString(R.string.alipay_not_install))
                                 .setCancelable2(true);
                         builder.setSingleButton();
                         builder.build().show(JavascriptCallNativeActivity.this);
                     }
                     return true;
                 }else if (url.startsWith("https://pay.partner.example")){
                     Map<String, String> extraHeaders = new HashMap<>();
                     extraHeaders.put("k-pay-app","android");
                     extraHeaders.put("k-pay-auth-uri", "android");
                     view.loadUrl(url,extraHeaders);
                     return true;
                 }else if (url.startsWith("https://pay.vendor.example")){
                     Map<String, String> extraHeaders = new HashMap<>();
                     extraHeaders.put("k-pay-app","android");
                     extraHeaders.put("k-pay-auth-uri", "android");
                     view.loadUrl(url,extraHeaders);
                     return true;
                 }
                 view.loadUrl(url);
                 return true;
            }
        });
    }


    /**
     * Creates a new LoadingDialog2 on every call and overwrites the field; the message is set only
     * while the activity is not finishing.
     */
    public void showLoading(String meg) {
        loadingDialog = LoadingDialog2.show(this);
        if (!isFinishing()) {
            loadingDialog.setMessage(meg);
        }
    }


    /**
     * Dismisses only the dialog from the latest showLoading call, and does nothing if showLoading
     * was never called.
     */
    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the query parameters for the page URL. Language comes from the language_set
     * preference in protect_share_data, with the system locale as a fallback. Any stored value
     * containing "zh" maps to zh_CN and everything else to en_US. So a stored zh_TW becomes zh_CN,
     * while an unset preference with a zh_TW system locale ends up as en_US.
     */
    private Map getDataMap() {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String language;
        SharedPreferences preferences = getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String result = preferences.getString("language_set", "");
        if (TextUtils.isEmpty(result)) {
            result = getResources().getConfiguration().locale.toString().contains("zh_CN") ? "zh_CN" : "en_US";
        }
        if (result.contains("zh")) {
            language = "zh_CN";
        } else {
            language = "en_US";
        }
        String uid = MyApplication.getInstance().getUid();
        String codeNo = AreaBean.getDefault().getAreaCode();
        Map DataMap = new HashMap();
        DataMap.put("phoneModel", phoneModel);
        DataMap.put("appVersion", "6.17.0");
        DataMap.put("lang", language);
        DataMap.put("uid", uid);
        DataMap.put("source", "Android");
        DataMap.put("systemVersion", Build.VERSION.RELEASE);
        DataMap.put("bundleName", "com.example.lock");
        // Current epoch milliseconds as text, so the URL differs on each build.
        DataMap.put("timer", System.currentTimeMillis() + "");
        DataMap.put("codeNo", codeNo);
        if (!TextUtils.isEmpty(dataToken)) {
            DataMap.put("dataToken", dataToken);
        }
        return DataMap;
    }

    /**
     * Appends each entry as key=value, with "?" before the first and "&" before the rest; only
     * values are Uri.encoded. For example, base "p" with {uid="a b"} gives "p?uid=a%20b". A null
     * or empty map returns baseUrl unchanged, and entry order follows the map's iteration order.
     */
    public static String getAppendUrl(String baseUrl, Map<String, String> appendParams) {
        String returnUrl = baseUrl;
        if (appendParams != null && !appendParams.isEmpty()) {
            StringBuffer urlBuffer = new StringBuffer();
            for (Map.Entry<String, String> entry : appendParams.entrySet()) {
                // The buffer is empty only before the first entry, which is how "?" is chosen over
                // "&".
                if (StringUtil.isEmpty(urlBuffer.toString())) {
                    urlBuffer.append("?");
                } else {
                    urlBuffer.append("&");
                }
                urlBuffer.append(entry.getKey());
                urlBuffer.append("=");
                urlBuffer.append(Uri.encode(entry.getValue()));
            }
            returnUrl += urlBuffer.toString();
        }
        return returnUrl;
    }

    /**
     * Chrome client that asks for storage permission before opening a generic document picker, and
     * that hides the loading dialog when a page reaches 100. Each pending callback sits in a
     * public field until the activity's onActivityResult answers it.
     */
    public class OpenFileWebChromeClient extends WebChromeClient {

        /**
         * Single-Uri callback set by launchFileChooser, launchFileChooserWithType and
         * requestFileChooser.
         */
        public ValueCallback<Uri> mFilePathCallback;
        /**
         * Multi-Uri callback set by onShowFileChooser once permission is granted.
         */
        public ValueCallback<Uri[]> mFilePathCallbacks;
        public String TAG = "OpenFileWebChromeClient";
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult.
         */
        public final static int REQUEST_FILE_PICKER = 1;
        private Activity mContext;
        private TextView textView;

        public OpenFileWebChromeClient(Activity context) {
            this.mContext = context;
        }

        /**
         * Stores the callback and starts the picker at once, with no permission request.
         */
        public void launchFileChooser(ValueCallback<Uri> filePathCallback) {
            this.mFilePathCallback = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        public void launchFileChooserWithType(ValueCallback filePathCallback, String type) {
            this.mFilePathCallback = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        /**
         * The callback is stored only after storage permission is granted; if the user cancels,
         * the whole activity finishes.
         */
        @Deprecated
        public void requestFileChooser(ValueCallback<Uri> filePathCallback, String type, String capture) {
            PermissionTipsUtil.getInstance().requestStorage()
                    .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            OpenFileWebChromeClient.this.mFilePathCallback = filePathCallback;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            OpenFileWebChromeClient.this.mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void cancel() {
                            JavascriptCallNativeActivity.this.finish();
                        }
                    }).callPermission(JavascriptCallNativeActivity.this);
        }

        /**
         * Returning true tells the WebView the request is being handled. The callback is stored
         * and the picker started only from the permission grant, and a cancel finishes the
         * activity.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            PermissionTipsUtil.getInstance().requestStorage()
                    .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            OpenFileWebChromeClient.this.mFilePathCallbacks = filePathCallback;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            OpenFileWebChromeClient.this.mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void cancel() {
                            JavascriptCallNativeActivity.this.finish();
                        }
                    }).callPermission(JavascriptCallNativeActivity.this);
            return true;
        }

        /**
         * Each load that reaches 100 calls hiddenLoading again, which dismisses the same latest
         * dialog.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                JavascriptCallNativeActivity.this.hiddenLoading();
            }
        }
    }


    /**
     * Answers whichever file callback is pending for REQUEST_FILE_PICKER. A cancelled pick or
     * missing data yields null; otherwise FileUtil resolves the content Uri to a filesystem path,
     * which is wrapped as a file Uri.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {
            if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = FileUtil.getPathFromUri(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = FileUtil.getPathFromUri(getApplicationContext(), result);
                    // An empty path is reported to the page as null, and the method returns at
                    // this point.
                    if (TextUtils.isEmpty(path)) {
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                        return;
                    }
                    Uri[] results = new Uri[]{Uri.fromFile(new File(path))};
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(results);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            // Resetting both fields means the next picker result reaches only a callback stored
            // after this one.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }

    /**
     * Holds the most recently created activity; it is assigned in onCreate.
     */
    public static JavascriptCallNativeActivity instance;

}
