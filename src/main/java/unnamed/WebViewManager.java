/*
 * Builds and runs an embedded WebView. A Builder collects the activity, container, URL, clients,
 * progress-bar colours and an optional JavaScript bridge. The constructor wraps the WebView in a
 * new FrameLayout, adds a progress bar if enabled and attaches the frame to the container. It then
 * applies web settings and installs chrome and view clients that receive this manager. After that
 * the manager loads URLs, shows an error view on demand, handles the back key and passes on
 * lifecycle calls. destroyWebView tears down and nulls the WebView, so later calls that use it
 * must not follow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Objects;

import me.jingbin.web.WebProgress;

public class WebViewManager {
  public Activity activity;
  public WebView webView;
  public View errorView;
  public int errorLayoutId;
  public ChromeClientHelper chromeClientHelper;
  public JsBridge webViewHelper;
  public WebProgress webProgress;
  public String url;

  public static Builder with(Activity activity) {
    // A null activity throws NullPointerException with this message; nothing else is checked until
    // build.
    return new Builder(Objects.requireNonNull(activity, "activity can not be null ."));
  }

  public String getUrl() {
    return url;
  }

  public View getErrorView() {
    return errorView;
  }

  public JsBridge getWebViewHelper() {
    // Created on first request around the current WebView, then reused for later calls.
    if(webViewHelper == null) webViewHelper = new JsBridge(webView);
    return webViewHelper;
  }

  public WebProgress getWebProgress() {
    return webProgress;
  }

  public WebView getWebView() {
    return webView;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(chromeClientHelper != null) {
      chromeClientHelper.onActivityResult(requestCode, resultCode, data);
    }
  }

  @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
  public final void addJavascriptInterfaces(Builder builder) {
    // The bridge is registered only when setJsInterface supplied both a non-empty name and an
    // object. Page scripts then reach the object under that name.
    if(
        !TextUtils.isEmpty(Builder.getJsInterfaceName(builder)) && Builder.getJsInterfaceObject(builder) != null) {
      webView.addJavascriptInterface(
          Builder.getJsInterfaceObject(builder),
          Builder.getJsInterfaceName(builder)
      );
    }
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key is handled; other keys return false so the activity processes them.
    if(keyCode == KeyEvent.KEYCODE_BACK) {
      return handleBackPress();
    }
    return false;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void initWebSettings() {
    // Pinch zoom is on without on-screen buttons, pages are laid out at overview width with a wide
    // viewport, and JavaScript and DOM storage are enabled.
    WebSettings webSettings = webView.getSettings();
    webSettings.setSaveFormData(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setAppCacheEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBlockNetworkImage(false);
    webSettings.setDomStorageEnabled(true);

    // Narrow-column layout from API 19 up, normal layout below.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }
    else {
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    // From API 21, WebView blocks mixed http content on https pages by default; compatibility mode
    // lets some of it load again.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
  }

  /**
   * Colours are chosen in priority order: two non-zero int colours, then a non-zero start int for
   * both ends, then two colour strings, then a start string alone for both ends. With none set,
   * the bar keeps its own colours. Example: setProgressColor(c) stores c at both ends, so the
   * first branch runs with (c, c).
   */
  public final void initProgressBar(Builder builder, FrameLayout frameLayout) {
    // 进度条
    if(Builder.isShowProgress(builder)) {
      webProgress = new WebProgress(activity);

      // 渐变色
      if(
          Builder.getProgressStartColor(builder) != 0 && Builder.getProgressEndColor(
              builder) != 0) {
        webProgress.g(
            Builder.getProgressStartColor(builder),
            Builder.getProgressEndColor(builder)
        );
      }

      else if(Builder.getProgressStartColor(builder) != 0) {
        webProgress.g(
            Builder.getProgressStartColor(builder),
            Builder.getProgressStartColor(builder)
        );
      }

      else if(!TextUtils.isEmpty(Builder.getStartColorString(builder)) && !TextUtils.isEmpty(
          Builder.getEndColorString(builder))) {
        webProgress.h(
            Builder.getStartColorString(builder),
            Builder.getEndColorString(builder)
        );
      }

      else if(!TextUtils.isEmpty(Builder.getStartColorString(builder)) && TextUtils.isEmpty(
          Builder.getEndColorString(builder))) {
        webProgress.h(
            Builder.getStartColorString(builder),
            Builder.getStartColorString(builder)
        );
      }

      // The height starts from the bar's default dimension. It is replaced when
      // progressLayoutHeight is non-zero, and that value is both given to the bar and converted by
      // WebViewUtils.dimenToPx for its layout params. After setProgressColor(color) the value is
      // 3.
      int progressHeight = WebViewUtils.dimenToPx(frameLayout.getContext(), WebProgress.m);
      if(Builder.getProgressLayoutHeight(builder) != 0) {
        webProgress.j(Builder.getProgressLayoutHeight(builder));
        progressHeight = WebViewUtils.dimenToPx(
            frameLayout.getContext(),
            Builder.getProgressLayoutHeight(builder)
        );
      }
      // The bar starts hidden. It is added after the WebView in the same frame, so it draws on
      // top.
      webProgress.setVisibility(View.GONE);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          progressHeight
      );
      frameLayout.addView(webProgress, layoutParams);
    }
  }

  public void hideErrorView() {
    if(errorView != null) errorView.setVisibility(View.GONE);
  }

  @SuppressLint("SourceLockedOrientationActivity")
  public boolean handleBackPress() {
    // 视频播放全屏时, 按返回键时要做的操作
    if(chromeClientHelper.isCustomViewShowing()) {
      chromeClientHelper.onHideCustomView();
      return true;
    }

    // 回退网页
    if(webView.canGoBack()) {
      // Hidden first so an earlier load error does not cover the previous page.
      hideErrorView();
      webView.goBack();// 返回上一页面
      return true;
    }

    // False lets the caller go on with its normal back handling.
    return false;
  }

  public void loadUrl(String url) {
    // On API 22 or lower, a non-empty URL ending in "mp4" is loaded as HTML built by
    // WebViewUtils.wrapVideoHtml. Example: a ".mp4" link on API 21 takes this branch, and the same
    // link on API 23 goes to loadUrl.
    if(
        !TextUtils.isEmpty(url) && url.endsWith("mp4") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      webView.loadData(
          WebViewUtils.wrapVideoHtml(url),
          "text/html",
          "UTF-8"
      );
    }
    else {
      webView.loadUrl(url);
    }

    // Whichever branch ran, any error view is hidden on every load.
    if(webProgress != null) webProgress.k();
    hideErrorView();
  }

  public void destroyWebView() {
    // The fullscreen holder is emptied first so no custom view outlives the WebView.
    if(
        chromeClientHelper != null && chromeClientHelper.getFullscreenHolder() != null) {
      chromeClientHelper.getFullscreenHolder().removeAllViews();
    }

    if(webView != null) {
      // The WebView is removed from its parent before destroy, which must not run while it is
      // attached. Blank content and stopLoading end any page work, and the clients are cleared so
      // no callbacks reach this manager during teardown.
      ViewGroup parent = (ViewGroup) webView.getParent();
      if(parent != null) parent.removeView(webView);
      webView.removeAllViews();
      webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      webView.stopLoading();
      webView.setWebChromeClient(null);
      webView.setWebViewClient(null);
      webView.destroy();
      // Nulling the field makes a second destroyWebView a no-op here; other methods use webView
      // without a check.
      webView = null;
    }
  }

  public void pauseWebView() {
    // pauseTimers pauses JavaScript timers for every WebView in the process, not only this one, so
    // resumeWebView must follow to restart them.
    webView.onPause();
    webView.pauseTimers();
  }

  public void resumeWebView() {
    webView.onResume();
    webView.resumeTimers();
  }

  public void reloadPage() {
    hideErrorView();
    webView.reload();
  }

  public final void setWebView(WebView webView) {
    // A null argument creates a new WebView on the activity, so the field is set after this call
    // either way.
    if(webView != null) {
      this.webView = webView;
    }

    else {
      this.webView = new WebView(activity);
    }
  }

  public void showErrorView() {
    try {
      // The error view is inflated once, into the WebView's parent frame at full size, and later
      // calls only show it again. An errorLayoutId of 0 selects the default layout, and tapping
      // the view reloads the page.
      if(errorView == null) {
        // The parent is cast to FrameLayout. Any exception here, such as after destroyWebView, is
        // caught and printed.
        FrameLayout frameLayout = (FrameLayout) webView.getParent();
        LayoutInflater inflate = LayoutInflater.from(frameLayout.getContext());
        errorView = inflate.inflate(
            errorLayoutId == 0 ? VideoResourceIds.by_load_url_error : errorLayoutId,
            null
        );
        errorView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              reloadPage();
            }
          }
        );
        frameLayout.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
      }
      else {
        errorView.setVisibility(View.VISIBLE);
      }
      // INVISIBLE keeps the WebView's layout space while the error view covers it.
      webView.setVisibility(View.INVISIBLE);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public WebViewManager(Builder builider) {
    activity = Builder.getActivity(builider);
    url = Builder.getUrl(builider);
    errorLayoutId = Builder.getErrorLayoutId(builider);
    // The order matters. The WebView is set before it is added to the frame, the progress bar is
    // added after it, the frame is attached to the container, and then settings and clients are
    // applied. A builder without setContainer fails here with NullPointerException.
    FrameLayout frameLayout = new FrameLayout(activity);
    setWebView(Builder.getWebView(builider));
    frameLayout.addView(
        webView,
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    );

    initProgressBar(builider, frameLayout);
    // The default -1 appends the frame with the given params. Any other value is passed to addView
    // as the index at which the frame is inserted.
    if(Builder.getProgressHeight(builider) != -1) {
      Builder.getContainer(builider).addView(
          frameLayout,
          Builder.getProgressHeight(builider),
          Builder.getLayoutParams(builider)
      );
    }

    else {
      Builder.getContainer(builider).addView(frameLayout, Builder.getLayoutParams(builider));
    }

    initWebSettings();
    // Both clients receive this manager, and the builder's listener and custom client are handed
    // to them.
    chromeClientHelper = new ChromeClientHelper(activity, this);
    chromeClientHelper.setProgressListener(Builder.getWebChromeClient(builider));
    webView.setWebChromeClient(chromeClientHelper);

    DefaultWebViewClient webViewClient = new DefaultWebViewClient(activity, this);
    webViewClient.setCustomWebViewClient(Builder.getWebViewClient(builider));
    webView.setWebViewClient(webViewClient);
    addJavascriptInterfaces(builider);
  }

  /**
   * Configuration read by the manager's constructor through the static getters. Defaults: the
   * progress bar is shown, progressHeight -1 appends the frame, colours of 0 and null strings
   * count as unset, and errorLayoutId 0 picks the default error layout.
   */
  public static class Builder {
    public Activity activity;// 必需
    public ViewGroup container;
    public String url; // 加载地址
    public WebView webView;
    public boolean showProgress = true;
    public int progressStartColor;// 进度条颜色
    public int progressEndColor;// 进度条颜色
    public String startColorString;// 进度条颜色
    public String endColorString;// 进度条颜色
    public int errorLayoutId; // 加载错误的界面
    /**
     * -1 appends the frame; any other value is an insertion index in the container.
     */
    public int progressHeight = -1;
    public int progressLayoutHeight;
    public ViewGroup.LayoutParams layoutParams;
    public ProgressListener webChromeClient;
    public CustomWebViewClient webViewClient;
    public Object jsInterfaceObject;
    public String jsInterfaceName;

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public static Activity getActivity(Builder builder) {
      return builder.activity;
    }

    public static String getUrl(Builder builder) {
      return builder.url;
    }

    public static Object getJsInterfaceObject(Builder builder) {
      return builder.jsInterfaceObject;
    }

    public static boolean isShowProgress(Builder builder) {
      return builder.showProgress;
    }

    public static int getProgressStartColor(Builder builder) {
      return builder.progressStartColor;
    }

    public static int getProgressEndColor(Builder builder) {
      return builder.progressEndColor;
    }

    public static String getStartColorString(Builder builder) {
      return builder.startColorString;
    }

    public static String getEndColorString(Builder builder) {
      return builder.endColorString;
    }

    public static int getProgressLayoutHeight(Builder builder) {
      return builder.progressLayoutHeight;
    }

    public static int getErrorLayoutId(Builder builder) {
      return builder.errorLayoutId;
    }

    public static WebView getWebView(Builder builder) {
      return builder.webView;
    }

    public static int getProgressHeight(Builder builder) {
      return builder.progressHeight;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Builder builder) {
      return builder.layoutParams;
    }

    public static ViewGroup getContainer(Builder builder) {
      return builder.container;
    }

    public static ProgressListener getWebChromeClient(Builder builder) {
      return builder.webChromeClient;
    }

    public static CustomWebViewClient getWebViewClient(Builder builder) {
      return builder.webViewClient;
    }

    public static String getJsInterfaceName(Builder builder) {
      return builder.jsInterfaceName;
    }

    public Builder setJsInterface(String interfaceName, Object object) {
      this.jsInterfaceName = interfaceName;
      this.jsInterfaceObject = object;
      return this;
    }

    public WebViewManager build() {
      return new WebViewManager(this);
    }

    /**
     * Builds and loads at once. The manager's url field keeps the builder's url, not this
     * argument.
     */
    public WebViewManager loadUrl(String url) {
      WebViewManager helper = build();
      helper.loadUrl(url);
      return helper;
    }

    public Builder setWebViewClient(CustomWebViewClient webViewClient) {
      this.webViewClient = webViewClient;
      return this;
    }

    public Builder setWebChromeClient(ProgressListener webChromeClient) {
      this.webChromeClient = webChromeClient;
      return this;
    }

    public Builder setContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
      this.container = container;
      this.layoutParams = layoutParams;
      return this;
    }

    /**
     * Uses the same colour at both ends and a progress layout height of 3.
     */
    public Builder setProgressColor(int color) {
      setProgressColor(color, color, 3);
      return this;
    }

    /**
     * Non-zero colours select the int-colour branches in initProgressBar; a height of 0 keeps the
     * bar's default.
     */
    public Builder setProgressColor(int startColor, int endColor, int progressLayoutHeight) {
      this.progressStartColor = startColor;
      this.progressEndColor = endColor;
      this.progressLayoutHeight = progressLayoutHeight;
      return this;
    }
  }
}
