/*
 * Adapts the base IoT player interface onto the XmStreamDelegate singleton: play, mute, recording,
 * snapshots and release are forwarded there. The view is held weakly and its surface is handed to
 * the delegate when set and again on play. The channel from the three-argument setPlayerView is
 * used as the rotation on play and as the record channel. Seeking, speed, volume, pause and stop
 * do nothing here, and duration and position are always 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import java.lang.ref.WeakReference;

public class XmPlayer extends KIoTPlayer {
    public XmStreamDelegate.PlaybackCallback playConfig;
    public int channel;

    /**
     * Weak, so this player does not keep the view alive. getPlayerView returns null when no view
     * was set or it was collected.
     */
    public WeakReference<KPlayerView> viewRef;
    public final KPlayerView getPlayerView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void setPlayerView(KPlayerView playerView) {
        // A null view throws inside the try; that exception is only logged and the earlier viewRef
        // is kept.
        try {
            XmStreamDelegate.getInstance().setSurfaceView2(playerView.getSurfaceView());
            this.viewRef = new WeakReference<>(playerView);
        } catch (Exception e) {
            AppLogger.log("playerView error " + e);
        }
    }

    @Override
    public void play() {
        // The listener is set before play3, and the surface is re-applied after it from the
        // current view, or null if the view is gone.
        XmStreamDelegate.getInstance().setPlaybackListener(playConfig);
        XmStreamDelegate.getInstance().play3();
        KPlayerView playerView = getPlayerView();
        SurfaceView surfaceView = null;
        if (playerView != null) {
            surfaceView = playerView.getSurfaceView();
        }
        XmStreamDelegate.getInstance().setSurfaceView2(surfaceView);
        XmStreamDelegate.getInstance().setRotation(channel);
        XmStreamDelegate.getInstance().setAecm(true);
        AppLogger.log("xm play " + channel + ", " + surfaceView);
    }

    @Override
    public void pause() {

    }

    @Override
    public void setPlayerProgressCallback(ProgressCallback progressCallback) {

    }

    @Override
    public void setMediaSource(MediaInfo path) {

    }

    @Override
    public void setMute(boolean mute) {
        // The delegate takes an enable flag, so the mute value is inverted.
        XmStreamDelegate.getInstance().enableAudio2(!mute);
    }

    @Override
    public void setVolume(float volume) {

    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void setPlayerView(KPlayerView playerView, int scaleType, int channel) {
        // The channel is stored before the view is set, so later play and record calls use it. The
        // scale mode is applied only to a non-null view.
        this.channel = channel;
        if (playerView != null) {
            playerView.setScaleMode(scaleType);
        }
        setPlayerView(playerView);
    }

    @Override
    public void startRecordMp4(String path, final RecordMp4Callback callback) {
        AppLogger.log("xm " + "startRecordMp4 " + channel);
        XmStreamDelegate.getInstance().startRecord(path, channel, new XmStreamDelegate.RecordCallback(){
            @Override
            public void onStartedPackaged() {

            }

            @Override
            public void onPackaged(String path, boolean success) {
                if (callback != null) {
                    // Success maps to code 0 and failure to -1.
                    callback.onRecordMp4(success ? 0 : -1, path);
                }
            }
        });
    }

    @Override
    public void stopRecordMp4() {
        XmStreamDelegate.getInstance().stopRecord();
    }

    @Override
    public boolean isPlaying() {
        return XmStreamDelegate.getInstance().isPlaying();
    }

    @Override
    public boolean isRecording() {
        return XmStreamDelegate.getInstance().isRecording();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(long position) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {
        AppLogger.log("xm " + "release");
        // Stops video, then detaches the listener and the texture view from the shared delegate.
        XmStreamDelegate.getInstance().stopVideo();
        XmStreamDelegate.getInstance().setPlaybackListener(null);
        XmStreamDelegate.getInstance().setTextureView2(null);
    }

    public PlayerCallback playerCallback;

    @Override
    public void setPlayerCallback(PlayerCallback playerCallback) {
        AppLogger.log("xm " + "setPlayerCallback");
        this.playerCallback = playerCallback;
    }

    @Override
    public void snapshot(String path, SnapshotCallback callback) {
        AppLogger.log("xm " + "snapshot");
        XmStreamDelegate.getInstance().snapshot(new XmStreamDelegate.SnapshotCallback() {
            @Override
            public void onSnapshot(Bitmap bitmap, int width, int height) {
                if (callback != null) {
                    if (path != null && bitmap != null) {
                        // The bitmap is saved only when both path and bitmap exist. The callback
                        // then gets 0 for a non-null bitmap, even with no path, and -1 otherwise.
                        MediaUtils.saveBitmap(path, bitmap);
                    }

                    callback.onSnapshot(bitmap != null ? 0 : -1, path, bitmap);
                }
            }
        });
    }

    @Override
    public void setPlayerConfig(PlayerConfig config) {

    }

    public XmPlayer(Context context) {
        super(context);
    }
}
