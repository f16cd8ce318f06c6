/*
 * Drives a WebView held by a WebViewManager for page file picking, fullscreen video, progress and
 * titles. File requests open an image chooser from the Activity, and its result must come back
 * through onActivityResult so the stored ValueCallback is answered and cleared. Fullscreen video
 * goes into a holder on the Activity's decor view while the WebView is hidden, and
 * onHideCustomView undoes this. Progress and titles go to an optional PageListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import me.jingbin.web.ByFullscreenHolder;

public class ByWebChromeClient extends WebChromeClient {
    public static int fileChooserRequestCode = 1;
    public static int imageChooserRequestCode = 2;
    /**
     * Held weakly so this client does not keep the Activity alive; each use checks for null and
     * isFinishing first.
     */
    public WeakReference<Activity> activityRef;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public ByFullscreenHolder fullscreenHolder;
    /**
     * When true, onHideCustomView leaves the orientation as it is instead of requesting portrait.
     */
    public boolean isLandscapeLocked;
    /**
     * When true, onShowCustomView does not force landscape.
     */
    public boolean isPortraitOnFullscreen;
    public PageListener progressListener;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;
    public View videoLoadingView;
    public WebViewManager webViewHolder;

    public ByWebChromeClient(Activity activity, WebViewManager webViewManager) {
        this.activityRef = null;
        this.isPortraitOnFullscreen = false;
        this.isLandscapeLocked = false;
        this.activityRef = new WeakReference<>(activity);
        this.webViewHolder = webViewManager;
    }

    public ByFullscreenHolder getFullscreenHolder() {
        return this.fullscreenHolder;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Every page file request goes to the image chooser; returning true tells WebView the
        // request is being handled.
        openImageChooser(filePathCallback);
        return true;
    }

    /**
     * Must be called from the host Activity's onActivityResult. Request code 2 comes from
     * openImageChooser; code 1 answers the single-Uri callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == fileChooserRequestCode) {
            handleFileResult(data, resultCode);
        } else if (requestCode == imageChooserRequestCode) {
            handleMultiFileResult(data, resultCode);
        }
    }

    public final void openImageChooser(ValueCallback<Uri[]> uploadMsg) {
        Activity activity = this.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // Stored before launching so that handleMultiFileResult can answer it when the chooser
            // returns.
            this.uploadMessageArray = uploadMsg;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
            chooserIntent.putExtra("android.intent.extra.INTENT", intent);
            chooserIntent.putExtra("android.intent.extra.TITLE", "图片选择");
            activity.startActivityForResult(chooserIntent, imageChooserRequestCode);
        }
    }

    public void setProgressListener(PageListener progressListener) {
        this.progressListener = progressListener;
    }

    public final void handleFileResult(Intent intent, int resultCode) {
        if (this.uploadMessage != null) {
            Uri result = null;
            // Only a RESULT_OK (-1) result that carries an Intent supplies a Uri; any other result
            // answers null.
            if (!(intent == null || resultCode != -1 || intent == null)) {
                result = intent.getData();
            }
            this.uploadMessage.onReceiveValue(result);
            this.uploadMessage = null;
        }
    }

    public final void handleMultiFileResult(Intent intent, int resultCode) {
        if (this.uploadMessageArray != null) {
            Uri result = null;
            if (!(intent == null || resultCode != -1 || intent == null)) {
                result = intent.getData();
            }
            // A picked image gives a one-element array, and a cancel or missing Uri gives an empty
            // array. The callback is then cleared so it is answered only once.
            if (result != null) {
                this.uploadMessageArray.onReceiveValue(new Uri[]{result});
            } else {
                this.uploadMessageArray.onReceiveValue(new Uri[0]);
            }
            this.uploadMessageArray = null;
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Falls back to the bundled video icon when WebView has no default poster.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(this.webViewHolder.getWebView().getResources(), IconIds.by_icon_video);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated on the first request and reused after that.
        if (this.videoLoadingView == null) {
            this.videoLoadingView = LayoutInflater.from(this.webViewHolder.getWebView().getContext()).inflate(VideoResourceIds.by_video_loading_progress, null);
        }
        return this.videoLoadingView;
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Activity activity = this.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            if (!this.isPortraitOnFullscreen) {
                // 0 is landscape orientation.
                activity.setRequestedOrientation(0);
            }
            this.webViewHolder.getWebView().setVisibility(4);
            // A second request while a view is already shown is turned down through
            // onCustomViewHidden, after the orientation and WebView visibility have already
            // changed.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The holder covers the whole window because it is added to the decor view, which is
            // cast to a FrameLayout.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            this.fullscreenHolder = new ByFullscreenHolder(activity);
            this.fullscreenHolder.addView(view);
            decor.addView(this.fullscreenHolder);
            this.customView = view;
            this.customViewCallback = callback;
            this.fullscreenHolder.setVisibility(0);
        }
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onHideCustomView() {
        Activity activity = this.activityRef.get();
        // Returns without effect unless a custom view is being shown.
        if (activity != null && !activity.isFinishing() && this.customView != null) {
            if (!this.isLandscapeLocked) {
                // 1 is portrait orientation.
                activity.setRequestedOrientation(1);
            }
            this.customView.setVisibility(8);
            ByFullscreenHolder byFullscreenHolder = this.fullscreenHolder;
            if (byFullscreenHolder != null) {
                byFullscreenHolder.removeView(this.customView);
                this.fullscreenHolder.setVisibility(8);
            }
            this.customView = null;
            // customViewCallback is stored together with customView, so it is set whenever this
            // branch runs.
            this.customViewCallback.onCustomViewHidden();
            this.webViewHolder.getWebView().setVisibility(0);
        }
    }

    public boolean isCustomViewShowing() {
        return this.customView != null;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (this.webViewHolder.getWebProgress() != null) {
            this.webViewHolder.getWebProgress().setWebProgress(newProgress);
        }
        // Shows an INVISIBLE WebView again only at progress 100, and only if the error view is
        // absent or GONE. For example, progress 100 with the error view GONE makes it VISIBLE,
        // while progress 80 leaves it hidden.
        if (!(this.webViewHolder.getWebView() == null || this.webViewHolder.getWebView().getVisibility() != 4 || (this.webViewHolder.getErrorView() != null && this.webViewHolder.getErrorView().getVisibility() != 8) || newProgress != 100)) {
            this.webViewHolder.getWebView().setVisibility(0);
        }
        PageListener listener = this.progressListener;
        if (listener != null) {
            listener.onProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (this.progressListener == null) {
            return;
        }
        // When no error view is visible, the page's own title is passed on.
        if (this.webViewHolder.getErrorView() == null || this.webViewHolder.getErrorView().getVisibility() != 0) {
            this.progressListener.onTitle(title);
            return;
        }
        PageListener listener = this.progressListener;
        // While the error view is visible, the listener gets the manager's URL instead, or fixed
        // fallback text when the URL is empty.
        String url = TextUtils.isEmpty(this.webViewHolder.getUrl()) ? "网页无法打开" : this.webViewHolder.getUrl();
        listener.onTitle(url);
    }
}
