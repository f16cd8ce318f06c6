/*
 * Runs the live video screen of a lock device. It binds a view model supplied by the subclass to
 * the video_live_fragment layout, then observes that view model's LiveData to drive the action
 * grid, the error and lock dialogs, recording, screenshots, talkback and screen orientation. The
 * final init method fixes the setup order: view model init from the arguments, view lookup, inner
 * UI state, view-event observers, remote-data observers, the subclass hook initDataAndUIState, and
 * the debug overlay last. User taps go through the inner ActionClickEvent, which mostly calls view
 * model methods, and the results come back as LiveData changes handled by the observers. State
 * shared across these paths includes the recording path, duration and timer, the error dialog
 * reference and the delayed tasks on the fragment handler, which onDestroy clears all at once.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.VoiceQuicks;
import com.selsavex.lock.video.databinding.ItemVideoActionBinding;
import com.selsavex.lock.video.databinding.VideoLiveFragmentBinding;
import com.selsavex.lock.video.dialog.ReplyMsgDialogFragment;
import com.selsavex.lock.video.dialog.ScreenModeDialogFragment;
import com.selsavex.lock.video.dialog.VideoResolutionAdapter;
import com.selsavex.lock.video.dialog.VoiceSelectDialogFragment;
import com.selsavex.lock.video.dialog.WaitOpenDialogFragment;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.VideoController;
import com.selsavex.lock.widget.CommonAlertDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.BR;
import unnamed.ClickEventBase;
import unnamed.ClickUtils;
import unnamed.CornerRadiusTransform;
import unnamed.DataBindingConfig;
import unnamed.AppEnv;
import unnamed.DensityUtil;
import unnamed.ErrorDialogState;
import unnamed.AppLogger;
import unnamed.LogUtil;
import unnamed.LoadingMessage;
import unnamed.MediaUtils;
import unnamed.NetworkUtils2;
import unnamed.ToastUiEvent;
import unnamed.UiEventFactory;
import unnamed.VideoActionItem;
import unnamed.VideoResolutionItem;
import unnamed.VideoUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply getViewModel and initDataAndUIState. getViewModel is called on every access
 * rather than cached, including from getDataBindingConfig and init before any observer exists.
 */
public abstract class BaseVideoLiveFragment extends BaseFragment {

    /**
     * Trigger sources compared with getTriggerFrom(). Only FROM_BELL is checked in this class: it
     * starts the session muted and arms a 30 second timeout.
     */
    public static final int FROM_USER = 0;
    public static final int FROM_BELL = 1;
    public static final int DOOR_CALL = 2;


    protected ImageView ivPreview;
    protected LinearLayout resolutionLayout;

    protected VideoResolutionAdapter videoResolutionAdapter;

    protected VideoLoadingLayout loadingLayout;
    private ActionAdapter actionAdapter;


    /**
     * Holds the last state accepted by the showErrorDialog observer. While it is set, a new state
     * with a lower priority is dropped. Video event 107 resets it to null.
     */
    protected ErrorDialogState currentErrorDialogUIState;
    /**
     * Finishes the activity when a bell call goes unanswered. initDoorbellState posts it for 30000
     * ms, and onAnswerClick and onRejectClick remove it.
     */
    private final Runnable bellTimeoutTask = () -> {
        finishActivity();
    };

    /**
     * Points at whichever alert currently counts as the error dialog: an error, door-opened,
     * locked-countdown or wait-open dialog. This lets dismissErrorDialog close it before another
     * one is shown. Because the reference is soft, get() may return null once the dialog has been
     * collected.
     */
    protected SoftReference<CommonAlertDialog> errDialogRef;
    private ActionClickEvent clickEvent;

    protected ImageView ivScreenshotPreview;
    protected TextView screenshotPreviewTitle;
    protected ImageView ivPreviewBg;
    protected KPlayerView playerView;
    /**
     * Path of the current MP4 recording. It is set when recordState turns true and read again by
     * the result check, onStop and the quit dialog.
     */
    protected String recordFilePath;
    protected Disposable recordMP4Timer;
    /**
     * Whole seconds counted by the record timer. deleteRecordFileIfInvalid reads it to drop
     * recordings shorter than 3 seconds.
     */
    protected int recordDuration;
    /**
     * Passed to showPreviewImg from initInnerUIState. When it is empty, the mask image is shown
     * instead of a loaded picture.
     */
    protected String videoPreviewImgUrl;
    private TextView testTimerText;
    /**
     * Debug timer that reposts itself. Setting it to null in onDestroyView stops further reposts.
     */
    private Runnable testTimerTask;
    /**
     * Cover image path derived from recordFilePath. It is deleted together with the video when the
     * recording is too short.
     */
    private String videoCoverFilePath;
    public abstract BaseLiveViewModel getViewModel();

    protected TextView testInfo;

