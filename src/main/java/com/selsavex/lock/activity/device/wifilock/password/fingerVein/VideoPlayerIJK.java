/*
 * Wraps an IJK media player in a FrameLayout that hosts a SurfaceView for video output. The first
 * setVideoPath call only adds the SurfaceView, and its callback opens and prepares the player once
 * the surface reports a change. Later calls open the new path directly. Each open discards the
 * previous player and builds a fresh one, wiring the stored listener to it. The playback methods
 * forward to the current player and do nothing, or return zero or false, when there is none.
 */
package com.selsavex.lock.activity.device.wifilock.password.fingerVein;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.VideoPlayerListener;

public class VideoPlayerIJK extends FrameLayout {
    public Context context;
    public SurfaceView surfaceView;
    /**
     * Null until the first open and again after release, so every public control checks it before
     * forwarding.
     */
    public IMediaPlayer mediaPlayer = null;
    public String videoPath = "";
    public VideoPlayerListener listener;

    public VideoPlayerIJK(Context context) {
        super(context);
        initContext(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    /**
     * 开始播放
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * 当前播放时间
     */
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * 获取视频总时长
     */
    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0L;
    }

    /**
     * 是否播放中
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * 跳至指定位置播放
     */
    public void seekTo(long milliseconds) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(milliseconds);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // Clearing the field turns start, seekTo and the other controls into no-ops until
            // another open creates a player.
            mediaPlayer = null;
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * 设置播放回调
     */
    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
        // Only the prepared callback is set on a live player; the other callbacks reach a player
        // only when createPlayer builds the next one.
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(listener);
        }
    }

    /**
     * 设置视频路径并加载
     */
    public void setVideoPath(String videoPath) {
        Log.e("fff", "设置视频地址：" + videoPath);
        // The stored path, not the argument, picks the branch. While it is still empty, the
        // surface is created and opening waits for surfaceChanged. Once a path is stored, a new
        // path reopens at once on the existing surface.
        if (TextUtils.equals("", this.videoPath)) {
            this.videoPath = videoPath;
            addSurfaceView();
        }else {
            this.videoPath = videoPath;
            openAndPrepare();
        }
    }

    public final void initContext(Context context) {
        this.context = context;
        setFocusable(true);
    }

    public final void addSurfaceView() {
        surfaceView = new SurfaceView(context);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceCallback());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        surfaceView.setLayoutParams(layoutParams);
        addView(surfaceView);
    }


    public class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Runs on every size or format change, so each change rebuilds the player and prepares
            // the stored path again from the beginning.
            openAndPrepare();
            Log.e("fff", "surfaceChanged");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.e("fff", "surfaceDestroyed");
        }
    }


    public final void openAndPrepare() {
        //创建播放器
        createPlayer();

        try {
            mediaPlayer.setDataSource(videoPath);
        } catch (IOException e) {
            // A failed data source is only logged, and the display and preparation steps below
            // still run.
            e.printStackTrace();
        }

        // Reads surfaceView, so addSurfaceView must have run before any open.
        mediaPlayer.setDisplay(surfaceView.getHolder());
        // Preparation is asynchronous; if a listener is set, its prepared callback signals when
        // playback can start.
        mediaPlayer.prepareAsync();
    }

    public final void createPlayer() {
        // The previous player is stopped, detached from the surface and released before the field
        // is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.setDisplay(null);
            mediaPlayer.release();
        }

        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        // Turns on the player's mediacodec option for this instance only.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
        mediaPlayer = ijkMediaPlayer;

        // One listener object receives all seven kinds of player event, and without a listener
        // none are registered.
        if (listener != null) {
            mediaPlayer.setOnPreparedListener(listener);
            mediaPlayer.setOnInfoListener(listener);
            mediaPlayer.setOnSeekCompleteListener(listener);
            mediaPlayer.setOnBufferingUpdateListener(listener);
            mediaPlayer.setOnErrorListener(listener);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.setOnVideoSizeChangedListener(listener);
        }
    }
}
