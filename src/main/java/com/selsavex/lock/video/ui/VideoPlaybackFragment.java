/*
 * Runs a video playback screen: it binds the layout to a fragment-scoped view model, gives the
 * view model's player the preview view, and mirrors the view model's loading, duration and
 * progress live data onto the loading layout and seek bar. Dragging the seek bar pauses playback,
 * and releasing it seeks. A flag in the seek listener keeps progress updates from moving the thumb
 * during a drag. Repeated taps on the title bar let the user pick a player core, which is stored
 * per device and passed to the hosting activity. Confirming delete hands the video path back to
 * the calling activity as its result.
 */
package com.selsavex.lock.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.toolkit.FileUtils;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.VideoPlaybackFragmentBinding;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BR;
import unnamed.DataBindingConfig;
import unnamed.PreferenceUtils;

/**
 * 视频播放页面
 */
public class VideoPlaybackFragment extends BaseFragment {

    /**
     * The videoProgress observer in initPlayer reads this listener's trackingTouch flag, so it
     * must be the same instance that is attached to the seek bar.
     */
    private final SeekTaskListener seekTask = new SeekTaskListener();
    private VideoPlaybackFragmentBinding dataBinding;
    private VideoPlaybackViewModel viewModel;
    private Handler mHandler;
    private Runnable mRunnalbe;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the view model as viewModel and a PlayerControls as clickEvent; the
        // viewModel field passed here is the one assigned in initViewModel.
        return new DataBindingConfig(R.layout.video_playback_fragment, BR.viewModel, viewModel)
            .addBindingParam(BR.clickEvent, new PlayerControls());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        mHandler = new Handler(Looper.getMainLooper());
        this.dataBinding = (VideoPlaybackFragmentBinding) binding;
        // getArguments() is dereferenced without a check, so the fragment needs arguments; only
        // "event" changes the title, and any other or missing value keeps the layout's title.
        String priorityMode = getArguments().getString("record_type");
        if (TextUtils.equals(priorityMode, "event")) {
            dataBinding.titleBar.setTitleText(getString(R.string.event));
        }
        // The view model is set up from the bundle before it gets the preview view and before any
        // observer below reads its state.
        viewModel.init(this.getBundle());
        viewModel.initPlayer(dataBinding.videoPreview);
        playerSelectTest();
        viewModel.loadingState.observe(this, aBoolean -> {
            // Comparing by identity with Boolean.TRUE turns a null value into hidden rather than
            // throwing on unboxing.
            dataBinding.loadingLayout.setLoadingVisibleAsync(Boolean.TRUE == aBoolean);
        });
        initPlayer();

        // Autoplay is decided by the view model and comes only after the duration and progress
        // observers are registered.
        if (viewModel.isNeedStartPlay()) {
            viewModel.play();
        }

