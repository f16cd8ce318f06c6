/*
 * Decodes an encoded elliptic-curve point for a java.security curve. The curve is rebuilt as a
 * Curve over a prime or binary field, that Curve decodes the bytes, and the result is converted
 * back to an ECPoint. Any field that is not ECFieldFp is treated as ECFieldF2m.
 */
package unnamed;

import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcPointDecoder {

    public static ECPoint decodePoint(EllipticCurve curve, byte[] bytes) {

        Curve curve0;
        if (curve.getField() instanceof ECFieldFp) {
            curve0 = new Curve.Fp(((ECFieldFp)curve.getField()).getP(), curve.getA(), curve.getB());
        } else {
            final int[] midTermsOfReductionPolynomial = ((ECFieldF2m)curve.getField()).getMidTermsOfReductionPolynomial();
            // The mid terms come highest first, so a pentanomial's three terms are passed in
            // reverse, smallest first; otherwise the single trinomial term is used.
            if (midTermsOfReductionPolynomial.length == 3) {
                curve0 = new Curve.F2m(((ECFieldF2m)curve.getField()).getM(),
                        midTermsOfReductionPolynomial[2],
                        midTermsOfReductionPolynomial[1],
                        midTermsOfReductionPolynomial[0],
                        curve.getA(), curve.getB());
            } else {
                curve0 = new Curve.F2m(((ECFieldF2m)curve.getField()).getM(),
                        midTermsOfReductionPolynomial[0],
                        curve.getA(), curve.getB());
            }
        }
        return ECCurveConverter.toEcPoint(curve0.decodePoint(bytes));
    }
}
