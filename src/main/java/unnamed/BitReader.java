package unnamed;

/**
 * Reads bit fields from a byte array, most significant bit first. byteOffset and bitOffset
 * together mark the next unread bit, and bitOffset stays in 0..7.
 */
public final class BitReader {

  private final byte[] bytes;

  private int byteOffset;
  private int bitOffset;

  public BitReader(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Returns the number of bits yet to be read.
   */
  public int bitsLeft() {
    // Example: 4 bytes, byteOffset 1 and bitOffset 3 give 3 * 8 - 3 = 21 bits left.
    return ((bytes.length - byteOffset) * 8) - bitOffset;
  }

  /**
   * Returns current bit offset.
   */
  public int getBitOffset() {
    return bitOffset;
  }

  /**
   * Returns current byte offset.
   */
  public int getByteOffset() {
    return byteOffset;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param bitCount The number of bits to read.
   * @return An integer whose bottom {@code bitCount} bits hold the read bits.
   * @throws IllegalArgumentException If {@code bitCount} is not positive, greater than 32 or
   *     greater than the number of bits remaining.
   */
  public int readBits(int bitCount) {
    // The cap is 32 because the result is an int. A 32-bit read fills the sign bit, so the result
    // can be negative.
    if (bitCount <= 0 || bitCount > 32 || bitCount > bitsLeft()) {
      throw new IllegalArgumentException(String.valueOf(bitCount));
    }
    int toRead = bitCount;
    int result = 0;
    if (bitOffset > 0) {
      // Read any remaining bits in the current byte.
      int bitsLeftInByte = 8 - bitOffset;
      int readBits = Math.min(toRead, bitsLeftInByte);
      // Example: bitOffset 3 and 2 bits wanted give bitsLeftInByte 5 and mask (0xFF >> 6) << 3 =
      // 0x18. The result is then shifted down by 3.
      int byteMask = (0xFF >> (8 - readBits)) << (bitsLeftInByte - readBits);
      result = (bytes[byteOffset] & byteMask) >> (bitsLeftInByte - readBits);
      toRead -= readBits;
      bitOffset += readBits;
      if (bitOffset == 8) {
        bitOffset = 0;
        byteOffset++;
      }
    }
    // Bits are still wanted only if the step above used up the current byte, so bitOffset is 0
    // from here on.
    if (toRead > 0) {
      // Whole bytes.
      while (toRead >= 8) {
        result = (result << 8) | (bytes[byteOffset] & 0xFF);
        byteOffset++;
        toRead -= 8;
      }
      if (toRead > 0) {
        // Final byte. The number of bits in this byte we want is toRead (the number of bits left to
        // be read overall).
        int bitsLeftInByte = 8 - toRead;
        // Mask out un-needed bits from the byte, shift the remainder to get the bottom toRead bits,
        // and finally shift to leave room at the bottom for the new bits.
        result = (result << toRead)
            | ((((0xFF >> bitsLeftInByte) << bitsLeftInByte) & bytes[byteOffset])
                >> bitsLeftInByte);
        // This byte is only partly read, so byteOffset stays where it is.
        bitOffset += toRead;
      }
    }
    return result;
  }

}
