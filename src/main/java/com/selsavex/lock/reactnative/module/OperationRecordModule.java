/*
 * Opens operation-record media for JavaScript. onClickMediaRecord asks the server for a signed
 * video over a time range. When the video is still valid it opens a playback screen. When it has
 * expired it saves device data and opens an H5 page carrying the returned data token. Server
 * failures show a toast and reject the promise; every success path resolves with null.
 */
package com.selsavex.lock.reactnative.module;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;

import unnamed.ApiRequests;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.H5Navigator;
import unnamed.HomeDeviceManager;
import com.facebook.react.module.annotations.ReactModule;
import unnamed.ResultObserver;

/**
 * 开锁记录模块
 */
@ReactModule(name = OperationRecordModule.MODULE_NAME)
public class OperationRecordModule extends ReactContextBaseJavaModule {

    /**
     * 模块名
     */
    public final static String MODULE_NAME = "OperationRecordModule";

    /**
     * React上下文
     */
    private ReactApplicationContext reactContext;

    public OperationRecordModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }


    /**
     * 开启多媒体记录
     */
    @ReactMethod
    private void onClickMediaRecord(String wifiSn, String url, Double startTime, Double endTime, String title, String describe, Promise promise) {
        // Times arrive from JavaScript as Double and are cut to long by longValue, so 12.7 becomes
        // 12.
        ApiRequests2.getSignedVideo(wifiSn, startTime.longValue(), endTime.longValue()).subscribe(
                new ResultObserver<BaseResult<SignedVideoBean>>() {
                    @Override
                    public void onFailed(BaseResult<SignedVideoBean> result) {
                        // The server message is shown to the user and also becomes the rejection
                        // message.
                        ToastUtils.showShort(result.getMsg());
                        promise.reject(new Exception(result.getMsg()));

                    }

                    @Override
                    public void onSuccess(BaseResult<SignedVideoBean> result) {
                        // An expired video takes the H5 route and returns early; a valid one falls
                        // through to playback.
                        if (result.getData().isExpired()) {
                            // When the lock is not known locally, the save call is made with
                            // isAdmin 0 and an empty pid.
                            int isAdmin = 0;
                            String pid = "";
                            WifiLockInfo wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSn);
                            if (wifiLockInfo != null) {
                                isAdmin = wifiLockInfo.getIsAdmin();
                                pid = wifiLockInfo.getPid();
                            }
                            ApiRequests.saveWechatDeviceData(wifiSn, pid, isAdmin, url, H5Navigator.buildCommonParams(wifiSn)).subscribe(new ResultObserver<BaseResult>() {
                                @Override
                                public void onFailed(BaseResult result) {
                                    ToastUtils.showShort(result.getMsg());
                                    promise.reject(new Exception(result.getMsg()));
                                }

                                @Override
                                public void onSuccess(BaseResult result) {
                                    String baseH5Url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                                    // The saved record's data is appended as the dataToken query
                                    // value of the H5 hash route.
                                    String h5Url = baseH5Url + "#/cloudActiveCode?dataToken=" + result.getData();

                                    Intent intent = new Intent(reactContext, JavascriptCallNativeActivity.class);
                                    intent.putExtra("url", h5Url);
                                    intent.putExtra("noTitle", true);
                                    intent.putExtra("pubParam", true);
                                    // The name of the launching activity is passed as "from", or
                                    // an empty string when there is none.
                                    intent.putExtra("from", getCurrentActivity() != null ? getCurrentActivity().getLocalClassName() : "");
                                    if (getCurrentActivity() != null) {
                                        getCurrentActivity().startActivity(intent);
                                    }
                                    // The promise resolves even when no current activity exists
                                    // and nothing was started.
                                    promise.resolve(null);
                                }
                            });
                            return;
                        }
                        // The extras carry the signed URL, thumbnail, pack type and the caller's
                        // title and description for the playback screen.
                        Intent intent = new Intent(getReactContext(OperationRecordModule.this), RecordPlaybackActivity.class);
                        intent.putExtra("wifiSn", wifiSn);
                        intent.putExtra("video_local_url", result.getData().getSigneVideoUrl());
                        intent.putExtra("video_preview_img_url", result.getData().getThumbUrl());
                        intent.putExtra("video_format_type", result.getData().getVideoPackType());
                        intent.putExtra("record_type", "event");
                        intent.putExtra("record_title", title);
                        intent.putExtra("record_abstract", describe);
                        if (getCurrentActivity() != null) {
                            getCurrentActivity().startActivity(intent);
                        }
                        promise.resolve(null);
                    }
                });
    }

    /**
     * 网关ID为空时返回 false
     */
    @ReactMethod
    private void syncActivityRecord(String gatewayId, Double time, Promise promise) {
        if (TextUtils.isEmpty(gatewayId)) {
            promise.resolve(false);
        }
    }

    private void sendEvent(String eventName, @Nullable String params) {
        //通过ReactContext发送事件到RN
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(
                eventName,params);
    }

    /**
     * Static accessor for the module's stored context, used here as the context of the playback
     * intent.
     */
    public static ReactApplicationContext getReactContext(OperationRecordModule module) {
        return module.reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
