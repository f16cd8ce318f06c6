/*
 * Adds a name string to EcKeyBase. Each constructor passes the curve, point, n and, when given, h
 * and bytes to the matching superclass constructor, then stores the name that getName returns.
 */
package unnamed;

import java.math.BigInteger;

public class NamedEcKey extends EcKeyBase {
    private String name;

    public NamedEcKey(String name, Curve curve, CurvePoint point, BigInteger n) {
        super(curve, point, n);
        this.name = name;
    }

    public NamedEcKey(String name, Curve curve, CurvePoint point, BigInteger n, BigInteger h) {
        super(curve, point, n, h);
        this.name = name;
    }

    public NamedEcKey(String name, Curve curve, CurvePoint point, BigInteger n, BigInteger h, byte[] bytes) {
        super(curve, point, n, h, bytes);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
