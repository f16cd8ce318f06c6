/*
 * Backs a lock's live-video screen: it wakes the device, fetches P2P connection data over the HTTP
 * API and hands it to P2pManager, then turns the manager's numeric P2P, video and audio event
 * codes into LiveData and one-shot events for the UI. initDevice must run first, because it stores
 * the deviceId and deviceType that every request and MQTT filter reads, and it installs the P2P
 * listener. connectVideo then starts the wakeup, the P2P info request and a 30-second timeout,
 * which onP2pInfo cancels. MQTT subscriptions update recording state and refresh P2P info
 * mid-session. Temporary passwords are either fetched and AES-decrypted or computed locally from
 * deviceId, the P2P randomCode and a 5-minute time bucket.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.video.bean.P2pInfoEvent;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.bean.VideoP2PInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;
import com.selsavex.lock.video.bean.VoiceQuicks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.AccountStore;
import unnamed.AesUtils;
import unnamed.ApiResult;
import unnamed.AppContext;
import unnamed.BackgroundPlayback;
import unnamed.BackgroundVideoPlayer;
import unnamed.ByteUtils;
import unnamed.Drawables;
import unnamed.GsonProvider;
import unnamed.LockFeatures;
import unnamed.LogMask;
import unnamed.MqttEvent;
import unnamed.NetworkUtils;
import unnamed.P2pConnectInfo;
import unnamed.P2pListener;
import unnamed.P2pLogger;
import unnamed.P2pManager;
import unnamed.ResultObserver;
import unnamed.RetryConnector;
import unnamed.SingleLiveEvent;
import unnamed.Strings;
import unnamed.TempPwdTips;
import unnamed.TimeoutTimer;
import unnamed.VideoApi;
import unnamed.VideoDefinition;
import unnamed.VideoLog;
import unnamed.VoiceChanger;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import unnamed.tz;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoViewModel extends BaseViewModel {
    static {
        // The same callback is installed again in initDevice, so log routing holds even if the
        // logger callback was replaced in between.
        P2pLogger.setCallback(new LogCallback());
    }

    /**
     * Main-looper handler that is also given to the timeout timer, so onCleared removing its
     * callbacks drops any pending timeout post.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MutableLiveData<Boolean> videoSupported = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> voiceChangeSupported = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> talkbackSupported = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStarted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTempPwdReady = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoadingShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isVideoEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    /**
     * Starts with no value rather than false, so observers can tell "never set" apart from an
     * explicit false.
     */
    public MutableLiveData<Boolean> isAudioReady = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMicEnabled = new MutableLiveData<>(true);
    /**
     * Left unset at start; the 8103 video event only resets it when it currently holds TRUE.
     */
    public MutableLiveData<Boolean> isTalking = new MutableLiveData<>();
    /**
     * Holds true after audio event 8201 and null after 8202 or 8203, so null marks a failed or
     * refused talkback rather than simply off.
     */
    public MutableLiveData<Boolean> isTalkbackOn = new MutableLiveData<>(false);
    public MutableLiveData<String> elapsedTime = new MutableLiveData<>("00:00:00");
    public MutableLiveData<String> elapsedShortTime = new MutableLiveData<>("00:00");
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTempPwdEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSpeakerOn = new MutableLiveData<>(false);
    public MutableLiveData<VideoDefinition.Option> videoDefinition = new MutableLiveData<>();
    public MutableLiveData<ApiResult<VideoWakeupInfo>> wakeupResult = new MutableLiveData<>();
    /**
     * Starts as the "DEFAULT" voice with the grey icon; initDevice replaces it only when the lock
     * reports "MALE" or "WOMAN".
     */
    public MutableLiveData<VoiceChanger.Option> voiceChanger = new MutableLiveData<>(new VoiceChanger.Option(getString(Strings.button_Voice_Changer), Drawables.voice_ori_gray, true, "DEFAULT", 0));
    public SingleLiveEvent<String> tempPwdError = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> tempPwdLoading = new SingleLiveEvent<>();
    public MutableLiveData<TempPwd> tempPwd = new MutableLiveData<>();
    public SingleLiveEvent<String> tempPwdLimitTip = new SingleLiveEvent<>();
    public MutableLiveData<String> pwdButtonText = new MutableLiveData<>();
    public SingleLiveEvent<ErrorMessage> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> videoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> talkbackError = new SingleLiveEvent<>();
    public SingleLiveEvent<List<VoiceQuicks>> voiceQuicksEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseMessage> messageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoorbellingResult> doorbellResult = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> isAdmin = new MutableLiveData<>(true);
    /**
     * Compared against 1 by isDoorbell; no other value is checked.
     */
    public int doorbellMode;
    public String deviceId;
    public String deviceType;
    /**
     * Filled from the P2P info response; generateOncePwd returns without output while this is
     * still empty.
     */
    public String randomCode;
    public long extraLong1;
    public long extraLong2;
    /**
     * Id of the last applied MQTT p2p_info message, used to drop repeats; 0 means none has been
     * applied yet.
     */
    public int lastP2pInfoMsgId;
    public List<VoiceQuicks> voiceQuicks = new ArrayList<>();
    public final P2pManager p2pManager = new P2pManager(BaseMvvmApplication.getInstance());
    /**
     * Started by connectVideo and cancelled in onP2pInfo once P2P data arrives; if the P2P request
     * fails or returns no data, it fires after 30000 ms and posts a timeout error with code -1 and
     * extra 100.
     */
    public final TimeoutTimer timeoutTimer = new TimeoutTimer(mainHandler, 30000) {
        @Override
        public void onTimeout(Object o) {
            errorEvent.postValue(new ErrorMessage(getString(Strings.video_connect_timeout), -1, 100));
        }
    };

    /**
     * Replaces the list contents in place, so the list posted to voiceQuicksEvent and the one
     * returned by getVoiceQuicks are the same object; on a failed result the old entries stay.
     */
    private void onVoiceQuicks(ApiResult<List<VoiceQuicks>> res) throws Exception {
        if (res.isSuccess()) {
            voiceQuicks.clear();
            voiceQuicks.addAll(res.getData());
            voiceQuicksEvent.postValue(voiceQuicks);
        }
    }

    /**
     * With a RetryConnector, the new info is fed into that connector's retry instead of a fresh
     * connect; otherwise the selected definition level (1 when none is selected) is applied before
     * connecting. Null data returns early and leaves the timeout running.
     */
    private void onP2pInfo(String deviceId, RetryConnector clipInfo, ApiResult<VideoP2PInfo> res) throws Exception {
        VideoP2PInfo info = res.getData();
        if (info == null) return;
        randomCode = info.getRandomCode();
        P2pConnectInfo p2pInfo = new P2pConnectInfo(deviceId);
        p2pInfo.setExtras(extraLong1, extraLong2);
        p2pInfo.setVideoInfo(info);
        if (clipInfo != null) {
            clipInfo.retry(p2pInfo);
            VideoLog.log("RetryConnect process");
        } else {
            VideoDefinition.Option resolution = videoDefinition.getValue();
            int level = resolution != null ? resolution.getLevel() : 1;
            p2pManager.setDefinitionLevel(level);
            p2pManager.connect(p2pInfo);
        }
        // Cancelled on both paths, so a retry does not trigger the connect timeout started by
        // connectVideo.
        timeoutTimer.cancel();
        VideoLog.log("getP2pInfo: " + LogMask.mask(info.getPinfo()));
    }

    /**
     * Keeps only "wfevent" messages for the current deviceId; a null deviceId matches only
     * messages whose device id is also null.
     */
    private boolean isWifiEvent(MqttEvent msg) throws Exception {
        return msg.getMsgType().equals("wfevent") && Objects.equals(deviceId, msg.getDeviceId());
    }

    /**
     * Only a "record" event with eventType 1 and eventCode 2 sets isRecording to true; nothing
     * here ever sets it back to false.
     */
    private void onWifiEvent(MqttEvent msg) throws Exception {
        String str = msg.getPayload();
        WifiLockOperationBean wifiLockOperationBean = new Gson().fromJson(str, WifiLockOperationBean.class);
        if (wifiLockOperationBean == null || wifiLockOperationBean.getEventparams() == null) {
            return;
        }
        WifiLockOperationBean.EventparamsBean paramsBean = wifiLockOperationBean.getEventparams();
        if (wifiLockOperationBean.getEventtype().equals("record")) {
            if (paramsBean.getEventType() == 1) {
                if (paramsBean.getEventCode() == 2) {
                    isRecording.postValue(true);
                }
            }
        }
    }

    private boolean isP2pInfoEvent(MqttEvent msg) throws Exception {
        return "p2p_info".equals(msg.getFunc()) && Objects.equals(deviceId, msg.getDeviceId());
    }

    /**
     * Repeated message ids are dropped, e.g. ids 5, 5, 6 apply 5 and 6 only; because the check
     * needs lastP2pInfoMsgId > 0, messages with id 0 are never treated as repeats.
     */
    private void onP2pInfoEvent(MqttEvent msg) throws Exception {
        String str = msg.getPayload();
        if (str != null) {
            P2pInfoEvent event = GsonProvider.get().fromJson(str, P2pInfoEvent.class);
            int msgId = event.getMsgId();
            VideoLog.log("receive mqtt_p2p_info: " + LogMask.mask(event.getP2pInfo()));
            if (lastP2pInfoMsgId > 0 && msgId == lastP2pInfoMsgId) {
                VideoLog.log("ignore the same P2pInfoMsgId");
                return;
            }

            lastP2pInfoMsgId = msgId;
            p2pManager.getSession().updateP2pInfo(event.getP2pInfo());
        }
    }

    private void onSendVoiceResult(ApiResult res) throws Exception {
        if (res.isSuccess()) {
            messageEvent.postValue(new ToastMessage(getString(Strings.already_send)));
        } else {
            messageEvent.postValue(new ToastMessage(res.getMessage()));
        }
    }

    /**
     * Used for every setting key, yet only a successful VIDEO_DEFINITION update re-enables video;
     * the server message is shown as a toast whether the update succeeded or failed.
     */
    private void onVideoDefinitionResult(String key, ApiResult res) throws Exception {
        if (res.isSuccess()) {
            if (TextUtils.equals("VIDEO_DEFINITION", key)) {
                isVideoEnabled.postValue(true);
            }
        }
        messageEvent.postValue(new ToastMessage(res.getMessage()));
    }

    private void onWakeupResult(ApiResult<VideoWakeupInfo> res) throws Exception {
        wakeupResult.postValue(res);

        VideoLog.log("wakeup end");
    }

    public boolean isDoorbell() {
        return doorbellMode == 1;
    }

    /**
     * Posts the network error itself, so callers just return on false without showing anything.
     */
    public boolean checkNetwork() {
        if (NetworkUtils.isAvailable(getContext())) {
            return true;
        }
        errorEvent.postValue(new ErrorMessage(getString(Strings.video_network_error)));
        return false;
    }

    public boolean isOncePwd() {
        return LockFeatures.isOncePwdLock(deviceType);
    }

    /**
     * Reports false when the app has no lock info for this deviceId.
     */
    public boolean isSafeModeOn() {
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(deviceId);
        return lockInfo != null && lockInfo.getSafeMode() == 1;
    }

    /**
     * retry(2L) resubscribes up to twice on error, giving at most three attempts; the success
     * result is evaluated and discarded.
     */
    public void sendPreview(String deviceId, int pvCode) {
        addDisposable(VideoApi.sendPreview(deviceId, pvCode, this.deviceId).retry(2L)
                .subscribe(res -> res.isSuccess(), throwable -> VideoLog.log("sendPreview error: " + throwable)));
    }

    /**
     * Both streams move to the main thread before their handlers run. If the MQTT service is not
     * available yet, nothing subscribes and no later retry happens here.
     */
    public void listenMqttEvents() {
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService == null) {
            return;
        }
        addDisposable(mqttService.getMessageObservable().filter(msg -> isWifiEvent(msg)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> onWifiEvent(msg)));
        addDisposable(mqttService.getMessageObservable().filter(msg -> isP2pInfoEvent(msg)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> onP2pInfoEvent(msg)));
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        VideoLog.log("onResume " + lifecycleOwner);
    }

    /**
     * Drops the current P2P session before a full reconnect, so the old connection does not stay
     * open alongside the new one.
     */
    public void restartVideo() {
        if (!checkNetwork()) return;

        getP2pManager().disconnect();

        connectVideo();
    }

    public void sendVoiceQuick(VoiceQuicks voice) {
        messageEvent.postValue(new LoadingMessage(getString(Strings.sending)));
        // At most three attempts; the loading message posted above is replaced by a toast on
        // success, on server error or after the final network failure.
        addDisposable(VideoApi.sendVoiceQuick(voice.getVoiceNum(), this.deviceId).retry(2L)
                .subscribe(res -> onSendVoiceResult(res),
                        throwable -> messageEvent.postValue(new ToastMessage(getString(Strings.video_network_error)))));
    }

    public void setExtraLongs(long extraLong1, long extraLong2) {
        this.extraLong1 = extraLong1;
        this.extraLong2 = extraLong2;
    }

    public void setDoorbellMode(int doorbellMode) {
        this.doorbellMode = doorbellMode;
        VideoLog.log("isDoorbell " + isDoorbell());
    }

    public void setVideoDefinition(VideoDefinition.Option definition) {
        sendVideoSetting("VIDEO_DEFINITION", definition.getValue());
    }

    /**
     * The chosen option is posted right away, without waiting for the server result; the DEFAULT
     * option is reset to the grey icon and the default label first.
     */
    public void setVoiceChanger(VoiceChanger.Option setting) {
        sendVideoSetting("VOICE_TYPE", setting.getType());
        if (TextUtils.equals(setting.getType(), "DEFAULT")) {
            setting.setIcon(Drawables.voice_ori_gray);
            setting.setName(getString(Strings.button_Voice_Changer));
        }
        voiceChanger.postValue(setting);
    }

    /**
     * Must run before connectVideo, listenMqttEvents and the password methods, since they all read
     * deviceId and deviceType set here. Feature 149 turns on video, talkback and voice change
     * together and restores any stored voice type.
     */
    public void initDevice(String deviceId) {
        VideoLog.log("\n");
        this.deviceId = deviceId;
        deviceType = LockFeatures.getInstance().getFunctionSet(deviceId);
        if (LockFeatures.isOncePwdLock(deviceType)) {
            pwdButtonText.postValue(AppContext.context.getString(Strings.video_btn_once_pwd));
        } else {
            pwdButtonText.postValue(AppContext.context.getString(Strings.video_btn_temp_pwd));
        }
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(this.deviceId);
        if (LockFeatures.hasFeature(deviceType, 149)) {
            videoSupported.postValue(true);
            talkbackSupported.postValue(true);
            voiceChangeSupported.postValue(true);
            String voiceType = lockInfo != null ? lockInfo.getVoiceType() : null;
            if (TextUtils.equals(voiceType, "MALE")) {
                voiceChanger.postValue(new VoiceChanger.Option(getString(Strings.male_sound), Drawables.voice_unc, true, "MALE", 3));
            } else if (TextUtils.equals(voiceType, "WOMAN")) {
                voiceChanger.postValue(new VoiceChanger.Option(getString(Strings.female_sound), Drawables.voice_gir, true, "WOMAN", 2));
            }
        }
        if (lockInfo != null) {
            isAdmin.postValue(lockInfo.getIsAdmin() == 1);
        }
        p2pManager.setListener(new P2pListener() {
            @Override
            public void onP2PEvent(int code, String obj) {
                // A subclass returning true from handleP2pEvent takes the event completely,
                // skipping both the log line and the default mapping below.
                if (handleP2pEvent(code, obj)) {
                    return;
                } else {
                    VideoLog.log("onP2PEvent " + code + ", " + obj);
                }
                switch (code) {
                    case 8000:
                        isVideoEnabled.postValue(true);
                        break;
                    case 8001:
                        videoEvent.postValue(8001);
                        break;
                    case 8002:
                        videoEvent.postValue(8002);
                        errorEvent.postValue(new ErrorMessage(getString(Strings.video_network_error) + "(" + code + ")"));
                        break;
                    case 8003:
                        videoEvent.postValue(8003);
                        break;
                    case 8004:
                        videoEvent.postValue(8004);
                        // On 8004 the cached password is cleared as well, so the next password
                        // click must request or compute a new one.
                        tempPwd.postValue(null);
                        isTempPwdReady.postValue(false);
                        // Posted with code 8003 even though the incoming event is 8004.
                        errorEvent.postValue(new ErrorMessage(getString(Strings.video_disconnect), 8003, 0));
                        break;
                    case 8006:
                        VideoLog.log("Event CONNECT_TIMEOUT, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
                        errorEvent.postValue(new ErrorMessage(getString(Strings.video_connect_timeout), code, 100));
                        break;
                    case 8007:
                        VideoLog.log("Event DEVICE_OFFLINE, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
                        errorEvent.postValue(new ErrorMessage(getString(Strings.video_device_offline), code, 100));
                        break;
                    case 8008:
                        errorEvent.postValue(new ErrorMessage(getString(Strings.video_alert_device_no_enable_video), true));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onVideoEvent(int code, String obj) {
                VideoLog.log("onVideoEvent " + code + ", " + obj);
                // Logged before the hook is asked, unlike P2P events, so every video event is
                // logged even when a subclass handles it.
                if (handleVideoEvent(code, obj)) {
                    return;
                }
                switch (code) {
                    case 8101:
                        videoEvent.postValue(8101);
                        break;
                    case 8102:
                        isVideoEnabled.postValue(false);
                        videoEvent.postValue(8102);
                        break;
                    case 8103:
                        videoEvent.postValue(8103);
                        if (Boolean.TRUE == isTalking.getValue()) {
                            isTalking.postValue(false);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAudioEvent(int code, String obj) {
                // The hook runs first and cannot stop the default handling, so both always run.
                onTalkbackEvent(code, obj);
                switch (code) {
                    case 8201:
                        isTalkbackOn.postValue(true);
                        break;
                    case 8202:
                        talkbackError.postValue(getString(Strings.video_ennable_talkback_fail) + ": " + obj);
                        isTalkbackOn.postValue(null);
                        break;
                    case 8203:
                        talkbackError.postValue(getString(Strings.equipment_intercom));
                        isTalkbackOn.postValue(null);
                        videoEvent.postValue(8203);
                        break;
                    default:
                }
            }

            @Override
            public void onRetryConnect(P2pConnectInfo p2pInfo, RetryConnector clipInfo) {
                VideoLog.log("RetryConnect");
                sendWakeup(deviceId);

                requestP2pInfo(deviceId, clipInfo);
            }
        });
        P2pLogger.setCallback(new LogCallback());
    }

    /**
     * Empty hook that subclasses can override to react to audio events before the default
     * handling.
     */
    public void onTalkbackEvent(int audioEvent, String result) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows a loading message, then sends the key/value with up to three attempts; the result goes
     * through onVideoDefinitionResult for every key.
     */
    public final void sendVideoSetting(String key, String value) {
        messageEvent.postValue(new LoadingMessage(getString(Strings.update_wating)));
        addDisposable(VideoApi.updateSetting(key, value, deviceId).retry(2L)
                .subscribe(res -> onVideoDefinitionResult(key, res),
                        throwable -> messageEvent.postValue(new ToastMessage(getString(Strings.video_network_error)))));
    }

    public void sendWakeup(String deviceId) {
        VideoLog.log("wakeup start, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
        addDisposable(VideoApi.wakeup(deviceId).retry(2L).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onWakeupResult(res), throwable -> VideoLog.log("wakeup error: " + throwable)));
    }

    /**
     * Wakeup and the P2P info request run in parallel, not one after the other; the timeout starts
     * after both are issued.
     */
    public void connectVideo() {
        if (!checkNetwork()) return;

        // 唤醒设备
        sendWakeup(deviceId);
        // 请求 p2p 信息和连接
        requestP2pInfo(deviceId, null);
        timeoutTimer.start();
    }

    /**
     * Base version handles nothing; subclasses return true to take an event from the default
     * switch.
     */
    public boolean handleP2pEvent(int event, String result) {
        return false;
    }

    public boolean handleVideoEvent(int event, String result) {
        return false;
    }

    public void stopVideoTrack() {
        if (BackgroundPlayback.isEnabled()) {
            BackgroundVideoPlayer.getInstance(getContext()).pause();
        }
    }

    public void startVideoTrack(Context context) {
        if (BackgroundPlayback.isEnabled()) {
            BackgroundVideoPlayer.getInstance(getContext()).resume();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        tz.b(this, lifecycleOwner);
        stopVideoTrack();
        VideoLog.flush();
    }

    /**
     * Works as a toggle: a visible password is hidden; a cached non-empty password is shown again
     * without a request; only otherwise is one requested or computed.
     */
    public void onTempPwdClick() {
        if (Objects.equals(true, isTempPwdReady.getValue())) {
            isTempPwdReady.postValue(false);
            return;
        }
        TempPwd tempPwd = this.tempPwd.getValue();
        if (tempPwd != null && !TextUtils.isEmpty(tempPwd.getPwd())) {
            isTempPwdReady.postValue(true);
            return;
        }
        // Locks for which LockFeatures.isOncePwdLock is true go to the server request; all others
        // get the locally computed code.
        if (isOncePwd()) {
            requestTempPwd();
        } else {
            generateOncePwd();
        }
    }

    public Context getContext() {
        return AppContext.context;
    }

    public P2pManager getP2pManager() {
        return p2pManager;
    }

    public void loadVoiceQuicks() {
        // Skipped for devices without feature 149, so voiceQuicks stays empty for them.
        if (!LockFeatures.hasFeature(deviceType, 149)) return;

        addDisposable(VideoApi.getVoiceQuicks(deviceId).retry(2L)
                .subscribe(res -> onVoiceQuicks(res), throwable -> VideoLog.log("getVoiceQuicks error: " + throwable)));
    }

    /**
     * Calls setValue, which LiveData allows only on the main thread, so this must be called from
     * there.
     */
    public final void requestTempPwd() {
        tempPwdLoading.setValue(true);
        VideoApi.getTempPwd(deviceId).e(new ResultObserver<ApiResult<TempPwd>>() {
            @Override
            public void onFailed(Throwable throwable, String errorMsg) {
                tempPwdError.postValue(errorMsg);
            }

            @Override
            public void onFinish() {
                tempPwdLoading.setValue(false);
            }

            @Override
            public void onResultError(ApiResult<TempPwd> res) {
                isTempPwdReady.postValue(false);
                // Result code 458 shows the limit tip instead of the server message.
                if (res.getCode() == 458) {
                    tempPwdLimitTip.postValue(TempPwdTips.getLimitTip());
                } else {
                    tempPwdError.postValue(res.getMessage());
                }
            }

            @Override
            public void onResultSuccess(ApiResult<TempPwd> res) {
                TempPwd tempPwd = res.getData();
                String pwd = tempPwd.getTemporaryPwd();
                String secret = AccountStore.getInstance().getAccountKey();
                // The AES key is the last 16 characters of the account key, so the account key
                // must be at least 16 characters or substring throws.
                tempPwd.setPwd(AesUtils.decrypt(pwd, secret.substring(secret.length() - 16)));
                tempPwd.setFormatTime(AppContext.context.getString(Strings.video_once_pwd_tips));
                isTempPwdReady.postValue(true);
                VideoViewModel.this.tempPwd.postValue(tempPwd);
            }
        });
    }

    /**
     * Used both for the first connect (null connector) and for retries; results are handled on the
     * main thread.
     */
    public void requestP2pInfo(String deviceId, RetryConnector clipInfo) {
        addDisposable(VideoApi.getP2pInfo(deviceId).retry(2L).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onP2pInfo(deviceId, clipInfo, res), throwable -> VideoLog.log("getP2pInfo error: " + throwable)));
    }

    public void subscribeDoorbell() {
        if (null != MyApplication.getInstance().getMqttService()) {
            MqttService mqttService = MyApplication.getInstance().getMqttService();
            // Runs on an io thread, which is why results are sent with postValue.
            addDisposable(mqttService.getMessageObservable().observeOn(Schedulers.io()).subscribe(new Consumer<MqttEvent>() {
                @Override
                public void accept(MqttEvent message) throws Exception {
                    if (message != null) {
                        //收到消息
                        if ("wfevent".equals(message.getMsgType())) {
                            String str = new String(message.getPayload());
                            // The payload is parsed as JSON and written back out before Gson reads
                            // it, so a payload that is not valid JSON throws here instead of
                            // reaching Gson.
                            JSONObject object = new JSONObject(str);
                            String deviceSN = object.toString();
                            DoorbellingResult doorbellingResult = new Gson().fromJson(deviceSN, DoorbellingResult.class);
                            doorbellResult.postValue(doorbellingResult);
                        }
                    }
                }
            }));

        }
    }

    public String getString(int res) {
        return getContext().getResources().getString(res);
    }

    /**
     * Computes a 6-digit code that changes every 5 minutes and needs both deviceId and randomCode;
     * without either it does nothing.
     */
    public void generateOncePwd() {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(randomCode)) {
            return;
        }
        try {
            // 每5分钟更新一次
            String timestamp = "" + System.currentTimeMillis() / 1000 / 60 / 5;
            byte[] keyValue = (deviceId + randomCode + timestamp).toUpperCase().getBytes();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(keyValue);
            byte[] keyValueHash = digest.digest();
            byte[] temp = new byte[4];
            // Only the first 4 bytes of the 32-byte SHA-256 digest feed the code.
            System.arraycopy(keyValueHash, 0, temp, 0, 4);
            long tempLong = ByteUtils.bytesToLong(temp);
            // Reduced modulo 1,000,000 and left-padded to six digits, e.g. 4,321 becomes "004321".
            String ss = tempLong % 1000000 + "";
            int padding = 6 - ss.length();
            for (int j = 0; j < padding; j++) {
                ss = "0" + ss;
            }
            TempPwd tempPwd = new TempPwd();
            tempPwd.setPwd(ss);
            tempPwd.setFormatTime(AppContext.context.getString(Strings.video_pwd_tips));
            isTempPwdReady.postValue(true);
            this.tempPwd.postValue(tempPwd);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public List<VoiceQuicks> getVoiceQuicks() {
        return voiceQuicks;
    }

    /**
     * Only state 2, the value from StateEvent.resetEvent, hides the loading view; other states and
     * null are ignored.
     */
    public void onStateEvent(StateEvent stateEvent) {
        if (stateEvent == null) return;
        if (stateEvent.state == 2) {
            isLoadingShown.postValue(false);
        }
    }

    public static class BaseMessage {
        public String text;
        public void setTag(String tag) {
        }
    }

    public static class StateEvent {
        public int state;

        public StateEvent(int state) {
            this.state = state;
        }

        /**
         * Builds state 2, the one value onStateEvent reacts to.
         */
        public static StateEvent resetEvent() {
            return new StateEvent(2);
        }
    }

    public static class LogCallback implements P2pLogger.Callback {
        @Override
        public boolean onLog(int level, String tag, String msg) {
            VideoLog.log(tag + ": " + msg);
            return false;
        }
    }

    /**
     * The one-argument form leaves code and extra at 0; the boolean form sets showDialog, used for
     * the video-disabled alert; the three-argument form carries an event code and an extra value,
     * 100 on timeout and offline errors.
     */
    public static class ErrorMessage {
        public String title = "";
        public String message = "";
        public boolean showDialog;
        public int code;
        public int extra;

        public ErrorMessage(String message) {
            this.message = message;
        }

        public ErrorMessage(String message, int code, int extra) {
            this.message = message;
            this.code = code;
            this.extra = extra;
        }

        public ErrorMessage(String message, boolean other) {
            this.message = message;
            this.showDialog = other;
        }
    }

    /**
     * Shown by observers of messageEvent as a toast; LoadingMessage below is the other message
     * kind posted there.
     */
    public static class ToastMessage extends BaseMessage {
        public ToastMessage(String message) {
            this.text = message;
            setTag("toast");
        }
    }

    public static class LoadingMessage extends BaseMessage {
        /**
         * Always true; nothing in this class changes it.
         */
        public boolean isLoading = true;

        public LoadingMessage(String message) {
            this.text = message;
            setTag("loading");
        }
    }
}
