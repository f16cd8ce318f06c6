/*
 * A KeyFactorySupplier that gets a java.security KeyFactory by algorithm name from the installed
 * providers. It throws NoSuchAlgorithmException when no provider supports that name.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

public class KeyFactoryProvider
        implements KeyFactorySupplier {

    @Override
    public KeyFactory getKeyFactory(String algorithm)
            throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }
}
