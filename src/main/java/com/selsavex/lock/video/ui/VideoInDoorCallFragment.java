/*
 * Runs the incoming doorbell call screen. It rings for up to 30 seconds, lets the user answer,
 * reject or hang up, and closes the screen when the call ends or fails. DoorCallViewModel owns the
 * connection and the talkback. This fragment observes its LiveData events and turns each ending
 * into a tip or into the failure text on tvDoorbell, then calls delayFinish. Once talkbackState
 * turns true, a one-second RxJava timer counts talk time into talkbackTimerField. The audio mode
 * read in init is put back in onDestroyView, and a network listener is active from onResume to
 * onStop.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.VideoInDoorCallFragmentBinding;
import com.selsavex.lock.video.viewmodel.DoorCallViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.BR;
import unnamed.ClickUtils;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.ErrorDialogState;
import unnamed.NetworkUtils2;
import unnamed.UiEventFactory;
import unnamed.VideoUtils;

/**
 * 门铃触发
 */
public class VideoInDoorCallFragment extends BaseFragment {
    private DoorCallViewModel viewModel;
    /**
     * Closes the screen when nobody answers in time. It is posted in init, and answer, reject and
     * hang-up remove it from the handler.
     */
    private final Runnable bellTimeoutTask = new Runnable() {
        @Override
        public void run() {
            finishActivity();
        }
    };

    /**
     * 接通通话产生的计时器
     */
    private Disposable talkbackTimer;
    /**
     * Number of timer ticks since talkback started, set to 0 on each start. It stays 0 until the
     * first tick, and onBackPressed uses it to tell whether a call is in progress.
     */
    private int talkbackDuration;

    /**
     * 标志是否接听成功
     */
    private boolean theAnswerWasSuccessful;

    /**
     * Audio mode in effect before this screen changed it, or null once it has been restored.
     */
    private Integer savedAudioMode;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Binds whatever viewModel holds at this moment (initViewModel sets it), and passes a new
        // click handler as the layout's clickEvent.
        return new DataBindingConfig(R.layout.video_in_door_call_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new DoorCallClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Read before viewModel.init switches the audio mode, so that onDestroyView restores it.
        AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // The mode is stored even if it is already MODE_IN_COMMUNICATION, so onDestroyView always
        // has something to restore.
        savedAudioMode = audioManager.getMode();
        viewModel.init(getBundle());
        // the answered call's video shows on the layout's player, as the live view's does
        getBind().videoPreview.setVideoSize(1, 90);
        viewModel.setDisplayView(getBind().videoPreview);
        observeData();
        // Ring timeout of 30 × 1000 = 30000 ms, after which bellTimeoutTask finishes the activity.
        getHandler().postDelayed(bellTimeoutTask, 30 * 1000L);
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped, so the view model lives exactly as long as this fragment.
        viewModel = getFragmentScopeViewModel(DoorCallViewModel.class);
    }


    private VideoInDoorCallFragmentBinding getBind() {
        return (VideoInDoorCallFragmentBinding) getBinding();
    }

