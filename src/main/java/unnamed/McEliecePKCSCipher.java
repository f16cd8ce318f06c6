/*
 * Adapts a McEliece cipher to the asymmetric block cipher interface. Keys are converted to
 * parameter objects by McElieceKeyConverter and passed to the wrapped cipher's init, which is told
 * whether it is encrypting. Afterwards, the cipher's plaintext and ciphertext sizes are copied
 * into the inherited fields. Encryption and decryption hand whole messages to the wrapped cipher.
 * McEliecePKCSDefault supplies a newly constructed cipher.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class McEliecePKCSCipher
    extends AsymmetricBlockCipherSpi
    implements KeyAwareCipher, ParameterizedCipher
{

    private McElieceCipher cipher;

    public McEliecePKCSCipher(McElieceCipher cipher)
    {
        this.cipher = cipher;
    }

    @Override
    public int engineGetKeySize(Key key)
        throws InvalidKeyException
    {
        BaseParameters param;

         // Any key that is not a PublicKey is cast to PrivateKey, so a key of another type throws
         // ClassCastException here.
         if (key instanceof PublicKey)
         {
             param = (BaseParameters) McElieceKeyConverter.generatePublicKeyParameter((PublicKey)key);
         }
         else
         {
             param = (BaseParameters) McElieceKeyConverter.generatePrivateKeyParameter((PrivateKey)key);
         }

       return cipher.getKeySize(param);

    }

    @Override
    public String engineGetName()
    {
        return "McEliecePKCS";
    }

    @Override
    public void initDecrypt(Key key, AlgorithmParameterSpec paramSpec)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        AsymmetricKeyParams k = McElieceKeyConverter.generatePrivateKeyParameter((PrivateKey) key);


        cipher.init(false, k);

        // The inherited size fields are refreshed from the cipher after each init, as the encrypt
        // path also does.
        maxPlainTextSize  = cipher.maxPlainTextSize;
        cipherTextSize    = cipher.cipherTextSize;
    }

    @Override
    public void initEncrypt(Key key, AlgorithmParameterSpec paramSpec, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        AsymmetricKeyParams k = McElieceKeyConverter.generatePublicKeyParameter((PublicKey) key);

        // The caller's random source is attached only when encrypting, while decryption init
        // passes the bare private-key parameters.
        ParametersWithRandom p = new ParametersWithRandom(k, random);

        cipher.init(true, p);

        maxPlainTextSize  = cipher.maxPlainTextSize;
        cipherTextSize    = cipher.cipherTextSize;
    }

    @Override
    public byte[] decrypt(byte[] input)
        throws IllegalBlockSizeException, BadPaddingException
    {
        try
        {
            return cipher.messageDecrypt(input);
        }
        catch (Exception e)
        {
            // Any failure, even one about padding, is rethrown as IllegalBlockSizeException
            // carrying only the message, without the original exception as its cause.
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }

    @Override
    public byte[] encrypt(byte[] input)
        throws IllegalBlockSizeException, BadPaddingException
    {
        try
        {
            return cipher.messageEncrypt(input);
        }
        catch (Exception e)
        {
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }

    public static class McEliecePKCSDefault
        extends McEliecePKCSCipher
    {
        public McEliecePKCSDefault()
        {
            super(new McElieceCipher());
        }
    }

}
