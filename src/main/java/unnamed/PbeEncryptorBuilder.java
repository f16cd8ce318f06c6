/*
 * Builds password-based encryptors. createOutputEncryptor draws a fresh 20-byte salt and derives
 * cipher parameters from the password, salt, iteration count and digest. It returns a factory
 * whose streams encrypt with the builder's single buffered engine, so every factory from one
 * builder reinitializes that same engine. setIterationCount affects only encryptors created after
 * it is called.
 */
package unnamed;

import java.io.OutputStream;
import java.security.SecureRandom;

public class PbeEncryptorBuilder
{
    private AlgorithmOid algorithm;
    private CipherEngine engine;
    private HashDigest digest;
    /**
     * This is the default iteration count for key derivation when setIterationCount is not called.
     */
    private int iterationCount = 1024;
    private SecureRandom random;

    public PbeEncryptorBuilder(AlgorithmOid algorithm, CipherKey key)
    {
        this(algorithm, key, new DefaultDigest());
    }

    public PbeEncryptorBuilder(AlgorithmOid algorithm, CipherKey key, HashDigest digest)
    {
        this.algorithm = algorithm;
        this.engine = new BufferedCipherEngine(key, new PaddingScheme());
        this.digest = digest;
    }
    
    public CipherStreamFactory createOutputEncryptor(final char[] password)
    {
        if (random == null)
        {
            // The random source is created on first use and reused for later salts.
            random = new SecureRandom();
        }
        
        byte[] salt = new byte[20];

        random.nextBytes(salt);

        final PbeParameters pbeParams = new PbeParameters(salt, iterationCount);

        final CipherInitParams parameters = PbeKeyGenerator.generateKey(algorithm, digest, engine.getUnderlyingCipher(), pbeParams, password);

        engine.init(true, parameters);

        return new CipherStreamFactory()
        {
            @Override
            public AesWrapEngine getCipher()
            {
                return new AesWrapEngine(algorithm, pbeParams);
            }

            @Override
            public OutputStream wrapStream(OutputStream output)
            {
                // The engine is reinitialized on each wrap so every stream starts from this
                // factory's derived parameters, even after earlier use or after another factory
                // has initialized it.
                engine.init(true, parameters);
                return new EncryptingOutputStream(output, engine);
            }

            @Override
            public KeyMaterial getKey()
            {
                return new KeyMaterial(new AesWrapEngine(algorithm, pbeParams), PbePasswordUtil.convertPassword(password));
            }
        };

    }
    
    public PbeEncryptorBuilder setIterationCount(int iterationCount)
    {
        this.iterationCount = iterationCount;
        return this;
    }
}
