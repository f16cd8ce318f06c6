/*
 * Bit-field view of a lock state built from an int or from bytes, exposing bit 15 as the reset
 * flag and bit 16 as the bind flag, and printing both.
 */
package unnamed;

public class LockStateBits extends BitField {
    public LockStateBits(int value) {
        super(value);
    }

    public LockStateBits(byte[] bytes) {
        super(bytes);
    }

    @Override
    public boolean isBitSet(int bit) {
        return super.isBitSet(bit);
    }

    public boolean isLockReset() {
        return isBitSet(15);
    }

    public boolean isLockBind() {
        return isBitSet(16);
    }

    @Override
    public String toString() {
        return "LockStateBits{" + super.toString() + " isLockReset=" + isLockReset() + " isLockBind=" + isLockBind() + '}';
    }
}
