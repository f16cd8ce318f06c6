package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

/**
 * Manages a partial {@link PowerManager.WakeLock} that is held only while both flags are set.
 */
public final class WakeLockManager {

    public final PowerManager a;

    public PowerManager.WakeLock b;
    public boolean c;
    public boolean d;

    public WakeLockManager(Context context) {
        a = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Sets the second flag required for holding the WakeLock.
     */
    public void b(boolean d) {
        this.d = d;
        c();
    }

    /**
     * Sets the first flag required for holding the WakeLock, creating the WakeLock on first use.
     */
    public void a(boolean c) {
        // The WakeLock is created only when enabling and is never dropped. With no PowerManager
        // this returns before recording the flag, so c keeps its previous value.
        if (c && b == null) {
            if (a == null) {
                LogUtil.i("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            b = a.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            // Not reference counted, so repeated acquire() calls from c() are undone by a single
            // release().
            b.setReferenceCounted(false);
        }
        this.c = c;
        c();
    }

    @SuppressLint("WakelockTimeout")
    public final void c() {
        // Before the first successful a(true) there is nothing to acquire or release.
        if (b == null) {
            return;
        }
        if (c && d) {
            // This acquires with no timeout, and the lock stays held until either flag is cleared.
            b.acquire();
        } else {
            b.release();
        }
    }

}
