/*
 * Plays one of a lock's video clips in one of two ways: from a local MP4 file through VideoPlayer
 * on one surface, or by connecting to the device over P2P through the presenter, which streams the
 * clip to a second surface and records it. onCreate picks the way: if the file named in the intent
 * exists it plays at once; otherwise it looks up the lock by serial and starts the connection, or
 * shows a keep-alive dialog when the lock is in power-save mode. In the remote flow, the presenter
 * drives the screen through callbacks: the first stream header hides the preview, a failure offers
 * a retry dialog, and a finished recording becomes the local file, after which the play controls
 * appear. While the status helper reports PLAYING, a 100 ms Handler loop keeps the seek bar and
 * time label in step with the player. Clips whose file name contains the playback prefix and that
 * last under 8 seconds are deleted instead of kept.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock.publiclibrary.linphone.linphone.player.MediaStatus;
import com.selsavex.lock.publiclibrary.linphone.linphone.player.VideoPlayer;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.widget.AVLoadingIndicatorView;
import com.selsavex.lock2.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CornerRadiusTransform;
import unnamed.DateUtils;
import unnamed.DeviceErrorMessages;
import unnamed.Logger5;
import unnamed.PlayerStatusHelper;
import unnamed.VideoPlaybackPresenter;
import unnamed.VideoPlaybackView;
import unnamed.VideoUtils;

/**
 * Implements VideoPlaybackView so the presenter created in createPresenter can report connection,
 * stream and recording events back to this screen.
 */
public class XmVideoPlaybackActivity extends BaseActivity<VideoPlaybackView, VideoPlaybackPresenter<VideoPlaybackView>> implements VideoPlaybackView {
    /**
     * Marks clips recorded from remote playback. getXmPlaybackVideoFileCache builds names with it,
     * and deletePlaybackFileIfNeed only deletes files whose names contain it.
     */
    private static final String XM_VIDEO_PREFIX = "xm_pb_";
    private ImageView back;
    private SeekBar durationSeekBar;
    private SurfaceView localSurfaceView;
    private SurfaceView remoteSurfaceView;
    private LinearLayout llyBootomBar;
    private ImageView ivPlayStart;
    private ImageView ivPause;
    private TextView tvDuration;
    private TextView tvTime;
    private TextView tvName;
    private AVLoadingIndicatorView avi;
    private TextView tvTips;
    private ImageView ivCache;
    private ImageView ivIconBackground;
    private ImageView ivMyAlbumDelete;
    /**
     * Cache directory for this lock's serial. It is set only on the remote branch of onCreate and
     * handed to startPlayback as the place to write the recording.
     */
    private String path;
    private VideoPlayer mediaPlayer;
    /**
     * Shared with the player. play, pause, updateProgress and the click handler read its status to
     * choose between starting, resuming and pausing.
     */
    private PlayerStatusHelper statusHelper;
    private Dialog dialog;
    /**
     * Becomes true once the first stream header has hidden the preview, so later headers post
     * nothing. It is cleared on connect success and on resume.
     */
    private boolean isShowFrame;
    /**
     * Decides what onStop does: pause local playback when true, or stop the device connection when
     * false.
     */
    private boolean hasLocalFile;
    /**
     * File that play() opens. It starts as the intent extra and is replaced by the recorded path
     * after a successful recording.
     */
    private String filepath;
    private String wifiSn;
    private WifiLockInfo wifiLockInfo;
    /**
     * Becomes true after the first setDataSource, prepare and start, so later calls to play() only
     * resume the player.
     */
    private volatile boolean prepare;
    private WifiVideoLockAlarmRecord record;
    private View mBack;
    private View mIvPlayStart;
    private View mIvPause;
    private View mIvMyalbumDelete;


    @Override
    public VideoPlaybackPresenter<VideoPlaybackView> createPresenter() {
        return new VideoPlaybackPresenter<>();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_video_album_detail);
        bindView(getWindow().getDecorView());
        filepath = getIntent().getStringExtra("video_pic_path");
        wifiSn = getIntent().getStringExtra("wifiSn");
        Logger5.log("album_detail filepath=" + filepath);

