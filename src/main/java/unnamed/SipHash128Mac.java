/*
 * SipHash variant with a 16-byte tag: reset applies the extra v1 tweak, and doFinal runs two
 * finalization passes whose lane XORs form the low and high 8 bytes.
 */
package unnamed;

import org.bouncycastle.crypto.DataLengthException;

public class SipHash128Mac extends SipHashBase
{
    public SipHash128Mac()
    {
    }

    public SipHash128Mac(int c, int d)
    {
        super(c, d);
    }

    @Override
    public String getAlgorithmName()
    {
        return "" + c + "-" + d;
    }

    @Override
    public int getMacSize()
    {
        return 16;
    }

    @Override
    public long doFinalLong() throws DataLengthException, IllegalStateException
    {
        throw new UnsupportedOperationException("doFinal() is not supported");
    }

    @Override
    public int doFinal(
        byte[] out,
        int outOff)
        throws DataLengthException, IllegalStateException
    {
        // Shifting by 8*(7-wordPos) and then 8 more moves the pending bytes down 8*(8-wordPos)
        // bits, so an empty partial word is cleared instead of Java masking one 64-bit shift to
        // zero; the top byte takes the total length mod 256, e.g. 3 words plus 5 bytes gives 29.
        this.m = (this.m >>> (7 - wordPos << 3) >>> 8)
            | (((long)((wordCount << 3) + wordPos) & 0xff) << 56);

        this.processWord();

        v2 ^= 0xee;
        applyRounds(d);

        long lower_128 = v0 ^ v1 ^ v2 ^ v3;

        v1 ^= 0xdd;
        applyRounds(d);

        long higher_128 = v0 ^ v1 ^ v2 ^ v3;

        reset();

        BytePacking.writeLong(lower_128, out, outOff);
        BytePacking.writeLong(higher_128, out, outOff + 8);
        return 16;
    }

    @Override
    public void reset()
    {
        super.reset();
        v1 ^= 0xee;
    }
}
