/*
 * Decodes the middle of an EAN-8 row. It reads four digits, finds the middle guard starting at the
 * current offset, then reads four more digits. Each digit is appended to the result, and the
 * method returns the row offset where decoding stopped.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

/** <p>Implements decoding of the EAN-8 UPC/EAN format.</p>
 */
public final class Ean8Reader extends UpcEanReader {

  /**
   * The same array is reused for every call, so concurrent calls on one instance would share it.
   */
  private final int[] decodeMiddleCounters;

  public Ean8Reader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  public int decodeMiddle(BinaryInput row,
                          int[] startRange,
                          StringBuilder result) throws NotFoundException {

    int[] counters = decodeMiddleCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getWidth();
    int rowOffset = startRange[1];

    // Also stops once the offset reaches the row width, so a short row yields fewer than four
    // digits here.
    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      // Moves past the digit by adding the four run widths that decodeDigit left in counters.
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }

}
