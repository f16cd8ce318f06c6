/*
 * Picks the AES key-wrap identifier that matches the key length and builds a wrap engine with it;
 * any other length is rejected.
 */
package unnamed;

public class AesWrapFactory {
    /**
     * Return an AES WRAP engine appropriate for the key size.
     */
    public static AesWrapEngine create(id6 key) {
        // The bit size is the length of the array from a() times 8, so 16, 24 or 32 elements give
        // 128, 192 or 256.
        int keySizeInBits = key.a().length * 8;

        p1 aesOid;
        if (keySizeInBits == 128) {
            aesOid = AesOids.id_aes128_wrap;
        } else if (keySizeInBits == 192) {
            aesOid = AesOids.id_aes192_wrap;
        } else if (keySizeInBits == 256) {
            aesOid = AesOids.id_aes256_wrap;
        } else {
            throw new IllegalArgumentException("illegal keysize in AES");
        }

        return new AesWrapEngine(aesOid);

    }
}
