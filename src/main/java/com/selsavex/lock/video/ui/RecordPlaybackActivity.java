/*
 * Plays back one recorded clip for a device. If the launch extras carry a local file or an HTTP
 * URL, that clip plays directly. Otherwise the activity connects to the device through a view
 * model picked by device type, records the stream to MP4 and then plays that file. Both paths end
 * in a VideoPlaybackFragment built from the shared bundle. On the connect path, observeEvents
 * links view-model LiveData to record start and stop, the loading overlay and an error dialog
 * ranked by priority. initViewModel must set both view models before init and getDataBindingConfig
 * use them.
 */
package com.selsavex.lock.video.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.bean.FreeAiConfig;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.RecordPlaybackActivityBinding;
import com.selsavex.lock.video.dialog.AIExperienceDialogFragment;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.KIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.RecordPlaybackViewModel;
import com.selsavex.lock.video.viewmodel.TxKIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.XmKIoTVideoViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.lang.ref.SoftReference;

import unnamed.CornerRadiusTransform;
import unnamed.DataBindingConfig;
import unnamed.DensityHelper;
import unnamed.ErrorDialogState;
import unnamed.AppLogger;
import unnamed.VideoUtils;
import unnamed.BR;

/**
 * 录像回放页面
 */
public class RecordPlaybackActivity extends BaseActivity {
    /**
     * Streaming view model chosen in initViewModel from the device serial; it stays null until
     * then, so every method using it depends on that call having run first.
     */
    protected BaseLiveViewModel p2pViewModel;
    private RecordPlaybackViewModel recordViewModel;
    /**
     * Launch extras taken in init and reused as the argument bundle of every
     * VideoPlaybackFragment, so keys written for one replacement (start_play, video_local_url,
     * show_delete, record_type) remain set for the next.
     */
    private Bundle bundle;
    //设备连接失败dialog
    protected SoftReference<CommonAlertDialog> errDialogRef;
    /**
     * Error state last accepted by the showErrorDialog observer; an incoming state with a lower
     * priority than this one is dropped.
     */
    private ErrorDialogState currentErrorDialogUIState;
    /**
     * Pending slide-back task posted by slideLeftAndRight; onPause removes it from the handler.
     */
    private Runnable mRunnalbe;

    /**
     * Overload for remote records that passes empty file name and date.
     */
    public static void startActivity(Context context, String wifiSn, long videoStartTime, long videoEndTime, String previewImgUrl, boolean showCloudUpgrade) {
        startActivity(context, wifiSn, videoStartTime, videoEndTime, "", "", previewImgUrl, showCloudUpgrade);
    }

    /**
     * Overload that keeps the cloud-upgrade flag false.
     */
    public static void startActivity(Context context, String wifiSn, long videoStartTime, long videoEndTime, String fileName, String fileDate, String previewImgUrl) {
        startActivity(context, wifiSn, videoStartTime, videoEndTime, fileName, fileDate, previewImgUrl, false);
    }

    /**
     * Overload that passes an empty title and abstract.
     */
    public static void startActivity(Context context, String wifiSn, long videoStartTime, long videoEndTime, String fileName, String fileDate, String previewImgUrl, boolean showCloudUpgrade) {
        startActivity(context, wifiSn, videoStartTime, videoEndTime, fileName, fileDate, previewImgUrl, showCloudUpgrade, "", "");
    }

    /**
     * All remote-record overloads end here; record_title and record_abstract are read back in
     * initViewState.
     */
    public static void startActivity(Context context, String wifiSn, long videoStartTime, long videoEndTime, String fileName, String fileDate, String previewImgUrl, boolean showCloudUpgrade, String title, String abstractText) {
        Intent intent = new Intent(context, RecordPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSn);
        intent.putExtra("video_start_time", videoStartTime);
        intent.putExtra("video_end_time", videoEndTime);
        intent.putExtra("video_preview_img_url", previewImgUrl);
        intent.putExtra("video_file_name", fileName);
        intent.putExtra("video_file_date", fileDate);
        intent.putExtra("show_cloud_upgrade", showCloudUpgrade);
        intent.putExtra("record_title", title);
        intent.putExtra("record_abstract", abstractText);
        context.startActivity(intent);
    }

    /**
     * Local-file overload: the path goes under video_local_url and no start or end times are sent.
     */
    public static void startActivity(Context context, String wifiSn, String previewImgUrl, String videoPath) {
        Intent intent = new Intent(context, RecordPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSn);
        intent.putExtra("video_preview_img_url", previewImgUrl);
        intent.putExtra("video_local_url", videoPath);
        context.startActivity(intent);

    }

