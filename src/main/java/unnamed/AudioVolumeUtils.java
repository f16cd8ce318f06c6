/*
 * Static helpers that read and set the volume of one Android audio stream through the system
 * AudioManager. Each call takes a stream type constant, for example AudioManager.STREAM_MUSIC, and
 * looks the manager up again instead of keeping it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class AudioVolumeUtils {
    public static int getMaxVolume(int streamType) {
        // Each method fetches AudioManager through Utils.getApp(), so Utils must be initialized
        // before any call.
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(streamType);
    }

    public static int getMinVolume(int streamType) {
        int minVolume = 0;
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // getStreamMinVolume exists only from Android P (API 28). On older versions the method
        // reports 0 without asking the manager; for example, SDK 26 yields 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVolume = audioManager.getStreamMinVolume(streamType);
        }
        return minVolume;
    }

    public static int getVolume(int streamType) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(streamType);
    }

    /**
     * The value is passed through unchecked, so the caller must keep it between getMinVolume and
     * getMaxVolume for the same stream type. Flags are AudioManager flags such as FLAG_SHOW_UI.
     */
    public static void setVolume(int streamType, int value, int flags) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        try {
            audioManager.setStreamVolume(streamType, value, flags);
        } catch (SecurityException ignored) {
            // The volume change was not permitted; leave it unchanged.
        }
    }
}
