/*
 * Holds the screen state for a Wi-Fi lock's outdoor voicemail. fetchVoiceState asks the server for
 * the recording by the lock's Wi-Fi serial and fills a ViewState with the upload time, the
 * validity window, the status and the playback URL. audition streams that URL through a
 * MediaPlayer, and deleteVoice removes the recording and fetches again. setLockInfo must be called
 * before any fetch or delete because both read the serial from lockInfo. One ViewState object is
 * changed in place and set again after each change so observers are notified, and the lifecycle
 * hooks refresh the state on resume and release the player on pause.
 */
package com.selsavex.lock.viewModel.locksetting;

import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.VoicemailBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;

import unnamed.ApiRequests;
import unnamed.ResultObserver;

public class VoicemailToGoOutViewmodel extends BaseViewModel {
    public static final String DATE_FORMAT = "yyyy-MM-dd hh:mm";
    private WifiLockInfo lockInfo;
    /**
     * LiveData.setValue only works on the main thread, so every path below that calls it must run
     * there.
     */
    public MutableLiveData<ViewState> viewState = new MutableLiveData<>(new ViewState());
    private MediaPlayer mPlayer;
    private VoicemailBean voiceData;

    public void setLockInfo(WifiLockInfo lockInfo) {
        this.lockInfo = lockInfo;
    }

    /**
     * Plays contentUrl from the start and sets isAudition to true; isAudition goes back to false
     * when playback ends, fails or the screen pauses.
     */
    public void audition() {
        try {
            // The earlier player is stopped if it is playing and then released, so repeated taps
            // never leave two players holding native resources.
            if (mPlayer != null) {
                if (mPlayer.isPlaying())
                    mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
            }
            mPlayer = new MediaPlayer();
            // Clears isAudition when the clip ends, so the view leaves its playing state without a
            // separate stop call.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ViewState value = viewState.getValue();
                    value.isAudition = false;
                    viewState.setValue(value);
                }
            });
            // contentUrl is only filled by a successful fetchVoiceState, and prepare() is the
            // blocking variant, so the stream is opened on the calling thread.
            mPlayer.setDataSource(viewState.getValue().contentUrl);
            //准备播放
            mPlayer.prepare();
            //开始播放
            mPlayer.start();

            ViewState value = viewState.getValue();
            value.isAudition = true;
            viewState.setValue(value);
        } catch (IOException e) {
            e.getMessage();
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            ViewState value = viewState.getValue();
            value.isAudition = false;
            viewState.setValue(value);
            // String.valueOf shows the text "null" when the exception has no message.
            ToastUtils.showShort(String.valueOf(e.getMessage()));
        }
    }

    public void deleteVoice() {
        // Sets viewType to 0 straight away when the server accepts the delete, and fetchVoiceState
        // then confirms it; a rejected delete still sets the same object again, which only
        // notifies observers.
        ApiRequests.deleteVoiceOutDoor(lockInfo.getWifiSN()).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult result) {
                ToastUtils.showShort(result.getMsg());
            }

            @Override
            public void onSuccess(BaseResult result) {
                ViewState value = viewState.getValue();
                if (result.isSuccess()) {
                    value.viewType = 0;
                    fetchVoiceState();
                }
                viewState.setValue(value);
            }
        });
    }

    public VoicemailBean getVoiceData() {
        return voiceData;
    }

    public static void setVoiceData(VoicemailToGoOutViewmodel viewmodel, VoicemailBean voiceData) {
        viewmodel.voiceData = voiceData;
    }

    /**
     * Only a record with a non-empty URL counts as uploaded (viewType 1); an empty or missing
     * record sets viewType to 0.
     */
    public void fetchVoiceState() {
        ApiRequests.getVoiceOutDoor(lockInfo.getWifiSN()).subscribe(new ResultObserver<BaseResult<VoicemailBean>>() {
            @Override
            public void onError(Throwable e, String isNetWorkError) {
                super.onError(e, isNetWorkError);
                e.printStackTrace();
            }

            @Override
            public void onFailed(BaseResult<VoicemailBean> result) {
                ToastUtils.showShort(result.getMsg());
            }

            @Override
            public void onSuccess(BaseResult<VoicemailBean> result) {
                ViewState value = viewState.getValue();
                if (result.isSuccess() && result.getData() != null && !TextUtils.isEmpty(result.getData().getUrl())) {
                    setVoiceData(VoicemailToGoOutViewmodel.this, result.getData());
                    if (result.getData().getCreateTime() != 0)
                        value.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(result.getData().getCreateTime() * 1000);
                    // effectiveTime and expireTime are second offsets added to effectiveDate: when
                    // effectiveDate is local midnight, 28800 and 64800 give "08:00-18:00". The
                    // text is only built when all three values are positive.
                    if (result.getData().getEffectiveDate() > 0 && result.getData().getEffectiveTime() > 0 && result.getData().getExpireTime() > 0) {
                        value.validTime = String.format("%s %s-%s", new SimpleDateFormat("yyyy-MM-dd").format(result.getData().getEffectiveDate() * 1000)
                                , new SimpleDateFormat("HH:mm").format((result.getData().getEffectiveDate() + result.getData().getEffectiveTime()) * 1000)
                                , new SimpleDateFormat("HH:mm").format((result.getData().getEffectiveDate() + result.getData().getExpireTime()) * 1000));
                    }
                    // A status of 0 marks the recording as outside its valid time.
                    value.isInvalidTime = result.getData().getStatus() == 0 ? true : false;
                    value.viewType = 1;
                    value.contentUrl = result.getData().getUrl();
                } else {
                    value.viewType = 0;
                }
                viewState.setValue(value);
            }

        });
    }

    public WifiLockInfo getLockInfo() {
        return lockInfo;
    }

    /**
     * Fetches again every time the screen resumes, so changes made elsewhere are shown.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        fetchVoiceState();

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        // The player is released without reset, and isAudition is only cleared when a player
        // existed.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            ViewState value = viewState.getValue();
            value.isAudition = false;
            viewState.setValue(value);
        }
    }


    public static class ViewState {
        public String createTime;
        public String validTime;
        public boolean isInvalidTime;
        public int mediaType;
        public String contentUrl;
        public boolean isAudition;
        /**
         * -1 means no fetch has answered yet.
         */
        public int viewType = -1; // 0 未上传  1 已经上传
    }
}
