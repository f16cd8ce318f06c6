package unnamed;

import java.math.BigInteger;

public class PrivateKeyParams
    extends DomainKeyParams
{
    private final BigInteger exponent;

    /**
     * Base constructor.
     *
     * @param x the private value x (secret).
     * @param params the domain parameters associated with this key.
     */
    public PrivateKeyParams(
        BigInteger      x,
        DomainParams params)
    {
        super(true, params);

        // Stores what validatePrivateValue returns rather than x itself; params must not be null.
        this.exponent = params.validatePrivateValue(x);
    }

    public BigInteger getExponent()
    {
        return exponent;
    }
}
