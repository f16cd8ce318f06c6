package unnamed;

import android.os.Handler;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Follows what a player renders on a KPlayerView: each surface update is one frame. It measures
 * the frame rate, reports the first frame once the player has started rendering (event 107 for
 * the main view, 207 for the second) and reports the playback progress.
 */
public abstract class SurfaceListener implements KPlayerView.SurfaceListener {
    /** Set when the player reports that rendering started; the next frame is the first one. */
    public volatile boolean renderingStarted;
    public volatile float frameRate;
    private boolean firstFrameReported;
    private int frames;
    private long windowStart;
    private long lastProgressMs;

    /** Counts one rendered frame; the frame rate is updated about once a second. */
    public void pauseRender() {
        long now = System.currentTimeMillis();
        if (windowStart == 0) {
            windowStart = now;
        }
        frames++;
        long elapsed = now - windowStart;
        if (elapsed >= 1000) {
            frameRate = frames * 1000f / elapsed;
            frames = 0;
            windowStart = now;
        }
    }

    public void startRender(Handler handler, KIoTPlayer.PlayerCallback callback, Object extra, IMediaPlayer player, int index) {
        if (renderingStarted && !firstFrameReported) {
            firstFrameReported = true;
            handler.post(() -> {
                if (callback != null) {
                    callback.onEvents(index == 2 ? KIoTPlayer.EVENT_RENDERED_FIRST_FRAME2 : KIoTPlayer.EVENT_RENDERED_FIRST_FRAME, 0);
                }
            });
        }
    }

    public void startProgressUpdates(Handler handler, KIoTPlayer.ProgressCallback callback, Object extra, IMediaPlayer player, int index) {
        if (callback == null || player == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long duration = player.getDuration();
        if (now - lastProgressMs < callback.getProgressIntervalMs(duration)) {
            return;
        }
        lastProgressMs = now;
        long position = player.getCurrentPosition();
        handler.post(() -> {
            if (index == 2) {
                callback.onPlayProgress2(position, duration);
            } else {
                callback.onPlayProgress(position, duration);
            }
        });
    }

    /** Forgets the rendering state, for the next source. */
    public void stopRender() {
        renderingStarted = false;
        firstFrameReported = false;
        frameRate = 0;
        frames = 0;
        windowStart = 0;
        lastProgressMs = 0;
    }
}
