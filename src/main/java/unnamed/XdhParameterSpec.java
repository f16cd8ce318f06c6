/*
 * Checks a curve name and stores one of two canonical names, X25519 or X448, so getCurveName
 * returns only those constants.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public class XdhParameterSpec
    implements AlgorithmParameterSpec
{
    public static final String X25519 = "X25519";
    public static final String X448 = "X448";

    private final String curveName;

    public XdhParameterSpec(String curveName)
    {
        // Text names match ignoring case, e.g. "x448" becomes X448; the Q() strings are matched
        // exactly; anything else throws IllegalArgumentException, and a null name throws
        // NullPointerException here.
        if (curveName.equalsIgnoreCase(X25519))
        {
            this.curveName = X25519;
        }
        else if (curveName.equalsIgnoreCase(X448))
        {
            this.curveName = X448;
        }
        else if (curveName.equals(wq3.id_X25519.Q()))
        {
            this.curveName = X25519;
        }
        else if (curveName.equals(wq3.id_X448.Q()))
        {
            this.curveName = X448;
        }
        else
        {
            throw new IllegalArgumentException("unrecognized curve name: " + curveName);
        }
    }

    public String getCurveName()
    {
        return curveName;
    }
}
