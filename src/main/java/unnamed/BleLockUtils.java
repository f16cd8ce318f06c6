package unnamed;

/**
 * What an old Bluetooth lock supports, by the function set the cloud records for it: set 0 is the
 * basic lock with no settings of its own; every other set has the automatic (auto-relock) mode.
 */
public class BleLockUtils {

    /** Whether the settings page shows the automatic-mode row. */
    public static boolean isSupportAutoModeSetting(int functionSet) {
        return functionSet != 0;
    }

    /** Whether the lock can be switched between automatic and manual locking. */
    public static boolean isSupportAutoLock(int functionSet) {
        return functionSet != 0;
    }
}