    /**
     * Local-file overload that also carries the upgrade flag, title and abstract.
     */
    public static void startActivity(Context context, String wifiSn, String previewImgUrl, String videoPath, boolean showCloudUpgrade, String title, String abstractText) {
        Intent intent = new Intent(context, RecordPlaybackActivity.class);
        intent.putExtra("wifiSn", wifiSn);
        intent.putExtra("video_preview_img_url", previewImgUrl);
        intent.putExtra("video_local_url", videoPath);
        intent.putExtra("show_cloud_upgrade", showCloudUpgrade);
        intent.putExtra("record_title", title);
        intent.putExtra("record_abstract", abstractText);
        context.startActivity(intent);

    }

    /**
     * Used only on the connect path; it hands the player view to the streaming view model so
     * decoded frames have a surface before connectDevice runs.
     */
    private void initPlayer() {
        KPlayerView binding = getDataBind().videoPreview;
        binding.setVideoSize(0, 90);
        p2pViewModel.setDisplayView(binding);

        // Only KIoTVideoViewModel exposes the delegate that takes the record-on-prepared switch;
        // the other view model types skip this step.
        if (p2pViewModel instanceof KIoTVideoViewModel) {
            KIoTVideoViewModel kIoTVideoViewModel = (KIoTVideoViewModel) p2pViewModel;
            kIoTVideoViewModel.getDelegate().setRecordOnPrepared(true);
        }
    }

    private void initViewState(RecordPlaybackActivityBinding dataBind) {
        Intent intent = getIntent();
        // The title changes only when the launching intent carries record_type "event"; none of
        // the startActivity overloads here put that extra.
        if (TextUtils.equals(intent.getStringExtra("record_type"), "event")) {
            dataBind.titleBar.setTitleText(getString(R.string.event));
        }

        String title = intent.getStringExtra("record_title");
        dataBind.recordTitle.setText(title);
        String anstract = intent.getStringExtra("record_abstract");
        dataBind.recordAbstract.setText(anstract);

        // The status text is driven by the record view model; a tap on its layout reads that text
        // back to decide whether to react.
        recordViewModel.aiRecognitionStatus.observe(this, s -> {
            dataBind.aiStatus.setText(s);
        });

        dataBind.aiStatusLayout.setOnClickListener(v -> {
            // Taps are ignored while no status text has arrived yet.
            if (TextUtils.isEmpty(dataBind.aiStatus.getText())) return;

            // When the AI status reports order type 2 with status 1, the tap opens the cloud
            // storage page instead of the experience dialog.
            if (recordViewModel.getAiStatus() != null && recordViewModel.getAiStatus().getOrderType() == 2
                    && recordViewModel.getAiStatus().getStatus() == 1) {
                Intent cloudIntent = new Intent();
                cloudIntent.setClassName(RecordPlaybackActivity.this, "com.selsavex.lock.ui.device.wifilock.cloudstorage.CloudStorageConvertActivity");
                cloudIntent.putExtra("type", "toCloudWebPage");
                startActivity(cloudIntent);
                return;
            }

            FreeAiConfig freeAiConfig = recordViewModel.getFreeAiConfig();
            // Without a free AI config there is nothing to offer, so no dialog is shown.
            if (freeAiConfig == null) return;
            AIExperienceDialogFragment dialogFragment = AIExperienceDialogFragment.newInstance(freeAiConfig);
            dialogFragment.setOnClickListener(new AIExperienceDialogFragment.ActionListener() {
                @Override
                public void onExperienceClick() {
                    // The loading shown here is hidden by the experienceResult observer below,
                    // which also toasts the result message.
                    showLoading(getString(R.string.loading));
                    recordViewModel.experienceCloudStorage();
                }

                @Override
                public void onBuyClick() {
                    Intent cloudIntent = new Intent();
                    cloudIntent.setClassName(RecordPlaybackActivity.this, "com.selsavex.lock.ui.device.wifilock.cloudstorage.CloudStorageConvertActivity");
                    cloudIntent.putExtra("type", "toCloudWebPage");
                    startActivity(cloudIntent);
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "ai_tips");
        });

        recordViewModel.experienceResult.observe(this, result -> {
            hideLoading();
            toast(result.getMsg());
        });
    }

    /**
     * Registered only on the connect path, because direct URL playback never talks to the device.
     */
    private void observeEvents() {
        p2pViewModel.showErrorDialog.observe(this, new Observer<ErrorDialogState>() {
            @Override
            public void onChanged(ErrorDialogState ly) {
                if (ly == null) return;
                // Equal priority still passes. For example, with a current priority of 3, a new
                // state of 2 is dropped, while a new state of 3 replaces it.
                if (currentErrorDialogUIState != null && ly.priority < currentErrorDialogUIState.priority)
                    return;

                currentErrorDialogUIState = ly;
                // The one-second delay lets a recording finish first. showDialogIfNotRecorded
                // checks success when the delay ends, so an error that arrives after a good
                // recording is never shown.
                getHandler().postDelayed(() -> showDialogIfNotRecorded(ly), 1000L);
            }

            private void showDialogIfNotRecorded(ErrorDialogState ly) {
                if (recordViewModel.isRecordVideoSuccess()) return;
                showErrorDialog(ly);
            }
        });


        p2pViewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only Boolean.TRUE shows the overlay; null or false hides it.
                getDataBind().loadingLayout.setLoadingVisibleAsync(Boolean.TRUE == aBoolean);
            }
        });

