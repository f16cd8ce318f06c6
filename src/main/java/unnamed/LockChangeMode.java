package unnamed;

/**
 * A lock-mode event a BLE lock reports, by its event code.
 */
public class LockChangeMode {
    public final int code;

    public LockChangeMode(int code) {
        this.code = code;
    }

    /** One bit of the mode code (bit 0 anti-lock, 1 defense, 2 safe mode): 1 on, 0 off. */
    public int getBit(int bit) {
        return (code >> bit) & 1;
    }

    @Override
    public String toString() {
        return "LockChangeMode{code=" + code + "}";
    }
}
