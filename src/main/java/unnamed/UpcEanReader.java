/*
 * Decodes one row of a UPC/EAN style barcode. decodeRow finds a start guard with white quiet space
 * before it, lets the subclass's decodeMiddle read the digits, then finds the end guard, checks
 * the quiet space after it, validates the length and check digit, and builds a Result with two
 * points. It then tries to read an extension after the end guard, enforces any allowed extension
 * lengths given in the hints, and adds a possible country for EAN-13 and UPC-A.
 * findGuardPatternInto and decodeDigit compare run-length counters with width patterns by
 * variance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public abstract class UpcEanReader extends OneDReader {

  public static final int[] startGuardPattern = {1, 1, 1};
  public static final int[] middleGuardPattern = {1, 1, 1, 1, 1};
  public static final int[][] lPatterns = {
      {3, 2, 1, 1}, // 0
      {2, 2, 2, 1}, // 1
      {2, 1, 2, 2}, // 2
      {1, 4, 1, 1}, // 3
      {1, 1, 3, 2}, // 4
      {1, 2, 3, 1}, // 5
      {1, 1, 1, 4}, // 6
      {1, 3, 1, 2}, // 7
      {1, 2, 1, 3}, // 8
      {3, 1, 1, 2}  // 9
  };
  /**
   * Entries 0 to 9 are lPatterns and entries 10 to 19 are the same widths reversed, so digit 0's
   * {3, 2, 1, 1} appears at index 10 as {1, 1, 2, 3}; a decodeDigit result of 10 or more therefore
   * comes from the mirrored set.
   */
  public static final int[][] lAndRPatterns = new int[20][];
  /**
   * Every buildResult call reuses this buffer after setLength(0); the result text is taken from it
   * with toString.
   */
  public final StringBuilder decodeRowStringBuffer;
  public final ProtocolDecoder extensionReader;
  public final CountryFinder countryFinder;

  static {
    System.arraycopy(lPatterns, 0, lAndRPatterns, 0, 10);
    // the second half holds the mirrored patterns
    for (int i = 10; i < 20; i++) {
      int[] widths = lPatterns[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      lAndRPatterns[i] = reversedWidths;
    }
  }

  public UpcEanReader() {
    decodeRowStringBuffer = new StringBuilder(20);
    extensionReader = new ProtocolDecoder();
    countryFinder = new CountryFinder();
  }

  @Override
  public Result decodeRow(int rowNumber, BinaryBitmap row, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    return buildResult(rowNumber, row, findStartPattern(row), hints);
  }

  public boolean validateChecksum(String s) throws ChecksumException {
    return checkChecksum(s);
  }

  public int[] findStartGuard(BinaryBitmap row, int rowOffset) throws NotFoundException {
    return findGuardPattern(row, rowOffset, false, startGuardPattern);
  }

  public abstract int decodeMiddle(BinaryBitmap row, int[] startRange, StringBuilder result)
      throws NotFoundException;

  public abstract BarcodeFormat getBarcodeFormat();

  public static int[] findStartPattern(BinaryBitmap row) throws NotFoundException {
    int[] counters = new int[startGuardPattern.length];
    boolean patternFound = false;
    int nextStart = 0;
    int[] start = null;
    while (!patternFound) {
      int[] pattern = startGuardPattern;
      Arrays.fill(counters, 0, pattern.length, 0);
      start = findGuardPatternInto(row, nextStart, false, pattern, counters);
      // The quiet zone must be at least as wide as the guard: a guard at [20, 23) needs pixels 17
      // to 20 to be white. A guard too close to the left edge, where quietStart is below 0, is
      // rejected, and the search resumes at that guard's end.
      int quietStart = start[0] - (start[1] - start[0]);
      if (quietStart >= 0) {
        patternFound = row.isRange(quietStart, start[0], false);
      }
      nextStart = start[1];
    }
    return start;
  }

  public Result buildResult(int rowNumber, BinaryBitmap row, int[] startRange, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {

    ResultPointCallback2 resultPointCallback =
        hints == null ? null : (ResultPointCallback2) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint(
          (startRange[0] + startRange[1]) / 2.0f, rowNumber));
    }

    StringBuilder result = decodeRowStringBuffer;
    result.setLength(0);
    int endStart = decodeMiddle(row, startRange, result);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint(endStart, rowNumber));
    }

    // The end guard uses the same three-run start pattern and is searched from where decodeMiddle
    // stopped.
    int[] endRange = findStartGuard(row, endStart);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new ResultPoint(
          (endRange[0] + endRange[1]) / 2.0f, rowNumber));
    }

    int end = endRange[1];
    // The same quiet-zone rule applies on the right, and a quiet zone that reaches the row's width
    // also fails.
    int quietEnd = end + (end - endRange[0]);
    if (quietEnd >= row.getWidth() || !row.isRange(end, quietEnd, false)) {
      throw NotFoundException.getInstance();
    }

    String resultString = result.toString();

    // A result shorter than 8 characters raises ChecksumException, while a wrong check digit
    // raises FormatException.
    if (resultString.length() < 8) {
      throw ChecksumException.getInstance();
    }
    if (!validateChecksum(resultString)) {
      throw FormatException.getInstance();
    }

    float left = (startRange[1] + startRange[0]) / 2.0f;
    float right = (endRange[1] + endRange[0]) / 2.0f;
    BarcodeFormat format = getBarcodeFormat();
    Result decodeResult = new Result(resultString,
                                     null, // no natural byte representation for these barcodes
                                     new ResultPoint[] { new ResultPoint(left, rowNumber),
                                                         new ResultPoint(right, rowNumber)},
                                     format);

    int extensionLength = 0;

    // The extension is optional: if reading it fails, extensionLength stays 0.
    try {
      Result extensionResult = extensionReader.decode(rowNumber, row, endRange[1]);
      decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
      decodeResult.putAllMetadata(extensionResult.getResultMetadata());
      decodeResult.addResultPoints(extensionResult.getResultPoints());
      extensionLength = extensionResult.getText().length();
    } catch (ReaderException ignored) {
      // continue
    }

    int[] allowedExtensions =
        hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
    // When allowed lengths are given, a barcode without an extension passes only if 0 is in the
    // list.
    if (allowedExtensions != null) {
      boolean valid = false;
      for (int length : allowedExtensions) {
        if (extensionLength == length) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        throw NotFoundException.getInstance();
      }
    }

    if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
      String countryID = countryFinder.find(resultString);
      if (countryID != null) {
        decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
      }
    }

    return decodeResult;
  }

  // last character is the check digit for the preceding digits
  public static boolean checkChecksum(CharSequence s) throws ChecksumException {
    int length = s.length();
    if (length == 0) {
      return false;
    }
    int checkIndex = length - 1;
    // Character.digit gives -1 for a non-digit last character, which never equals a computed
    // checksum digit, so the method returns false.
    int check = Character.digit(s.charAt(checkIndex), 10);
    return getChecksumDigit(s.subSequence(0, checkIndex)) == check;
  }

  public static int getChecksumDigit(CharSequence s) throws ChecksumException {
    int length = s.length();
    int sum = 0;
    // Digits at odd positions counted from the right are weighted 3 and the rest 1. For
    // 03600029145: 5+1+2+0+6+0 = 14, times 3 is 42, plus 4+9+0+0+3 = 16 gives 58, and (1000 - 58)
    // % 10 = 2; the 1000 keeps the dividend positive while the sum is at most 1000.
    for (int i = length - 1; i >= 0; i -= 2) {
      int digit = s.charAt(i) - '0';
      if (digit < 0 || digit > 9) {
        throw ChecksumException.getInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = length - 2; i >= 0; i -= 2) {
      int digit = s.charAt(i) - '0';
      if (digit < 0 || digit > 9) {
        throw ChecksumException.getInstance();
      }
      sum += digit;
    }
    return (1000 - sum) % 10;
  }

  public static int[] findGuardPattern(BinaryBitmap row, int rowOffset, boolean whiteFirst, int[] pattern)
      throws NotFoundException {
    return findGuardPatternInto(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
  }

  public static int[] findGuardPatternInto(BinaryBitmap row, int rowOffset, boolean whiteFirst, int[] pattern,
      int[] counters) throws NotFoundException {
    int end = row.getWidth();
    int nextStart;
    if (whiteFirst) {
      nextStart = row.getNextUnset(rowOffset);
    } else {
      nextStart = row.getNextSet(rowOffset);
    }
    int patternLength = pattern.length;
    int counterPosition = 0;
    int start = nextStart;

    // From here whiteFirst means the current run is white: a pixel of that colour extends the
    // current counter, and a colour change closes it and flips the flag.
    for (int x = nextStart; x < end; x++) {
      if (row.get(x) != whiteFirst) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          // Each run may deviate by at most 0.7 and the whole pattern must score below 0.48; a
          // match returns the start and the exclusive end x.
          if (patternMatchVariance(counters, pattern, 0.7F) < 0.48F) {
            return new int[]{start, x};
          }
          // On a miss the window drops the first bar and space and slides by two runs, so runs
          // stay paired with the pattern's colours; for example, counters {2, 1, 3} become {3, 1,
          // 0}, where the 1 is the run that just began.
          start += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
          counters[counterPosition - 1] = 0;
          counters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        whiteFirst = !whiteFirst;
      }
    }
    // A pattern whose last run reaches the row's end is never tested, because matching happens
    // only at a colour change.
    throw NotFoundException.getInstance();
  }

  public static int decodeDigit(BinaryBitmap row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
    recordPattern(row, rowOffset, counters);
    // The pattern with the lowest variance below 0.48 wins, and if none is below it,
    // NotFoundException is thrown.
    float bestVariance = 0.48F; // worst variance we'll accept
    int bestMatch = -1;
    int max = patterns.length;
    for (int i = 0; i < max; i++) {
      int[] pattern = patterns[i];
      float variance = patternMatchVariance(counters, pattern, 0.7F);
      if (variance < bestVariance) {
        bestVariance = variance;
        bestMatch = i;
      }
    }
    if (bestMatch >= 0) {
      return bestMatch;
    } else {
      throw NotFoundException.getInstance();
    }
  }

}
