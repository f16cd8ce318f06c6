/*
 * Records a custom voice clip for a lock, lets the user play it back, and uploads it so that the
 * lock uses it. AudioRecordButton callbacks update the shared CustomVoiceViewModel LiveData that
 * the layout binds to, and store the clip path in auditionPath. During playback, handler polls a
 * MediaPlayer and moves the seek bar on a 15-second scale. Upload runs in two steps: the file
 * upload posts to recommendSplashData, and that observer calls setVoiceSpec. The setVoiceSpec
 * result lands in setVoiceResult, whose observer hides the loading dialog and then either deletes
 * the clip and finishes or reports the failure.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.selsavex.lock.databinding.CustomVoiceActivityBinding;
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

import unnamed.ApiRequests;
import unnamed.ApiManager;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class CustomVoiceActivity extends BaseActivity {
    private AudioRecordButton audioRecordButton;
    private SeekBar seekBar;
    private MediaPlayer mPlayer;
    private String cacheVoiceTime;
    private WaveView mWaveView;


    /**
     * Set only in onFinished, so an empty value means no clip has been recorded; confirmExit and
     * playAudition check for that before touching the file. Being static, it is shared by every
     * instance of this activity in the process.
     */
    private static String auditionPath;

    CustomVoiceViewModel viewModel;
    private String esn;

    /**
     * Code of the playback progress poll, the only message handler sends to itself.
     */
    private final int MSG_PROGRESS = 0;
    ClickEvent clickEvent;
    /**
     * Polls playback every 100 ms while the position is under 15.01 s. Each pass posts the next
     * one, so the loop ends by itself past that point or when MSG_PROGRESS is removed. Example: at
     * 7500 ms the label reads "7.50s" and the bar gets 7.5 / 15 * 100 = 50.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS) {
                float currentPosition = mPlayer.getCurrentPosition() / 1000f;
                if (currentPosition < 15.01) {
                    viewModel.recordTime.postValue(String.format("%.2f", currentPosition) + "s");
                    seekBar.setProgress((int) (currentPosition / 15f * 100));
                    handler.sendEmptyMessageDelayed(MSG_PROGRESS, 100);
                }
            }
        }
    };

    private CustomVoiceActivityBinding getBind() {
        return (CustomVoiceActivityBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is assigned here as a side effect, and onBackPressed calls through it, so it
        // is null until this config has been built. viewModel must already be set by
        // initViewModel.
        return DataBindingConfig.create(R.layout.custom_voice_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // The "voiceSpec" extra must be present, because its content is read just below and its
        // voice id is read again during upload.
        VoiceSpecBean voiceSpecBean = (VoiceSpecBean) getIntent().getSerializableExtra("voiceSpec");
        esn = getIntent().getStringExtra("esn");
        viewModel.voiceSpecData.setValue(voiceSpecBean);
        TextView tvContent = getBind().tvContent;
        seekBar = getBind().durationSeekBar;
        audioRecordButton = getBind().audioRecordButton;
        // The bar only displays progress, so dragging it is turned off.
        seekBar.setEnabled(false);
        // Shows the default text followed by the changeable part in orange.
        tvContent.setText(Html.fromHtml(viewModel.voiceSpecData.getValue().getDefaultContent() + "<font color='#FF792A'>" + viewModel.voiceSpecData.getValue().getChangeContent() + "</font>"));
        audioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onRecording(float time) {
                DecimalFormat df = new DecimalFormat("#0.00");
                String str = df.format(time);
                viewModel.recordTime.postValue(str + "s");
                // On the 15-second scale, 15 s maps to 100, so 6 s gives 40.
                seekBar.setProgress((int) (time / 15f * 100));
                // The wave animation starts once per recording, on the first tick where
                // showWaveView is still false. onRecordStopped, onFinished, onCancel and
                // onTooShort switch it back off.
                if (!viewModel.showWaveView.getValue()) {
                    viewModel.showWaveView.postValue(true);
                    mWaveView.start();
                }
            }

            @Override
            public void onRecordStopped() {
                viewModel.showWaveView.postValue(false);
                mWaveView.stop();
            }

            @Override
            public void onFinished(float second, String filePath) {
                DecimalFormat df = new DecimalFormat("#0.00");
                String str = df.format(second);
                // The formatted recorded length is kept so that the label can show it again when
                // playback completes.
                cacheVoiceTime = str;
                viewModel.recordTime.postValue(str + "s");
                seekBar.setProgress((int) (second / 15f * 100));
                // From here on the clip is available to audition, upload and the exit cleanup.
                auditionPath = filePath;
                viewModel.showAuditionAndUpload.postValue(true);
                viewModel.showWaveView.postValue(false);
                viewModel.recordText.postValue(getString(R.string.re_record));
                mWaveView.stop();
            }


            @Override
            public void onTooShort() {
                // After 100 ms the screen returns to its initial state: hint text, "0s", an empty
                // bar, and audition and upload hidden.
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
            public void onCancel() {
                viewModel.showAuditionAndUpload.postValue(false);
                viewModel.showWaveView.postValue(false);
                mWaveView.stop();
            }

            @Override
            public void onRecordStart() {
                viewModel.showAuditionAndUpload.postValue(false);
            }
        });

        // The callbacks above read mWaveView when they run, not when they are registered.
        mWaveView = getBind().waveViewTop;
        mWaveView.setDuration(2000);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#4E95FF"));
        mWaveView.setInterpolator(new FastOutLinearInInterpolator());
        observeListen();
    }

    @Override
    public void initViewModel() {
        // This must run before init and getDataBindingConfig, because both read viewModel.
        viewModel = getActivityScopeViewModel(CustomVoiceViewModel.class);
        viewModel.recordText.postValue(getString(R.string.press_and_hold_record));
    }

    private void observeListen() {
        // A null result stands for a network error in uploadVoice. On success the loading dialog
        // is not hidden, because setVoiceSpec follows and the setVoiceResult observer hides it.
        viewModel.recommendSplashData.observe(CustomVoiceActivity.this, new Observer<BaseResult<RecommendSplashBean>>() {
            @Override
            public void onChanged(BaseResult<RecommendSplashBean> to) {
                if (to == null) {
                    hideLoading();
                    toast(getString(R.string.upload_fail));
                    return;
                }
                if (to.isSuccess()) {
                    ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
                    viewModel.setVoiceSpec(esn, shareViewModel.getCurrentWifiLockInfo());
                } else {

                    hideLoading();
                    toast(to.getMsg());
                }
            }
        });
        // Final step of both apply paths; the loading dialog is hidden whatever the outcome.
        viewModel.setVoiceResult.observe(this, baseResult -> {
            hideLoading();
            if (baseResult.isSuccess()) {
                // the local recording is no longer needed once the voice is applied
                if (!TextUtils.isEmpty(auditionPath)) {
                    File file = new File(auditionPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                toast(getString(R.string.upload_successfully));
                finish();
            } else {
                // 203: the voice could not be applied to the lock
                if (baseResult.getCode() == 203) {
                    new CommonAlertDialog.Builder()
                            .setTitle(getString(R.string.upload_failed))
                            .setSingleButton()
                            .setContent2(getString(R.string.upload_voice_set_offline_tips))
                            .build().show(CustomVoiceActivity.this);
                } else {
                    toast(baseResult.getMsg());
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back goes through confirmExit, which asks before discarding a recorded clip.
        clickEvent.confirmExit();
    }

    public class ClickEvent extends BaseClickProxy {

        public void confirmExit() {
            // With no clip recorded there is nothing to discard, so the screen closes at once.
            if (TextUtils.isEmpty(auditionPath)) {
                finish();
                return;
            }
            showMsgDialog(getString(R.string.tips), getString(R.string.confirm_exit_voice), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    // Confirming deletes the clip file before leaving; cancelling keeps the user
                    // on this screen.
                    File file = new File(auditionPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    finish();
                }

                @Override
                public void onCancelClick(View view) {
                }
            });
        }

        public void upload() {
            // Loading stays shown until a failed upload result or setVoiceResult arrives.
            showLoading(getString(R.string.uploading), false);
            CustomVoiceViewModel.uploadVoiceFor(viewModel, esn, auditionPath);
        }

        public void playAudition() {
            if (TextUtils.isEmpty(auditionPath)) {
                return;
            }
            // Recording is blocked during playback. It is enabled again on completion, or when
            // preparing the file throws.
            audioRecordButton.setRecordEnabled(false);
            try {
                // Any previous player is released before it is replaced by a new one.
                handler.removeMessages(MSG_PROGRESS);
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        audioRecordButton.setRecordEnabled(true);
                        viewModel.auditioning.setValue(false);
                        handler.removeMessages(MSG_PROGRESS);
                        // At the end, a duration over 15 s clamps to "15s" and a full bar.
                        // Otherwise the label shows the recorded length from cacheVoiceTime and
                        // the bar uses the player's duration, so 9.8 s gives 65.
                        float duration = mPlayer.getDuration() / 1000f;
                        if (duration > 15) {
                            viewModel.recordTime.postValue("15s");
                            seekBar.setProgress(100);
                        } else {
                            viewModel.recordTime.postValue(cacheVoiceTime + "s");
                            seekBar.setProgress((int) (duration / 15f * 100));
                        }

                    }
                });
                mPlayer.setDataSource(auditionPath);
                // prepare is synchronous, so start can follow directly; an unreadable path throws
                // IOException, which is handled below.
                mPlayer.prepare();
                mPlayer.start();
                viewModel.recordTime.postValue("0s");
                seekBar.setProgress(0);
                viewModel.auditioning.setValue(true);
                // Starts the progress poll loop in handler.
                handler.sendEmptyMessageDelayed(MSG_PROGRESS, 100);
            } catch (IOException e) {
                audioRecordButton.setRecordEnabled(true);
                toast(e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and pending progress polls are dropped.
        handler.removeMessages(MSG_PROGRESS);
        if (mPlayer != null) {
            mPlayer.release();
            // Nulled so that a later check sees no player to release.
            mPlayer = null;
        }
    }

    /**
     * Activity-scoped state bound by the layout. The view model runs both network steps and posts
     * their results to LiveData that the activity observes.
     */
    public static class CustomVoiceViewModel extends BaseViewModel {
        public MutableLiveData<VoiceSpecBean> voiceSpecData = new MutableLiveData<>();
        public MutableLiveData<BaseResult<RecommendSplashBean>> recommendSplashData = new MutableLiveData<>();
        public MutableLiveData<String> recordTime = new MutableLiveData<>("0s");
        public MutableLiveData<String> recordText = new MutableLiveData<>();
        /**
         * True only after a clip has finished recording, which reveals the audition and upload
         * controls.
         */
        public MutableLiveData<Boolean> showAuditionAndUpload = new MutableLiveData<>(false);

        public MutableLiveData<Boolean> showWaveView = new MutableLiveData<>(false);

        /**
         * True while audition playback runs.
         */
        public MutableLiveData<Boolean> auditioning = new MutableLiveData<>(false);

        public MutableLiveData<BaseResult> setVoiceResult = new MutableLiveData<>();

        /**
         * Static entry point used by ClickEvent.upload to reach the private uploadVoice.
         */
        public static void uploadVoiceFor(CustomVoiceViewModel viewModel, String esn, String auditionPath) {
            viewModel.uploadVoice(esn, auditionPath);
        }

        private void uploadVoice(String esn, String path) {
            // Sends the clip with the chosen voice id. Every outcome posts to recommendSplashData:
            // null for errors, and the server result otherwise.
            ApiRequests.uploadFile(esn, path, 1, voiceSpecData.getValue().getVoiceId(), "image/*")
                    .subscribe(new ResultObserver<BaseResult<RecommendSplashBean>>() {

                        @Override
                        public void onError(Throwable e, String msg) {
                            super.onError(e, msg);
                            recommendSplashData.postValue(null);
                        }

                        @Override
                        public void onFailed(BaseResult<RecommendSplashBean> to) {
                            recommendSplashData.postValue(to);
                        }

                        @Override
                        public void onSuccess(BaseResult<RecommendSplashBean> to) {
                            recommendSplashData.postValue(to);
                        }
                    });
        }

        public void setVoiceSpec(String esn, WifiLockInfo info) {
            // things-model locks take the voice through the property service
            if (info.getIsThingModel() == -1) {
                setVoiceSpecForThingsModel(info.getWifiSN(), info.getBleMac());
                return;
            }
            // Otherwise the voice id is set as the default for esn, and both outcomes post to
            // setVoiceResult.
            ApiRequests.setDefaultVoice(esn, voiceSpecData.getValue().getVoiceId(), 0).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult baseResult) {
                    setVoiceResult.postValue(baseResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    setVoiceResult.postValue(baseResult);
                }

            });
        }

        public void setVoiceSpecForThingsModel(String wifiSN, String bleAddress) {
            PropertyValue[] value = new PropertyValue[3];
            // Reached from setVoiceSpec after a successful upload, so recommendSplashData holds
            // the uploaded file's URL and MD5.
            RecommendSplashBean recommendSplashBean = recommendSplashData.getValue().getData();
            int voiceId = voiceSpecData.getValue().getVoiceId();
            String imgUrl = recommendSplashBean.getImgUrl();
            String md5 = recommendSplashBean.getMd5();
            // Voice number, file URL and MD5 are sent as properties of
            // lock_personalized_voice_service with the a_voice_spec action over HTTP.
            value[0] = new PropertyValue("p_spec_num", "lock_personalized_voice_service", voiceId);
            value[1] = new PropertyValue("p_spec_url", "lock_personalized_voice_service", imgUrl);
            value[2] = new PropertyValue("p_spec_md5", "lock_personalized_voice_service", md5);
            ApiManager.getInstance().getRequestSender().executeAction(new WifiLockCallback() {
                @Override
                public void onError(int code, Exception e) {
                    super.onError(code, e);
                    // Errors post the callback's failResult, so the observer still receives a
                    // result and hides the loading dialog.
                    setVoiceResult.postValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    setVoiceResult.postValue(baseResult);
                }
            }, wifiSN, bleAddress, RequestChannel.HTTP, "lock_personalized_voice_service", "a_voice_spec", value);
        }
    }
}
