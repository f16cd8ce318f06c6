/*
 * Decodes a Data Matrix symbol: the bit matrix is parsed into codewords, which are split into data
 * blocks, each block is Reed-Solomon corrected, and the corrected data bytes are de-interleaved
 * into one array for the bit stream parser. One decoder over the Data Matrix field is built per
 * instance and reused for every block.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

public final class DataMatrixDecoder {

  private final ReedSolomonDecoder rsDecoder;

  public DataMatrixDecoder() {
    rsDecoder = new ReedSolomonDecoder(GenericGF.DATA_MATRIX_FIELD_256);
  }

  public final void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
    int numCodewords = codewordBytes.length;

    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      // Masking turns signed bytes into 0..255, so byte -1 becomes 255 for the field arithmetic.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    // Codewords after the data ones are error-correction codewords, so 8 codewords with 5 data
    // leaves 3.
    int numECCodewords = codewordBytes.length - numDataCodewords;
    try {
      rsDecoder.decode(codewordsInts, numECCodewords);
    } catch (ReedSolomonException ignored) {
      // A failed Reed-Solomon decode is reported to callers as a checksum error.
      throw ChecksumException.getChecksumInstance();
    }

    // Only data codewords are copied back; corrected error-correction values are dropped.
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }

  public DecoderResult decode(BitMatrix bits)
      throws FormatException, ChecksumException {

    BitMatrixParser bitMatrixParser = new BitMatrixParser(bits);
    Version version = bitMatrixParser.getVersion();

    DataBlock[] dataBlocks = DataBlock.getDataBlocks(bitMatrixParser.readCodewords(), version);

    int totalBytes = 0;
    for (DataBlock dataBlock : dataBlocks) {
      totalBytes += dataBlock.getNumDataCodewords();
    }
    byte[] resultBytes = new byte[totalBytes];
    int resultOffset = 0;

    for (DataBlock dataBlock : dataBlocks) {
      byte[] codewordBytes = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getNumDataCodewords();

      correctErrors(codewordBytes, numDataCodewords);
      // Blocks are interleaved in the result
      for (int i = 0; i < numDataCodewords; i++) {
        // With 2 blocks of 3 data codewords, block 0 fills indexes 0, 2, 4 and block 1 fills 1, 3,
        // 5.
        resultBytes[i * dataBlocks.length + resultOffset] = codewordBytes[i];
      }

      resultOffset++;
    }

    return DecodedBitStreamParser.a(resultBytes);
  }


  public DecoderResult decodeBoolMatrix(boolean[][] image) throws FormatException, ChecksumException {
    return decode(BitMatrix.parse(image));
  }
}
