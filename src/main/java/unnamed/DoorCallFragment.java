/*
 * Drives the door intercom call screen. onBindingReady saves the current audio mode, initializes
 * the view model with the launch data, attaches the LiveData observers and arms a 30-second
 * timeout that finishes the page. Button clicks in ClickHandler and events from the view model
 * (video, call, close, doorbell, init and connection results) update the status text, and most of
 * them end in finishAfterDelay, which closes the page one second later. When the call connects,
 * startTalking cancels the timeout and starts a ticker that publishes the elapsed talk time. The
 * ticker handle and the saved audio mode are shared state, released by cancelTimer and
 * onDestroyView.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.viewmodel.DoorCallViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 来电操作
 * <p>
 * 视频通话窗口
 */
public class DoorCallFragment extends BaseFragment {
    /**
     * Assigned in initViewModel. Every observer and click handler reads it, and onBindingReady
     * calls init on it, so it must be set before onBindingReady runs.
     */
    public DoorCallViewModel viewModel;
    /**
     * Handle of the talk-time ticker. startTalking replaces it, and cancelTimer releases it and
     * sets it to null.
     */
    public Disposable timerDisposable;
    /**
     * Seconds shown by the talk timer. It is reset to 0 by each startTalking and then set to the
     * tick value plus one, so a tick value of 2 shows 3 seconds.
     */
    public int elapsedSeconds;
    /**
     * The audio mode before this page, given back in onDestroyView after the mute button changed it.
     */
    public Integer savedAudioMode;
    /**
     * Posted with a 30000 ms delay in onBindingReady. startTalking and the accept, reject and
     * hang-up clicks remove it; if none of them runs, the page closes after 30 seconds.
     */
    public final Runnable timeoutRunnable = () -> finishPage();
    /**
     * Reacts only to a false status and ignores callType. When incomingCall is true it writes the
     * failure text straight to the view. Otherwise it posts null to callConnected, which that
     * observer skips, and publishes the failure through statusText. In both cases it closes the
     * page at once rather than after a delay.
     */
    public final CallStatusNotifier.CallStatusListener connectionCallback = new CallStatusNotifier.CallStatusListener() {
        @Override
        public void onCallStatus(boolean status, String callType) {
            if(!status){
                if (viewModel.incomingCall.getValue()){
                    getBinding().callStatusText.setText(getString(StringResIds.door_intercom_failed_to_connect));
                }else {
                    viewModel.callConnected.postValue(null);
                    viewModel.statusText.postValue(getString(StringResIds.door_intercom_failed_to_connect));
                }
                finishPage();
            }
        }
    };

    /**
     * Writes the failure text directly to the binding instead of going through statusText, then
     * closes the page one second later.
     */
    public final void showConnectFailure() {
        getBinding().callStatusText.setText(getString(StringResIds.door_intercom_failed_to_connect));
        finishAfterDelay();
    }

    /**
     * Closes through the fragment's handler after 1000 ms, so a status message set just before
     * stays on screen for one second.
     */
    public final void finishAfterDelay() {
        getHandler().postDelayed(this::finishPage, 1000);
    }

    /**
     * Casts the base-class binding to this layout's DoorCallBinding, so it is valid only once the
     * data binding exists.
     */
    public final DoorCallBinding getBinding() {
        return (DoorCallBinding) getDataBinding();
    }

