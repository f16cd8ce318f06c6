/*
 * Writes objects as PEM text through the inherited writer. Each object is wrapped in an
 * ObjectPemGenerator, optionally together with an encryptor.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.bouncycastle.util.io.pem.PemGenerationException;

public class PemObjectWriter
        extends PemTextWriter {
    public PemObjectWriter(final Writer out) {
        super(out);
    }

    @Override
    public void writePemObject(final PemContentGenerator generator)
            throws IOException {
        super.writePemObject(generator);
    }

    public void writeObject(final Object o)
            throws IOException {
        writeObjectEncrypted(o, null);
    }

    /**
     * An IOException wrapped as the cause of a PemGenerationException is rethrown directly, so
     * callers see the underlying I/O error. Other generation failures propagate unchanged.
     * writeObject passes a null encryptor here.
     */
    public void writeObjectEncrypted(final Object o, final PemEncryption pemEncryptor)
            throws IOException {

        try {
            super.writePemObject(new ObjectPemGenerator(o, pemEncryptor));
        } catch (PemGenerationException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException)e.getCause();
            }
            throw e;
        }
    }
}
