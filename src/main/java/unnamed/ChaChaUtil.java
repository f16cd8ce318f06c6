/*
 * Applies a ChaCha20 keystream to a byte range of buf, overwriting it in place.
 */
package unnamed;

public class ChaChaUtil
{
    public static void applyKeystream(byte[] key, byte[] nonce, byte[] buf, int off, int len)
    {
        // A new engine per call, so each call starts the keystream afresh.
        BlockCipherEngine chacha20 = new ChaChaEngine(20);
        chacha20.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        chacha20.processBytes(buf, off, len, buf, off);
    }
}
