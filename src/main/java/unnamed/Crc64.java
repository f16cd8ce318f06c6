/*
 * Computes a 64-bit CRC with the reflected ECMA-182 polynomial as a java.util.zip.Checksum that
 * can be fed in pieces. The static block builds eight 256-entry tables once; update folds in eight
 * bytes per step using all eight tables, then any leftover bytes one at a time with the first
 * table.
 */
package unnamed;

import java.util.zip.Checksum;

public class Crc64 implements Checksum {
  public static final long[][] crcTables = new long[8][256];
  public long crc = 0L;

  static {

    final long POLY = 0xc96c5795d7870f42L; // ECMA-182
    // Base table for calculations
    for (int i = 0; i < 256; i++) {
      long crc = i;
      for (int j = 0; j < 8; j++) {
        if ((crc & 0x01L) == 1L)
          crc = (crc >>> 1) ^ POLY;
        else
          crc = (crc >>> 1);
      }
      crcTables[0][i] = crc;
    }

    // Generate nested tables for single-pass algo
    for (int i = 0; i < 256; i++) {
      long crc = crcTables[0][i];
      for (int slice = 1; slice < 8; slice++) {
        // Entry [slice][i] advances [slice-1][i] through one more zero byte, letting the main loop
        // handle byte k of a block with table 7-k.
        crc = (crc >>> 8) ^ crcTables[0][(int) (crc & 0xff)];
        crcTables[slice][i] = crc;
      }
    }
  }

  @Override
  public long getValue() {
    return crc;
  }

  @Override
  public void reset() {
    crc = 0L;
  }

  @Override
  public void update(int aByte) {
    updateBytes(new byte[] { (byte) (aByte & 0xFF) }, 1);
  }

  public void updateBytes(byte[] buffer, int length) {
    update(buffer, 0, length);
  }

  @Override
  public void update(byte[] buffer, int offset, int length) {

    // Undoes the previous call's final inversion so calls chain; an empty range leaves 0 at 0.
    crc = crc ^ 0xffff_ffff_ffff_ffffL;

    while (length >= 8) {
      crc = crcTables[7][(int) ((crc & 0xff) ^ (buffer[offset] & 0xff))]
          ^ crcTables[6][(int) (((crc >>> 8) & 0xff) ^ (buffer[offset + 1] & 0xff))]
          ^ crcTables[5][(int) (((crc >>> 16) & 0xff) ^ (buffer[offset + 2] & 0xff))]
          ^ crcTables[4][(int) (((crc >>> 24) & 0xff) ^ (buffer[offset + 3] & 0xff))]
          ^ crcTables[3][(int) (((crc >>> 32) & 0xff) ^ (buffer[offset + 4] & 0xff))]
          ^ crcTables[2][(int) (((crc >>> 40) & 0xff) ^ (buffer[offset + 5] & 0xff))]
          ^ crcTables[1][(int) (((crc >>> 48) & 0xff) ^ (buffer[offset + 6] & 0xff))]
          ^ crcTables[0][(int) (((crc >>> 56) ^ (buffer[offset + 7] & 0xff)))];
      offset += 8;
      length -= 8;
    }

    /* residual bytes */

    while (length > 0) {
      // buffer[offset] is sign-extended, but the & 0xff after the XOR keeps the index in 0 to 255.
      crc = crcTables[0][(int) ((crc ^ buffer[offset]) & 0xff)] ^ (crc >>> 8);
      offset++;
      length--;
    }

    crc = crc ^ 0xffff_ffff_ffff_ffffL;
  }
}
