/*
 * Offers two checksums: checksum picks CRC-16 when type is 1 and otherwise returns a negated sum
 * of the first length bytes. crc32 forwards to a table-driven CRC-32 that handles each byte in two
 * 4-bit steps.
 */
package unnamed;

/**
 * Checksums: a simple byte sum, CRC-16 and a nibble-table CRC-32.
 */
public class Checksums {

	/**
	 * Any type other than 1 takes the sum path; bytes are added from index length-1 down to 0, and
	 * the full int sum is negated without truncating it to a byte.
	 */
	public static int checksum(int type, byte[] data, int length) {
		if (type == 1) {
			return Crc16.checksum(data, length);
		}
		int sum = 0;
		while (length-- > 0) {
			sum += ByteCodec.toUnsignedInt(data[length]);
		}
		// two's complement of the sum
		return ~sum + 1;
	}

	public static long crc32(byte[] data, long length) {
		return Crc32.checksum(data, length);
	}

	/**
	 * CRC-16 with the reflected polynomial 0x8408; the result is byte-swapped.
	 */
	public static class Crc16 {

		public static int checksum(byte[] data, int length) {
			return computeCrc16(data, length);
		}

		public static int computeCrc16(byte[] data, int length) {
			// An empty input returns ~0xFFFF, which is the int -65536, before any masking.
			if (length == 0) {
				return ~0xFFFF;
			}
			int sum = 0xFFFF;
			for (int i = 0; i < length; ++i) {
				int b = data[i] & 0xFF;
				for (int j = 0; j < 8; j++) {
					// Processes each byte low bit first: when the low bits of the CRC and the data
					// differ, the CRC shifts right and is XORed with 0x8408.
					if (0 < ((sum & 0x01) ^ (b & 0x01))) {
						sum = ((sum >> 1) ^ 0x8408);
					} else {
						sum = (sum >> 1);
					}
					b = (b >> 1);
				}
			}
			// After the complement, the low two bytes are swapped and everything above them is
			// dropped: 0x1234 becomes 0x3412.
			sum = ~sum;
			final int high = (sum << 8);
			sum = (sum >> 8);
			sum = (sum & 0xFF) | (high & 0xFF00);
			return sum & 0xFFFF;
		}
	}

	/*
	 * Nibble-table CRC-32 calculator.
	 */
	public static class Crc32 {

		public static long checksum(byte[] data, long length) {
			return computeCrc32(data, length);
		}

		/**
		 * Holds one entry for each value of the CRC's low nibble.
		 */
		public static final long[] table = new long[]{0L, 274646895L, 549293790L, 820201905L,
				1098587580L, 1361435347L, 1640403810L, 1905808397L, 2197175160L,
				2460548119L, 2722870694L, 2987750089L, 3280807620L, 3553878443L,
				3811616794L, 4084100981L};

		public static long computeCrc32(byte buf[], long size) {
			long crc;
			crc = 0xffffffffL;
			int index = 0;
			// size counts bytes from index 0, so it must not exceed buf.length.
			while (size != 0) {
				size--;
				crc = crc ^ ((long) buf[index] & 0xFF);
				index++;
				// The two passes consume the low and then the high nibble of the byte just XORed
				// in.
				for (int i = 1; i >= 0; i--) {
					crc = (crc >>> 4) ^ table[(int) (crc & 0xf)];
				}
			}
			// The final complement is masked so the long result lies in 0..2^32-1.
			crc = (~crc) & 0xffffffffL;
			return crc;
		}
	}
}
