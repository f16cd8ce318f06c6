/*
 * Builds PemEncryptor objects that encrypt with a password, a named algorithm and a random IV
 * through PemEncryptorUtil.crypt. The setters configure the builder fluently before build. The
 * JceHelper defaults to DefaultJceHelper, and if no SecureRandom was set one is created on the
 * first build and kept for later builds.
 */
package unnamed;

import java.security.Provider;
import java.security.SecureRandom;

import org.bouncycastle.openssl.PEMException;

public class PemEncryptorBuilder
{
    private final String algorithm;
    private SecureRandom random;
    private JceHelper jceHelper;

    public PemEncryptorBuilder(final String algorithm) {
        this.jceHelper = new DefaultJceHelper();
        this.algorithm = algorithm;
    }
    
    public PemEncryptor build(final char[] password) {
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        // Names starting with "AES-" get a 16-byte IV and all others get 8 bytes. The IV is fixed
        // for each built encryptor and reused by every encrypt call.
        final byte[] iv = new byte[this.algorithm.startsWith("AES-") ? 16 : 8];
        this.random.nextBytes(iv);
        return new PemEncryptor() {
            @Override
            public byte[] getIV() {
                return iv;
            }

            @Override
            public byte[] encrypt(final byte[] array) throws PEMException {
                // jceHelper is read through the builder at call time, so a later setProvider also
                // changes the helper used by encryptors already built.
                return PemEncryptorUtil.crypt(true, PemEncryptorBuilder.this.jceHelper, array, password, PemEncryptorBuilder.this.algorithm, iv);
            }
            
            @Override
            public String getAlgorithm() {
                return PemEncryptorBuilder.this.algorithm;
            }
        };
    }
    
    public PemEncryptorBuilder setProvider(final String name) {
        this.jceHelper = new NamedProviderHelper(name);
        return this;
    }
    
    public PemEncryptorBuilder setProvider(final Provider provider) {
        this.jceHelper = new ProviderHelper(provider);
        return this;
    }
    
    public PemEncryptorBuilder setSecureRandom(final SecureRandom random) {
        this.random = random;
        return this;
    }
    
    public static String algorithmOf(final PemEncryptorBuilder pemEncryptorBuilder) {
        return pemEncryptorBuilder.algorithm;
    }
    
    public static JceHelper jceHelperOf(final PemEncryptorBuilder pemEncryptorBuilder) {
        return pemEncryptorBuilder.jceHelper;
    }
}
