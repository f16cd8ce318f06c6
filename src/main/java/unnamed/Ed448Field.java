/*
 * Multiplies and squares 12-limb operands into the 24-limb result z by working on their 6-limb
 * halves. Each method first writes partial products into z at offsets 0 and 12. It then folds the
 * halves into z through carry-propagating additions. Finally LimbShifter adds a shifted middle
 * product at offset 6 and absorbs the final carry from offset 18.
 */
package unnamed;

public abstract class Ed448Field {
    // Combines products of the 6-limb halves of 12-limb inputs into a 24-limb result.
    public static void multiply(int[] x, int[] y, int[] z) {
        LimbArithmetic.add(x, y, z);
        LimbArithmetic.addAt(x, 6, y, 6, z, 12);
        // The carry from adding the upper quarter into offset 6 is counted twice, once here and
        // again as input to the chained additions below.
        int carry = LimbArithmetic.addAt(z, 6, z, 12);
        int carry2 = carry + LimbArithmetic.addWithCarry(z, 18, z, 12, LimbArithmetic.addWithCarry(z, 0, z, 6, 0) + carry);
        int[] x_lo_x_hi = LimbArithmetic.newLimbs();
        int[] y_lo_y_hi = LimbArithmetic.newLimbs();
        // c2 is 1 only when the two mulAt calls return different values, and it selects
        // mulShiftAdd over mulShift below.
        int c2 = (LimbArithmetic.mulAt(x, 6, x, 0, x_lo_x_hi, 0) != LimbArithmetic.mulAt(y, 6, y, 0, y_lo_y_hi, 0)) ? 1 : 0;
        int[] wide = LimbArithmetic.newWideLimbs();
        LimbArithmetic.add(x_lo_x_hi, y_lo_y_hi, wide);
        // The accumulated carries plus the carry out of the shifted middle product are absorbed
        // into z from limb 18 upward.
        LimbShifter.reduceLimb(24, carry2 + (c2 != 0 ? LimbShifter.mulShiftAdd(12, wide, 0, z, 6) : LimbShifter.mulShift(12, wide, 0, z, 6)), z, 18);
    }

    // Squaring variant of multiply, working on the 6-limb halves of a 12-limb input.
    public static void square(int[] x, int[] z) {
        LimbArithmetic.sqr(x, z);
        LimbArithmetic.sqrAt(x, 6, z, 12);
        int carry = LimbArithmetic.addAt(z, 6, z, 12);
        int carry2 = carry + LimbArithmetic.addWithCarry(z, 18, z, 12, LimbArithmetic.addWithCarry(z, 0, z, 6, 0) + carry);
        int[] x_hi = LimbArithmetic.newLimbs();
        LimbArithmetic.mulAt(x, 6, x, 0, x_hi, 0);
        int[] wide = LimbArithmetic.newWideLimbs();
        LimbArithmetic.sqr(x_hi, wide);
        LimbShifter.reduceLimb(24, carry2 + LimbShifter.mulShift(12, wide, 0, z, 6), z, 18);
    }
}
