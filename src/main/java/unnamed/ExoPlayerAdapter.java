/*
 * Drives an ExoPlayer instance behind the KIoTPlayerControl interface and reports its life cycle
 * as numeric status and event codes. A source set through setStatusListener is played by
 * stopRecording. On first use, stopRecording builds the player with initPlayer and prepareSource;
 * on later calls it prepares, rewinds or plays the existing player. Rendering goes to a surface
 * supplied by a weakly held KPlayerView through surfaceListener. ExoPlayer and surface callbacks
 * update shared volatile flags and post their callback work to mainHandler, so progressCallback
 * and playerCallback are invoked on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ExoPlayer适配器实现
 * <p>
 * 该类负责封装ExoPlayer的播放功能，提供统一的播放控制接口
 */
public final class ExoPlayerAdapter implements KIoTPlayerControl {

    // 上下文对象
    public final Context appContext;
    
    // 主线程Handler，用于UI更新
    public final Handler mainHandler;
    
    // 回调接口
    public KIoTPlayer.ProgressCallback progressCallback;  // 进度回调
    /**
     * Receives onPlayerStatus codes: 0 on idle or release, 2 on play, 3 on ready, 4 on pause, 5 on
     * stop, 6 on end and 7 on error. It also receives onEvents codes with an int or int[] payload.
     */
    public KIoTPlayer.PlayerCallback playerCallback;      // 播放器事件回调
    
    // 播放相关配置
    public Label2 source;
    /**
     * Zero until setSpeed succeeds. setSpeed returns early while no player exists, so a speed is
     * only kept once a player has been built; initPlayer then reapplies it to each new player.
     */
    public float playbackSpeed;
    
    // 状态标志位
    public volatile boolean firstFrameShown;
    /**
     * Set when ExoPlayer renders the first frame. The next surface update then sets
     * firstFrameShown, so the surface-side event 107 is posted once until clearFrameFlags resets
     * both.
     */
    public volatile boolean renderedFirstFrame;
    /**
     * Cleared by prepareSource and set on the first READY state afterwards. As a result, status 3
     * and event 103 are posted once after each prepareSource call rather than on every return to
     * READY.
     */
    public volatile boolean ended;
    /**
     * Set on entering BUFFERING; the next READY or ENDED state clears it and posts a final
     * buffered percentage.
     */
    public volatile boolean buffering;
    /**
     * Set when stopRecording rewinds an ended player, so the seek discontinuity from that rewind
     * is not reported as event 106. It is cleared by that discontinuity or by the next
     * stopRecording call on an existing player.
     */
    public boolean seekToDefault;
    /**
     * Mirrors the app's FLAG_DEBUGGABLE and gates the debug-only log lines.
     */
    public boolean debug;
    
    // ExoPlayer相关核心组件
    public ExoPlayer exoPlayer;                          // ExoPlayer实例
    /**
     * The track selector and load control are created once and reused by every player that
     * initPlayer builds, including after release.
     */
    public TrackSelector trackSelector;                  // 轨道选择器
    public LoadControl loadControl;                      // 加载控制
    /**
     * Last surface delivered by surfaceListener; it is kept across player rebuilds and applied by
     * initPlayer.
     */
    public Surface surface;                              // 渲染表面
    /**
     * Time of the last posted progress report. Because it starts at zero, the first surface update
     * reports immediately.
     */
    public long lastProgressTimeMillis;                  // 最后进度时间戳
    
    // 播放器状态控制
    public final AtomicBoolean stopped = new AtomicBoolean(false);  // 播放停止状态

    // 弱引用持有PlayerView，避免内存泄漏
    public java.lang.ref.WeakReference<KPlayerView> viewRef;

