/*
 * Implements elliptic curve point arithmetic in Jacobian coordinates, where a stored (X, Y, Z)
 * stands for the affine point (X/Z², Y/Z³). Field values are int-limb arrays worked on by
 * FieldArithmetic and IntArrays, and scratch buffers are reused from step to step. add and twice
 * carry explicit formulas that skip multiplications when a Z coordinate is one. negate, threeTimes
 * and twicePlus are built from those two, and detach converts the point back to affine form.
 */
package unnamed;

/**
 * Jacobian coordinates
 * Represents an elliptic curve point in Jacobian coordinates.
 */
public class JacobianPoint3 extends ECPoint2.PointBase {

    public JacobianPoint3(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    /**
     * zArray supplies the Z coordinate; add and twice read only its first element.
     */
    public JacobianPoint3(Curve curve, FieldElement x, FieldElement y, FieldElement[] zArray) {
        super(curve, x, y, zArray);
    }

    // Same x, negated y
    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Keeps x and the zs array, so the result has the same Z as this point.
        return new JacobianPoint3(curve, x, y.negate(), zs);
    }

    // 2P + P
    @Override
    public ECPoint2 threeTimes() {
        // When y is zero, doubling gives infinity, so 3P equals P and this point is returned.
        if (isInfinity() || y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    // Point doubling
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        ModularFieldElement Y1 = (ModularFieldElement) y;
        // A point with y equal to zero has a vertical tangent, so its double is the point at
        // infinity.
        if (Y1.isZero()) {
            return curve.getInfinity();
        }
        ModularFieldElement X1 = (ModularFieldElement) x;
        ModularFieldElement Z1 = (ModularFieldElement) zs[0];
        int[] t1 = IntArrays.create();
        int[] t2 = IntArrays.create();
        int[] t3 = IntArrays.create();
        int[] t4 = IntArrays.create();

        FieldArithmetic.square(Y1.x, t3);
        // t3 now holds Y1² and t4 holds Y1⁴.
        FieldArithmetic.square(t3, t4);

        boolean Z1IsOne = Z1.isOne();
        int[] Z1Squared = Z1.x;
        // When Z1 is one, Z1² is Z1 itself, so the squaring is skipped.
        if (!Z1IsOne) {
            Z1Squared = t2;
            FieldArithmetic.square(Z1.x, Z1Squared);
        }

        FieldArithmetic.subtract(X1.x, Z1Squared, t1);
        FieldArithmetic.add(X1.x, Z1Squared, t2);
        FieldArithmetic.multiply(t2, t1, t2);
        // t2 becomes 3·(X1 − Z1²)·(X1 + Z1²) = 3·X1² − 3·Z1⁴, the slope term M in its form for a =
        // −3. The tripling is done as a sum, and reduce32 brings the result back into the field.
        FieldArithmetic.reduce32(IntArrays.addBothTo(t2, t2, t2), t2);

        FieldArithmetic.multiply(t3, X1.x, t3);
        // S = 4·X1·Y1², with the multiply by 4 done as a 2-bit shift.
        FieldArithmetic.reduce32(LimbShifter.shiftUpBits(4, t3, 2, 0), t3);

        // t1 = 8·Y1⁴ through a 3-bit shift of t4. This is taken before t4 is reused for X3.
        FieldArithmetic.reduce32(LimbShifter.shiftUpBits(4, t4, 3, 0, t1), t1);

        ModularFieldElement X3 = new ModularFieldElement(t4);
        // X3 = M² − 2·S.
        FieldArithmetic.square(t2, X3.x);
        FieldArithmetic.subtract(X3.x, t3, X3.x);
        FieldArithmetic.subtract(X3.x, t3, X3.x);

        ModularFieldElement Y3 = new ModularFieldElement(t3);
        // Y3 = M·(S − X3) − 8·Y1⁴. M is read from t2 here, before Z3 is built on t2.
        FieldArithmetic.subtract(t3, X3.x, Y3.x);
        FieldArithmetic.multiply(Y3.x, t2, Y3.x);
        FieldArithmetic.subtract(Y3.x, t1, Y3.x);

        ModularFieldElement Z3 = new ModularFieldElement(t2);
        // Z3 = 2·Y1·Z1; the multiply by Z1 is skipped when Z1 is one.
        FieldArithmetic.twice(Y1.x, Z3.x);
        if (!Z1IsOne) {
            FieldArithmetic.multiply(Z3.x, Z1.x, Z3.x);
        }

        return new JacobianPoint3(curve, X3, Y3, new FieldElement[]{Z3});
    }

    // 2P + b
    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        // This is reference equality only. An equal point held in a separate object goes through
        // twice().add(b), whose own coincidence test falls back to twice.
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        // With y zero, 2P is infinity, so the sum is just b.
        if (y.isZero()) {
            return b;
        }
        return twice().add(b);
    }

