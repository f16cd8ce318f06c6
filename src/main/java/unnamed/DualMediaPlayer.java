/*
 * Wraps a primary IjkMediaPlayer and an optional second IjkMediaPlayer behind KIoTPlayerControl,
 * and turns their native listener events into numeric events that reach a PlayerCallback on the
 * main thread. play() either resumes a paused on-demand stream or posts a PrepareTask to a
 * dedicated "KIPlayer" HandlerThread. That task builds options, recreates or resets the primary
 * player, waits briefly for a surface, sets the data source and prepares asynchronously, then
 * opens the second player for audio or second-player sources. Surface listeners on the attached
 * KPlayerView and its optional second view hand surfaces to the players and report first frames
 * and throttled progress. Seek position, start and first-frame flags, prepared flags and the
 * recording flag are shared across the work thread, listener callbacks and the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Surface;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Holds two players: player carries the main stream and secondPlayer an extra stream, such as
 * separate audio. Most client-facing events go through mainHandler, while player status changes go
 * out on the calling thread.
 */
public final class DualMediaPlayer
        implements KIoTPlayerControl {
    /**
     * True only after the native startRecord returned 0. It is cleared by stopRecord, resetState
     * and therefore release, so isRecording reflects the last successful start.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final Context context;
    /**
     * Backed by the "KIPlayer" HandlerThread started in the constructor. PrepareTask runs here, so
     * the blocking surface-wait sleeps never run on the UI thread.
     */
    public final Handler workHandler;
    /**
     * Its callback does nothing and returns false. The handler is only used for post and
     * postDelayed, so callback events and delayed starts run on the main looper.
     */
    public final Handler mainHandler;
    /**
     * Weak references let the view be collected while this player is still alive. The getters
     * return null once a view is gone.
     */
    public WeakReference<KPlayerView> viewRef;
    public WeakReference<KPlayerView> secondViewRef;
    public KIoTPlayer.RecordMp4Callback recordCallback;
    public KIoTPlayer.PlayerCallback playerCallback;
    public KIoTPlayer.ProgressCallback progressCallback;
    /**
     * Stored only when setSpeed receives a positive value while a player exists. PrepareTask
     * re-applies it to every freshly opened player.
     */
    public float speed;
    public Label2 playSource;
    public Surface surface;
    public PlayerOptions options;
    public IjkMediaPlayer player;
    public String recordPath;
    public KioDevice kioDevice;
    /**
     * Set on info code 3 (video rendering start) from the primary player and cleared by
     * resetFlags. The surface listener needs it to be true before it reports a first frame.
     */
    public volatile boolean playbackStarted;
    /**
     * Ensures event 107 fires once per playback. It is reset together with playbackStarted on
     * open, error, completion and release.
     */
    public volatile boolean firstFrameShown;
    /**
     * Position to resume from, maintained by pause and seekTo. play() resumes in place only when
     * this is above 0 and below the duration; stop, error, completion, startPlayback, release and
     * a changed source reset it to 0.
     */
    public long seekPosition = 0L;
    public long lastProgressTime;
    /**
     * Null means the client never called setMuted, and applyMute then leaves the volume untouched.
     * Otherwise the value is re-applied whenever a player reports audio rendering start.
     */
    public Boolean muted;
    /**
     * Milliseconds taken from the "start_video_delay" option in setConfig. A positive value makes
     * startPlayback start the primary player through startVideoTask after this delay.
     */
    public int startVideoDelay;
    /**
     * -1 means unset. applyOptions overwrites these four tuning values from the options. For audio
     * sources an unset frameSpeed becomes 1.2 and an unset audioFrameSpeed becomes 1.5.
     */
    public float frameSpeed = -1.0F;
    public int maxPacketNum = -1;
    public int audioMaxPacketNum = -1;
    public float audioFrameSpeed;
    public Surface secondSurface;
    public IjkMediaPlayer secondPlayer;
    /**
     * The PrepareTask still waiting in workHandler. A new play() removes it first, so only the
     * latest request runs.
     */
    public Runnable future;
    /**
     * Posted by startPlayback when startVideoDelay is positive. It does nothing if the player was
     * released meanwhile, and otherwise starts it and reports status 2 from the main thread.
     */
    public final Runnable startVideoTask = new Runnable() {
        @Override
        public void run() {
            if (DualMediaPlayer.this.player != null) {
                PlayerLog.info("START_VIDEO_DELAY " + DualMediaPlayer.this.startVideoDelay);
                DualMediaPlayer.this.player.start();
                DualMediaPlayer.this.notifyPlayerStatus(2);
            }
        }
    };
    public boolean debug;
    /**
     * Registered on the primary view by setPlayerView. It passes new surfaces to the player,
     * reports the first rendered frame as event 107 and sends progress for non-live sources.
     */
    public final KPlayerView.SurfaceListener surfaceListener = new KPlayerView.SurfaceListener() {
        public int width = 0;
        public int height = 0;

        @Override
        public void onSurfaceAvailable(Surface surface, int surfaceWidth, int surfaceHeight) {
            // The surface is stored even when no player exists yet, so the wait loop in
            // PrepareTask can pick it up once the player is created.
            DualMediaPlayer.this.surface = surface;
            if (DualMediaPlayer.this.player != null) {
                DualMediaPlayer.this.player.setSurface(surface);
            }
            if (DualMediaPlayer.this.debug) {
                PlayerLog.debug("surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int surfaceWidth, int surfaceHeight) {
            if (DualMediaPlayer.this.debug) {
                PlayerLog.debug("surfaceSizeChanged " + surfaceWidth + "*" + surfaceHeight);
            }
        }

        @Override
        public void onSurfaceUpdated(Surface surface) {
            if (DualMediaPlayer.this.playbackStarted) {
                if (!DualMediaPlayer.this.firstFrameShown) {
                    DualMediaPlayer.this.firstFrameShown = true;
                    if (DualMediaPlayer.this.player != null) {
                        // The size is read on the updating thread before posting, so the posted
                        // callback sends the values seen at that moment. With no player the
                        // previous values remain, starting at 0.
                        this.width = DualMediaPlayer.this.player.getVideoWidth();
                        this.height = DualMediaPlayer.this.player.getVideoHeight();
                    }

                    if (DualMediaPlayer.this.debug) {
                        PlayerLog.info("show first frame " + this.width + "*" + this.height);
                    }

                    DualMediaPlayer.this.mainHandler.post(() -> this.notifyFirstFrame());
                }
            }

            // progress is reported at most every 500 ms
            if (DualMediaPlayer.this.player != null && !DualMediaPlayer.this.isLiveSource()) {
                long now = System.currentTimeMillis();
                // Example: updates at 0, 300 and 600 ms after lastProgressTime was set at 0 post
                // progress at 0 and 600 only, because 300 is below the 500 ms step.
                if (now - DualMediaPlayer.this.lastProgressTime >= 500L) {
                    DualMediaPlayer.this.lastProgressTime = now;
                    DualMediaPlayer.this.mainHandler.post(() -> this.notifyProgress());
                }
            }

        }

        @Override
        public boolean onSurfaceDestroyed(Surface surface) {
            // Defers to the interface default, so the return value comes from
            // KPlayerView.SurfaceListener.
            return KPlayerView.SurfaceListener.super.onSurfaceDestroyed(surface);
        }

        // Runs on the main thread and reads the position when it runs, not when it was posted.
        private void notifyProgress() {
            if (DualMediaPlayer.this.player != null) {
                long position = DualMediaPlayer.this.player.getCurrentPosition();
                if (DualMediaPlayer.this.progressCallback != null) {
                    DualMediaPlayer.this.progressCallback.onPlayProgress(position);
                }
            }

        }

        private void notifyFirstFrame() {
            if (DualMediaPlayer.this.playerCallback != null) {
                DualMediaPlayer.this.playerCallback.onEvents(107, new int[]{this.width, this.height});
            }

        }
    };
    /**
     * Mirrors surfaceListener for the second view and second player. It uses the second set of
     * flags and event 207, and reports no progress.
     */
    public final KPlayerView.SurfaceListener secondSurfaceListener = new KPlayerView.SurfaceListener() {
        public int width = 0;
        public int height = 0;

        @Override
        public void onSurfaceAvailable(Surface surface, int surfaceWidth, int surfaceHeight) {
            DualMediaPlayer.this.secondSurface = surface;
            if (DualMediaPlayer.this.secondPlayer != null) {
                DualMediaPlayer.this.secondPlayer.setSurface(surface);
            }

            if (DualMediaPlayer.this.debug) {
                PlayerLog.debug("second surface available");
            }

        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int surfaceWidth, int surfaceHeight) {
            if (DualMediaPlayer.this.debug) {
                PlayerLog.debug("surfaceSizeChanged " + surfaceWidth + "*" + surfaceHeight);
            }

        }

        @Override
        public void onSurfaceUpdated(Surface surface) {
            // secondPlaybackStarted is only cleared here through resetSecondFlags. No line in this
            // class sets it to true, so this branch depends on other code setting it.
            if (DualMediaPlayer.this.secondPlaybackStarted) {
                if (!DualMediaPlayer.this.secondFrameShown) {
                    DualMediaPlayer.this.secondFrameShown = true;
                    if (DualMediaPlayer.this.secondPlayer != null) {
                        this.width = DualMediaPlayer.this.secondPlayer.getVideoWidth();
                        this.height = DualMediaPlayer.this.secondPlayer.getVideoHeight();
                    }

                    if (DualMediaPlayer.this.debug) {
                        PlayerLog.info("show first frame2 " + this.width + "*" + this.height);
                    }

                    DualMediaPlayer.this.mainHandler.post(() -> this.notifySecondFrame());
                }
            }

        }

        @Override
        public boolean onSurfaceDestroyed(Surface surface) {
            return KPlayerView.SurfaceListener.super.onSurfaceDestroyed(surface);
        }

        private void notifySecondFrame() {
            if (DualMediaPlayer.this.playerCallback != null) {
                DualMediaPlayer.this.playerCallback.onEvents(207, new int[]{this.width, this.height});
            }

        }
    };
    /**
     * The four flags below are shared by the surface listeners, player listeners and PrepareTask.
     */
    public volatile boolean secondPlaybackStarted;
    public volatile boolean secondFrameShown;
    /**
     * Each is set on the main thread when its player reports prepared, and both are cleared at the
     * start of PrepareTask. For audio sources, whichever flag is set second triggers
     * startPlayback, so both players start together.
     */
    public boolean firstPrepared;
    public boolean secondPrepared;

    /**
     * Keeps the application context rather than the given one. The debug flag comes from the app's
     * manifest flags and is also copied to the static DebugFlags.enabled.
     */
    public DualMediaPlayer(Context context, KPlayerView playerView) {
        this.context = context.getApplicationContext();
        this.setPlayerView(playerView);
        HandlerThread thread = new HandlerThread("KIPlayer");
        thread.start();
        this.workHandler = new Handler(thread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return false;
            }
        });
        this.debug = isDebuggable(this.context);
        DebugFlags.enabled = this.debug;
    }

    public DualMediaPlayer(Context context) {
        this(context, (KPlayerView)null);
    }

    /**
     * Returns false when getApplicationInfo is null. Otherwise it tests bit 2 of the flags.
     */
    public static boolean isDebuggable(Context context) {
        // ApplicationInfo.FLAG_DEBUGGABLE
        return context.getApplicationInfo() != null && (0 != (context.getApplicationInfo().flags & 2));
    }

    public final KPlayerView getFirstView() {
        return this.viewRef != null ? (KPlayerView)this.viewRef.get() : null;
    }

    public final KPlayerView getSecondView() {
        return this.secondViewRef != null ? (KPlayerView)this.secondViewRef.get() : null;
    }

    /**
     * Decided by MediaScanner.isLiveUrl on the current source text. Live sources get no progress
     * or buffering events and are never resumed from seekPosition.
     */
    public final boolean isLiveSource() {
        return this.playSource != null && MediaScanner.isLiveUrl(this.playSource.text);
    }

    public final void sleep(long millis) {
        if (millis > 0L) {
            long start = System.currentTimeMillis();

            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // on interruption, sleeps again for the time already elapsed
                long elapsed = System.currentTimeMillis() - start;
                // The re-sleep lasts as long as the time already slept, not the time remaining.
                // Example: sleep(30) interrupted after 20 ms sleeps 20 ms more, about 40 ms in
                // total, while an interruption at 5 ms ends the call at once.
                if (elapsed > 10L) {
                    this.sleep(elapsed);
                }
            }
        }

    }

    public final void buildOptions(String url) {
        if (this.options == null) {
            if (!this.isSupportedScheme(url)) {
                this.options = PlayerOptions.createLiveDefault();
            } else {
                this.options = PlayerOptions.createDefault(true, false);
            }
        } else if (!TextUtils.isEmpty(url) && this.isSupportedScheme(url)) {
            if (!this.options.isLive()) {
                return;
            }

            this.options = PlayerOptions.createDefault(true, false);
        }

    }

    /**
     * An empty or null URL counts as supported. Only the three schemes file, content and
     * android.resource match.
     */
    public final boolean isSupportedScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        } else {
            Uri uri = Uri.parse(url);
            return Objects.equals(uri.getScheme(), "file") || Objects.equals(uri.getScheme(), "content") || Objects.equals(uri.getScheme(), "android.resource");
        }
    }

    public final void resetFlags() {
        this.firstFrameShown = false;
        this.playbackStarted = false;
    }

    public final void resetSecondFlags() {
        this.secondFrameShown = false;
        this.secondPlaybackStarted = false;
    }

    /**
     * For local or empty URLs the existing primary player is reused and state is reset. Any other
     * URL triggers a full release, which also frees the second player and reports status 0,
     * followed by a new player. reset() runs before options and listeners are applied, so they
     * land on the player in its reset state.
     */
    public final void openSource(String url) {
        if (this.isSupportedScheme(url)) {
            if (this.player == null) {
                this.player = this.createPlayer();
            }

            this.resetState();
        } else {
            this.release();
            this.player = this.createPlayer();
        }

        this.player.reset();
        this.applyOptions(this.player);
        this.attachListeners();
    }

    /**
     * Removes every pending runnable and message on workHandler, including a queued PrepareTask. A
     * task that is already running is not stopped.
     */
    public final void resetState() {
        this.recording.set(false);
        this.resetFlags();
        this.resetSecondFlags();
        this.workHandler.removeCallbacksAndMessages((Object)null);
    }

    /**
     * Needs a non-empty url and otherwise does nothing. Any previous second player is stopped and
     * released before a new one is created. For audio sources the primary's options are copied
     * with changes, and the audio frame speed and packet limit are applied. Other sources get the
     * plain options through applyOptions.
     */
    public final void openSecondPlayer(SecondPlayerSource secondPlayerSource) {
        String url = secondPlayerSource.url;
        if (!TextUtils.isEmpty(url)) {
            if (this.secondPlayer != null) {
                this.secondPlayer.stop();
                this.secondPlayer.release();
            }

            this.secondPlayer = this.createPlayer();
            this.secondPlayer.reset();
            if (this.isAudioSource(secondPlayerSource)) {
                // Categories 1 to 4 are read in order, and a missing category map is skipped.
                for (int category = 1; category <= 4; category++) {
                    HashMap<String, Object> categoryOptions = this.options.optionsByCategory.get(category);
                    if (categoryOptions != null) {
                        for (Map.Entry<String, Object> entry : categoryOptions.entrySet()) {
                            Object value = entry.getValue();
                            String key = entry.getKey();
                            // Rewrites each option for the second player: "an" and
                            // "skip_loop_filter" are dropped, "iformat" is forced to "flv", and an
                            // "audio_" prefix is stripped. Example: audio_probesize=4096 is set as
                            // probesize=4096.
                            if (!key.equals("an") && !key.equals("skip_loop_filter")) {
                                if (key.equals("iformat")) {
                                    value = "flv";
                                }

                                if (key.startsWith("audio_")) {
                                    key = key.replace("audio_", "");
                                }

                                if (value instanceof String) {
                                    this.secondPlayer.setOption(category, key, (String)value);
                                } else {
                                    this.secondPlayer.setOption(category, key, (Long)value);
                                }
                            }
                        }
                    }
                }

                // applyOptions leaves -1 when the option is absent, which becomes 1.5 here. A
                // value of exactly 0 leaves the frame speed unset.
                if (this.audioFrameSpeed < 0.0F) {
                    this.audioFrameSpeed = 1.5F;
                }

                if (this.audioFrameSpeed > 0.0F) {
                    this.secondPlayer.setFrameSpeed(this.audioFrameSpeed);
                    PlayerLog.info("audioFrameSpeed " + this.audioFrameSpeed);
                }

                if (this.audioMaxPacketNum > 0) {
                    this.secondPlayer.setMaxPacketNum(this.audioMaxPacketNum);
                    PlayerLog.info("audioMaxPacketNum " + this.audioMaxPacketNum);
                }

                PlayerLog.info("maxPacketNum " + this.maxPacketNum + "," + this.audioMaxPacketNum);
                PlayerLog.info("frameSpeed " + this.frameSpeed + "," + this.audioFrameSpeed);
            } else {
                this.applyOptions(this.secondPlayer);
            }

            int attempts = 0;

            while(true) {
                // waits up to 10 x 30 ms for the second surface
                if (attempts < 10) {
                    // The loop runs through only once. After 10 failed checks, about 300 ms on the
                    // work thread, it goes on without setting a surface, and a surface arriving
                    // later is attached by secondSurfaceListener.
                    if (this.secondSurface == null) {
                        this.sleep(30L);
                        ++attempts;
                        continue;
                    }

                    if (this.secondPlayer != null) {
                        this.secondPlayer.setSurface(this.secondSurface);
                    }
                }

                if (this.debug) {
                    PlayerLog.debug("second player surface " + this.secondSurface);
                }

                if (this.secondPlayer == null) {
                    PlayerLog.error("second player null");
                    return;
                }

                // Info codes 3 and 10002 are IMediaPlayer's video and audio rendering start. They
                // become events 205 and 204 on the main thread, and the return value false keeps
                // the info unhandled.
                this.secondPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
                        if (3 == what) {
                            DualMediaPlayer.this.mainHandler.post(() -> this.notifySecondRenderStart());
                        } else if (10002 == what) {
                            DualMediaPlayer.this.mainHandler.post(() -> this.notifySecondAudioRenderingStart());
                        }

                        if (DualMediaPlayer.this.debug) {
                            PlayerLog.debug("onInfo2=" + what + " " + extra);
                        }

                        return false;
                    }

                    @Override
                    public boolean onInfoSEI(IMediaPlayer mediaPlayer, int what, int extra, String sei) {
                        return false;
                    }

                    private void notifySecondRenderStart() {
                        if (DualMediaPlayer.this.playerCallback != null) {
                            DualMediaPlayer.this.playerCallback.onEvents(205, 0);
                        }

                    }

                    private void notifySecondAudioRenderingStart() {
                        // Re-applies the last setMuted choice now that audio output exists, so a
                        // mute set before playback takes effect.
                        DualMediaPlayer.this.applyMute(DualMediaPlayer.this.muted, DualMediaPlayer.this.secondPlayer);
                        if (DualMediaPlayer.this.playerCallback != null) {
                            DualMediaPlayer.this.playerCallback.onEvents(204, 0);
                        }

                    }
                });
                this.secondPlayer.setOnCompletionListener(mediaPlayer -> this.onSecondCompletion(mediaPlayer));
                this.secondPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mediaPlayer) {
                        // The flag change and start check run on the main thread, the same thread
                        // as onFirstStarted, so the two prepared flags are read and written in
                        // order.
                        DualMediaPlayer.this.mainHandler.post(() -> this.startSecondIfReady());
                    }

                    private void startSecondIfReady() {
                        DualMediaPlayer.this.secondPrepared = true;
                        // Checks the current playSource rather than the source this player was
                        // opened for. Non-audio second sources never start the players from here.
                        if (DualMediaPlayer.this.isAudioSource(DualMediaPlayer.this.playSource) && DualMediaPlayer.this.firstPrepared) {
                            PlayerLog.info("start second");
                            DualMediaPlayer.this.startPlayback();
                        }

                    }
                });
                this.secondPlayer.setOnErrorListener((mediaPlayer, what, extra) -> this.onSecondError(mediaPlayer, what, extra));
                this.secondPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                    public int width = 0;
                    public int height = 0;

                    @Override
                    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int videoWidth, int videoHeight, int sarNum, int sarDen) {
                        if (DualMediaPlayer.this.debug) {
                            PlayerLog.debug("onVideoSizeChanged2 width=" + videoWidth + " height=" + videoHeight + " sar_num=" + sarNum + " sar_den=" + sarDen);
                        }

                        // Width and height are saved even if no view exists, so repeated reports
                        // of the same size are ignored. Layout and event 201 are posted only for
                        // positive sizes with a live second view.
                        if (this.width != videoWidth || this.height != videoHeight) {
                            this.width = videoWidth;
                            this.height = videoHeight;
                            KPlayerView view = DualMediaPlayer.this.getSecondView();
                            if (view != null && videoWidth > 0 && videoHeight > 0) {
                                DualMediaPlayer.this.mainHandler.post(() -> applyVideoSize(view, videoWidth, videoHeight));
                                DualMediaPlayer.this.mainHandler.post(() -> this.notifySecondVideoSize(videoWidth, videoHeight));
                            }
                        }

                    }

                    private void notifySecondVideoSize(int videoWidth, int videoHeight) {
                        if (DualMediaPlayer.this.playerCallback != null) {
                            DualMediaPlayer.this.playerCallback.onEvents(201, new int[]{videoWidth, videoHeight});
                        }

                    }

                    private void applyVideoSize(KPlayerView view, int videoWidth, int videoHeight) {
                        view.notifyLayoutChanged(videoWidth, videoHeight);
                    }
                });

                // A failure in setDataSource or prepareAsync is only logged, and start() below is
                // still called.
                try {
                    this.secondPlayer.setDataSource(url);
                    this.secondPlayer.prepareAsync();
                    PlayerLog.info("play2 " + url);
                } catch (Exception e) {
                    PlayerLog.error("play2 error: " + e.getMessage());
                }

                this.secondPlayer.start();
                return;
            }
        }
    }

    /**
     * Reads four tuning values and removes them so they are not passed to the player as plain
     * options. A later call on the same options object therefore reads the defaults again.
     * Example: framespeed=2.0 gives frameSpeed 2.0 on the first open and -1 on the next, unless
     * options are rebuilt.
     */
    public final void applyOptions(IjkMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            this.frameSpeed = this.options.getFloatOption("framespeed", -1.0F);
            this.audioFrameSpeed = this.options.getFloatOption("audio_framespeed", -1.0F);
            this.maxPacketNum = this.options.getIntOption("maxPacketNum", -1);
            this.audioMaxPacketNum = this.options.getIntOption("audio_maxPacketNum", -1);
            this.options.removeOption("framespeed");
            this.options.removeOption("audio_framespeed");
            this.options.removeOption("maxPacketNum");
            this.options.removeOption("audio_maxPacketNum");
            // Flagged options drop the player's own start-on-prepared and set frame drop to 0.
            // startOnPrepared then starts playback 100 ms after prepared.
            if (this.options.flagged) {
                this.options.removeOption("start-on-prepared");
                this.options.setFrameDrop(0L);
            }

            PlayerLog.info("playerOption=" + this.options.type);

            for(int category = 1; category <= 4; ++category) {
                HashMap<String, Object> categoryOptions = this.options.optionsByCategory.get(category);
                if (categoryOptions != null) {
                    for (Map.Entry<String, Object> entry : categoryOptions.entrySet()) {
                        // For audio sources, keys beginning with "audio_" are kept off the primary
                        // player, because openSecondPlayer passes them to the second player
                        // without the prefix.
                        if (!this.isAudioSource(this.playSource) || !entry.getKey().startsWith("audio_")) {
                            Object value = entry.getValue();
                            if (value instanceof String) {
                                mediaPlayer.setOption(category, entry.getKey(), (String)value);
                            } else {
                                // Non-String values are treated as Long.
                                mediaPlayer.setOption(category, entry.getKey(), (Long)value);
                            }

                            if (this.debug) {
                                PlayerLog.info(this.options.type + "-category" + category + ":" + entry.getKey() + "=" + entry.getValue());
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the posted events. Codes used in this
     * class: 0 release, 2 start, 3 prepared, 4 pause, 5 stop, 6 completion, 7 error.
     */
    public final void notifyPlayerStatus(int status) {
        if (this.playerCallback != null) {
            this.playerCallback.onPlayerStatus(status);
        }

    }

    /**
     * Connects the primary player's listeners. Each one hands work to the main thread, where it
     * becomes one of events 99 to 108 or a status change.
     */
    public final void attachListeners() {
        if (this.player != null) {
            this.player.setOnCompletionListener(mediaPlayer -> this.onFirstCompletion(mediaPlayer));
            this.player.setOnPreparedListener(mediaPlayer -> this.onFirstPrepared(mediaPlayer));
            this.player.setOnErrorListener((mediaPlayer, what, extra) -> this.onFirstError(mediaPlayer, what, extra));
            this.player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
                    if (3 == what) {
                        // The flag is set on the listener thread before posting, so the next
                        // surface update can already report the first frame.
                        DualMediaPlayer.this.playbackStarted = true;
                        DualMediaPlayer.this.mainHandler.post(() -> this.notifyRenderStart());
                    } else if (10002 == what) {
                        DualMediaPlayer.this.mainHandler.post(() -> this.notifyAudioRenderingStart());
                    } else {
                        // Any other info code is sent as event 100 with the code as its value.
                        DualMediaPlayer.this.mainHandler.post(() -> this.notifyInfo(what));
                    }

                    if (DualMediaPlayer.this.debug) {
                        PlayerLog.debug("onInfo=" + what + " " + extra);
                    }

                    return false;
                }

                @Override
                public boolean onInfoSEI(IMediaPlayer mediaPlayer, int what, int extra, String sei) {
                    return false;
                }

                private void notifyAudioRenderingStart() {
                    DualMediaPlayer.this.applyMute(DualMediaPlayer.this.muted, DualMediaPlayer.this.player);
                    if (DualMediaPlayer.this.playerCallback != null) {
                        DualMediaPlayer.this.playerCallback.onEvents(104, 0);
                    }

                }

                private void notifyRenderStart() {
                    if (DualMediaPlayer.this.playerCallback != null) {
                        DualMediaPlayer.this.playerCallback.onEvents(105, 0);
                    }

                }

                private void notifyInfo(int what) {
                    if (DualMediaPlayer.this.playerCallback != null) {
                        DualMediaPlayer.this.playerCallback.onEvents(100, what);
                    }

                }
            });
            this.player.setOnSeekCompleteListener(mediaPlayer -> this.onSeekComplete(mediaPlayer));
            this.player.setOnBufferingUpdateListener((mediaPlayer, percent) -> this.onFirstBufferingUpdate(mediaPlayer, percent));
            this.player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                public int width = 0;
                public int height = 0;

                @Override
                public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int videoWidth, int videoHeight, int sarNum, int sarDen) {
                    if (DualMediaPlayer.this.debug) {
                        PlayerLog.debug("onVideoSizeChanged width=" + videoWidth + " height=" + videoHeight + " sar_num=" + sarNum + " sar_den=" + sarDen);
                    }

                    // Reports only real size changes. Event 101 and the view layout follow only
                    // for positive sizes.
                    if (this.width != videoWidth || this.height != videoHeight) {
                        this.width = videoWidth;
                        this.height = videoHeight;
                        DualMediaPlayer.this.mainHandler.post(() -> this.notifyVideoSize(videoWidth, videoHeight));
                    }

                }

                private void notifyVideoSize(int videoWidth, int videoHeight) {
                    if (videoWidth > 0 && videoHeight > 0) {
                        KPlayerView view = DualMediaPlayer.this.getFirstView();
                        if (view != null) {
                            view.notifyLayoutChanged(videoWidth, videoHeight);
                        }

                        if (DualMediaPlayer.this.playerCallback != null) {
                            DualMediaPlayer.this.playerCallback.onEvents(101, new int[]{videoWidth, videoHeight});
                        }

                    }
                }
            });
        }
    }

    /**
     * Logs and posts the buffering percent. notifyBuffering drops it for live sources.
     */
    private void onFirstBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {
        if (this.debug) {
            PlayerLog.debug("onBufferingUpdate=" + percent);
        }

        this.mainHandler.post(() -> this.notifyBuffering(percent));
    }

    private void notifyBuffering(int percent) {
        // The live check runs when the post runs, so it uses the source current at that moment.
        if (this.playerCallback != null && !this.isLiveSource()) {
            this.playerCallback.onEvents(102, percent);
        }

    }

    private void onSeekComplete(IMediaPlayer mediaPlayer) {
        if (this.debug) {
            PlayerLog.debug("onSeekComplete=" + Thread.currentThread().getName());
        }

        // The seek completion becomes event 106 on the main thread.
        this.mainHandler.post(() -> this.notifySeekComplete());
    }

    private void notifySeekComplete() {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(106, 0);
        }

    }

    /**
     * Clears the resume position and first-frame flags and reports status 7 at once, then posts
     * event 99 with the error code. Returning false leaves the error unhandled for the player.
     */
    private boolean onFirstError(IMediaPlayer mediaPlayer, int what, int extra) {
        this.seekPosition = 0L;
        this.resetFlags();
        this.notifyPlayerStatus(7);
        if (this.debug) {
            PlayerLog.debug("onError=" + what + " " + extra);
        }

        this.mainHandler.post(() -> this.notifyError(what));
        return false;
    }

    private void notifyError(int what) {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(99, what);
        }

    }

    /**
     * Reports status 3 at once, posts onFirstStarted, and posts startOnPrepared after 100 ms. The
     * delay lets onFirstStarted run before a flagged start.
     */
    private void onFirstPrepared(IMediaPlayer mediaPlayer) {
        this.notifyPlayerStatus(3);
        this.mainHandler.post(() -> this.onFirstStarted());
        this.mainHandler.postDelayed(() -> this.startOnPrepared(), 100L);
        if (this.debug) {
            PlayerLog.debug("onPrepared " + mediaPlayer.getVideoWidth() + "*" + mediaPlayer.getVideoHeight());
        }

    }

    /**
     * Only flagged options start here. Otherwise PrepareTask or the prepared-flag pairing starts
     * playback.
     */
    private void startOnPrepared() {
        if (this.options.flagged) {
            PlayerLog.info("recordOnPrepared");
            this.startPlayback();
        }

    }

    /**
     * Resets state, reports status 6, then posts event 108 and a last progress equal to the
     * duration, so the progress bar ends at the full length.
     */
    private void onFirstCompletion(IMediaPlayer mediaPlayer) {
        this.seekPosition = 0L;
        this.notifyPlayerStatus(6);
        this.resetFlags();
        this.mainHandler.post(() -> this.notifyDurationProgress());
        if (this.debug) {
            PlayerLog.debug("onCompletion=" + Thread.currentThread().getName());
        }

    }

    private void notifyDurationProgress() {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(108, 0);
        }

        if (this.player != null && !this.isLiveSource()) {
            long duration = this.player.getDuration();
            KIoTPlayer.ProgressCallback callback = this.progressCallback;
            if (callback != null) {
                callback.onPlayProgress(duration);
            }
        }

    }

    /**
     * Only the second player's flags are reset. The primary keeps playing and the client gets
     * event 299 with the error code.
     */
    private boolean onSecondError(IMediaPlayer mediaPlayer, int what, int extra) {
        this.resetSecondFlags();
        if (this.debug) {
            PlayerLog.debug("onError2=" + what + " " + extra);
        }

        this.mainHandler.post(() -> this.notifySecondError(what));
        return false;
    }

    private void notifySecondError(int what) {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(299, what);
        }

    }

    /**
     * The second player's completion becomes event 208 on the main thread.
     */
    private void onSecondCompletion(IMediaPlayer mediaPlayer) {
        this.resetSecondFlags();
        this.mainHandler.post(() -> this.notifySecondCompletion());
    }

    /**
     * Sends event 103, marks the primary prepared, and for audio sources starts both players if
     * the second is already prepared. Example: if the second player was prepared first, this call
     * starts playback; otherwise startSecondIfReady will.
     */
    private void onFirstStarted() {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(103, 0);
        }

        this.firstPrepared = true;
        if (this.isAudioSource(this.playSource) && this.secondPrepared) {
            PlayerLog.info("start first");
            this.startPlayback();
        }

    }

    private void notifySecondCompletion() {
        if (this.playerCallback != null) {
            this.playerCallback.onEvents(208, 0);
        }

    }

    /**
     * With a start delay the primary starts later through startVideoTask, while the second player
     * starts at once. seekPosition is cleared right away in both cases, and startPlayback can run
     * more than once per prepare.
     */
    public final void startPlayback() {
        if (this.player != null) {
            if (this.debug) {
                PlayerLog.info("start");
            }

            if (this.startVideoDelay > 0) {
                this.mainHandler.postDelayed(this.startVideoTask, (long)this.startVideoDelay);
            } else {
                this.player.start();
                this.notifyPlayerStatus(2);
            }

            this.seekPosition = 0L;
        }

        if (this.secondPlayer != null) {
            this.secondPlayer.start();
        }

    }

    /**
     * True only for SecondPlayerSource instances.
     */
    public final boolean isSecondSourceType(Label2 source) {
        return source instanceof SecondPlayerSource;
    }

    public final boolean isAudioSource(Label2 source) {
        return source instanceof AudioSource;
    }

    /**
     * Every player, primary or second, comes from here, with native logging tied to the debug
     * flag.
     */
    public final IjkMediaPlayer createPlayer() {
        IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setLogEnabled(this.debug);
        return mediaPlayer;
    }

    /**
     * Negative positions and calls without a player are ignored. The target is kept so play() can
     * resume near it.
     */
    @Override
    public void seekTo(long position) {
        if (this.player != null && position >= 0L) {
            this.seekPosition = position;
            this.player.seekTo(position);
        }
    }

    @Override
    public void setProgressCallback(KIoTPlayer.ProgressCallback callback) {
        this.progressCallback = callback;
    }

    /**
     * The choice is stored for re-application at audio rendering start, and applied to both
     * players at once.
     */
    @Override
    public void setMuted(boolean mute) {
        this.muted = mute;
        this.applyMute(mute, this.player);
        this.applyMute(mute, this.secondPlayer);
    }

    @Override
    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * Does nothing when mute is null or the player is null. Unmute sets the player volume to the
     * raw music-stream index, stream 3. Example: index 8 gives setVolume(8, 8), and index 0 falls
     * back to 1.0.
     */
    public final void applyMute(Boolean mute, IjkMediaPlayer mediaPlayer) {
        if (mute != null) {
            if (mediaPlayer != null) {
                // Only affects the log text: "2" marks the second player.
                String suffix = mediaPlayer == this.secondPlayer ? "2" : "";
                if (mute) {
                    mediaPlayer.setVolume(0.0F, 0.0F);
                    PlayerLog.logFormat("muted%s", suffix);
                } else {
                    AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
                    float volume = (float)audioManager.getStreamVolume(3);
                    mediaPlayer.setVolume(volume, volume);
                    PlayerLog.logFormat("unmuted%s %f", suffix, volume);
                    if (volume == 0.0F) {
                        PlayerLog.error("try unmuted");
                        mediaPlayer.setVolume(1.0F, 1.0F);
                    }
                }
            }

        }
    }

    /**
     * Builds options for an mpjpeg stream with audio off ("an" = 1), hardware decoding, one
     * decoding thread and a small probe of 51200 bytes and 100 analysis duration, then opens the
     * primary player. The removal of "mediacodec-all-videos" happens before the other settings.
     */
    public final void setupSource(String source) {
        this.buildOptions(source);
        this.options.removeOption("mediacodec-all-videos");
        this.options.setCodecString("iformat", "mpjpeg");
        this.options.setCodecLong("an", 1L);
        this.options.setCodecLong("mediacodec", 1L);
        this.options.setFrameLong("threads", 1L);
        this.options.setFormatLong("analyzemaxduration", 100L);
        this.options.setFormatLong("probesize", 51200L);
        this.openSource(source);
    }

    /**
     * Chooses the data source by URI scheme. android.resource goes through UriDataSourceFactory,
     * content through a file descriptor, file through a FileInputStream descriptor, and kio, or an
     * empty source while kioDevice is set, through KioMediaDataSource. Any other value is passed
     * to the player as a string.
     */
    public final void setPlayerDataSource(IjkMediaPlayer mediaPlayer, String source) throws IOException {
        if (mediaPlayer != null) {
            IMediaDataSource dataSource;
            if (!TextUtils.isEmpty(source)) {
                Uri uri = Uri.parse(source);
                String scheme = uri.getScheme();
                if (Objects.equals(scheme, "android.resource")) {
                    dataSource = UriDataSourceFactory.create(this.context, uri);
                    mediaPlayer.setDataSource(dataSource);
                    return;
                }

                if (Objects.equals(scheme, "content")) {
                    // Errors opening the content URI are printed and swallowed. The method still
                    // returns, leaving the player without a data source.
                    try (ParcelFileDescriptor pfd = this.context.getContentResolver().openFileDescriptor(uri, "r")) {
                        mediaPlayer.setDataSource(pfd.getFileDescriptor());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return;
                }

                if (Objects.equals(scheme, "file")) {
                    File file = new File(uri.getPath());

                    // An IOException from opening the file propagates to the caller. In
                    // PrepareTask it is logged and preparation is skipped.
                    try (FileInputStream stream = new FileInputStream(file)) {
                        mediaPlayer.setDataSource(stream.getFD());
                        return;
                    }
                }

                if (Objects.equals(scheme, "kio")) {
                    dataSource = new KioMediaDataSource(this.kioDevice);
                    mediaPlayer.setDataSource(dataSource);
                    return;
                }
            } else if (this.kioDevice != null) {
                dataSource = new KioMediaDataSource(this.kioDevice);
                mediaPlayer.setDataSource(dataSource);
                return;
            }

            // Reached for other schemes such as http or rtsp, and for an empty source without
            // kioDevice.
            mediaPlayer.setDataSource(source);
        }
    }

    @Override
    public long getDuration() {
        return this.player != null ? this.player.getDuration() : 0L;
    }

    /**
     * The source must be non-null. A change of text resets seekPosition so play() does not resume
     * the old position on the new stream.
     */
    @Override
    public void setSource(Label2 source) {
        if (this.playSource != null && !Objects.equals(this.playSource.text, source.text)) {
            this.seekPosition = 0L;
        }

        this.playSource = source;
    }

    /**
     * The position is saved and status 4 reported only if the primary was playing. The second
     * player is paused either way.
     */
    @Override
    public void pause() {
        if (this.player == null) {
            return;
        }
        if (this.player.isPlaying()) {
            this.player.pause();
            this.seekPosition = this.getCurrentPosition();
            this.notifyPlayerStatus(4);
            if (this.debug) {
                PlayerLog.info("pause " + this.seekPosition);
            }
        }

        if (this.secondPlayer != null) {
            this.secondPlayer.pause();
        }

    }

    /**
     * Native result 0 means success. On failure the recording is stopped, an existing file is only
     * marked for deletion at VM exit, and the callback gets -1 with the path. The callback and
     * path are kept even when recording fails.
     */
    @Override
    public void startRecord(String path, KIoTPlayer.RecordMp4Callback callback) {
        if (this.player != null && !TextUtils.isEmpty(path)) {
            this.recordPath = path;
            this.recordCallback = callback;
            int result = this.player.startRecord(path);
            this.recording.set(result == 0);
            if (result != 0) {
                int stopResult = this.player.stopRecord();
                PlayerLog.error("record error, stop " + stopResult);
                File file = new File(path);
                if (file.exists()) {
                    file.deleteOnExit();
                }

                if (this.recordCallback != null) {
                    this.recordCallback.onRecordMp4(-1, path);
                }
            }

            PlayerLog.info("startRecordMp4 " + result);
        }

    }

    @Override
    public void stopRecord() {
        // Does nothing unless a recording started successfully. The flag is cleared before the
        // native stop, and the callback gets the native result and the saved path.
        if (this.recording.get()) {
            this.recording.set(false);
            if (this.player != null) {
                int result = this.player.stopRecord();
                if (this.recordCallback != null) {
                    this.recordCallback.onRecordMp4(result, this.recordPath);
                }

                PlayerLog.info("stopRecordMp4 " + result + ", path=" + this.recordPath);
            }
        }

    }

    @Override
    public void setPlayerCallback(KIoTPlayer.PlayerCallback callback) {
        this.playerCallback = callback;
    }

    /**
     * Reports status 5 and clears the resume position, so the next play() reopens the source.
     */
    @Override
    public void stop() {
        if (this.player != null) {
            this.player.stop();
            this.notifyPlayerStatus(5);
            this.seekPosition = 0L;
            if (this.debug) {
                PlayerLog.info("stop");
            }
        }

        if (this.secondPlayer != null) {
            this.secondPlayer.stop();
        }

    }

    /**
     * Replaces the current options with the config's object. start_video_delay is read, defaulting
     * to 0, and removed so it is not passed to the player.
     */
    @Override
    public void setConfig(PlayerConfig config) {
        this.options = config.options;
        this.startVideoDelay = this.options.getIntOption("start_video_delay", 0);
        this.options.removeOption("start_video_delay");
    }

    @Override
    public long getCurrentPosition() {
        return this.player != null ? this.player.getCurrentPosition() : 0L;
    }

    /**
     * Reports 0 with the bitmap when the primary view returns one, and -1 with a null bitmap
     * otherwise, including when no view is attached.
     */
    @Override
    public void takeSnapshot(String path, KIoTPlayer.SnapshotCallback callback) {
        KPlayerView view = this.getFirstView();
        Bitmap bitmap = null;
        if (view != null) {
            bitmap = view.snapshot(path);
        }

        if (callback != null) {
            callback.onSnapshot(bitmap != null ? 0 : -1, path, bitmap);
        }

    }

    /**
     * Only changes the primary player's volume.
     */
    @Override
    public void setVolume(float volume) {
        if (this.player != null) {
            this.player.setVolume(volume, volume);
        }

    }

    @Override
    public boolean isRecording() {
        return this.recording.get();
    }

    @Override
    public void play() {
        // playSource must have been set, because it is dereferenced here.
        if (TextUtils.isEmpty(this.playSource.text)) {
            PlayerLog.error("play url is null");
        } else {
            // resumes a paused stream from its position instead of reopening it
            if (this.player != null && this.seekPosition > 0L && this.seekPosition < this.player.getDuration() && !this.player.isPlaying() && !this.isLiveSource()) {
                // Example: paused at 12000 ms of a 60000 ms file, so seekPosition 12000 lies
                // within the duration and the player is not playing, and it simply starts again.
                this.startPlayback();
            } else {
                // Any queued task is dropped and a new one posted after 10 ms, so rapid play()
                // calls lead to a single prepare of the latest source.
                this.workHandler.removeCallbacks(this.future);
                this.future = new PrepareTask(this.playSource);
                this.workHandler.postDelayed(this.future, 10L);
            }

        }
    }

    @Override
    public void setSpeed(float newSpeed) {
        // Non-positive speeds are ignored, and without a player the value is not stored either.
        if (this.player != null && newSpeed > 0.0F) {
            this.speed = newSpeed;
            this.player.setSpeed(newSpeed);
        }

    }

    /**
     * Attaches both surface listeners. Any exception from the view is swallowed. If the new view
     * has no second view, the earlier secondViewRef stays as it was.
     */
    @Override
    public void setPlayerView(KPlayerView view) {
        if (view != null) {
            try {
                this.viewRef = new WeakReference<>(view);
                view.setSurfaceListener(this.surfaceListener);
                KPlayerView secondPlayerView = view.getSecondPlayerView();
                if (secondPlayerView != null) {
                    this.secondViewRef = new WeakReference<>(secondPlayerView);
                    secondPlayerView.setSurfaceListener(this.secondSurfaceListener);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void attachPlayerView(KPlayerView view, int displayMode, int displayParam) {
        if (view != null) {
            // The display mode is applied before the view is registered.
            view.setDisplayMode(displayMode, displayParam);
        }
        this.setPlayerView(view);
    }

    @Override
    public void release() {
        // An active recording is stopped without calling recordCallback.
        if (this.player != null) {
            if (this.isRecording()) {
                this.player.stopRecord();
            }

            this.player.stop();
            this.player.release();
            this.player = null;
        }

        if (this.secondPlayer != null) {
            this.secondPlayer.stop();
            this.secondPlayer.release();
            this.secondPlayer = null;
        }

        // After the players are nulled, state is reset and status 0 reported on the calling
        // thread.
        this.seekPosition = 0L;
        this.resetState();
        this.notifyPlayerStatus(0);
    }

    /**
     * Runs on workHandler. It opens the source and configures the primary player, binds the
     * surface, sets the data source and prepares, then decides how playback starts.
     */
    public class PrepareTask implements Runnable {
        public final Label2 source;

        public PrepareTask(Label2 source) {
            this.source = source;
        }

        @Override
        public void run() {
            try {
                // Cleared here so the start pairing for audio sources counts only prepares from
                // this run.
                DualMediaPlayer.this.firstPrepared = false;
                DualMediaPlayer.this.secondPrepared = false;
                if (DualMediaPlayer.this.isAudioSource(this.source)) {
                    DualMediaPlayer.this.buildOptions(this.source.text);
                    // For audio sources the player's own start-on-prepared is removed, because the
                    // start is coordinated through the prepared flags. setupSource then applies
                    // the mpjpeg settings.
                    DualMediaPlayer.this.options.removeOption("start-on-prepared");
                    DualMediaPlayer.this.setupSource(this.source.text);
                } else {
                    DualMediaPlayer.this.buildOptions(this.source.text);
                    DualMediaPlayer.this.openSource(this.source.text);
                }

                // Audio sources default to frame speed 1.2 when none was configured.
                if (DualMediaPlayer.this.isAudioSource(this.source) && DualMediaPlayer.this.frameSpeed < 0.0F) {
                    DualMediaPlayer.this.frameSpeed = 1.2F;
                }

                if (DualMediaPlayer.this.frameSpeed > 0.0F) {
                    DualMediaPlayer.this.player.setFrameSpeed(DualMediaPlayer.this.frameSpeed);
                    PlayerLog.info("frameSpeed " + DualMediaPlayer.this.frameSpeed);
                }

                if (DualMediaPlayer.this.maxPacketNum > 0) {
                    DualMediaPlayer.this.player.setMaxPacketNum(DualMediaPlayer.this.maxPacketNum);
                    PlayerLog.info("maxPacketNum " + DualMediaPlayer.this.maxPacketNum);
                }

                // Re-applies the last client speed, since openSource may have created a new
                // player.
                if (DualMediaPlayer.this.speed > 0.0F) {
                    DualMediaPlayer.this.setSpeed(DualMediaPlayer.this.speed);
                    PlayerLog.info("speed " + DualMediaPlayer.this.speed);
                }

                int attempts = 0;

                while(true) {
                    // waits up to 15 x 30 ms for the surface
                    if (attempts < 15) {
                        // After 15 failed checks, about 450 ms, it goes on without a surface, and
                        // surfaceListener attaches one when it arrives. The loop body runs through
                        // once.
                        if (DualMediaPlayer.this.surface == null) {
                            DualMediaPlayer.this.sleep(30L);
                            ++attempts;
                            continue;
                        }

                        if (DualMediaPlayer.this.player != null) {
                            DualMediaPlayer.this.player.setSurface(DualMediaPlayer.this.surface);
                        }
                    }

                    if (DualMediaPlayer.this.debug) {
                        PlayerLog.debug("player surface " + DualMediaPlayer.this.surface);
                    }

                    if (DualMediaPlayer.this.player == null) {
                        PlayerLog.error("player null");
                        return;
                    }

                    // Data-source or prepare failures are only logged, and the start and
                    // second-player steps below still run.
                    try {
                        DualMediaPlayer.this.setPlayerDataSource(DualMediaPlayer.this.player, this.source.text);
                        DualMediaPlayer.this.player.prepareAsync();
                        PlayerLog.info("play " + this.source.text);
                    } catch (Exception e) {
                        PlayerLog.error("prepareAsync error: " + e.getMessage());
                    }

                    // Plain sources without the flag start right after prepareAsync. Flagged ones
                    // wait for startOnPrepared, and audio sources wait for both players to be
                    // prepared.
                    if (!DualMediaPlayer.this.isAudioSource(this.source) && !DualMediaPlayer.this.options.flagged) {
                        DualMediaPlayer.this.startPlayback();
                    }

                    // Opens the second player from the same source object, using its url field.
                    if (DualMediaPlayer.this.isAudioSource(this.source) || DualMediaPlayer.this.isSecondSourceType(this.source)) {
                        DualMediaPlayer.this.openSecondPlayer((SecondPlayerSource)this.source);
                    }

                    return;
                }
            } catch (Exception e) {
                PlayerLog.error("play error: " + e.getMessage());
            }
        }
    }
}
