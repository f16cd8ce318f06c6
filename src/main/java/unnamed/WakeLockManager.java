package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

/**
 * Manages a partial {@link PowerManager.WakeLock} that is held only while both flags are set.
 */
public final class WakeLockManager {

    public final PowerManager powerManager;

    public PowerManager.WakeLock wakeLock;
    public boolean enabled;
    public boolean stayAwake;

    public WakeLockManager(Context context) {
        powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Sets the second flag required for holding the WakeLock.
     */
    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
        updateWakeLock();
    }

    /**
     * Sets the first flag required for holding the WakeLock, creating the WakeLock on first use.
     */
    public void setEnabled(boolean enabled) {
        // The WakeLock is created only when enabling and is never dropped. With no PowerManager
        // this returns before recording the flag, so enabled keeps its previous value.
        if (enabled && wakeLock == null) {
            if (powerManager == null) {
                LogUtil.i("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            // Not reference counted, so repeated acquire() calls from updateWakeLock() are undone by
            // a single release().
            wakeLock.setReferenceCounted(false);
        }
        this.enabled = enabled;
        updateWakeLock();
    }

    @SuppressLint("WakelockTimeout")
    public final void updateWakeLock() {
        // Before the first successful setEnabled(true) there is nothing to acquire or release.
        if (wakeLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            // This acquires with no timeout, and the lock stays held until either flag is cleared.
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

}
