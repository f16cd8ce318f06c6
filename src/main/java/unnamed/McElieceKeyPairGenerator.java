/*
 * Adapts a McEliece key generator to the JCA KeyPairGenerator API. initialize builds a fresh
 * KeyPairCreator and hands it a KeyGenRequest that carries the random source and two values read
 * from a McElieceParameterSpec. generateKeyPair then asks that creator for a result and wraps its
 * two halves as Bouncy Castle key objects. initialize must run first, because keyPairCreator stays
 * null until then.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcEliecePrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcEliecePublicKey;

public class McElieceKeyPairGenerator
    extends KeyPairGenerator
{
    /**
     * Replaced on each initialize call, so the most recent parameters win.
     */
    KeyPairCreator keyPairCreator;

    public void initialize(
        int strength,
        SecureRandom random)
    {
        final McElieceParameterSpec params = new McElieceParameterSpec();

        try
        {
            initialize(params, random);
        }
        catch (InvalidAlgorithmParameterException e)
        {
            // can't happen
        }
    }

    public void initialize(
        AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        keyPairCreator = new KeyPairCreator();

        McElieceParameterSpec parameterSpec = (McElieceParameterSpec)params;

        KeyGenRequest keyGenRequest = new KeyGenRequest(
            random, new KdfParameters(parameterSpec.b(), parameterSpec.d()));

        keyPairCreator.b(keyGenRequest);
    }

    public McElieceKeyPairGenerator()
    {
        super("McEliece");
    }

    /**
     * Generate a new KeyPair.
     */
    public KeyPair generateKeyPair()
    {
        KeyPairResult keyPairResult = keyPairCreator.a();

        // The result's first part is the private parameters; the second is the generator holder
        // that backs the public key.
        McEliecePrivateParams sk = (McEliecePrivateParams)keyPairResult.a();
        GeneratorHolder pk = (GeneratorHolder)keyPairResult.b();
        return new KeyPair(new BCMcEliecePublicKey(pk), new BCMcEliecePrivateKey(sk));
    }

}