        String name = getIntent().getStringExtra("NAME");
        // The record may be missing or of another type. Any exception is swallowed and leaves
        // record null, and it is read again further down.
        try {
            record =  (WifiVideoLockAlarmRecord) getIntent().getSerializableExtra("record");
            if (record != null) {
                long time = record.getStartTime();
                // The presenter records into a cache file named after the start time; for example,
                // a start time of 12345 gives <cache dir>/xm_pb_12345.mp4.
                mPresenter.setRecordFilePath(getXmPlaybackVideoFileCache(this, wifiSn, time));
            }
        } catch (Exception e) {
        }
        tvName.setText(name);
        statusHelper = new PlayerStatusHelper(this);
        mediaPlayer = new VideoPlayer();
        mediaPlayer.setStatusHelper(statusHelper);
        // The player gets its display only once the local surface exists; surface changes and
        // destruction are ignored.
        localSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        showPreview();
        // Runs before the existence check below, so a short playback clip deleted here sends the
        // screen down the remote branch.
        deletePlaybackFileIfNeed();
        hasLocalFile = false;
        if (filepath != null && new File(filepath).exists()) {
            hasLocalFile = true;
            hideLoading();
            play();
            // A missing extra reads as 0 and shows the delete button; startActivity passes 1, so
            // screens opened through it hide the button.
            if (getIntent().getIntExtra("isShowDelete", 0) == 0) {
                ivMyAlbumDelete.setVisibility(View.VISIBLE);
            }
        } else {
            if (record == null) {
                record = (WifiVideoLockAlarmRecord) getIntent().getSerializableExtra("record");
            }
            // The remote branch needs the serial both for the cache directory and for the lock
            // lookup, so the screen closes without one.
            if (TextUtils.isEmpty(wifiSn)) {
                finish();
                return;
            }
            path = VideoUtils.getCacheVideoDir(this, wifiSn).getPath();
            wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
            avi.setVisibility(View.VISIBLE);
            avi.show();
            tvTips.setVisibility(View.VISIBLE);
            // Remote video draws on the second surface. play() later swaps the two surfaces back
            // when the recording is played locally.
            remoteSurfaceView.setVisibility(View.VISIBLE);
            localSurfaceView.setVisibility(View.GONE);
            realTimeOperation();
            ivMyAlbumDelete.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true only when it deleted the file. getLocalVideoDuration returns whole seconds, 0
     * for a missing or empty file and -1 when metadata can't be read. So 7 deletes the clip, while
     * 8, 0 and -1 keep it.
     */
    private boolean deletePlaybackFileIfNeed() {
        if (TextUtils.isEmpty(filepath)) {
            return false;
        }
        int duration = getLocalVideoDuration(filepath);
        File file = new File(filepath);
        // Playback recordings shorter than 8 seconds are discarded
        if (file.exists() && file.getName().contains(XM_VIDEO_PREFIX)) {
            if (duration != -1 && duration < 8) {
                Logger5.log("deletePlaybackFileIfNeed, record duration=" + duration);
                deleteVideoFile(filepath);
                return true;
            }
        }
        return false;
    }

    /**
     * Swallows all exceptions and ignores the result of delete, so callers cannot tell whether the
     * file is gone.
     */
    private void deleteVideoFile(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Prefers an already cached <videoName>.mp4. An empty name gives an empty path, which doesn't
     * exist, so the path falls back to the playback cache file for startTime. The record built
     * here carries the file date and nickname that onConnectSuccess later passes to startPlayback.
     */
    public static void startActivity(Context mContext, String wifiSn, String videoName, String nickName, String time, String url, long startTime) {
        String path = VideoUtils.getCacheVideoDir(mContext, wifiSn).getPath();
        String videoPath;
        if (TextUtils.isEmpty(videoName)) {
            videoPath = "";
        } else {
            videoPath = path + File.separator + videoName + ".mp4";
        }
        File file = new File(videoPath);
        if (!file.exists()) {
            videoPath = getXmPlaybackVideoFileCache(mContext, wifiSn, startTime);
        }
        Intent intent = new Intent(mContext, XmVideoPlaybackActivity.class);
        intent.putExtra("video_pic_path", videoPath);
        intent.putExtra("isShowDelete", 1);
        // The title shifts startTime back by 28,800,000 ms (eight hours) before formatting it.
        intent.putExtra("NAME", DateUtils.formatDateTime(startTime - 28800000));
        intent.putExtra("wifiSn", wifiSn);
        WifiVideoLockAlarmRecord record = new WifiVideoLockAlarmRecord();
        record.set_id(videoName);
        record.setStartTime(startTime);
        record.setThumbUrl(url);
        record.setFileDate(time);
        record.setFileName(nickName);
        intent.putExtra("record", record);
        mContext.startActivity(intent);
    }

    /**
     * Loads the record's thumbnail through Glide with a corner-radius transform of 90, or the
     * default image when there is no URL. Any exception leaves the preview as it is.
     */
    private void showPreview() {
        try {
            ivCache.setVisibility(View.VISIBLE);
            if (record == null) {
                record = (WifiVideoLockAlarmRecord) getIntent().getSerializableExtra("record");
            }
            if (record.getThumbUrl() != null && !record.getThumbUrl().isEmpty()) {
                RequestOptions options = new RequestOptions().dontAnimate().transform(new CornerRadiusTransform(90.0F));
                Glide.with(this).load(record.getThumbUrl()).apply(options).into(ivCache);
            } else {
                Glide.with(this).load(R.mipmap.img_video_lock_default).into(ivCache);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Returns silently when no lock info was found for the serial, and the loading indicator stays
     * up. The play controls are hidden because nothing local can be played yet.
     */
    private void realTimeOperation() {
        if (wifiLockInfo == null) {
            return;
        }
        ivPlayStart.setVisibility(View.GONE);
        llyBootomBar.setVisibility(View.GONE);
        mPresenter.setWifiLockInfo(wifiLockInfo);
        // Only a power-save value of 0 connects straight away. Any other value waits 500 ms, drops
        // the loading indicator and shows the keep-alive dialog, whose confirm button closes the
        // screen.
        if (wifiLockInfo.getPowerSave() == 0) {
            connectP2P();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    showKeepAliveDialog();
                }
            }, 500);
        }
    }

    private void showKeepAliveDialog() {
        DialogHelper.getInstance().showTitleTwoButtonDialog(this, getString(R.string.dialog_wifi_video_keep_alive_close), getString(R.string.dialog_wifi_video_doorbell_outside_door), getString(R.string.dialog_wifi_video_waking_up_door_lock_setting), "", getString(R.string.confirm), new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onInput(String input) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * prepareConnect runs before connectP2P on every attempt, including the retry button in
     * creteDialog.
     */
    private void connectP2P() {
        mPresenter.prepareConnect();
        mPresenter.connectP2P();
    }

    /**
     * Clearing isShowFrame lets the next stream header hide the preview again. This relies on
     * record being set, because its date and name select the clip on the device.
     */
    @Override
    public void onConnectSuccess() {
        isShowFrame = false;
        mPresenter.startPlayback( remoteSurfaceView, record.getFileDate(), record.getFileName(), path);
    }

    /**
     * The callback may arrive off the main thread, so the UI work is posted to the presenter's
     * handler and skipped if the screen is already finishing.
     */
    @Override
    public void onConnectFailed(int errorcode) {
        Logger5.log("shulan onConnectFailed-->" + errorcode);
        mPresenter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                String platformCodeErrorMessage = DeviceErrorMessages.getErrorMessage(XmVideoPlaybackActivity.this, errorcode);
                creteDialog("" + platformCodeErrorMessage);
            }
        });
    }


    /**
     * On success it waits 500 ms, then gives deletePlaybackFileIfNeed the first say: when that
     * deletes a short clip, the method returns without showing any controls. Otherwise the
     * recording becomes the local file, and the controls appear unless the screen has been
     * destroyed.
     */
    @Override
    public void onRecordVideoResult(boolean isSuccess, String recordPath) {
        if (isSuccess) {
            getHandler().postDelayed(() -> {
                if (deletePlaybackFileIfNeed()) {
                    Logger5.log("\u4e0d\u8db38s\u89c6\u9891\u4e0d\u4fdd\u5b58");
                    return;
                }
                filepath = recordPath;
                hasLocalFile = true;
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                hideLoading();
                hidePreview();
                if (ivPlayStart != null) {
                    ivPlayStart.setVisibility(View.VISIBLE);
                }
                if (llyBootomBar != null) {
                    llyBootomBar.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            // A failed recording's file is removed, and the screen closes after 500 ms.
            deleteVideoFile(recordPath);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onStartConnect(String connectionExtra) {

    }

    /**
     * Only the first header after a connect or resume matters. The flag is set inside the posted
     * runnable, and the runnable does nothing once the screen is destroyed.
     */
    @Override
    public void onVideoDataAVStreamHeader() {
        if (!isShowFrame) {
            getHandler().post(() -> {
                if (Lifecycle.State.DESTROYED == getLifecycle().getCurrentState()) {
                    return;
                }
                isShowFrame = true;
                hidePreview();
                hideLoading();
            });
        }
    }

    /**
     * The preview is shown again on every resume, and clearing isShowFrame lets the next stream
     * header hide it.
     */
    @Override
    public void onResume() {
        ivCache.setVisibility(View.VISIBLE);
        super.onResume();
        isShowFrame = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Exceptions from pausing or from stopping the connection are swallowed so the stop can
     * finish.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (hasLocalFile) {
                pause();
            } else {
                mPresenter.stopConnect();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Releases the presenter, the progress loop and the player before the base class tears the
     * screen down.
     */
    @Override
    public void onDestroy() {
        mPresenter.release();
        stopRepeatTimer();
        if (mediaPlayer != null) mediaPlayer.release();

        super.onDestroy();
    }

    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * The m-prefixed fields look up the same ids as back, ivPlayStart, ivPause and
     * ivMyAlbumDelete. All four click listeners send the click to onViewClicked.
     */
    private void bindView(View decorView) {
        back = (ImageView) decorView.findViewById(R.id.back);
        durationSeekBar = (SeekBar) decorView.findViewById(R.id.duration_seek_bar);
        localSurfaceView = (SurfaceView) decorView.findViewById(R.id.video_surface);
        remoteSurfaceView = (SurfaceView) decorView.findViewById(R.id.video_surface_1);
        llyBootomBar = (LinearLayout) decorView.findViewById(R.id.lly_bottom_bar);
        ivPlayStart = (ImageView) decorView.findViewById(R.id.iv_play_start);
        ivPause = (ImageView) decorView.findViewById(R.id.iv_pause);
        tvDuration = (TextView) decorView.findViewById(R.id.tv_duration);
        tvTime = (TextView) decorView.findViewById(R.id.tv_time);
        tvName = (TextView) decorView.findViewById(R.id.tv_name);
        avi = (AVLoadingIndicatorView) decorView.findViewById(R.id.avi);
        tvTips = (TextView) decorView.findViewById(R.id.tv_tips);
        ivCache = (ImageView) decorView.findViewById(R.id.iv_cache);
        ivIconBackground = (ImageView) decorView.findViewById(R.id.iv_icon_background);
        ivMyAlbumDelete = (ImageView) decorView.findViewById(R.id.iv_myalbum_delete);

        mBack = decorView.findViewById(R.id.back);
        mIvPlayStart = decorView.findViewById(R.id.iv_play_start);
        mIvPause = decorView.findViewById(R.id.iv_pause);
        mIvMyalbumDelete = decorView.findViewById(R.id.iv_myalbum_delete);

        mBack.setOnClickListener(((View v) -> {
            onViewClicked(v);
        }));

        mIvPlayStart.setOnClickListener(((View v) -> {
            onViewClicked(v);
        }));

        mIvPause.setOnClickListener(((View v) -> {
            onViewClicked(v);
        }));

        mIvMyalbumDelete.setOnClickListener(((View v) -> {
            onViewClicked(v);
        }));
    }

    /**
     * The play button starts playback only when it isn't already PLAYING, and the pause button
     * toggles. Delete pauses first, then after 100 ms asks for confirmation, but only if the file
     * still exists.
     */
    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.iv_play_start) {
            if (mediaPlayer == null || statusHelper.getStatus() != MediaStatus.PLAYING) {
                play();
            }

        } else if (i == R.id.iv_pause) {
            if (mediaPlayer == null || statusHelper.getStatus() != MediaStatus.PLAYING) {
                play();
            } else {
                pause();
            }

        } else if (i == R.id.iv_myalbum_delete) {
            pause();
            if (!TextUtils.isEmpty(filepath)) {
                File file = new File(filepath);
                if (file.exists()) {
                    mPresenter.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDeleteDialog(filepath);
                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * Without a file it only shows a toast. The preview is hidden 400 ms after the surfaces swap.
     * The first call sets the data source, marks START, prepares and starts; later calls start the
     * player only when it isn't PLAYING. The listener is attached after starting, and any
     * exception is swallowed.
     */
    private void play() {
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(this, getResources().getString(R.string.no_video), Toast.LENGTH_SHORT).show();
            return;
        }
        localSurfaceView.setVisibility(View.VISIBLE);
        remoteSurfaceView.setVisibility(View.GONE);
        ivPlayStart.setVisibility(View.GONE);
        ivIconBackground.setVisibility(View.GONE);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hidePreview();
            }
        }, 400);
        try {
            if (!prepare) {
                mediaPlayer.setDataSource(filepath);
                statusHelper.setStatus(MediaStatus.START);
                mediaPlayer.prepare();
                mediaPlayer.start();
                prepare = true;
            } else {
                boolean isPlaying = statusHelper.getStatus() == MediaStatus.PLAYING;
                if (mediaPlayer != null && !isPlaying) {
                    mediaPlayer.start();
                    updateButtonController();
                }
            }

            startRepeatTimer();
            mediaPlayer.setPlayerListener(new VideoPlayer.PlayerListener() {
                @Override
                public void onPrepared() {
                    initSeekBar();
                }

                @Override
                public void onCompletion() {
                    reset();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * The seek bar's maximum is the duration in milliseconds; for example, 65,000 ms shows
     * "01:05". When progress that the user didn't cause reaches the maximum, the controls reset,
     * and a drag by the user seeks the player.
     */
    private void initSeekBar() {
        long duration = mediaPlayer.getDuration();
        if (duration == 0) {
            Toast.makeText(getApplicationContext(), "Could not play this video.", Toast.LENGTH_SHORT).show();
            finish();
        }
        durationSeekBar.setProgress(0);
        durationSeekBar.setMax((int) duration);
        String formatTime = formatMillis(duration);
        tvDuration.setText(formatTime);
        durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                    }
                    updateStartValueView(progress);
                } else {
                    if (progress >= seekBar.getMax()) {
                        reset();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }

    /**
     * Created along with the activity, so it posts to the thread that built the activity.
     */
    Handler timerHandler = new Handler();

    /**
     * Reposts itself every 100 ms until stopRepeatTimer clears it or the activity is destroyed.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (Lifecycle.State.DESTROYED == getLifecycle().getCurrentState()) {
                return;
            }
            updateProgress();
            timerHandler.postDelayed(timerRunnable, 100);
        }
    };

    /**
     * Removing the pending runnable first keeps repeated play() calls from stacking several loops.
     */
    public void startRepeatTimer() {
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.postDelayed(timerRunnable, 100);
    }

    /**
     * Clears everything pending on timerHandler, including the progress loop.
     */
    public void stopRepeatTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves the bar only while PLAYING and after the position has passed 0, so a paused or fresh
     * player leaves it where it is.
     */
    private void updateProgress() {
        if (statusHelper.getStatus() == MediaStatus.PLAYING && mediaPlayer.getCurrentPosition() > 0) {
            int currentTime = mediaPlayer.getCurrentPosition();
            durationSeekBar.setProgress(currentTime);
            updateStartValueView(currentTime);
        }
    }


    /**
     * The pause button is marked selected whenever the player isn't PLAYING.
     */
    private void updateButtonController() {
        final boolean isPlaying = statusHelper.getStatus() == MediaStatus.PLAYING;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivPause.setSelected(!isPlaying);
            }
        });

    }

    private void updateStartValueView(int progress) {
        final String formatTime = formatMillis(progress);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTime.setText(formatTime);
            }
        });
    }

    /**
     * Seconds are truncated, and minutes are not capped at 59: 65,999 ms gives "01:05" and
     * 3,600,000 ms gives "60:00".
     */
    private static String formatMillis(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Always stops the progress loop, but pauses the player and brings back the play overlay only
     * when the status is PLAYING.
     */
    public void pause() {
        stopRepeatTimer();
        if (mediaPlayer != null && statusHelper.getStatus() == MediaStatus.PLAYING) {
            mediaPlayer.pause();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ivPlayStart.setVisibility(View.VISIBLE);
                    ivIconBackground.setVisibility(View.VISIBLE);
                }
            });
            updateButtonController();
        }
    }

    /**
     * Only resets the UI to the start; the player position isn't changed, so the next seek or play
     * decides where playback goes.
     */
    private void reset() {
        ivIconBackground.setVisibility(View.VISIBLE);
        ivPlayStart.setVisibility(View.VISIBLE);
        updateStartValueView(0);
        durationSeekBar.setProgress(0);
        updateButtonController();
    }

    private void hidePreview() {
        if (ivCache != null) {
            ivCache.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        if (avi != null) {
            avi.hide();
        }
        if (tvTips != null) {
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * On confirm it returns the path and title to the caller as RESULT_OK, finishes, and only then
     * deletes the file. Cancel does nothing.
     */
    private void showDeleteDialog(String picPath) {
        DialogHelper.getInstance().showColorTwoButtonDialog(this, "" + getString(R.string.dialog_wifi_video_delete_video), getString(R.string.cancel), getString(R.string.confirm), "#A4A4A4", "#1F96F7",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(XmVideoPlaybackActivity.this, WifiVideoLockAlbumActivity.class);
                        intent.putExtra("video_pic_path", picPath);
                        intent.putExtra("NAME", tvName.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                        deleteVideoFile(picPath);

                    }

                    @Override
                    public void onInput(String input) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }

    /**
     * Returns 0 for an empty path or a missing or zero-length file, and -1 when metadata can't be
     * read or parsed. Otherwise it returns whole seconds, truncated: 7,900 ms gives 7.
     */
    public int getLocalVideoDuration(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        if (!file.exists() || file.length() == 0) {
            return 0;
        }

        int duration = -1;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(filePath);
            duration = Integer.parseInt(mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
        return duration / 1000;
    }

    /**
     * Reuses one Dialog but inflates fresh content on each call. Its width is 80% of the display,
     * so 1080 px gives 864. The left button closes the screen, and the right one brings back the
     * loading indicator and reconnects. The dialog isn't shown once the screen is finishing.
     */
    public void creteDialog(String title) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.MyDialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.no_et_title_two_button_dialog, null);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvContent.setText("" + title);
        TextView left = dialogView.findViewById(R.id.tv_left);
        left.setText(getString(R.string.close));
        left.setTextColor(Color.parseColor("#9A9A9A"));
        TextView right = dialogView.findViewById(R.id.tv_right);
        right.setTextColor(Color.parseColor("#2096F8"));
        right.setText(getString(R.string.clothes_hanger_add_next));


        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = m.getDefaultDisplay().getWidth();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Dialog takes 80% of the screen width
        l.width = (int) (displayWidth * 0.8);

        dialogWindow.setAttributes(l);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avi.setVisibility(View.VISIBLE);
                avi.show();
                tvTips.setVisibility(View.VISIBLE);
                dialog.dismiss();
                connectP2P();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Builds the name shared by onCreate, startActivity and deletePlaybackFileIfNeed: prefix, then
     * time, then .mp4, inside the serial's cache directory.
     */
    public static String getXmPlaybackVideoFileCache(Context context, String wifiSn, long time) {
        String videoCacheDir = VideoUtils.getCacheVideoDir(context, wifiSn).getPath();
        return videoCacheDir + File.separator + XM_VIDEO_PREFIX + time + ".mp4";
    }


}
