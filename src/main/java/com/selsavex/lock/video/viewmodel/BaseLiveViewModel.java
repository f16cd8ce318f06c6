/*
 * Holds the shared state behind a live video preview of a lock and the lock actions offered next
 * to it, while subclasses supply connection, playback, talkback and recording through abstract
 * methods. init(Bundle) must run first: it reads the launch arguments, derives feature flags from
 * the device's function set, subscribes to MQTT lock-open and wake-up messages, resolves the lock
 * info and builds the action button lists. The UI observes the public LiveData and SingleLiveEvent
 * fields, and requests go out through VideoLockApi and VideoController with their disposables
 * registered through addDisposable. Remote unlocking sends a code to the server, waits for a
 * matching MQTT reply and then drives one shared CountDownTimer, which also runs the lock-out
 * countdown. Temporary passwords are either fetched and decrypted or computed locally from a
 * SHA-256 hash.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.OneKeyUnlockResultBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;
import com.selsavex.lock.video.bean.VoiceQuicks;
import com.selsavex.lock.video.viewmodel.state.SwitchLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AvatarItem;
import unnamed.ByteUtils3;
import unnamed.ConnectTimeTask;
import unnamed.AesDecrypter;
import unnamed.ErrorDialogState;
import unnamed.ErrorMessages;
import unnamed.GsonConfig;
import unnamed.LoadingMessage;
import unnamed.LoadingUiEvent;
import unnamed.LogUtil;
import unnamed.AppLogger;
import unnamed.Logger5;
import unnamed.NetworkUtils2;
import org.jetbrains.annotations.NotNull;
import unnamed.OneKeyUnlockState;
import unnamed.ResultObserver;
import unnamed.ResultTransformers;
import unnamed.ScreenModeState;
import unnamed.ToastUiEvent;
import unnamed.UiEventFactory;
import unnamed.UserSession;
import unnamed.VideoActionItem;
import unnamed.VideoLockApi;
import unnamed.VideoResolutionItem;

/**
 * @Description 实时预览 ViewModel 基类
 */
public abstract class BaseLiveViewModel extends BaseViewModel {

    /**
     * Values for triggerFrom: init falls back to FROM_USER when the bundle has no trigger_from,
     * and FROM_BELL turns on doorbellField and makes isDoorbell return true.
     */
    public final static int FROM_USER = 0;
    public final static int FROM_BELL = 1;

    /**
     * Bound to the main looper, so connectTimeTask's timeout runs on the UI thread; onCleared and
     * onDestroy drop all of its pending callbacks.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected WifiLockInfo lockInfo;
    protected String wifiSN;
    protected String funcSet;
    protected String pid;
    protected int triggerFrom;
    /**
     * Filled from lockInfo by getTempPwd the first time it is null, and used there as one input of
     * the locally computed temporary password.
     */
    protected String randomCode;
    protected String previewImgUrl;
    protected long videoStartTime;
    /**
     * Read from the video_end_time bundle key; init only logs it when it is positive.
     */
    protected long videoDuration;
    protected String videoFileName;
    protected String videoFileDate;
    protected String videoPackType;
    protected RecordPlaybackParam recordPlaybackParam;
    protected int targetScreenMode;
    /**
     * Starts at 2, the same value lastScreenMode starts with.
     */
    protected int recoveryScreenMode = 2;
    /**
     * This class only exposes it through getRenderedCount and does not change it.
     */
    protected int renderedCount;     //渲染的帧数
    /**
     * Set in init from the function set; when true, initActionItem adds the record button only if
     * MJPEG recording is also supported, and init hides showRecordBtn otherwise.
     */
    protected boolean isSupportMjpeg;

