/*
 * Static helpers that forward to java.lang.Integer bit operations, plus width constants for a
 * 32-bit, 4-byte int and an autoboxing helper.
 */
package unnamed;

public class IntBits {
  public static final int  BYTES = 4;
  public static final int SIZE = 32;
  public static int countLeadingZeros(int i) {
    return Integer.numberOfLeadingZeros(i);
  }

  public static int countTrailingZeros(int i) {
    return Integer.numberOfTrailingZeros(i);
  }
  
  public static int reverseBits(int i) {
    return Integer.reverse(i);
  }

  public static int reverseBytes(int i) {
    return Integer.reverseBytes(i);
  }
  
  /**
   * Only the low five bits of distance count, so rotateLeft(1, 33) returns 2.
   */
  public static int rotateLeft(int i, int distance) {
    return Integer.rotateLeft(i, distance);
  }

  public static int rotateRight(int i, int distance) {
    return Integer.rotateRight(i, distance);
  }
  
  public static Integer boxInt(int i) {
    return i;
  }
}
