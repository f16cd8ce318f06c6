/*
 * Key generation parameters for XMSS^MT keys. It hands the SecureRandom and a fixed -1 to
 * KeyGenParameters and keeps the XmssMtParameters so they can be fetched later.
 */
package unnamed;

import java.security.SecureRandom;

public final class XmssMtRandom extends KeyGenParameters
{
    private final XmssMtParameters xmssmtParameters;

    public XmssMtRandom(XmssMtParameters xmssmtParameters, SecureRandom random)
    {
        super(random, -1);
        this.xmssmtParameters = xmssmtParameters;
    }

    public XmssMtParameters getXmssmtParameters()
    {
        return xmssmtParameters;
    }
}
