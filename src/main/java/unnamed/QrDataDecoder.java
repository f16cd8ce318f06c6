package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Turns the corrected data bytes of one QR symbol into text, reading mode segments until a
 * terminator or until fewer than four bits remain.
 */
public final class QrDataDecoder {

  /**
   * Order matters: alphanumeric values 0-44 index this table, and decoded digits reuse its first
   * ten entries '0'-'9'.
   */
  public static final char[] ALPHANUMERIC_CHARS =
          "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

  public static DecoderResult decode(byte[] bytes,
                                     Version version,
                                     ErrorCorrectionLevel ecLevel,
                                     Map<DecodeHintType,?> hints) throws ChecksumException {
    BitSource bits = new BitSource(bytes);
    StringBuilder result = new StringBuilder(50);
    List<byte[]> byteSegments = new ArrayList<>(1);
    // Both stay -1 unless a structured append header is read.
    int symbolSequence = -1;
    int parityData = -1;

    // Any IllegalArgumentException raised in the loop is reported as a ChecksumException, so
    // callers see one error type.
    try {
      CharacterSetEci currentCharacterSetEci = null;
      boolean fc1InEffect = false;
      Mode mode;
      do {
        // While still another segment to read...
        if (bits.available() < 4) {
          // OK, assume we're done
          mode = Mode.TERMINATOR;
        } else {
          mode = Mode.forBits(bits.readBits(4)); // mode is encoded by 4 bits
        }
        switch (mode) {
          case TERMINATOR:
            break;
          case FNC1_FIRST_POSITION:
          case FNC1_SECOND_POSITION:
            // FNC1 only changes how '%' is decoded in alphanumeric segments
            fc1InEffect = true;
            break;
          case STRUCTURED_APPEND:
            if (bits.available() < 16) {
              // The header needs 16 bits, and fewer means the data is corrupt.
              throw ChecksumException.getChecksumInstance();
            }
            // Read next 8 bits (symbol sequence #) and 8 bits (parity data), then continue
            symbolSequence = bits.readBits(8);
            parityData = bits.readBits(8);
            break;
          case ECI:
            // Count doesn't apply to ECI
            int value = parseEci(bits);
            // An ECI applies to every later byte segment until another ECI replaces it.
            currentCharacterSetEci = CharacterSetEci.getCharacterSetECIByValue(value);
            if (currentCharacterSetEci == null) {
              throw ChecksumException.getChecksumInstance();
            }
            break;
          case HANZI:
            // First handle Hanzi mode which does not start with character count
            // Chinese mode contains a sub set indicator right after mode indicator
            int subset = bits.readBits(4);
            int countHanzi = bits.readBits(mode.getCharacterCountBits(version));
            // Only subset 1 appends text; other subsets consume the subset and count bits and
            // nothing else.
            if (subset == 1) {
              decodeGB2312(bits, result, countHanzi);
            }
            break;
          default:
          // "Normal" QR code modes:
          // How many characters will follow, encoded in this mode?
          int count = bits.readBits(mode.getCharacterCountBits(version));
          switch (mode) {
            case NUMERIC:
              decodeNumeric(bits, result, count);
              break;
            case ALPHANUMERIC:
              decodeAlphanumeric(bits, result, count, fc1InEffect);
              break;
            case BYTE:
              decodeByteSegment(bits, result, count, currentCharacterSetEci, byteSegments, hints);
              break;
            case KANJI:
              decodeShiftJis(bits, result, count);
              break;
            default:
              throw ChecksumException.getChecksumInstance();
          }
          break;
        }
      } while (mode != Mode.TERMINATOR);
    } catch (IllegalArgumentException iae) {
      // thrown while reading the bit stream
      throw ChecksumException.getChecksumInstance();
    }

    // byteSegments becomes null when no byte segment was read, and a null ecLevel gives a null
    // level string.
    return new DecoderResult(bytes,
            result.toString(),
            byteSegments.isEmpty() ? null : byteSegments,
            ecLevel == null ? null : ecLevel.toString(),
            symbolSequence,
            parityData);
  }

