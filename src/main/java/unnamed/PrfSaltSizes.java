/*
 * Maps HMAC PRF algorithm identifiers to a salt size in bytes. Each size equals the digest length
 * of that hash, for example 32 for SHA-256 and 64 for SHA3-512.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PrfSaltSizes {
    /**
     * Raw map filled once in the static block. Lookups depend on the identifier objects' equals
     * and hashCode.
     */
    private static final Map PRFS_SALT= new HashMap();

    static {
        PRFS_SALT.put(KeyAwareCipher.id_hmacWithSHA1, IntBits.boxInt(20));
        PRFS_SALT.put(KeyAwareCipher.id_hmacWithSHA256, IntBits.boxInt(32));
        PRFS_SALT.put(KeyAwareCipher.id_hmacWithSHA512, IntBits.boxInt(64));
        PRFS_SALT.put(KeyAwareCipher.id_hmacWithSHA224, IntBits.boxInt(28));
        PRFS_SALT.put(KeyAwareCipher.id_hmacWithSHA384, IntBits.boxInt(48));
        PRFS_SALT.put(AesOids.id_hmacWithSHA3_224, IntBits.boxInt(28));
        PRFS_SALT.put(AesOids.id_hmacWithSHA3_256, IntBits.boxInt(32));
        PRFS_SALT.put(AesOids.id_hmacWithSHA3_384, IntBits.boxInt(48));
        PRFS_SALT.put(AesOids.id_hmacWithSHA3_512, IntBits.boxInt(64));
        PRFS_SALT.put(GostOids.gostR3411Hmac, IntBits.boxInt(32));
    }

    /**
     * An identifier that is not registered throws IllegalStateException instead of getting a
     * default size. For example, the GOST HMAC identifier returns 32.
     */
    public static int getSaltSize(p1 algorithm) {
        if (PRFS_SALT.containsKey(algorithm)) {
            return ((Integer)PRFS_SALT.get(algorithm)).intValue();
        } else {
            throw new IllegalStateException("no salt size for algorithm: " + algorithm);
        }
    }
}