        viewModel.playerCoreEvent.observe(this, playerCore -> {
            // Empty strings are dropped, and a core is only switched when the host is a
            // VideoPlaybackActivity; under any other activity the choice is only saved.
            if (TextUtils.isEmpty(playerCore)) return;
            if (getActivity() instanceof VideoPlaybackActivity) {
                ((VideoPlaybackActivity) getActivity()).changePlayerCore(playerCore);
            }
        });
    }

    private void initDurationSeekBar(int duration) {
        // A zero or negative total leaves the bar unconfigured and without a listener. For
        // example, 0 changes nothing, while 120000 resets progress to 0, sets max to 120000 and
        // enables seeking.
        if (duration > 0) {
            dataBinding.durationSeekBar.setProgress(0);
            dataBinding.durationSeekBar.setMax(duration);
            dataBinding.durationSeekBar.setOnSeekBarChangeListener(seekTask);
        }
    }

    private void initPlayer() {
        viewModel.totalDuration.observe(this, integer -> {
            if (integer == null) return;
            initDurationSeekBar(integer);
        });
        viewModel.videoProgress.observe(this, integer -> {
            if (integer == null) return;
            // While the user holds the thumb, player progress is ignored so the thumb stays under
            // the finger until onStopTrackingTouch seeks.
            if (seekTask.trackingTouch) return;
            dataBinding.durationSeekBar.setProgress(integer);
        });
        // For IPC devices the player area turns black and both the preview image and the video
        // layout are forced to 16:9, but only when their params are ConstraintLayout params.
        if (viewModel.isIpcDevice()) {
            dataBinding.playerRoot.setBackgroundColor(0xFF000000);
            ViewGroup.LayoutParams layoutParams = dataBinding.ivPreview.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.dimensionRatio = "16:9";
                dataBinding.ivPreview.setLayoutParams(params);
            }
            ViewGroup.LayoutParams layoutParams1 = dataBinding.videoLayout.getLayoutParams();
            if (layoutParams1 instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams1;
                params.dimensionRatio = "16:9";
                dataBinding.videoLayout.setLayoutParams(params);
            }
        }
    }

    private void playerSelectTest() {
        // Hidden switch: repeated taps on the title bar open the player core chooser
        dataBinding.titleBar.setOnClickListener(v -> {
            if (FileUtils.checkTapCount(10, 2000)) {
                // The key is the device's Wi-Fi serial plus a fixed suffix, so each device keeps
                // its own player choice.
                String save_params_player_type = viewModel.getWifiSN() + "video_player_type";
                String player_type = PreferenceUtils.getString(save_params_player_type);
                // The button for the core that is already stored is shown in red; confirm stores
                // "video_player_type_ijk" and cancel stores "video_player_type_exo".
                new CommonAlertDialog.Builder()
                    .hideTitleView()
                    .setContent2("请选择播放器")
                    .setConfirmWithColor("软解播放器", "video_player_type_ijk".equals(player_type) ?
                        CommonAlertDialog.RED : CommonAlertDialog.BLACK)
                    .setCancelWithColor("硬解播放器", "video_player_type_exo".equals(player_type) ?
                        CommonAlertDialog.RED : CommonAlertDialog.BLACK)
                    .setCancelable2(false)
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View originView, String originText) {
                            PreferenceUtils.putString(save_params_player_type, "video_player_type_ijk");
                            // The choice is saved before it is posted, so the playerCoreEvent
                            // observer in init forwards a value that is already persisted.
                            viewModel.playerCoreEvent.postValue("video_player_type_ijk");
                        }

                        @Override
                        public void onCancelClick(View originView) {
                            PreferenceUtils.putString(save_params_player_type, "video_player_type_exo");
                            viewModel.playerCoreEvent.postValue("video_player_type_exo");
                        }
                    })
                    .build().show(getActivity());
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(VideoPlaybackViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Pending handler work is cleared and the player released before the view goes away, so no
        // callback touches a destroyed view.
        getHandler().removeCallbacksAndMessages(null);
        viewModel.releasePlayer();
        super.onDestroyView();
    }

    private void showDeleteDialog(String file) {
        // Playback stops while the dialog is shown.
        viewModel.pause();
        new CommonAlertDialog.Builder()
            .hideTitleView()
            .setContentWithColor(getString(R.string.video_del_video_file), CommonAlertDialog.RED)
            .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View originView, String originText) {
                    viewModel.pause();
                    Activity activity = getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, VideoAlbumListActivity.class);
                        // The view model's current URL goes back under "album_file_path" with
                        // RESULT_OK, and the caller acts on it after this activity finishes.
                        intent.putExtra("album_file_path", viewModel.getVideoUrl());
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }

            }).build().show(getActivity());
    }

    public class SeekTaskListener implements SeekBar.OnSeekBarChangeListener {

        private boolean trackingTouch;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every change, from the user or from code, is posted to videoProgress, so the view
            // model sees the thumb position while the user drags.
            VideoPlaybackFragment.this.viewModel.videoProgress.postValue(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            trackingTouch = true;
            // Playback stays paused during the drag, and the seek happens once, at release, to the
            // final progress.
            VideoPlaybackFragment.this.viewModel.pause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            trackingTouch = false;
            VideoPlaybackFragment.this.viewModel.seekTo(seekBar.getProgress());
        }
    }

    public class PlayerControls {
        /**
         * Wired from the layout through the clickEvent binding; the view model toggles between
         * play and pause.
         */
        public void onPlayPauseClick(View view) {
            VideoPlaybackFragment.this.viewModel.playOrPause();
        }

        public void delete(View view) {
            VideoPlaybackFragment.this.showDeleteDialog(VideoPlaybackFragment.this.viewModel.getVideoUrl());
        }
    }
}
