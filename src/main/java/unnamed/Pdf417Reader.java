/*
 * Finds PDF417 symbols in an image and decodes each one. decodeAll runs Detector.detect, then
 * decodes the bit matrix for each set of eight points, passing points 4 to 7 and strip widths
 * estimated from horizontal point distances. Each result carries the text, raw bytes, points and
 * error correction level. decode returns only the first result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417Reader implements Reader3 {

  @Override
  public BarcodeResult decode(BinaryBitmap2 image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    BarcodeResult[] results = decodeAll(image, hints, false);

    // Any empty outcome becomes NotFoundException, so callers get either a result or an exception.
    if (results == null || results.length == 0 || results[0] == null) {
        throw NotFoundException.getNotFoundInstance();
    }
    return results[0];
  }

  @Override
  public void reset() {
    // nothing needed
  }

  public static BarcodeResult[] decodeAll(BinaryBitmap2 image, Map<DecodeHintType, ?> hints, boolean isMirror) throws NotFoundException, FormatException, ChecksumException{
    List<BarcodeResult> results = new ArrayList<BarcodeResult>();
    DetectionResult detectorResult = Detector.detect(image, hints, isMirror);
    for (ResultPoint[] points : detectorResult.getPoints()) {
      // Each points array is indexed up to 7, so the detector is expected to supply eight entries,
      // any of which may be null.
      DecoderResult decoderResult = DecodedBitStreamParser.decode(detectorResult.getBits(), points[4], points[5], points[6], points[7], getMinStripWidth(points), getMaxStripWidth(points));
      BarcodeResult result = new BarcodeResult(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());

      PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decoderResult.getOther();
      if (pdf417ResultMetadata != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
      }
      results.add(result);
    }
    return results.toArray(new BarcodeResult[results.size()]);
  }

  public static int getMaxStripWidth(ResultPoint[] p) {
    // Pairs 0-4 and 1-5 count in full, while pairs 6-2 and 7-3 are scaled by 17/18; for example, a
    // distance of 36 becomes 34.
    return Math.max(Math.max(getDistance(p[0], p[4]), getDistance(p[6], p[2]) * 17 / 18),
        Math.max(getDistance(p[1], p[5]), getDistance(p[7], p[3]) * 17 / 18));
  }

  public static int getDistance(ResultPoint a, ResultPoint b) {
    // A missing point gives 0, so it cannot raise the maximum.
    return a != null && b != null ? (int) Math.abs(a.getX() - b.getX()) : 0;
  }

  public static int getMinStripWidth(ResultPoint[] p) {
    return Math.min(Math.min(getMinDistance(p[0], p[4]), getMinDistance(p[6], p[2]) * 17 / 18),
        Math.min(getMinDistance(p[1], p[5]), getMinDistance(p[7], p[3]) * 17 / 18));
  }

  public static int getMinDistance(ResultPoint a, ResultPoint b) {
    // Returns Integer.MAX_VALUE for a missing point rather than 0, the reverse of getDistance,
    // because this result feeds a minimum.
    return a != null && b != null ? (int) Math.abs(a.getX() - b.getX()) : Integer.MAX_VALUE;
  }
}
