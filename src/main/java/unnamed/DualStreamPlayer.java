/*
 * Plays one or two video streams side by side with two ExoPlayer instances and reports their
 * events to a KIoTPlayer callback as numeric codes. play() builds the primary player from
 * mediaInfo.url. When mediaInfo is a DualStreamMediaInfo with a non-empty secondUrl, it also
 * builds a secondary player from that URL, and pause, start, stop, seek, volume, mute and speed
 * act on whichever players exist. Output surfaces arrive asynchronously from a KPlayerView and its
 * second view through two SurfaceListener instances, which store each surface and attach it to its
 * player. Two PlayerEventListener instances turn ExoPlayer state, size, error and seek callbacks
 * into event codes and statuses, posting most of them to a main-thread Handler. The status kept in
 * playbackState is driven by the primary player and by the public controls; the secondary listener
 * never changes it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DualStreamPlayer implements PlayerControl {
    /**
     * Application context taken in the constructor, so building players and renderers does not
     * keep the caller's Activity reachable.
     */
    private final Context context;

    /**
     * Both are null until play() starts them and again after release(). play() uses that null
     * check to choose between building a new player and resuming an existing one.
     */
    private ExoPlayer primaryPlayer, secondaryPlayer;

    /**
     * Weak references, so this player never keeps the views alive. getPlayerView() and getView()
     * return null once the primary view is collected.
     */
    private WeakReference<KPlayerView> playerViewRef;
    private WeakReference<KPlayerView> secondPlayerViewRef;

    /**
     * Latest surfaces reported by the surface listeners, kept so that a player built later can
     * attach to them straight away in startPrimary or startSecondary.
     */
    private Surface primarySurface, secondarySurface;

    /**
     * Set to true by play() and start() once the primary player is told to play, and cleared only
     * by release().
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Bound to the main Looper, so every posted event and status change reaches the callbacks on
     * the main thread, whatever thread the ExoPlayer callbacks run on.
     */
    private final Handler handler;

    private final HandlerThread handlerThread;

    /**
     * Last status passed to setState. It is volatile because it is written both from player
     * callbacks and from runnables posted to the main thread.
     */
    private volatile int playbackState = 0;

    private boolean debug;

    private MediaInfo mediaInfo;
    private KIoTPlayer.ProgressCallback progressCallback;
    private KIoTPlayer.PlayerCallback playerCallback;

    private PlayerRenderersFactory primaryRenderersFactory;
    private PlayerRenderersFactory secondaryRenderersFactory;

    private BufferPolicy primaryBufferPolicy, secondaryBufferPolicy;

    /**
     * Stays 0 until setSpeed succeeds with a primary player present; each start method reapplies
     * it when it is above zero.
     */
    private float playbackSpeed;

    /**
     * A fresh estimator is built by every startPrimary/startSecondary call, and getStreamStats
     * reads its bitrate estimate.
     */
    private BandwidthEstimator primaryBandwidthMeter, secondaryBandwidthMeter;

    /**
     * stats is the object getStreamStats returns. secondaryStats is linked into it as
     * secondStreamInfo only while a secondary player exists, and width and height are filled in by
     * the size-change events.
     */
    private StreamStats stats = new StreamStats(), secondaryStats = new StreamStats();

    public DualStreamPlayer(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Installs the surface listeners on the view first, so surfaces created before play() are
     * still captured. It then starts the handler thread, creates the main-thread handler and reads
     * the debuggable flag.
     */
    public DualStreamPlayer(@NonNull Context context, @Nullable KPlayerView playerView) {
        this.context = context.getApplicationContext();

        this.setPlayerView(playerView);

        handlerThread = new HandlerThread("KEPlayer");
        handlerThread.start();
        // The callback returns false, so plain messages fall through to the default handling; this
        // class only uses the handler to post runnables.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                return false;
            }
        });

        debug = isDebuggable(this.context);
        // The flag is copied into a static field of CodecSelector, so it is shared by every
        // instance in the process.
        CodecSelector.debug = debug;
    }

    /**
     * True only when the application is built with FLAG_DEBUGGABLE; a null ApplicationInfo counts
     * as not debuggable.
     */
    public static boolean isDebuggable(Context context) {
        return context.getApplicationInfo() != null && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    public void setPlayerConfig(PlayerConfig config) {

    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        // play() and hasValidUrl read this. play() reads its url directly, so a MediaInfo must be
        // set before play() is called.
        this.mediaInfo = mediaInfo;
    }

    @Override
    public boolean isStarted() {
        return started.get();
    }

    @Override
    public void attachPlayerView(KPlayerView playerView, int width, int height) {
        // The size goes to the view before setPlayerView replaces the references. A null view is
        // skipped here and is also ignored by setPlayerView.
        if (playerView != null) {
            playerView.setVideoSize(width, height);
        }
        setPlayerView(playerView);
    }

    @Override
    public void setProgressCallback(KIoTPlayer.ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public void setPlayerCallback(KIoTPlayer.PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * Primary-stream listener. It reports events 101, 102, 103, 106, 107, 108 and 99 and drives
     * the statuses 0, 3, 6 and 7 through setState.
     */
    private final PlayerEventListener primaryListener = new PlayerEventListener() {
        // Last known dimensions, kept across callbacks so that a first-frame event can reuse a
        // size reported earlier.
        private int videoWidth = 0, videoHeight = 0;

        @Override
        public void onRenderedFirstFrame() {
            primarySurfaceListener.firstFrameRendered = true;
            if (primaryPlayer != null) {
                VideoDimensions vs = primaryPlayer.getVideoSize();
                if (vs != null) {
                    // A zero or negative reading keeps the previous value; for example, a reported
                    // 0 after an earlier 1280 leaves videoWidth at 1280.
                    videoWidth = vs.width <= 0 ? videoWidth : vs.width;
                    videoHeight = vs.height <= 0 ? videoHeight : vs.height;
                }
            }
            Logger2.error("onRenderedFirstFrame " + videoWidth + "*" + videoHeight);
            // Event 107 is only sent once both dimensions are positive; until a size is known, no
            // first-frame event reaches the callback.
            handler.post(() -> {
                if (playerCallback != null && videoWidth > 0 && videoHeight > 0) {
                    playerCallback.onEvents(107, new int[]{videoWidth, videoHeight});
                }
            });
        }

        @Override
        public void onVideoSizeChanged(VideoDimensions videoSize) {
            if (videoSize == null) {
                return;
            }
            // The fields are assigned inside the posted runnable, so updates to the size, the
            // stats and the view's render size all happen on the main thread, in order.
            handler.post(() -> {
                videoWidth = videoSize.width;
                videoHeight = videoSize.height;
                if (videoWidth > 0 && videoHeight > 0) {
                    stats.width = videoWidth;
                    stats.height = videoHeight;

                    KPlayerView playerView = getPlayerView();
                    if (playerView != null) {
                        playerView.setRenderSize(videoWidth, videoHeight);
                    }

                    if (playerCallback != null) {
                        playerCallback.onEvents(101,
                                new int[]{videoWidth, videoHeight});
                    }
                }
            });
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Falling behind a live window is handled silently: the player jumps to the default
            // live position and prepares again, and no error event or status change is sent.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                if (primaryPlayer != null) {
                    primaryPlayer.seekToDefaultPosition();
                    primaryPlayer.prepare();
                }
            } else {
                Throwable cause = error.getCause();
                // Any other error resets the surface listener, sends event 99 with the ExoPlayer
                // error code, and then sets status 7 directly on the player's thread.
                primarySurfaceListener.reset();
                Logger2.error("onError=" + error.errorCode + " " + cause);
                if (playerCallback != null) {
                    playerCallback.onEvents(99, error.errorCode);
                }
                setState(7);

            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (debug) {
                Logger2.debug("onPlaybackStateChanged=" + playbackState);
            }
            // Leaving buffering for READY or ENDED posts one last 102 event with the buffered
            // percentage read at run time, so listeners see the final value.
            if (buffering) {
                if (Player.STATE_ENDED == playbackState || Player.STATE_READY == playbackState) {
                    buffering = false;
                    handler.post(() -> {
                        if (playerCallback != null && primaryPlayer != null) {
                            int bufferPercent = primaryPlayer.getBufferedPercentage();
                            playerCallback.onEvents(102, bufferPercent);
                        }
                    });
                }
            }
            switch (playbackState) {
                case Player.STATE_IDLE:
                    // Idle is reported synchronously on the player's thread, unlike READY and
                    // ENDED, which are posted.
                    setState(0);
                    break;
                case Player.STATE_BUFFERING:
                    // Each BUFFERING transition sets the flag and posts the buffered percentage as
                    // event 102, captured at the moment of the transition.
                    buffering = true;
                    if (primaryPlayer != null) {
                        int buffered = primaryPlayer.getBufferedPercentage();
                        if (debug) {
                            Logger2.debug("onBufferingUpdate=" + buffered);
                        }
                        handler.post(() -> {
                            if (playerCallback != null) {
                                playerCallback.onEvents(102, buffered);
                            }
                        });
                    }
                    break;
                case Player.STATE_READY: {
                    // readyNotified is cleared only by startPrimary, so status 3 and event 103
                    // fire once per built player. A later READY after pause, a seek or a
                    // re-prepare from play() does not repeat them.
                    if (!readyNotified) {
                        readyNotified = true;
                        handler.post(() -> {
                            setState(3);
                            if (playerCallback != null) {
                                playerCallback.onEvents(103, 0);
                            }
                        });
                    }
                    break;
                }
                case Player.STATE_ENDED:
                    // At the end of the stream, the posted runnable sets status 6, sends 108 and
                    // reports the full duration as final progress.
                    primarySurfaceListener.reset();
                    handler.post(() -> {
                        setState(6);
                        if (playerCallback != null) {
                            playerCallback.onEvents(108, 0);
                        }
                        if (primaryPlayer != null) {
                            long duration = primaryPlayer.getDuration();
                            if (progressCallback != null) {
                                progressCallback.onPlayProgress(duration);
                            }
                        }
                    });
                    if (debug) {
                        Logger2.debug("onCompletion=" + Thread.currentThread().getName());
                    }
                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
            if (Player.DISCONTINUITY_REASON_SEEK == reason) {
                if (debug) {
                    Logger2.printf(" onSeekComplete=%d, %d",
                            newPosition.positionMs, newPosition.contentPositionMs);
                }
                // seekPending is set by play() when it restarts an ended stream through
                // seekToDefaultPosition. That internal seek is swallowed here, so only seeks from
                // seekTo produce event 106.
                if (seekPending) {
                    seekPending = false;
                    return;
                }
                handler.post(() -> {
                    if (playerCallback != null) {
                        playerCallback.onEvents(106, 0);
                    }
                });
            }
        }
    };

    /**
     * Secondary-stream listener. It mirrors the primary one with codes 201, 203, 207, 208 and 299,
     * but never calls setState, so the secondary stream does not affect the status.
     */
    private final PlayerEventListener secondaryListener = new PlayerEventListener() {
        private int videoWidth = 0, videoHeight = 0;

        @Override
        public void onRenderedFirstFrame() {
            secondarySurfaceListener.firstFrameRendered = true;
            Logger2.info("onRenderedFirstFrame2");
            if (secondaryPlayer != null) {
                VideoDimensions vs = secondaryPlayer.getVideoSize();
                // The same rule as the primary listener: a non-positive reading keeps the last
                // known dimension.
                videoWidth = vs.width <= 0 ? videoWidth : vs.width;
                videoHeight = vs.height <= 0 ? videoHeight : vs.height;
            }
            handler.post(() -> {
                if (playerCallback != null && videoWidth > 0 && videoHeight > 0) {
                    playerCallback.onEvents(207,
                            new int[]{videoWidth, videoHeight});
                }
            });
        }

        @Override
        public void onVideoSizeChanged(VideoDimensions videoSize) {
            if (videoSize == null) {
                return;
            }
            handler.post(() -> {
                videoWidth = videoSize.width;
                videoHeight = videoSize.height;
                if (videoWidth > 0 && videoHeight > 0) {
                    secondaryStats.width = videoWidth;
                    secondaryStats.height = videoHeight;
                    // The new render size goes to the second view of the current primary view, not
                    // to secondPlayerViewRef.
                    KPlayerView playerView = getPlayerView();
                    if (playerView != null && playerView.getSecondPlayerView() != null) {
                        playerView.getSecondPlayerView().setRenderSize(videoWidth, videoHeight);
                    }
                    if (playerCallback != null) {
                        playerCallback.onEvents(201,
                                new int[]{videoWidth, videoHeight});
                    }
                }
            });
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                if (secondaryPlayer != null) {
                    secondaryPlayer.seekToDefaultPosition();
                    secondaryPlayer.prepare();
                }
            } else {
                Throwable cause = error.getCause();
                // A secondary error is reported as 299 with the error code, and the status is left
                // unchanged.
                secondarySurfaceListener.reset();
                Logger2.error("onError2=" + error.errorCode + " " + cause);
                if (playerCallback != null) {
                    playerCallback.onEvents(299, error.errorCode);
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (debug) {
                Logger2.debug("onPlaybackStateChanged2=" + playbackState);
            }
            if (buffering) {
                if (Player.STATE_ENDED == playbackState || Player.STATE_READY == playbackState) {
                    buffering = false;
                }
            }
            // There is no IDLE case here, so the secondary player going idle produces no event.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    buffering = true;
                    break;
                case Player.STATE_READY:
                    if (!readyNotified) {
                        // Cleared only by startSecondary, so event 203 fires once per built
                        // secondary player.
                        readyNotified = true;
                        handler.post(() -> {
                            if (playerCallback != null) {
                                playerCallback.onEvents(203, 0);
                            }
                        });
                    }
                    break;
                case Player.STATE_ENDED:
                    secondarySurfaceListener.reset();
                    handler.post(() -> {
                        if (playerCallback != null) {
                            playerCallback.onEvents(208, 0);
                        }
                        if (secondaryPlayer != null) {
                            long duration = secondaryPlayer.getDuration();
                            if (progressCallback != null) {
                                // The duration is passed as both arguments of onPlayProgress2 at
                                // the end of the secondary stream.
                                progressCallback.onPlayProgress2(duration, duration);
                            }
                        }
                    });
                    if (debug) {
                        Logger2.debug("onCompletion2=" + Thread.currentThread().getName());
                    }
                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
            if (Player.DISCONTINUITY_REASON_SEEK == reason) {
                if (debug) {
                    Logger2.printf(" onSeekComplete2=%d, %d",
                            newPosition.positionMs, newPosition.contentPositionMs);
                }
                // Suppresses the 106 event for play()'s internal restart seek. A user seek through
                // seekTo is not suppressed, so with two players the same 106 code is posted once
                // for each player.
                if (seekPending) {
                    seekPending = false;
                    return;
                }
                handler.post(() -> {
                    if (playerCallback != null) {
                        playerCallback.onEvents(106, 0);
                    }
                });
            }
        }
    };

    /**
     * Receives the primary view's surface callbacks. On each update it feeds the frame counter and
     * frame-rate reporting, and for non-stream media it also pushes progress.
     */
    private final SurfaceListener primarySurfaceListener = new SurfaceListener() {
        @Override
        public void onSurfaceUpdated(Surface surface) {
            countFrame();
            updateFrameRate(handler, playerCallback, primaryPlayer, null, 1);
            // hasValidUrl is true for stream URLs, so progress is pushed from frame updates only
            // for other media, or when no MediaInfo is set.
            if (primaryPlayer != null && !hasValidUrl()) {
                updateProgress(handler, progressCallback, primaryPlayer, null, 1);
            }
        }

        @Override
        public void onSurfaceAvailable(Surface surface, int width, int height) {
            // The surface is stored even before a player exists; startPrimary attaches the stored
            // surface, and a player already running is switched to it here.
            primarySurface = surface;
            if (primaryPlayer != null) {
                primaryPlayer.setVideoSurface(surface);
            }
            if (debug) {
                Logger2.debug("surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            if (debug) {
                Logger2.debug("onSurfaceSizeChanged " + width + "," + height);
            }
        }
    };

    /**
     * Same role as the primary surface listener for the second view, tagging its frame-rate and
     * progress updates with 2 instead of 1.
     */
    private final SurfaceListener secondarySurfaceListener = new SurfaceListener() {
        @Override
        public void onSurfaceUpdated(Surface surface) {
            countFrame();
            updateFrameRate(handler, playerCallback, secondaryPlayer, null, 2);
            if (secondaryPlayer != null && !hasValidUrl()) {
                updateProgress(handler, progressCallback, secondaryPlayer, null, 2);
            }
        }

        @Override
        public void onSurfaceAvailable(Surface surface, int width, int height) {
            secondarySurface = surface;
            if (secondaryPlayer != null) {
                secondaryPlayer.setVideoSurface(surface);
            }
            if (debug) {
                Logger2.debug("surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            if (debug) {
                Logger2.debug("onSurfaceSizeChanged " + width + "," + height);
            }
        }
    };

    /**
     * True only when a MediaInfo is set and MediaUtils.isStreamUrl accepts its url.
     */
    private boolean hasValidUrl() {
        return null != mediaInfo && MediaUtils.isStreamUrl(mediaInfo.url);
    }

    /**
     * Takes the snapshot from the primary view. A SnapshotRawCallback supplies target width,
     * height and rotation; any other callback gets the view's default snapshot.
     */
    @Override
    public void snapshot(String path, KIoTPlayer.SnapshotCallback callback) {
        KPlayerView playerView = getPlayerView();

        Bitmap snapshot = null;
        if (playerView != null) {
            if (callback instanceof KIoTPlayer.SnapshotRawCallback) {
                KIoTPlayer.SnapshotRawCallback c = (KIoTPlayer.SnapshotRawCallback) callback;
                snapshot = playerView.snapshotScaled(path, c.width, c.height, c.rotation);
            } else {
                // default
                snapshot = playerView.snapshot(path);
            }
        }

        if (callback != null) {
            // The result code is 0 when a bitmap was produced and -1 otherwise, including when the
            // view is gone. With a null callback the snapshot is still taken but never reported.
            callback.onSnapshot(snapshot != null ? 0 : -1, path, snapshot);
        }
    }

    @Override
    public void flushCache() {
    }

    @Override
    public long getCurrentPosition() {
        // This getter and the three below read only the primary player, and return 0 when it does
        // not exist.
        return primaryPlayer != null ? primaryPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return primaryPlayer != null ? primaryPlayer.getDuration() : 0L;
    }

    @Override
    public int getVideoHeight() {
        return primaryPlayer != null ? primaryPlayer.getVideoSize().height : 0;
    }

    @Override
    public int getVideoWidth() {
        return primaryPlayer != null ? primaryPlayer.getVideoSize().width : 0;
    }

    /**
     * A null view is ignored and the previous references stay. The earlier second-view reference
     * is also kept when the new view has no second view. Exceptions from the view while installing
     * listeners are swallowed.
     */
    @Override
    public void setPlayerView(KPlayerView playerView) {
        if (playerView == null) {
            return;
        }
        playerViewRef = new WeakReference<>(playerView);

        try {
            playerView.setSurfaceListener(primarySurfaceListener);
            KPlayerView secondPlayerView = playerView.getSecondPlayerView();
            if (secondPlayerView != null) {
                secondPlayerViewRef = new WeakReference<>(secondPlayerView);
                secondPlayerView.setSurfaceListener(secondarySurfaceListener);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Counts as playing only when the primary player is READY or BUFFERING and is set to play when
     * ready; a paused player in READY returns false.
     */
    @Override
    public boolean isPlaying() {
        if (primaryPlayer == null) {
            return false;
        }
        int state = primaryPlayer.getPlaybackState();
        return (Player.STATE_READY == state || Player.STATE_BUFFERING == state)
                && primaryPlayer.getPlayWhenReady();
    }

    /**
     * Runs on whichever thread calls it, either the caller's thread or the main thread through a
     * posted runnable, and forwards the status straight to the callback.
     */
    private void setState(int state) {
        this.playbackState = state;
        if (playerCallback != null) {
            playerCallback.onPlayerStatus(state);
        }
    }

    // on interruption, sleeps again for the time already elapsed
    private void sleepMillis(long millis) {
        // For example, a 30 ms sleep interrupted after 20 ms measures interval 20 and sleeps 20 ms
        // more. An interruption within 10 ms ends the wait early.
        if (millis <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            long interval = System.currentTimeMillis() - now;
            if (interval > 10) {
                sleepMillis(interval);
            }
        }
    }

    private boolean isLocalUri(String url) {
        // An empty or null URL counts as local; otherwise only the file, content and
        // android.resource schemes do.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        return Objects.equals(uri.getScheme(), "file") ||
                Objects.equals(uri.getScheme(), "content") ||
                Objects.equals(uri.getScheme(), "android.resource") ;
    }

    @Override
    public void pause() {
        // With no primary player nothing is paused, not even an existing secondary player. Status
        // 4 is only set when the primary player accepts play/pause.
        if (primaryPlayer == null) {
            return;
        }
        if (primaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            primaryPlayer.pause();
            setState(4);

            if (debug) {
                Logger2.info("pause");
            }
        }
        if (secondaryPlayer != null
                && secondaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            secondaryPlayer.pause();
        }
    }

    @Override
    public void play() {
        String msg;
        // An empty primary URL stops play() before either player is touched, so the secondary
        // stream never starts on its own.
        if (TextUtils.isEmpty(mediaInfo.url)) {
            msg = "play url is null";
            Logger2.error(msg);
            return;
        }

        if (primaryPlayer == null) {
            try {
                // Clears runnables still queued on the main thread, so stale events from an
                // earlier session are not delivered after the new player is built.
                handler.removeCallbacksAndMessages(null);
                startPrimary(mediaInfo.url);
                started.set(true);
                Logger2.info("play " + mediaInfo.url);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error("play error: " + e.getMessage());
            }
        } else {
            try {
                // Cleared first, so only the ENDED branch below marks its own seek for
                // suppression.
                primaryListener.seekPending = false;
                int state = primaryPlayer.getPlaybackState();
                // An idle player, for example after stop(), is prepared again. An ended one is
                // moved back to its default position, and in either case it is then told to play.
                if (Player.STATE_IDLE == state &&
                        primaryPlayer.isCommandAvailable(Player.COMMAND_PREPARE)) {
                    primaryPlayer.prepare();
                    Logger2.info("prepare");
                } else if (Player.STATE_ENDED == state &&
                        primaryPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                    primaryListener.seekPending = true;
                    primaryPlayer.seekToDefaultPosition();
                    Logger2.info("seekToDefaultPosition");
                }
                if (primaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    primaryPlayer.play();
                    setState(2);
                    started.set(true);

                    Logger2.info("play");
                }
            } catch (Exception ignored) {
            }
        }

        // Plain MediaInfo ends here with a single stream. A dual-stream info with an empty
        // secondUrl logs an error but leaves the primary player running.
        if (!(mediaInfo instanceof DualStreamMediaInfo)) {
            return;
        } else if (TextUtils.isEmpty(((DualStreamMediaInfo) mediaInfo).secondUrl)) {
            msg = "play url2 is null";
            Logger2.error(msg);
            return;
        }

        if (secondaryPlayer == null) {
            try {
                // The secondary player does not update started or the status; those follow the
                // primary player only.
                startSecondary(((DualStreamMediaInfo) mediaInfo).secondUrl);
                Logger2.info("play2 " + ((DualStreamMediaInfo) mediaInfo).secondUrl);
            } catch (Exception e) {
                Logger2.error("play2 error: " + e.getMessage());
            }
        } else {
            try {
                secondaryListener.seekPending = false;
                int state2 = secondaryPlayer.getPlaybackState();
                if (Player.STATE_IDLE == state2 &&
                        secondaryPlayer.isCommandAvailable(Player.COMMAND_PREPARE)) {
                    secondaryPlayer.prepare();
                    Logger2.info("prepare2");
                } else if (Player.STATE_ENDED == state2 &&
                        secondaryPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                    secondaryListener.seekPending = true;
                    secondaryPlayer.seekToDefaultPosition();
                    Logger2.info("seekToDefaultPosition2");
                }
                if (secondaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    secondaryPlayer.play();
                    Logger2.info("play2");
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds and prepares a fresh primary ExoPlayer for url. Because play-when-ready is set,
     * preparation leads straight into playback.
     */
    private void startPrimary(String url) {
        // The renderers factory (mode 2 with fallback) and the buffer policy are created once and
        // reused by every rebuilt primary player.
        if (primaryRenderersFactory == null) {
            primaryRenderersFactory = new PlayerRenderersFactory(context);
            primaryRenderersFactory.setMode(2);
            primaryRenderersFactory.setFallbackEnabled(true);
        }
        if (primaryBufferPolicy == null) {
            primaryBufferPolicy = new BufferPolicy();
        }

        // Any previous instance is stopped if playing and released before it is replaced, so at
        // most one primary player holds decoders.
        if (primaryPlayer != null) {
            if (primaryPlayer.isPlaying()) {
                primaryPlayer.stop();
            }
            primaryPlayer.release();
        }

        primaryBandwidthMeter = (new BandwidthEstimator.Builder(context)).build();
        // The player is bound to the calling thread's Looper, so the listener callbacks arrive on
        // that thread. The caller must therefore be a Looper thread.
        primaryPlayer = new ExoPlayer.Builder(context, primaryRenderersFactory)
                .setLooper(Looper.myLooper())
                .setLoadControl(primaryBufferPolicy)
                .setBandwidthMeter(primaryBandwidthMeter)
                .build();
        primaryPlayer.setPlayWhenReady(true);
        primaryPlayer.addListener(primaryListener);

        if (playbackSpeed > 0) {
            // setSpeed applies to both players, so rebuilding the primary player also resets the
            // secondary speed to the stored value.
            setSpeed(playbackSpeed);
        }

        if (primarySurface != null) {
            primaryPlayer.setVideoSurface(primarySurface);
        } else {
            // wait briefly for the surface to become available
            for (int i = 0; i < 10; i++) {
                if (this.primarySurface != null) {
                    primaryPlayer.setVideoSurface(primarySurface);
                    break;
                }
                // Polls ten times at 30 ms, blocking the caller for up to about 300 ms. If the
                // surface arrives later, onSurfaceAvailable attaches it instead.
                sleepMillis(30);
            }
        }

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        // URLs ending in .m3u8, or containing .m3u8 followed by a query string, get an HLS source
        // over plain HTTP with chunkless preparation; everything else uses default MediaItem
        // resolution.
        if (url.contains(".m3u8?") || url.endsWith(".m3u8")) {
            DefaultHttpDataSource.Factory dataSourceFactory;
            dataSourceFactory = new DefaultHttpDataSource.Factory();
            HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem);
            primaryPlayer.setMediaSource(mediaSource);
        } else {
            primaryPlayer.setMediaItem(mediaItem);
        }

        // Reset before prepare so that the first READY of this player posts status 3 and event
        // 103.
        primaryListener.readyNotified = false;
        primaryPlayer.prepare();

        if (debug) {
            Logger2.debug("prepareAsync surface " + primarySurface);
        }
    }

    /**
     * Builds the secondary player the same way as startPrimary, with its own renderers factory,
     * buffer policy, bandwidth estimator and surface.
     */
    private void startSecondary(String url) {
        if (secondaryRenderersFactory == null) {
            secondaryRenderersFactory = new PlayerRenderersFactory(context);
            secondaryRenderersFactory.setMode(2);
            secondaryRenderersFactory.setFallbackEnabled(true);
        }
        if (secondaryBufferPolicy == null) {
            secondaryBufferPolicy = new BufferPolicy();
        }

        if (secondaryPlayer != null) {
            if (secondaryPlayer.isPlaying()) {
                secondaryPlayer.stop();
            }
            secondaryPlayer.release();
        }

        secondaryBandwidthMeter = (new BandwidthEstimator.Builder(context)).build();
        secondaryPlayer = new ExoPlayer.Builder(context, secondaryRenderersFactory)
                .setLooper(Looper.myLooper())
                .setLoadControl(secondaryBufferPolicy)
                .setBandwidthMeter(secondaryBandwidthMeter)
                .build();
        secondaryPlayer.setPlayWhenReady(true);
        secondaryPlayer.addListener(secondaryListener);

        if (playbackSpeed > 0) {
            setSpeed(playbackSpeed);
        }

        if (secondarySurface != null) {
            secondaryPlayer.setVideoSurface(secondarySurface);
        } else {
            // wait briefly for the surface to become available
            for (int i = 0; i < 10; i++) {
                if (secondarySurface != null) {
                    secondaryPlayer.setVideoSurface(secondarySurface);
                    break;
                }
                sleepMillis(30);
            }
        }

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        if (url.contains(".m3u8?") || url.endsWith(".m3u8")) {
            DefaultHttpDataSource.Factory dataSourceFactory;
            dataSourceFactory = new DefaultHttpDataSource.Factory();
            HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem);
            secondaryPlayer.setMediaSource(mediaSource);
        } else {
            secondaryPlayer.setMediaItem(mediaItem);
        }
        // Reset before prepare so that this player's first READY posts event 203.
        secondaryListener.readyNotified = false;
        secondaryPlayer.prepare();

        if (debug) {
            Logger2.debug("prepareAsync surface2 " + secondarySurface);
        }
    }

    @Nullable
    private KPlayerView getPlayerView() {
        return playerViewRef != null ? playerViewRef.get() : null;
    }

    /**
     * Stops and releases both players and quits the handler thread. The view's surface listeners
     * stay installed, and the status returns to 0.
     */
    @Override
    public void release() {
        if (primaryPlayer != null) {
            primaryPlayer.stop();
            primaryPlayer.release();
            primaryPlayer = null;
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.stop();
            secondaryPlayer.release();
            secondaryPlayer = null;
        }

        started.set(false);
        handlerThread.quitSafely();
        primarySurfaceListener.reset();
        secondarySurfaceListener.reset();
        setState(0);
    }

    @Override
    public void seekTo(long millis) {
        // Both players seek to the same absolute position; a negative value is ignored.
        if (primaryPlayer != null && millis >= 0) {
            primaryPlayer.seekTo(millis);
        }
        if (secondaryPlayer != null && millis >= 0) {
            secondaryPlayer.seekTo(millis);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Applies the same volume to both players; setMute later overwrites it with 0 or 1.
        if (primaryPlayer != null) {
            primaryPlayer.setVolume(volume);
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.setVolume(volume);
        }
    }

    /**
     * Resumes existing players without preparing them, so an idle or ended player is not restarted
     * here, unlike play(). Status 2 follows the primary player only.
     */
    @Override
    public void start() {
        if (primaryPlayer != null
                && primaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            primaryPlayer.play();
            setState(2);
            started.set(true);

            Logger2.info("start");
        }
        if (secondaryPlayer != null
                && secondaryPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            secondaryPlayer.play();
            Logger2.info("start2");
        }
    }

    @Override
    public void stop() {
        // Status 5 is set only when a primary player exists; the secondary player is stopped
        // either way.
        if (primaryPlayer != null) {
            primaryPlayer.stop();
            setState(5);

            if (debug) {
                Logger2.info("stop");
            }
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.stop();
        }
    }

    @Override
    public void startRecordMp4(String path, KIoTPlayer.RecordMp4Callback callback) {
        // Only logs; the callback is never invoked.
        Logger2.info("Not Supported startRecordMp4");
    }

    @Override
    public void setMute(boolean mute) {
        // With no primary player the call does nothing, even to a secondary player. Unmuting sets
        // volume 1, not the level given to setVolume.
        if (primaryPlayer == null) {
            return;
        }
        primaryPlayer.setVolume(mute ? 0f : 1f);
        if (secondaryPlayer == null) {
            return;
        }
        secondaryPlayer.setVolume(mute ? 0f : 1f);
    }

    @Override
    public void setSpeed(float speed) {
        // The speed is only remembered when a primary player exists and the speed is positive, so
        // a value set before play() is neither stored nor reapplied. Pitch stays at 1.
        if (primaryPlayer != null && speed > 0) {
            this.playbackSpeed = speed;
            PlaybackParameters speed1 = new PlaybackParameters(speed, 1f);
            primaryPlayer.setPlaybackParameters(speed1);
        }
        if (secondaryPlayer != null && speed > 0) {
            PlaybackParameters speed2 = new PlaybackParameters(speed, 1f);
            secondaryPlayer.setPlaybackParameters(speed2);
        }
    }

    @Override
    public StreamStats getStreamStats() {
        // With no primary player, the last filled stats are returned unchanged.
        if (primaryPlayer != null) {
            Format videoFormat = primaryPlayer.getVideoFormat();
            stats.bitRate = videoFormat != null ? videoFormat.bitrate : 0;
            // The bitrate comes from the video format and is 0 when there is none. The network
            // speed is this player's bandwidth estimate, and the frame rate comes from the surface
            // listener.
            stats.netSpeed = primaryBandwidthMeter.getBitrateEstimate();
            stats.frameRate = primarySurfaceListener.frameRate;

            if (secondaryPlayer != null) {
                // The same secondaryStats object is refilled and linked on every call, and the
                // link is removed while no secondary player exists.
                stats.secondStreamInfo = secondaryStats;

                Format vf = secondaryPlayer.getVideoFormat();
                stats.secondStreamInfo.bitRate = vf != null ? vf.bitrate : 0;
                stats.secondStreamInfo.netSpeed = secondaryBandwidthMeter != null ?
                        secondaryBandwidthMeter.getBitrateEstimate() : 0;
                stats.secondStreamInfo.frameRate = secondarySurfaceListener.frameRate;
            } else {
                stats.secondStreamInfo = null;
            }
        }
        return stats;
    }

    @Override
    public void refresh() {
        // nothing to do
    }

    @Nullable
    @Override
    public KPlayerView getView() {
        // Same lookup as getPlayerView: null when no view was set or the view has been collected.
        return playerViewRef != null ? playerViewRef.get() : null;
    }

    /**
     * Shared flags for both listeners. They are volatile because play() and the start methods
     * write them on the caller's thread, while the player callbacks read and write them.
     */
    private static class PlayerEventListener implements Player.Listener {
        volatile boolean buffering;
        volatile boolean readyNotified;
        volatile boolean seekPending;
    }
}