  /**
   * Appends count characters. Each pair takes 11 bits as first*45+second, e.g. "AC" = 10*45+12 =
   * 462; an odd last character takes 6 bits.
   */
  public static void decodeAlphanumeric(BitSource bits,
                                        StringBuilder result,
                                        int count,
                                        boolean fc1InEffect) throws ChecksumException {
    // Read two characters at a time
    int start = result.length();
    while (count > 1) {
      if (bits.available() < 11) {
        throw ChecksumException.getChecksumInstance();
      }
      int nextTwoCharsBits = bits.readBits(11);
      // Pair values from 2025 (45*45) to 2047 give a first index of 45, which toAlphanumericChar
      // rejects.
      result.append(toAlphanumericChar(nextTwoCharsBits / 45));
      result.append(toAlphanumericChar(nextTwoCharsBits % 45));
      count -= 2;
    }
    if (count == 1) {
      // special case: one character left
      if (bits.available() < 6) {
        throw ChecksumException.getChecksumInstance();
      }
      result.append(toAlphanumericChar(bits.readBits(6)));
    }
    if (fc1InEffect) {
      // We need to massage the result a bit if in an FNC1 mode:
      for (int i = start; i < result.length(); i++) {
        if (result.charAt(i) == '%') {
          if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
            // %% is rendered as %
            result.deleteCharAt(i + 1);
          } else {
            // In alpha mode, % should be converted to FNC1 separator 0x1D
            result.setCharAt(i, (char) 0x1D);
          }
        }
      }
    }
  }

  /**
   * Each byte takes 8 bits, and the length is checked before reading so a short stream fails
   * before any byte is consumed.
   */
  public static void decodeByteSegment(BitSource bits,
                                       StringBuilder result,
                                       int count,
                                       CharacterSetEci currentCharacterSetEci,
                                       Collection<byte[]> byteSegments,
                                       Map<DecodeHintType,?> hints) throws ChecksumException {
    // Don't crash trying to read more bits than we have available.
    if (count << 3 > bits.available()) {
      throw ChecksumException.getChecksumInstance();
    }

    byte[] readBytes = new byte[count];
    for (int i = 0; i < count; i++) {
      readBytes[i] = (byte) bits.readBits(8);
    }
    String encoding;
    if (currentCharacterSetEci == null) {
      // No ECI given: guess the encoding from the bytes
      encoding = StringDecoder.guessEncoding(readBytes, hints);
    } else {
      // The ECI's enum name is used as a charset name; if the platform does not know it, decoding
      // fails as a checksum error.
      encoding = currentCharacterSetEci.name();
    }
    try {
      result.append(new String(readBytes, encoding));
    } catch (UnsupportedEncodingException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // The raw bytes are kept as well as the text, and the result exposes them.
    byteSegments.add(readBytes);
  }

  /**
   * Each character takes 13 bits. Example: 101 = 1*0x60+5 assembles to 0x0105, and adding 0xA1A1
   * gives bytes 0xA2 0xA6.
   */
  public static void decodeGB2312(BitSource bits,
                                  StringBuilder result,
                                  int count) throws ChecksumException{
    // Don't crash trying to read more bits than we have available.
    if (count * 13 > bits.available()) {
      throw ChecksumException.getChecksumInstance();
    }

    byte[] buffer = new byte[2 * count];
    int offset = 0;
    while (count > 0) {
      // Each 13 bits encodes a 2-byte character
      int twoBytes = bits.readBits(13);
      int assembledTwoBytes = (twoBytes / 0x060) << 8 | twoBytes % 0x060;
      // Assembled values from 0x0A00 upward take the second offset.
      if (assembledTwoBytes < 0x00A00) {
        assembledTwoBytes += 0x0A1A1;
      } else {
        assembledTwoBytes += 0x0A6A1;
      }
      buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
      buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
      offset += 2;
      count--;
    }

    try {
      result.append(new String(buffer, "GB2312"));
    } catch (UnsupportedEncodingException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
  }

  public static void decodeShiftJis(BitSource bits,
                                    StringBuilder result,
                                    int count) throws ChecksumException {
    // Don't crash trying to read more bits than we have available.
    if (count * 13 > bits.available()) {
      throw ChecksumException.getChecksumInstance();
    }

    byte[] buffer = new byte[2 * count];
    int offset = 0;
    while (count > 0) {
      // Each 13 bits encodes a 2-byte character
      int twoBytes = bits.readBits(13);
      // Example: 200 = 1*0xC0+8 assembles to 0x0108, and adding 0x8140 gives bytes 0x82 0x48.
      int assembledTwoBytes = (twoBytes / 0x0C0) << 8 | twoBytes % 0x0C0;
      if (assembledTwoBytes < 0x01F00) {
        assembledTwoBytes += 0x08140;
      } else {
        assembledTwoBytes += 0x0C140;
      }
      buffer[offset] = (byte) (assembledTwoBytes >> 8);
      buffer[offset + 1] = (byte) assembledTwoBytes;
      offset += 2;
      count--;
    }
    try {
      result.append(new String(buffer, "SJIS"));
    } catch (UnsupportedEncodingException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
  }

  public static void decodeNumeric(BitSource bits,
                                   StringBuilder result,
                                   int count) throws ChecksumException {
    while (count >= 3) {
      // Each 3 digits encoded in 10 bits
      if (bits.available() < 10) {
        throw ChecksumException.getChecksumInstance();
      }
      int threeDigitsBits = bits.readBits(10);
      // Ten bits can hold up to 1023, but only 0-999 are three digits.
      if (threeDigitsBits >= 1000) {
        throw ChecksumException.getChecksumInstance();
      }
      // The first ten table entries are '0'-'9', so the same lookup serves digits.
      result.append(toAlphanumericChar(threeDigitsBits / 100));
      result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
      result.append(toAlphanumericChar(threeDigitsBits % 10));
      count -= 3;
    }
    if (count == 2) {
      // Two digits encoded in 7 bits
      if (bits.available() < 7) {
        throw ChecksumException.getChecksumInstance();
      }
      int twoDigitsBits = bits.readBits(7);
      if (twoDigitsBits >= 100) {
        throw ChecksumException.getChecksumInstance();
      }
      result.append(toAlphanumericChar(twoDigitsBits / 10));
      result.append(toAlphanumericChar(twoDigitsBits % 10));
    } else if (count == 1) {
      // One digit encoded in 4 bits
      if (bits.available() < 4) {
        throw ChecksumException.getChecksumInstance();
      }
      int digitBits = bits.readBits(4);
      if (digitBits >= 10) {
        throw ChecksumException.getChecksumInstance();
      }
      result.append(toAlphanumericChar(digitBits));
    }
  }

  /**
   * The ECI value is 1 to 3 bytes long. The first byte's leading bits give the length: 0xxxxxxx
   * holds 7 bits, 10xxxxxx holds 14 and 110xxxxx holds 21. For example, 0x81 0x00 gives 256.
   */
  public static int parseEci(BitSource bits) throws ChecksumException {
    int firstByte = bits.readBits(8);
    if ((firstByte & 0x80) == 0) {
      // just one byte
      return firstByte & 0x7F;
    }
    if ((firstByte & 0xC0) == 0x80) {
      // two bytes
      int secondByte = bits.readBits(8);
      return ((firstByte & 0x3F) << 8) | secondByte;
    }
    if ((firstByte & 0xE0) == 0xC0) {
      // three bytes
      int secondThirdBytes = bits.readBits(16);
      return ((firstByte & 0x1F) << 16) | secondThirdBytes;
    }
    // A first byte starting with 111 has no defined length.
    throw ChecksumException.getChecksumInstance();
  }

  public static char toAlphanumericChar(int value) throws ChecksumException {
    // Values of 45 and above are outside the table and count as corrupt data.
    if (value >= ALPHANUMERIC_CHARS.length) {
      throw ChecksumException.getChecksumInstance();
    }
    return ALPHANUMERIC_CHARS[value];
  }

}
