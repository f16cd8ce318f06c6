/*
 * Builds and inspects int flag words by OR-ing values together and AND-ing with fixed masks.
 * withDefaultFlags hands zeros to withFlags, which calls combine with 0x80 always added. Each mask
 * method keeps a single fixed bit group and clears the rest.
 */
package unnamed;

import android.annotation.SuppressLint;

/**
 * Helpers for combining and masking bit flags stored in a single int.
 */
public final class BitFlags {

    /**
     * With both extra values zero, the result is flags with only 0x80 added, e.g. 0x05 becomes
     * 0x85.
     */
    public static int withDefaultFlags(int flags) {
        return withFlags(flags, 0, 0);
    }

    /**
     * Combines the given values and always sets bit 7 (0x80).
     */
    public static int withFlags(int flags,
                                int bit,
                                int direction) {
        return combine(flags, bit, direction, 0x0, 0x80);
    }

    @SuppressLint("WrongConstant")
    public static int combine(int flags,
                              int bit7,
                              int left,
                              int position,
                              int bit) {
        // A plain OR, so argument order does not matter and bits already set in flags are never
        // cleared.
        int result = flags;
        result |= bit7;
        result |= left;
        result |= position;
        result |= bit;
        return result;
    }

    @SuppressLint("WrongConstant")
    public static int maskTypeBits(int flags) {
        // 0x18 keeps bits 3 and 4, e.g. 0x1F yields 0x18 and 0x07 yields 0.
        return flags & 0x18;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit7(int flags) {
        return flags & 0x80;
    }

    @SuppressLint("WrongConstant")
    public static int maskLowBits(int flags) {
        return flags & 0x7;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit6(int flags) {
        return flags & 0x40;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit5(int flags) {
        return flags & 0x20;
    }
}