    /**
     * Registered in onResume and removed in onStop. On a disconnect it calls showErrorDialog
     * directly with a state built from 0 and -100000001, which skips the priority filter in the
     * showErrorDialog observer.
     */
    private final NetworkUtils2.NetworkChangeListener networkChangeListener = new NetworkUtils2.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(boolean connected, String netType) {
            if (!connected) {
                showErrorDialog(new ErrorDialogState(0, -100000001));
            }
            LogUtil.write("onNetworkChange isConnected=" + connected + " netType=" + netType);
        }
    };
    /**
     * Hides the screenshot or recording preview. Each preview removes any earlier post and reposts
     * this task for 1500 ms, so repeated captures restart the delay.
     */
    protected Runnable showScreenshotTask = new Runnable() {
        public void run() {
            getViewModel().showScreenshot.postValue(false);
        }
    };

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created here, before initView runs, because the action grid listener and
        // the screen-mode observer both use this field. getClickEvent lets subclasses supply a
        // subclass of ActionClickEvent.
        clickEvent = getClickEvent();
        // The resolution adapter is created and stored while the binding parameters are built, so
        // initVideoResolutionData later finds it non-null.
        return new DataBindingConfig(R.layout.video_live_fragment, BR.viewModel, getViewModel())
                .addBindingParam(BR.clickEvent, clickEvent)
                .addBindingParam(BR.videoResolutionAdapter, videoResolutionAdapter = new VideoResolutionAdapter(getActivity(), new DiffUtil.ItemCallback<VideoResolutionItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull VideoResolutionItem oldItem, @NonNull VideoResolutionItem newItem) {
                        // Compares by identity. A rebuilt list has to reuse the same item objects
                        // for DiffUtil to treat them as the same items; new objects are treated as
                        // removed and inserted.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull VideoResolutionItem oldItem, @NonNull VideoResolutionItem newItem) {
                        // Only the name and the selected flag count as content, so changes to
                        // other fields do not rebind a row.
                        return oldItem.getName().equals(newItem.getName()) && oldItem.isSelected() == newItem.isSelected();
                    }
                }));
    }

    /**
     * Override point for subclasses that need extra click handlers. The returned object is bound
     * to the layout and is also used by the action grid.
     */
    public ActionClickEvent getClickEvent() {
        return new ActionClickEvent();
    }

    /**
     * Caches views from the generated binding. It must run before initInnerUIState, which reads
     * ivPreview, loadingLayout and resolutionLayout.
     */
    public void initView(ViewDataBinding binding) {
        VideoLiveFragmentBinding bind = (VideoLiveFragmentBinding) binding;
        ivPreview = bind.ivPreview;
        resolutionLayout = bind.resolutionLayout;
        loadingLayout = bind.loadingLayout;
        ivScreenshotPreview = bind.ivScreenshotPreview;
        screenshotPreviewTitle = bind.screenshotPreviewTitle;
        ivPreviewBg = bind.ivPreviewBg;
        playerView = bind.videoPreview;
        initActionView(bind.rvAction);
        bind.blurView.setCornerRadius(DensityUtil.dp2px(getContext(), 20f));
    }

    private void initActionView(RecyclerView recyclerView) {
        // Four columns with reverse layout, so rows fill from the bottom up. The variable is typed
        // as LinearLayoutManager because GridLayoutManager extends it.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAnimation(null);
        // With no item animator, notifyItemChanged rebinds a cell without a change animation.
        recyclerView.setItemAnimator(null);
        actionAdapter = new ActionAdapter(getContext());
        recyclerView.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener((view, item, position) -> {
            // Every tap restarts the 5 second action-view task before the tap is dispatched by
            // action type.
            executeActionViewGone5STask();
            // action types: 0 expand/collapse, 1 talkback, 2 voice changer, 3 admin unlock,
            // 4 reply, 5 screen mode, 6 once password, 7 mute, 8 record, 9 screenshot, 10 quick unlock
            switch (item.getActionType()) {
                case 7:
                    clickEvent.onMuteClick(getBinding().getRoot());
                    break;
                case 8:
                    clickEvent.onRecordClick(getBinding().getRoot());
                    break;
                case 9:
                    clickEvent.onScreenshotClick(getBinding().getRoot());
                    break;
                case 1:
                    clickEvent.onTalkbackClick(getBinding().getRoot());
                    break;
                case 4:
                    clickEvent.onReplyClick(getBinding().getRoot());
                    break;
                case 6:
                    clickEvent.onOncePwdClick(getBinding().getRoot());
                    break;
                case 2:
                    clickEvent.onVoiceSelectClick(getBinding().getRoot());
                    break;
                // Type 10 only works when getClickEvent returns a PlLiveFragment.UnlockClickEvent.
                // Its onAdminUnlockClick is called with forceQuick false.
                case 10:
                    ((PlLiveFragment.UnlockClickEvent) clickEvent).onAdminUnlockClick(getBinding().getRoot(), false);
                    break;
                case 5:
                    clickEvent.onScreenModeClick(getBinding().getRoot());
                    break;
                // Type 3 passes forceQuick true. The implementation in this class opens the admin
                // password prompt whatever the flag says.
                case 3:
                    clickEvent.onAdminUnlockClick(getBinding().getRoot(), true);
                    break;
                // Type 0 toggles between the full and the short list, and reads the item's
                // expanded flag before setExpanded flips it. Example: for a collapsed item, the
                // icon and title become pick_up, the full actionList is submitted, the top corners
                // are rounded, and then expanded becomes true.
                case 0:
                    VideoLiveFragmentBinding fragmentBinding = ((VideoLiveFragmentBinding) getBinding());
                    fragmentBinding.blurView.setAlpha(0.7f);
                    if (!item.isExpanded()) {
                        item.setIconRes(R.mipmap.iv_action_pick_up);
                        item.setTitle(getString(R.string.pick_up));
                        actionAdapter.submitList(getViewModel().actionList);
                        fragmentBinding.blurView.setTopCornersRounded(true);
                    } else {
                        item.setIconRes(R.mipmap.iv_action_expand);
                        item.setTitle(getString(R.string.more));
                        actionAdapter.submitList(getViewModel().actionListLess);
                        fragmentBinding.blurView.setTopCornersRounded(false);
                    }
                    item.setExpanded(!item.isExpanded());
                    // The item is changed in place, so DiffUtil cannot see the difference;
                    // notifyItemChanged forces that cell to rebind with its new icon and title.
                    actionAdapter.notifyItemChanged(position);
                    break;
            }
        });
        // The grid starts with the short list. The expand item later switches it to actionList.
        actionAdapter.submitList(getViewModel().actionListLess);
    }

    /**
     * Returns without wiring anything if the layout or the adapter is missing.
     */
    private void initVideoResolutionData() {
        if (resolutionLayout == null) {
            return;
        }
        if (videoResolutionAdapter == null) {
            return;
        }
        resolutionLayout.setOnClickListener(v -> {
            executeActionViewGone5STask();
            getViewModel().updateResolutionList(null, false);
        });
        // Only admin users can pick a resolution. With more than one item listed, the tap is a
        // selection: a running recording is stopped first, the quality changes only if it differs,
        // and the list is rebuilt around the chosen definition with false. With a single item the
        // list is rebuilt with true instead, and a tap rejected by ClickUtils.checkClick returns
        // before the adapter is refreshed.
        videoResolutionAdapter.setOnItemClickListener((v, item, position) -> {
            executeActionViewGone5STask();
            if (!getViewModel().isAdminUser()) {
                return;
            }
            if (videoResolutionAdapter.getCurrentList().size() > 1) {
                if (Boolean.TRUE.equals(getViewModel().recordState.getValue())) {
                    stopRecordMp4();
                }
                if (getViewModel().getVideoQuality() != item.getQuality()) {
                    onChangeVideoQuality(item);
                }
                getViewModel().updateResolutionList(item.getDefinition(), false);
            } else {
                if (ClickUtils.checkClick(item.hashCode())) {
                    getViewModel().updateResolutionList(item.getDefinition(), true);
                } else {
                    return;
                }
            }
            videoResolutionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Hook for subclasses that react to a quality change. The base class only forwards the item to
     * the view model.
     */
    public void onChangeVideoQuality(VideoResolutionItem item) {
        getViewModel().setVideoQuality(item);
    }

    @Override
    public void onBackPressed() {
        // An active recording opens the save or discard dialog instead of finishing the activity.
        if (getViewModel().recordState.getValue() == Boolean.TRUE) {
            showRecordAlertWhenQuit();
        } else {
            finishActivity();
        }
    }

    @Override
    public final void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        Bundle arguments = getBundle();
        getViewModel().init(arguments);
        initView(binding);
        initInnerUIState();
        observeViewEvent();
        observeRemoteData();
        initDataAndUIState(arguments, savedInstanceState);
        debugView();
    }

    /**
     * Only in debuggable builds, this adds two views to the activity's decor view: a text log fed
     * by testEvent and a large timer refreshed every 100 ms. Any exception in this block,
     * including a decor view that is not a FrameLayout, is caught and ignored.
     */
    private void debugView() {
        try {
            if (VideoUtils.isAppDebuggable(getActivity()) || AppEnv.isDebuggable()) {
                ViewGroup rootView = (FrameLayout) getActivity().getWindow().getDecorView();
                float density = getResources().getDisplayMetrics().density;
                testInfo = new TextView(getContext());
                testInfo.setTextColor(Color.WHITE);
                int padding = (int) (16 * density);
                // Sizes are in dp converted by density. With density 3, 16 dp becomes 48 px and
                // the 140 dp top padding becomes 420 px.
                testInfo.setPadding(padding, (int) (140 * density), padding, padding);
                rootView.addView(testInfo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                getViewModel().testEvent.observe(this, msg -> {
                    if (testInfo != null) {
                        testInfo.append(msg + "\n");
                    }
                });
                testTimerText = new TextView(getContext());
                testTimerText.setTextColor(Color.WHITE);
                testTimerText.setTextSize(42f);
                testTimerText.setTypeface(Typeface.DEFAULT_BOLD);
                testTimerText.setBackgroundColor(Color.parseColor("#70000000"));
                testTimerText.setPadding(padding / 2, 0, padding / 2, 0);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = (int) (200 * density);
                lp.gravity = Gravity.RIGHT;
                rootView.addView(testTimerText, lp);
                // start is set on the first run, so the shown time counts from when the overlay
                // appeared. Each run reposts itself after 100 ms as long as testTimerTask is
                // non-null, and stops once the fragment is detached.
                testTimerTask = new Runnable() {
                    long start = 0;

                    @Override
                    public void run() {
                        if (isDetached()) {
                            return;
                        }
                        if (start == 0) {
                            start = System.currentTimeMillis();
                        }
                        long time = System.currentTimeMillis() - start;
                        if (testTimerTask != null) {
                            getHandler().postDelayed(testTimerTask, 100);
                            if (testTimerText != null) {
                                testTimerText.setText(VideoUtils.MS_S_FORMAT.format(time));
                            }
                        }
                    }
                };
                getHandler().postDelayed(testTimerTask, 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Subclass hook called last in init, with the same arguments bundle the view model received.
     */
    public abstract void initDataAndUIState(Bundle bundle, Bundle savedInstanceState);

    private void initInnerUIState() {
        // loadingState is set true first, so the loading layout stays visible until the view model
        // clears it.
        getViewModel().loadingState.postValue(true);
        initDoorbellState();
        showPreviewImg(getActivity(), ivPreview, videoPreviewImgUrl);
        initVideoResolutionData();
    }

    private void initDoorbellState() {
        // A bell-triggered session starts muted. It finishes the activity after 30000 ms unless
        // onAnswerClick or onRejectClick removes bellTimeoutTask first.
        if (getViewModel().getTriggerFrom() == FROM_BELL) {
            getViewModel().muteState.setChecked(true);
            getHandler().postDelayed(bellTimeoutTask, 30000);
        }
    }

    private void observeViewEvent() {
        getViewModel().videoEvent.observe(this, this::onVideoViewEvent);
        getViewModel().showErrorDialog.observe(this, errorDialogState -> {
            if (errorDialogState == null) {
                return;
            }
            // Priority filter: an incoming state with a lower priority than the one showing is
            // dropped, and an equal or higher one replaces it. Example: with priority 2 showing,
            // an incoming 1 is ignored while 2 or 3 is shown. Only video event 107 clears the
            // stored state.
            if (currentErrorDialogUIState != null && errorDialogState.priority < currentErrorDialogUIState.priority) {
                return;
            }
            currentErrorDialogUIState = errorDialogState;
            showErrorDialog(errorDialogState);
        });
        getViewModel().pwdLoadingStatus.observe(this, isGenerate -> {
            if (Boolean.TRUE.equals(isGenerate)) {
                showLoading(getString(R.string.video_loading_generate_pwd));
            } else {
                hideLoading();
            }
        });
        getViewModel().loadingState.observe(this, isLoading -> {
            if (loadingLayout != null) {
                // A null value hides the loading layout, the same as false.
                loadingLayout.setLoadingVisibleAsync(Boolean.TRUE == isLoading);
            }
        });
        getViewModel().muteState.observe(this, isMuted -> {
            if (isMuted == null) {
                return;
            }
            // The mute state is first pushed to the player, then the mute item (type 7) in
            // actionList gets its icon and title. isMore decides whether the visible cell needs a
            // rebind: it is true when the item sits in the first four positions, or when the
            // expand item, read only if it appears earlier in the list, is expanded. Example: with
            // the mute item at index 5 and the list collapsed, no rebind happens; at index 2 it is
            // rebound.
            getViewModel().setMute(Boolean.TRUE == isMuted);
            boolean isMore = false;
            int position = 0;
            for (int i = 0; i < getViewModel().actionList.size(); i++) {
                VideoActionItem item = getViewModel().actionList.get(i);
                if (item.getActionType() == 0) {
                    isMore = item.isExpanded();
                }
                if (item.getActionType() == 7) {
                    position = i;
                    if (i >= 4 && !isMore) {
                        isMore = false;
                    } else {
                        isMore = true;
                    }
                    item.setIconRes(isMuted ? R.mipmap.iv_action_muted_selected : R.mipmap.iv_action_muted);
                    item.setTitle(isMuted ? LanguageUtil.mContext.getString(R.string.door_lock_muted) : LanguageUtil.mContext.getString(R.string.video_btn_mute));
                    // The adapter's current list may be the short one, so the item at the same
                    // index is updated only when that list is long enough.
                    if (actionAdapter.getCurrentList().size() > position) {
                        VideoActionItem item1 = actionAdapter.getCurrentList().get(position);
                        item1.setIconRes(isMuted ? R.mipmap.iv_action_muted_selected : R.mipmap.iv_action_muted);
                        item1.setTitle(isMuted ? LanguageUtil.mContext.getString(R.string.door_lock_muted) : LanguageUtil.mContext.getString(R.string.video_btn_mute));
                    }
                    break;
                }
            }
            if (isMore) {
                actionAdapter.notifyItemChanged(position);
            }
        });
        getViewModel().talkbackState.observe(this, isOpened -> {
            // Marks the talkback item (type 1) checked or unchecked, then rebinds it and scrolls
            // to it. Its actionList index is used as the adapter position.
            for (int i = 0; i < getViewModel().actionList.size(); i++) {
                VideoActionItem item = getViewModel().actionList.get(i);
                if (item.getActionType() == 1) {
                    item.setChecked(isOpened);
                    actionAdapter.notifyItemChanged(i);
                    ((VideoLiveFragmentBinding) getBinding()).rvAction.smoothScrollToPosition(i);
                    break;
                }
            }
        });
        getViewModel().voiceSelect.observe(this, avatar -> {
            // Uses the same visibility rule as the mute observer, here for the voice changer item
            // (type 2). The DEFAULT type restores the stock icon and title; any other type shows
            // the avatar's image and name. avatar must be non-null here.
            int position = 0;
            boolean isMore = false;
            for (int i = 0; i < getViewModel().actionList.size(); i++) {
                VideoActionItem item = getViewModel().actionList.get(i);
                if (item.getActionType() == 0) {
                    isMore = item.isExpanded();
                }
                if (item.getActionType() == 2) {
                    position = i;
                    if (i >= 4 && !isMore) {
                        isMore = false;
                    } else {
                        isMore = true;
                    }
                    item.setIconRes(TextUtils.equals("DEFAULT", avatar.getType()) ? R.mipmap.iv_action_voice_change : avatar.getImg());
                    item.setTitle(TextUtils.equals("DEFAULT", avatar.getType()) ? LanguageUtil.mContext.getString(R.string.button_Voice_Changer) : avatar.getName());
                    break;
                }
            }
            if (isMore) {
                actionAdapter.notifyItemChanged(position);
            }
        });
        getViewModel().recordState.observe(this, isRecording -> {
            // Only true starts work: a new file path, the seconds timer and a start toast. A frame
            // is then captured and saved at quality 40 as the cover, and the recording begins.
            // null is what the record callback and stopRecordMp4 post back, and this observer
            // ignores it; false is ignored here as well.
            if (isRecording == null) {
                return;
            }
            if (Boolean.TRUE == isRecording) {
                recordFilePath = VideoUtils.createVideoPath(getViewModel().getWifiSN());
                startRecordMP4Timer();
                toastCenter(getString(R.string.video_record_start));
                videoCoverFilePath = VideoUtils.getCoverPath(recordFilePath);
                getViewModel().snapshot(videoCoverFilePath, false, new KIoTPlayer.SnapshotCallback() {
                    @Override
                    public void onSnapshot(int err, String filePath, Bitmap bitmap) {
                        VideoUtils.saveBitmap(videoCoverFilePath, bitmap, 40);
                    }
                });
                getViewModel().startRecordMp4(recordFilePath, true, new KIoTPlayer.RecordMp4Callback() {
                    @Override
                    public void onRecordMp4(int result, String filePath) {
                        // When the recording ends, recordState is reset to null. Result 0
                        // schedules showRecordResult 150 ms later, and any other result shows the
                        // recording error toast and logs the code.
                        getViewModel().recordState.postValue(null);
                        if (result == 0) {
                            getHandler().postDelayed(this::showRecordResult, 150);
                        } else {
                            toast(getResources().getString(R.string.recording_exception));
                            AppLogger.d("stopRecordMp4 ret=" + result);
                        }
                    }

                    // A too-short recording is deleted and reported instead of previewed.
                    // Otherwise the cover image is shown as the preview with the video title, and
                    // it hides after 1500 ms.
                    public final void showRecordResult() {
                        if (deleteRecordFileIfInvalid(recordFilePath, recordDuration)) {
                            toast(getString(R.string.recording_time_short));
                            return;
                        }
                        if (!TextUtils.isEmpty(recordFilePath)) {
                            getViewModel().showScreenshot.postValue(true);
                            if (ivScreenshotPreview != null) {
                                Glide.with(BaseVideoLiveFragment.this).load(videoCoverFilePath).
                                        into(ivScreenshotPreview);
                            }
                            getHandler().removeCallbacks(showScreenshotTask);
                            getHandler().postDelayed(showScreenshotTask, 1500);
                            if (screenshotPreviewTitle != null) {
                                screenshotPreviewTitle.setText(getString(R.string.video_screenshot_video_title));
                            }
                        }
                    }
                });
            }
        });

        getViewModel().setLoadingUIStateEvent.observe(this, event -> {
            // Every event first hides the loading view. A ToastUiEvent shows its message if it has
            // one; any other event is cast to LoadingMessage, and its show flag reopens the
            // loading view with its text.
            hideLoading();
            if (event instanceof ToastUiEvent) {
                if (event.msg != null) {
                    toast(event.msg);
                }
            } else {
                LoadingMessage message = (LoadingMessage) event;
                if (message.show) {
                    showLoading(event.msg);
                }
            }
        });
    }

    private void showPreviewImg(Context context, ImageView ivPreview, String url) {
        // The preview is always made visible. An empty URL shows the mask image at once. Otherwise
        // the network image loads 1000 ms later, with the mask as placeholder and a corner radius
        // transform of 90.
        ivPreview.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(url)) {
            ivPreview.setImageResource(R.mipmap.video_mask);
        } else {
            getHandler().postDelayed(() -> {
                Glide.with(context).load(url).
                        apply(
                                new RequestOptions().dontAnimate().placeholder(R.mipmap.video_mask)
                                        .transform(new CornerRadiusTransform(90f))
                        )
                        .into(ivPreview);
            }, 1000);

        }
    }

    public boolean deleteRecordFileIfInvalid(String recordFilePath, int recordDuration) {
        // Returns true, and deletes the video and its cover, only when the timer count is under 3
        // and the file's own duration is 2.5 s or less. Example: recordDuration 2 with a 2400 ms
        // file gives 2.4 s, so both files are deleted; recordDuration 3 skips the file check
        // entirely. The cover removed is always the one in videoCoverFilePath, whatever path is
        // passed in.
        if (recordDuration < 3) {
            float fileSecond = VideoUtils.extractVideoInfo(recordFilePath).duration / 1000f;
            if (fileSecond <= 2.5) {
                VideoUtils.deleteFile(recordFilePath);
                VideoUtils.deleteFile(videoCoverFilePath);
                return true;
            }
        }
        return false;
    }

    private void observeRemoteData() {
        getViewModel().lockOpenEvent.observe(this, open -> {
            if (Boolean.TRUE == open) {
                showDialogWhenOpenLock();
            }
        });
        getViewModel().OncePwdFullError.observe(this, pwdRmSize -> {
            // The observed value is used directly as the dialog's only message.
            CommonAlertDialog dialog = new CommonAlertDialog.Builder().setMessageOnly(pwdRmSize).build();
            dialog.show(getActivity());
        });
        getViewModel().toastEvent.observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                toast(msg);
            }
        });
        getViewModel().oneKeyUnlockStateEvent.observe(this, state -> {
            // Handles the lock's countdown states after hiding the loading view. Door locked: zero
            // remaining seconds closes the dialog. If a dialog is still referenced, its text is
            // refreshed only while it is visible and no new dialog is made; otherwise a
            // single-button dialog opens, and its confirm stops the view model's countdown.
            // Example: 30 and then 29 remaining update the same dialog.
            hideLoading();
            if (state.isDoorLocked()) {
                if (state.getRemainSeconds() == 0) {
                    dismissErrorDialog();
                    return;
                }
                if (errDialogRef != null && errDialogRef.get() != null) {
                    if (errDialogRef.get().isVisible()) {
                        errDialogRef.get().setContent(String.format(getString(R.string.door_is_locked_until_s), state.getRemainSeconds()));
                    }
                    return;
                }
                errDialogRef = new SoftReference<>(showSingleBtnMsgDialog("",
                        String.format(getString(R.string.door_is_locked_until_s), state.getRemainSeconds()),
                        getString(R.string.confirm), (v, t) -> getViewModel().stopCountDownTimer()));
            } else if (state.isWaitOpen()) {
                // Wait-open: either count closes the current dialog, and a non-zero count then
                // opens a WaitOpenDialogFragment that becomes the tracked error dialog.
                if (state.getRemainSeconds() == 0) {
                    dismissErrorDialog();
                } else {
                    dismissErrorDialog();
                    WaitOpenDialogFragment dialog = WaitOpenDialogFragment.newInstance();
                    dialog.setOnDismiss(() -> {
                    });
                    dialog.show(getChildFragmentManager(), "wop");
                    errDialogRef = new SoftReference<>(dialog);
                }
            }
        });

        getViewModel().screenModeEvent.observe(this, state -> {
            hideLoading();
            // Results of checkScreenMode arrive here. A dialog state opens the mode picker,
            // passing 1 as its second argument when the function set contains code 251, and the
            // picked mode goes to setScreenMode. Otherwise a timeout shows a retry toast, and any
            // other state applies landscape or portrait and reports success unless the mode is -1.
            if (state.isShowDialog()) {
                boolean showWideScreen = FunctionUtil.containsAnyFunction(getViewModel().getFuncSet(), 251);
                ScreenModeDialogFragment fragment = ScreenModeDialogFragment.newInstance(state.getMode(), showWideScreen ? 1 : 0);
                fragment.setOnModeChangeListener(mode -> {
                    getViewModel().setScreenMode(mode);
                });
                fragment.show(getChildFragmentManager(), "switch_mode");
            } else if (state.isTimeout()) {
                toast(getString(R.string.op_timeout_retry_pls));
            } else {
                clickEvent.setLandscapeMode(state.isLandscape());
                toast(getString(state.getMode() != -1 ? R.string.set_success : R.string.set_failed));
            }
        });
    }

    @Override
    public void onResume() {
        LogUtil.write("\n------onResume------\n" + hashCode());
        // Re-added on every resume and removed in onStop.
        NetworkUtils2.addNetworkChangeListener(networkChangeListener);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the stream is connected and playing, a frame is captured without saving it (null
        // path). It is shown fitted in ivPreviewBg, and showPreviewerState is set true.
        if (getViewModel().isConnected() && getViewModel().isPlaying()) {
            getViewModel().snapshot(null, false, new KIoTPlayer.SnapshotCallback() {
                @Override
                public void onSnapshot(int err, String filePath, Bitmap bitmap) {
                    if (bitmap != null) {
                        if (ivPreviewBg != null) {
                            ivPreviewBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivPreviewBg.setImageBitmap(bitmap);
                            getViewModel().showPreviewerState.postValue(true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {

        // Leaving the screen ends an active recording, deletes it if it is too short and clears
        // recordState. An open talkback is marked off and stopped.
        NetworkUtils2.removeNetworkChangeListener(networkChangeListener);
        if (getViewModel().isVideoRecording()) {
            stopRecordMp4();
            deleteRecordFileIfInvalid(recordFilePath, recordDuration);
            getViewModel().recordState.postValue(null);
        }
        if (Objects.equals(getViewModel().talkbackState.getValue(), true)) {
            getViewModel().talkbackState.postValue(false);
            getViewModel().stopTalkback();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clearing testTimerTask stops the debug timer from reposting. The error dialog is
        // dismissed together with the view.
        testTimerTask = null;
        dismissErrorDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes every pending handler task, including bellTimeoutTask, showScreenshotTask and
        // the debug timer.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        LogUtil.write("\n------onViewCreated------\n" + hashCode());
        super.onViewCreated(view, savedInstanceState);
    }

    private void onVideoViewEvent(int event) {
        AppLogger.i("videoEvent onChanged %s", event);
        // Event 107 restarts the action-view task and clears both the error dialog and its stored
        // priority, so the next error of any priority is shown. Event 10005 reapplies the current
        // mute state to the player.
        switch (event) {
            case 107:
                executeActionViewGone5STask();
                dismissErrorDialog();
                currentErrorDialogUIState = null;
                break;
            case 10005:
                getViewModel().setMute(getViewModel().muteState.state());
                break;
        }
    }

    private final Runnable actionViewGoneTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    private void executeActionViewGone5STask() {
        // Removing before posting keeps only one pending run, 5000 ms after the latest call.
        getHandler().removeCallbacks(actionViewGoneTask);
        getHandler().postDelayed(actionViewGoneTask, 5000);
    }

    public void showErrorDialog(ErrorDialogState dialogState) {
        // Closes the current error dialog first, even when the new state is null.
        dismissErrorDialog();
        if (dialogState == null) {
            return;
        }
        String errorMsg = dialogState.msg;
        String btnText = dialogState.rightBtnText;
        boolean reconnect = dialogState.reconnect;
        // A missing button text becomes the retry text when reconnect is set, and the confirm text
        // otherwise.
        if (TextUtils.isEmpty(btnText)) {
            if (reconnect) {
                btnText = getString(R.string.video_connect_retry);
            } else {
                btnText = getString(R.string.confirm);
            }
        }
        // A missing message is picked from the error code, then from the status, and the first
        // match wins. Example: error -3 gives the connect timeout text, while error 0 with status
        // 2002 gives the connect-fail text followed by (0). If nothing matches, the message stays
        // empty.
        if (TextUtils.isEmpty(errorMsg)) {
            if (-1002 == dialogState.error) {
                errorMsg = (TextUtils.isEmpty(dialogState.extra) ? getString(R.string.video_call_again_later) : (dialogState.extra + getString(R.string.video_call_again_later)));
            } else if (-3 == dialogState.error) {
                errorMsg = getString(R.string.video_connect_timeout);
            } else if (-6 == dialogState.error) {
                errorMsg = getString(R.string.video_device_offline);
            } else if (-100000001 == dialogState.error) {
                errorMsg = getString(R.string.video_network_error);
            } else if (-100000002 == dialogState.error) {
                errorMsg = getString(R.string.video_connect_fail) + dialogState.extra;
            } else if (2001 == dialogState.status) {
                errorMsg = getString(R.string.video_disconnect);
            } else if (2002 == dialogState.status) {
                errorMsg = getString(R.string.video_connect_fail) + "(" + dialogState.error + ")";
            }
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder().setTitle("").setContent2(errorMsg).setConfirm(btnText)
                .setCancelable2(false).setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {

                    @Override
                    public void onConfirm(View buttonView, String txt) {
                        if (dialogState == null) {
                            return;
                        }
                        // Confirm reconnects when the state asks for it and finishes the activity
                        // otherwise. Cancel always finishes.
                        if (dialogState.reconnect) {
                            getViewModel().reconnectDevice();
                        } else {
                            finishActivity();
                        }
                    }

                    @Override
                    public void onCancelClick(View buttonView) {
                        finishActivity();
                    }
                });
        builder.hideTitleView();
        // Different leftBtn and rightBtn values switch the dialog to a single button.
        if (dialogState.leftBtn != dialogState.rightBtn) {
            builder.setSingleButton();
        }
        CommonAlertDialog dialog = builder.build();
        dialog.show(getActivity());

        // Stored so that later dialogs and video event 107 can close it.
        errDialogRef = new SoftReference<>(dialog);
    }

    public void dismissErrorDialog() {
        if (errDialogRef == null) {
            return;
        }
        // The reference is cleared only when the dialog was still reachable. A collected dialog
        // leaves an empty reference behind, which the next call handles the same way.
        CommonAlertDialog dialog = errDialogRef.get();
        if (dialog != null) {
            dialog.dismiss();
            errDialogRef = null;

        }
    }

    public void showDialogWhenOpenLock() {
        // Shown when the lock reports that it opened. It replaces any error dialog, and the
        // confirm callback finishes the activity.
        dismissErrorDialog();
        CommonAlertDialog build = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContent2(getString(R.string.video_alert_door_opened))
                .setButtons(getString(R.string.video_continue_play), getString(R.string.video_close))
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {

                    @Override
                    public void onConfirm(View buttonView, String txt) {
                        finishActivity();
                    }

                }).build();
        if (build != null) {
            build.show(getActivity());
        }
        errDialogRef = new SoftReference<>(build);
    }

    public void showRecordAlertWhenQuit() {
        // Confirm stops and keeps the recording before finishing. Cancel deletes the file at
        // recordFilePath and finishes.
        dismissErrorDialog();
        CommonAlertDialog build = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContent2(getString(R.string.video_alert_save_record))
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {

                    @Override
                    public void onConfirm(View buttonView, String txt) {
                        stopRecordMp4();
                        finishActivity();
                    }

                    @Override
                    public void onCancelClick(View buttonView) {
                        VideoUtils.deleteFile(recordFilePath);
                        finishActivity();
                    }
                }).build();
        if (build != null) {
            build.show(getActivity());
        }
    }

    public void stopRecordMp4() {
        // Stops the seconds timer and stops the player's recording only if one is running. null is
        // always posted, so the recordState observer ignores it.
        stopRecordMP4Timer();
        if (getViewModel().isVideoRecording()) {
            getViewModel().stopRecordMp4();
        }
        getViewModel().recordState.postValue(null);
    }


    public void stopRecordMP4Timer() {
        // Disposes and clears the timer only while it is still live.
        if (recordMP4Timer != null && !recordMP4Timer.isDisposed()) {
            recordMP4Timer.dispose();
            recordMP4Timer = null;
        }
    }

    public void startRecordMP4Timer() {
        if (recordMP4Timer != null) {
            recordMP4Timer.dispose();
        }
        // The counter is reset to 0 and the formatted zero is shown before the first tick arrives.
        recordDuration = 0;
        String time = VideoUtils.formatDurationHms(recordDuration);
        getViewModel().recordTimerField.postValue(time);
        recordMP4Timer = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        // Ticks arrive every second on the main thread, and tick n sets
                        // recordDuration to n+1, so after the first second it reads 1. Each tick
                        // also blinks the record dot: false at once, true 300 ms later.
                        // Math.toIntExact throws if the count exceeds the int range.
                        recordDuration = Math.toIntExact(number + 1);
                        String time = VideoUtils.formatDurationHms(recordDuration);
                        getViewModel().recordTimerField.postValue(time);
                        getViewModel().recordSpot.postValue(false);
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getViewModel().recordSpot.postValue(true);
                            }
                        }, 300);
                    }

                });
    }


    /**
     * Adapter for the action grid. Content equality compares the title, icon and checked flag, so
     * only changes to these rebind a cell on submitList. The title must be non-null.
     */
    public class ActionAdapter extends SimpleDataBindAdapter<VideoActionItem, ItemVideoActionBinding> {

        public ActionAdapter(Context context) {
            super(context, R.layout.item_video_action);
        }

        @Override
        public boolean areContentsTheSame(@NonNull VideoActionItem oldItem, @NonNull VideoActionItem newItem) {
            return oldItem.getTitle().equals(newItem.getTitle())
                    && oldItem.getIconRes() == newItem.getIconRes()
                    && oldItem.isChecked() == newItem.isChecked();
        }
    }

    /**
     * Click handlers bound to the layout through BR.clickEvent and also called by the action grid.
     * Most of them drop repeated taps with ClickUtils.checkClick, keyed by the view's hash code.
     */
    public class ActionClickEvent extends ClickEventBase {

        /**
         * Changes orientation, navigation bar visibility, theScreenIsHorizontal and the player's
         * video size together: (1, 90) in portrait and (1, 0) in landscape. The blur view's alpha
         * is reset to 0.7 after 100 ms.
         */
        public void setLandscapeMode(boolean landscape) {
            if (!landscape) {
                showNavigationBars();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getViewModel().theScreenIsHorizontal.postValue(false);
                playerView.setVideoSize(1, 90);
            } else {
                hideNavigationBars();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getViewModel().theScreenIsHorizontal.postValue(true);
                playerView.setVideoSize(1, 0);
            }
            VideoLiveFragmentBinding binding = (VideoLiveFragmentBinding) getBinding();
            binding.blurView.postDelayed(() -> setBlurTransparent(binding), 100);
        }

        public static void setBlurTransparent(VideoLiveFragmentBinding binding) {
            binding.blurView.setAlpha(0.7f);
        }

        /**
         * From API 30 the bars are shown through the WindowInsetsController; earlier versions only
         * set the bar color to white.
         */
        public void showNavigationBars() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController wic = getActivity().getWindow().getDecorView().getWindowInsetsController();
                if (wic != null) {
                    wic.show(WindowInsets.Type.navigationBars());
                }
            } else {
                getActivity().getWindow().setNavigationBarColor(Color.WHITE);
            }
        }

        /**
         * From API 30 the bars are hidden through the WindowInsetsController; earlier versions
         * only make the bar color transparent.
         */
        public void hideNavigationBars() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController wic = getActivity().getWindow().getDecorView().getWindowInsetsController();
                if (wic != null) {
                    wic.hide(WindowInsets.Type.navigationBars());
                }
            } else {
                getActivity().getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        }


        /**
         * Reads the requested orientation, not the current one.
         */
        public final boolean isLandscape() {
            return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        @Override
        public void onExtraClick(View view) {

        }

        /**
         * 相册
         */
        @Override
        public void onAlbumClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // A running recording is stopped before the album opens for this device's WifiSN.
            if (getViewModel().isVideoRecording()) {
                stopRecordMp4();
            }
            VideoAlbumListActivity.start(view.getContext(), getViewModel().getWifiSN());
        }

        @Override
        public void back(View view) {
            isLandscape();
            // With a recording active, back shows the save or discard dialog; otherwise the base
            // back handling runs.
            if (getViewModel().recordState.getValue() == Boolean.TRUE) {
                showRecordAlertWhenQuit();
            } else {
                super.back(view);
            }
        }

        @Override
        public void onAnswerClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // Cancels the bell timeout before sending the answer event and reporting
            // call_video_answer.
            getHandler().removeCallbacks(bellTimeoutTask);

            getViewModel().inputUIEvent(UiEventFactory.createAnswerEvent());
            VideoController.reportEvent("call_video_answer", null);
        }

        @Override
        public void onRejectClick(View view) {
            // Reject cancels the bell timeout and then goes through back, so an active recording
            // still prompts before the screen closes.
            getHandler().removeCallbacks(bellTimeoutTask);
            back(view);
            VideoController.reportEvent("call_video_reject", null);
        }

        /**
         * 静音回调
         */
        @Override
        public void onMuteClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // The value returned by toggle picks the toast: true gives the enabled text. The
            // muteState observer then updates the player and the grid.
            boolean c = getViewModel().muteState.toggle();
            toast(getString(c ? R.string.video_mute_enable : R.string.video_mute_disable));
        }

        /**生成一次性密码
         */
        @Override
        public void onOncePwdClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // With dual authentication on, no password is generated. A tip dialog is shown
            // instead, its text chosen by isOncePwd, and its button only dismisses it.
            if (getViewModel().isOpenStateOfDualAuthentication()) {
                String contentText;
                if (getViewModel().isOncePwd()) {
                    contentText = getString(R.string.is_opened_dual_authentication_tips);
                } else {
                    contentText = getString(R.string.is_opened_dual_authentication_tips_temp_type);
                }
                CommonAlertDialog open = new CommonAlertDialog.Builder().setTitle(getString(R.string.tips)).setSingleButton().setContent2(contentText).build();
                open.setCallback((v, txt) -> open.dismiss());
                open.show(getActivity());
            } else {
                getViewModel().generateOncePwd();
            }
        }

        /**
         * 开始录制
         */
        @Override
        public void onRecordClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // Ignored while disconnected. Starting needs storage permission, after which
            // recordState is set true and its observer starts the recording; a tap while recording
            // stops it.
            if (!getViewModel().isConnected()) {
                return;
            }
            if (!Objects.equals(getViewModel().recordState.getValue(), Boolean.TRUE)) {
                PermissionTipsUtil.getInstance().
                        requestStorage().setCallBack(() -> startRecording()).
                        callPermission(getActivity());
            } else {
                stopRecordMp4();
            }
        }

        /**
         * CAPTURE
         */
        @Override
        public void onScreenshotClick(View v) {
            if (!ClickUtils.checkClick(v.hashCode())) {
                return;
            }
            // After storage permission, the frame is saved to a new snapshot path with
            // watermarking on. MediaUtils.WATERMARK is set just before the call and cleared in the
            // callback. On success with a bitmap, the preview shows the picture title and hides
            // after 1500 ms.
            PermissionTipsUtil.getInstance().requestStorage().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    String path = VideoUtils.createSnapshotPath(getViewModel().getWifiSN());
                    MediaUtils.WATERMARK = getString(R.string.selsavex);
                    getViewModel().snapshot(path, true, new KIoTPlayer.SnapshotCallback() {
                        @Override
                        public void onSnapshot(int err, String filePath, Bitmap bitmap) {
                            MediaUtils.WATERMARK = "";
                            if (err == 0) {
                                if (bitmap == null) {
                                    return;
                                }
                                getViewModel().showScreenshot.postValue(true);
                                if (ivScreenshotPreview != null) {
                                    Glide.with(v.getContext()).load(bitmap).into(ivScreenshotPreview);
                                }
                                getHandler().removeCallbacks(showScreenshotTask);
                                getHandler().postDelayed(showScreenshotTask, 1500);
                                if (screenshotPreviewTitle != null) {
                                    screenshotPreviewTitle.setText(getString(R.string.video_screenshot_pic_title));
                                }
                            }
                        }
                    });
                }
            }).callPermission(getActivity());

        }

        /**
         *  回复列表
         */
        @Override
        public void onReplyClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            // If the replies are not loaded yet, the loading view is shown and voiceQuicksEvent is
            // observed, so the dialog opens when the list arrives. This fragment's earlier
            // observers are removed first, so repeated taps do not stack several observers.
            if (getViewModel().voiceQuicks.isEmpty()) {
                showLoading(getString(R.string.loading));
                if (getViewModel().voiceQuicksEvent.hasObservers()) {
                    getViewModel().voiceQuicksEvent.removeObservers(BaseVideoLiveFragment.this);
                }
                getViewModel().voiceQuicksEvent.observe(BaseVideoLiveFragment.this, this::showReplyDialog);
            } else {
                ReplyMsgDialogFragment dialog = ReplyMsgDialogFragment.newInstance();
                dialog.setSendClick(voiceQuick -> {
                    getViewModel().sendReply(voiceQuick);
                    dialog.dismiss();
                });

                dialog.setData(getViewModel().voiceQuicks);
                dialog.show(getChildFragmentManager(), "reply");
            }
        }

        /**
         * Called by the voiceQuicksEvent observer. It hides the loading view, and sending a reply
         * closes the dialog.
         */
        private void showReplyDialog(List<VoiceQuicks> voiceQuicks) {
            hideLoading();
            ReplyMsgDialogFragment dialog = ReplyMsgDialogFragment.newInstance();
            dialog.setSendClick(voiceQuick -> {
                getViewModel().sendReply(voiceQuick);
                dialog.dismiss();
            });
            dialog.setData(voiceQuicks);
            dialog.show(getChildFragmentManager(), "reply");
        }

        @Override
        public void onScreenModeClick(View v) {
            // The result comes back through the screenModeEvent observer.
            getViewModel().checkScreenMode();
        }

        @Override
        public void onEntertainmentClick(View view) {

        }

        @Override
        public void onVoiceSelectClick(View v) {
            if (!ClickUtils.checkClick(v.hashCode())) {
                return;
            }
            VoiceSelectDialogFragment fragment = VoiceSelectDialogFragment.newInstance();
            // voiceSelect must already hold a value here, because getType is called on it
            // directly.
            fragment.setCurrentVoiceType(getViewModel().voiceSelect.getValue().getType());
            fragment.setTapClick(avatarItem -> {
                getViewModel().setVoiceChangerModeItem(avatarItem);
                fragment.dismiss();
                // After a voice is picked, microphone permission is requested. If talkback is on,
                // it is marked off and stopped, then started again 20 ms later.
                PermissionTipsUtil.getInstance().requestMIC().setCallBack(() -> {
                    // restart the talkback so the new voice mode takes effect
                    if (Objects.equals(getViewModel().talkbackState.getValue(), Boolean.TRUE)) {
                        getViewModel().talkbackState.postValue(false);
                        try {
                            getViewModel().stopTalkback();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getHandler().postDelayed(() -> {
                            getViewModel().startTalkback();
                        }, 20);
                    }
                }).callPermission(getActivity());
            });
            fragment.show(getChildFragmentManager(), "voiceSelect");
        }

        /**
         * 对讲
         */
        @Override
        public void onTalkbackClick(View view) {
            // Uses a 600 ms interval check instead of the default one. Starting talkback needs
            // microphone permission; stopping posts false before telling the view model.
            if (!ClickUtils.checkClickInterval(view.hashCode(), 600)) {
                return;
            }
            if (!Objects.equals(getViewModel().talkbackState.getValue(), Boolean.TRUE)) {
                PermissionTipsUtil.getInstance().requestMIC().setCallBack(() -> {
                    getViewModel().startTalkback();
                }).callPermission(getActivity());
            } else {
                getViewModel().talkbackState.postValue(false);
                getViewModel().stopTalkback();
            }

        }

        /**
         * 临时密码
         */
        @Override
        public void onTempPwdClick(View view) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }
            getViewModel().getTempPwd();
        }

        @Override
        public void onRecoverScreenClick(View view) {
            // Does nothing when the fragment is not attached to an activity.
            if (getActivity() == null) {
                return;
            }

            getViewModel().recoveryScreen();
        }

        /**
         * 管理员开锁
         */
        @Override
        public void onAdminUnlockClick(View view, boolean forceQuick) {
            if (!ClickUtils.checkClick(view.hashCode())) {
                return;
            }

            // The prompt takes non-empty numeric input of up to 12 characters and cannot be
            // cancelled by touching outside. The entered text goes to switchLock.
            CommonAlertDialog dialog = new CommonAlertDialog.Builder().setTitle(getString(R.string.inuput_admin_pwd_pls))
                    .setEnableEdit(true).setInputNotNull(true).setInputType(InputType.TYPE_CLASS_NUMBER).setMaxLength(12)
                    .setCancelable2(false)
                    .setCallback2((v, txt) -> {
                        getViewModel().switchLock(txt);
                    })
                    .build();
            dialog.show(getChildFragmentManager(), "i_pwd");
        }

        private void startRecording() {
            // Only posts true; the recordState observer does the actual work of starting the
            // recording.
            getViewModel().recordState.postValue(true);
        }
    }
}
