/*
 * Shows the URL from the launching intent in a DWebView inside a dialog-style layout with a close
 * icon. It uses the same JsBridgeObject bridge, loading dialog and file-picker flow as
 * JavascriptCallNativeActivity. Its WebViewClient returns true without loading anything, so the
 * navigations it is asked about are dropped. DialogOpenFileWebChromeClient hides the loading
 * dialog at 100 and stores the page's file callback before starting a picker. onActivityResult
 * then turns the picked content Uri into a file Uri, delivers it and clears the stored callbacks.
 */
package com.selsavex.lock.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.io.File;

import unnamed.FileUtil;
import unnamed.JsBridgeObject;
import wendu.dsbridge.OnReturnValue;
import unnamed.LoadingDialog2;

import wendu.dsbridge.DWebView;

public class JavascriptCallNativeDialogActivity extends ComponentActivity {

    /**
     * Kept so onActivityResult can reach the callbacks stored before the picker started.
     */
    private DialogOpenFileWebChromeClient mOpenFileWebChromeClient;
    /**
     * Loaded exactly as given; no query parameters are appended here.
     */
    private String mUrl;
    private LoadingDialog2 loadingDialog;

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_js_call_native);
        DWebView webView = findViewById(R.id.webview);

        ImageView iv_close = findViewById(R.id.iv_close);
        // The close icon only finishes the activity.
        iv_close.setOnClickListener(v->{
            finish();
        });

        // Registers the bridge object in the default namespace before the page loads.
        webView.addJavascriptObject(new JsBridgeObject(this),null);
        mUrl = getIntent().getStringExtra("url");
        // Shown before loadUrl; the chrome client's onProgressChanged dismisses it.
        showLoading(LanguageUtil.mContext.getResources().getString(R.string.loading_please_wait));
        webView.loadUrl(mUrl);
        // Calls the page's onCloseWebView handler and ignores the value it returns.
        webView.callHandler("onCloseWebView", new OnReturnValue<String>() {
            @Override
            public void onValue(String str) {
            }
        });
        mOpenFileWebChromeClient = new DialogOpenFileWebChromeClient(this);
        webView.setWebChromeClient(mOpenFileWebChromeClient);
        // Returning true without loading anything blocks every navigation this client is asked
        // about, including tel: and payment links.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                 return true;
            }
        });
    }


    /**
     * Each call replaces the field with a new dialog; the message is set only if the activity is
     * not finishing.
     */
    public void showLoading(String meg) {
        loadingDialog = LoadingDialog2.show(this);
        if (!isFinishing()) {
            loadingDialog.setMessage(meg);
        }
    }


    /**
     * Dismisses the latest dialog, and does nothing before the first showLoading call.
     */
    public void hiddenLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same permission-gated picker flow as OpenFileWebChromeClient, except that cancelling the
     * permission finishes this dialog activity.
     */
    public class DialogOpenFileWebChromeClient extends WebChromeClient {

        public ValueCallback<Uri> mFilePathCallback;
        public ValueCallback<Uri[]> mFilePathCallbacks;
        public String TAG = "OpenFileWebChromeClient";
        /**
         * Request code matched in onActivityResult; it holds the same value as the full-screen
         * client's code.
         */
        public final static int REQUEST_FILE_PICKER = 1;
        private Activity mContext;
        private TextView textView;

        public DialogOpenFileWebChromeClient(Activity context) {
            this.mContext = context;
        }

        /**
         * Stores the callback and starts the picker directly, with no permission request.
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
         * The callback is stored only after storage permission is granted.
         */
        @Deprecated
        public void requestFileChooser(ValueCallback<Uri> filePathCallback, String type, String capture) {
            PermissionTipsUtil.getInstance().requestStorage()
                    .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            DialogOpenFileWebChromeClient.this.mFilePathCallback = filePathCallback;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            DialogOpenFileWebChromeClient.this.mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void cancel() {
                            JavascriptCallNativeDialogActivity.this.finish();
                        }
                    }).callPermission(JavascriptCallNativeDialogActivity.this);
        }

        /**
         * Returns true at once; the picker opens later from the permission grant, or the activity
         * finishes if the user cancels.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            PermissionTipsUtil.getInstance().requestStorage()
                    .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            DialogOpenFileWebChromeClient.this.mFilePathCallbacks = filePathCallback;
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("*/*");
                            DialogOpenFileWebChromeClient.this.mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
                        }

                        @Override
                        public void cancel() {
                            JavascriptCallNativeDialogActivity.this.finish();
                        }
                    }).callPermission(JavascriptCallNativeDialogActivity.this);
            return true;
        }

        /**
         * Each load that reaches 100 dismisses the latest loading dialog.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                JavascriptCallNativeDialogActivity.this.hiddenLoading();
            }
        }
    }


    /**
     * Delivers the pick to whichever callback is pending. A cancelled or empty result gives null;
     * otherwise FileUtil turns the content Uri into a path, which is wrapped in a file Uri.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DialogOpenFileWebChromeClient.REQUEST_FILE_PICKER) {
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
            // Clearing both fields keeps a later result from reaching an old callback.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }
}
