/*
 * Each method builds a fresh Keccak-based primitive, feeds the input range in one update, and
 * writes exactly outLen bytes at outOff with doFinal. No instance is reused, so calls share no
 * state and need no particular order. The KMAC variants take a 16-bit customization value and turn
 * it into a two-byte string.
 */
package unnamed;

/**
 * Helpers writing Keccak-based KMAC and SHAKE output into a buffer.
 */
public class KeccakKeyDerivation {

    /**
     * Sponge rate in bytes for 128-bit strength is (1600 - 2*128) / 8 = 168; the 256-bit rate
     * below is (1600 - 2*256) / 8 = 136.
     */
    static final int SECURE_HASH_ALGORITHM_KECCAK_128_RATE = 168;
    static final int SECURE_HASH_ALGORITHM_KECCAK_256_RATE = 136;

    public static void kmac128Into(byte[] output,
                                      int outOff,
                                      int outLen,
                                      short customizationString,
                                      byte[] input,
                                      int inputOffset,
                                      int inputLen)
    {
        // The customization short is split little-endian, so 0x0102 becomes the bytes {0x02,
        // 0x01}; the key argument is passed as null.
        KMAC kMAC = new KMAC(
                128,
                null,
                new byte[] {(byte) customizationString, (byte) (customizationString >> 8)}
        );
        kMAC.update(
                input,
                inputOffset,
                inputLen
        );
        kMAC.doFinal(output, outOff, outLen);
    }

    public static void kmac256Into(byte[] output,
                                      int outOff,
                                      int outLen,
                                      short customizationString,
                                      byte[] input,
                                      int inputOffset,
                                      int inputLen)
    {
        // Same as kmac128Into, including the little-endian two-byte customization, but at 256-bit
        // strength.
        KMAC kMAC = new KMAC(
                256,
                null,
                new byte[] {(byte) customizationString, (byte) (customizationString >> 8)}
        );
        kMAC.update(
                input,
                inputOffset,
                inputLen
        );
        kMAC.doFinal(output, outOff, outLen);
    }

    public static void shake128Into(byte[] output,
                                       int outOff,
                                       int outLen,
                                       byte[] input,
                                       int inputOffset,
                                       int inputLen)
    {
        // The caller chooses the output length; this extendable output fills any outLen instead of
        // a fixed digest size.
        CShakeXof shakeDigest = new CShakeXof(128);
        shakeDigest.update(
                input,
                inputOffset,
                inputLen
        );
        shakeDigest.doFinal(output, outOff, outLen);
    }

    public static void shake256Into(byte[] output,
                                       int outOff,
                                       int outLen,
                                       byte[] input,
                                       int inputOffset,
                                       int inputLen)
    {
        CShakeXof shakeDigest = new CShakeXof(256);
        shakeDigest.update(
                input,
                inputOffset,
                inputLen
        );
        shakeDigest.doFinal(output, outOff, outLen);
    }
}
