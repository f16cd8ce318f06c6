package unnamed;

/**
 * A change of a BLE lock's bolt state: unlocked or locked.
 */
public class LockStatusEvent {
    public final boolean isUnlock;

    public LockStatusEvent(boolean isUnlock) {
        this.isUnlock = isUnlock;
    }
}
