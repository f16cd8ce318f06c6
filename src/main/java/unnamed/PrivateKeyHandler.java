/*
 * Adapts a KeyEngine to KeyProcessor: setKey must run before update, which forwards a KeyData2
 * input to generateSecret; getDigestLength is fixed at 56.
 */
package unnamed;

public final class PrivateKeyHandler implements KeyProcessor
{
	private KeyEngine privateKey;

	@Override
	public void setKey(final vj1 key)
	{
		this.privateKey = (KeyEngine) key;
	}

	@Override
	public void update(final vj1 input, final byte[] output, final int outputOff)
	{
		this.privateKey.generateSecret((KeyData2) input, output, outputOff);
	}

	@Override
	public int getDigestLength()
	{
		return 56;
	}
}
