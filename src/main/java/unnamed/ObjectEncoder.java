package unnamed;

import org.apache.commons.codec.EncoderException;

/**
 * Defines the common interface for encoding objects.
 */
public interface ObjectEncoder {

    /**
     * Encodes an "Object" returning an "Object".
     * 
     * @param source
     *            An object suitable for this object encoder; for instance, a
     *            String for a URLEncoder.
     * @return An object suitable for this encoder; for instance, a byte[] for
     *         a URLEncoder.
     * @throws EncoderException
     *             An encoder exception is thrown if the encoder experienced a
     *             failure condition during the encoding process.
     */
    public Object encode(Object source) throws EncoderException;

}
