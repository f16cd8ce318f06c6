/*
 * One-method contract that turns an object into another, failing with DecoderException.
 */
package unnamed;

import org.apache.commons.codec.DecoderException;

public interface ObjectDecoder	{
	public abstract Object decode(Object object) throws DecoderException;
}