    public MutableLiveData<Boolean> doorbellField = new MutableLiveData<>(false);  // 门铃图标显隐
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);    // 加载状态
    public MutableLiveData<Boolean> previewState = new MutableLiveData<>(true);    // 预览状态
    public MutableLiveData<Boolean> showRecordBtn = new MutableLiveData<>(true);   // 录像按钮显隐
    public MutableLiveData<Boolean> recordState = new MutableLiveData<>();         // 录像状态
    public MutableLiveData<Boolean> showPreviewerState = new MutableLiveData<>(true);
    public SwitchLiveData muteState = new SwitchLiveData();                        // 静音状态
    public MutableLiveData<Boolean> talkbackState = new MutableLiveData<>(false);  // 对讲状态
    public MutableLiveData<String> pwdTitle = new MutableLiveData<>();             // 密码按钮标题
    public MutableLiveData<Boolean> recordSpot = new MutableLiveData<>(false);     // 录像闪烁点
    public MutableLiveData<String> recordTimerField = new MutableLiveData<>("00:00:00"); // 录像计时器
    public MutableLiveData<Boolean> showScreenshot = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> supportShortcutReply = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> supportSwitchScreenMode = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> supportPersonalityVoice = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> supportVideoResolution = new MutableLiveData<>(false);
    /**
     * 设备是否支持双（单）相机
     */
    public MutableLiveData<Boolean> isSingleLive2Camera = new MutableLiveData<>(false);
    /**
     * 当前播放画面宽是否大于高
     */
    public MutableLiveData<Boolean> isWidthThanHeight = new MutableLiveData<>(false);
    public MutableLiveData<int[]> videoViewWH = new MutableLiveData<>(new int[]{2304, 1296});
    public MutableLiveData<AvatarItem> voiceSelect = new MutableLiveData<>();
    public MutableLiveData<Boolean> showTempPwd = new MutableLiveData<>(false);
    public MutableLiveData<TempPwd> tempPwd = new MutableLiveData<>();
    public MutableLiveData<VideoResolutionItem> videoResolutionType = new MutableLiveData<>();
    public MutableLiveData<List<VideoResolutionItem>> resolutionList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAdmin = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> theScreenIsHorizontal = new MutableLiveData<>(false);
    /**
     * 设备是否支持远程一键开锁
     */
    public MutableLiveData<Boolean> supportRemoteOneClickUnlocking = new MutableLiveData<>(false);
    /**
     * getOncePwd sets it to true before its request and back to false in the observer's onFinish.
     */
    public SingleLiveEvent<Boolean> pwdLoadingStatus = new SingleLiveEvent<>();    // 获取密码状态
    /**
     * Posted with the text from ErrorMessages when the one-time password request fails with code
     * 458.
     */
    public SingleLiveEvent<String> OncePwdFullError = new SingleLiveEvent<>();     // 单次码频繁获取
    public SingleLiveEvent<ErrorDialogState> showErrorDialog = new SingleLiveEvent<>(); // 错误弹窗
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    /**
     * Plain LiveData rather than a single event, so once subscribeLockOpenEvent sets it to true
     * the value is delivered again to new observers; this class never resets it.
     */
    public MutableLiveData<Boolean> lockOpenEvent = new MutableLiveData<>(false);
    public SingleLiveEvent<String> testEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LoadingUiEvent> setLoadingUIStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VoiceQuicks>> voiceQuicksEvent = new SingleLiveEvent<>();
    /**
     * Backing list for voiceQuicksEvent; getListVoiceQuick replaces its contents in place and
     * posts this same instance each time.
     */
    public List<VoiceQuicks> voiceQuicks = new ArrayList<>();
    public SingleLiveEvent<Integer> videoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> p2pEvent = new SingleLiveEvent<>();
    /**
     * switchLock, startLockCountDown and startWaitConfirmUnlock post the remote-unlock progress
     * here.
     */
    public SingleLiveEvent<OneKeyUnlockState> oneKeyUnlockStateEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> showCloudUpgrade = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> supportScreenSwitch = new MutableLiveData<>(false);
    public SingleLiveEvent<ScreenModeState> screenModeEvent = new SingleLiveEvent<>();
    /**
     * The full action bar and its first four entries for the collapsed bar; initActionItem appends
     * to both and does not clear them first.
     */
    public final List<VideoActionItem> actionList = new ArrayList<>();
    public final List<VideoActionItem> actionListLess = new ArrayList<>();
    /**
     * One timer shared by the lock-out countdown and the remote-unlock confirmation wait, so
     * starting either of them cancels the other through stopCountDownTimer.
     */
    CountDownTimer countDownTimer;
    /**
     * Its timeout is 30000 ms; this class only creates it, and when it expires it posts a fixed
     * error dialog state.
     */
    protected final ConnectTimeTask connectTimeTask = new ConnectTimeTask(handler, 30000) { // 视频链接超时
        @Override
        public void onTimeout(Object o) {
            showErrorDialog.postValue(new ErrorDialogState(0, -3, 99));
        }
    };
    // 当前视频画质
    private int lastVideoQuality;
    /**
     * All resolution options for this device; updateResolutionList moves the selected one to index
     * 0, and the collapsed menu shows only that item.
     */
    private ArrayList<VideoResolutionItem> resolutionListExpand = new ArrayList<>();
    /**
     * True while the lock is locked out after a 205 unlock reply; it is cleared when the lock-out
     * countdown finishes or when an open event arrives over MQTT.
     */
    public final AtomicBoolean deviceIsLocked = new AtomicBoolean(false);
    /**
     * 横屏切换步骤
     */
    @ScreenToLandStep
    protected int makeScreenToLandStep;
    /**
     * 上次操作后的屏幕方向
     */
    public MutableLiveData<Integer> lastScreenMode = new MutableLiveData<>(2);
    /**
     * 是否管理员
     */
    private boolean adminUser;
    /**
     * 远程开门 MQTT 监听
     */
    private Disposable waitGuestOpenData;

    /**
     * Builds the buttons from the function set. The unlock and password conditions are
     * complementary, so exactly one of them is added, and with mute, talk and screenshot there are
     * always at least four entries before More is inserted at index 3. For a device with neither
     * remote unlock nor the PL flag the order becomes mute, password, talk, More, screenshot,
     * record, and actionListLess takes mute, password, talk and More.
     */
    private void initActionItem() {
        boolean hqReply = FunctionUtil.containsAnyFunction(funcSet, 149);
        // Function code 149 enables both the voice changer and quick reply; 247 enables only the
        // voice changer.
        boolean supportVoiceChanger = FunctionUtil.containsAnyFunction(funcSet, 149)
                || FunctionUtil.containsAnyFunction(funcSet, 247);
        // The PL flag adds both the unlock button and the close-lock button.
        boolean supportPlAlt = FunctionUtil.isP2pPl(funcSet);
        boolean supportRemoteUnlock = FunctionUtil.containsAnyFunction(funcSet, 189);

        actionList.add(new VideoActionItem(getString(R.string.mute), R.mipmap.iv_action_muted, false, 7));
        if (supportRemoteUnlock || supportPlAlt) {
            actionList.add(new VideoActionItem(getString(R.string.unlock), R.mipmap.iv_action_unlock, false, 3));
        }
        if (!supportRemoteUnlock && !supportPlAlt) {
            actionList.add(new VideoActionItem(FunctionUtil.isTempPwdTypeOnce(funcSet) ? getString(R.string.video_btn_once_pwd) : getString(R.string.temporary_password), R.mipmap.iv_action_pwd, false, 6));
        }
        actionList.add(new VideoActionItem(getString(R.string.video_btn_talk), R.mipmap.iv_action_talkback, false, 1));
        actionList.add(new VideoActionItem(getString(R.string.video_btn_screenshot), R.mipmap.iv_action_screenshot, false, 9));
        if (isSupportMjpeg) {
            if (FunctionUtil.isMjpegVideoRecord(funcSet)) {
                actionList.add(new VideoActionItem(getString(R.string.video_btn_record), R.mipmap.iv_action_video_record, false, 8));
            }
        } else {
            actionList.add(new VideoActionItem(getString(R.string.video_btn_record), R.mipmap.iv_action_video_record, false, 8));
        }
        if (supportPlAlt) {
            actionList.add(new VideoActionItem(getString(R.string.selsavex_pl_close_lock), R.mipmap.iv_action_lock, false, 10));
        }

        if (supportVoiceChanger) {
            actionList.add(new VideoActionItem(getString(R.string.button_Voice_Changer), R.mipmap.iv_action_voice_change, false, 2));
        }
        // 增加快捷回复按钮
        if (hqReply) {
            actionList.add(new VideoActionItem(getString(R.string.button_quick_eply), R.mipmap.iv_action_reply_video, false, 4));
        }
        // Inserted after every other item has been added, so More always sits fourth, the last
        // slot of the collapsed bar.
        actionList.add(3, new VideoActionItem(getString(R.string.more), R.mipmap.iv_action_expand, false, 0));
        // 缩小时默认只显示4个控制按钮
        for (int i = 0; i < 4; i++) {
            actionListLess.add(actionList.get(i));
        }
    }

    /**
     * 初始化操作，在预览画面 View 即将开始显示时调用，获取相关参数信息
     */
    public void init(Bundle bundle) {
        // Every later step reads wifiSN or funcSet, so these must be set before anything else in
        // the view model is used.
        wifiSN = bundle.getString("wifiSn");
        triggerFrom = bundle.getInt("trigger_from", FROM_USER);
        previewImgUrl = bundle.getString("video_preview_img_url");
        videoStartTime = bundle.getLong("video_start_time", 0);
        videoDuration = bundle.getLong("video_end_time", 0);
        videoFileName = bundle.getString("video_file_name", "");
        videoFileDate = bundle.getString("video_file_date", "");
        if (videoDuration > 0) {
            AppLogger.log("videoDuration=" + videoDuration);
        }
        videoPackType = bundle.getString("video_format_type", "");
        showCloudUpgrade.postValue(bundle.getBoolean("show_cloud_upgrade", false));
        //get device function according to the sn
        funcSet = FunctionUtil.getInstance().getSnValue(wifiSN);
        // funcSet has to be loaded before this line because every feature flag below is derived
        // from it.
        supportScreenSwitch.setValue(FunctionUtil.isCameraSwitchFunction(funcSet));
        /*
         * 设备是否支持远程一键开锁
         */
        supportRemoteOneClickUnlocking.postValue(FunctionUtil.containsAnyFunction(funcSet, 189));
        isSingleLive2Camera.postValue(FunctionUtil.isCameraSwitchFunction(funcSet));
        supportSwitchScreenMode.postValue(FunctionUtil.isCameraSwitchFunction(funcSet));
        // Set before initActionItem runs at the end of init, which reads it to decide on the
        // record button.
        isSupportMjpeg = FunctionUtil.isP2pStreamMjpeg(funcSet);
        if (isSupportMjpeg && !FunctionUtil.isMjpegVideoRecord(funcSet)) {
            showRecordBtn.postValue(false); // 不支持实时流录像则关闭录像按钮
        }
        if (FunctionUtil.isTempPwdTypeOnce(funcSet)) {
            pwdTitle.postValue(LanguageUtil.mContext.getString(R.string.video_btn_once_pwd));
        } else {
            pwdTitle.postValue(LanguageUtil.mContext.getString(R.string.temporary_password));
        }
        loadingState.postValue(true);
        doorbellField.postValue(triggerFrom == FROM_BELL);
        //订阅锁推送开门消息
        subscribeLockOpenEvent();
        // getLockInfo returns the cached lockInfo or looks it up by serial; when no lock is found,
        // admin, voice and resolution setup is skipped and the onNullDevice hook runs instead.
        lockInfo = getLockInfo();
        if (lockInfo != null) {
            pid = lockInfo.getPid();
            onInitWithLockInfo(lockInfo);
        } else {
            Logger5.warn("onInitWithLockInfo: lockInfo == null");
            onNullDevice();
        }
        observeWakeupEvent();
        // Runs last so that funcSet and isSupportMjpeg are already set when the buttons are built.
        initActionItem();
    }

    public void onInitWithLockInfo(@NonNull WifiLockInfo info) {
        // Despite the annotation, a null argument is checked here and returns before any admin or
        // feature state is touched.
        if (info == null) {
            return;
        }
        // adminUser is also kept in a plain field because updateResolutionList copies it into each
        // resolution item.
        adminUser = info.getIsAdmin() == 1;
        isAdmin.postValue(adminUser);

        // Code 149 enables voice, quick reply and resolution; 247 alone enables only the voice
        // changer, so the resolution options stay empty for such devices.
        if (FunctionUtil.containsAnyFunction(funcSet, 149)) {
            supportPersonalityVoice.postValue(true);
            supportShortcutReply.postValue(true);
            supportVideoResolution.postValue(true);
            initVoiceData(info);
            initResolutionData(info);
        } else if (FunctionUtil.containsAnyFunction(funcSet, 247)) {
            supportPersonalityVoice.postValue(true);
            initVoiceData(info);
        }
    }

    public void onNullDevice() {
    }

    /**
     * 初始化预览画质选择
     */
    public void initResolutionData(@NonNull WifiLockInfo info) {
        // Options are added from highest to lowest quality (3, 2, 1). When the lock has no saved
        // definition, the first and therefore highest supported option is chosen. If the function
        // set names no quality at all, all three options are added.
        String definition = info.getVideoDefinition();
        if (FunctionUtil.isAnyVideoQuality(funcSet)) {
            // 根据功能集 创建 分辨率选项
            if (FunctionUtil.isVideoQualityUhd(funcSet)) {
                resolutionListExpand.add(VideoResolutionItem.ofSuper(getString(R.string.video_super), 3));
            }
            if (FunctionUtil.isVideoQualityHd(funcSet)) {
                resolutionListExpand.add(VideoResolutionItem.ofHigh(getString(R.string.video_high), 2));
            }
            if (FunctionUtil.isVideoQualitySmooth(funcSet)) {
                resolutionListExpand.add(VideoResolutionItem.ofStandard(getString(R.string.video_standard), 1));
            }
        } else {
            // 创建默认的 分辨率选项
            resolutionListExpand.add(VideoResolutionItem.ofSuper(getString(R.string.video_super), 3));
            resolutionListExpand.add(VideoResolutionItem.ofHigh(getString(R.string.video_high), 2));
            resolutionListExpand.add(VideoResolutionItem.ofStandard(getString(R.string.video_standard), 1));
        }
        // Applies only when the lock reports no definition; an unknown non-null definition selects
        // nothing, and updateResolutionList then falls back to index 0.
        if (definition == null && resolutionListExpand.size() > 0) {
            definition = resolutionListExpand.get(0).getDefinition();
        }
        updateResolutionList(definition, false);
        // Taken after updateResolutionList has set videoResolutionType with setValue, so
        // getVideoQuality already reflects the selection; videoSetParams compares later changes
        // against this baseline.
        lastVideoQuality = getVideoQuality();
    }

    public void initVoiceData(@NonNull WifiLockInfo info) {
        String voiceType = info.getVoiceType();
        // Any voice type other than MALE or WOMAN, including null, shows the default voice changer
        // item.
        if (TextUtils.equals(voiceType, "MALE")) {
            voiceSelect.setValue(AvatarItem.newMale(getString(R.string.male_sound), R.mipmap.voice_unc, true));
        } else if (TextUtils.equals(voiceType, "WOMAN")) {
            voiceSelect.setValue(AvatarItem.newWoman(getString(R.string.female_sound), R.mipmap.voice_gir, true));
        } else {
            voiceSelect.setValue(AvatarItem.newDefault(getString(R.string.button_Voice_Changer), R.mipmap.voice_ori_gray, true));
        }
    }

    public boolean isOpenStateOfDualAuthentication() {
        WifiLockInfo wifiLockInfo = getLockInfo();
        if (wifiLockInfo == null) return false;

        // Goes through getLockInfo, which caches the lookup; a missing lock counts as dual
        // authentication being off.
        return wifiLockInfo.getSafeMode() == 1;
    }

    /**
     * 设备初次链接
     */
    public abstract void connectDevice();

    /**
     * 重新连接设备
     */
    public abstract void reconnectDevice();

    /**
     * 检查屏幕方向
     */
    public void checkScreenMode() {
    }

    /**
     * 设置播放画面 View
     */
    public abstract void setDisplayView(KPlayerView view);

    /**
     * 更新画面
     */
    public void setScreenMode(int screenMode) {
    }

    /**
     * 恢复画面
     */
    public void recoveryScreen() {
    }

    /**
     * 释放资源
     */
    public abstract void releaseP2P();

    /**
     * 是否正常播放
     */
    public abstract boolean isPlaying();

    /**
     * 是否正在录制
     */
    public abstract boolean isVideoRecording();

    /**
     * 静音功能
     */
    public abstract void setMute(boolean open);

    /**
     * 开启对讲
     */
    public abstract void startTalkback();

    /**
     * 关闭对讲
     */
    public abstract void stopTalkback();

    /**
     * 设置变声模式
     */
    public abstract void setVoiceChangerMode(int mode);

    /**
     * @param imgFilePath 文件路径
     * @param isFull      是否全屏截图
     * @description 开始视频截图
     */
    public abstract void snapshot(String imgFilePath, boolean isFull, KIoTPlayer.SnapshotCallback snapshotCallback);

    /**
     * @param videoFilePath 视频文件路径
     * @param isFull        是否全屏录制
     * @description 录制MP4视频开始
     */
    public abstract void startRecordMp4(String videoFilePath, boolean isFull, KIoTPlayer.RecordMp4Callback callback);

    /**
     * @description 录制MP4视频结束
     */
    public abstract void stopRecordMp4();

    public void thingsWakeupDsp(String wifiSN) {
        // Both result callbacks are empty, so for thing-model devices no wake-up result reaches
        // onWakeupResult.
        VideoController.wakeupThingsDevice(wifiSN, new ResultObserver<BaseResult<ThingsVideoWakeupInfo>>() {
            @Override
            public void onFailure(BaseResult<ThingsVideoWakeupInfo> result) {
            }

            @Override
            public void onSuccess(BaseResult<ThingsVideoWakeupInfo> result) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * 唤醒设备 DSP 进入工作状态
     */
    public void wakeupDsp(String wifiSN) {
        // Thing-model locks use a separate wake-up request and return early.
        if (lockInfo != null && lockInfo.getIsThingModel() == 1) {
            thingsWakeupDsp(wifiSN);
            return;
        }
        VideoController.wakeupVideoDevice(wifiSN, new ResultObserver<BaseResult<VideoWakeupInfo>>() {
            @Override
            public void onFailure(BaseResult<VideoWakeupInfo> result) {
            }

            @Override
            public void onSuccess(BaseResult<VideoWakeupInfo> baseResult) {
                // Only a successful wake-up is passed on to the hook; failures are dropped.
                onWakeupResult(baseResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void onWakeupResult(BaseResult<VideoWakeupInfo> baseResult) {
    }

    /**
     * 获取当前视频质量
     */
    public int getVideoQuality() {
        // Falls back to 3, the quality given to the super option, when nothing has been selected
        // yet.
        return (videoResolutionType.getValue() == null) ? 3 : videoResolutionType.getValue().getQuality();
    }

    public void onChaneVideoQuality(int quality) {
    }

    /**
     * Disposes the pending MQTT wait for the unlock reply and clears the reference, so switchLock
     * and its reply handler can both call it without harm.
     */
    private void cancelWaitopenData() {
        if (waitGuestOpenData != null && !waitGuestOpenData.isDisposed()) {
            waitGuestOpenData.dispose();
            waitGuestOpenData = null;
        }
    }

    /**
     * @description 远程开锁
     */
    public void switchLock(String safeCode) {
        // The reply arrives only over MQTT, so nothing is sent when the service is missing. The
        // safe code goes to the server first, and only after the server accepts it does a listener
        // start for one onekeyUnlock message from this lock, giving up after 30 seconds.
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService == null) {
            return;
        }
        // Request errors and server failures both reach the UI as toasts through
        // setLoadingUIStateEvent.
        VideoLockApi.setPasswordWithKey(wifiSN, safeCode)
                .subscribe(new ResultObserver<BaseResult<Void>>() {
                    @Override
                    public void onError(Throwable e, String errMsg) {
                        setLoadingUIStateEvent.postValue(new ToastUiEvent(errMsg));
                    }

                    @Override
                    public void onFailure(BaseResult<Void> baseResult) {
                        setLoadingUIStateEvent.postValue(new ToastUiEvent(baseResult.getMsg()));
                    }

                    @Override
                    public void onSuccess(BaseResult<Void> baseResult) {
                        // Any earlier wait is disposed first, so two listeners never handle the
                        // same reply.
                        cancelWaitopenData();
                        // start wait for confirm
                        Disposable waiting = mqttService.getMqttDataObservable()
                                .filter(mqttData -> mqttData.getFunc().equals("onekeyUnlock") && Objects.equals(wifiSN, mqttData.getWfId()))
                                .compose(ResultTransformers.applySchedulers())
                                .timeout(30, TimeUnit.SECONDS)
                                .subscribe(mqttData -> {
                                    // Disposing on the first matching message means only one reply
                                    // is handled, and the timeout cannot fire after it.
                                    cancelWaitopenData();

                                    OneKeyUnlockResultBean bean = GsonConfig.getGson().fromJson(mqttData.getPayload(), OneKeyUnlockResultBean.class);
                                    // On 200 the UI state carries 30 and the confirmation timer
                                    // runs for 30 seconds; 201 to 204 share the wrong-password
                                    // toast; 205 marks the device locked and counts down the
                                    // seconds given in the reply params; any other code is shown
                                    // appended to the generic error text.
                                    switch (bean.getCode()) {
                                        case 200: {
                                            oneKeyUnlockStateEvent.postValue(new OneKeyUnlockState(30, 0));
                                            startWaitConfirmUnlock(30); // 门锁需要在30秒内对远程开锁授权
                                            break;
                                        }
                                        case 201:
                                        case 202:
                                        case 203:
                                        case 204: {
                                            setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.password_verification_error)));
                                            break;
                                        }
                                        case 205: {
                                            deviceIsLocked.set(true);
                                            startLockCountDown(bean.getParams().getCountdown());
                                            break;
                                        }
                                        case 206: {
                                            setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.the_door_is_antilocked)));
                                            break;
                                        }
                                        default: {
                                            setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.unknown_error) + bean.getCode()));
                                            break;
                                        }
                                    }
                                }, throwable -> {
                                    // The 30-second timeout arrives as a TimeoutException and gets
                                    // its own message; any other error shows its raw message.
                                    if (throwable instanceof TimeoutException) {
                                        setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.verification_timeout_check_network_pls)));
                                    } else {
                                        setLoadingUIStateEvent.postValue(new ToastUiEvent(throwable.getMessage()));
                                    }
                                });

                        // Kept so that cancelWaitopenData can stop it, and also registered with
                        // addDisposable so it is disposed along with the view model's other
                        // subscriptions.
                        waitGuestOpenData = waiting;
                        addDisposable(waiting);
                    }
                });
    }

    /**
     * 门锁锁定倒计时
     */
    private void startLockCountDown(int countdown) {
        // Cancels whatever timer was running, because countDownTimer is shared with the
        // confirmation wait.
        stopCountDownTimer();
        oneKeyUnlockStateEvent.postValue(new OneKeyUnlockState(0, -1));
        // A one-element array lets the anonymous timer change the remaining seconds, since
        // captured locals must be effectively final. With a countdown of 60, the ticks post 59, 58
        // and so on, and onFinish posts 0.
        int[] lockTimeDown = {countdown};
        countDownTimer = new CountDownTimer(countdown * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                oneKeyUnlockStateEvent.postValue(new OneKeyUnlockState(--lockTimeDown[0], -1));
            }

            @Override
            public void onFinish() {
                // Clearing the flag here ends the lock-out; the field is then nulled, so
                // stopCountDownTimer has nothing left to cancel.
                deviceIsLocked.set(false);
                oneKeyUnlockStateEvent.postValue(new OneKeyUnlockState(0, -1));
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * @description 生成一次性密码
     */
    public void generateOncePwd() {
        // Acts as a toggle: a password on screen is hidden, a password fetched earlier is shown
        // again without a new request, and only when none exists is one fetched from the server or
        // computed locally, depending on the function set.
        if (Boolean.TRUE.equals(showTempPwd.getValue())) {
            showTempPwd.postValue(false);
        } else {
            TempPwd oldPwd = tempPwd.getValue();
            if (oldPwd != null && !TextUtils.isEmpty(oldPwd.getPwd())) {
                showTempPwd.postValue(true);
            } else if (isOncePwd()) {
                getOncePwd();
            } else {
                getTempPwd();
            }
        }
    }

    /**
     * @description 获取一次性密码
     */
    private void getOncePwd() {
        // LiveData.setValue must be called on the main thread, so this method must be called from
        // it.
        pwdLoadingStatus.setValue(true);
        VideoLockApi.getTempPwd(wifiSN)
                .subscribe(new ResultObserver<BaseResult<TempPwd>>() {
                    @Override
                    public void onError(Throwable e, String errMsg) {
                        toastEvent.postValue(errMsg);
                    }

                    @Override
                    public void onFinish() {
                        pwdLoadingStatus.setValue(false);
                    }

                    @Override
                    public void onFailure(BaseResult<TempPwd> result) {
                        showTempPwd.postValue(false);
                        // Code 458 gets a dedicated message about fetching too often; other
                        // failures show the server's text.
                        if (result.getCode() == 458) {
                            OncePwdFullError.postValue(ErrorMessages.getOncePwdFullMessage());
                        } else {
                            toastEvent.postValue(result.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<TempPwd> result) {
                        TempPwd oncePwd = result.getData();

                        String pwdStr = oncePwd.getTemporaryPwd();
                        String sessionKey = UserSession.getInstance().getSessionKey();
                        // The server returns the password encrypted, and it is decrypted with the
                        // last 16 characters of the session key as the key.
                        String finalPwd = AesDecrypter.decrypt(pwdStr, sessionKey.substring(sessionKey.length() - 16));
                        // Storing the plain password in pwd lets generateOncePwd show it again
                        // next time without another request.
                        oncePwd.setPwd(finalPwd);
                        oncePwd.setFormatTime(LanguageUtil.mContext.getString(R.string.video_once_pwd_tips));
                        showTempPwd.postValue(true);
                        tempPwd.postValue(oncePwd);
                    }
                });
    }

    /**
     * @description 获取临时密码
     */
    public void getTempPwd() {
        // The password is derived locally from the serial, the random code and the current
        // five-minute window, so no request is made; when either input is empty the method returns
        // without any UI change.
        if (randomCode == null && lockInfo != null) {
            randomCode = lockInfo.getRandomCode();
        }
        if (TextUtils.isEmpty(wifiSN) || TextUtils.isEmpty(randomCode)) {
            return;
        }
        try {
            // Index of the five-minute window since the epoch: 900,000 ms gives 900 s, 15 min and
            // window 3, and the value stays the same until 1,200,000 ms.
            String type = "" + ((System.currentTimeMillis() / 1000) / (60) / (5));
            // The concatenation is upper-cased before hashing, so the letter case of the serial
            // and random code does not change the result.
            byte[] m = (wifiSN + randomCode + type).toUpperCase().getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(m);
            byte[] resultByte = messageDigest.digest();
            byte[] transform = new byte[4];
            // Only the first four bytes of the SHA-256 digest are turned into a number.
            System.arraycopy(resultByte, 0, transform, 0, 4);
            long result = ByteUtils3.bytesToLong(transform);
            // The modulo keeps the last six decimal digits and the loop pads on the left with
            // zeros: 1234004321 gives 4321, which becomes 004321.
            String temPwd = "" + result % 1000000;
            int addLength = 6 - temPwd.length();
            for (int i = 0; i < addLength; i++) {
                temPwd = "0" + temPwd;
            }
            TempPwd tempPwd1 = new TempPwd();
            tempPwd1.setPwd(temPwd);
            tempPwd1.setFormatTime(LanguageUtil.mContext.getString(R.string.video_pwd_tips));
            showTempPwd.postValue(true);
            tempPwd.postValue(tempPwd1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * @description 处理界面事件
     */
    public void inputUIEvent(UiEventFactory eventObj) {
        if (eventObj == null) {
            return;
        }
        int code = eventObj.eventType;
        // Event type 2 hides the doorbell icon and clears muteState's checked flag; other event
        // types are ignored here.
        if (code == 2) {
            doorbellField.postValue(false);
            muteState.setChecked(false);
        }
    }

    /**
     * @description 是否门铃触发
     */
    public boolean isDoorbell() {
        return triggerFrom == FROM_BELL;
    }

    /**
     * @description 判断是否网络连接
     */
    public boolean isNetworkConnected() {
        // When offline it also posts the network-unavailable error dialog before returning false,
        // so callers need not show one themselves.
        if (!NetworkUtils2.isNetworkConnected(getAppContext())) {
            // 网络不可用
            showErrorDialog.postValue(new ErrorDialogState(0, -100000001));
            return false;
        }
        return true;
    }

    /**
     * Application context
     */
    public Context getAppContext() {
        // Every string lookup in this class goes through this context.
        return LanguageUtil.mContext;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public int getTriggerFrom() {
        return triggerFrom;
    }

    public void setTriggerFrom(int val) {
        this.triggerFrom = val;
        LogUtil.log("triggerFrom "+triggerFrom);
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }

    public int getVoiceChangerMode() {
        // Returns 0 when no voice is selected, otherwise the selected item's gender code.
        return voiceSelect.getValue() == null ? 0 : voiceSelect.getValue().getGenderCode();
    }

    public int getRenderedCount() {
        return renderedCount;
    }

    public WifiLockInfo getLockInfo() {
        // Caches the first non-null lookup; a null result is looked up again on the next call.
        if (lockInfo != null) {
            return lockInfo;
        }
        return lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
    }

    public abstract boolean isConnected();


    public void setVoiceChangerModeItem(AvatarItem item) {
        // The device parameter is sent before the item is posted, and the DEFAULT item gets the
        // plain voice changer icon and title, matching what initVoiceData shows.
        videoSetParams("VOICE_TYPE", item.getType());
        if (TextUtils.equals(item.getType(), "DEFAULT")) {
            item.setImg(R.mipmap.voice_ori_gray);
            item.setName(getString(R.string.button_Voice_Changer));
        }
        voiceSelect.postValue(item);
    }

    /**
     * @description 获取快捷回复列表
     */
    public void getListVoiceQuick() {
        // Only devices with function code 149 have quick replies.
        if (!FunctionUtil.containsAnyFunction(funcSet, 149)) {
            return;
        }
        // retry(2) resubscribes up to two more times, so the request is tried at most three times;
        // a non-success result leaves the old list unchanged.
        addDisposable(VideoLockApi.getVoiceQuicks(wifiSN)
                .retry(2)
                .subscribe(baseResult -> {
                    if (baseResult.isSuccess()) {
                        voiceQuicks.clear();
                        voiceQuicks.addAll(baseResult.getData());
                        voiceQuicksEvent.postValue(voiceQuicks);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * @description 快捷回复发送
     */
    public void sendReply(VoiceQuicks reply) {
        // The loading message is replaced by a toast with the outcome, or with the error text once
        // all attempts have failed.
        setLoadingUIStateEvent.postValue(new LoadingMessage(getString(R.string.sending)));
        addDisposable(VideoLockApi.setVoiceQuick(reply.getVoiceNum(), wifiSN)//发送语音
                .retry(2)
                .subscribe(baseResult -> {
                    if (baseResult.isSuccess()) {
                        setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.already_send)));
                    } else {
                        setLoadingUIStateEvent.postValue(new ToastUiEvent(baseResult.getMsg()));
                    }
                }, throwable -> setLoadingUIStateEvent.postValue(new ToastUiEvent(throwable.getMessage()))));
    }

    /**
     * @description 通知设备
     */
    public void noticeToDevice(String content, int type) {
        // The result is ignored and errors are only printed.
        addDisposable(VideoLockApi.sendDeviceValue(content, type, wifiSN)
                .retry(2)
                .subscribe(baseResult -> {
                }, Throwable::printStackTrace));
    }

    /**
     * @description 判断是否管理员
     */
    public boolean isAdminUser() {
        // Reads the LiveData, which starts as true and is overwritten in onInitWithLockInfo.
        return Boolean.TRUE.equals(isAdmin.getValue());
    }

    /**
     * @description 设置视频质量参数
     */
    public void setVideoQuality(VideoResolutionItem item) {
        // The request starts before the new item is posted; videoSetParams compares qualities only
        // when the response arrives, reading whatever videoResolutionType holds at that moment.
        videoSetParams("VIDEO_DEFINITION", item.getDefinition());
        videoResolutionType.postValue(item);
    }

    public String getFuncSet() {
        return funcSet;
    }

    public String formatStr(String format, Object... args) {
        // Locale.US keeps digits and separators in ASCII regardless of the device language.
        return String.format(Locale.US, format, args);
    }

    public String getString(@StringRes int resId) {
        return getAppContext().getResources().getString(resId);
    }

    public boolean isOncePwd() {
        return FunctionUtil.isTempPwdTypeOnce(funcSet);
    }

    public boolean isSupportMjpeg() {
        return isSupportMjpeg;
    }

    /**
     * @description 门锁开门事件监听
     */
    public void subscribeLockOpenEvent() {
        // Listens for this lock's wfevent messages and treats a record event of type 1 with code 2
        // as the door opening. retryWhen resubscribes one second after any upstream error, so the
        // listener keeps running until its disposable is cleared.
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService == null) {
            return;
        }
        addDisposable(mqttService.getMqttDataObservable()
                //过滤当前门锁的消息
                .filter(mqttData -> mqttData.getFunc().equals("wfevent") && Objects.equals(wifiSN, mqttData.getWfId()))
                .compose(ResultTransformers.applySchedulers())
                .retryWhen(objectObservable -> objectObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        return Observable.timer(1, TimeUnit.SECONDS);
                    }
                }))
                .subscribe(
                        mqttData -> {
                            String payload = mqttData.getPayload();
                            Gson gson = new Gson();
                            WifiLockOperationBean wifiLockOperationBean = gson.fromJson(payload, WifiLockOperationBean.class);
                            if (wifiLockOperationBean != null && wifiLockOperationBean.getEventparams() != null) {
                                WifiLockOperationBean.EventparamsBean eventparams = wifiLockOperationBean.getEventparams();
                                // Only record events of type 0x01 with event code 0x02 count; any
                                // other payload is ignored.
                                if ("record".equals(wifiLockOperationBean.getEventtype()) && eventparams.getEventType() == 0x01) {
                                    //通过判断eventCode
                                    if (eventparams.getEventCode() == 0x02) {
                                        // An open door ends any lock-out and cancels whichever
                                        // timer is running.
                                        deviceIsLocked.set(false);
                                        // 成功了，停止定时器
                                        stopCountDownTimer();
                                        // lockOpenEvent fires only when loadingState is not true,
                                        // so an opening that happens while the video is still
                                        // loading is not reported.
                                        if (!Objects.equals(loadingState.getValue(), true)) {
                                            //当门开了
                                            lockOpenEvent.postValue(true);
                                        }
                                    }
                                }
                            }
                        }
                        , Throwable::printStackTrace));
    }

    /**
     * 监听设备唤醒事件
     */
    public void observeWakeupEvent() {
        // Only logs this lock's wake-up messages, with userId and wfId removed from the JSON; a
        // payload that is empty or does not parse is logged as null.
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService == null) {
            return;
        }
        addDisposable(mqttService.getMqttDataObservable()
                // 过滤当前消息
                .filter(mqttData -> ("wakeup").equals(mqttData.getFunc()) && Objects.equals(wifiSN, mqttData.getWfId()))
                .compose(ResultTransformers.applySchedulers())
                .subscribe(
                        mqttData -> {
                            String payload = mqttData.getPayload();

                            JSONObject json = null;
                            if (payload != null && payload.length() > 0) {
                                try {
                                    json = new JSONObject(payload);
                                    try {
                                        json.remove("userId");
                                        json.remove("wfId");
                                    } catch (Exception e) {
                                    }
                                } catch (Exception e) {
                                }
                            }
                            AppLogger.log("wakeup resp event " + json);
                        }
                ));
    }

    // 远程开锁超时
    public void startWaitConfirmUnlock(int seconds) {
        // Also cancels a running lock-out countdown, since both use countDownTimer.
        stopCountDownTimer();
        // The timer does nothing on each tick; it only posts the timeout state and toast when the
        // given seconds pass without being cancelled.
        countDownTimer = new CountDownTimer(1000L * seconds, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A lock-open MQTT event before this point stops the timer, so this zero state and
                // toast appear only when no opening was reported in time.
                oneKeyUnlockStateEvent.postValue(new OneKeyUnlockState(0, 0));
                setLoadingUIStateEvent.postValue(new ToastUiEvent(getString(R.string.guest_operation_timeout)));
            }
        };
        countDownTimer.start();
    }

    public void stopCountDownTimer() {
        // The field is not nulled here, so a cancelled timer stays referenced until a new one
        // replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onCleared() {
        // Drops any pending handler work, including a running connectTimeTask timeout, before the
        // base class clears.
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        // Timers and handler callbacks are also stopped when the lifecycle owner is destroyed, not
        // only when the view model is cleared.
        stopCountDownTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy(owner);
    }

    /**
     * Marks the item matching definition as selected, copies the admin flag into every item and
     * moves the selected item to index 0. Example: with super, high, standard and the definition
     * of high, lastIdx is 1, the list becomes high, super, standard, and with expand false only
     * high is posted. A null definition keeps the earlier selected flags; if none is selected the
     * first item is used without being marked. The list must not be empty.
     */
    public void updateResolutionList(String definition, boolean expand) {
        VideoResolutionItem last = null;
        int lastIdx = 0;

        for (int i = 0; i < resolutionListExpand.size(); i++) {
            VideoResolutionItem item = resolutionListExpand.get(i);
            item.setAdminUser(adminUser);
            if (definition != null) {
                item.setSelected(definition.equals(item.getDefinition()));
            }
            if (item.isSelected()) {
                lastIdx = i;
                last = item;
            }
        }
        if (last == null) {
            last = resolutionListExpand.get(0);
        }
        // Uses setValue rather than postValue, so getVideoQuality sees the choice at once; this
        // also means the method must be called on the main thread.
        videoResolutionType.setValue(last);

        if (lastIdx > 0) {
            resolutionListExpand.remove(lastIdx);
            resolutionListExpand.add(0, last);
        }

        // With expand the full list itself is posted; otherwise a new one-item list holding only
        // the selection.
        if (expand) {
            resolutionList.postValue(resolutionListExpand);
        } else {
            ArrayList<VideoResolutionItem> lessItems = new ArrayList<>();
            lessItems.add(last);
            resolutionList.postValue(lessItems);
        }
    }

    /**
     * Sends one key-value setting to the lock, with up to three attempts. For VIDEO_DEFINITION it
     * compares the current quality with lastVideoQuality, calls onChaneVideoQuality only on a
     * change and then updates the baseline; other keys skip this check. Success posts a toast
     * event with null text, and failure posts the server's message.
     */
    public void videoSetParams(String key, String value) {
        setLoadingUIStateEvent.postValue(new LoadingMessage(getString(R.string.update_wating)));
        addDisposable(VideoLockApi.sendWifiCodeValue(key, value, wifiSN)
                .retry(2)
                .subscribe(result -> {
                    if (result.isSuccess() && TextUtils.equals("VIDEO_DEFINITION", key)) {
                        int currentQuality = getVideoQuality();
                        if (currentQuality != lastVideoQuality) {
                            onChaneVideoQuality(currentQuality);
                        }
                        lastVideoQuality = currentQuality;
                    }
                    setLoadingUIStateEvent.postValue(new ToastUiEvent(result.isSuccess() ? null : result.getMsg()));
                }, throwable -> setLoadingUIStateEvent.postValue(new ToastUiEvent(throwable.getMessage()))));
    }

    /**
     * 横屏切换步骤
     */
    public @interface ScreenToLandStep {
        /**
         * Constants for makeScreenToLandStep: 1 names the check step and 2 the set step.
         */
        int check = 1;
        int set = 2;
    }
}
