/*
 * Hosts a live video page for a device: it shows a delayed cover image, wires control buttons and
 * a resolution list to an abstract view model, and turns that model's LiveData into dialogs,
 * toasts, loading state, recording and snapshot previews. onBindingReady sets it up in a fixed
 * order: parse arguments, bind views, start the page, register observers, let the subclass load
 * data, then add an optional debug overlay. Recording runs as a chain. Setting the recording flag
 * to true creates file paths, starts a one-second timer, saves a cover and starts an MP4 capture;
 * the capture callback later shows the preview or deletes clips that are too short. At most one
 * dialog is tracked at a time through a soft reference, and most dialog paths dismiss it first.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.bean.VoiceQuicks;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 视频直播页面Fragment
 */
public abstract class VideoLiveFragment extends BaseFragment2 {

    /**
     * Image address handed to loadCover by initView; an empty value shows the mask drawable
     * instead of starting a Glide load.
     */
    public String coverUrl;
    public ImageView coverImageView;
    public ConstraintLayout containerLayout;
    /**
     * These view fields are filled by bindViews and read in callbacks that check them for null
     * before use, so a missing view is skipped rather than touched.
     */
    public VideoLoadingLayout loadingLayout;
    public ImageView thumbnailImageView;
    public TextView screenshotTitleView;
    public ImageView snapshotImageView;
    public KPlayerView playerView;
    public TextView debugLogView;
    public TextView recordTimerView;
    /**
     * Created in createBindingParams; bindClickListeners returns early while it is still null, so
     * item clicks are wired only after it exists.
     */
    public ResolutionListAdapter callItemAdapter;
    /**
     * Last status passed to showErrorDialog; a later status with a smaller offset is dropped, and
     * event code 107 clears it so any next status is accepted.
     */
    public DisplaySettings lastVideoStatus;

    /**
     * 录屏时长
     */
    public int elapsedSeconds;

    /**
     * Set each time the recording flag turns true, then read by finishRecord, discardShortRecord,
     * the save dialog's cancel handler and Nc.
     */
    public String recordFilePath;

    /**
     * 录像封面截图路径
     */
    public String snapshotFilePath;

    /**
     * The only slot for the current dialog; showing a new tracked dialog replaces it, and since
     * the reference is soft the dialog may already be gone while the field is non-null.
     */
    public SoftReference<CommonDialog> dialogRef;


    /**
     * One final instance so the same object that scheduleAutoStop posts can be removed again by
     * the answer and reject handlers.
     */
    public final Runnable autoStopRunnable = this::finishPage;

    /**
     * Every method reaches device state and LiveData through this, and all observers in this class
     * are registered against what it returns.
     */
    public abstract BaseLiveViewModel getViewModel();

    /**
     * 监视模式下30秒后自动关闭页面
     */
    public final void scheduleAutoStop() {
        // Only play mode 1 mutes the microphone and arms the 30 000 ms close; any other mode
        // leaves the page open.
        if (getViewModel().getPlayMode() == 1) {
            // 禁用麦克风
            getViewModel().muted.t(true);
            // 延迟关闭
            getMainHandler().postDelayed(autoStopRunnable, 30_000);
        }
    }