    // Surface生命周期回调
    public final KPlayerView.SurfaceListener surfaceListener = new KPlayerView.SurfaceListener() {
        // May arrive before any player exists; in that case the stored surface is attached when
        // initPlayer runs.
        @Override
        public void onSurfaceAvailable(Surface surface, int width, int height) {
            // Surface可用时，设置渲染目标
            ExoPlayerAdapter.this.surface = surface;
            if (exoPlayer != null) {
                exoPlayer.setVideoSurface(surface);
            }
            if (debug) {
                PlayerLog.debug("surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            // Surface尺寸改变时记录日志
            if (debug) PlayerLog.debug("onSurfaceSizeChanged " + width + "," + height);
        }

        @Override
        public void onSurfaceUpdated(Surface surface) {
            // Surface更新时处理首帧和进度回调
            if (renderedFirstFrame && !firstFrameShown) {
                // Event 107 is also posted with the video size by onRenderedFirstFrame. This one,
                // with payload 0, follows once a frame has actually reached the view's surface.
                firstFrameShown = true;
                if (debug) PlayerLog.info("show first frame");
                mainHandler.post(this::showFirstFrame);
            }
            
            // 节流进度回调，避免过于频繁的UI更新
            if (exoPlayer != null && !hasValidSource()) {
                // Progress is skipped for sources recognised by hasValidSource and is otherwise
                // throttled to one post per 500 ms. For example, updates at 0, 300 and 600 ms post
                // only at 0 and 600.
                long currentTimeMillis = System.currentTimeMillis();
                // 限制进度回调频率为每500ms一次
                if (currentTimeMillis - lastProgressTimeMillis >= 500L) {
                    lastProgressTimeMillis = currentTimeMillis;
                    // The position is read inside the posted task, so the reported value is the
                    // player's position when the main thread runs it.
                    mainHandler.post(this::reportProgress);
                }
            }
        }
        
        /**
         * 显示第一帧
         */
        private void showFirstFrame() {
            if (playerCallback != null) {
                playerCallback.onEvents(107, 0);
            }
        }
        
        /**
         * 报告播放进度
         */
        private void reportProgress() {
            if (exoPlayer != null) {
                long currentPosition = exoPlayer.getCurrentPosition();
                if (progressCallback != null) {
                    progressCallback.onPlayProgress(currentPosition);
                }
            }
        }
    };


    // ExoPlayer事件监听器
    public final Player.Listener playerListener = new Player.Listener() {

        // 视频尺寸
        public int videoWidth = 0;
        // Video size is cached here so onFirstFrameRendered can include it. applyVideoSize
        // overwrites it, while onRenderedFirstFrame only replaces it with positive values.
        public int videoHeight = 0;


        @Override
        public void onPlaybackStateChanged(int state) {
            if (debug) PlayerLog.debug("onPlaybackStateChanged=" + state);
            
            // 处理从缓冲状态恢复到其他状态的情况
            if (buffering) {
                // Leaving BUFFERING for READY or ENDED posts the final buffered percentage, which
                // is read on the main thread when the task runs.
                if (state == 3 || state == 4) {
                    buffering = false;
                    mainHandler.post(this::notifyBufferedPercentage);
                }
            }
            
            // 根据播放状态分发相应事件
            switch (state) {
                case 1: // IDLE - 空闲状态
                    notifyPlayerStatus(0);
                    break;
                case 2: // BUFFERING - 缓冲中
                    // The percentage is captured now, on the listener's thread, and passed by
                    // value to the posted task.
                    buffering = true;
                    if (exoPlayer != null) {
                        int progress = exoPlayer.getBufferedPercentage();
                        if (debug) PlayerLog.debug("onBufferingUpdate=" + progress);
                        mainHandler.post(() -> notifyBufferedPercentage(progress));
                    }
                    break;
                case 3: // READY - 准备就绪
                    if (!ended) {
                        ended = true;
                        mainHandler.post(this::onPlaybackReady);
                    }
                    break;
                case 4: // ENDED - 播放结束
                    // Clearing the frame flags here lets a replay emit the first-frame events
                    // again.
                    clearFrameFlags();
                    mainHandler.post(this::onPlaybackEnded);
                    if (debug) PlayerLog.debug("onCompletion=" + Thread.currentThread().getName());
                    break;
            }
        }


        @Override
        public void onPlayerError(PlaybackException error) {
            // 处理播放错误事件
            if (error.errorCode == 1002) {
                // Error code 1002 is recovered from silently by rewinding to the default position
                // and preparing again; no error status or event is sent.
                if (exoPlayer != null) {
                    exoPlayer.seekToDefaultPosition();
                    exoPlayer.prepare();
                }
            } else {
                Throwable t = error.getCause();
                // Any other error clears the frame flags, sends event 99 with the error code, and
                // then sends status 7.
                clearFrameFlags();
                PlayerLog.error("onError=" + error.errorCode + " " + t);
                
                // 通知外层播放错误
                if (playerCallback != null) {
                    playerCallback.onEvents(99, error.errorCode);
                }
                notifyPlayerStatus(7);
            }
        }


        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Seek完成
            if (1 == reason) {
                if (debug) PlayerLog.debugFormat(" onSeekComplete=%d, %d", newPosition.f, newPosition.g);
                // A seek discontinuity is reported as event 106 unless it comes from
                // stopRecording's rewind, which consumes the seekToDefault flag once.
                if (seekToDefault) {
                    seekToDefault = false;
                } else {
                    mainHandler.post(this::onSeekCompleted);
                }
            }
        }


        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Size handling is posted so that the view relayout and the callback run on the main
            // thread.
            if (videoSize == null) return;
            mainHandler.post(() -> applyVideoSize(videoSize));
        }


        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            PlayerLog.info("onIsPlayingChanged " + isPlaying);
        }

