/*
 * Finds a start pattern with u13.m using VERSIONS, then decodes with primaryReader, retrying with
 * fallbackReader from the same start when rz2 is thrown.
 */
package unnamed;

public final class ProtocolDecoder {

	public static final int[] VERSIONS = {1, 1, 2};

	public final r13 fallbackReader = new r13();
	public final s13 primaryReader = new s13();

	public sz2 decode(int protocolVersion, b03 image, int senderMode) throws oz2 {
		int[] start = u13.m(image, senderMode, false, VERSIONS);
		try {
			// 先用主读取器解码，失败时改用备用读取器
			return primaryReader.b(protocolVersion, image, start);
		}
		catch (rz2 re) {
			return fallbackReader.b(protocolVersion, image, start);
		}
	}
}
