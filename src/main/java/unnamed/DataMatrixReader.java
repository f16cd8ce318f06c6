/*
 * Turns a binarized image into a Data Matrix Result. With the PURE_BARCODE hint, decode samples
 * the module grid straight from the image through extractPureBarcode and computeModuleSize.
 * Without it, decode runs DataMatrixDetector to locate the symbol and sample its bits. Both paths
 * hand a BitMatrix to the shared decoder. The decoded text, raw bytes and points become the
 * Result, and byte segments and error-correction level are attached as metadata when present.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**This implementation can detect and decode Data Matrix codes in an image.
 */
@SuppressWarnings("unused")
public final class DataMatrixReader implements Reader3 {

  /**
   * Shared empty array used as the result points in pure mode, where no corner positions are
   * located, so no array is allocated per call.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One decoder serves every decode call on this reader, whichever path produced the bits.
   */
  public final DataMatrixDecoder decoder = new DataMatrixDecoder();

  /**Locates and decodes a Data Matrix code in an image.*/
  @Override
  public Result decode(BinaryBitmap2 image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the PURE_BARCODE key matters; its mapped value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBarcode(image.getBlackMatrix());
      decoderResult = decoder.decode(bits);
      points = NO_POINTS;
    } else {
      DetectorResult detectorResult = new DataMatrixDetector(image.getBlackMatrix()).detect();
      decoderResult = decoder.decode(detectorResult.getBits());
      points = detectorResult.getPoints();
    }
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Byte segments and the error-correction level are attached only when the decoder supplied
    // them, so callers must treat both metadata entries as optional.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * The reader keeps no per-image state of its own, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**This method detects a code in a "pure" image, that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  public static BitMatrix extractPureBarcode(BitMatrix image) throws NotFoundException {
    // The outermost on pixels bound the symbol; an image with no on pixel fails here.
    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = computeModuleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Grid size is the bounding box divided by module size, truncated: with left 10, right 49 and
    // module size 4 the width is (49-10+1)/4 = 10 modules.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Shifting by half a module moves each sample to a module's centre; in the example above,
    // columns are read at x = 12, 16, ..., 48 rather than on module edges.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;

    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  public static int computeModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
    int width = image.getWidth();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    // Walks right along the row of the top-left on pixel; the length of that first dark run is
    // taken as one module.
    while (x < width && image.get(x, y)) {
      x++;
    }
    // Reaching the right edge without meeting a white pixel leaves no way to measure a module, so
    // detection fails.
    if (x == width) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = x - leftTopBlack[0];
    if (moduleSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    return moduleSize;
  }

}