        @Override
        public void onRenderedFirstFrame() {
            // 首帧渲染事件
            renderedFirstFrame = true;
            PlayerLog.info("onRenderedFirstFrame");
            // Zero components of the player's size are ignored, so a size already known from
            // onVideoSizeChanged is not lost.
            if (exoPlayer != null) {
                VideoSize videoSize = exoPlayer.getVideoSize();
                if (videoSize.width > 0) videoWidth = videoSize.width;
                if (videoSize.height > 0) videoHeight = videoSize.height;
            }
            mainHandler.post(this::onFirstFrameRendered);
        }

        // Both dimensions must be positive before the view is relaid out and event 101 is sent. A
        // 1280 x 720 size calls notifyLayoutChanged(1280, 720) and sends {1280, 720}, while 0 x 0
        // only resets the cached size.
        private void applyVideoSize(VideoSize size) {
            videoWidth = size.width;
            videoHeight = size.height;
            if (videoWidth > 0 && videoHeight > 0) {
                KPlayerView v = getViewFromRef();
                if (v != null) v.notifyLayoutChanged(videoWidth, videoHeight);
                if (playerCallback != null) {
                    playerCallback.onEvents(101, new int[]{videoWidth, videoHeight});
                }
            }
        }

        // Status 6 and event 108 are followed by a progress report of the full duration, so
        // listeners see the position reach the end.
        private void onPlaybackEnded() {
            notifyPlayerStatus(6);
            if (playerCallback != null) {
                playerCallback.onEvents(108, 0);
            }
            if (exoPlayer != null) {
                long duration = exoPlayer.getDuration();
                if (progressCallback != null) {
                    progressCallback.onPlayProgress(duration);
                }
            }
        }

        private void onSeekCompleted() {
            if (playerCallback != null) {
                playerCallback.onEvents(106, 0);
            }
        }

        private void onFirstFrameRendered() {
            if (playerCallback != null) {
                playerCallback.onEvents(107, new int[]{videoWidth, videoHeight});
            }
        }

        private void onPlaybackReady() {
            notifyPlayerStatus(3);
            if (playerCallback != null) {
                playerCallback.onEvents(103, 0);
            }
        }

        // Reads the percentage on the main thread when the task runs, unlike the overload below,
        // which sends a value captured earlier.
        private void notifyBufferedPercentage() {
            if (exoPlayer == null) return;
            int buffered = exoPlayer.getBufferedPercentage();
            if (playerCallback != null) {
                playerCallback.onEvents(102, buffered);
            }
        }

