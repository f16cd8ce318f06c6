/*
 * Signs messages or verifies signatures after being initialized for one mode.
 */
package unnamed;

public interface MessageSigner
{
    void initialize(boolean forSigning, CipherInitParams param);

    byte[] sign(byte[] message);

    boolean verify(byte[] message, byte[] signature);
}
