package unnamed;

/**
 * The function bits of a lock, the first four bytes of its lock info.
 */
public class LockFuncBits extends BitField {
    public LockFuncBits(int value) {
        super(value);
    }
}