        private void notifyBufferedPercentage(int percentage) {
            if (playerCallback != null) {
                playerCallback.onEvents(102, percentage);
            }
        }
    };


    /**
     * 构造函数
     * @param context 上下文
     */
    public ExoPlayerAdapter(Context context) {
        // With no view, no surface listener is registered until setPlayerView or attachView
        // supplies one.
        this(context, (KPlayerView) null);
    }

    public ExoPlayerAdapter(Context context, KPlayerView view) {
        // Only the application context is retained.
        appContext = context.getApplicationContext();
        // Field initialisers run before this body, so surfaceListener already exists when
        // setPlayerView registers it.
        setPlayerView(view);
        // The callback returns false, so any message falls through to normal dispatch; the handler
        // is used for posting runnables to the main thread.
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
        // DebugFlags.enabled is static, so the most recently constructed adapter sets it for all
        // instances.
        debug = isDebuggable(appContext);
        DebugFlags.enabled = debug;
    }




    /**
     * 检查应用是否处于调试模式
     * @param ctx 上下文对象
     * @return 是否处于调试模式
     */
    public static boolean isDebuggable(Context ctx) {
        return (ctx.getApplicationInfo() != null &&
                (ctx.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * 获取PlayerView实例
     * @return PlayerView或null
     */
    public final KPlayerView getViewFromRef() {
        return viewRef != null ? viewRef.get() : null;
    }

    /**
     * 检查当前播放地址是否被 MediaScanner 识别（识别时不回调播放进度）
     * @return 识别结果
     */
    public final boolean hasValidSource() {
        // True only when a source is set and MediaScanner.isLiveUrl accepts its text; such sources
        // get no throttled progress reports.
        return source != null && MediaScanner.isLiveUrl(source.text);
    }

    /**
     * 重置播放器状态
     */
    public final void resetAll() {
        // Used by release; leaves the player, surface, source and callbacks untouched.
        stopped.set(false);      // 重置停止标志
        clearFrameFlags();       // 清除帧标志位
    }

    /**
     * 清除帧相关的标志位
     */
    public final void clearFrameFlags() {
        firstFrameShown = false;     // 重置首帧显示标志
        renderedFirstFrame = false;  // 重置首帧渲染标志
    }

    /**
     * 跳转到指定位置
     * @param timeMillis 目标时间戳（毫秒）
     */
    @Override
    public void seekTo(long timeMillis) {
        // Negative positions, and any call made before a player exists, are ignored.
        if (exoPlayer != null && timeMillis >= 0) {
            exoPlayer.seekTo(timeMillis);  // 执行跳转
        }
    }

    @Override
    public void setProgressCallback(KIoTPlayer.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void setMuted(boolean muted) {
        if (exoPlayer == null) {
            return;
        }
        // Muting writes a volume of 0 or 1, so unmuting restores full volume rather than any level
        // set through setVolume.
        exoPlayer.setVolume(muted ? 0.0F : 1.0F);
    }

    @Override
    public boolean isMuted() {
        if (exoPlayer == null) {
            return false;
        }
        // Reports muted only while BUFFERING or READY; in IDLE or ENDED it returns false even at
        // zero volume.
        int playbackState = exoPlayer.getPlaybackState();
        if (playbackState != 2 && playbackState != 3) {
            return false;
        }
        return exoPlayer.getVolume() == 0.0F;
    }


    @Override
    public void startRecord(String recordTmpPath, KIoTPlayer.RecordMp4Callback recordCallback) {
            PlayerLog.info("Not Supported startRecordMp4");
    }

    @Override
    public long getDuration3() {
        // Returns the current playback position in milliseconds, or 0 without a player.
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public void setStatusListener(Label2 dataSource) {
        // Stores the source that stopRecording plays; it must be set before that call.
        this.source = dataSource;
    }

    @Override
    public void setDataSource(PlayerConfig factory) {

    }

    @Override
    public void pause() {
        if (exoPlayer == null) return;
        if (exoPlayer.isCommandAvailable(1)) {
            exoPlayer.pause();
            notifyPlayerStatus(4);
            if (debug) PlayerLog.info("pause");
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void setPlayerCallback(KIoTPlayer.PlayerCallback callback) {
        this.playerCallback = callback;
    }

    @Override
    public void stop() {
        // Stopping keeps the player, which returns to IDLE, so a later stopRecording prepares it
        // again. Status 5 is sent.
        if (exoPlayer != null) {
            exoPlayer.stop();
            notifyPlayerStatus(5);
            if (debug) PlayerLog.info("stop");
        }
    }


    @Override
    public long getCurrentPosition2() {
        if (exoPlayer != null) {
            // Returns the media duration from the player, or 0 without a player.
            return exoPlayer.getDuration();
        }
        return 0L;
    }

    @Override
    public void takeSnapshot(String filePath, KIoTPlayer.SnapshotCallback snapshotCb) {
        KPlayerView v = getViewFromRef();
        // The callback code is -1 when no view is attached or the snapshot yields no bitmap, and 0
        // otherwise; the requested path is passed back either way.
        Bitmap bmp = v != null ? v.snapshot(filePath) : null;
        if (snapshotCb != null) {
            int code = bmp == null ? -1 : 0;
            snapshotCb.onSnapshot(code, filePath, bmp);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }


    @Override
    public void stopRecording() {
        // Plays the source set by setStatusListener; a null or empty text only logs an error.
        final String dataSource = source != null ? source.text : null;
        if (TextUtils.isEmpty(dataSource)) {
            PlayerLog.error("play url is null");
            return;
        }

        if (exoPlayer == null) {
            // On the first call, initPlayer builds and prepares a player with playWhenReady set,
            // so playback starts without play(). Failures are logged, not thrown.
            try {
                initPlayer(dataSource);
                PlayerLog.info("play " + dataSource);
            } catch (Exception e) {
                e.printStackTrace();
                PlayerLog.error("play error: " + e.getMessage());
            }
        } else {
            try {
                // For an existing player, IDLE (after stop) is prepared again, and ENDED is
                // rewound to the default position with seekToDefault set to hide that seek. Any
                // exception in this branch is discarded.
                seekToDefault = false;
                int playerState = exoPlayer.getPlaybackState();
                if (playerState == 1 && exoPlayer.isCommandAvailable(2)) {
                    exoPlayer.prepare();
                    PlayerLog.info("prepare");
                } else if (playerState == 4 && exoPlayer.isCommandAvailable(4)) {
                    seekToDefault = true;
                    exoPlayer.seekToDefaultPosition();
                    PlayerLog.info("seekToDefaultPosition");
                }
                // Status 2 is sent only when the player reports command 1 available and play is
                // issued.
                if (exoPlayer.isCommandAvailable(1)) {
                    exoPlayer.play();
                    notifyPlayerStatus(2);
                    PlayerLog.info("play");
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void setSpeed(float speed) {
        // Speeds that are zero, negative or NaN are ignored, because !(speed > 0) is true for all
        // of them. With no player, the value is not stored either.
        if (exoPlayer == null || !(speed > 0)) return;
        this.playbackSpeed = speed;
        // Pitch stays at 1.0 while the speed changes.
        PlaybackParameters playbackParameters = new PlaybackParameters(playbackSpeed, 1.0f);
        exoPlayer.setPlaybackParameters(playbackParameters);
    }

    // ========================= PlayerView 注入 =========================
    @Override
    public void setPlayerView(KPlayerView view) {
        // A null view leaves any previous reference in place. A non-null view replaces it and is
        // held weakly, so getViewFromRef may later return null.
        if (view == null) return;
        this.viewRef = new java.lang.ref.WeakReference<>(view);
        try {
            // Routes this view's surface events to surfaceListener; a failure to register is
            // ignored, and only the weak reference remains.
            view.setSurfaceListener(surfaceListener);
        } catch (Exception ignore) { }
    }

    @Override
    public void attachView(KPlayerView view, int displayMode, int scaleType) {
        if (view != null) {
            // The display mode is applied before the view becomes the adapter's target.
            view.setDisplayMode(displayMode, scaleType);
        }
        setPlayerView(view);
    }

    public final void notifyPlayerStatus(int status) {
        if (playerCallback != null) {
            playerCallback.onPlayerStatus(status);
        }
    }


    /**
     * Blocks the calling thread; a non-positive time returns at once.
     */
    public final void sleepWithRetry(long time) {
        if (time <= 0) {
            return;
        }
        long st = System.currentTimeMillis();
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            long end = System.currentTimeMillis();
            // 被中断时按已经过的时长再睡一次
            long s = end - st;
            // Example: if interrupted 25 ms into a 30 ms sleep, it sleeps another 25 ms; if
            // interrupted after 8 ms, it returns.
            if (s > 0x0a) {
                sleepWithRetry(s);
            }
        }
    }

    @Override
    public void release() {
        // Stops, releases and drops the player so the next stopRecording builds a fresh one. The
        // track selector, load control, surface and callbacks are kept, and status 0 is sent
        // afterwards.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        resetAll();
        notifyPlayerStatus(0);
    }

    /**
     * 准备播放源 - 设置并准备播放内容
     * @param source 媒体资源地址
     */
    public final void prepareSource(String source) {
        // Requires a built player and a non-null source. A URL containing ".m3u8?" or ending in
        // ".m3u8" is played through an HLS source over DefaultHttpDataSource; any other URL goes
        // in as a plain media item.
        LiveConfigHolder mediaItem = LiveConfigHolder.fromUri(Uri.parse(source));
        if (source.contains(".m3u8?") || source.endsWith(".m3u8")) {
            DefaultHttpDataSource.Factory defaultDataSourceFactory = new DefaultHttpDataSource.Factory();
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(defaultDataSourceFactory);
            hlsFactory.f(true);
            HlsMediaSource mediaSource = hlsFactory.createMediaSource(mediaItem);
            exoPlayer.setMediaSource(mediaSource);
        } else {
            exoPlayer.setMediaItem(mediaItem);
        }
        // Resetting ended before prepare lets the next READY state post status 3 and event 103.
        ended = false;
        exoPlayer.prepare();
    }

    /**
     * 初始化播放器核心组件
     * @param dataSource 媒体资源地址
     */
    public final void initPlayer(String dataSource) {
        // 初始化轨道选择器
        if (trackSelector == null) {
            TrackSelector trackSelector = new TrackSelector(
                    appContext
            );
            this.trackSelector = trackSelector;
            trackSelector.k(2);
            trackSelector.j(true);
        }
        
        // 初始化加载控制
        if (loadControl == null) {
            this.loadControl = new LoadControl();
        }
        // 释放现有播放器实例
        if (exoPlayer != null) {
            if (exoPlayer.isPlaying())
                exoPlayer.stop();
            exoPlayer.release();
        }

        // 创建新的ExoPlayer实例
        ExoPlayer.Builder builder = new ExoPlayer.Builder(appContext, trackSelector);
        // The player runs on the calling thread's looper, which is where playerListener is called;
        // its callback work is posted to mainHandler.
        builder.setLooper(Looper.myLooper());
        builder.setLoadControl(loadControl);
        exoPlayer = builder.build();
        // Play-when-ready makes the prepare in prepareSource start playback once the player is
        // ready.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(playerListener);

        // 设置播放速度
        final float currentSpeed = playbackSpeed;
        // Carries a speed set on an earlier player over to this one.
        if (currentSpeed > 0) {
            setSpeed(currentSpeed);
        }

        // 设置渲染表面
        if (surface == null) {
            // 等待表面准备就绪，最多等待约300ms
            for (int i = 0; i < 10; i++) {
                // Without a surface yet, this polls up to 10 times with 30 ms sleeps, about 300 ms
                // on this thread. If none arrives, preparation continues and onSurfaceAvailable
                // attaches the surface later.
                if (surface != null) {
                    exoPlayer.setVideoSurface(surface);
                    break;
                }
                sleepWithRetry(30);
            }
        } else {
            exoPlayer.setVideoSurface(surface);
        }
        
        // 准备播放源
        prepareSource(dataSource);
        
        if (debug) {
            PlayerLog.debug("prepareAsync surface " + surface);
        }
    }


}
