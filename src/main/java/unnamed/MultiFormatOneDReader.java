/*
 * Combines several one-dimensional barcode readers into one. The constructor adds one reader per
 * requested family from the POSSIBLE_FORMATS hint, and a single UPC/EAN reader covers EAN-13,
 * UPC-A, EAN-8 and UPC-E. It falls back to all eight readers when the hint is missing or names
 * none of the checked formats. decodeRow tries the readers in that fixed order and returns the
 * first result, and reset is passed on to each one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries each enabled one-dimensional reader in turn and returns the first result.
 */
public final class MultiFormatOneDReader extends OneDReader {
    
    public final OneDReader[] readers;
    
    public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the hint counts; its value is never inspected.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        final Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                possibleFormats.contains(BarcodeFormat.UPC_A) ||
                possibleFormats.contains(BarcodeFormat.EAN_8) ||
                possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiFormatUPCEANReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RSSExpandedReader());
            }
        }
        // Also reached when formats are listed but none matches a check above; in this fallback
        // the Code 39 reader is built without the check-digit setting.
        if (readers.isEmpty()) {
            readers.add(new MultiFormatUPCEANReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
        }
        // The array keeps insertion order, which is the order decodeRow tries readers in.
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }
    
    @Override
    public BarcodeResult decodeRow(int rowNumber, 
                              BinaryBitmap image,
                              Map<DecodeHintType,?> hints) throws NotFoundException {
        for (OneDReader reader : readers) {
            // A ReaderException from one reader moves on to the next, so earlier readers win when
            // several could match.
            try {
                return reader.decodeRow(rowNumber, image, hints);
            } catch (ReaderException re) {
                // continue
            }
        }
        
        // Reached only after every reader has failed.
        throw NotFoundException.getNotFoundInstance();
    }
    
    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }
}