    /*
     * Compute a + b
     */
    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Only the same object is caught here. An equal point held in another object is detected
        // below, when u and h are both zero.
        if (this == b) {
            return twice();
        }
        Curve curve = getCurve();
        ModularFieldElement X1 = (ModularFieldElement) x;
        ModularFieldElement Y1 = (ModularFieldElement) y;
        ModularFieldElement X2 = (ModularFieldElement) b.getXCoord();
        ModularFieldElement Y2 = (ModularFieldElement) b.getYCoord();
        ModularFieldElement Z1 = (ModularFieldElement) zs[0];
        ModularFieldElement Z2 = (ModularFieldElement) b.getZCoord(0);

        int[] t1 = IntArrays.createExt();
        int[] t2 = IntArrays.create();
        int[] t3 = IntArrays.create();
        int[] t4 = IntArrays.create();

        int[] X1Z2Squared;
        int[] Y1Z2Cubed;

        boolean Z1IsOne = Z1.isOne();
        boolean Z2IsOne = Z2.isOne();

        // With Z1 equal to one, X2·Z1² is X2 and Y2·Z1³ is Y2. Otherwise X1Z2Squared receives
        // X2·Z1² and Y1Z2Cubed receives Y2·Z1³.
        if (Z1IsOne) {
            X1Z2Squared = X2.x;
            Y1Z2Cubed = Y2.x;
        } else {
            FieldArithmetic.square(Z1.x, t3);
            FieldArithmetic.multiply(t3, X2.x, t2);
            FieldArithmetic.multiply(t3, Z1.x, t3);
            FieldArithmetic.multiply(t3, Y2.x, t3);
            X1Z2Squared = t2;
            Y1Z2Cubed = t3;
        }

        int[] U2, S2;
        // In the same way, U2 becomes X1·Z2² and S2 becomes Y1·Z2³, or simply X1 and Y1 when Z2 is
        // one.
        if (Z2IsOne) {
            U2 = X1.x;
            S2 = Y1.x;
        } else {
            FieldArithmetic.square(Z2.x, t4);
            FieldArithmetic.multiply(t4, X1.x, t1);
            FieldArithmetic.multiply(t4, Z2.x, t4);
            FieldArithmetic.multiply(t4, Y1.x, t4);
            U2 = t1;
            S2 = t4;
        }


        int[] u = IntArrays.create();
        // u is computed first, because h is then written into t2, which may hold X1Z2Squared.
        FieldArithmetic.subtract(U2, X1Z2Squared, u);
        int[] h = t2;
        FieldArithmetic.subtract(S2, Y1Z2Cubed, h);


        // A zero u means both points have the same affine x. If h is also zero the y values match
        // and the point is doubled; otherwise the points are negatives of each other and sum to
        // infinity.
        if (IntArrays.isZero(u)) {
            if (IntArrays.isZero(h)) {
                return twice();
            }
            // this = -b?
            return curve.getInfinity();
        }

        FieldArithmetic.square(u, t3);
        int[] hCubed = IntArrays.create();
        FieldArithmetic.multiply(t3, u, hCubed);
        // t3 = u²·U2. U2 is read here because, when Z2 is not one, U2 lives in t1, which the next
        // lines overwrite.
        FieldArithmetic.multiply(t3, U2, t3);


        FieldArithmetic.negate(hCubed, hCubed);
        IntArrays.multiply(S2, hCubed, t1);
        // t1 holds −S2·u³ at double width, and hCubed becomes 2·u²·U2 − u³.
        FieldArithmetic.reduce32(IntArrays.addBothTo(t3, t3, hCubed), hCubed);


        ModularFieldElement X3 = new ModularFieldElement(t4);
        // X3 = h² − u³ − 2·u²·U2; this is built on t4, which held S2, only after S2 has been read.
        FieldArithmetic.square(h, X3.x);
        FieldArithmetic.subtract(X3.x, hCubed, X3.x);

        ModularFieldElement Y3 = new ModularFieldElement(hCubed);
        // Y3 = h·(u²·U2 − X3) − S2·u³. The terms are summed in the wide t1 and reduced once.
        FieldArithmetic.subtract(t3, X3.x, Y3.x);
        FieldArithmetic.multiplyAddToExt(Y3.x, h, t1);
        FieldArithmetic.reduce(t1, Y3.x);

        ModularFieldElement Z3 = new ModularFieldElement(u);


        // Z3 = u·Z1·Z2, skipping each factor that is one.
        int[] Z3x = Z3.x;
        if (!Z1IsOne) {
            FieldArithmetic.multiply(Z3x, Z1.x, Z3x);
        }
        if (!Z2IsOne) {
            FieldArithmetic.multiply(Z3x, Z2.x, Z3x);
        }

        FieldElement[] zs = new FieldElement[]{Z3};
        return new JacobianPoint3(curve, X3, Y3, zs);
    }


    // Copy that is not bound to a curve
    @Override
    public ECPoint2 detach() {
        // Converts to affine x and y first, so the copy's coordinates no longer depend on this
        // point's Z.
        return new JacobianPoint3(
                null,
                getAffineXCoord(),
                getAffineYCoord()
        );
    }
}
