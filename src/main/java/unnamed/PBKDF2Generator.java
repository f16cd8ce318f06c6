/*
 * Derives key and IV bytes PBKDF2-style. An HMac keyed with the password runs over the salt and a
 * big-endian block counter, and each further iteration's output is XORed into the block.
 * generateKeyBytes fills whole MAC-sized blocks in order, and the public methods cut the requested
 * bit sizes from the front. The state buffer is reused for every block and call.
 */
package unnamed;

public class PBKDF2Generator extends PBEParametersGenerator {
    private Mac2 hMac;
    private byte[] state;

    public PBKDF2Generator() {
        this(DigestFactory.c());
    }

    public PBKDF2Generator(IncrementalDigest digest) {
        this.hMac = new HMac(digest);
        this.state = new byte[this.hMac.getMacSize()];
    }

    private byte[] generateKeyBytes(int keySize) {
        int hLen = this.hMac.getMacSize();
        // This is ceiling division: 40 requested bytes with a 32-byte MAC give 2 blocks and a
        // 64-byte buffer, of which only the first 40 are used.
        int numBlocks = (keySize + hLen - 1) / hLen;
        byte[] intBlock = new byte[4];
        byte[] dig = new byte[(numBlocks * hLen)];
        int index = 0;
        KeyParameter param = new KeyParameter(this.password);
        this.hMac.init((CipherParameters) param);
        for (int i = 1; i <= numBlocks; i++) {
            // Big-endian increment of the block counter.
            int count = 3;
            while (true) {
                byte[] bArr = intBlock;
                bArr[count] = (byte) (bArr[count] + 1);
                if (bArr[count] != 0) {
                    break;
                }
                count--;
            }
            fillBlock(this.salt, this.iterationCount, intBlock, dig, index);
            index += hLen;
        }
        return dig;
    }

    @Override
    public CipherParameters d(int keySize) {
        return e(keySize);
    }

    @Override
    public CipherParameters e(int keySize) {
        // Bit sizes are divided down to whole bytes, so 130 bits yields 16 bytes.
        int keyBytesSize = keySize / 8;
        byte[] dig = generateKeyBytes(keyBytesSize);
        return new KeyParameter(dig, 0, keyBytesSize);
    }

    @Override
    public CipherParameters f(int keySize, int ivSize) {
        int keyBytesSize = keySize / 8;
        int ivBytesSize = ivSize / 8;
        byte[] dig = generateKeyBytes(keyBytesSize + ivBytesSize);
        // The IV is taken from the bytes that follow the key in the same derived buffer.
        return new ParametersWithIV(new KeyParameter(dig, 0, keyBytesSize), dig, keyBytesSize, ivBytesSize);
    }

    // Computes one derived block into output at outputOffset.
    public final void fillBlock(byte[] password, int iCount, byte[] counter, byte[] output, int outputOffset) {
        if (iCount == 0) {
            throw new IllegalArgumentException("iteration count must be at least 1.");
        }
        // The first argument is MAC input that comes after the key; generateKeyBytes passes the
        // salt here, and a null value is skipped.
        if (password != null) {
            this.hMac.update(password, 0, password.length);
        }
        this.hMac.update(counter, 0, counter.length);
        this.hMac.doFinal(this.state, 0);
        byte[] bArr = this.state;
        System.arraycopy(bArr, 0, output, outputOffset, bArr.length);
        // The first MAC result is copied as it is; each further round MACs the previous result and
        // XORs it into the output block.
        for (int count = 1; count < iCount; count++) {
            Mac2 mac2 = this.hMac;
            byte[] bArr2 = this.state;
            mac2.update(bArr2, 0, bArr2.length);
            this.hMac.doFinal(this.state, 0);
            for (int j = 0; j != this.state.length; j++) {
                output[outputOffset + j] = (byte) (output[outputOffset + j] ^ this.state[j]);
            }
        }
    }
}
