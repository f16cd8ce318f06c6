/*
 * Interface supplying a cipher engine, key material and output stream wrapping.
 */
package unnamed;

import java.io.OutputStream;

public interface CipherStreamFactory
{
    AesWrapEngine getCipher();

    OutputStream wrapStream(OutputStream stream);

    KeyMaterial getKey();
}
