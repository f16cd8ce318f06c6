/*
 * Wraps one main IjkMediaPlayer, plus a second one for dual or live sources, behind the
 * PlayerControl calls. play() posts a PlayTask to a private worker thread, which builds the option
 * map, creates or resets the main player, copies options into it and registers listeners. The task
 * then waits briefly for a surface, sets the data source, calls prepareAsync and starts playback;
 * for tagged sources it also opens the second player. Native listener callbacks re-post client
 * events to the main looper. Surfaces arrive through the two SurfaceListener fields, and the
 * prepared flags, lastPosition and seekCount are shared by both paths.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public final class KIoTPlayerImpl implements PlayerControl {
    /**
     * Volatile because it is written from the worker thread, native listener threads and the
     * caller's thread. Every write goes through setPlayerStatus, which also notifies the client.
     * Values written in this class: 0 on release, 2 on start, 3 on prepare, 4 on pause, 5 on stop,
     * 6 on completion and 7 on error.
     */
    public volatile int playerStatus = 0;
    /**
     * True only after a startRecordMp4 whose main start result was 0, until stopRecordMp4 or
     * resetState clears it.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * Set by openPlayer and cleared by releaseInternal with compareAndSet, so each opened pair of
     * players is released at most once. The surface wait in PlayTask stops early once this turns
     * false.
     */
    public final AtomicBoolean playerActive = new AtomicBoolean(false);
    /**
     * setConfig reads this key into startVideoDelay and then removes it, so it is never passed to
     * the native player as an option.
     */
    public static final String START_VIDEO_DELAY_KEY = "start_video_delay";

    public final Context appContext;
    /**
     * Runs PlayTask and releaseInternal on one dedicated thread, so opening, preparing and
     * releasing never overlap with each other.
     */
    public final Handler workHandler;
    /**
     * Every event meant for playerCallback or progressCallback is posted here, so clients receive
     * those events on the main thread.
     */
    public final Handler mainHandler;
    /**
     * Held weakly so this player does not keep the view alive; getPlayerView returns null once the
     * view has been collected.
     */
    public WeakReference<KPlayerView> playerView;
    public WeakReference<KPlayerView> secondPlayerView;
    public SegmentRenderer mediaListener;
    /**
     * The most recent queued PlayTask. play() removes it before posting a new one, so calls made
     * within the 10 ms delay collapse into the last request.
     */
    public Runnable pendingPlay;
    public MediaInfo mediaSource;
    /**
     * Read by setupDataSource for "kio" URLs and for an empty URL; replaced and the old one closed
     * by setMediaInfo when a different KioMediaInfo arrives.
     */
    public KioSource dataSource;
    public IjkMediaPlayer mainPlayer, secondPlayer;

    /**
     * Cleared at the start of every PlayTask and set on the main thread by the prepared listeners.
     * For live sources, whichever player prepares second sees both flags true and calls start().
     */
    public boolean prepared, secondPrepared;
    public KIoTPlayer.ProgressCallback progressCallback;
    public KIoTPlayer.PlayerCallback playerCallback;
    public KIoTPlayer.RecordMp4Callback recordCallback;

    public MediaOptions options;
    /**
     * Position to resume from. play() resumes with start() instead of reopening when it lies
     * strictly between 0 and the duration; completion, error, stop, start and release reset it to
     * 0.
     */
    public long lastPosition;
    public String recordPath, secondRecordPath;
    /**
     * 0 means no speed was requested. setSpeed stores only positive values, and PlayTask reapplies
     * a stored value to each new main player.
     */
    public float speed = 0;
    /**
     * The four tuning fields use -1 for unset. applyOptions refills them from the option map, and
     * live playback fills unset frame speeds with defaults: 1.2 for the main player and 1.5 for
     * the second.
     */
    public float frameSpeed = -1;
    public float audioFrameSpeed = -1;
    public int maxPacketNum = -1;
    public int audioMaxPacketNum = -1;
    /**
     * Written by the surface listeners when a surface becomes available; PlayTask and
     * startSecondPlayerSource poll these fields because the surface may arrive after playback was
     * requested.
     */
    public Surface surface, secondSurface;
    public boolean debug;
    /**
     * Boxed so that null means no mute state was ever requested; applyMuteState then leaves the
     * player volume untouched.
     */
    public Boolean muted;
    /**
     * Delay in milliseconds before the main player starts; 0 or less starts it at once.
     */
    public int startVideoDelay;
    /**
     * Reset by seekTo and incremented on the main thread by each player's seek-complete listener.
     * For a dual source EVENT_SEEK_COMPLETE is sent once the count reaches 2, so a seek applied to
     * both players is normally reported once.
     */
    public int seekCount;

    /**
     * The same instances are mutated in place and returned by every getStreamStats call, so
     * callers holding an earlier result see later values too.
     */
    public StreamStats playerInfo = new StreamStats();
    public StreamStats secondPlayerInfo = new StreamStats();

    public KIoTPlayerImpl(Context context) {
        this(context, null);
    }

    @Override
    public void setMuted(boolean mute) {
        // The value is kept because the info listeners reapply it when audio rendering starts or
        // code 10007 arrives, covering players created after this call.
        muted = mute;
        applyMuteState(muted, mainPlayer);
        applyMuteState(muted, secondPlayer);
    }

    @Override
    public boolean isRecording() {
        return recording.get();
    }

    @Override
    public StreamStats getStreamStats() {
        // With no main player the previous contents are returned unchanged. Frame rates come from
        // the surface listeners rather than from the players; width and height are filled by the
        // size-changed listeners.
        if (mainPlayer != null) {
            playerInfo.bitRate = mainPlayer.getBitRate();
            playerInfo.netSpeed = mainPlayer.getTcpSpeed();
            playerInfo.audioCachedBytes = mainPlayer.getAudioCachedBytes();
            playerInfo.audioCachedPackets = mainPlayer.getAudioCachedPackets();
            playerInfo.audioCachedDuration = mainPlayer.getAudioCachedDuration();
            playerInfo.videoCachedBytes = mainPlayer.getVideoCachedBytes();
            playerInfo.videoCachedPackets = mainPlayer.getVideoCachedPackets();
            playerInfo.videoCachedDuration = mainPlayer.getVideoCachedDuration();

            playerInfo.frameRate = surfaceListener.frameRate;
            if (secondPlayer != null) {
                playerInfo.secondStreamInfo = secondPlayerInfo;
                playerInfo.secondStreamInfo.bitRate = secondPlayer.getBitRate();
                playerInfo.secondStreamInfo.netSpeed = secondPlayer.getTcpSpeed();
                playerInfo.secondStreamInfo.frameRate = secondSurfaceListener.frameRate;

                playerInfo.secondStreamInfo.audioCachedBytes = secondPlayer.getAudioCachedBytes();
                playerInfo.secondStreamInfo.audioCachedPackets = secondPlayer.getAudioCachedPackets();
                playerInfo.secondStreamInfo.audioCachedDuration = secondPlayer.getAudioCachedDuration();
                playerInfo.secondStreamInfo.videoCachedBytes = secondPlayer.getVideoCachedBytes();
                playerInfo.secondStreamInfo.videoCachedPackets = secondPlayer.getVideoCachedPackets();
                playerInfo.secondStreamInfo.videoCachedDuration = secondPlayer.getVideoCachedDuration();
            } else {
                // Cleared so a caller does not read second-stream numbers from a player that no
                // longer exists.
                playerInfo.secondStreamInfo = null;
            }
        }
        return playerInfo;
    }

    @Override
    public KPlayerView getPlayerView() {
        return playerView != null ? playerView.get() : null;
    }

    public KIoTPlayerImpl(Context context, KPlayerView view) {
        // Only the application context is kept; it is later used for the content resolver,
        // resources and the audio service.
        this.appContext = context.getApplicationContext();
        // setView runs before the handlers exist; it only stores weak references and registers the
        // surface listeners.
        setView(view);

        // Each instance owns its own worker thread, named from its hash code so the logs can tell
        // instances apart.
        HandlerThread thread = new HandlerThread("KIPlayer-" + hashCode());
        thread.start();
        workHandler = new Handler(thread.getLooper());
        // The callback returns false for every message, so messages fall through to normal Handler
        // processing and posted runnables run as usual.
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                return false;
            }
        });
        debug = isDebuggable(appContext);
        // CodecSelector.debug is static, so the last instance constructed sets it for all
        // instances.
        CodecSelector.debug = debug;
    }

    @Override
    public void setProgressCallback(KIoTPlayer.ProgressCallback callback) {
        progressCallback = callback;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        // options is the same object as config.option, so removing the delay key below also
        // changes the caller's option object. Call this before play(), or prepareOptions will
        // build default options.
        options = config.option;
        startVideoDelay = options.getIntOption(START_VIDEO_DELAY_KEY, 0);
        options.removeOption(START_VIDEO_DELAY_KEY);
    }

    @Override
    public void startRecordMp4(String filePath, KIoTPlayer.RecordMp4Callback callback) {
        if (mainPlayer == null) return;
        if (TextUtils.isEmpty(filePath)) return;

        // Both the path and the callback are stored because stopRecordMp4 reports through them
        // later.
        recordPath = filePath;
        recordCallback = callback;
        int result = mainPlayer.startRecord(filePath);
        recording.set(result == 0);

        // On a nonzero start result the partial recording is stopped, the file is marked for
        // deletion at VM exit, and the callback gets -1 immediately; a successful start is
        // reported only from stopRecordMp4.
        if (result != 0) {
            mainPlayer.stopRecord();
            File file = new File(recordPath);
            if (file.exists()) {
                file.deleteOnExit();
            }
            if (recordCallback != null) {
                recordCallback.onRecordMp4(-1, recordPath);
            }
        }
        Logger2.info("startRecordMp4 " + result);

        // The second stream records to a sibling path, e.g. "clip.mp4" becomes "clip_2.mp4". This
        // runs only when the main recording started.
        if (result == 0 && isDualSource(mediaSource) && secondPlayer != null) {
            // The second stream is skipped only when a second view exists and is hidden; with no
            // player view or no second view it is still recorded, and the main recording keeps
            // running either way.
            if (getPlayerView() != null
                    && getPlayerView().getSecondPlayerView() != null
                    && getPlayerView().getSecondPlayerView().getVisibility() != View.VISIBLE) {
                return; //第二视频分屏未打开时，不录像
            }
            secondRecordPath = toSecondPath(recordPath);
            int secondResult = secondPlayer.startRecord(secondRecordPath);
            // A failed second start is only logged and its file marked for deletion; no callback
            // is sent for it here.
            if (secondResult != 0) {
                secondPlayer.stopRecord();
                File file = new File(secondRecordPath);
                if (file.exists()) {
                    file.deleteOnExit();
                }
            }
            Logger2.info("startRecordMp42 " + secondResult);
        }
    }

    @Override
    public void setPlayerCallback(KIoTPlayer.PlayerCallback callback) {
        this.playerCallback = callback;
    }

    @Override
    public void setSpeed(float value) {
        // !(value > 0) also rejects NaN, because any comparison with NaN is false. The value is
        // stored only when a main player exists; PlayTask reapplies it to later players.
        if (null == mainPlayer || !(value > 0)) {
            return;
        }
        speed = value;
        mainPlayer.setSpeed(value);
    }

    @Override
    public void stopRecordMp4() {
        // A second recording can only be stopped through this method while the main one is
        // recording, because of this guard.
        if (!recording.get()) return;
        // The flag is cleared before the native stop calls, so a second call made meanwhile
        // returns at the guard.
        recording.set(false);
        if (mainPlayer != null) {
            int result = mainPlayer.stopRecord();
            if (recordCallback != null) {
                // The callback receives the native stop result for the main file, together with
                // the path given to startRecordMp4.
                recordCallback.onRecordMp4(result, recordPath);
            }
            Logger2.info("stopRecordMp4 " + result + ", path=" + recordPath);
        }

        if (isDualSource(mediaSource) && secondPlayer != null) {
            // The second stream is stopped and reported separately through onRecordMp42, with its
            // own result and path.
            int secondResult = secondPlayer.stopRecord();
            if (recordCallback != null) {
                recordCallback.onRecordMp42(secondResult, secondRecordPath);
            }
            Logger2.info("stopRecordMp42 " + secondResult + ", path=" + secondRecordPath);
        }
    }

    private static boolean isDebuggable(Context context) {
        // The debug flag follows the app's FLAG_DEBUGGABLE bit, and it gates verbose logging and
        // native player logging.
        return context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static boolean isTuningKey(String key) {
        // applyOptions and the live branch of startSecondPlayerSource both skip these keys when
        // copying, because they go through setFrameSpeed and setMaxPacketNum instead.
        return key.equals("framespeed") || key.equals("audio_framespeed")
                || key.equals("maxPacketNum") || key.equals("audio_maxPacketNum");
    }

    /**
     * Copies the option map into the given player. The four tuning keys are read into fields and
     * skipped when copying, because they are applied later through setFrameSpeed and
     * setMaxPacketNum and not as native options.
     */
    public final void applyOptions(IjkMediaPlayer player) {
        if (player == null) return;

        // The values are re-read on every call, so applying options to the second player of a
        // non-live dual source refreshes these fields from the same map.
        frameSpeed = options.getFloatOption("framespeed", -1f);
        audioFrameSpeed = options.getFloatOption("audio_framespeed", -1f);
        maxPacketNum = options.getIntOption("maxPacketNum", -1);
        audioMaxPacketNum = options.getIntOption("audio_maxPacketNum", -1);

        // In record-on-prepared mode the start-on-prepared option is dropped and frame dropping
        // set to 0; the main prepared listener then starts playback after 100 ms, and PlayTask
        // does not start it itself.
        if (options.recordOnPrepared) {
            options.removeOption("start-on-prepared");
            options.setFrameDrop(0);
        }
        Logger2.info("playerOption=" + options.optionType);
        // Option categories 1 through 4 are tried in order; each index is passed as the category
        // argument of setOption, and absent categories are skipped.
        for (int i = 1; i <= 4; i++) {
            HashMap<String, Object> map = options.options.get(i);
            if (null == map) {
                continue;
            }
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                if (isTuningKey(key)) {
                    continue;
                }
                // For live sources "audio_" keys are withheld from the main player;
                // startSecondPlayerSource copies them to the second player with the prefix
                // stripped.
                if (isLiveSource(mediaSource) && key.startsWith("audio_")) {
                    continue;
                }
                Object value = entry.getValue();
                if (value instanceof String) {
                    player.setOption(i, entry.getKey(), (String) value);
                } else {
                    // Any value that is not a String is cast to Long, so every other option value
                    // must be a Long or this cast throws ClassCastException.
                    player.setOption(i, entry.getKey(), (Long) value);
                }
                if (debug) {
                    Logger2.info(options.optionType + "-category" + i + ":" + entry.getKey() + "=" + entry.getValue());
                }
            }
        }
    }

    /**
     * The data source depends on the URL scheme: "android.resource" uses ResourceDataSources,
     * "content" uses a descriptor opened through the content resolver, "file" uses a descriptor
     * from a FileInputStream, and "kio" wraps dataSource. Any other scheme, or an empty URL with
     * no dataSource, passes the URL string to the player unchanged.
     */
    public final void setupDataSource(IjkMediaPlayer player, String url) throws IOException {
        if (player == null) return;
        IMediaDataSource mediaDataSource = null;
        String scheme;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            scheme = uri.getScheme();
            if (Objects.equals(scheme, "android.resource")) {
                mediaDataSource = ResourceDataSources.create(appContext, uri);
                player.setDataSource(mediaDataSource);
                return;
            } else if (Objects.equals(scheme, "content")) {
                // The descriptor is opened read-only and closed when the try block ends, right
                // after setDataSource returns. Any failure, including a null descriptor, is
                // rethrown as IOException so PlayTask reports a player error.
                try (ParcelFileDescriptor pfd = appContext.getContentResolver().openFileDescriptor(uri, "r")) {
                    player.setDataSource(pfd.getFileDescriptor());
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
                return;
            } else if (Objects.equals(scheme, "file")) {
                File file = new File(uri.getPath());
                // The stream is likewise closed as soon as setDataSource returns.
                try (FileInputStream peek = new FileInputStream(file)) {
                    player.setDataSource(peek.getFD());
                }
                return;
            } else if (Objects.equals(scheme, "kio")) {
                mediaDataSource = new KioDataSource(dataSource);
                player.setDataSource(mediaDataSource);
                return;
            }
        } else {
            // An empty URL still plays when a KioSource was supplied through setMediaInfo or
            // setDataSource.
            if (dataSource != null) {
                mediaDataSource = new KioDataSource(dataSource);
                player.setDataSource(mediaDataSource);
                return;
            }
        }
        player.setDataSource(url);
    }

    public boolean captureFrame(Bitmap bitmap) {
        if (null != mainPlayer) {
            // The frame is written into the caller's bitmap, and the native call's result is
            // returned; false when no main player exists.
            return mainPlayer.getCurrentFrame(bitmap);
        }
        return false;
    }

    public final void resetState() {
        // The public form always clears the worker queue as well.
        resetState(true);
    }

    /**
     * Both surface listeners stop rendering. clearQueue drops every pending worker task, including
     * a queued PlayTask; a task that is already running is not affected.
     */
    private void resetState(boolean clearQueue) {
        recording.set(false);
        surfaceListener.stopRender();
        secondSurfaceListener.stopRender();
        if (clearQueue) {
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Listeners run on the native player's callback threads. Status updates and field writes
     * happen there directly, and only the client events are posted to the main handler. Call this
     * after each openPlayer, because a new main player has no listeners.
     */
    public final void attachListeners() {
        if (mainPlayer == null) {
            return;
        }
        mainPlayer.setOnCompletionListener(player -> {
            // lastPosition is reset to 0 so the next play() reopens the stream instead of resuming
            // at the end.
            lastPosition = 0;
            setPlayerStatus(6);
            surfaceListener.stopRender();
            mainHandler.post(() -> {
                if (playerCallback != null) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_PLAY_COMPLETE, 0);
                }

                // For non-live URLs progress is reported once more at the full duration, through
                // both progress callback forms, so a progress display ends exactly at the end.
                if (mainPlayer != null && !isLiveUrl()) {
                    long duration = mainPlayer.getDuration();
                    if (progressCallback != null) {
                        progressCallback.onPlayProgress(duration);
                        progressCallback.onPlayProgress(duration, duration);
                    }
                }
            });
            if (debug) {
                Logger2.debug("onCompletion=" + Thread.currentThread().getName());
            }
        });
        mainPlayer.setOnPreparedListener(player -> {
            // The status is set on the listener thread, but the prepared flag is set on the main
            // thread, the same thread that the second player's prepared check runs on.
            setPlayerStatus(3);
            mainHandler.post(() -> {
                if (playerCallback != null) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_PREPARED, 0);
                }
                prepared = true;
                if (isLiveSource(mediaSource) && secondPrepared) {
                    Logger2.info("start first");
                    start();
                }
            });
            // This runs 100 ms after prepare whenever record-on-prepared is set, for any source
            // type.
            mainHandler.postDelayed(() -> {
                if (options.recordOnPrepared) {
                    Logger2.info("recordOnPrepared");
                    start();
                }
            }, 100);

            if (debug) {
                Logger2.debug("onPrepared " + player.getVideoWidth() + "*" + player.getVideoHeight());
            }
        });
        mainPlayer.setOnErrorListener((player, what, extra) -> {
            // Clearing lastPosition forces a full reopen on the next play().
            lastPosition = 0;
            surfaceListener.stopRender();
            setPlayerStatus(7);
            if (debug) {
                Logger2.debug("onError=" + what + " " + extra);
            }
            mainHandler.post(() -> {
                if (playerCallback != null) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_PLAYER_ERROR, what);
                }
            });
            // Returning false reports the error as not handled by this listener.
            return false;
        });

        mainPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer player, int what, int extra) {
                // Video rendering start marks the main surface as rendering. Audio rendering start
                // and code 10007 reapply the requested mute state before reporting, and every other
                // code is forwarded as EVENT_PLAYER_INFO with the raw code.
                if (IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    surfaceListener.renderingStarted = true;
                    mainHandler.post(() -> {
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_VIDEO_RENDERING_START, 0);
                        }
                    });
                } else if (IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START == what) {
                    mainHandler.post(() -> {
                        applyMuteState(muted, mainPlayer);
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_AUDIO_RENDERING_START, 0);
                        }
                    });
                } else if (10007 == what) {
                    mainHandler.post(() -> {
                        applyMuteState(muted, mainPlayer);
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_DECODER_READY, 0);
                        }
                    });
                } else {
                    mainHandler.post(() -> {
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_PLAYER_INFO, what);
                        }
                    });
                }
                if (debug) {
                    Logger2.debug("onInfo=" + what + " " + extra);
                }
                return false;
            }

            @Override
            public void onInfoAudioPcmData(IMediaPlayer player, byte[] data, int sampleRate) {
                mainHandler.post(() -> {
                    if (Logger2.PCM_LOG) {
                        Logger2.info("onInfoAudioPcmData pcm=" + sampleRate);
                    }
                    if (playerCallback != null) {
                        playerCallback.onDataAudioPcm(1, data, sampleRate);
                    }
                });
            }

            @Override
            public boolean onInfoSEI(IMediaPlayer player, int what, int extra, String _content) {
                mainHandler.post(() -> {
                    if (playerCallback != null) {
                        playerCallback.onDataSEI(1, _content);
                    }
                });
                return false;
            }
        });
        mainPlayer.setOnSeekCompleteListener(player -> {
            if (debug) {
                Logger2.debug("onSeekComplete=" + Thread.currentThread().getName());
            }
            mainHandler.post(() -> {
                // The main player and the second player share this counter; see the seekCount
                // field.
                seekCount++;
                if (playerCallback != null) {
                    if (isDualSource(mediaSource)) {
                        if (seekCount >= 2) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_SEEK_COMPLETE, 0);
                        }
                    } else {
                        playerCallback.onEvents(KIoTPlayer.EVENT_SEEK_COMPLETE, 0);
                    }
                }
            });
        });
        mainPlayer.setOnBufferingUpdateListener((player, percent) -> {
            if (debug) {
                Logger2.debug("onBufferingUpdate=" + percent);
            }
            mainHandler.post(() -> {
                // Buffering percentages are not forwarded for live URLs.
                if (playerCallback != null && !isLiveUrl()) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_BUFFERING_UPDATE, percent);
                }
            });
        });

        mainPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            // These fields belong to this listener instance, so each attachListeners call starts
            // again from 0×0, and repeated reports of the same size are dropped.
            int lastWidth = 0;
            int lastHeight = 0;

            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                if (lastWidth == width && lastHeight == height) {
                    return;
                }
                if (debug) {
                    Logger2.debug("onVideoSizeChanged width=" + width + " height=" + height + " sar_num=" + sar_num + " sar_den=" + sar_den);
                }
                lastWidth = width;
                lastHeight = height;

                // Sizes are stored even when they are zero, but only positive sizes resize the
                // view and reach the client.
                playerInfo.width = width;
                playerInfo.height = height;

                mainHandler.post(() -> {
                    if (width > 0 && height > 0) {
                        KPlayerView view = getPlayerView();
                        if (view != null) {
                            view.setRenderSize(width, height);
                        }

                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_VIDEO_SIZE_CHANGED, new int[]{width, height});
                        }
                    }
                });
            }
        });
    }

    public final void prepareLiveSourceUrl(String testUrl) {
        // The main player of a live source is set up for a video-only mpjpeg stream: no audio
        // ("an"), MediaCodec on, one codec thread and a small probe. The second player skips "an"
        // and switches iformat to flv, so audio comes from the second stream.
        prepareOptions(testUrl);
        options.removeOption("mediacodec-all-videos");
        options.putPlayerStringOption("iformat", "mpjpeg");
        options.putPlayerOption("an", 1L);//不显示音频数据
        options.putPlayerOption("mediacodec", 1L); //硬解开关
        options.putCodecOption("threads", 1L);
        options.putFormatOption("analyzemaxduration", 100L);
        options.putFormatOption("probesize", 51200L);
        openPlayer(testUrl);
    }

    public final void releasePlayer(IjkMediaPlayer player) {
        // stop and release each have their own try block, so a failing stop still lets release
        // run.
        try {
            Logger2.info("release player=" + player.hashCode());
            player.stop();
        } catch (Exception e) {
            //ignore
        }
        try {
            player.release();
        } catch (Exception e) {
            //ignore
        }
    }

    public final void releaseInternal(boolean openUrl) {
        Logger2.info("call release player, inner=" + openUrl + ", " + Thread.currentThread().getName());
        // Only the first call after openPlayer releases players; later calls only reset the state
        // and status.
        boolean active = playerActive.compareAndSet(true, false);
        if (active) {
            if (mainPlayer != null) {
                // A running recording is stopped without calling the record callback.
                if (isRecording()) {
                    mainPlayer.stopRecord();
                }
                releasePlayer(mainPlayer);
                mainPlayer = null;
            }
            if (secondPlayer != null) {
                releasePlayer(secondPlayer);
                secondPlayer = null;
            }
        }
        lastPosition = 0;
        // The release that release() posts keeps a play asked for after it in the queue.
        resetState(openUrl);
        setPlayerStatus(0);
    }

    public final boolean isDualSource(MediaInfo source) {
        return source instanceof BaseTaggedPrinter;
    }

    /**
     * With no options yet, network URLs get live options and local ones get default options.
     * Existing live options are replaced by default options when a local, non-empty URL is played;
     * options that are already set are otherwise kept.
     */
    public final void prepareOptions(String testUrl) {
        if (null == options) {
            if (!isLocalUri(testUrl)) {
                options = MediaOptions.createLive();
            } else {
                options = MediaOptions.createDefault(true, false);
            }
        } else {
            if (!TextUtils.isEmpty(testUrl) && isLocalUri(testUrl) && options.isLive()) {
                options = MediaOptions.createDefault(true, false);
            }
        }
    }

    public void setLooping(boolean looping) {
    }

    public final boolean isLiveSource(MediaInfo source) {
        return source instanceof TaggedTextPrinter;
    }

    public final void setPlayerStatus(int status) {
        // The status callback runs on whichever thread changes the status (worker, native listener
        // or caller) and is not posted to the main thread.
        playerStatus = status;
        if (playerCallback != null) {
            playerCallback.onPlayerStatus(status);
        }
    }

    public final void openPlayer(String url) {
        // A local URI reuses the existing main player and only resets state. Any other URL first
        // releases both players and creates a fresh main player. Both paths clear the worker
        // queue; when called from PlayTask this drops later tasks, not the one that is running.
        if (isLocalUri(url)) {
            if (mainPlayer == null) {
                mainPlayer = createPlayer();
            }
            resetState();
        } else {
            releaseInternal(true);
            mainPlayer = createPlayer();
        }
        // The player is reset before applyOptions, because option categories are applied to the
        // freshly reset player.
        playerActive.set(true);
        mainPlayer.reset();
        applyOptions(mainPlayer);
        attachListeners();
    }

    @Override
    public void setViewSize(KPlayerView view, int width, int height) {
        if (view != null) {
            view.setVideoSize(width, height);
        }
        setView(view);
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        // A different URL clears lastPosition, so play() will not resume the old position in the
        // new media.
        if (mediaSource != null) {
            if (!Objects.equals(mediaSource.url, mediaInfo.url)) {
                lastPosition = 0;
            }
        }
        mediaSource = mediaInfo;
        if (mediaInfo instanceof KioMediaInfo) {
            // A previous, different KioSource is closed, and any exception from close is ignored;
            // passing the same object again keeps it open.
            if (dataSource != null && dataSource != mediaInfo) {
                try {
                    dataSource.close();
                } catch (Exception e) {
                }
            }
            dataSource = (KioSource) mediaInfo;
        }
    }

    public final IjkMediaPlayer createPlayer() {
        IjkMediaPlayer mp = new IjkMediaPlayer();
        // Native player logging is on only in debuggable builds.
        mp.setLogEnabled(debug);
        return mp;
    }

    @Override
    public void flushCache() {
        if (mainPlayer != null) {
            mainPlayer.flushCache();
        }
    }

    @Override
    public void snapshot(String positionText, KIoTPlayer.SnapshotCallback callback) {
        Bitmap _snap = null;
        KPlayerView view = getPlayerView();
        if (view != null) {
            // A SnapshotRawCallback asks for a scaled and rotated bitmap; any other callback gets
            // the view's plain snapshot.
            if (callback instanceof KIoTPlayer.SnapshotRawCallback) {
                KIoTPlayer.SnapshotRawCallback rawCallback = (KIoTPlayer.SnapshotRawCallback) callback;
                _snap = view.snapshotScaled(positionText, rawCallback.width, rawCallback.height, rawCallback.rotation);
            } else {
                _snap = view.snapshot(positionText);
            }
        }
        if (callback != null) {
            // The callback is called even when there is no view, with -1 and a null bitmap; 0
            // means a bitmap was produced.
            callback.onSnapshot(_snap != null ? 0 : -1, positionText, _snap);
        }

        if (isDualSource(mediaSource) && secondPlayer != null) {
            if (view != null) {
                KPlayerView secondPlayerView = view.getSecondPlayerView();
                if (secondPlayerView != null && secondPlayerView.getVisibility() != View.VISIBLE) {
                    return; //第二视频分屏未打开时，不截图
                }
                // The second image uses a sibling name, e.g. "shot.jpg" becomes "shot_2.jpg". With
                // no second view, onSnapshot2 receives -1 and null.
                String secondPosition = toSecondPath(positionText);
                Bitmap secondSnap = null;
                if (secondPlayerView != null) {
                    if (callback instanceof KIoTPlayer.SnapshotRawCallback) {
                        KIoTPlayer.SnapshotRawCallback rawCallback = (KIoTPlayer.SnapshotRawCallback) callback;
                        secondSnap = secondPlayerView.snapshotScaled(secondPosition, rawCallback.width, rawCallback.height, rawCallback.rotation);
                    } else {
                        secondSnap = secondPlayerView.snapshot(secondPosition);
                    }
                }
                if (callback != null) {
                    callback.onSnapshot2(secondSnap != null ? 0 : -1, secondPosition, secondSnap);
                }
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        // The four getters below return 0 when no main player exists.
        return mainPlayer != null ? mainPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mainPlayer != null ? mainPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mainPlayer != null ? mainPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mainPlayer != null ? mainPlayer.getVideoWidth() : 0;
    }

    @Override
    public void setView(KPlayerView player) {
        try {
            // A null view leaves the current references unchanged. A view without a second view
            // also keeps any earlier second-view reference.
            if (player != null) {
                playerView = new WeakReference<>(player);
                // Registering the listener is how the view hands over its surface; without it the
                // player never gets a surface.
                player.setSurfaceListener(surfaceListener);

                KPlayerView secondView = player.getSecondPlayerView();
                if (secondView != null) {
                    secondPlayerView = new WeakReference<>(secondView);
                    secondView.setSurfaceListener(secondSurfaceListener);
                }
            }
        } catch (Exception e) {
        }
    }

    public final boolean isLocalUri(String url) {
        // An empty or null URL counts as local, so prepareOptions picks default options for it and
        // openPlayer reuses the player.
        if (TextUtils.isEmpty(url)) return true;
        Uri uri = Uri.parse(url);
        return Objects.equals(uri.getScheme(), "file") ||
                Objects.equals(uri.getScheme(), "content") ||
                Objects.equals(uri.getScheme(), "android.resource");
    }

    public final boolean isLiveUrl() {
        // Returns false until setMediaInfo has set a source.
        return mediaSource != null && MediaUtils.isLiveUrl(mediaSource.url);
    }

    @Override
    public boolean isPlaying() {
        return mainPlayer != null && mainPlayer.isPlaying();
    }

    public final Matrix createRotationMatrix(int rotation, int videoWidth, int videoHeight) {
        // Returns null when either dimension is 0. Rotations other than 90 and 270 give an
        // identity matrix.
        if (videoWidth == 0 || videoHeight == 0) return null;
        Matrix tempMatrix = new Matrix();
        float px = videoWidth / 2.0f;
        float py = videoHeight / 2.0f;
        if (rotation == 90 || rotation == 270) {
            tempMatrix.postRotate(rotation, px, py);
            // For 1920×1080 at 90 degrees, the frame is rotated about (960, 540) and then scaled
            // by 1920/1080 ≈ 1.78 in x and by 1080/1920 = 0.5625 in y about the same point. The
            // rotated 1080×1920 frame then fills the original 1920×1080 box.
            tempMatrix.postScale(videoWidth * 1.0f / videoHeight, videoHeight * 1.0f / videoWidth, px, py);
        }
        return tempMatrix;
    }

    public long getBitRate() {
        return mainPlayer != null ? mainPlayer.getBitRate() : 0;
    }

    public final String toSecondPath(String path) {
        if (path == null) {
            return "";
        }

        // The last dot anywhere in the string is used, e.g. "clip.mp4" gives "clip_2.mp4". A dot
        // at index 0, no dot at all, or a null path gives "".
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex > 0) {
            String suffix = path.substring(dotIndex);
            String newFileName = "_2" + suffix;
            return path.substring(0, dotIndex) + newFileName;
        }

        return "";
    }

    public String getFpsText() {
        if (mainPlayer != null) {
            float fps = mainPlayer.getVideoDecodeFramesPerSecond();
            // Locale.US keeps the decimal point a dot, e.g. "25.00 fps".
            return String.format(Locale.US, "%.2f fps", fps);
        }
        return "0/0 fps";
    }

    public long getTcpSpeed() {
        return mainPlayer != null ? mainPlayer.getTcpSpeed() : 0;
    }

    public void setDataSource(KioSource source) {
        this.dataSource = source;
    }

    /**
     * Called from PlayTask on the worker thread with the tagged source. Any previous second player
     * is stopped and released first. Live sources copy the option map with changes, and other
     * sources get applyOptions.
     */
    public final void startSecondPlayerSource(BaseTaggedPrinter source) {
        String url = source.secondUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (secondPlayer != null) {
            secondPlayer.stop();
            secondPlayer.release();
        }
        secondPlayer = createPlayer();
        secondPlayer.reset();
        if (isLiveSource(source)) {
            for (int j = 1; j <= 4; j++) {
                HashMap<String, Object> map = options.options.get(j);
                if (null == map) {
                    continue;
                }
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    String key = entry.getKey();
                    // "an" and skip_loop_filter are skipped so the second stream keeps its audio;
                    // the tuning keys are applied separately below.
                    if (key.equals("an") || key.equals("skip_loop_filter") || isTuningKey(key)) {
                        continue;
                    }
                    if (key.equals("iformat")) {
                        value = "flv";
                    }
                    // Every "audio_" in the key is removed, e.g. "audio_x" becomes "x", so
                    // audio-specific options act as plain options on this player.
                    if (key.startsWith("audio_")) {
                        key = key.replace("audio_", "");
                    }
                    if (value instanceof String) {
                        secondPlayer.setOption(j, key, (String) value);
                    } else {
                        secondPlayer.setOption(j, key, (Long) value);
                    }
                }
            }
            // An unset audio frame speed becomes 1.5 for live playback, and later plays keep that
            // value.
            if (audioFrameSpeed < 0) {
                audioFrameSpeed = 1.5f;
            }
            if (audioFrameSpeed > 0) {
                secondPlayer.setFrameSpeed(audioFrameSpeed);
                Logger2.info("audioFrameSpeed " + audioFrameSpeed);
            }

            if (audioMaxPacketNum > 0) {
                secondPlayer.setMaxPacketNum(audioMaxPacketNum);
                Logger2.info("audioMaxPacketNum " + audioMaxPacketNum);
            }
            Logger2.info("maxPacketNum " + maxPacketNum + "," + audioMaxPacketNum);
            Logger2.info("frameSpeed " + frameSpeed + "," + audioFrameSpeed);
        } else {
            applyOptions(secondPlayer);
        }

        // Waits up to 10×30 ms, about 300 ms, for the second surface. Unlike the main wait, this
        // one does not stop when playerActive turns false. A later surface is still attached by
        // secondSurfaceListener.
        for (int i = 0; i < 10; i++) {
            if (secondSurface != null) {
                if (secondPlayer != null) {
                    secondPlayer.setSurface(secondSurface);
                }
                break;
            } else {
                sleepMillis(30);
            }
        }
        if (debug) {
            Logger2.debug("second player surface " + secondSurface);
        }
        if (secondPlayer == null) {
            Logger2.warn("second player null");
            return;
        }
        // These listeners send the "2" events. Unlike the main info listener, other info codes are
        // not forwarded.
        secondPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer player, int what, int extra) {
                if (IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    secondSurfaceListener.renderingStarted = true;
                    mainHandler.post(() -> {
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_VIDEO_RENDERING_START2, 0);
                        }
                    });
                } else if (IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START == what) {
                    mainHandler.post(() -> {
                        applyMuteState(muted, secondPlayer);
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_AUDIO_RENDERING_START2, 0);
                        }
                    });
                } else if (10007 == what) {
                    mainHandler.post(() -> {
                        applyMuteState(muted, secondPlayer);
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_DECODER_READY2, 0);
                        }
                    });
                }
                if (debug) {
                    Logger2.debug("onInfo2=" + what + " " + extra);
                }
                return false;
            }

            @Override
            public void onInfoAudioPcmData(IMediaPlayer player, byte[] data, int sampleRate) {
                mainHandler.post(() -> {
                    if (playerCallback != null) {
                        playerCallback.onDataAudioPcm(2, data, sampleRate);
                    }
                });
            }

            @Override
            public boolean onInfoSEI(IMediaPlayer player, int what, int extra, String _content) {
                mainHandler.post(() -> {
                    if (playerCallback != null) {
                        playerCallback.onDataSEI(2, _content);
                    }
                });
                return false;
            }
        });
        secondPlayer.setOnCompletionListener(player -> {
            // Only the second surface stops rendering; the main status is unchanged.
            secondSurfaceListener.stopRender();
            mainHandler.post(() -> {
                if (playerCallback != null) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_PLAY_COMPLETE2, 0);
                }
            });
        });
        secondPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer player) {
                mainHandler.post(() -> {
                    // Mirrors the main prepared listener; for live sources, whichever player
                    // prepares last calls start().
                    secondPrepared = true;
                    if (playerCallback != null) {
                        playerCallback.onEvents(KIoTPlayer.EVENT_PREPARED2, 0);
                    }
                    if (isLiveSource(mediaSource) && prepared) {
                        Logger2.info("start second");
                        start();
                    }
                });
            }
        });
        // Shares seekCount with the main player so a dual seek is reported once.
        secondPlayer.setOnSeekCompleteListener(player -> {
            if (debug) {
                Logger2.debug("onSeekComplete2=" + Thread.currentThread().getName());
            }
            mainHandler.post(() -> {
                seekCount++;
                if (playerCallback != null) {
                    if (isDualSource(mediaSource)) {
                        if (seekCount >= 2) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_SEEK_COMPLETE, 0);
                        }
                    } else {
                        playerCallback.onEvents(KIoTPlayer.EVENT_SEEK_COMPLETE, 0);
                    }
                }
            });
        });
        secondPlayer.setOnErrorListener((player, what, extra) -> {
            secondSurfaceListener.stopRender();
            if (debug) {
                Logger2.debug("onError2=" + what + " " + extra);
            }
            mainHandler.post(() -> {
                if (playerCallback != null) {
                    playerCallback.onEvents(KIoTPlayer.EVENT_PLAYER_ERROR2, what);
                }
            });
            return false;
        });
        secondPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            int lastWidth = 0;
            int lastHeight = 0;

            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                if (lastWidth == width && lastHeight == height) {
                    return;
                }
                if (debug) {
                    Logger2.debug("onVideoSizeChanged2 width=" + width + " height=" + height + " sar_num=" + sar_num + " sar_den=" + sar_den);
                }
                lastWidth = width;
                lastHeight = height;

                secondPlayerInfo.width = width;
                secondPlayerInfo.height = height;

                // The view is looked up when the size changes; without a second view, neither the
                // resize nor the event happens.
                KPlayerView view = getSecondPlayerView3();
                if (view != null) {
                    if (width > 0 && height > 0) {
                        mainHandler.post(() -> view.setRenderSize(width, height));

                        mainHandler.post(() -> {
                            if (playerCallback != null) {
                                playerCallback.onEvents(KIoTPlayer.EVENT_VIDEO_SIZE_CHANGED2, new int[]{width, height});
                            }
                        });
                    }
                }
            }
        });

        try {
            // A failure to set the source or prepare is only logged here, with no error event.
            secondPlayer.setDataSource(url);
            secondPlayer.prepareAsync();
            Logger2.info("play2 " + url + ", " + secondPlayer.hashCode());
        } catch (Exception e) {
            Logger2.warn("play2 error: " + e.getMessage());
        }
        secondPlayer.start();
    }

    public final KPlayerView getSecondPlayerView3() {
        // Returns null when no second view was registered or it has been collected.
        return secondPlayerView != null ? secondPlayerView.get() : null;
    }

    @Override
    public void pause() {
        if (mainPlayer == null) return;
        // lastPosition is saved only when the main player was actually playing, which lets play()
        // resume with start() later.
        if (mainPlayer.isPlaying()) {
            mainPlayer.pause();
            lastPosition = getCurrentPosition();
            setPlayerStatus(4);
            if (debug) {
                Logger2.info("pause " + lastPosition);
            }
        }

        // The second player is paused whether or not the main player was playing.
        if (secondPlayer != null) {
            secondPlayer.pause();
        }
    }

    @Override
    public void play() {
        if (mediaSource == null || TextUtils.isEmpty(mediaSource.url)) {
            Logger2.warn("play url is null");
            return;
        }

        // Resume path: for example, paused at 5000 ms of 60000 ms on a non-live URL, play() just
        // calls start(). Live URLs, a position of 0 or a finished stream always reopen.
        if (mainPlayer != null && lastPosition > 0 && lastPosition < mainPlayer.getDuration()) {
            if (!mainPlayer.isPlaying() && !isLiveUrl()) {
                start();
                return;
            }
        }

        // Any PlayTask queued within the last 10 ms is replaced, so only the newest request opens
        // the player.
        workHandler.removeCallbacks(pendingPlay);
        pendingPlay = new PlayTask(mediaSource);
        workHandler.postDelayed(pendingPlay, 10);
    }

    /**
     * Opens and prepares the given source on the worker thread. A source that cannot be set or
     * prepared is reported as error event 99; any other exception is logged and swallowed.
     */
    public class PlayTask implements Runnable {
        public final MediaInfo source;

        public PlayTask(MediaInfo source) {
            this.source = source;
        }

        @Override
        public void run() {
            // Exceptions are caught at the end of this method, so a failing play never kills the
            // worker thread.
            try {
                prepared = false;
                secondPrepared = false;
                if (isLiveSource(source)) {
                    // Live playback never auto-starts on prepare; the prepared listeners start it
                    // once both players are ready.
                    options.removeOption("start-on-prepared");
                    prepareLiveSourceUrl(source.url);
                } else {
                    prepareOptions(source.url);
                    openPlayer(source.url);
                }
                // Live playback defaults the main frame speed to 1.2 when none was configured;
                // values of 0 or less are not applied.
                if (isLiveSource(source) && frameSpeed < 0) {
                    frameSpeed = 1.2f;
                }
                if (frameSpeed > 0) {
                    mainPlayer.setFrameSpeed(frameSpeed);
                    Logger2.info("frameSpeed " + frameSpeed);
                }

                if (maxPacketNum > 0) {
                    mainPlayer.setMaxPacketNum(maxPacketNum);
                    Logger2.info("maxPacketNum " + maxPacketNum);
                }

                if (speed > 0) {
                    KIoTPlayerImpl.this.setSpeed(speed);
                    Logger2.info("speed " + speed);
                }

                // Waits up to 15×30 ms, about 450 ms, for the main surface, and stops early if
                // release ran meanwhile. Without a surface, preparation goes on and
                // onSurfaceAvailable attaches the surface later.
                for (int i = 0; i < 15; i++) {
                    if (surface != null) {
                        if (mainPlayer != null) {
                            mainPlayer.setSurface(surface);
                        }
                        break;
                    } else {
                        if (!playerActive.get()) {
                            Logger2.info("thread abort " + hashCode());
                            break;
                        }
                        sleepMillis(30);
                    }
                }
                if (debug) {
                    Logger2.debug("player surface " + surface);
                }
                // mainPlayer can be null here if a release ran on another path meanwhile.
                if (mainPlayer == null) {
                    Logger2.warn("player null");
                    return;
                }
                try {
                    setupDataSource(mainPlayer, source.url);
                    mainPlayer.prepareAsync();
                    Logger2.info("play " + source.url + ", " + mainPlayer.hashCode());
                } catch (Exception e) {
                    Logger2.warn("prepareAsync error: " + e.getMessage());
                    // A failure to set the source or prepare becomes status 7 and an
                    // EVENT_PLAYER_ERROR with MEDIA_ERROR_UNKNOWN.
                    setPlayerStatus(7);
                    mainHandler.post(() -> {
                        if (playerCallback != null) {
                            playerCallback.onEvents(KIoTPlayer.EVENT_PLAYER_ERROR, IMediaPlayer.MEDIA_ERROR_UNKNOWN);
                        }
                    });
                    return;
                }
                // Non-live sources start right after prepareAsync unless record-on-prepared mode
                // defers start to the prepared listener.
                if (!isLiveSource(source)) {
                    if (!options.recordOnPrepared) {
                        start();
                    }
                }
                if (isLiveSource(source) || isDualSource(source)) {
                    // Live and dual sources are both handled as BaseTaggedPrinter here and get
                    // their second player after the main one.
                    startSecondPlayerSource((BaseTaggedPrinter) source);
                }
            } catch (Exception e) {
                Logger2.warn("play error: " + e.getMessage());
            }
        }
    }

    /**
     * Queued plays are dropped at once. The players are freed on the worker thread, after a play
     * task running there, and a play asked for after this call still runs.
     */
    @Override
    public void release() {
        // Clearing the queue first drops any pending PlayTask, and the posted release passes false
        // so a play queued after it survives.
        workHandler.removeCallbacksAndMessages(null);
        workHandler.post(() -> releaseInternal(false));
    }

    @Override
    public void seekTo(long progress) {
        // The count is reset before seeking so both players' seek completions are counted fresh.
        seekCount = 0;
        // Negative positions are ignored. lastPosition takes the target so a later play() can
        // resume there.
        if (mainPlayer != null && progress >= 0) {
            lastPosition = progress;
            mainPlayer.seekTo(progress);
        }
        if (isDualSource(mediaSource)) {
            if ( secondPlayer != null && progress >= 0) {
                secondPlayer.seekTo(progress);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        // Only the main player's volume changes; the second player keeps its own.
        if (mainPlayer != null) {
            mainPlayer.setVolume(volume, volume);
        }
    }

    /**
     * A single shared instance, so repeated delayed starts post the same Runnable to the main
     * handler.
     */
    public final Runnable delayedStart = new Runnable() {
        @Override
        public void run() {
            if (mainPlayer != null) {
                Logger2.info("START_VIDEO_DELAY " + startVideoDelay);
                mainPlayer.start();
                setPlayerStatus(2);
            }
        }
    };

    @Override
    public void start() {
        if (mainPlayer != null) {
            if (debug) {
                Logger2.info("start");
            }
            // With a delay, the main player starts later on the main thread, but lastPosition is
            // cleared and the second player started at once.
            if (startVideoDelay > 0) {
                mainHandler.postDelayed(delayedStart, startVideoDelay);
            } else {
                mainPlayer.start();
                setPlayerStatus(2);
            }
            lastPosition = 0;
        }
        if (secondPlayer != null) {
            secondPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (mainPlayer != null) {
            mainPlayer.stop();
            setPlayerStatus(5);
            lastPosition = 0;
            if (debug) {
                Logger2.info("stop");
            }
        }
        if (secondPlayer != null) {
            secondPlayer.stop();
        }
    }

    public final void applyMuteState(Boolean muted, IjkMediaPlayer player) {
        if (muted == null) {
            return;
        }
        if (player == null) {
            return;
        }
        String playerIndex = "";
        // The index only tells the two players apart in the logs.
        if (player == secondPlayer) {
            playerIndex = "2";
        }
        if (muted) {
            player.setVolume(0, 0);
            Logger2.logf("muted%s", playerIndex);
        } else {
            // Unmuting sets the player volume to the current STREAM_MUSIC index, e.g. index 7
            // gives setVolume(7, 7). An index of 0 is raised to 1 so the player is not left
            // silent.
            AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            player.setVolume(volume, volume);
            Logger2.logf("unmuted%s %f", playerIndex, (float) volume);
            if (volume == 0) {
                Logger2.warn("try unmuted");
                player.setVolume(1, 1);
            }
        }
    }

    /**
     * Blocks the calling thread; it is used by the surface polling loops on the worker thread.
     */
    private void sleepMillis(long mills) {
        if (mills <= 0) return;
        long startTime = System.currentTimeMillis();
        try {
            Thread.sleep(mills);
        } catch (InterruptedException ex) {
            long delta = System.currentTimeMillis() - startTime;
            if (delta > 10) {
                sleepMillis(delta);
            }
        }
    }

    public final SurfaceListener surfaceListener = new SurfaceListener() {
        @Override
        public void onSurfaceUpdated(Surface surface) {
            // pauseRender, startRender and startProgressUpdates come from SurfaceListener; render
            // stats are tagged with player index 1, and progress is tracked only for non-live
            // URLs.
            pauseRender();
            startRender(mainHandler, playerCallback, null, mainPlayer, 1);
            if (mainPlayer != null && !isLiveUrl()) {
                startProgressUpdates(mainHandler, progressCallback, null, mainPlayer, 1);
            }
        }

        @Override
        public void onSurfaceAvailable(Surface surfaceObj, int width, int height) {
            // The surface is stored first, so a PlayTask still polling sees it, and then it is
            // attached to a player that already exists.
            surface = surfaceObj;
            if (mainPlayer != null) {
                mainPlayer.setSurface(surfaceObj);
            }
            if (debug) {
                Logger2.debug("surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            if (debug) {
                Logger2.debug("surfaceSizeChanged " + width + "*" + height);
            }
        }
    };

    public final SurfaceListener secondSurfaceListener = new SurfaceListener() {
        @Override
        public void onSurfaceUpdated(Surface surface) {
            // Same as the main listener with player index 2; progress is tracked only for non-live
            // dual sources that have a second player.
            pauseRender();
            startRender(mainHandler, playerCallback, null, secondPlayer, 2);
            if (isDualSource(mediaSource) && secondPlayer != null && !isLiveUrl()) {
                startProgressUpdates(mainHandler, progressCallback, null, secondPlayer, 2);
            }
        }

        @Override
        public void onSurfaceAvailable(Surface surfaceObj, int width, int height) {
            // Stored for the second player's surface wait, and attached directly when the second
            // player already exists.
            secondSurface = surfaceObj;
            if (secondPlayer != null) {
                secondPlayer.setSurface(surfaceObj);
            }
            if (debug) {
                Logger2.debug("second surface available");
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            if (debug) {
                Logger2.debug("surfaceSizeChanged " + width + "*" + height);
            }
        }
    };

    public void setMediaListener(SegmentRenderer mediaListener) {
        // Stored as given; nothing in this class calls it.
        this.mediaListener = mediaListener;
    }
}
