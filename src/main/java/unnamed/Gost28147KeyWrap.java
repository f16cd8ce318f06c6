/*
 * Wraps a 32-byte key with a GOST 28147-89 block cipher and authenticates it with a GOST MAC. init
 * must run first; it sets the cipher's direction and builds the MAC from the same parameters and
 * IV. wrap computes the MAC over the plain key, encrypts four 8-byte blocks and appends the MAC.
 * unwrap decrypts, recomputes the MAC and rejects a mismatch.
 */
package unnamed;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * GOST28147-89 key encryptor and mac creator.
 */
public class Gost28147KeyWrap implements KeyWrapper {

    private GostCipher cipher = new GostCipher();
    private GostMac mac = new GostMac();

    @Override
    public void init(boolean b, vj1 cipherParameters) {
        // A jg8 wrapper is unpacked through a() to reach the CipherParams; any other argument is
        // cast directly and throws ClassCastException if it is not a CipherParams.
        if (cipherParameters instanceof jg8) {
            CipherParams params = (CipherParams) ((jg8) cipherParameters).a();
            cipher.init(b, params.getParameters());

            mac.init(new ig8(params.getParameters(), params.getIV()));
        } else {
            CipherParams gpp = (CipherParams) cipherParameters;

            cipher.init(b, gpp.getParameters());
            mac.init(new ig8(gpp.getParameters(), gpp.getIV()));
        }
    }

    @Override
    public String getAlgorithmName() {
        return "GOST28147Wrap";
    }

    @Override
    public byte[] wrap(byte[] input, int inOff, int inLen) {
        // The MAC covers the plaintext before encryption. With inLen 32 and a 4-byte MAC, the
        // output is 36 bytes, and the MAC is written at offset 32.
        this.mac.update(input, inOff, inLen);
        byte[] out = new byte[inLen + this.mac.getMacSize()];

        cipher.processBlock(input, inOff + 0, out, 0);
        cipher.processBlock(input, inOff + 8, out, 8);
        cipher.processBlock(input, inOff + 16, out, 16);
        cipher.processBlock(input, inOff + 24, out, 24);

        mac.doFinal(out, inLen);
        return out;
    }

    @Override
    public byte[] unwrap(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        // Exactly four 8-byte blocks are decrypted, so the input should be 32 encrypted key bytes
        // followed by the MAC; the returned array holds only the key.
        byte[] macBlock = new byte[inLen - this.mac.getMacSize()];

        cipher.processBlock(in, inOff, macBlock, 0);
        cipher.processBlock(in, inOff + 8, macBlock, 8);
        cipher.processBlock(in, inOff + 16, macBlock, 16);
        cipher.processBlock(in, inOff + 24, macBlock, 24);

        //
        // hash the recovered key into the mac.
        //
        byte[] calcMac = new byte[this.mac.getMacSize()];

        mac.update(macBlock, 0, macBlock.length);
        mac.doFinal(calcMac, 0);

        //
        // now check mac
        //
        byte[] cookedMac = new byte[this.mac.getMacSize()];

        System.arraycopy(in, inOff + inLen - 4, cookedMac, 0, cookedMac.length);

        // The comparison runs in constant time, and a mismatch throws IllegalStateException, so an
        // unverified key is never returned.
        if (!ByteUtils4.constantTimeAreEqual(calcMac, cookedMac)) {
            throw new IllegalStateException("mac mismatch");
        }

        return macBlock;
    }
}
