/*
 * Tries a list of barcode readers in turn on one BinaryBitmap2 and returns the first Result any of
 * them produces. setHints builds that list: POSSIBLE_FORMATS picks the readers, and TRY_HARDER
 * moves the one-dimensional reader from first to last. decode rebuilds the list on every call,
 * while decodeWithDefaults builds it from null hints only when no list exists yet. reset is passed
 * through to each reader in the current list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader implements Reader3 {

  /**
   * Shared by every decodeInternal call and handed to each MultiFormatOneDReader built in
   * setHints; null after default setup.
   */
  public Map<DecodeHintType,?> hints;
  public Reader3[] readers;

  @Override
  public Result decode(BinaryBitmap2 image, Map<DecodeHintType,?> hints) throws NotFoundException {
    setHints(hints);
    return decodeInternal(image);
  }

  /**
   * A ReaderException from one reader is swallowed so the next one is tried. The caller gets
   * NotFoundException only if readers is null or no reader returns a Result.
   */
  public final Result decodeInternal(BinaryBitmap2 image) throws NotFoundException {
    if (readers != null) {
      for (Reader3 reader : readers) {
        try {
          return reader.decode(image, hints);
        } catch (ReaderException re) {
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  public Result decodeWithDefaults(BinaryBitmap2 image) throws NotFoundException {
    if (this.readers == null) {
      setHints(null);
    }
    return decodeInternal(image);
  }

  public void setHints(Map<DecodeHintType,?> hints) {
    this.hints = hints;
    boolean tryHarder = hints != null &&
            hints.containsKey(DecodeHintType.TRY_HARDER);
    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> formats = hints == null ? null : (Collection<BarcodeFormat>)
            hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<Reader3> readers = new ArrayList<>();
    if (formats != null) {
      // Any of these eleven one-dimensional formats selects the single MultiFormatOneDReader,
      // which gets the whole hints map.
      boolean addOneDReader =
              formats.contains(BarcodeFormat.UPC_A) ||
                      formats.contains(BarcodeFormat.UPC_E) ||
                      formats.contains(BarcodeFormat.EAN_13) ||
                      formats.contains(BarcodeFormat.EAN_8) ||
                      formats.contains(BarcodeFormat.CODABAR) ||
                      formats.contains(BarcodeFormat.CODE_39) ||
                      formats.contains(BarcodeFormat.CODE_93) ||
                      formats.contains(BarcodeFormat.CODE_128) ||
                      formats.contains(BarcodeFormat.ITF) ||
                      formats.contains(BarcodeFormat.RSS_14) ||
                      formats.contains(BarcodeFormat.RSS_EXPANDED);
      // Without TRY_HARDER the one-dimensional reader goes first. With it, the same reader is
      // added after the other readers at the end instead, so it is never added twice.
      if (addOneDReader && !tryHarder) {
        readers.add(new MultiFormatOneDReader(this.hints));
      }
      if (formats.contains(BarcodeFormat.QR_CODE)) {
        readers.add(new QrCodeReader());
      }
      if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
        readers.add(new DataMatrixReader());
      }
      if (formats.contains(BarcodeFormat.AZTEC)) {
        readers.add(new AztecReader());
      }
      if (formats.contains(BarcodeFormat.PDF_417)) {
        readers.add(new PDF417Reader());
      }
      if (formats.contains(BarcodeFormat.MAXICODE)) {
        readers.add(new MaxiCodeReader());
      }
      if (addOneDReader && tryHarder) {
        readers.add(new MultiFormatOneDReader(this.hints));
      }
    }
    // Reached with null hints, no POSSIBLE_FORMATS, or formats that name none of the handled
    // types; then all six readers are used. For example, TRY_HARDER alone gives QR, Data Matrix,
    // Aztec, PDF417, MaxiCode, then the one-dimensional reader.
    if (readers.isEmpty()) {
      if (!tryHarder) {
        readers.add(new MultiFormatOneDReader(this.hints));
      }

      readers.add(new QrCodeReader());
      readers.add(new DataMatrixReader());
      readers.add(new AztecReader());
      readers.add(new PDF417Reader());
      readers.add(new MaxiCodeReader());
      if (tryHarder) {
        readers.add(new MultiFormatOneDReader(this.hints));
      }
    }
    // Replaces the previous array; readers from an earlier call are no longer referenced here and
    // are not reset.
    this.readers = readers.toArray(new Reader3[readers.size()]);
  }

  @Override
  public void reset() {
    // Does nothing before the first setHints, since readers is still null.
    if (readers != null) {
      for (Reader3 reader : readers) {
        reader.reset();
      }
    }
  }

}
