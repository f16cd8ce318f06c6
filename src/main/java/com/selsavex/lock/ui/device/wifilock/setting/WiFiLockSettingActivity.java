/*
 * Runs the settings screen of a Wi-Fi lock and the work behind it: opening sub-screens, deleting
 * the lock, and pulling a log file from the lock over Bluetooth and uploading it. The activity
 * binds the layout to WiFiLockSettingStateViewMode, to the application-wide ShareViewModel and to
 * a SettingClickHandler. Every click goes through the handler, and every result comes back through
 * LiveData the activity observes. ShareViewModel's current lock feeds initState, which fills the
 * switch states that the rest of the code reads back through getInfo. initViewModel assigns both
 * view model fields, and getDataBindingConfig and init read them, so initViewModel must have run
 * first.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.databinding.WifiLockSettingActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.toolkit.FileUtils;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.dialog.UploadDeviceLogDialogFragment;
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.DoorbellDoNotDisturbActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiRequests;
import unnamed.ApiResultCallback;
import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.DeviceApi;
import unnamed.H5Navigator;
import unnamed.HomeDeviceManager;
import unnamed.HttpObserver;
import unnamed.LockApi;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtils;
import unnamed.ResultObserver;
import unnamed.SpUtil;
import unnamed.TraceLogger;
import unnamed.UserSession;

/**
 * Screen state lives in the nested view model. The click handler and the static accessors at the
 * end reach the activity's private fields.
 */
public class WiFiLockSettingActivity extends BaseActivity {
    /**
     * Application-scoped view model that other screens share. It holds the current lock, the
     * Bluetooth state and cloud-storage data.
     */
    private ShareViewModel shareViewModel;
    /**
     * Activity-scoped view model holding the switch states, the delete result and the log-download
     * state.
     */
    private WiFiLockSettingStateViewMode viewModel;

