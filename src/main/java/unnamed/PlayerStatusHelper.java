package unnamed;

import android.content.Context;

import com.selsavex.lock.publiclibrary.linphone.linphone.player.MediaStatus;

/**
 * Holds the status of the playback screen's local player.
 */
public class PlayerStatusHelper {
    private volatile MediaStatus status = MediaStatus.STOP;

    public PlayerStatusHelper(Context context) {
    }

    public MediaStatus getStatus() {
        return status;
    }

    public void setStatus(MediaStatus status) {
        this.status = status;
    }
}
