/*
 * Generates parameter sets made of a safe prime p = 2q + 1 and two distinct values g and z, where
 * freshly drawn values are squares modulo p other than 1. init must run before either generate
 * method, because it supplies the size, certainty and SecureRandom that the fields otherwise lack.
 * generateParameters builds everything from scratch. generateParametersFromKey keeps p and g from
 * the key and draws only z.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SafePrimeGenerator
{
    private int size;
    private int certainty;
    private SecureRandom random;

    private static final BigInteger ONE = BigInteger.valueOf(1);

    public static class PrimeUtil {
        private static final BigInteger TWO = BigInteger.valueOf(2);

        public static BigInteger[] generateSafePrime(int size, int certainty, SecureRandom random)
        {
            BigInteger p, q;
            // q gets one bit fewer than size, so doubling it and adding one makes p about size
            // bits long; for example, q = 11 gives p = 23.
            int qLength = size - 1;

            for (;;)
            {
                q = wh0.h(qLength, 2, random);
                p = q.shiftLeft(1).add(one());
                if (!p.isProbablePrime(certainty))
                {
                    continue;
                }

                // With a certainty of 2 or below, q is not retested here.
                // BigInteger.isProbablePrime also returns true for any certainty of 0 or less.
                if (certainty > 2 && !q.isProbablePrime(certainty))
                {
                    continue;
                }
                break;
            }

            return new BigInteger[] { p, q };
        }

        /**
         * Picks a random value below p - 2 and squares it modulo p, retrying while the result is one.
         *
         * @param p the modulus.
         * @param random source of randomness.
         * @return the squared value.
         */
        public static BigInteger selectGenerator(BigInteger p, SecureRandom random)
        {
            BigInteger g;

            BigInteger p1 = p.subtract(TWO);

            do
            {
                g = wh0.g(TWO, p1, random);
                // Squaring lands in the squares modulo p; for example, 5 squared is 25, which is 2
                // modulo 23. A result of 1 is drawn again.
                g = g.modPow(TWO, p);
            }
            while (g.equals(one()));

            return g;
        }
    }

    public static BigInteger one()
    {
        return ONE;
    }

    public w62 generateParameters()
    {
        BigInteger[] safePrimes = PrimeUtil.generateSafePrime(size, certainty, random);

        BigInteger p = safePrimes[0];
        BigInteger g = PrimeUtil.selectGenerator(p, random);
        BigInteger z = PrimeUtil.selectGenerator(p, random);

        // z is drawn again until it differs from g, so the two are never equal.
        while (g.equals(z))
        {
            z = PrimeUtil.selectGenerator(p, random);
        }

        return new w62(p, g, z, new paa());
    }

    public w62 generateParametersFromKey(kd2 keyParameters)
    {
        BigInteger p = keyParameters.f();
        BigInteger g = keyParameters.b();
        BigInteger z = PrimeUtil.selectGenerator(p, random);

        while (g.equals(z))
        {
            z = PrimeUtil.selectGenerator(p, random);
        }
        return new w62(p, g, z, new paa());
    }

    public void init(int size, int certainty, SecureRandom random)
    {
        this.size = size;
        this.certainty = certainty;
        this.random = random;
    }
}
