/*
 * A value key that holds either two ints or two longs, depending on which constructor is used,
 * while the other pair stays zero. Nothing changes the fields after construction. equals compares
 * all four fields and hashCode XORs them, so an int pair and a long pair made from the same
 * numbers are different keys.
 */
package unnamed;

public class KeyPair2 {

    private int firstInt;
    private int secondInt;
    private long firstLong;
    private long secondLong;
    /**
     * The long fields stay 0 here, so this pair equals a long-built pair only when all four values
     * are 0.
     */
    public KeyPair2(int first, int second) {
        firstInt = first;
        secondInt = second;
    }

    public KeyPair2(long first, long second) {
        firstLong = first;
        secondLong = second;
    }

    public int getSecondInt() {
        return secondInt;
    }

    public long getSecondLong() {
        return secondLong;
    }

    public int getFirstInt() {
        return firstInt;
    }

    public long getFirstLong() {
        return firstLong;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 other = (KeyPair2) o;
        if(other.secondInt != this.secondInt) {
            return false;
        } else if(other.firstInt != this.firstInt) {
            return false;
        } else if(other.secondLong != this.secondLong) {
            return false;
        } else {
            return other.firstLong == this.firstLong;
        }
    }

    @Override
    public int hashCode() {
        // Each long is split into its low and high 32 bits before the XOR. For example, ints (1,
        // 2) give 1 ^ 2 = 3, and longs (1L, 2L) also give 3: the hashes are equal but the keys are
        // not.
        return this.firstInt ^ this.secondInt ^ (int)this.firstLong ^ (int)(this.firstLong >> 32) ^ (int)this.secondLong ^ (int)(this.secondLong >> 32);
    }
}
