package unnamed;

/**
 * A lock-mode event a BLE lock reports, by its event code.
 */
public class LockChangeMode {
    public final int code;

    public LockChangeMode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LockChangeMode{code=" + code + "}";
    }
}