    /**
     * Created lazily in openWebPage as an H5Navigator unless setCloudStorageService has set it
     * before.
     */
    private CloudStorageService cloudStorageService;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Registers three layout variables: viewModel, shareViewModel and clickEvent. The layout's
        // click bindings call methods on the SettingClickHandler created here.
        return new DataBindingConfig(R.layout.wifi_lock_setting_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new SettingClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        // Each cloud-storage result opens the web page in JavascriptCallNativeActivity. The URL is
        // the base URL plus "smart-h5/app_web_h5/#/cloudStorage?dataToken=" and the result's data.
        // For a token abc, the URL ends in "#/cloudStorage?dataToken=abc".
        shareViewModel.cloudStorageData.observe(this, saveCloudStorageBean -> {
            String tempUrl = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
            tempUrl += "#/cloudStorage" + "?dataToken=" + saveCloudStorageBean.getResult().getData();

            Intent intent = new Intent(this, JavascriptCallNativeActivity.class);
            intent.putExtra("url", tempUrl);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("from", "WiFiLockFragment");
            startActivity(intent);
        });


        // Only code 200 counts as a deletion. Codes -1 (offline, unknown lock or request failure),
        // 101 (Bluetooth unbind error) and any server code only hide the loading view and show the
        // message.
        viewModel.isDelete.observe(this, o -> {
            if (o.getCode() == 200) {
                // The Bluetooth MAC is read before the device is removed, so the delayed task
                // below still has it.
                String bleMac = WiFiLockSettingStateViewMode.getInfo(viewModel).getBleMac();
                shareViewModel.putDeviceIsDeleteTag(WiFiLockSettingStateViewMode.getInfo(viewModel).getWifiSN());
                HomeDeviceManager.getInstance().deleteDevice(WiFiLockSettingStateViewMode.getInfo(viewModel).getWifiSN());
                shareViewModel.refreshDeviceFromLocal(new RefreshBean(WiFiLockSettingActivity.class.getSimpleName()));
                // Waits 1000 ms after the list refresh, then drops the deleted lock's Bluetooth
                // link, reconnects the remaining devices and closes the screen.
                getHandler().postDelayed(() -> {
                    Logger.d("删除断开设备 3 = " + BleManager.getInstance().isDeviceConnected(bleMac));
                    BleManager.getInstance().disconnectByMac(bleMac);
                    BleManager.getInstance().reconnectAll();
                    hideLoading();
                    finish();
                }, 1000);
            } else {
                hideLoading();
                toast(o.getMsg());
            }
        });

        ((WifiLockSettingActivityBinding) binding).titleBar.setOnClickListener(v -> {
            //弹框选择软解或硬解播放器
            if (FileUtils.checkTapCount(10, 2000)) {
                // The player choice is stored per lock under the lock's wifiSN followed by
                // "video_player_type". The value is "video_player_type_ijk" or
                // "video_player_type_exo", and the button for the stored choice is drawn red.
                String key = shareViewModel.getCurrentWifiLockInfo().getWifiSN() + "video_player_type";
                String videoPlayerTypeKey = PreferenceUtils.getString(key);
                new CommonAlertDialog.Builder().hideTitleView().setContent("请选择播放器").setConfirmWithColor("软解播放器", "video_player_type_ijk".equals(videoPlayerTypeKey) ? CommonAlertDialog.RED : CommonAlertDialog.BLACK).setCancelWithColor("硬解播放器", "video_player_type_exo".equals(videoPlayerTypeKey) ? CommonAlertDialog.RED : CommonAlertDialog.BLACK).setCancelable2(false).setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String text) {
                        // The confirm button stores the ijk value.
                        PreferenceUtils.putString(key, "video_player_type_ijk");
                    }

                    @Override
                    public void onCancelClick(View view) {
                        // The cancel button stores the exo value.
                        PreferenceUtils.putString(key, "video_player_type_exo");
                    }
                }).build().show(this);
            }

        });


    }

    @Override
    public void initViewModel() {
        // setResult carries a map with "data" (a BaseResult), "name" (the new nickname) and, when
        // data is null, "msg".
        viewModel = getActivityScopeViewModel(WiFiLockSettingStateViewMode.class);
        viewModel.setResult.observe(this, map -> {
            hideLoading();
            BaseResult result = (BaseResult) map.get("data");
            if (result != null) {
                toast(result.getMsg());
                if (result.getCode() == 200) {
                    // On code 200 the cached lock object is changed in place and posted again.
                    // That re-runs the currentWiFiLockInfo observer below, so initState sees the
                    // new nickname.
                    WifiLockInfo tempInfo = shareViewModel.currentWiFiLockInfo.getValue();
                    tempInfo.setLockNickname((String) map.get("name"));
                    shareViewModel.currentWiFiLockInfo.postValue(tempInfo);
                }
            } else {
                String msg = (String) map.get("msg");
                toast(msg);
            }
        });
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Every change of the current lock rebuilds the switch states, so the view model always
        // mirrors the shared lock info.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            viewModel.initState(wifiLockInfo);
        });
        // An alarm event shows a single-button dialog only when the current lock reports its reset
        // status. Confirming closes the screen.
        shareViewModel.getAlarmBleDevice().observe(this, alarmBleDeviceEvent -> {
            if (!WiFiLockSettingStateViewMode.getInfo(viewModel).getRestStatus()) return;
            CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                    .setSingleButton()
                    .setTitle(getResources().getString(R.string.lock_record_reset))
                    .setContent(getResources().getString(R.string.redistribute_network))
                    .setCancelable2(false)
                    .build();
            dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String text) {
                    finish();
                }
            });
            dialog.show(this);
        });
    }


    /**
     * 展示上传日志弹窗
     */
    private void showUploadDeviceLogDialog() {
        // Opening the dialog while a download runs would start a second Bluetooth transfer, so the
        // call is dropped.
        if (WiFiLockSettingStateViewMode.isDownloadingLog(viewModel)) {
            TraceLogger.log("showUploadDeviceLogDialog 日志正在下载中，忽略重复请求");
            return;
        }

        UploadDeviceLogDialogFragment dialog = UploadDeviceLogDialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "UploadDeviceLogDialogFragment");

        // 取消日志下载
        dialog.setOnClickListener(new UploadDeviceLogDialogFragment.ClickCallback() {

            @Override
            public void onClick() {
                // Cancelling from the dialog clears the download flag and stops the transfer.
                WiFiLockSettingStateViewMode.stopLogDownload(viewModel);
            }
        });


        // Removes observers left from an earlier dialog. Without this, each reopening would stack
        // another observer bound to a stale dialog instance.
        if (viewModel.downloadLogProgress.hasActiveObservers()) {
            viewModel.downloadLogProgress.removeObservers(this);
        }
        // Progress is pushed to the dialog only while it is visible.
        viewModel.downloadLogProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (dialog != null) {
                    if (dialog.isVisible()) {
                        dialog.updateProgressbar(integer);
                    }
                }
            }
        });

        if (viewModel.logTipsMsg.hasActiveObservers()) {
            viewModel.logTipsMsg.removeObservers(this);
        }
        // Every final outcome arrives here as a message: download failure, missing file,
        // upload-URL error, upload failure or submit result. So any of them closes the dialog.
        viewModel.logTipsMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                dialog.dismiss();
                toast(msg);
            }
        });
        // Runs last, so both observers are in place before any progress or message can be posted.
        viewModel.queryLogInfo();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // After state restore, the switch states are rebuilt from the shared lock. A null lock
        // leaves them unchanged.
        super.onRestoreInstanceState(savedInstanceState);
        // 恢复后重新初始化状态
        WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
        if (info != null) {
            viewModel.initState(info);
        }
    }

    /**
     * Holds the lock shown on this screen and runs the delete request and the log download/upload
     * chain. Results go back only through the LiveData fields.
     */
    public static class WiFiLockSettingStateViewMode extends BaseViewModel {
        /**
         * pirState, watchModeState and screenState are true only when the matching lock field
         * equals 1.
         */
        public final MutableLiveData<Boolean> pirState = new MutableLiveData<>();
        public final MutableLiveData<Boolean> watchModeState = new MutableLiveData<>();
        public final MutableLiveData<Boolean> screenState = new MutableLiveData<>();
        public final MutableLiveData<Boolean> supportUnlockSettings = new MutableLiveData<>();
        /**
         * Starts true, so the AI entry is shown until initState evaluates the function set.
         */
        public final MutableLiveData<Boolean> supportAISettings = new MutableLiveData<>(true);
        /**
         * isDelete is a SingleLiveEvent, so each delete outcome reaches the activity's observer
         * once. It carries both successes and failures.
         */
        public final SingleLiveEvent<BaseResult> isDelete = new SingleLiveEvent<>();
        public final MutableLiveData<Map> setResult = new MutableLiveData<>();
        /**
         * Null until initState gets a non-null lock. getInfo, the delete cleanup and the log
         * methods all read it.
         */
        private WifiLockInfo info;

        // 日志下载进度通知
        public final SingleLiveEvent<Integer> downloadLogProgress = new SingleLiveEvent<>();
        /**
         * Single channel for every final log message. The activity dismisses the upload dialog on
         * each one.
         */
        public final SingleLiveEvent<String> logTipsMsg = new SingleLiveEvent<>();
        /**
         * File path that is both the Bluetooth download target and the upload source. setLogFiles
         * sets it before queryLogInfo.
         */
        private String logFiles;
        // 日志下载标记，避免重复下载
        private volatile boolean isDownloadingLog = false;
        private WifiLockLogDownloader logFileDownloader;

        /**
         * Does nothing when no download runs. Otherwise it clears the flag, cancels and drops the
         * downloader, and resets progress to 0.
         */
        private void cancelDownloadLog() {
            if (!isDownloadingLog) {
                TraceLogger.log("cancelDownloadLog 日志未在下载中，忽略取消操作");
                return;
            }
            isDownloadingLog = false;
            TraceLogger.log("用户取消了日志下载");
            if (logFileDownloader != null) {
                logFileDownloader.cancel();
                logFileDownloader = null;
            }
            downloadLogProgress.postValue(0);
        }

        /**
         * Local cleanup after the server confirms an unbind. VoIP locks have their tip flag reset
         * under "voip_tips_<userId>_<wifiSN>"; for user u1 and SN S9 that is "voip_tips_u1_S9".
         * Short-range Bluetooth locks are disconnected after scanning stops. The result goes to
         * isDelete last.
         */
        private void deleteDeviceSuccess(BaseResult result) {
            if (FunctionUtil.isVoip(info.getFunctionSet())) {
                SpUtil.putValue(String.format("voip_tips_%s_%s", UserSession.getInstance().getUserId(), info.getWifiSN()), false);
            }
            HomeDeviceManager.getInstance().deleteDevice(info.getWifiSN());
            if (FunctionUtil.isShortBle(info.getFunctionSet())){
                Logger.d("删除断开设备 0 = " + BleManager.getInstance().isDeviceConnected(info.getBleMac()));
                BleManager.getInstance().stopScan();
                BleManager.getInstance().disconnectByMac(info.getBleMac());
                BleManager.getInstance().reconnectAll();

            }
            isDelete.postValue(result);
        }

        /**
         * 初始化数据
         *
         * @param info wifi锁设备
         */
        public void initState(WifiLockInfo info) {
            if (info == null) return;
            this.info = info;
            // setValue updates at once and needs the main thread. The postValue calls below are
            // queued to the main thread instead.
            supportUnlockSettings.setValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 208, 209, 181, 182, 196));
            supportAISettings.setValue(FunctionUtil.isThemeDynamicOrAiVoice(info.getFunctionSet()));

            pirState.postValue(info.getStay_status() == 1);
            watchModeState.postValue(info.getWatchSwitch() == 1);
            screenState.postValue(info.getScreenLightSwitch() == 1);
        }


        /**
         * 删除锁
         */
        private void deleteOldLock(String wifiSN) {
            // Unbind path used when the lock is neither short-range Bluetooth nor matched by
            // isDeprecatedFunction.
            LockApi.unbindWifiLockShare(wifiSN, MyApplication.getInstance().getUid())
                    .subscribe(new HttpObserver<com.selsavex.lock.publiclibrary.http.result.BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // addDisposable hands the subscription to BaseViewModel.
                            addDisposable(d);
                        }

                        @Override
                        public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResultHttp) {
                            BaseResult result = new BaseResult();
                            result.setMsg(baseResultHttp.getMsg());
                            // The server returns the code as text. A non-numeric code would make
                            // Integer.parseInt throw NumberFormatException.
                            result.setCode(Integer.parseInt(baseResultHttp.getCode()));
                            isDelete.postValue(result);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            BaseResult result = new BaseResult();
                            // Network and other failures become code -1 with the delete-failed
                            // text, the same shape postDeleteFailed uses.
                            result.setMsg(LanguageUtil.mContext.getResources().getString(R.string.delete_fialed));
                            result.setCode(-1);
                            isDelete.postValue(result);
                        }

                        @Override
                        public void onSuccess(com.selsavex.lock.publiclibrary.http.result.BaseResult optional) {
                            // Reloads the device list with getAllDevicesByMqtt(true). Then it
                            // removes five caches keyed by prefix plus SN; for SN S9 the first key
                            // is "WifiLockAlarmRecordS9".
                            MyApplication.getInstance().getAllDevicesByMqtt(true);
                            //删除成功后，把该wifiSN相关缓存都删除
                            SpUtil.remove("WifiLockAlarmRecord" + wifiSN);
                            SpUtil.remove("WifiLockOperationRecord" + wifiSN);
                            SpUtil.remove("wifiLockOpenCount" + wifiSN);
                            SpUtil.remove("WifiLockShareUserList" + wifiSN);
                            SpUtil.remove("WifiLockPasswordList" + wifiSN);

                            BaseResult result = new BaseResult();
                            result.setMsg(optional.getMsg());
                            result.setCode(Integer.parseInt(optional.getCode()));
                            // Only this success path runs deleteDeviceSuccess, so failures leave
                            // the device in HomeDeviceManager.
                            notifyDeleteResult(WiFiLockSettingStateViewMode.this, result);
                        }
                    });
        }


        /**
         * 删除视频锁
         */
        private void deleteOldVideo(String wifiSN) {
            // Path for locks matched by isDeprecatedFunction. It goes through bindWifiLockUid with
            // the current user's id.
            LockApi.bindWifiLockUid(wifiSN, UserSession.getInstance().getUserId()).subscribe(new HttpObserver<WifiLockVideoBindResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResultHttp) {
                    BaseResult result = new BaseResult();
                    result.setMsg(baseResultHttp.getMsg());
                    result.setCode(Integer.parseInt(baseResultHttp.getCode()));
                    isDelete.postValue(result);
                }

                @Override
                public void onFailed(Throwable e) {
                    BaseResult result = new BaseResult();
                    result.setMsg(LanguageUtil.mContext.getResources().getString(R.string.delete_fialed));
                    result.setCode(-1);
                    isDelete.postValue(result);
                }

                @Override
                public void onSuccess(WifiLockVideoBindResult optional) {
                    // On success it clears the same five caches as deleteOldLock plus the
                    // visitor-record cache, six keys in all.
                    MyApplication.getInstance().getAllDevicesByMqtt(true);
                    //删除成功后，把该wifiSN相关缓存都删除
                    SpUtil.remove("WifiLockAlarmRecord" + wifiSN);
                    SpUtil.remove("WifiLockOperationRecord" + wifiSN);
                    SpUtil.remove("wifiLockOpenCount" + wifiSN);
                    SpUtil.remove("WifiLockShareUserList" + wifiSN);
                    SpUtil.remove("WifiLockPasswordList" + wifiSN);
                    SpUtil.remove("wifi_video_lock_visitor_record" + wifiSN);

                    BaseResult result = new BaseResult();
                    result.setMsg(optional.getMsg());
                    result.setCode(Integer.parseInt(optional.getCode()));
                    notifyDeleteResult(WiFiLockSettingStateViewMode.this, result);
                }
            });
        }

        /**
         * Failure used when no request is sent: code -1 with the localized delete-failed text.
         */
        private void postDeleteFailed() {
            BaseResult result = new BaseResult();
            result.setMsg(LanguageUtil.mContext.getResources().getString(R.string.delete_fialed));
            result.setCode(-1);
            isDelete.postValue(result);
        }

        /**
         * 删除设备
         */
        public void deleteDevice(String wifiSN) {
            // BLE locks unbind through DeviceApi. Others use the video or the old lock endpoint,
            // chosen by isDeprecatedFunction. Without network, or when the SN is not known to
            // HomeDeviceManager, a failure with code -1 is posted to isDelete.
            if (!NetworkUtil.isAvailable()) {//没有网络的时候
                // The toast appears right away, and the posted failure also makes the activity
                // hide its loading view and toast again.
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                postDeleteFailed();
                return;
            }
            // A lock unknown to HomeDeviceManager can't be routed to an endpoint, so it fails at
            // once.
            WifiLockInfo lockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSN);
            if (lockInfo == null) {
                postDeleteFailed();
                return;
            }
            // reconnectAll runs before any unbind request is sent, on every path that passed the
            // checks above.
            BleManager.getInstance().reconnectAll();

            if (FunctionUtil.isShortBle(lockInfo.getFunctionSet())) {
                DeviceApi.unbindDevice(wifiSN).subscribe(new ResultObserver<BaseResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the Bluetooth-lock unbind are logged with their cause and
                        // mapped to code 101 with the server-data-error text.
                        super.onError(e);
                        if (e.getCause() != null) {
                            Logger.d("delete device err info : " + e.getCause().getMessage() + ", reason :" + e.getMessage());
                        } else {
                            Logger.d("delete device err info reason :" + e.getMessage());
                        }
                        BaseResult baseResult = new BaseResult();
                        baseResult.setCode(101);
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.server_data_error));
                        isDelete.postValue(baseResult);
                    }

                    @Override
                    public void onFailed(BaseResult optional) {
                        // A server-side refusal is passed through unchanged, with its own code and
                        // message.
                        isDelete.postValue(optional);
                    }

                    @Override
                    public void onSuccess(BaseResult optional) {
                        notifyDeleteResult(WiFiLockSettingStateViewMode.this, optional);
                    }
                });
            } else {
                if (FunctionUtil.isDeprecatedFunction(lockInfo.getFunctionSet())) {
                    deleteOldVideo(wifiSN);
                } else {
                    deleteOldLock(wifiSN);
                }
            }
        }

        /**
         * Must be called before queryLogInfo. startBleLogUpload sets it to CACHE/log.bin under the
         * app's external files directory.
         */
        public void setLogFiles(String logFiles) {
            this.logFiles = logFiles;
        }

        /**
         * postValue lets this be called from OkHttp's and the downloader's callback threads.
         */
        public void logMsgOpera(String msg) {
            logTipsMsg.postValue(msg);
        }

        /**
         * 查询日志信息
         */
        public void queryLogInfo() {
            // 1. 检查是否已经在下载中
            if (isDownloadingLog) {
                TraceLogger.log("日志正在下载中，忽略重复请求");
                return;
            }
            // 标记为正在下载
            isDownloadingLog = true;
            BleConnection2 deviceConnector = getDeviceConnector();
            if (deviceConnector == null) {
                isDownloadingLog = false;
                return;
            }
            // 2. 开始下载日志
            logFileDownloader = new WifiLockLogDownloader();
            // Streams the log over the current Bluetooth connection into the logFiles path,
            // reporting percentages through onProgress.
            logFileDownloader.startDownload(
                    deviceConnector,
                    this.logFiles,
                    new WifiLockLogDownloader.LogDownloadCallback() {

                        @Override
                        public void onFinished(boolean success, File file) {
                            // 清除下载标记
                            isDownloadingLog = false;
                            logFileDownloader = null;

                            if (success) {
                                TraceLogger.log("日志文件下载完成，保存路径: " + logFiles);
                                // A successful download moves on to fetching an upload URL. A
                                // failed one ends with the retry message.
                                uploadLogFileToServer();
                            } else {
                                TraceLogger.log("日志文件下载失败");
                                logMsgOpera(SelsavexApplication.getStringByResId(R.string.get_log_failed_retry));
                            }
                        }

                        @Override
                        public void onProgress(int percent) {
                            downloadLogProgress.postValue(percent);
                        }
                    }
            );
        }

        /**
         * 获取当前连接的设备连接
         * */
        private BleConnection2 getDeviceConnector() {
            // Looks up the live connection by the current lock's MAC. initState must have set
            // info, or this dereferences null.
            BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(info.getBleMac());
            if (bleConnection == null) {
                TraceLogger.log("设备连接器为空，无法查询日志");
                return null;
            }
            return bleConnection;
        }

        /**
         * 开始上传日志文件
         */
        private void uploadLogFileToServer() {
            TraceLogger.log("请求上传地址");
            // Asks the server for a presigned upload URL for this lock's wifiSN.
            ApiRequests.getLogPresignedUrl(info.getWifiSN()).subscribe(new ResultObserver<BaseResult<Map<String, Object>>>() {
                @Override
                public void onSuccess(BaseResult<Map<String, Object>> optional) {
                    // The URL must be under "presignedUrl" in the data map. Otherwise the server
                    // message is shown and the chain stops.
                    if (optional.getData() != null && optional.getData().containsKey("presignedUrl")) {
                        String presignedUrl = (String) optional.getData().get("presignedUrl");
                        TraceLogger.log("获取到上传地址，开始上传文件");
                        uploadFileToPresignedUrl(presignedUrl);
                    } else {
                        logMsgOpera(optional.getMsg());
                    }
                }

                @Override
                public void onFailed(BaseResult<Map<String, Object>> o) {
                    TraceLogger.log("请求上传地址失败: " + o.getMsg());
                    logMsgOpera(o.getMsg());
                }
            });
        }

        /**
         * 上传文件到预签名URL
         */
        private void uploadFileToPresignedUrl(String url) {
            // 1.准备文件
            File file = new File(logFiles);
            // The file should exist after a successful download. If it doesn't, the chain ends
            // with the file-not-found message.
            if (!file.exists()) {
                TraceLogger.log("日志文件不存在，无法上传");
                logMsgOpera(SelsavexApplication.getStringByResId(R.string.wifi_video_lock_find_file_show_toast));
                return;
            }
            // 2. 创建OkHttp客户端
            OkHttpClient client = new OkHttpClient();
            // 3. 准备上传请求
            RequestBody requestBody = RequestBody.create(file, MediaType.parse(""));
            // Sends the raw file as a PUT body to the presigned URL with no extra headers.
            Request request = new Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .build();

            // enqueue is asynchronous, and its callbacks run on an OkHttp worker thread, which is
            // why results go through logMsgOpera's postValue.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    TraceLogger.log("上传日志文件失败: " + e.getMessage());
                    e.printStackTrace();
                    logMsgOpera(SelsavexApplication.getStringByResId(R.string.upload_failed_retry));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful covers HTTP 200 to 299. Only then is the same URL submitted
                    // with submitLockLog to record the upload against the lock.
                    if (response.isSuccessful()) {
                        TraceLogger.log("分片上传成功：" + response.body().string());
                        ApiRequests.submitLockLog(info.getWifiSN(), url).subscribe(new ResultObserver<BaseResult>() {
                            @Override
                            public void onFailed(BaseResult o) {
                                logMsgOpera(o.getMsg());
                            }

                            @Override
                            public void onSuccess(BaseResult o) {
                                logMsgOpera(o.getMsg());
                            }
                        });
                    } else {
                        // Any other status logs the code and the body, then ends with the
                        // upload-failed message.
                        TraceLogger.log("上传失败，code：" + response.code());
                        TraceLogger.log("错误信息：" + response.body().string());
                        logMsgOpera(SelsavexApplication.getStringByResId(R.string.upload_failed_retry));
                    }
                }
            });
        }

        /**
         * Static accessors giving the activity and the click handler access to the view model's
         * private state and methods.
         */
        public static WifiLockInfo getInfo(WiFiLockSettingStateViewMode v) {
            return v.info;
        }

        public static boolean isDownloadingLog(WiFiLockSettingStateViewMode v) {
            return v.isDownloadingLog;
        }

        public static String getLogFiles(WiFiLockSettingStateViewMode v) {
            return v.logFiles;
        }

        /**
         * Sets the flag directly, skipping the guard in queryLogInfo and the cleanup in
         * cancelDownloadLog.
         */
        public static void setDownloadingLog(WiFiLockSettingStateViewMode v, boolean downloading) {
            v.isDownloadingLog = downloading;
        }

        public static void setLogFileDownloader(WiFiLockSettingStateViewMode v, WifiLockLogDownloader wifiLockLogDownloader) {
            v.logFileDownloader = wifiLockLogDownloader;
        }

        /**
         * Same as the dialog's cancel: a no-op unless a download is running.
         */
        public static void stopLogDownload(WiFiLockSettingStateViewMode v) {
            v.cancelDownloadLog();
        }

        /**
         * Runs the local cleanup and posts the result. Both unbind paths call it only on success.
         */
        public static void notifyDeleteResult(WiFiLockSettingStateViewMode v, BaseResult baseResult) {
            v.deleteDeviceSuccess(baseResult);
        }

        /**
         * Enters the chain at the PUT step. logFiles must already point at an existing file.
         */
        public static void startUploadFile(WiFiLockSettingStateViewMode v, String str) {
            v.uploadFileToPresignedUrl(str);
        }

        /**
         * Enters the chain at the presigned-URL request, skipping the Bluetooth download.
         */
        public static void startUploadLogFile(WiFiLockSettingStateViewMode v) {
            v.uploadLogFileToServer();
        }
    }

    /**
     * 视图监听器
     */
    public class SettingClickHandler extends BaseClickProxy {
        /**
         * 未配网时弹框提示
         */
        public final boolean checkDistributedNetwork() {
            // Returns true when the lock isn't on a network, after showing a dialog. Callers
            // return early on true.
            if (!WiFiLockSettingStateViewMode.getInfo(viewModel).getDistributedNetwork()) {
                showNotConnectedDialog();
                return true;
            }
            return false;
        }

        /**
         * 低电量下不能设置
         */
        private boolean checkLowBattery() {
            // 电量小于等于20， 不能设置开关
            if (WiFiLockSettingStateViewMode.getInfo(viewModel).getPower() <= 20) {
                showSingleBtnMsgDialog(getString(R.string.forbid_set_when_low_battery_before_change), this::ignoreSingleButtonClick);
                return true;
            }
            return false;
        }

        public void openLockSettings(View view) {
            startActivity(OpenLockSettingActivity.class);
        }

        /**
         * Opens the cloud-order route through the same web flow as cloud storage.
         */
        public void openCloudOrder(View view) {
            if (checkDistributedNetwork()) return;
            String url = "#/cloudOrder";
            openWebPage(url);
        }

        public void openPirSettings(View view) {
            if (checkDistributedNetwork()) return;
            startActivity(PirSettingActivity.class);
        }

        public void openRearScreenSettings(View view) {
            startActivity(WifiLockDoorRearScreenActivity.class);
        }

        public void openSceneLink(View view) {

            // The network check runs before the distribution check, so offline users get the
            // no-network toast rather than the dialog.
            if (!NetworkUtil.isAvailable()) {//没有网络的时候
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            if (checkDistributedNetwork()) return;
            // Opens the React Native scene-link page with the current lock's wifiSN as "esn".
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/setting/scene-link");
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        public void openSecuritySettings(View view) {
            Bundle bundle = new Bundle();
            startActivity(SecuritySettingActivity.class, bundle);
        }

        public void startBleLogUpload(View view) {
            // Sets the log path before anything else, because the upload dialog starts
            // queryLogInfo, which reads it.
            viewModel.setLogFiles(getExternalFilesDir("") + File.separator + "CACHE/log.bin");

            // Replaces any earlier Bluetooth-state observer, so repeated clicks don't open the
            // dialog more than once per event.
            if (shareViewModel.getBLEState().hasActiveObservers()) {
                shareViewModel.getBLEState().removeObservers(WiFiLockSettingActivity.this);
            }
            //连接成功后，上传日志
            shareViewModel.getBLEState().observe(WiFiLockSettingActivity.this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    // State 2 opens the upload dialog. A negative state hides the loading view and
                    // shows a failure toast only if the lock isn't ready.
                    if (bleStateEvent.state == 2) {
                        hideLoading();
                        WiFiLockSettingActivity.callShowUploadDeviceLogDialog(WiFiLockSettingActivity.this);
                    } else if (bleStateEvent.state < 0) {
                        hideLoading();
                        if (!BleManager.getInstance().isDeviceReady(WiFiLockSettingStateViewMode.getInfo(viewModel).getBleMac())) {
                            toast(getString(R.string.ble_connect_fail));
                        }
                    }
                }
            });
            // Nothing connects until the user confirms this note.
            showMsgDialog(getString(R.string.tips), getString(R.string.upload_bt_note), (view1, text) -> onUploadNoteConfirmed(view1, text));
        }

        public void openVoiceSettings(View view) {
            startActivity(DeviceVoiceSettingActivity.class);
        }

        public void openWiFiDetail(View view) {
            startActivity(DeviceWiFiDetailActivity.class);
        }

        public void openAdvancedSettings(View view) {
            startActivity(WiFiLockAdvancedSettingsActivity.class);
        }

        public void openAiSettings(View view) {
            // AI settings need a lock that is on a network and above 20 percent power.
            if (checkDistributedNetwork()) return;
            if (checkLowBattery()) return;
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/setting/ai-settings");
            bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        }

        public void openCloudStorage(View view) {
            if (checkDistributedNetwork()) return;
            String url = "#/cloudStorage";
            openWebPage(url);
        }

        public void showDeleteRecordsDialog(View view) {
            // The body text joins three record-deletion notes with newlines, in gray.
            TextView textView = new TextView(WiFiLockSettingActivity.this);
            textView.setTextColor(getColor(R.color.gray));
            textView.setText(LanguageUtil.mContext.getString(R.string.record_will_be_deleted1) + "\n" + LanguageUtil.mContext.getString(R.string.record_will_be_deleted2) + "\n" + LanguageUtil.mContext.getString(R.string.record_will_be_deleted3));
            CommonAlertDialog confirm = new CommonAlertDialog.Builder().setTitle(getString(R.string.sure_to_close_it2)).setContentView(textView).setConfirmWithColor(getString(R.string.confirm), CommonAlertDialog.BLUE).build();
            // Only the confirm button starts deletion.
            confirm.setCallback(this::confirmDeleteDevice);
            confirm.show(WiFiLockSettingActivity.this);
        }

        public void openDoorInfo(View view) {
            startActivity(WifiLockDoorInfoActivity.class);
        }

        public void openDoNotDisturb(View view) {
            // Do-not-disturb has the same two gates as the AI settings.
            if (checkDistributedNetwork()) return;
            if (checkLowBattery()) return;
            startActivity(DoorbellDoNotDisturbActivity.class);
        }

        public void openVerificationMode(View view) {
            startActivity(VerificationModeSettingActivity.class);
        }

        public void openIntelligentSettings(View view) {
            if (checkDistributedNetwork()) return;
            startActivity(IntelligentSettingActivity.class);
        }


        private void showNotConnectedDialog() {
            // Single-button dialog whose button does nothing beyond closing.
            showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), this::ignoreDialogClick);
        }

        /**
         * 打开web页面
         *
         * @param page 页面路径
         */
        private void openWebPage(String page) {
            // Both callbacks hide the loading shown here, and a failure also toasts the message.
            showLoading(getString(R.string.loading));
            // One instance is created on the first web page open and reused after that.
            if (cloudStorageService == null) {
                cloudStorageService = new H5Navigator();
            }
            WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
            // Passes the page route, the lock's wifiSN and pid, and whether function 211 is in its
            // function set.
            cloudStorageService.openPage(WiFiLockSettingActivity.this, page, lockInfo.getWifiSN(), lockInfo.getPid(), FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 211), new ApiResultCallback() {
                @Override
                public void onSuccess(BaseResult result) {
                    hideLoading();
                }

                @Override
                public void onFailure(BaseResult result) {
                    hideLoading();
                    toast(result.getMsg());
                }
            });
        }


        /**
         * 确认删除设备
         */
        public final void confirmDeleteDevice(View view, String text) {
            // The loading view stays until the isDelete observer hides it, on success after the
            // 1000 ms delay.
            showLoading(getResources().getString(R.string.pls_waiting_for_delet));
            WifiLockInfo lockInfo = WiFiLockSettingStateViewMode.getInfo(viewModel);
            // Without a lock there is nothing to delete, so the screen closes with the failure
            // toast.
            if (lockInfo == null) {
                hideLoading();
                toast(getResources().getString(R.string.delete_fialed));
                finish();
                return;
            }
            viewModel.deleteDevice(WiFiLockSettingStateViewMode.getInfo(viewModel).getWifiSN());
        }

        /**
         * No-op callback for single-button dialogs.
         */
        public void ignoreDialogClick(View view, String text) {

        }

        // 连接前提示界面
        private void showConnectingLoading() {
            showLoading(getString(R.string.ble_connecting));
        }

        // 连接前提示界面
        private void showBleConnectingStatus() {
            // 显示Loading界面
            showLoading(getString(R.string.ble_connecting));
        }

        public final void scanAndConnectBle(String bleMac, View view) {
            // The view argument is unused. showConnectingLoading is handed over as the tips
            // callback.
            shareViewModel.scanAndConnectBleDevicesWithTips(WiFiLockSettingActivity.this, bleMac, this::showConnectingLoading);
        }

        //点击上传日志
        public final void onUploadNoteConfirmed(View dialogView, String text) {
            // 连接蓝牙
            WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
            String bleMac = info.getBleMac();
            // Offline ends with a toast. Otherwise a live connection opens the dialog at once, and
            // any other case starts a connection whose outcome arrives through the state observer
            // set in startBleLogUpload.
            if (!NetworkUtil.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
            } else {
                BleConnection2 deviceConnector = BleManager.getInstance().getConnectionByMac(bleMac);
                if (deviceConnector != null && deviceConnector.isConnected()) {
                    WiFiLockSettingActivity.callShowUploadDeviceLogDialog(WiFiLockSettingActivity.this);
                } else {
                    // 未连接，开始连接
                    handleBleConnection(info, bleMac);
                }
            }
        }

        private void handleBleConnection(WifiLockInfo info, String bleMac) {
            // Short-range Bluetooth locks first show a press dialog for their pid and scan only
            // after it is confirmed. Other locks scan right away.
            if (FunctionUtil.isShortBle(info.getFunctionSet())) {
                DialogUtils.showBlePressDialog(WiFiLockSettingActivity.this, dialogView -> scanAndConnectBle(bleMac, dialogView), info.getPid());
            } else {
                shareViewModel.scanAndConnectBleDevicesWithTips(WiFiLockSettingActivity.this, bleMac, this::showBleConnectingStatus);
            }
        }

        private void ignoreSingleButtonClick(View view, String text) {

        }

        public void openSingleSwitchSettings(View view) {
            Bundle bundle = new Bundle();
            // Passes the msg_push string resource id as "type" to the single-switch screen.
            bundle.putInt("type", R.string.msg_push);
            startActivity(WifiLockSettingSingleSwitchActivity.class, bundle);
        }
    }

    /**
     * Static accessors that reach the activity's private fields from outside it.
     */
    public static WiFiLockSettingStateViewMode getViewModel(WiFiLockSettingActivity activity) {
        return activity.viewModel;
    }

    public static CloudStorageService getCloudStorageService(WiFiLockSettingActivity activity) {
        return activity.cloudStorageService;
    }

    public static ShareViewModel getShareViewModel(WiFiLockSettingActivity activity) {
        return activity.shareViewModel;
    }

    /**
     * Used by the click handler to open the upload dialog, which itself ignores calls made while a
     * download runs.
     */
    public static void callShowUploadDeviceLogDialog(WiFiLockSettingActivity activity) {
        activity.showUploadDeviceLogDialog();
    }

    /**
     * Replaces the service openWebPage uses. Set before the first page opens, it also stops
     * H5Navigator from being created.
     */
    public static void setCloudStorageService(WiFiLockSettingActivity activity, CloudStorageService cloudStorageService) {
        activity.cloudStorageService = cloudStorageService;
    }
}