    /**
     * Registers each observer with this fragment as its lifecycle owner. It is called once, from
     * onBindingReady, after viewModel.init.
     */
    public final void observeViewModel() {
        // The debug text view is shown, and fed frame info prefixed PE-, only when
        // CallTimeFormatter reports the app as debuggable.
        getBinding().debugInfoText.setVisibility(
                CallTimeFormatter.isDebuggable(getActivity()) ? View.VISIBLE : View.GONE
        );
        if (CallTimeFormatter.isDebuggable(getActivity())) {
            viewModel.debugFrameInfo.observe(this, s -> getBinding().debugInfoText.append("PE-" + s));
        }

        // 状态
        viewModel.videoEvent.observe(this, integer -> {
            // Video event 104 schedules a microphone permission check 500 ms later. A grant
            // restarts the call with its retry count reset; the other permission outcomes do
            // nothing.
            if (integer == 104) {
                getHandler().postDelayed(new Runnable(){

                    @Override
                    public void run() {
                        PermissionTipsUtil.getInstance()
                                .withMicrophonePermission()
                                .withCallback(new PermissionTipsUtil.PermissionTipsListener(){
                                    @Override
                                    public void onGranted() {
                                        retryCall();
                                    }

                                    @Override
                                    public void onConfirmed() {

                                    }

                                    @Override
                                    public void onSettingsOpened() {

                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).checkAndShowPermissions(getActivity());

                    }

                    // Zeroes the retry count before restarting, so the restarted call begins
                    // counting retries from 0.
                    private void resetCall() {
                        viewModel.setRetryCount(0);
                        viewModel.restartCall();
                    }

                    public void retryCall() {
                        resetCall();
                    }
                }, 500);
            }
            // In debuggable builds, every video event code is appended to the debug text with the
            // prefix VE-.
            if (CallTimeFormatter.isDebuggable(getActivity())) {
                getBinding().debugInfoText.append("VE-" + integer);
            }
        });

        // 状态
        viewModel.callEvent.observe(this, integer -> {
            // Call event 2001 stops the ticker and ends the call. When incomingCall is true the
            // failure text is shown; otherwise the disconnect text is published. Both paths close
            // the page after one second.
            if (integer == 2001) {
                cancelTimer();

                if (viewModel.incomingCall.getValue()){
                    showConnectFailure();
                }else {
                    viewModel.statusText.postValue(getString(StringResIds.door_intercom_disconnect));
                    finishAfterDelay();
                }
            }else if (integer == -1007){
                cancelTimer();
                viewModel.statusText.postValue(getString(StringResIds.door_intercom_failed_to_connect));
                finishAfterDelay();
            }
        });

        // A non-null close event takes the same path as call event 2001; a null value is ignored.
        viewModel.closeEvent.observe(this, closeCallEvent -> {
            if (closeCallEvent == null){
                return;
            }
            cancelTimer();
            if (viewModel.incomingCall.getValue()){
                showConnectFailure();
            }else {
                viewModel.statusText.postValue(getString(StringResIds.door_intercom_disconnect));
                finishAfterDelay();
            }
        });
        // Only callValue 2 or 3 in the event params has an effect. 2 shows a toast that the other
        // side cancelled, and 3 publishes that they hung up; both close after one second. A null
        // result or null params is skipped.
        viewModel.doorbellingResult.observe(this, doorbellingResult -> {
            if (doorbellingResult != null
                    &&doorbellingResult.getEventparams()!=null) {
                if (doorbellingResult.getEventparams().getCallValue()==2){
                    showToast(getString(StringResIds.msg_other_has_canceled));
                    finishAfterDelay();
                }else if (doorbellingResult.getEventparams().getCallValue()==3){
                    viewModel.statusText.postValue(getString(StringResIds.door_intercom_other_hung_up));
                    finishAfterDelay();
                }
            }
        });

        // Passes the init result to the view model as a plain boolean; null is skipped.
        viewModel.initResult.observe(this,aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            boolean initState=Boolean.TRUE == aBoolean;
            viewModel.onInitResult(initState);
        });
        //监听视频通话是否连接成功
        viewModel.callConnected.observe(this,aBoolean -> {
            // Null, as posted by connectionCallback, is ignored. True starts the talk phase. False
            // shows the failure only while callRequestSucceeded is false.
            if (aBoolean == null) {
                return;
            }
            boolean callState =Boolean.TRUE == aBoolean;
            if (callState) {
                startTalking();
            }else {
                if (!viewModel.callRequestSucceeded.getValue()){
                    showConnectFailure();
                }
            }
        });
    }

    /**
     * Starts the talk phase. It cancels the 30-second timeout, releases any earlier ticker, resets
     * the count to 0 and publishes the talking text along with the formatted zero time.
     */
    public final void startTalking() {
        getHandler().removeCallbacks(timeoutRunnable);
        if (timerDisposable != null) {
            timerDisposable.f();
        }
        elapsedSeconds = 0;
        String initialText = CallTimeFormatter.formatMinuteSecond(elapsedSeconds);
        viewModel.statusText.postValue(getString(StringResIds.door_intercom_is_talking));
        viewModel.durationText.postValue(initialText);

        // Each value aLong reaching the callback becomes elapsedSeconds = aLong + 1, so 0 shows 1
        // second and 59 shows 60. Math.toIntExact throws ArithmeticException if aLong + 1 passes
        // Integer.MAX_VALUE.
        timerDisposable = Observable2.G(1, TimeUnit.SECONDS).L(MainScheduler.a()).Z(IoScheduler.b()).U(aLong -> {
            elapsedSeconds = Math.toIntExact(aLong + 1);
            String formattedTime = CallTimeFormatter.formatMinuteSecond(elapsedSeconds);
            viewModel.durationText.postValue(formattedTime);
        });
    }

    /**
     * The field is cleared only when it is released here. Once it is null, later calls do nothing.
     */
    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.e()) {
            timerDisposable.f();
            timerDisposable = null;
        }
    }

    /**
     * Registers connectionCallback before delegating to super.Kc. Nc removes it after super.Nc, so
     * the listener is registered only between these two calls.
     */
    @Override
    public void Kc() {
        CallStatusNotifier.register(connectionCallback);
        super.Kc();
    }

    @Override
    public void Nc() {
        super.Nc();
        CallStatusNotifier.unregister(connectionCallback);
    }

    /**
     * Click targets bound into the layout as clickHandler. They use the outer fragment's
     * viewModel, binding and handler.
     */
    public class ClickHandler extends DataBindingClickHandler {
        public void onReconnectClick(View view) {
            // Reconnect and accept drop clicks that ClickDebouncer rejects for the view's hash
            // code. Reject, hang-up and mute do not check.
            if (!ClickDebouncer.isValidClick(view.hashCode())) {
                return;
            }
            viewModel.initResult.v();
        }

        public void onAcceptClick(View view) {
            if (!ClickDebouncer.isValidClick(view.hashCode())) {
                return;
            }
            // Accepting cancels the timeout, resets the connect params to their defaults and then
            // asks for the microphone. Only a grant sends answerDoorCall and starts the call;
            // every other outcome shows the failure and closes after one second.
            getHandler().removeCallbacks(timeoutRunnable);
            getBinding().callStatusText.setText(getString(StringResIds.door_intercom_is_connected));
            viewModel.setConnectParams(ConnectParams2.defaultInstance());
            PermissionTipsUtil.getInstance()
                    .withMicrophonePermission()
                    .withCallback(new PermissionTipsUtil.PermissionTipsListener(){
                        @Override
                        public void onGranted() {
                            viewModel.sendCallAction("answerDoorCall", 1);
                            viewModel.startCall();
                        }

                        @Override
                        public void onConfirmed() {
                            showConnectFailure();
                        }

                        @Override
                        public void onSettingsOpened() {
                            showConnectFailure();
                        }

                        @Override
                        public void cancel() {
                            showConnectFailure();
                        }
                    }).checkAndShowPermissions(getActivity());
        }

        /**
         * The timeout is removed before the one-second close is posted, so it cannot close the
         * page in between.
         */
        public void onRejectClick(View view) {
            getBinding().callStatusText.setText(getString(StringResIds.rejected));
            getHandler().removeCallbacks(timeoutRunnable);
            viewModel.sendCallAction("rejectDoorCall", 1);
            finishAfterDelay();
        }

        /**
         * Stops the ticker and the timeout, publishes the ended text, sends interruptDoorCall and
         * closes after one second.
         */
        public void onHangUpClick(View view) {
            cancelTimer();
            viewModel.statusText.postValue(getString(StringResIds.door_intercom_call_ended));
            getHandler().removeCallbacks(timeoutRunnable);
            viewModel.sendCallAction("interruptDoorCall", 1);
            finishAfterDelay();
        }

        /**
         * Each click inverts the current system microphone mute flag, so two clicks bring it back
         * to where it started.
         */
        public void onMuteClick(View v) {
            AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            // MODE_IN_COMMUNICATION is set before toggling. The published value is read back from
            // AudioManager, so the view follows the real mute state.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setMicrophoneMute(!audioManager.isMicrophoneMute());
            viewModel.microphoneMuted.postValue(audioManager.isMicrophoneMute());
        }
    }

    @Override
    public BindingConfig createDataBindingConfig() {
        // Binds viewModel as the layout's BR.viewModel variable and a new ClickHandler as
        // BR.clickHandler.
        BindingConfig config = new BindingConfig(Integer.valueOf(LayoutResIds.video_in_door_call_fragment), Integer.valueOf(BR.viewModel), viewModel);
        config.addBindingParam(BR.clickHandler, new ClickHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(DoorCallViewModel.class);
    }

    @Override
    public void onBindingReady(ViewDataBinding binding, Bundle savedInstanceState) {
        AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // The audio mode is read before anything here changes it, so onDestroyView can restore it.
        // Observers are attached after viewModel.init, and the 30-second timeout is armed last.
        savedAudioMode = audioManager.getMode();
        viewModel.init(getLaunchData());
        observeViewModel();
        getHandler().postDelayed(timeoutRunnable, 30000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimer();
        // Restores the saved mode only once, because the field is cleared right after the restore.
        if (savedAudioMode != null) {
            AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(savedAudioMode);
            savedAudioMode = null;
        }
    }

}
