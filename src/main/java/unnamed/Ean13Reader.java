/*
 * Decodes the middle of an EAN-13 row: six left digits, the middle guard, then six right digits.
 * While reading the left half, each digit matched with G parity sets one bit of a mask.
 * prependDigit maps that mask back to the leading digit and inserts it at the front of the result.
 */
package unnamed;

public final class Ean13Reader extends UPCEANReader {
   // The parity pattern of the first six digits encodes the leading digit.
   public static final int[] PARITY_PATTERNS = new int[]{
      0, 11, 13, 14, 19, 25, 28, 21, 22, 26
   };
   /**
    * Reused between calls and zeroed at the start of decodeMiddle; decodeDigit fills it with the
    * bar widths of the digit just read, and their sum advances rowOffset.
    */
   public final int[] counters = new int[4];

   @Override
   public int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
      int[] counters = this.counters;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int rowOffset = startRange[1];
      int lgPatternFound = 0;

      for(int x = 0; x < 6 && rowOffset < end; ++x) {
         int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
         result.append((char)(48 + bestMatch % 10));
         for (int counter : counters) {
            rowOffset += counter;
         }

         if (bestMatch >= 10) {
            // A match of 10 or more is a G-parity digit and sets bit 5 - x, so the first digit is
            // the top bit. For example, G at x = 2, 4 and 5 gives 8 + 2 + 1 = 11.
            lgPatternFound |= 1 << 5 - x;
         }
      }

      prependDigit(result, lgPatternFound);
      rowOffset = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN)[1];

      for(int x = 0; x < 6 && rowOffset < end; ++x) {
         result.append((char) ('0' + decodeDigit(row, counters, rowOffset, L_PATTERNS)));
         for (int counter : counters) {
            rowOffset += counter;
         }
      }

      return rowOffset;
   }

   @Override
   public BarcodeFormat getBarcodeFormat() {
      return BarcodeFormat.EAN_13;
   }

   /**
    * Linear search of PARITY_PATTERNS, where the matching index is the digit inserted: mask 11
    * inserts '1' and mask 0 inserts '0'. A mask with no entry throws NotFoundException.
    */
   public static void prependDigit(StringBuilder result, int index) throws NotFoundException {
      int pattern;
      for(int digit = 0; digit < 10; ++digit) {
         pattern = PARITY_PATTERNS[digit];
         if (index == pattern) {
            result.insert(0, (char)(digit + 48));
            return;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }
}
