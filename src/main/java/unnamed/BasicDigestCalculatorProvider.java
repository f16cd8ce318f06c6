/*
 * Turns a digest algorithm identifier into a calculator. The caller writes data to the
 * calculator's output stream, every byte of which is fed into a digest, and then reads the
 * finished hash from getResult. Each createCalculator call builds its own digest and stream, so
 * separate calculators share no state.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.operator.OperatorCreationException;

public class BasicDigestCalculatorProvider
    implements CalculatorFactory
{
    public class DigestingOutputStream
        extends OutputStream
    {
        private IncrementalDigest digest;

        public DigestingOutputStream(IncrementalDigest digest)
        {
            this.digest = digest;
        }

        public void write(int b)
            throws IOException
        {
            // Only the low eight bits of the int reach the digest, as the OutputStream contract
            // for single-byte writes requires.
            digest.update((byte)b);
        }

        public void write(byte[] bytes)
            throws IOException
        {
            digest.update(bytes, 0, bytes.length);
        }

        public void write(byte[] bytes, int off, int len)
            throws IOException
        {
            digest.update(bytes, off, len);
        }

        public byte[] getResult()
        {
            // The buffer is sized from the digest's own output length, so the whole hash fits
            // starting at offset zero.
            byte[] tmp = new byte[digest.getDigestLength()];

            digest.digestInto(tmp, 0);

            return tmp;
        }
    }

    private DigestProvider digestProvider = DefaultDigestProvider.INSTANCE;

    @Override
    public SelectorConfig createCalculator(AesWrapEngine algorithm)
        throws OperatorCreationException
    {
        final HashDigest sig = digestProvider.createDigest(algorithm);
        final DigestingOutputStream stream = new DigestingOutputStream(sig);

        return new SelectorConfig()
        {
            @Override
            public AesWrapEngine getAlgorithm()
            {
                return algorithm;
            }

            @Override
            public byte[] getResult()
            {
                return stream.getResult();
            }

            @Override
            public OutputStream getOutputStream()
            {
                return stream;
            }
        };
    }

}
