package unnamed;

import java.io.OutputStream;

/**
 * Data written to the output stream is what verify checks against.
 */
public interface SignedStream {

    ObjectIdentifier getSigner();

    /**
     * Get the output stream on which the data to be signed is written to
     */
    OutputStream getOutputStream();

    /**
     * Verify the signature against the data.
     */
    boolean verify(byte[] detachedSignature);
}