    private void observeData() {
        // The debug info view is shown only in debuggable builds, and its test-event observer is
        // registered only there too.
        getBind().testInfo.setVisibility(VideoUtils.isAppDebuggable(getActivity()) ? View.VISIBLE : View.GONE);
        if (VideoUtils.isAppDebuggable(getActivity())) {
            viewModel.testEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    getBind().testInfo.append("PE-" + s);
                }
            });
        }

        viewModel.videoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer videoEvent) {
                // Event 104 from the view model starts talkback half a second later, but only if
                // the microphone permission is granted. Without the grant, talkback never starts
                // from this path.
                if (videoEvent == 104) {
                    // 延迟后申请麦克风权限并开始对讲
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PermissionTipsUtil.getInstance().requestMIC().setCallBack(() -> requestMicAndTalk()).callPermission(getActivity());
                        }

                        private void requestMicAndTalk() {
                            viewModel.setVoiceChangerMode(0);
                            viewModel.startTalkback();
                        }
                    }, 500);
                }

                if (VideoUtils.isAppDebuggable(getActivity())) {
                    getBind().testInfo.append("VE-" + videoEvent);
                }
            }
        });

        viewModel.p2pEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // State 2001 ends the call. While loadingState is still true the call never
                // connected, so the failure text is shown. Otherwise the "disconnected" tip is
                // posted. Both paths close the screen after one second.
                if (state == 2001) {
                    stopTalkbackTimer();
                    if (viewModel.loadingState.getValue()) {
                        answerDoorCallError();
                    } else {
                        viewModel.doorCallTips.postValue(getString(R.string.door_intercom_disconnect));
                        delayFinish();
                    }
                } else if (state == -1007) {
                    stopTalkbackTimer();
                    viewModel.doorCallTips.postValue(getString(R.string.door_intercom_failed_to_connect));
                    delayFinish();
                }
            }
        });

        viewModel.showErrorDialog.observe(this, new Observer<ErrorDialogState>() {
            @Override
            public void onChanged(ErrorDialogState errorDialogState) {
                // A null dialog state is skipped. Any other value is handled the same way as p2p
                // state 2001.
                if (errorDialogState == null) {
                    return;
                }

                stopTalkbackTimer();
                if (viewModel.loadingState.getValue()) {
                    answerDoorCallError();
                } else {
                    viewModel.doorCallTips.postValue(getString(R.string.door_intercom_disconnect));
                    delayFinish();
                }
            }
        });

        viewModel.doorbellingResultSingleLiveEvent.observe(this, new Observer<DoorbellingResult>() {
            @Override
            public void onChanged(DoorbellingResult result) {
                if (result == null || result.getEventparams() == null) {
                    return;
                }

                // Call value 2 shows a "canceled" toast, and 3 posts the "other side hung up" tip.
                // Any other value leaves the screen open.
                if (result.getEventparams().getCallValue() == 2) {
                    toast(getString(R.string.msg_other_has_canceled));
                    delayFinish();
                } else if (result.getEventparams().getCallValue() == 3) {
                    viewModel.doorCallTips.postValue(getString(R.string.door_intercom_other_hung_up));
                    delayFinish();
                }
            }
        });

        viewModel.muteState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMute) {
                if (isMute == null) {
                    return;
                }

                boolean muteValue = Boolean.TRUE == isMute;
                // Carries the soft-mute toggle from onMuteToggleClick through to the view model.
                viewModel.setMute(muteValue);
            }
        });

        viewModel.talkbackState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTalk) {
                if (isTalk == null) {
                    return;
                }

                if (Boolean.TRUE == isTalk) {
                    // 计时器
                    startTalkbackTimer();
                } else {
                    // Talkback turning off counts as a failure only while doorbellField is false.
                    // When it is true, nothing happens here.
                    if (!viewModel.doorbellField.getValue()) {
                        answerDoorCallError();
                    }
                }
            }
        });
    }

    /**
     * Every ending of the call goes through here. The one-second delay leaves the tip that was
     * just posted on screen before the activity closes.
     */
    private void delayFinish() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        }, 1000);
    }

    private void answerDoorCallError() {
        getBind().tvDoorbell.setText(getString(R.string.door_intercom_failed_to_connect));
        delayFinish();
    }

    /**
     * When the network drops, the screen closes at once, not after delayFinish. Setting
     * talkbackState to null first makes its observer skip the value, so answerDoorCallError does
     * not also run.
     */
    private final NetworkUtils2.NetworkChangeListener networkChangeListener = new NetworkUtils2.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(boolean connected, String networkTypeDesc) {
            if (!connected) {
                if (viewModel.loadingState.getValue()) {
                    getBind().tvDoorbell.setText(getString(R.string.door_intercom_failed_to_connect));
                } else {
                    viewModel.talkbackState.postValue(null);
                    viewModel.doorCallTips.postValue(getString(R.string.door_intercom_failed_to_connect));
                }
                finishActivity();
            }
        }
    };

    public class DoorCallClickHandler extends BaseClickProxy {

        // 接听
        public void onAnswerClick(View view) {
            // Goes ahead only when ClickUtils.isFastClick returns true for this view's hash code.
            if (!ClickUtils.isFastClick(view.hashCode())) {
                return;
            }

            getHandler().removeCallbacks(bellTimeoutTask);

            getBind().tvDoorbell.setText(getString(R.string.door_intercom_is_connected));
            // Starts an answer attempt. The device is told "answerDoorCall" and the connection
            // starts only after the microphone permission is granted. A denial, opening settings,
            // or a cancel ends the call as a failure.
            viewModel.inputUIEvent(UiEventFactory.createEvent());

            PermissionTipsUtil.getInstance().requestMIC().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    viewModel.noticeToDevice("answerDoorCall", 1);
                    viewModel.connectDevice();
                }

                @Override
                public void onPermissionDenied() {
                    answerDoorCallError();
                }

                @Override
                public void onSettingsOpened() {
                    answerDoorCallError();
                }

                @Override
                public void cancel() {
                    answerDoorCallError();
                }
            }).callPermission(getActivity());
        }

        // 拒接
        public void onRejectClick(View view) {
            getBind().tvDoorbell.setText(getString(R.string.rejected));
            getHandler().removeCallbacks(bellTimeoutTask);
            // The reject notice goes to the device before the one-second close is scheduled.
            viewModel.noticeToDevice("rejectDoorCall", 1);
            delayFinish();
        }

        // Hang Up
        public void onHangupClick(View view) {
            stopTalkbackTimer();
            viewModel.doorCallTips.postValue(getString(R.string.door_intercom_call_ended));
            getHandler().removeCallbacks(bellTimeoutTask);
            // Sends the device the same "interruptDoorCall" notice that onBackPressed sends during
            // a call.
            viewModel.noticeToDevice("interruptDoorCall", 1);
            delayFinish();
        }

        // Hardware Mute，硬麦控制
        public void onMicMuteClick(View view) {
            // Hardware mute goes through the system AudioManager, with the mode set to
            // MODE_IN_COMMUNICATION before the mute is flipped. The value is read back so micState
            // reflects what the system applied.
            AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            // The mode stays MODE_IN_COMMUNICATION after this, until onDestroyView puts back the
            // mode saved in init.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            boolean isMute = !audioManager.isMicrophoneMute();
            audioManager.setMicrophoneMute(isMute);
            viewModel.micState.postValue(audioManager.isMicrophoneMute());
        }

        // 软麦控制
        public void onMuteToggleClick(View view) {
            if (!ClickUtils.isFastClick(view.hashCode())) {
                return;
            }

            // Only flips muteState. The muteState observer then applies the new value through
            // viewModel.setMute.
            viewModel.muteState.toggle();
        }
    }

    @Override
    public void onBackPressed() {
        // Back hangs up only after the talk timer has ticked at least once. Before that, this
        // override does nothing and does not call super.
        if (talkbackDuration > 0) {
            stopTalkbackTimer();
            viewModel.doorCallTips.postValue(getString(R.string.door_intercom_call_ended));
            getHandler().removeCallbacks(bellTimeoutTask);
            viewModel.noticeToDevice("interruptDoorCall", 1);
            delayFinish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTalkbackTimer();
        // The null check restores the audio mode only once, because the field is cleared right
        // after.
        if (savedAudioMode != null) {
            AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(savedAudioMode);
            savedAudioMode = null;
        }
    }

    @Override
    public void onResume() {
        // The listener is added in onResume and removed in onStop, so network drops close the
        // screen only while it is in use.
        NetworkUtils2.addNetworkChangeListener(networkChangeListener);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        NetworkUtils2.removeNetworkChangeListener(networkChangeListener);
    }

    private void startTalkbackTimer() {
        // An earlier timer is disposed first, so two intervals never update the display at once.
        if (talkbackTimer != null) {
            talkbackTimer.dispose();
        }
        talkbackDuration = 0;
        String initDuration = VideoUtils.formatDurationMs(talkbackDuration);

        viewModel.doorCallTips.postValue(getString(R.string.door_intercom_is_talking));
        // Shows the formatted zero at once, because interval waits a full second before its first
        // value.
        viewModel.talkbackTimerField.postValue(initDuration);

        talkbackTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Interval emits 0, 1, 2 and so on. Adding one makes the first tick, after
                        // one second, show 1. Math.toIntExact throws if the count goes past the
                        // int range.
                        talkbackDuration = Math.toIntExact(aLong + 1);
                        String formatDuration = VideoUtils.formatDurationMs(talkbackDuration);
                        viewModel.talkbackTimerField.postValue(formatDuration);
                    }
                });
    }

    private void stopTalkbackTimer() {
        // Clears the reference only after disposing. A call when no timer is running does nothing.
        if (talkbackTimer != null && !talkbackTimer.isDisposed()) {
            talkbackTimer.dispose();
            talkbackTimer = null;
        }
    }
}
