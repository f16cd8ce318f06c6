/*
 * Splits a BigInteger scalar into an array of BigInteger parts.
 */
package unnamed;

import java.math.BigInteger;

public interface ScalarSplitter extends ScalarSource {
    BigInteger[] splitScalar(BigInteger bigInteger);
}
