/*
 * Lets React Native JavaScript navigate out of the RN screen. openRouter parses a route map into
 * MiniAppInfo and, by its skipPage value, opens a native screen, a web page, or a WeChat mini
 * program after a confirmation dialog. The mini-program path chains three network calls: it
 * fetches an auth code, then info for the user's devices, then uploads both with saved app data,
 * and launches the mini program with the returned token. The H5 path logs in with saved data and
 * opens an in-app web activity carrying the token. Navigation goes through getCurrentActivity, so
 * these calls expect a foreground activity.
 */
package com.selsavex.lock.reactnative.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.AuthGetCodeBean;
import com.selsavex.lock.bean.DeviceInfoData;
import com.selsavex.lock.ui.device.add.blewifi.ByWebViewActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.MainViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityRouter;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.AppEnv;
import unnamed.GsonFactory;
import unnamed.HomeDeviceManager;
import unnamed.LockApi;
import unnamed.MiniAppInfo;
import unnamed.ResultObserver;
import unnamed.UserSession;
import unnamed.WXApiFactory;

public class CommonModule extends ReactContextBaseJavaModule {
    /**
     * Cached confirmation dialog, recreated when the current activity is no longer its owner.
     */
    private Dialog tipsDialog;

    public CommonModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "CommonModule";
    }

    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    /**
     * Emits AppLanguageDidChanged with no payload through the context passed in, not one held by
     * the module.
     */
    public void sendAppLanguageDidChangedEvent(ReactContext reactContext) {
        sendEvent(reactContext, "AppLanguageDidChanged", null);
    }

    @ReactMethod
    public void openRouter(ReadableMap router) {
        Log.d("CommonModule", "openRouter: " + router.toString());
        // The map's string form is parsed by GsonFactory into MiniAppInfo; a skipPage other than
        // "1", "2" or "3" does nothing.
        if (!TextUtils.isEmpty(router.toString())) {
            MiniAppInfo rnRouterBean = GsonFactory.fromJson(router.toString(), MiniAppInfo.class);
            if (TextUtils.equals(rnRouterBean.getSkipPage(), "1")) { //原生
                goToAppClass(rnRouterBean);
            } else if (TextUtils.equals(rnRouterBean.getSkipPage(), "2")) {//h5路由
                // A path containing "http" anywhere is opened directly as a full URL. Any other
                // path is treated as relative and goes through openH5, which logs in and prefixes
                // the base URL.
                if (rnRouterBean.getPagePath().contains("http")){//h5跳转h5
                    ByWebViewActivity.loadUrl(getCurrentActivity(), rnRouterBean.getPagePath(), rnRouterBean.getName(), 0);
                }else {
                    openH5(rnRouterBean);
                }
            } else if (TextUtils.equals(rnRouterBean.getSkipPage(), "3")) {//小程序
                // The confirmation dialog appears only when WeChat is installed; otherwise a toast
                // is shown and nothing is launched.
                if (WXApiFactory.getApi().isWXAppInstalled()) {
                    showTipsDialog(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dispatchOpenWXApp(CommonModule.this, rnRouterBean);
                        }
                    });
                }else {
                    ToastUtils.showLong(Objects.requireNonNull(getCurrentActivity()).getResources().getString(R.string.device_wechat_not_installed));
                }
            }
        }
    }

    /**
     * Static hop that lets the dialog listener reach the private openWXApp on the given module.
     */
    public static void dispatchOpenWXApp(CommonModule commonModule, MiniAppInfo rnRouterBean) {
        commonModule.openWXApp(rnRouterBean);
    }

    @ReactMethod
    public void closeRootView() {
        Activity activity = getCurrentActivity();
        activity.finish();
    }

    /**
     * addListener and removeListeners are empty hooks that React Native's NativeEventEmitter calls
     * when JS adds or removes subscriptions; events are sent regardless.
     */
    @ReactMethod
    public void addListener(String eventName) {
    }

    @ReactMethod
    public void removeListeners(Integer count) {
    }

    /**
     * Runs three requests in sequence, each started from the previous one's success. A failure at
     * any step shows its message as a toast, and no later step runs.
     */
    private void openWXApp(MiniAppInfo rnRouterBean) {
        ApiRequests2.fetchAuthCode(UserSession.getInstance().getToken()).subscribe(new ResultObserver<BaseResult<AuthGetCodeBean>>() {

            @Override
            public void onFailed(BaseResult<AuthGetCodeBean> baseResult) {
                ToastUtils.showShort(baseResult.getMsg());
            }

            @Override
            public void onSuccess(BaseResult<AuthGetCodeBean> baseResult) {
                BaseMvvmApplication baseMvvmApplication = (BaseMvvmApplication) getCurrentActivity().getApplicationContext();
                // The application-scoped ShareViewModel, the same instance other code gets from
                // the application store, supplies the saved app data.
                ShareViewModel shareViewModel = new ViewModelProvider(baseMvvmApplication, ViewModelProvider.AndroidViewModelFactory.getInstance(baseMvvmApplication)).get(ShareViewModel.class);
                Map<String, String> saveData = shareViewModel.getAppSaveData(); //应用数据
                // Mini-program part of the upload: the fresh auth code plus the page path to open.
                Map<String, String> miniPrograms = new HashMap<>(); //小程序数据
                miniPrograms.put("AuthCode", baseResult.getData().getAuthCode());
                miniPrograms.put("path", rnRouterBean.getPagePath());
                ApiRequests2.getDeviceInfos(HomeDeviceManager.getInstance().getDeviceSnList()).subscribe(new ResultObserver<BaseResult<List<DeviceInfoData>>>() {
                    @Override
                    public void onFailed(BaseResult<List<DeviceInfoData>> deviceInfoResult) {
                        ToastUtils.showShort(deviceInfoResult.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseResult<List<DeviceInfoData>> deviceInfoResult) {
                        // Copies the returned devices into a new list; when the server returns
                        // none, an empty list is uploaded.
                        List<DeviceInfoData> deviceInfo = new ArrayList<>();
                        if (deviceInfoResult != null) {
                            if (deviceInfoResult.getData().size() > 0) {
                                for (DeviceInfoData deviceInfoBean : deviceInfoResult.getData()) {
                                    deviceInfo.add(deviceInfoBean);
                                }
                            }
                        }
                        ApiRequests2.uploadWechatData(miniPrograms, saveData, deviceInfo).subscribe(new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult stringBaseResult) {
                                ToastUtils.showShort(stringBaseResult.getMsg());
                            }

                            @Override
                            public void onSuccess(BaseResult stringBaseResult) {
                                //理论这里跳转小程序
                                String extraData = "?dataToken=" + stringBaseResult.getData() + "&AuthSource=com.example.lock";
                                // The token from the upload is appended as a query string, so a
                                // page path pages/index with token T becomes
                                // pages/index?dataToken=T&AuthSource=…; the program type comes
                                // from AppEnv.
                                WXApiFactory.launchMiniProgram(getCurrentActivity(), rnRouterBean.getAppId(), rnRouterBean.getPagePath() + extraData, AppEnv.getMiniProgramType());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Sends saved app data from a newly constructed ShareViewModel to loginSaas; only on success
     * is the web activity opened.
     */
    private void openH5(MiniAppInfo rnRouterBean) {
        ShareViewModel shareViewModel = new ShareViewModel();
        Map<String, String> saveData = shareViewModel.getAppSaveData();
        LockApi.loginSaas(saveData).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult baseResult) {
                ToastUtils.showShort(baseResult.getMsg());
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // For example, base URL B and page path p/q give B + "smart-h5/app_web_h5/p/q"; no
                // slash is inserted after the base URL.
                String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/" + rnRouterBean.getPagePath();
                Intent intent = new Intent(getCurrentActivity(), JavascriptCallNativeActivity.class);
                intent.putExtra("url", url);
                // The login result's data, converted to a string, reaches the web activity as its
                // dataToken extra.
                intent.putExtra("dataToken", baseResult.getData().toString());
                getCurrentActivity().startActivity(intent);
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private void showTipsDialog(OnConfirmListener listener) {
        // The dialog is created once per activity and then reused. Its content view and click
        // handlers are rebuilt on every call, so only the latest listener fires.
        if (tipsDialog == null || tipsDialog.getOwnerActivity() != getCurrentActivity()) {
            // Recording the owner lets the next call detect an activity change through
            // getOwnerActivity.
            tipsDialog = new Dialog(getCurrentActivity());
            tipsDialog.setOwnerActivity(getCurrentActivity());
        }
        @SuppressLint("InflateParams") final View view = View.inflate(getCurrentActivity(), R.layout.common_alert_dialog, null);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        tipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final TextView tvTitle = view.findViewById(R.id.title);
        final TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setVisibility(View.VISIBLE);
        final TextView cancel = view.findViewById(R.id.left);
        final TextView ok = view.findViewById(R.id.right);
        tvTitle.setText(getCurrentActivity().getResources().getString(R.string.tips));
        // The tip resource is rendered as HTML, so markup in the string becomes styled text.
        tvContent.setText(Html.fromHtml(getCurrentActivity().getResources().getString(R.string.kds_applet_tips), Html.FROM_HTML_MODE_LEGACY));
        cancel.setOnClickListener(v -> {
            if (tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
        });
        // Dismisses before calling the listener, so the dialog is already closed when the
        // mini-program request chain starts.
        ok.setOnClickListener(v -> {
            if (tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            listener.onConfirm();
        });
        tipsDialog.setContentView(view);
        // A back press closes the dialog like the cancel button, without calling the listener.
        tipsDialog.setCancelable(true);
        tipsDialog.show();

    }

    /**
     * Only two native paths are recognised. The home path switches the main screen to index 0, the
     * lock message path opens lock records, and any other path shows a redirect-failed toast.
     */
    private void goToAppClass(MiniAppInfo rnRouterBean) {
        // The provider is scoped to the current activity, which must implement
        // ViewModelStoreOwner, so changeIndex reaches that activity's MainViewModel.
        ViewModelProvider activityScopeProvider = new ViewModelProvider((ViewModelStoreOwner) getCurrentActivity());
        if (TextUtils.equals(rnRouterBean.getPagePath(), "selsavex://page/home")) {//切换首页
            MainViewModel mainScopeViewModel = activityScopeProvider.get(MainViewModel.class);
            mainScopeViewModel.changeIndex(0);
        } else if (TextUtils.equals(rnRouterBean.getPagePath(), "selsavex://page/lock/message")) {//开门记录
            BaseMvvmApplication mvvmApplication = (BaseMvvmApplication) getCurrentActivity().getApplicationContext();
            ShareViewModel viewModel = new ViewModelProvider(mvvmApplication, ViewModelProvider.AndroidViewModelFactory.getInstance(mvvmApplication)).get(ShareViewModel.class);
            // Without a current lock or its Wi-Fi serial number there are no records to open, so
            // the user is asked to bind a device instead.
            if (viewModel.getCurrentWifiLockInfo() == null || viewModel.getCurrentWifiLockInfo().getWifiSN() == null) {
                ToastUtils.showShort(getCurrentActivity().getString(R.string.please_bind_device));
                return;
            }
            // Locks whose function set passes isFunction137 or equals "243" open
            // LockRecordActivity; all others go through ActivityRouter.startLockRecord with a 0
            // argument.
            if (FunctionUtil.isFunction137(viewModel.getCurrentWifiLockInfo().getFunctionSet()) || TextUtils.equals(viewModel.getCurrentWifiLockInfo().getFunctionSet(), "243")) {
                LockRecordActivity.startActivity(getCurrentActivity(), viewModel.getCurrentWifiLockInfo().getWifiSN());
            } else {
                ActivityRouter.getInstance().startLockRecord(getCurrentActivity(), viewModel.getCurrentWifiLockInfo().getWifiSN(), 0);
            }


        } else {
            ToastUtils.showShort(getCurrentActivity().getString(R.string.native_redirect_failed));
        }
    }
}