    /**
     * 弹框关闭
     */
    public void dismissDialog() {
        // Nothing tracked, so there is nothing to dismiss.
        if (dialogRef == null) {
            return;
        }

        CommonDialog dialog = dialogRef.get();
        // When the soft referent was cleared, the field keeps its empty reference;
        // handleLockStatus then sees get() as null and creates a fresh dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialogRef = null;
        }
    }

    /**
     * 显示视频错误弹窗
     */
    public void showErrorDialog(DisplaySettings settings) {
        // Drops any tracked dialog first so only the new one is referenced; a null settings still
        // dismisses the old dialog before returning.
        dismissDialog();
        if (null == settings) {
            return;
        }
        String hint = settings.hint;
        String title = settings.title;
        boolean clickable = settings.clickable;

        // Without a title the button text depends on clickable: the retry label when the confirm
        // button reconnects, the plain confirm label when it closes the page.
        if (TextUtils.isEmpty(title)) {
            title = clickable ? getString(StringResourceIds.video_connect_retry) : getString(StringResourceIds.confirm);
        }

        // Columns is tested before rows, so a status with columns -3 and rows 2001 gets the
        // timeout text. For columns -1002 with tag "Front" the hint is "Front" plus the call-later
        // text. For rows 2002 with columns 17 it is the connect-fail text plus "(17)". No match
        // leaves the hint as given.
        if (TextUtils.isEmpty(hint)) {
            if (-1002 == settings.columns) {
                if (!TextUtils.isEmpty(settings.tag)) {
                    hint = settings.tag + getString(StringResourceIds.video_call_again_later);
                } else {
                    hint = getString(StringResourceIds.video_call_again_later);
                }
            } else if (-3 == settings.columns) {
                hint = getString(StringResourceIds.video_connect_timeout);
            } else if (-6 == settings.columns) {
                hint = getString(StringResourceIds.video_device_offline);
            } else if (-100000001 == settings.columns) {
                hint = getString(StringResourceIds.video_network_error);
            } else if (-100000002 == settings.columns) {
                hint = getString(StringResourceIds.video_connect_fail) + settings.tag;
            } else if (2001 == settings.rows){
                hint = getString(StringResourceIds.video_disconnect);
            } else if (2002 == settings.rows) {
                hint = getString(StringResourceIds.video_connect_fail) + "(" + settings.columns + ")";
            }
        }

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
        builder.setTitle("");
        builder.setMessage(hint);
        builder.setConfirmText(title);

        // Back and outside taps cannot close it, so the user must take one of the button paths.
        builder.setCancelable(false);
        builder.setClickHandler(new CommonDialog.ClickHandler() {
            @Override
            public void onCancel(View view) {
                finishPage();
            }

            @Override
            public void onConfirm(View view, String title) {
                if (settings == null) return;
                if (settings.clickable) {
                    // A clickable status reconnects through the view model and keeps the page;
                    // otherwise confirming leaves the page, just as cancel does.
                    getViewModel().retryConnect();
                } else {
                    finishPage();
                }
            }
        });

        // Two buttons by default; a single button only when enabled and visible differ, for
        // example enabled true and visible false.
        builder.setDoubleButton();
        if (settings.enabled != settings.visible) {
            builder.setSingleButton();
        }

        CommonDialog dialog = builder.build();
        dialog.show(getActivity());
        // Stored after show so a later dismissDialog or lock status can reach this dialog.
        dialogRef = new SoftReference<>(dialog);
    }

    /**
     * 处理video event
     */
    private void handleVideoEvent(VideoEvent event) {
        // A ToastMessage ends loading and shows its text if present; every other event is cast to
        // ToastVideoEvent, whose show flag decides between showing and hiding loading, so the cast
        // throws for any other subtype.
        if (event instanceof ToastMessage) {
            hideLoading();
            if (event.message != null) {
                showToast(event.message);
            }
        } else {
            if (((ToastVideoEvent)event).show) {
                showLoading(event.message);
            } else {
                hideLoading();
            }
        }
    }

    /**
     * Every lock status ends loading first. A value of 0 clears the tracked dialog in both the
     * locked and WOP cases; a non-zero value shows or updates the matching dialog.
     */
    private void handleLockStatus(LockStatus status) {
        hideLoading();
        if (status.isLocked()) {
            if (status.getValue() == 0) {
                dismissDialog();
            } else {
                // With a tracked dialog still alive, only a visible one gets the new text; a
                // hidden one is left as is and no second dialog is opened.
                if (dialogRef != null && dialogRef.get() != null) {
                    if (dialogRef.get().isVisible()) {
                        dialogRef.get().setMessage(String.format(getString(StringResourceIds.door_is_locked_until_s), status.getValue()));
                    }
                } else {
                    // The text is built by formatting status.getValue() into the locked-until
                    // string; the alert becomes the tracked dialog so later statuses update or
                    // dismiss it.
                    dialogRef = new SoftReference<>(showAlertDialog("", String.format(getString(StringResourceIds.door_is_locked_until_s), status.getValue()), getString(StringResourceIds.confirm), new LockTipClickListener(this)));
                }
            }
        } else if (status.isWopRequired()) {
            if (status.getValue() == 0) {
                dismissDialog();
            } else {
                // Any earlier dialog is closed before the WOP dialog opens, and the WOP dialog
                // then takes over the tracked slot.
                dismissDialog();
                WopDialog wop = WopDialog.newInstance();
                wop.setAction(WopAction.INSTANCE);
                wop.show(getChildFragmentManager(), "wop");
                dialogRef = new SoftReference<>(wop);
            }
        }
    }

    @Override
    public void Fc() {
        super.Fc();
        // Only grabs a frame when the model reports both playback and a received frame. The null
        // path and false flag ask for a bitmap, which is drawn fit-centre into snapshotImageView
        // if that view exists.
        if (getViewModel().isPlaying() && getViewModel().hasVideoFrame()) {
            getViewModel().snapshot(null, false, new KIoTPlayer.SnapshotCallback() {
                @Override
                public void onSnapshot(int ret, String callId, Bitmap bitmap) {
                    if (null != bitmap && null != snapshotImageView) {
                        snapshotImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        snapshotImageView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    /**
     * 初始化 video call view
     */
    public final void initView() {
        // Posted rather than set, so the loading observer registered later in observeStates still
        // receives it.
        getViewModel().loading.postValue(true);

        scheduleAutoStop();
        // Needs coverImageView from bindViews; a null view would throw in setVisibility.
        loadCover(getActivity(), coverImageView, coverUrl);
        bindClickListeners();
    }

    public final void bindClickListeners() {
       // Both the container and the adapter must exist; if either is null, no listener is attached
       // at all.
       if (null == containerLayout) {
           return;
       }
        if (null == callItemAdapter) {
            return;
        }
        containerLayout.setOnClickListener(this::onContainerClick);
       callItemAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onContainerClick(View view) {
        // A tap on the empty container calls updateResolution with a null label and false.
        getViewModel().updateResolution(null, false);
    }

    private void onItemClick(int position, VideoQuality item, int playing) {


        // The view model can veto the switch, and then the list is not refreshed either.
        if (!getViewModel().canSwitchResolution()) {
            return;
        }

        // With more than one entry in d(), the click is a real choice: a running recording is
        // stopped first, then the label is applied with false and the item is marked selected.
        if (callItemAdapter.d().size() > 1) {
            if (Boolean.TRUE.equals(getViewModel().recording.getValue())) {
                // 切换分辨率前停止录屏
                stopRecording();
            }
            getViewModel().updateResolution(item.getLabel(), false);
            selectItem(item);
        } else {
            // With one entry or none, the throttle is keyed by the item's hash, and the label goes
            // through with true and no selection change.
            if (!ClickThrottle.canClick(item.hashCode())) {
                return;
            }
            getViewModel().updateResolution(item.getLabel(), true);
        }
        // Full refresh so the checked state drawn by the adapter matches the new choice.
        callItemAdapter.notifyDataSetChanged();
    }

    /**
     * 视频控制按钮点击处理
     */
    public class VideoControlListener extends BaseVideoControlListener {
        private void stopVideo() {
            getViewModel().startTalk();
        }

        /**
         * 发送文本
         *
         * @param text text
         */
        private void sendQuickText(View view, String text) {
            getViewModel().sendText(text);
        }

        /**
         * 开始录制
         */
        private void startRecord() {
            // Posting true triggers the recording observer in observeStates, which creates the
            // paths, starts the timer and begins the MP4 capture.
            getViewModel().recording.postValue(true);
        }

        private void startTalkAgain() {
            getViewModel().startTalk();
        }

        /**
         * 对讲中时先停止对讲，稍后重新开启
         */
        private void stopRecordingSafely() {
            // Runs only while talking is exactly true; null or false returns without scheduling
            // anything.
            if (!Objects.equals(getViewModel().talking.getValue(), true)) {
                return;
            }
            getViewModel().talking.postValue(false);
            try {
                // A failing stopTalk is logged and swallowed so the restart below is still
                // scheduled.
                getViewModel().stopTalk();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Restarts talk 20 ms later on the main handler; uc removes it if the page stops
            // first.
            getMainHandler().postDelayed(this::startTalkAgain, 20);
        }

        @Override
        public void onRecordClick(View view) {
            // While recording, the save prompt replaces the default record action, so the user
            // decides whether to keep the clip.
            if (getViewModel().recording.getValue() == Boolean.TRUE) {
                // 正在录像，显示保存弹窗
                showSaveRecordDialog();
            } else {
                super.onRecordClick(view);
            }
        }

        @Override
        public void onAlbumClick(View view) {
            // Each throttle is keyed by the view's hash, so quick repeat taps on one button are
            // ignored while other buttons still respond.
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }
            // The running recording is stopped before the album opens, so the file is finished
            // before it can be browsed.
            if (getViewModel().isRecording()) {
                stopRecording();
            }
            VideoAlbumListActivity.start(view.getContext(), getViewModel().getDeviceId());
        }

        @Override
        public void onAnswerClick(View view) {
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }

            // Answering cancels the automatic close armed by scheduleAutoStop.
            getMainHandler().removeCallbacks(autoStopRunnable);

            getViewModel().answer(ConnectParams2.answerParams());
            VideoCallManager.sendAction("call_video_answer", null);
        }

        @Override
        public void onRejectClick(View view) {
            // 挂断
            getMainHandler().removeCallbacks(autoStopRunnable);

            // Goes through onRecordClick, so while recording the save prompt appears before the
            // reject action is sent.
            onRecordClick(view);
            VideoCallManager.sendAction("call_video_reject", null);
        }

        @Override
        public void onMuteClick(View view) {
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }

            // toggle returns the new state; the muted observer then applies it through
            // setMicrophoneMute, and the toast reports that same state.
            final boolean microphoneMuted = getViewModel().muted.toggle();
            showToast(getString(microphoneMuted ? StringResourceIds.video_mute_enable : StringResourceIds.video_mute_disable));
        }

        @Override
        public void onUnlockClick(View view) {
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }

            // With dual authentication on, only a one-button tip is shown, worded for permanent or
            // temporary users, and the method returns without unlocking.
            if (getViewModel().isDualAuthEnabled()) {
                String msg = getViewModel().isPermanentUser() ? getString(StringResourceIds.is_opened_dual_authentication_tips) : getString(StringResourceIds.is_opened_dual_authentication_tips_temp_type);
                final CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
                builder.setTitle(getString(StringResourceIds.tips));
                builder.setSingleButton();
                builder.setMessage(msg);
                final CommonDialog dialog = builder.build();
                dialog.setClickHandler(new ConfirmAction(dialog));
                dialog.show(getActivity());
                return;
            }
            // 不需要认证的开锁
            getViewModel().unlock();

        }

        /**
         * Static click target that closes the given dialog and ignores the view and text.
         */
        public static void dismissOnConfirm(CommonDialog dialog, View view, String text) {
            dialog.dismiss();
        }

        @Override
        public void onHangupClick(View view) {
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }

            // Ignored while nothing plays; while recording, the tap only stops the recording;
            // otherwise storage permission is requested and PermissionAction continues.
            if (!getViewModel().isPlaying()) {
                // 未在播放时不响应
                return;
            }
            if (Objects.equals(getViewModel().recording.getValue(), true)) {
                // 正在录像，停止录像
                stopRecording();
                return;
            }

            // 请求相关权限
            PermissionTipsUtil.getInstance().withStorage().setCallback(new PermissionAction(this)).request(getActivity());
        }

        @Override
        public void onScreenshotClick(View view) {
            if (!ClickThrottle.canClick(view.hashCode())) {
                return;
            }

            // The snapshot waits for storage permission; the clicked view is kept so Glide can
            // take its context later.
            PermissionTipsUtil.getInstance().withStorage().setCallback(new PermissionSnapshotAction(view)).request(getActivity());
        }

        /**
         * 权限处理
         */
        private class PermissionSnapshotAction implements PermissionTipsUtil.PermissionCallback {
            private final View view;

            public PermissionSnapshotAction(View view) {
                this.view = view;
            }

            @Override
            public void onGranted() {
                // A new image path per device id; the true flag goes with a real file path here,
                // unlike the preview grab in Fc.
                final String path = VideoFileUtils.createImagePath(getViewModel().getDeviceId());
                getViewModel().snapshot(path, true, new PictureSnapshotCallback());
            }

            private class PictureSnapshotCallback implements KIoTPlayer.SnapshotCallback {
                @Override
                public void onSnapshot(int code, String callId, Bitmap bitmap) {
                    // A non-zero code or a null bitmap stops here, so no preview is shown for a
                    // failed capture.
                    if (code != 0) {
                        return;
                    }
                    if (null == bitmap) {
                        return;
                    }
                    getViewModel().snapshotPreviewVisible.postValue(true);
                    if (null != thumbnailImageView) {
                        Glide.with(view.getContext())
                                .load(bitmap)
                                .into(thumbnailImageView);
                    }
                    // Remove before post so repeated snapshots restart one 1 500 ms window instead
                    // of stacking hide calls.
                    getMainHandler().removeCallbacks(clearSnapshotFlagRunnable);
                    getMainHandler().postDelayed(clearSnapshotFlagRunnable, 1500);

                    if (screenshotTitleView != null) {
                        screenshotTitleView.setText(getString(StringResourceIds.video_screenshot_pic_title));
                    }
                }
            }
        }

        @Override
        public void onQuickReplyClick(View clickedView) {
            if (!ClickThrottle.canClick(clickedView.hashCode())) {
                return;
            }
            // With no local replies, loading is shown and an observer on quickRepliesData opens
            // the dialog when data arrives; this branch registers that observer again on each tap.
            if (getViewModel().voiceQuicks.isEmpty()) {
                showLoading("加载中...");
                // 更新数据
                if (getViewModel().quickRepliesData.i()) {
                    // The fragment is passed as the argument to p() only when i() returns true.
                    getViewModel().quickRepliesData.p(VideoLiveFragment.this);
                }
                // 更新后弹窗
                getViewModel().quickRepliesData.observe(VideoLiveFragment.this, this::showQuickReplies);
            } else {
                // 使用本地快捷回复弹框
                QuickReplyDialog dialog = QuickReplyDialog.newInstance();
                // The local list path and the loaded path both play the chosen reply and then
                // close their dialog.
                dialog.setOnSelectListener(quicks -> onQuickSelectedFromList(dialog, quicks));
                dialog.setData(getViewModel().voiceQuicks);
                dialog.show(getChildFragmentManager(), "reply");
            }
        }

        private void onQuickSelected(QuickReplyDialog dialog, VoiceQuicks item) {
            getViewModel().playQuickReply(item);
            dialog.dismiss();
        }

        /**
         * Ends the loading started in onQuickReplyClick before showing the delivered list.
         */
        private void showQuickReplies(List<VoiceQuicks> result2) {
            hideLoading();
            QuickReplyDialog dialog = QuickReplyDialog.newInstance();
            dialog.setOnSelectListener(quicks -> onQuickSelected(dialog, quicks));


            dialog.setData(result2);
            dialog.show(getChildFragmentManager(), "reply");
        }

        private void onQuickSelectedFromList(QuickReplyDialog dialog, VoiceQuicks item) {
            getViewModel().playQuickReply(item);
            dialog.dismiss();
        }

        @Override
        public void onVoiceSelectClick(View clickedView) {
            if (!ClickThrottle.canClick(clickedView.hashCode())) {
                return;
            }
            final VoiceSelectDialog dialog = VoiceSelectDialog.newInstance();
            // voiceSettings must already hold a value here, or getValue() returns null and the
            // call throws.
            dialog.setCurrentVoice(getViewModel().voiceSettings.getValue().getCurrentVoice());
            dialog.setOnVoiceSelectListener(item -> onVoiceSelected(dialog, item));
            dialog.show(getChildFragmentManager(), "voiceSelect");
        }

        /**
         * Order matters: the choice is stored and the dialog closed before the audio permission
         * request, whose callback continues the flow.
         */
        private void onVoiceSelected(VoiceSelectDialog dialog, UserProfile item) {
            getViewModel().selectVoice(item);
            dialog.dismiss();
            PermissionTipsUtil
                    .getInstance()
                    .withAudio()
                    .setCallback(new VoicePermissionAction(this))
                    .request(getActivity());
        }

        @Override
        public void onMicClick(View clickedView) {
            // A 600 ms interval throttle, not the default one, guards the mic toggle.
            if (!ClickThrottle.canClickWithInterval(clickedView.hashCode(), 600)) {
                return;
            }

            // When not talking, audio permission is requested first and MicPermissionAction goes
            // on from there; when talking, the flag is cleared before stopTalk.
            if (!Objects.equals(getViewModel().talking.getValue(), true)) {
                PermissionTipsUtil.getInstance().withAudio().setCallback(new MicPermissionAction(this)).request(getActivity());
            } else {
              getViewModel().talking.postValue(false);
              getViewModel().stopTalk();
            }
        }

        @Override
        public void onPasswordClick(View clickedView, boolean fromPass) {
            if (!ClickThrottle.canClick(clickedView.hashCode())) {
                return;
            }
            // Admin password prompt: masked input limited to 12 characters, not cancelable;
            // ViewClickListener handles its buttons.
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
            builder.setTitle(getString(StringResourceIds.inuput_admin_pwd_pls));
            builder.setInputEnabled(true);
            builder.setPasswordInput(true);
            builder.setInputType(2);
            builder.setMaxLength(12);
            builder.setCancelable(false);

            builder.setClickHandler(new ViewClickListener(this));

            CommonDialog dialog = builder.build();
            dialog.show(getChildFragmentManager(), "i_pwd");
        }

        /**
         * Public entry points for outside callers; each forwards to the private method of the same
         * role.
         */
        public void stopVideoAction() {
            stopVideo();
        }

        public void sendQuickTextAction(View view, String text) {
            sendQuickText(view, text);
        }

        public void startRecordAction() {
            startRecord();
        }

        public void stopRecordAction() {
            stopRecordingSafely();
        }
    }

    /**
     * Replaces any tracked dialog with a two-button prompt; only confirm is overridden, and it
     * closes the page.
     */
    public void showDoorOpenedDialog() {
        dismissDialog();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
        builder.setDoubleButton();
        builder.setMessage(getString(StringResourceIds.video_alert_door_opened));
        builder.setButtonTexts(getString(StringResourceIds.video_continue_play), getString(StringResourceIds.video_close));
        builder.setClickHandler(new CommonDialog.ClickHandler() {
            @Override
            public void onConfirm(View view, String title) {
                finishPage();
            }
        });
        CommonDialog dialog = builder.build();
        if (dialog != null) {
            dialog.show(getActivity());
        }
        // Stored even when build returned null, so dialogRef may then wrap nothing.
        dialogRef = new SoftReference<>(dialog);
    }

    /**
     * 监听视频状态、录像状态等，更新UI。
     */
    public final void observeStates() {
        getViewModel().videoEventCode.observe(this, new r00<Integer>() {
            @Override
            public void d(Integer value) {
                DebugLog.logf("videoEvent onChanged %s", value);
                // Code 107 resets the error state: the visible dialog goes and the offset filter
                // starts over.
                if (value == 107) {
                    // 清除所有提示弹窗
                    dismissDialog();
                    // 清除上次缓存的错误。
                    lastVideoStatus = null;
                }
            }
        });
        getViewModel().videoStatus.observe(this, new r00<DisplaySettings>() {
            @Override
            public void d(DisplaySettings settings) {
                if (settings == null) {
                    return;
                }
                // Stale statuses are dropped: with a last offset of 5, an update at 3 is ignored,
                // while one at 5 or more is shown again.
                if (lastVideoStatus != null && settings.offset < lastVideoStatus.offset) {
                    return;
                }
                lastVideoStatus = settings;
                showErrorDialog(settings);
            }
        });

        getViewModel().generatingPassword.observe(this, new r00<Boolean>() {
            @Override
            public void d(Boolean aBoolean) {
                // Only an explicit true shows the password-generating loader; false or null hides
                // loading.
                if (Objects.equals(true, aBoolean)) {
                    showLoading(getString(StringResourceIds.video_loading_generate_pwd));
                } else {
                    hideLoading();
                }
            }
        });

        getViewModel().loading.observe(this, new r00<Boolean>() {
            @Override
            public void d(Boolean isLoading) {
                if (null != loadingLayout) {
                    // Identity check against Boolean.TRUE; any other value, null included, hides
                    // the loader.
                    loadingLayout.setLoading(Boolean.TRUE == isLoading);
                }
            }
        });

        getViewModel().muted.observe(this, new r00<Boolean>() {
            @Override
            public void d(Boolean t) {
                if (null == t) {
                    return;
                }
                // Mirrors the muted flag into the microphone; a null value changes nothing.
                getViewModel().setMicrophoneMute(Boolean.TRUE == t);
            }
        });

        getViewModel().recording.observe(this, new r00<Boolean>() {
            @Override
            public void d(Boolean isRecording) {
                if (null == isRecording) {
                    return;
                }

                // Only true starts a recording; false and null are ignored, which is why the end
                // of a recording posts null without restarting it.
                if (Boolean.TRUE == isRecording) {
                    // 生成录像文件路径和封面路径
                    recordFilePath = VideoFileUtils.createVideoPath(getViewModel().getDeviceId());
                    startRecordTimer();
                    showTip(getString(StringResourceIds.video_record_start));
                    // The cover path is derived from the video path, so discardShortRecord and the
                    // preview both find it.
                    snapshotFilePath = VideoFileUtils.getCoverPath(recordFilePath);
                    getViewModel().snapshot(snapshotFilePath, false, new KIoTPlayer.SnapshotCallback() {
                        @Override
                        public void onSnapshot(int code, String callID, Bitmap bitmap) {
                            // 保存封面图
                            VideoFileUtils.saveBitmap(snapshotFilePath, bitmap, 40);
                        }
                    });

                    getViewModel().recordMp4(recordFilePath, true, new KIoTPlayer.RecordMp4Callback() {
                        @Override
                        public void onRecordMp4(int ret, String callId) {
                            // The flag is reset before the result is checked, so the recording
                            // state ends on success and on failure alike.
                            getViewModel().recording.postValue(null);

                            if (ret == 0) {
                                Ud_postFinish();
                            } else {
                                showToast(getResources().getString(StringResourceIds.recording_exception));
                                DebugLog.log("stopRecordMp4 ret=" + ret);
                            }
                        }

                        private void Ud_postFinish() {
                            // finishRecord runs 150 ms after a successful capture, off this
                            // callback.
                            getMainHandler().postDelayed(() -> finishRecord(), 150);
                        }

                        private void finishRecord() {
                            // A clip judged too short has its files deleted and gets only a toast,
                            // with no preview.
                            if (discardShortRecord(recordFilePath, elapsedSeconds)) {
                                showToast(getString(StringResourceIds.recording_time_short));
                                return;
                            }

                            if (!TextUtils.isEmpty(recordFilePath)) {
                                // Shows the saved cover in the thumbnail and hides it 1 500 ms
                                // later, restarting any pending hide.
                                getViewModel().snapshotPreviewVisible.postValue(true);
                                if (null != thumbnailImageView) {
                                    Glide.with(VideoLiveFragment.this)
                                            .load(snapshotFilePath)
                                            .into(thumbnailImageView);
                                }
                                getMainHandler().removeCallbacks(clearSnapshotFlagRunnable);
                                getMainHandler().postDelayed(clearSnapshotFlagRunnable, 1500);

                                if (screenshotTitleView != null) {
                                    screenshotTitleView.setText(getString(StringResourceIds.video_screenshot_video_title));
                                }
                            }
                        }
                    });
                }
            }
        });

        getViewModel().tipEvent.observe(this, this::handleVideoEvent);
    }

    /**
     * Handle dialog state from livedata.
     */
    public final void observeDialogs() {
        getViewModel().doorOpened.observe(this, new r00<Boolean>() {
            @Override
            public void d(Boolean opening) {
                // Only an explicit true opens the door dialog; false or null does nothing.
                if (Boolean.TRUE == opening) {
                    showDoorOpenedDialog();
                }
            }
        });

        getViewModel().warnMessage.observe(this, new r00<String>() {
            @Override
            public void d(String warn) {
                // Each warning opens a new dialog that is not stored in dialogRef, so
                // dismissDialog cannot close it.
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
                builder.setContent(warn);
                CommonDialog dialog = builder.build();
                dialog.show(getActivity());
            }
        });

        getViewModel().toastMessage.observe(this, new r00<String>() {
            @Override
            public void d(String msg) {
                // Empty or null messages are skipped.
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        });

        getViewModel().lockStatus.observe(this, this::handleLockStatus);
    }

    /**
     * 录制时间过短时删除录像及封面图
     *
     * @param filePath     录像文件路径
     * @param totalSeconds total seconds
     * @return 是否已删除
     */
    public boolean discardShortRecord(String filePath, int totalSeconds) {
        // 录制时长不少于3秒时保留
        if (totalSeconds >= 3) {
            // Clips timed at 3 seconds or more are kept without touching the file.
            return false;
        }

        // Below 3 timer seconds, the file's own duration decides: 2 600 ms gives 2.6 s and is
        // kept, while 2 400 ms gives 2.4 s, so the video and its cover are deleted and true is
        // returned.
        if (VideoFileUtils.readMediaInfo(filePath).durationMs / 1e3f > 2.5f) {
            return false;
        }
        VideoFileUtils.deleteFile(filePath);
        VideoFileUtils.deleteFile(snapshotFilePath);
        return true;
    }

    /**
     * A disconnect opens the error dialog from the settings built here; every change, connected or
     * not, is logged.
     */
    public final ConnectivityUtil.NetworkChangeListener networkListener = new ConnectivityUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(boolean isConnected, String networkType) {
            if (!isConnected) {
                showErrorDialog(new DisplaySettings(0, -100000001));
            }
            VideoLogger.writeLine("onNetworkChange isConnected=" + isConnected + " netType=" + networkType);
        }
    };

    @Override
    public void onResume() {
        VideoLogger.writeLine("\n------onResume------\n" + hashCode());
        // Registered on resume and removed in Nc, so network changes are handled only between
        // those two calls.
        ConnectivityUtil.addListener(networkListener);
        super.onResume();
    }

    public abstract void onInitData(Bundle state, Bundle extraState);

    @Override
    public void Nc() {
        // Stops listening before cleanup so a network change cannot open an error dialog during
        // teardown.
        ConnectivityUtil.removeListener(networkListener);

        // A running recording is stopped and passed through the short-clip check with the current
        // timer count; an active talk session is ended too, before super.Nc().
        if (getViewModel().isRecording()) {
            // 暂停时停止录像
            stopRecording();
            discardShortRecord(recordFilePath, elapsedSeconds);
            getViewModel().recording.postValue(null);
        }
        if (Objects.equals(getViewModel().talking.getValue(), true) ) {
            getViewModel().talking.postValue(false);
            getViewModel().stopTalk();
        }

        super.Nc();
    }

    /**
     * 录像计时
     */
    public Disposable timerSubscription;
    /**
     * f() is called on any earlier subscription before the count resets to 0 and "zero" time is
     * posted. The interval then emits 0, 1, 2… once a second, so the first tick after one second
     * sets elapsedSeconds to 1.
     */
    public void startRecordTimer() {
        if (null != timerSubscription) {
            timerSubscription.f();
        }
        elapsedSeconds = 0;
        String s = VideoFileUtils.formatHourMinuteSecond(elapsedSeconds);
        getViewModel().recordTimeText.postValue(s);

        timerSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long value) throws Exception {
                elapsedSeconds = Math.toIntExact(value + 1);
                final String time = VideoFileUtils.formatHourMinuteSecond(elapsedSeconds);
                getViewModel().recordTimeText.postValue(time);

                // 录像标记先隐藏，300毫秒后再显示
                getViewModel().recordDotVisible.postValue(false);
                getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewModel().recordDotVisible.postValue(true);
                    }
                }, 300);
            }
        });
    }

    /**
     * 停止录像计时
     */
    public void stopRecordTimer() {
        // Acts only when a subscription exists and e() returns false; the field is then nulled so
        // startRecordTimer starts fresh.
        if (null != timerSubscription && !timerSubscription.e()) {
            timerSubscription.f();
            timerSubscription = null;
        }
    }

    /**
     * 隐藏截图预览
     */
    public Runnable clearSnapshotFlagRunnable = new Runnable() {
        @Override
        public void run() {
            getViewModel().snapshotPreviewVisible.postValue(false);
        }
    };

    /**
     * 弹框质询是否保存当前正在录制的视频
     */
    public void showSaveRecordDialog() {
        // Not stored in dialogRef. Cancel deletes the unfinished file and leaves; confirm stops
        // the recording so the clip is kept, then leaves.
        dismissDialog();
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
        builder.setDoubleButton();
        builder.setMessage(getString(StringResourceIds.video_alert_save_record));
        builder.setClickHandler(new CommonDialog.ClickHandler() {
            @Override
            public void onCancel(View view) {
                VideoFileUtils.deleteFile(recordFilePath);
                finishPage();
            }

            @Override
            public void onConfirm(View view, String title) {
                stopRecording();
                finishPage();
            }
        });
        CommonDialog saveDialog = builder.build();
        if (saveDialog != null) {
            saveDialog.show(getActivity());
        }
    }

    /**
     * 停止录像计时并结束录像。
     */
    public void stopRecording() {
        // The timer stops first; stopRecord runs only if the model still reports recording, but
        // the flag is reset to null either way.
        stopRecordTimer();
        if (getViewModel().isRecording()) {
            getViewModel().stopRecord();
        }
        getViewModel().recording.postValue(null);
    }

    /**
     * The view becomes visible at once; an empty address shows the mask and never starts a load.
     */
    public final void loadCover(Context context, ImageView coverView, String imgUrl) {
        coverView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(imgUrl)) {
            coverView.setImageResource(drawable.video_mask);
            return;
        }
        Ud_postCover(context, coverView, imgUrl);
    }

    private void Ud_postCover(Context context, ImageView coverView, String imgUrl) {
        // Loads 1 000 ms later with the mask as placeholder, no animation and a 90 degree
        // rotation; uc drops the load if it is still pending.
        getMainHandler().postDelayed(() -> {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(drawable.video_mask)
                    .transform(new RotateTransformation(90));
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(coverView);
        }, 1000);
    }

    public void selectItem(VideoQuality item) {
        // Forwards to the view model; onItemClick calls it after updateResolution.
        getViewModel().selectResolution(item);
    }

    @Override
    public void onBackPressed() {
        // Back while recording asks whether to save; otherwise the page closes at once.
        if (getViewModel().recording.getValue() == Boolean.TRUE) {
            showSaveRecordDialog();
        } else {
            finishPage();
        }
    }

    @Override
    public final void onBindingReady(ViewDataBinding binding, Bundle savedInstanceState) {
        // Keeps this fragment instance across configuration changes.
        setRetainInstance(true);

        // Order matters: arguments are parsed before views bind, views bind before initView uses
        // them, and observers exist before the subclass loads data in onInitData.
        final Bundle arguments = requireArguments();
        getViewModel().parseArguments(arguments);
        bindViews(binding);
        initView();
        observeStates();
        observeDialogs();
        onInitData(arguments, savedInstanceState);
        initDebugOverlay();
    }

    public void bindViews(ViewDataBinding binding) {
       // The binding must be a VideoLiveBinding, or the cast throws; the debug views are created
       // later, not here.
       VideoLiveBinding videoBinding = (VideoLiveBinding) binding;
       this.coverImageView = videoBinding.ivCover;
       this.containerLayout = videoBinding.clContainer;
       this.loadingLayout = videoBinding.loadingLayout;
       this.thumbnailImageView = videoBinding.ivThumbnail;
       this.screenshotTitleView = videoBinding.tvScreenshotTitle;
       this.snapshotImageView = videoBinding.ivSnapshot;
       this.playerView = videoBinding.playerView;
    }

    @Override
    public ResponseRegistry createBindingParams() {
        // The layout binds the view model, a VideoControlListener and the resolution adapter
        // created below.
        ResponseRegistry bindingParams = new ResponseRegistry(LayoutResIds.video_live_fragment, BR2.viewModel, getViewModel());
        bindingParams.addBindingParam(BR2.listener, new VideoControlListener());

        callItemAdapter = new ResolutionListAdapter(getActivity(), new m30.f<VideoQuality>() {
            @Override
            public boolean areItemsTheSame(VideoQuality oldItem, VideoQuality newItem) {
                // Items match only when they are the same instance; contents match on the label
                // and the checked flag, so a selection change redraws the row.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(VideoQuality oldItem, VideoQuality newItem) {
                return oldItem.getLabel().equals(newItem.getLabel())
                        && oldItem.isChecked() == newItem.isChecked();
            }
        });
        bindingParams.addBindingParam(BR2.adapter, callItemAdapter);

        return bindingParams;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        VideoLogger.writeLine("\n------onViewCreated------\n" + hashCode());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void uc() {
        // Clears every pending callback on the main handler, including the auto close, preview
        // hiding, the talk restart, the cover load and the debug timer.
        getMainHandler().removeCallbacksAndMessages(null);
        super.uc();
    }

    @Override
    public void onDestroyView() {
        // Nulling this makes the debug timer stop reposting itself on its next run.
        timerRunnable = null;
        dismissDialog();
        super.onDestroyView();
    }

    public Runnable timerRunnable;

    /**
     * 调试模式下在页面上叠加日志和运行计时
     */
    public final void initDebugOverlay() {
        // Any exception while building the overlay is swallowed, so the page works without it; it
        // is built only when debuggable or when AppEnv.getKiotLog() is true.
        try {
            if (VideoFileUtils.isDebuggable(getActivity()) || AppEnv.getKiotLog()) {
                FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
                float density = getResources().getDisplayMetrics().density;

                debugLogView = new TextView(getContext());
                debugLogView.setTextColor(Color.WHITE);
                // Sizes scale with screen density: at density 3 the padding is 48 px and the top
                // padding 420 px.
                int padding = (int) (16 * density);
                debugLogView.setPadding(padding, (int) (140 * density), padding, padding);

                decorView.addView(debugLogView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ));

                // Each debug line is appended with a newline, so the overlay grows as a running
                // log.
                getViewModel().debugLog.observe(this, new r00<String>() {
                    @Override
                    public void d(String msg) {
                        if (null != debugLogView) {
                            debugLogView.append(msg + "\n");
                        }
                    }
                });

                recordTimerView = new TextView(getContext());
                recordTimerView.setTextColor(Color.WHITE);
                recordTimerView.setTextSize(42);
                recordTimerView.setTypeface(Typeface.DEFAULT_BOLD);
                recordTimerView.setBackgroundColor(Color.parseColor("#70000000"));
                recordTimerView.setPadding(padding / 2, 0, padding / 2, 0);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                // The timer label sits 200 dp from the top at the right edge; at density 3 that is
                // 600 px.
                params.topMargin = (int) (200 * density);
                params.gravity = Gravity.RIGHT;
                decorView.addView(recordTimerView, params);

                timerRunnable = new Runnable() {
                    public long startTime = 0;
                    @Override
                    public void run() {
                        // Returns without rescheduling when Xb() is true, so the loop ends there.
                        if (Xb()) {
                            return;
                        }

                        // The start time is taken on the first run, so the label shows time since
                        // the overlay started, not since recording began.
                        if (startTime == 0) {
                            startTime = System.currentTimeMillis();
                        }

                        long runDuration = System.currentTimeMillis() - startTime;

                        // Reposts every 100 ms only while timerRunnable is set; onDestroyView
                        // nulls it to end the loop.
                        if (timerRunnable != null) {
                            getMainHandler().postDelayed(timerRunnable, 100);
                            // 更新UI
                            if (recordTimerView != null) {
                                recordTimerView.setText(VideoFileUtils.timeFormat.format(runDuration));
                            }
                        }
                    }
                };
                // The first run is posted with no delay.
                getMainHandler().postDelayed(timerRunnable, 0);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Public entry that forwards to onTextClick, which confirms the lock tip through the view
     * model.
     */
    public void dispatchTextClick(View view, String tag) {
        onTextClick(view, tag);
    }

    private void onTextClick(View view, String tag) {
        getViewModel().onLockTipConfirmed();
    }
}
