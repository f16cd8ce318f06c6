package unnamed;

/**
 * The lock state a BLE lock reports on request: its state bits (15 reset, 16 bound, 17 battery
 * ...). All bits set means the lock has no state to report.
 */
public class LockStateInfo extends LockStateBits {
    public LockStateInfo(int value) {
        super(value);
    }

    public LockStateInfo(byte[] bytes) {
        super(bytes);
    }

    public boolean isInvalid() {
        return value == 0xFFFFFFFF;
    }
}
