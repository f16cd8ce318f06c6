/*
 * Control surface for a media player. It covers attaching and sizing a view, pause, resume, stop
 * and release, choosing the data source, speed, seeking, recording to MP4, snapshots to a path,
 * mute and volume, and callbacks for progress, status and player events.
 */
package unnamed;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

public interface KIoTPlayerControl {
	void setPlayerView(KPlayerView view);

	/**
	 * Attaches the view together with the width and height it should use.
	 */
	void attachView(KPlayerView view, int viewWidth, int viewHeight);


	void pause();

	void resume();

	void stop();

	void release();

	void setPlayerCallback(KIoTPlayer.PlayerCallback listener);

	void setDataSource(PlayerConfig config);

	boolean isPlaying();

	void setSpeed(float speed);

	void setProgressCallback(KIoTPlayer.ProgressCallback listener);

	void startRecord(String savePath, KIoTPlayer.RecordMp4Callback listener);

	void stopRecording();

	void takeSnapshot(String savePath, KIoTPlayer.SnapshotCallback listener);

	void seekTo(long position);

	void setMuted(boolean mute);

	boolean isMuted();

	void setVolume(float volume);

	long getCurrentPosition2();

	long getDuration3();

	void setStatusListener(Label2 listener2);
}
