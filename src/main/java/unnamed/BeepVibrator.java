/*
 * Plays a short bundled beep, a vibration, or both as user feedback. The constructor calls
 * ensureInitialized, which builds a prepared, non-looping MediaPlayer from a raw resource and
 * looks up the system vibrator. playFeedback then uses whichever of the two is enabled. Player
 * access is synchronized on the instance. On a playback error, onError releases the player and
 * rebuilds it through ensureInitialized, so later calls get a fresh player.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {
    public final Context context;
    public MediaPlayer player;
    public Vibrator vibrator;
    public boolean vibrateEnabled;
    public boolean soundEnabled;

    public BeepVibrator(Context context) {
        this.context = context;
        this.player = null;
        ensureInitialized();
    }

    /**
     * Returns null instead of throwing when the resource cannot be opened or prepared, and
     * releases the half-built player first. The asset descriptor is closed in finally on both
     * paths.
     */
    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            afd = context.getResources().openRawResourceFd(SoundResources.zxl_beep);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // prepare() is synchronous, so creation blocks until the clip is ready to start.
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception ioe) {
            Log2.warn(ioe);
            mediaPlayer.release();
            return null;
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception e) {
                    Log2.warn(e);
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        try {
            if (player != null) {
                player.release();
                // Clearing the field lets ensureInitialized build a replacement on its next call.
                player = null;
            }
        } catch (Exception e) {
            Log2.error(e);
        }
    }

    public synchronized void playFeedback() {
        if(soundEnabled && player != null) {
            player.start();
        }

        if (vibrateEnabled) {
            // Vibrates for 200 ms on each feedback call.
            vibrator.vibrate(200L);
        }
    }

    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }

    public final synchronized void ensureInitialized() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        close();
        ensureInitialized();
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not also invoked.
        return true;
    }
}
