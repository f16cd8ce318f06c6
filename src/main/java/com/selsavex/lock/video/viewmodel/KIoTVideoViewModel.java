/*
 * Runs a live or recorded-playback video session with a lock device through a VideoController
 * delegate, and turns its P2P, player and test callbacks into LiveData posts for the UI.
 * onInitWithLockInfo stores the device's P2P credentials. connectDevice then builds connection
 * params from them, starts audio capture, tunes the player, installs callbacks, starts the service
 * and any playback, and connects, so the lock info must arrive first. In download playback,
 * incoming video bytes go to playBackDownloadPath through a SaveMediaTask on a single-thread
 * executor, and the finished file is handed to playUrlChange. Screen-mode queries and changes each
 * arm a 15-second timeout that a 1007 or 1008 event cancels. Subclasses can take over P2P,
 * connect-state and player events by overriding the hooks that return false here.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.utils.SaveMediaTask;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.DidInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.video.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.selsavex.iot.video.model.AudioCaptureParam;
import unnamed.AvatarItem;
import unnamed.ClickUtils;
import unnamed.AppEnv;
import unnamed.ErrorDialogState;
import unnamed.LoadingMessage;
import unnamed.AppLogger;
import unnamed.LogUtil;
import org.jetbrains.annotations.NotNull;
import unnamed.PlayerListener;
import unnamed.ResultTransformers;
import unnamed.ScreenModeState;
import unnamed.ToastUiEvent;
import unnamed.VideoUtils;

public class KIoTVideoViewModel extends BaseLiveViewModel {


    protected Context appContext;
    protected KIoTVideoServiceParam connectParams;
    /**
     * One controller for the view model's whole life; every connect, playback, talkback, snapshot
     * and screen-mode call goes through it.
     */
    protected final VideoController delegate = new VideoController(BaseMvvmApplication.getInstance());
    /**
     * Receives the download path once a finished download file exists and is not empty.
     */
    public SingleLiveEvent<String> playUrlChange = new SingleLiveEvent<>();

    /**
     * When true, playback is requested in download mode, incoming video bytes are saved, and any
     * connection state other than 2000 stops the saving.
     */
    public boolean isDownloadPlayback;
    /**
     * Must be set before connectDevice runs a download playback, or saveDownload logs an error and
     * saves nothing.
     */
    private String playBackDownloadPath;//flv file
    /**
     * Current writer for downloaded data, or null; saveDownload replaces it and releaseSaveFlvTask
     * finishes and clears it.
     */
    private SaveMediaTask saveFlvTask;
    /**
     * Created on first download and shut down in onDestroy.
     */
    private ExecutorService saveExecutor;
    /**
     * Null until onInitWithLockInfo runs; connectDevice then falls back to all-null connection
     * params.
     */
    private DidInfo didInfo;
    /**
     * The single pending screen-mode timeout; it is disposed before a new one is armed and when a
     * screen-mode event arrives, so at most one timeout is live.
     */
    private Disposable disOfScreenMode;

    public VideoController getDelegate() {
        return delegate;
    }

    public void setPlayBackDownloadPath(String playBackDownloadPath) {
        this.playBackDownloadPath = playBackDownloadPath;
    }

    /**
     * Reset to the current time at the start of each connectDevice call that passes the network
     * check.
     */
    protected long startConnectTime;

    @Override
    public void onInitWithLockInfo(WifiLockInfo wifiLockInfo) {
        super.onInitWithLockInfo(wifiLockInfo);
        // When getIsThingModel is 1, the P2P fields are copied from the lock properties into a new
        // DidInfo; otherwise the lock's own DidInfo is used as is.
        if (wifiLockInfo.getIsThingModel() == 1) {
            DidInfo p2pInfo = new DidInfo();
            p2pInfo.setDid(wifiLockInfo.getProperties().getP2pKiot().getpDid());
            p2pInfo.setInitString(wifiLockInfo.getProperties().getP2pKiot().getpInitStringApp());
            p2pInfo.setDeviceAuthKey(wifiLockInfo.getProperties().getP2pKiot().getpDeviceAuthKey());
            p2pInfo.setP2pKey(wifiLockInfo.getProperties().getP2pKiot().getpP2pKey());
            this.didInfo = p2pInfo;
        } else {
            this.didInfo = wifiLockInfo.getDidInfo();
        }

    }
    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // Without MJPEG the flv option is chosen here; with MJPEG, connectDevice selects it later.
        if (!isSupportMjpeg) {
            delegate.setPlayerOption("flv");
        }

        // Extra data is sent only when videoStartTime is positive, carrying start and duration;
        // otherwise reportInvite gets null.
        HashMap<String, Object> ext = null;
        if (videoStartTime > 0) {
            ext = new HashMap<>();
            ext.put("startTime", videoStartTime);
            ext.put("duration", videoDuration);
        }
        delegate.reportInvite(triggerFrom, funcSet, wifiSN, pid, ext);

        // When AV logging is enabled, AppLogger saves AV data under this device's video directory.
        if (AppEnv.kiotAvLog) {
            File dir = VideoUtils.getVideoDirFor(wifiSN);
            AppLogger.SAVE_AV_DATA = true;
            AppLogger.SAVE_AV_DATA_PATH = dir.getPath();
        }
    }

    @Override
    public void connectDevice() {
        // Offline, the method returns before touching connectParams, audio capture or the loading
        // state.
        if (!isNetworkConnected()) {
            return;
        }
        startConnectTime = System.currentTimeMillis();
        wakeupDsp(wifiSN);

        if (didInfo != null) {
            connectParams = KIoTVideoServiceParam.createWithAuthKey(didInfo.getDid(), didInfo.getP2pKey(),didInfo.getDeviceAuthKey(),didInfo.getInitString());
        } else {
            // With no credentials the service is still started, with null fields and an error log
            // entry.
            connectParams = KIoTVideoServiceParam.createWithAuthKey(null,null,null,null);
            AppLogger.error("empty params");
        }

        // Capture runs at 16000 Hz and starts before the video service.
        AudioCaptureParam audioParams = getAudioRecordParam(16000);
        delegate.startAudioCapture(audioParams);

        connectParams.setMjpeg(isSupportMjpeg);
        // MJPEG mode also caps cached audio at 1000, sets video and audio frame speed to 1.2 and
        // audio packet count to 5.
        if(isSupportMjpeg){
            delegate.setPlayerOption("mjpeg");
            delegate.getPlayerConfig().option.putPlayerOption("audio_max_cached_duration", 1000L);
            delegate.getPlayerConfig().option.putPlayerFloatOption("framespeed", 1.2f);
            delegate.getPlayerConfig().option.putPlayerFloatOption("audio_framespeed", 1.2f);
            delegate.getPlayerConfig().option.putPlayerOption("audio_maxPacketNum", 5L);
        }
        // Callbacks are installed before the service starts and before connect, so early events
        // reach them.
        setCallbacks();
        delegate.startVideoService(connectParams);
        delegate.setVideoQuality(getVideoQuality());

        // Playback needs both values positive; the end is start plus duration, so start 1000 with
        // duration 30 requests 1000 to 1030.
        if (videoStartTime > 0 && videoDuration > 0) {
            RecordPlaybackParam playbackParams = RecordPlaybackParam.create(videoStartTime,videoStartTime + videoDuration ,isDownloadPlayback);
            delegate.startPlayback(playbackParams);
            // The save task starts before connect, so data that arrives first is not lost.
            if(isDownloadPlayback){
                saveDownload();
            }
        }

        delegate.connect();
        // The loading state stays on until player event 107 turns it off.
        loadingState.postValue(true);
    }

    /**
     * Samsung devices (exact brand match, case-sensitive) record from MIC; all others use
     * VOICE_COMMUNICATION.
     */
    public AudioCaptureParam getAudioRecordParam(int sampleRateIn){
        AudioCaptureParam audioParams = new AudioCaptureParam(sampleRateIn);
        if(TextUtils.equals(Build.BRAND, "samsung")){
            audioParams.audioSource = MediaRecorder.AudioSource.MIC;
        }else{
            audioParams.audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }
        AppLogger.info("mic="+audioParams.audioSource);
        return audioParams;
    }

    @Override
    public void reconnectDevice() {
        // Offline, nothing happens, not even the disconnect; otherwise the old session is dropped
        // before connectDevice builds a new one.
        if (!isNetworkConnected()) {
            return;
        }
        getDelegate().disconnect();
        connectDevice();
    }

    @Override
    public void checkScreenMode() {
        // A loading message is shown, the query is sent, and any earlier timeout is replaced by a
        // fresh one that posts ScreenModeState(-1) after 15 seconds unless a screen-mode event
        // arrives first.
        setLoadingUIStateEvent.postValue(new LoadingMessage(getString(R.string.is_syncing)));
        getDelegate().queryScreenMode();
        if (disOfScreenMode != null && !disOfScreenMode.isDisposed()) {
            disOfScreenMode.dispose();
        }
        addDisposable(disOfScreenMode = Observable.timer(15, TimeUnit.SECONDS).compose(ResultTransformers.applySchedulers()).subscribe(aLong->screenModeEvent.postValue(new ScreenModeState(-1))));
    }

    @Override
    public void setScreenMode(int mode) {
        // Only even modes become the recovery mode, so setScreenMode(3) keeps the previous
        // recovery value and setScreenMode(2) replaces it; every mode becomes the target.
        if (mode % 2 == 0) {
            recoveryScreenMode = mode;
        }
        targetScreenMode = mode;
        setLoadingUIStateEvent.postValue(new LoadingMessage(getString(R.string.setting_up_wait)));
        getDelegate().setScreenMode(mode);
        if (disOfScreenMode != null && !disOfScreenMode.isDisposed()) {
            disOfScreenMode.dispose();
        }
        addDisposable(disOfScreenMode = Observable.timer(15, TimeUnit.SECONDS).compose(ResultTransformers.applySchedulers()).subscribe(aLong->screenModeEvent.postValue(new ScreenModeState(-1))));
    }
    @Override
    public void recoveryScreen() {
        // Goes through setScreenMode, so it also shows the loading message and rearms the timeout.
        setScreenMode(recoveryScreenMode);
    }
    @Override
    public void setVoiceChangerMode(int mode) {
        delegate.setStreamMode(mode);
    }

    @Override
    public void setVoiceChangerModeItem(AvatarItem item) {
        super.setVoiceChangerModeItem(item);
        // The item's gender code is used as the stream mode.
        this.setVoiceChangerMode(item.getGenderCode());
    }

    @Override
    public void setDisplayView(KPlayerView displayView) {
        delegate.bindPlayerView(displayView);
    }

    @Override
    public void setMute(boolean mute) {
        delegate.setMute(mute);
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlayerPlaying();
    }

    @Override
    public boolean isConnected() {
        return delegate.isServiceRunning();
    }

    @Override
    public boolean isVideoRecording() {
        return delegate.isRecording();
    }

    @Override
    public void snapshot(String dir, boolean jpegOrPng, KIoTPlayer.SnapshotCallback callback) {
        delegate.takeSnapshot(dir, jpegOrPng, callback);
    }
    @Override
    public void startRecordMp4(String dir, boolean hasVideo, KIoTPlayer.RecordMp4Callback callback) {
        delegate.recordMp4(dir, hasVideo, callback);
    }
    @Override
    public void stopRecordMp4() {
        delegate.stopRecordMp4();
    }
    @Override
    public void startTalkback() {
        // The call is dropped when ClickUtils.isClickAllowed(333, 500L) returns false.
        if (!ClickUtils.isClickAllowed(333, 500L)) {
            return;
        }
        // Outside the release environment, talkback audio is also written as AAC files to this
        // device's video directory.
        if (!AppEnv.getReleaseEnv()) {
            ErrorDialogState.class.getName();
            unnamed.LibraryLoader.outputAACFile = true;
            unnamed.LibraryLoader.outputDir = VideoUtils.getVideoDirFor(wifiSN).getPath();
        }
        // The current voice-changer mode is applied before recording starts, so talkback begins
        // with it.
        int mode = getVoiceChangerMode();
        AppLogger.printf("startTalkback voiceChangerMode=%d", mode);
        getDelegate().setStreamMode(mode);
        delegate.startRecording();
    }

    @Override
    public void stopTalkback() {
        delegate.stopPlaybackService();
    }

    @Override
    public void releaseP2P() {
        delegate.disconnect();
    }
    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        // Talkback is stopped only when its state is exactly true; then the connection stops, logs
        // flush, the save task finishes and the executor shuts down before the base class cleans
        // up.
        if (talkbackState.getValue() != null && talkbackState.getValue()) {
            stopTalkback();
        }
        delegate.stopConnection();
        LogUtil.flush();
        releaseSaveFlvTask();
        if (saveExecutor != null) {
            saveExecutor.shutdown();
            saveExecutor = null;
        }
        super.onDestroy(owner);
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        super.onStop(owner);
        // The player is paused after the base class handles the stop.
        delegate.pausePlayer();
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        // The page show time is recorded before the base class handles the resume.
        delegate.setPageShowTime(System.currentTimeMillis());
        super.onResume(owner);
    }

    /**
     * Returning true skips the default P2P event handling in setCallbacks.
     */
    public boolean onP2PEvent(final int event, final int err, Object obj) {
        return false;
    }

    /**
     * Returning true skips handleConnectState and the download cleanup.
     */
    public boolean onP2PConnectState(int connState, int errId) {
        return false;
    }

    /**
     * Returning true skips the default player event switch, but not the render count update.
     */
    public boolean onPlayerEvent(int event, Object obj) {
        return false;
    }

    /**
     * Posts dialog state (2002, -1002, 100) with reconnect and the left button turned off; extra
     * is set only when non-empty, so the empty string from handleConnectState leaves it unset.
     */
    public void sendMaxAppConnect(String extra) {
        ErrorDialogState state = new ErrorDialogState(2002, -1002, 100);
        state.reconnect = false;
        state.leftBtn = false;
        if (!TextUtils.isEmpty(extra)) {
            state.extra = extra;
        }
        showErrorDialog.postValue(state);
    }


    /**
     * State 2001 clears and hides the temporary password, posts a dialog and a null toast. State
     * 2002 picks the dialog by error id and also posts "failed <id>" as a test event. All other
     * states are ignored.
     */
    public void handleConnectState(int connState, int errorId) {
        AppLogger.printf("Callback onConnect %d, %d", connState, errorId);
        switch (connState) {
            case 2001:
                tempPwd.postValue(null);
                showTempPwd.postValue(false);
                showErrorDialog.postValue(new ErrorDialogState(connState, errorId, 0));
                setLoadingUIStateEvent.postValue(new ToastUiEvent(null));
                break;
            case 2002:
                // For -6 and -3 the error id also fills the first dialog argument, with 100 and 99
                // as the third; any other id uses the two-argument form.
                if (-6 == errorId) {
                    showErrorDialog.postValue(new ErrorDialogState(errorId, errorId, 100));
                } else if (-1002 == errorId) {
                    sendMaxAppConnect("");
                } else if (-3 == errorId) {
                    showErrorDialog.postValue(new ErrorDialogState(errorId, errorId, 99));
                } else {
                    showErrorDialog.postValue(new ErrorDialogState(connState, errorId));
                }
                testEvent.postValue("failed " + errorId);
                break;
            default:
                break;
        }
    }

    public void setCallbacks() {
        // Each call writes a newline to LogUtil and then replaces all three delegate callbacks.
        LogUtil.write("\n");
        delegate.setTestCallback(new VideoController.ConnectTestCallback() {
            @Override
            public void onResult(int result, String msg) {
                testEvent.postValue(msg);
            }
        });

        delegate.setP2pCallback(new PlayerListener() {
            @Override
            public void onStatus(int connState, int errId) {
                // Every status is posted first; any state other than 2000 turns off talkback that
                // is currently on.
                p2pEvent.postValue(connState);
                if(connState != 2000 && Objects.equals(talkbackState.getValue(), Boolean.TRUE)){
                    talkbackState.postValue(false);
                }
                if (!onP2PConnectState(connState, errId)) {
                    handleConnectState(connState, errId);
                    // In download mode, a state other than 2000 finishes the save task.
                    if(isDownloadPlayback && connState != 2000)
                        releaseSaveFlvTask();
                }
            }

            @Override
            public void onVideoData(int type, byte[] databuf, int dataBufLen) {
                // Bytes are saved only during a download playback with a live save task.
                if (isDownloadPlayback && saveFlvTask != null)
                    saveFlvTask.addData(databuf);
            }

            @Override
            public void onEvent(int result, int err, Object obj) {
                AppLogger.printf("Callback onEvent %d, %d, %s", result, err, obj + "");
                if (onP2PEvent(result, err, obj)) {
                    return;
                }
                // Event 101 sends the object as text to the test event.
                if (101 == result) {
                    testEvent.postValue(obj + "");
                } else if (1003 == result) {
                    if (0 == err) {
                        testEvent.postValue("talkback ok ");
                        talkbackState.postValue(true);
                    } else if ((-1007 == err) || (-1004 == err)) {
                        toastEvent.postValue(getString(R.string.equipment_intercom));
                        talkbackState.postValue(false);
                    } else {
                        String str = getString(R.string.video_ennable_talkback_fail) + ": " + err;
                        if (err == -1) {
                            str = getString(R.string.net_exception_tryagain);
                        }
                        toastEvent.postValue(str);
                        talkbackState.postValue(false);
                        testEvent.postValue(str);
                    }
                } else if (1006 == result) {
                    // The save task is finished first whatever the error, so the file is closed
                    // before playback; on success in download mode the file is played after a 1000
                    // ms delay.
                    releaseSaveFlvTask();
                    if (0 == err) {
                        if (isDownloadPlayback) {
                            handler.postDelayed(()->playDownloadedFile(), 1000);
                        }
                    } else {
                        showErrorDialog.postValue(new ErrorDialogState(result, err, 100));
                    }
                } else if (1007 == result || 1008 == result) {
                    // A screen-mode reply cancels the pending timeout.
                    if (disOfScreenMode != null && !disOfScreenMode.isDisposed()) {
                        disOfScreenMode.dispose();
                    }
                    // Event 1008 carries the mode in err; 1007 reads pictureMode from the JSON,
                    // defaulting to -1.
                    int mode = err;
                    if (1007 == result) {
                        mode = ((JSONObject) obj).optInt("pictureMode", -1);
                    }
                    // lastScreenMode gets the reported mode for 1007 and targetScreenMode for
                    // 1008.
                    lastScreenMode.postValue(1007 == result ? mode : targetScreenMode);
                    // At step 1, mode 1 or 3 finishes the landscape switch; any other mode
                    // requests mode 1 and moves to step 2, where the next reply is posted as is
                    // and the step resets. For example, step 1 with mode 2 calls setScreenMode(1),
                    // and a following 1008 with err 1 posts ScreenModeState(1, 0, true).
                    switch (makeScreenToLandStep) {
                        case 1:
                            if (mode == 1 || mode == 3) {
                                screenModeEvent.postValue(new ScreenModeState(mode, 0, true));
                                makeScreenToLandStep = 0;
                            } else {
                                setLoadingUIStateEvent.postValue(new ToastUiEvent(null));
                                makeScreenToLandStep = 2;
                                setScreenMode(1);
                            }
                            break;
                        case 2:
                            screenModeEvent.postValue(new ScreenModeState(mode, 0, true));
                            makeScreenToLandStep = 0;
                            break;
                        default:
                            // Outside the landscape steps, the second value is 1 for 1007 and 0
                            // for 1008, and the flag is true when targetScreenMode is odd.
                            screenModeEvent.postValue(new ScreenModeState(mode, (1007 == result) ? 1 : 0, targetScreenMode % 2 == 1 ? true : false));
                            break;
                    }
                }
            }

            // Does nothing when no path is set; otherwise it posts the path only if the file
            // exists and is not empty, and posts "invalid file--" if not.
            public final void playDownloadedFile() {
                if(playBackDownloadPath != null){
                    File file = new File(playBackDownloadPath);
                    if(file.exists() && file.length() > 0){
                        playUrlChange.postValue(playBackDownloadPath);
                    }else{
                        testEvent.postValue("invalid file--");
                    }
                }
            }
        });

        delegate.setPlayerCallback(new KIoTPlayer.PlayerCallback() {
            @Override
            public void onEvents(int event, Object arg) {
                // Events 107 and 105 cancel the connect timer and count a render even when
                // onPlayerEvent consumes the event.
                if (107 == event || 105 == event) {
                    connectTimeTask.cancel();
                    renderedCount++;
                }
                if (onPlayerEvent(event, arg)) {
                    return;
                }
                switch (event) {
                    case 100:
                        // Event 100 is forwarded only when its argument is an Integer.
                        if (arg instanceof Integer) {
                            videoEvent.setValue((Integer) arg);
                        }
                        break;
                    case 101:
                        // The argument is an int array of width and height; isWidthThanHeight is
                        // true when width is smaller, so 720x1280 posts true.
                        int[] wh = (int[]) arg;
                        isWidthThanHeight.postValue(wh[0] < wh[1]);
                        videoViewWH.postValue(wh);
                        break;
                    case 103:
                        videoEvent.setValue(103);
                        break;
                    case 104:
                        videoEvent.setValue(104);
                        break;
                    case 105:
                        videoEvent.setValue(105);
                        break;
                    case 107:
                        videoEvent.setValue(107);
                        // Event 107 hides the previewer and the loading state and clears any error
                        // dialog by posting null.
                        showPreviewerState.postValue(false);
                        previewState.postValue(false);
                        loadingState.postValue(false);
                        showErrorDialog.postValue(null);
                        break;
                    case 108:
                        videoEvent.setValue(108);
                        // Event 108 turns off the record state when it is true.
                        if (Boolean.TRUE == recordState.getValue()) {
                            recordState.postValue(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void saveDownload() {
        // Any existing task is finished before a new one replaces it; if the path is null, the
        // method returns after that finish without creating a new task.
        if (saveFlvTask != null) {
            saveFlvTask.finish();
        }
        if (playBackDownloadPath == null) {
            AppLogger.error("downloadPath null");
            return;
        }
        saveFlvTask = new SaveMediaTask(playBackDownloadPath);
        saveFlvTask.setDataLog(true);
        saveFlvTask.start();
        // The executor is created once and reused for later downloads.
        if (saveExecutor == null) {
            saveExecutor = Executors.newSingleThreadExecutor();
        }
        saveExecutor.execute(saveFlvTask);
    }

    public void releaseSaveFlvTask() {
        if (saveFlvTask != null) {
            // The task is finished with true and then cleared, so a second call does nothing.
            saveFlvTask.finish(true);
            saveFlvTask = null;
        }
    }





    @Override
    public void onChaneVideoQuality(int quality) {
        super.onChaneVideoQuality(quality);
        // The base class records the quality first, then the delegate applies it.
        delegate.setVideoQuality(quality);
    }

    /**
     * onSuccess does nothing. After the base handling, a failure posts dialog state (0, err, 101)
     * with the function tag as extra, if showErrorDialog exists.
     */
    public class ErrorDialogCallback<T> extends VideoController.P2pInfoCallback<T> {
        @Override
        public void onSuccess(BaseResult<T> result) {

        }

        @Override
        public void reportFailure(String funcTag, int err) {
            super.reportFailure(funcTag, err);
            ErrorDialogState state = new ErrorDialogState(0, err, 101);
            state.extra = funcTag;
            if(showErrorDialog != null){
                showErrorDialog.postValue(state);
            }
        }


    }
}
