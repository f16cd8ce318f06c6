package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public class BigIntegerUtils
{
    /**
     * Returns a {@link java.math.BigInteger BigInteger} with a random value in the range [1, max).
     * @param max upper bound of the range
     * @param rnf source of randomness used to generate the {@link java.math.BigInteger BigInteger}
     * @return a random {@link java.math.BigInteger BigInteger} within bounds
     */
    public static BigInteger randomBelow(BigInteger max, SecureRandom rnf)
    {
        int bits = max.bitLength();
        BigInteger randomInt;
        do
        {
            // Rejection sampling keeps the result uniform over [1, max). For max = 5 (bitLength
            // 3), draws of 0, 5, 6 or 7 are retried. max must be greater than 1, or no draw is
            // ever accepted.
            randomInt = RandomBigIntegers.ofBitLength(bits, rnf);
        } while ( (randomInt.equals(BigIntegerConstants.ZERO) ) || (randomInt.compareTo(max) >= 0));
        return randomInt;
    }
}
