/*
 * Interface that gives an AesWrapEngine and builds a SecureBleChannel from a char[] key.
 */
package unnamed;

import org.bouncycastle.operator.OperatorCreationException;

public interface SignerBuilder
{
    AesWrapEngine getDigestAlgorithm();

    SecureBleChannel buildSigner(char[] privateKey)
            throws OperatorCreationException;
}
