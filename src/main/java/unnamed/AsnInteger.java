/*
 * Integer wrapper built from a BigInteger or int, plus a converter from other objects.
 */
package unnamed;

import java.math.BigInteger;

public class AsnInteger extends AsnIntegerBase {

    public AsnInteger(BigInteger value) {
        super(value);
    }

    public AsnInteger(int value) {
        super(value);
    }

    public static AsnInteger getInstance(Object obj) {
        // An existing AsnInteger is returned as is; anything else is copied from the value read
        // through Asn1Integer.getInstance.
        return obj instanceof AsnInteger
                ? (AsnInteger)obj
                : new AsnInteger(Asn1Integer.getInstance(obj).getValue());
    }
}
