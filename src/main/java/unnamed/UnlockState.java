package unnamed;

/**
 * The result of a remote lock or unlock from the PL live view: which of the two it was, whether it
 * succeeded and the code the lock answered.
 */
public class UnlockState {
    public final boolean unlock;
    public final boolean success;
    public final int code;

    public UnlockState(boolean lock, boolean success, int code) {
        this.unlock = !lock;
        this.success = success;
        this.code = code;
    }
}
