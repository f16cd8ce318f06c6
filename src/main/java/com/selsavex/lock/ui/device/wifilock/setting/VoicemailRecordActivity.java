/*
 * Records a voice message of up to 15 seconds, lets the user play it back, and uploads it for the
 * current Wi-Fi lock. AudioRecordButton callbacks drive the timer text, seek bar and wave
 * animation, and store the finished file path in auditionPath. Audition uses a MediaPlayer and a
 * Handler loop that moves the bar until playback ends. On submit, the view model uploads the file,
 * then sets the lock's voice. A successful result opens VoicemailTimeSetActivity with the uploaded
 * url and md5.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.databinding.RecordAVoicemailActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.AudioRecordButton;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class VoicemailRecordActivity extends BaseActivity {
    /**
     * Path of the last finished recording, or null until one completes; playback, upload and the
     * exit check all depend on it being set.
     */
    private String auditionPath = null;
    private SeekBar seekBar;
    private WaveView mWaveView;
    private MediaPlayer mPlayer;
    private String esn;
    private AudioRecordButton audioRecordButton;
    /**
     * Length of the last finished recording, formatted as "#0.00". It is shown again when an
     * audition ends short of 15 seconds.
     */
    private String cacheVoiceTime;
    private final int MSG_PROGRESS = 0;
    /**
     * Same 15-second limit given to the record button and written as a literal in the playback
     * handler; the seek bar fraction is taken over it.
     */
    private final int RECORD_MAX_TIME = 15;
    /**
     * Polls the player every 100 ms during an audition and maps its position onto the 0..1000 seek
     * bar. For example, 7.5 s gives 7.5 / 15 * 1000 = 500. Once the position reaches 15.01 s, it
     * shows "15.00s" and schedules no further poll.
     */
    Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS) {
                // onPause releases the player and sets it to null, so a message still in the queue
                // stops here.
                if (mPlayer == null) {
                    return;
                }
                float time = (float) mPlayer.getCurrentPosition() / 1000;
                if (time >= 15.01) {
                    viewModel.recordTime.postValue("15.00s");
                } else {
                    viewModel.recordTime.postValue(String.format("%.2f", time) + "s");
                    seekBar.setProgress((int) (time / 15 * 1000));
                    handler.sendEmptyMessageDelayed(MSG_PROGRESS, 100);
                }
            }
        }
    };
    RecordClickEvent clickEvent;
    VoiceRecordViewModel viewModel;

    private RecordAVoicemailActivityBinding getBind() {
        return (RecordAVoicemailActivityBinding) getBinding();
    }

    private void observeListen() {
        // A null result stands for a network error (see uploadVoice.onError). A failed result
        // shows the server message. Success is handled only through setVoiceResult, which fires
        // after the second request.
        viewModel.recommendSplashData.observe(this, new Observer<BaseResult<RecommendSplashBean>>() {
            @Override
            public void onChanged(BaseResult<RecommendSplashBean> splashBeanBaseResult) {
                hideLoading();
                if (splashBeanBaseResult == null) {
                    toast(getString(R.string.upload_fail));
                    return;
                }
                if (!splashBeanBaseResult.isSuccess()) {
                    toast(splashBeanBaseResult.getMsg());
                }
            }
        });

        viewModel.setVoiceResult.observe(this, baseResult -> {
            hideLoading();
            if (baseResult.isSuccess()) {
                Bundle bundle = new Bundle();
                // Safe to read here: uploadVoice stores the upload result with setValue before
                // calling setVoiceSpec, so recommendSplashData already holds its data when this
                // result arrives.
                bundle.putString("url", viewModel.recommendSplashData.getValue().getData().getImgUrl());
                bundle.putString("md5", viewModel.recommendSplashData.getValue().getData().getMd5());
                startActivity(VoicemailTimeSetActivity.class, bundle);
            } else {
                // Result code 203 gets a dialog with the offline tip; any other failure just shows
                // the message.
                if (baseResult.getCode() == 203) {
                    new CommonAlertDialog.Builder()
                            .setTitle(getString(R.string.upload_failed))
                            .setSingleButton()
                            .setContent2(getString(R.string.upload_voice_set_offline_tips))
                            .build().show(this);
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        // The audition button stays disabled while a playback is in progress.
        viewModel.auditioning.observe(this, aBoolean -> {
            getBind().tvAudition.setEnabled(!aBoolean);
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(VoiceRecordViewModel.class);
        // The lock is taken from the app-wide shared view model; setVoiceSpec later reads its
        // Wi-Fi serial number.
        viewModel.setLockInfo(getApplicationScopeViewModel(ShareViewModel.class).getCurrentWifiLockInfo());
        viewModel.recordText.postValue(getString(R.string.press_and_hold_record));
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.record_a_voicemail_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new RecordClickEvent());
    }

    @Override
    public void init(ViewDataBinding bind, Bundle savedInstanceState) {
        // The voiceSpec extra is read but not used further in this method; esn identifies the
        // target for the upload.
        VoiceSpecBean spec = (VoiceSpecBean) getIntent().getSerializableExtra("voiceSpec");
        esn = getIntent().getStringExtra("esn");
        seekBar = getBind().durationSeekBar;
        // Progress is expressed in thousandths of the 15-second limit, matching the value range
        // the handler and callbacks compute.
        seekBar.setMax(1000);
        audioRecordButton = getBind().audioRecordButton;
        audioRecordButton.setMaxRecordTime(15);
        // The bar only displays progress; the user cannot drag it.
        seekBar.setEnabled(false);
        audioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onRecording(float second) {
                DecimalFormat df = new DecimalFormat("#0.00");
                String time = df.format(second);
                viewModel.recordTime.postValue(time + "s");
                // For example, 3 s into recording sets progress to 3 / 15 * 1000 = 200.
                seekBar.setProgress((int) (second / RECORD_MAX_TIME * 1000));
                // Starts the wave animation on the first progress tick only. After that,
                // showWaveView reads true once the posted value is applied.
                if (!viewModel.showWaveView.getValue()) {
                    viewModel.showWaveView.postValue(true);

                    mWaveView.start();
                }
            }

            @Override
            public void onRecordStop() {
                viewModel.showWaveView.postValue(false);
                mWaveView.stop();

            }

            @Override
            public void onRecordFinish(float second, String filePath) {
                DecimalFormat df = new DecimalFormat("#0.00");
                String time = df.format(second);
                // The text is kept so the audition-complete callback can restore this exact length
                // instead of the player's duration.
                cacheVoiceTime = time;
                viewModel.recordTime.postValue(time + "s");
                seekBar.setProgress((int) (second / RECORD_MAX_TIME * 1000));
                auditionPath = filePath;
                // A finished recording unlocks audition and upload and relabels the button as
                // re-record.
                viewModel.showAuditionAndUpload.postValue(true);
                viewModel.showWaveView.postValue(false);
                viewModel.recordText.postValue(getString(R.string.re_record));
                mWaveView.stop();
            }

            @Override
            public void onRecordTooShort() {
                // The reset runs 100 ms later, setting the label, timer, bar, buttons and wave
                // back to their idle state.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.recordText.postValue(getString(R.string.press_and_hold_record));
                        viewModel.recordTime.postValue("0s");
                        seekBar.setProgress(0);
                        toast(getString(R.string.record_time_short));
                        viewModel.showAuditionAndUpload.postValue(false);
                        viewModel.showWaveView.postValue(false);
                        mWaveView.stop();
                    }
                }, 100);
            }

            @Override
            public void onRecordStart() {

                // Hides audition and upload while a new take is in progress, although auditionPath
                // still holds the previous file.
                viewModel.showAuditionAndUpload.postValue(false);
            }

            @Override
            public void onCancel() {
                viewModel.showAuditionAndUpload.postValue(false);
                viewModel.showWaveView.postValue(false);
                mWaveView.stop();

            }
        });
        // The wave view is bound after the listener is set. The callbacks only run once recording
        // starts, by which point mWaveView is assigned.
        mWaveView = getBind().waveViewTop;
        mWaveView.setDuration(2000);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#4E95FF"));
        mWaveView.setInterpolator(new FastOutLinearInInterpolator());
        observeListen();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same discard check as the exit control, so a recorded file is not
        // left without confirmation.
        clickEvent.confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                // The player is reset only while it is playing. In the usual lifecycle, onPause
                // has already released it and set it to null by now.
                mPlayer.reset();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends any audition: the controls are re-enabled, polling stops, and
        // the player is released.
        if (mPlayer != null) {
            getBind().tvAudition.setEnabled(true);
            audioRecordButton.setRecordEnabled(true);
            viewModel.auditioning.setValue(false);
            // Pending progress messages are removed before release, so the poll loop does not
            // touch the freed player.
            handler.removeMessages(MSG_PROGRESS);
            mPlayer.release();
            mPlayer = null;
        }
    }

    public class RecordClickEvent extends BaseClickProxy {
        /**
         * Plays the last recording, with recording disabled until it completes or fails. Returns
         * immediately if nothing has been recorded yet.
         */
        public void playAudition() {
            if (TextUtils.isEmpty(auditionPath)) return;
            audioRecordButton.setRecordEnabled(false);
            try {
                // Any earlier player is released before a fresh one replaces it for each
                // audition.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                // On completion, the timer shows "15.00s" with a full bar when the duration is at
                // least 15 s. Otherwise it shows the cached recording length, with the bar from
                // the duration. For example, 9.2 s gives 613.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        audioRecordButton.setRecordEnabled(true);
                        viewModel.auditioning.setValue(false);
                        handler.removeMessages(MSG_PROGRESS);
                        float time = (float) mPlayer.getDuration() / 1000;
                        if (time >= 15) {
                            viewModel.recordTime.setValue("15.00s");
                            seekBar.setProgress(1000);
                        } else {
                            viewModel.recordTime.setValue(cacheVoiceTime + "s");
                            seekBar.setProgress((int) (time / RECORD_MAX_TIME * 1000));


                        }
                    }
                });
                mPlayer.setDataSource(auditionPath);
                // prepare() is synchronous and throws IOException for an unreadable file, which
                // lands in the catch below.
                mPlayer.prepare();
                mPlayer.start();
                viewModel.recordTime.postValue("0s");
                seekBar.setProgress(0);
                viewModel.auditioning.setValue(true);
                // The first poll runs after 20 ms, and each later one 100 ms after the previous.
                handler.sendEmptyMessageDelayed(MSG_PROGRESS, 20);

            } catch (IOException e) {
                e.getMessage();
                // On failure, recording is re-enabled and the player dropped. auditioning was
                // never set to true on this path, so it needs no reset.
                audioRecordButton.setRecordEnabled(true);
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
            }
        }

        public void confirmExit() {
            if (TextUtils.isEmpty(auditionPath)) {
                finish();
            } else {
                // Confirming deletes the recorded file and closes the screen; cancelling keeps
                // both.
                showMsgDialog(getString(R.string.tips), getString(R.string.confirm_exit_voice), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View paramView, String callbackJSON) {
                        File file = new File(auditionPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        finish();
                    }

                    @Override
                    public void onCancelClick(View paramView) {

                    }
                });
            }

        }

        public void submitVoice() {
            // The loading dialog is hidden by the recommendSplashData observer on failure, or by
            // the setVoiceResult observer on success.
            showLoading(getString(R.string.uploading), false);
            //上传音频至服务器
            viewModel.uploadVoice(esn, auditionPath);
        }
    }

    /**
     * Holds the screen's UI state as LiveData bound in the layout, plus the two-step upload: file
     * upload, then voice setting.
     */
    public static class VoiceRecordViewModel extends BaseViewModel {
        private WifiLockInfo lockInfo;
        public MutableLiveData<BaseResult<RecommendSplashBean>> recommendSplashData = new MutableLiveData<>();
        public MutableLiveData<Boolean> showAuditionAndUpload = new MutableLiveData<>(false);
        public MutableLiveData<String> recordTime = new MutableLiveData<>("0s");
        public MutableLiveData<String> recordText = new MutableLiveData<>();
        public MutableLiveData<Boolean> showWaveView = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> auditioning = new MutableLiveData<>(false);
        public MutableLiveData<BaseResult> setVoiceResult = new MutableLiveData<>();

        private void uploadVoice(String esn, String path) {
            // Errors post null and failures post the result, both to recommendSplashData. Success
            // stores the result synchronously, then requests the voice setting using the lock's
            // Wi-Fi serial number.
            ApiRequests.uploadFile(esn, path, 1, 5, "image/*").subscribe(new ResultObserver<BaseResult<RecommendSplashBean>>() {
                @Override
                public void onError(Throwable e, String message) {
                    super.onError(e, message);
                    recommendSplashData.postValue(null);
                }

                @Override
                public void onFailed(BaseResult<RecommendSplashBean> data) {
                    recommendSplashData.postValue(data);
                }

                @Override
                public void onSuccess(BaseResult<RecommendSplashBean> data) {
                    recommendSplashData.setValue(data);
                    setVoiceSpec(lockInfo.getWifiSN());
                }
            });
        }

        public void setLockInfo(WifiLockInfo lockInfo) {
            this.lockInfo = lockInfo;
        }

        public void setVoiceSpec(String deviceID) {
            // Success and failure both post to setVoiceResult; the activity checks isSuccess to
            // tell them apart.
            ApiRequests.setDefaultVoice(deviceID, 5, 0).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult data) {
                    setVoiceResult.postValue(data);
                }

                @Override
                public void onSuccess(BaseResult data) {
                    setVoiceResult.postValue(data);
                }
            });
        }

        public void setVoiceSpecForThingsModel(String esn, String filePath) {
            // Requires recommendSplashData to already hold an upload result with data, since its
            // image url and md5 are sent as properties.
            String imgUrl = recommendSplashData.getValue().getData().getImgUrl();
            String md5 = recommendSplashData.getValue().getData().getMd5();
            ApiManager.getInstance().getRequestSender().executeAction(
                    new WifiLockCallback() {
                        @Override
                        public void onError(int code, Exception e) {
                            super.onError(code, e);
                            // Errors post failResult to setVoiceResult so the activity still
                            // receives a result.
                            setVoiceResult.postValue(failResult);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            setVoiceResult.postValue(result);
                        }
                    },
                    esn,
                    filePath,
                    RequestChannel.HTTP,
                    "lock_personalized_voice_service",
                    "a_voice_spec",
                    new PropertyValue("p_spec_num", "lock_personalized_voice_service", 5),
                    new PropertyValue("p_spec_url", "lock_personalized_voice_service", imgUrl),
                    new PropertyValue("p_spec_md5", "lock_personalized_voice_service", md5));
        }
    }
}
