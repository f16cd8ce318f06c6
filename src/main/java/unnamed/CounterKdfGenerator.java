/*
 * Derives key bytes by hashing the shared secret, a big-endian counter and optional extra info
 * with an IncrementalDigest, then copying the front of that single digest into the caller's
 * buffer. init loads all three inputs from KdfCounterParams and must run before generateBytes.
 * Each generateBytes call uses one counter value and advances it, so repeated calls hash
 * successive counters.
 */
package unnamed;

import org.bouncycastle.crypto.DataLengthException;

public class CounterKdfGenerator
    implements KdfGenerator
{
    private final IncrementalDigest digest;
    private int counter;
    private byte[] buf;
    private byte[] sharedSecret;
    private byte[] extraInfo;

    public CounterKdfGenerator(IncrementalDigest digest)
    {
        this.digest = digest;
        this.buf = new byte[digest.getDigestLength()];
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len)
        throws DataLengthException, IllegalArgumentException
    {
        if (outOff + len > out.length)
        {
            throw new DataLengthException("output buffer too small");
        }

        digest.update(sharedSecret, 0, sharedSecret.length);

        // The post-increment hashes the current value, so a starting counter of 1 hashes 1 now and
        // 2 on the next call.
        byte[] counterBytes = Pack.intToBigEndian(counter++);
        digest.update(counterBytes, 0, counterBytes.length);
        if (extraInfo != null)
        {
            digest.update(extraInfo, 0, extraInfo.length);
        }

        digest.digestInto(buf, 0);

        // len must not exceed the digest length, because one call yields one digest block.
        System.arraycopy(buf, 0, out, outOff, len);

        // The scratch block is zeroed so derived bytes do not linger between calls.
        ByteUtils4.clear(buf);

        return len;
    }

    @Override
    public IncrementalDigest getDigest()
    {
        return digest;
    }

    @Override
    public void init(CipherParams2 params)
    {
        if (params instanceof KdfCounterParams)
        {
            KdfCounterParams p = (KdfCounterParams)params;
            sharedSecret = p.getSharedSecret();
            counter = p.getCounter();
            extraInfo = p.getExtraInfo();
        }
        else
        {
            throw new IllegalArgumentException("unkown parameters type");
        }
    }
}