        p2pViewModel.videoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                AppLogger.i("videoEvent onChanged %s", integer);
                // Event codes handled here: 107 dismisses any error dialog, 10006 starts MP4
                // recording, and 108 stops it at once.
                if (integer == 107) {
                    dismissErrorDialog();
                } else if (integer == 10006) {
                    startRecord();
                } else if (integer == 108) {
                    stopRecord(0);
                }
            }
        });

        p2pViewModel.p2pEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) return;

                // Codes 2001 and 2002 stop the local recording after a one-second delay instead of
                // at once.
                if (integer == 2001 || integer == 2002) {
                    //本地录制视频
                    stopRecord(1000);
                }
            }
        });

        p2pViewModel.toastEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    toastCenter(s);
                }
            }
        });

        if (p2pViewModel instanceof KIoTVideoViewModel) {
            KIoTVideoViewModel kIoTVideoViewModel = (KIoTVideoViewModel) p2pViewModel;
            // The download path is set before the playUrlChange observer is attached, so a URL
            // produced by the view model points into the record view model's folder.
            kIoTVideoViewModel.setPlayBackDownloadPath(recordViewModel.getDownloadPath());
            kIoTVideoViewModel.playUrlChange.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // A new play URL ends loading, is stored as the record's URL and is played as
                    // a file with start_play set to false.
                    if (!TextUtils.isEmpty(s)) {
                        p2pViewModel.loadingState.setValue(Boolean.FALSE);
                        recordViewModel.setVideoUrl(s);
                        bundle.putBoolean("start_play", false);
                        playVideoWithUrl(s);

                    }
                }
            });
        }
    }

    /**
     * Writes the playback keys into the shared bundle and replaces the container synchronously;
     * commitNowAllowingStateLoss lets this run even if the activity state is already saved.
     */
    private void playVideoWithUrl(String url) {
        bundle.putString("video_local_url", url);
        bundle.putBoolean("show_delete", false);
        bundle.putString("record_type", getIntent().getStringExtra("record_type"));

        VideoPlaybackFragment videoPlaybackFragment = new VideoPlaybackFragment();
        videoPlaybackFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, videoPlaybackFragment)
                .commitNowAllowingStateLoss();
    }

    private void slideLeftAndRight(TextView view, int duration) {
        // The 100 ms delay gives the view time to be laid out, so getWidth and the screen position
        // are measured values rather than zero.
        view.postDelayed(() -> {
            int widthOffset = view.getWidth() + DensityHelper.dpToPxFromSystem(4.0F);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int xSlideLeft = location[0];
            // The offset is clamped to the view's left edge so it cannot slide off screen.
            // Example: width 200 px plus 4 dp (8 px at density 2) gives 208; with the left edge at
            // x=150 the offset becomes 150, and translationX -150 puts the view at 0.
            if (widthOffset > location[0]) widthOffset = xSlideLeft;

            //向左 滑动
            ObjectAnimator slideLeftAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -widthOffset);
            slideLeftAnimator.setDuration(duration);
            final int finalWidthOffset = widthOffset;
            slideLeftAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After the left slide the banner waits five seconds, then slides back; the
                    // task is kept in mRunnalbe so onPause can cancel it.
                    mRunnalbe = () -> slideRight(view, duration, finalWidthOffset);
                    getHandler().postDelayed(mRunnalbe, 5_000);
                }
            });
            slideLeftAnimator.start();
        }, 100);
    }

    /**
     * Slides from the left offset to -30 px and then hides the view, so the banner cycle plays
     * once per launch.
     */
    private void slideRight(TextView view, int duration, int widthOffset) {
        //向右边滑动
        ObjectAnimator slideRightAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -widthOffset, -30f);
        slideRightAnimator.setDuration(duration);
        slideRightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        slideRightAnimator.start();
    }

    private void startRecord() {
        String videoUrl = recordViewModel.getVideoUrl();
        AppLogger.debug("startRecord " + videoUrl);
        // Recording needs the URL held by the record view model; without one nothing starts.
        if (TextUtils.isEmpty(videoUrl)) return;

        p2pViewModel.startRecordMp4(videoUrl, false, new KIoTPlayer.RecordMp4Callback() {
            @Override
            public void onRecordMp4(int ret, String fileName) {
                recordViewModel.setVideoUrl(videoUrl);
                // Playback switches to the recorded file only when the callback returns 0 and the
                // view model also reports a successful recording.
                if (ret == 0 && recordViewModel.isRecordVideoSuccess()) {
                    bundle.putBoolean("start_play", false);
                    playVideoWithUrl(videoUrl);
                }
            }
        });
    }

    private void stopRecord(int delayTime) {
        // Calling this while not recording does nothing. With a delay, the recording check happens
        // now but the stop runs when the delay ends.
        if (!p2pViewModel.isVideoRecording()) {
            return;
        }
        if (delayTime > 0) {
            getHandler().postDelayed(() -> p2pViewModel.stopRecordMp4(), delayTime);
        } else {
            p2pViewModel.stopRecordMp4();
        }
    }

    public void dismissErrorDialog() {
        if (errDialogRef == null) {
            return;
        }
        CommonAlertDialog errDialog = errDialogRef.get();
        // The soft reference may already be cleared; the reference is dropped only after a live
        // dialog has been dismissed.
        if (errDialog != null) {
            errDialog.dismiss();
            errDialogRef = null;
        }
    }

    public RecordPlaybackActivityBinding getDataBind() {
        return (RecordPlaybackActivityBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds p2pViewModel as viewModel and recordViewModel as recordViewModel, so both must be
        // set before the binding is created.
        return new DataBindingConfig(R.layout.record_playback_activity, BR.viewModel, p2pViewModel)
                .addBindingParam(BR.recordViewModel, recordViewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        bundle = getBundle();
        // Both view models are initialised from the same bundle before any view state is built,
        // since initViewState and the URL check below read values they derive from it.
        p2pViewModel.init(bundle);
        recordViewModel.init(bundle);

        // Starts the one-second banner slide; onPause may hide the banner and cancel the slide
        // back.
        slideLeftAndRight(getDataBind().tvCloudGuard, 1000);
        getDataBind().btCloudUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClassName(RecordPlaybackActivity.this, "com.selsavex.lock.ui.device.wifilock.cloudstorage.CloudStorageConvertActivity");
            intent.putExtra("type", "toCloudWebPage");
            startActivity(intent);
        });

        initViewState((RecordPlaybackActivityBinding) binding);

        // A non-empty local file or an HTTP URL plays directly. Anything else falls back to
        // connecting to the device, showing the preview image while it connects.
        if (VideoUtils.isNonEmptyFile(recordViewModel.getVideoUrl()) || VideoUtils.isHttpUrl(recordViewModel.getVideoUrl())) {
            playVideoWithUrl(recordViewModel.getVideoUrl());
        } else {
            initPlayer();
            observeEvents();
            showPreviewImg(getDataBind().ivPreview, recordViewModel.getPreviewImgUrl());
            p2pViewModel.connectDevice();
        }
    }

    @Override
    public void initViewModel() {
        Bundle bundle = getBundle();
        String wifiSN = bundle.getString("wifiSn");
        // The serial is derived even when wifiSn is missing; that case is only logged, and the
        // type checks below then decide on whatever value getSnValue returns.
        String sn = FunctionUtil.getInstance().getSnValue(wifiSN);
        if (wifiSN == null) {
            AppLogger.warn("wifiSN = null");
        }

        // Device type picks the streaming implementation, and TxKIoTVideoViewModel is the fallback
        // for any serial that matches neither check.
        if (FunctionUtil.isKds(sn)) {
            p2pViewModel = getActivityScopeViewModel(KIoTVideoViewModel.class);
        } else if (FunctionUtil.isP2pTypeXm(sn)) {
            p2pViewModel = getActivityScopeViewModel(XmKIoTVideoViewModel.class);
        } else {
            p2pViewModel = getActivityScopeViewModel(TxKIoTVideoViewModel.class);
        }

        recordViewModel = getActivityScopeViewModel(RecordPlaybackViewModel.class);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hiding the banner and removing the pending slide back keeps it from reappearing once the
        // activity resumes.
        if (getDataBind().tvCloudGuard.getVisibility() == View.VISIBLE) {
            getDataBind().tvCloudGuard.setVisibility(View.GONE);
        }
        if (mRunnalbe != null) {
            getHandler().removeCallbacks(mRunnalbe);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen stops any recording at once and lets the record view model delete the
        // current file if it decides to.
        stopRecord(0);
        recordViewModel.deleteFileIfNeeded(recordViewModel.getVideoUrl());
    }


    public void showErrorDialog(ErrorDialogState retryLayout) {
        // Any earlier dialog is dismissed first, so at most one error dialog is tracked in
        // errDialogRef.
        dismissErrorDialog();
        if (retryLayout == null) {
            return;
        }

        String content2 = retryLayout.msg;
        String confirmStr = retryLayout.rightBtnText;
        boolean reconnect = retryLayout.reconnect;
        // An empty button text falls back to the retry label when the state allows reconnecting,
        // and to the plain confirm label otherwise.
        if (TextUtils.isEmpty(confirmStr)) {
            if (reconnect) {
                confirmStr = getString(R.string.video_connect_retry);
            } else {
                confirmStr = getString(R.string.confirm);
            }
        }

        // Used only when the state carries no message. Error codes are checked before status
        // codes, so status 1006 with error -3 shows the timeout text, not the playback failure
        // text.
        if (TextUtils.isEmpty(content2)) {
            if (-1002 == retryLayout.error) {
                content2 = getString(R.string.video_call_again_later);
            } else if (-3 == retryLayout.error) {
                content2 = getString(R.string.video_connect_timeout);
            } else if (retryLayout.error == -6) {
                content2 = getString(R.string.video_device_offline);
            } else if (retryLayout.error == -100000001) {
                content2 = getString(R.string.video_network_error);
            } else if (retryLayout.error == -100000002) {
                content2 = getString(R.string.video_connect_fail) + retryLayout.extra;
            } else if (retryLayout.status == 2001) {
                //连接断开
                content2 = getString(R.string.video_disconnect);
            } else if (retryLayout.status == 1006) {

                // A playback failure (status 1006) labels the button cancel and clears reconnect
                // and leftBtn on the passed state, so confirming closes the screen; that state
                // object may also be the one held in currentErrorDialogUIState.
                if (retryLayout.error == -1008) {
                    content2 = getString(R.string.file_does_not_exist);
                } else {
                    content2 = getString(R.string.playback_failed) + "(" + retryLayout.error + ")";
                }
                confirmStr = getString(R.string.cancel);

                retryLayout.reconnect = false;
                retryLayout.leftBtn = false;
            } else if (retryLayout.status == 2002) {
                content2 = getString(R.string.video_connect_fail) + "(" + retryLayout.error + ")";
            }
        }

        CommonAlertDialog.Builder builder = new CommonAlertDialog
                .Builder()
                .setTitle("")
                .setContent2(content2)
                .setConfirm(confirmStr)
                .setCancelable2(false)
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String tag) {
                        if (retryLayout == null) {
                            return;
                        }
                        // Confirm retries the connection when reconnect is set and otherwise
                        // closes the activity; the cancel button always closes it.
                        if (retryLayout.reconnect) {
                            p2pViewModel.reconnectDevice();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCancelClick(View view) {
                        finish();
                    }
                });
        builder.hideTitleView();
        // One button is shown when the left and right flags differ. After the 1006 case forces
        // leftBtn to false, any state with rightBtn true gets a single button.
        if (retryLayout.leftBtn != retryLayout.rightBtn) {
            builder.setSingleButton();
        }
        CommonAlertDialog dialog = builder.build();
        dialog.show(this);
        // Held softly so dismissErrorDialog can find the dialog later without this activity
        // keeping it alive.
        errDialogRef = new SoftReference<>(dialog);


    }

    public void showPreviewImg(ImageView imageView, String previewImgUrl) {
        // With no URL the mask image is shown directly. Otherwise Glide loads the URL with the
        // same mask as placeholder and error image, rounds the corners with radius 90, and turns
        // off animation.
        if (TextUtils.isEmpty(previewImgUrl)) {
            imageView.setImageResource(R.mipmap.video_mask);
        } else {
            Glide.with(this)
                    .load(previewImgUrl)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .placeholder(R.mipmap.video_mask)
                            .error(R.mipmap.video_mask)
                            .transform(new CornerRadiusTransform(90.0F)))
                    .into(imageView);

        }

    }
}
