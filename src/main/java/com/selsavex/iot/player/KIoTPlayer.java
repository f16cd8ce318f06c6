/*
 * Wraps a PlayerControl behind a stable API: each public operation first calls getPlayer, which
 * passes the stored instance, the stored context and playerCore to PlayerFactory.create and keeps
 * whatever it returns, then forwards the call unchanged. Because the instance is fetched again on
 * every call, a value given to setPlayerCore reaches the factory on the next operation rather than
 * at once. The integer constants define status and event codes, and the nested callback types let
 * callers receive status, progress, recording and snapshot results.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.MediaInfo;
import unnamed.PlayerConfig;
import unnamed.PlayerControl;
import unnamed.PlayerFactory;
import unnamed.StreamStats;

public class KIoTPlayer {
    /**
     * Status values 0 to 7; note that PREPARED (3) is numbered after STARTED (2).
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_BUFFERING = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_STOPPED = 5;
    public static final int STATUS_ENDED = 6;
    public static final int STATUS_ERROR = 7;

    /**
     * Event codes 99 to 109.
     */
    public static final int EVENT_PLAYER_ERROR = 99;
    public static final int EVENT_PLAYER_INFO = 100;
    public static final int EVENT_VIDEO_SIZE_CHANGED = 101;
    public static final int EVENT_BUFFERING_UPDATE = 102;
    public static final int EVENT_PREPARED = 103;
    public static final int EVENT_AUDIO_RENDERING_START = 104;
    public static final int EVENT_VIDEO_RENDERING_START = 105;
    public static final int EVENT_SEEK_COMPLETE = 106;
    public static final int EVENT_RENDERED_FIRST_FRAME = 107;
    public static final int EVENT_PLAY_COMPLETE = 108;
    public static final int EVENT_DECODER_READY = 109;

    /**
     * A second event series: each is its counterpart above plus 100 (VIDEO_SIZE_CHANGED 101
     * becomes 201), except PLAYER_ERROR2, which is 99 plus 200; PLAYER_INFO, BUFFERING_UPDATE and
     * SEEK_COMPLETE have no entry here.
     */
    public static final int EVENT_PLAYER_ERROR2 = 299;
    public static final int EVENT_VIDEO_SIZE_CHANGED2 = 201;
    public static final int EVENT_DECODER_READY2 = 209;
    public static final int EVENT_PLAY_COMPLETE2 = 208;
    public static final int EVENT_RENDERED_FIRST_FRAME2 = 207;
    public static final int EVENT_VIDEO_RENDERING_START2 = 205;
    public static final int EVENT_AUDIO_RENDERING_START2 = 204;
    public static final int EVENT_PREPARED2 = 203;

    public static final int ERROR_MEDIA_SOURCE = -10000;

    /**
     * Source-retention marker with no members and no value list, so the compiler does not restrict
     * which ints are passed where it is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerStatus {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerEvent {

    }

    /**
     * Null until the first getPlayer call, then replaced by the factory result on every call.
     */
    private PlayerControl player;
    private final Context appContext;
    private int playerCore;

    @Keep
    public KIoTPlayer(Context context) {
        // Core 0 is the default when none is given.
        playerCore = 0;
        appContext = context;
    }

    @Keep
    public KIoTPlayer(Context context, int playerCore) {
        appContext = context;
        this.playerCore = playerCore;
    }

    @Keep
    public void setPlayerCore(int playerCore) {
        this.playerCore = playerCore;
    }


    /**
     * The factory receives the current instance and core and its result is stored, so the
     * reference returned here can change between calls whenever the factory returns a different
     * object.
     */
    public final PlayerControl getPlayer() {
        player = PlayerFactory.create(appContext, player, playerCore);
        return player;
    }

    @Keep
    public void setPlayerView(KPlayerView playerView) {
        getPlayer().setView(playerView);
    }

    @Keep
    public void setPlayerView(KPlayerView playerView, int videoWidth, int videoHeight) {
        // Unlike the one-argument overload, passes the video dimensions with the view through
        // setViewSize.
        getPlayer().setViewSize(playerView, videoWidth, videoHeight);
    }

    @Keep
    public void flushCache() {
        getPlayer().flushCache();
    }

    @Keep
    public long getCurrentPosition() {
        return getPlayer().getCurrentPosition();
    }

    @Keep
    public long getDuration() {
        return getPlayer().getDuration();
    }

    @Keep
    public KPlayerView getPlayerView() {
        return getPlayer().getPlayerView();
    }

    @Keep
    public StreamStats getStreamInfo() {
        return getPlayer().getStreamStats();
    }

    @Keep
    public int getVideoHeight() {
        return getPlayer().getVideoHeight();
    }

    @Keep
    public int getVideoWidth() {
        return getPlayer().getVideoWidth();
    }

    @Keep
    public boolean isPlaying() {
        return getPlayer().isPlaying();
    }

    @Keep
    public boolean isRecording() {
        return getPlayer().isRecording();
    }

    @Keep
    public void pause() {
        getPlayer().pause();
    }

    @Keep
    public void play() {
        getPlayer().play();
    }

    @Keep
    public void release() {
        // Release also goes through getPlayer, so calling it before any other method first asks
        // the factory for an instance with a null previous one.
        getPlayer().release();
    }

    @Keep
    public void seekTo(long positionMs) {
        getPlayer().seekTo(positionMs);
    }

    @Keep
    public void setMediaSource(MediaInfo mediaInfo) {
        getPlayer().setMediaInfo(mediaInfo);
    }

    @Keep
    public void setMute(boolean mute) {
        getPlayer().setMuted(mute);
    }

    @Keep
    public void setPlayerCallback(PlayerCallback callback) {
        getPlayer().setPlayerCallback(callback);
    }

    @Keep
    public void setPlayerConfig(PlayerConfig playerConfig) {
        getPlayer().setConfig(playerConfig);
    }
    @Keep
    public void setPlayerProgressCallback(ProgressCallback callback) {
        getPlayer().setProgressCallback(callback);
    }

    @Keep
    public void setSpeed(float factor) {
        getPlayer().setSpeed(factor);
    }

    @Keep
    public void setVolume(float volume) {
        getPlayer().setVolume(volume);
    }

    @Keep
    public void snapshot(String name, SnapshotCallback callback) {
        getPlayer().snapshot(name, callback);
    }

    @Keep
    public void start() {
        getPlayer().start();
    }

    @Keep
    public void startRecordMp4(String file, RecordMp4Callback callback) {
        getPlayer().startRecordMp4(file, callback);
    }

    @Keep
    public void stop() {
        getPlayer().stop();
    }

    @Keep
    public void stopRecordMp4() {
        getPlayer().stopRecordMp4();
    }

    /**
     * Every method has an empty default, so implementers override only the notifications they
     * need.
     */
    @Keep
    public interface PlayerCallback {
        default void onPlayerStatus(@PlayerStatus int status) {

        }

        default void onDataSEI(int sequence, String msg) {

        }

        default void onEvents(@PlayerEvent int event, Object pts) {

        }

        default void onDataAudioPcm(int sampleRate, byte[] data, int pts) {

        }
    }

    @Keep
    public interface ProgressCallback {
        /**
         * The default interval is 1000 ms whatever durationMs is; overriding lets it vary with
         * media length.
         */
        default int getProgressIntervalMs(long durationMs) {
            return 1000;
        }

        default void onPlayProgress2(long cur, long total) {

        }

        @Deprecated
        default void onPlayProgress(long total) {

        }

        default void onPlayProgress(long cur, long total) {

        }
    }

    /**
     * A single abstract method, so it can be supplied as a lambda; onRecordMp42 is optional.
     */
    @Keep
    public interface RecordMp4Callback {
        void onRecordMp4(int error, String message);

        default void onRecordMp42(int version, String message) {
        }
    }

    /**
     * Also a single abstract method usable as a lambda; onSnapshot2 is optional.
     */
    @Keep
    public interface SnapshotCallback {
        void onSnapshot(int error, String message, Bitmap bmp);

        default void onSnapshot2(int sequence, String message, Bitmap bmp) {
        }
    }

    /**
     * Abstract and leaves onSnapshot unimplemented, so each subclass must supply it.
     */
    @Keep
    public static abstract class SnapshotRawCallback implements SnapshotCallback {
        public final int width, height;
        public final int rotation;

        public SnapshotRawCallback() {
            // The no-argument form uses -1 for width and height and 0 for rotation.
            this(-1, -1, 0);
        }

        public SnapshotRawCallback(int width, int height, int rotation) {
            this.width = width;
            this.height = height;
            this.rotation = rotation;
        }
    }
}
