/*
 * Runs a device's live video through one KVideoPlayer and turns its callbacks into updates on the
 * LiveData fields inherited from BaseLiveViewModel. init hands the player the device identifiers,
 * and connectDevice then registers the callbacks and starts video. Status callbacks are published
 * raw and then passed to handleConnectState, which chooses the error dialog to show. Event
 * callbacks drive the talkback, video, preview, loading and recording state. Most other overrides
 * forward straight to the player, and onDestroy stops an active talkback before destroying it.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.bean.DidInfo;
import com.selsavex.lock.video.R;

import java.util.Objects;

import unnamed.ErrorDialogState;
import unnamed.KVideoPlayer;
import unnamed.LogUtil;
import unnamed.AppLogger;
import org.jetbrains.annotations.NotNull;
import unnamed.PlayerListener;

public class RtmpLiveViewModel extends BaseLiveViewModel {

    /**
     * The player that every override delegates to; it is created with the view model and destroyed
     * in onDestroy.
     */
    private final KVideoPlayer rtmpLiveCtrl = new KVideoPlayer();
    private final Context appContext = BaseMvvmApplication.getInstance();

    /**
     * Installs both listeners on the player; connectDevice calls this on each connect, so a
     * reconnect registers them again.
     */
    private void setCallbacks() {
        rtmpLiveCtrl.setCallback(new PlayerListener() {
            @Override
            public void onStatus(int state, int errorCode) {
                // Every raw state is published before any handling, so observers also see the 2001
                // and 2002 states that handleConnectState turns into dialogs.
                p2pEvent.postValue(state);
                // Any status other than 2000 clears the talkback flag, but only if it is currently
                // true; Objects.equals keeps a null value from being unboxed.
                if (state != 2000&&Objects.equals(talkbackState.getValue(),true)) {
                    talkbackState.postValue(false);
                }
                handleConnectState(state, errorCode);
            }

            @Override
            public void onEvent(int callbackType, int state, Object obj) {
                AppLogger.logf("Callback onEvent %d, %d, %s", callbackType, state, obj + "");
                // Type 101 only forwards the object's text to testEvent; type 1003 carries the
                // talkback result in state.
                if (101 == callbackType) {
                    testEvent.postValue(obj + "");
                } else if (1003 == callbackType) {
                    if (state == 0) {
                        testEvent.postValue("talkback ok ");
                        talkbackState.postValue(true);
                    } else if (state == -1007||state == -1004) {
                        toastEvent.postValue(getString(R.string.equipment_intercom));
                        talkbackState.postValue(false);
                    } else {
                        // Other failures append the code, so state -5 gives the fail text followed
                        // by ": -5"; -1 replaces the whole text with the network message.
                        String txt = getString(R.string.video_ennable_talkback_fail) + ": " + state;
                        if (state == -1) {
                            txt = getString(R.string.net_exception_tryagain);
                        }
                        toastEvent.postValue(txt);
                        talkbackState.postValue(false);
                        testEvent.postValue(txt);
                    }
                }
            }
        });

        rtmpLiveCtrl.setPlayerCallback(new KIoTPlayer.PlayerCallback() {
            @Override
            public void onEvents(int event, Object extra) {
                // Events 107 and 105 cancel the connect timeout and count a rendered frame before
                // the switch posts the event itself.
                if (107 == event || 105 == event) {
                    connectTimeTask.cancel();
                    renderedCount++;
                }
                switch (event) {
                    case 100:
                        // For event 100 the extra is a width, and that width becomes the
                        // videoEvent value, so observers must tell it apart from the event codes;
                        // a non-Integer extra posts nothing.
                        if (extra instanceof Integer) {
                            int screenWidth = (int) extra;
                            // setValue, unlike the postValue calls elsewhere, may only be called
                            // on the main thread under LiveData's rules.
                            videoEvent.setValue(screenWidth);
                        }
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
                        previewState.postValue(false);
                        loadingState.postValue(false);
                        // Posting null to showErrorDialog clears any error dialog once event 107
                        // arrives, together with the preview and loading flags.
                        showErrorDialog.postValue(null);
                        break;
                    case 108:
                        videoEvent.setValue(108);
                        // recordState is reset only when it currently holds true; null or false
                        // are left as they are.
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

    @Override
    public void connectDevice() {
        // Without a network nothing is started, and the loading state is not shown.
        if(!isNetworkConnected()){
            return;
        }
        // Callbacks are registered before startVideo so that status events raised while starting
        // are delivered.
        loadingState.postValue(true);
        wakeupDsp(wifiSN);
        setCallbacks();
        rtmpLiveCtrl.startVideo();
    }

    /**
     * 处理链接状态
     *
     * @param state     连接状态
     * @param errorCode 错误码
     */
    public void handleConnectState(int state, int errorCode) {
        // State 2001 always shows a dialog with third argument 0. State 2002 branches on
        // errorCode: -6 gives 100, -3 gives 99, -1002 shows none, and any other code uses the
        // two-argument form. Every 2002, including -1002, also posts "failed <code>" to testEvent,
        // and all other states are ignored.
        AppLogger.logf("Callback onConnect %d, %d", state, errorCode);
        switch (state) {
            case 2001:
                showErrorDialog.postValue(new ErrorDialogState(state, errorCode, 0));
                break;
            case 2002:
                if (-6 == errorCode) {
                    showErrorDialog.postValue(new ErrorDialogState(errorCode, errorCode, 100));
                } else if (-1002 == errorCode) {
                    //该错误码不弹窗
                } else if (-3 == errorCode) {
                    showErrorDialog.postValue(new ErrorDialogState(errorCode, errorCode, 99));
                } else {
                    showErrorDialog.postValue(new ErrorDialogState(state, errorCode));
                }
                testEvent.postValue("failed " + errorCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // The ids default to empty strings when lockInfo or its DidInfo is missing, so
        // setDeviceInfo runs in every case, after super.init has run.
        String did = "";
        String p2pKey = "";
        if(lockInfo != null){
            DidInfo didInfo = lockInfo.getDidInfo();
            if(didInfo != null){
                did = didInfo.getDid();
                p2pKey = didInfo.getDeviceAuthKey();
            }
        }
        rtmpLiveCtrl.setDeviceInfo(wifiSN, did, p2pKey);
    }

    @Override
    public boolean isConnected() {
        return rtmpLiveCtrl.isConnected();
    }

    @Override
    public boolean isPlaying() {
        return rtmpLiveCtrl.isPlaying();
    }

    @Override
    public boolean isVideoRecording() {
        return rtmpLiveCtrl.isRecording();
    }

    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        // The null check comes first so the Boolean is never unboxed from null.
        if(talkbackState.getValue() != null && talkbackState.getValue()){
            stopTalkback();
        }
        rtmpLiveCtrl.destroy();
        LogUtil.flush();
        super.onDestroy(owner);
    }

    @Override
    public void reconnectDevice() {
        // The player is released before connecting again; if the network is down, connectDevice
        // returns early and the player stays released.
        rtmpLiveCtrl.release();
        connectDevice();
    }

    @Override
    public void releaseP2P() {
        rtmpLiveCtrl.releaseP2P();
    }

    @Override
    public void setDisplayView(KPlayerView v) {
        rtmpLiveCtrl.setPlayerView(v);
    }

    @Override
    public void setMute(boolean mute) {
        rtmpLiveCtrl.setMute(mute);
    }

    @Override
    public void setVoiceChangerMode(int mode) {
        //do nothing
    }

    @Override
    public void snapshot(String savePath, boolean loadLastSnapshot, KIoTPlayer.SnapshotCallback callback) {
        rtmpLiveCtrl.snapshot(savePath, loadLastSnapshot, callback);
    }

    @Override
    public void startRecordMp4(String savePath, boolean startCallback, KIoTPlayer.RecordMp4Callback callback) {
        rtmpLiveCtrl.startRecord(savePath, startCallback, callback);
    }

    @Override
    public void startTalkback() {
        rtmpLiveCtrl.startTalk();
    }

    @Override
    public void stopRecordMp4() {
        rtmpLiveCtrl.stopRecord();
    }

    @Override
    public void stopTalkback() {
        rtmpLiveCtrl.stopTalk();
    }
}
