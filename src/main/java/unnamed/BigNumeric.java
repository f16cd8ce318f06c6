/*
 * Numeric value that can also be returned as a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public interface BigNumeric extends Numeric {
    BigInteger toBigInteger();
}
