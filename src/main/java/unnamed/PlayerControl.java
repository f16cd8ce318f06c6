package unnamed;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

/** The player core behind KIoTPlayer: opens a MediaInfo, renders into a KPlayerView. */
public interface PlayerControl {
    void setView(KPlayerView view);

    void setViewSize(KPlayerView view, int videoWidth, int videoHeight);

    KPlayerView getPlayerView();

    void setConfig(PlayerConfig config);

    void setMediaInfo(MediaInfo mediaInfo);

    void setPlayerCallback(KIoTPlayer.PlayerCallback callback);

    void setProgressCallback(KIoTPlayer.ProgressCallback callback);

    void play();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long positionMs);

    void setSpeed(float speed);

    void setVolume(float volume);

    void setMuted(boolean mute);

    boolean isPlaying();

    boolean isRecording();

    void flushCache();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    StreamStats getStreamStats();

    void snapshot(String path, KIoTPlayer.SnapshotCallback callback);

    void startRecordMp4(String path, KIoTPlayer.RecordMp4Callback callback);

    void stopRecordMp4();
}
