/*
 * Decodes a QR symbol held as a bit grid. The parser reads version, format and codewords; the
 * codewords are split into blocks, each block is Reed-Solomon corrected, and the data codewords
 * are joined and passed to BitStreamDecoder. If the normal read fails with a format or checksum
 * error, the same parser is reset and read as a mirrored symbol, and a result from that pass is
 * tagged with MirrorMetadata. If both passes fail, the exception from the first pass is thrown.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

public final class QrCodeReader {
    /**
     * One decoder over the GF(256) field, reused for every block.
     */
    private final RsErrorDecoder rsDecoder = new RsErrorDecoder(GaloisField.QR_CODE_FIELD_256);

    /**
     * Bytes are widened to 0..255 because Java bytes are signed. The EC codeword count is total
     * minus data, so 26 codewords with 19 data give 7. Correction happens in place and only data
     * codewords are copied back, so the EC bytes keep their received values. An uncorrectable
     * block is reported as a ChecksumException.
     */
    public final void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = codewordBytes.length;
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            codewordsInts[i] = codewordBytes[i] & 255;
        }
        try {
            this.rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);

            for (int i = 0; i < numDataCodewords; i++) {
                codewordBytes[i] = (byte) codewordsInts[i];
            }
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    
    public QrDecodeResult decode( BitGrid image) throws ChecksumException, FormatException {
        return decodeWithHints(image, null);
    }


    public QrDecodeResult decodeWithHints( BitGrid image,  Map<DecodeHintType,?> hints) throws FormatException, ChecksumException {
        
        FormatException fe = null;
        ChecksumException ce = null;
        com.google.zxing.qrcode.decoder.BitMatrixParser parser = new com.google.zxing.qrcode.decoder.BitMatrixParser(image);
        try {
            return decodeBlocks(parser, hints);
        } catch (FormatException e) {
            fe = e;
        } catch (ChecksumException e) {
            ce = e;
        }
        try {
            // Retry reading the symbol as mirrored
            parser.remask();
            // The first pass unmasked the grid, so remask restores it before the second read.
            // Version and format are then read with the mirror flag set, and mirror() flips the
            // grid so that decodeBlocks reads codewords from the mirrored symbol.
            parser.setMirror(true);

            
            parser.readVersion();
            parser.readFormatInformation();
            parser.mirror();


            QrDecodeResult result = decodeBlocks(parser, hints);
            result.setMetadata(new MirrorMetadata(true));
            return result;
        } catch (FormatException | ChecksumException e) {
            // the first error is reported below
        }


        // A FormatException from the first pass takes precedence over a ChecksumException; errors
        // from the mirrored pass are discarded.
        if (fe != null) {
            throw fe;
        } else {
            throw ce;
        }

    }

    public final QrDecodeResult decodeBlocks(com.google.zxing.qrcode.decoder.BitMatrixParser parser,  Map<DecodeHintType,?> hints) throws FormatException, ChecksumException {
        
        QrVersion version = parser.readVersion();

        ErrorCorrectionLevel ecLevel = parser.readFormatInformation().getErrorCorrectionLevel();

        CodewordBlock[] dataBlocks = CodewordBlock.fromCodewords(parser.readCodewords(), version, ecLevel);

        
        // Sums the data codewords over all blocks so the output array is sized exactly.
        int totalBytes = 0;
        for (CodewordBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getDataCodewordCount();
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultOffset = 0;

        
        for (CodewordBlock dataBlock : dataBlocks) {
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getDataCodewordCount();
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                resultBytes[resultOffset++] = codewordBytes[i];
            }
        }




        return BitStreamDecoder.decode(resultBytes, version, ecLevel, hints);
    }

    
    public QrDecodeResult decode(boolean[][] image) throws ChecksumException, FormatException {
        return decodeWithHints(image, null);
    }


    public QrDecodeResult decodeWithHints(boolean[][] image,  Map<DecodeHintType,?> hints) throws ChecksumException, FormatException {
        return decodeWithHints(BitGrid.fromBooleans(image), hints);
    }


}
