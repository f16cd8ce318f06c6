/*
 * Implements negation, doubling, addition and the combined 2·this + other step for points stored
 * as a raw X, an L coordinate in y and one Z value in zs[0]. Infinity and points whose X is zero
 * are handled first, before any formula runs. Each operation builds a new point and leaves this
 * one unchanged. add and addMixed read the other operand only through getRawXCoord, getRawYCoord
 * and getZCoord(0). Whenever a result's X comes out zero, the result is built directly as (0,
 * sqrt(b)) with no Z array passed.
 */
package unnamed;

public class JacobianPoint2 extends ECPoint2.ECPointBase {
    public JacobianPoint2(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint2(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Negation keeps X and Z and adds Z to L. Infinity and the X == 0 point come back as this, so
     * each is treated as its own negative.
     */
    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }

        FieldElement XP = this.x;
        if (XP.isZero()) {
            // 不动点
            return this;
        }

        // L = L + Z
        FieldElement YP = this.y, Z1 = this.zs[0];
        FieldElement[] zs2 = new FieldElement[]{Z1};
        return new JacobianPoint2(this.curve, XP, YP.add(Z1), zs2);
    }

    /**
     * Doubling computes T = L² + L·Z + a·Z², then X3 = T² and Z3 = T·Z². L3 combines X·Z with T
     * and L·Z through squarePlusProduct, then adds X3 and Z3. When Z1 is one, each product with Z
     * is skipped: L1Z1 is just L1 and aZ1Squared is just a. This saves multiplications without
     * changing the result.
     */
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }

        Curve curve = getCurve();
        FieldElement X1 = this.x;
        if (X1.isZero()) {
            return curve.getInfinity();
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];
        boolean Z1IsOne = Z1.isOne();

        FieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        FieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();
        FieldElement a = curve.getA();
        FieldElement aZ1Squared = Z1IsOne ? a : a.multiply(Z1Squared);
        FieldElement T = L1.square().add(L1Z1).add(aZ1Squared);
        // A zero T would make both X3 = T² and Z3 = T·Z² zero, so the X == 0 point is returned
        // instead.
        if (T.isZero()) {
            return new JacobianPoint2(curve, T, curve.getB().sqrt());
        }

        FieldElement X3 = T.square();
        FieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Squared);
        FieldElement X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
        FieldElement L3 = X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        FieldElement[] zs3 = new FieldElement[]{Z3};
        return new JacobianPoint2(curve, X3, L3, zs3);
    }

    /**
     * 计算 2 * this + other
     */
    @Override
    public ECPoint2 addMixed(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }

        if (other.isInfinity()) {
            return twice();
        }

        Curve curve = getCurve();

        FieldElement X1 = this.x;
        if (X1.isZero()) {
            // doubling a point with X == 0 gives infinity
            return other;
        }

        FieldElement X2 = other.getRawXCoord(), Z2 = other.getZCoord(0);
        if (X2.isZero() || !Z2.isOne()) {
            // only applicable when the other point has X != 0 and Z == 1
            return twice().add(other);
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];
        FieldElement L2 = other.getRawYCoord();

        FieldElement X1Squared = X1.square();
        FieldElement L1Squared = L1.square();
        FieldElement Z1Squared = Z1.square();
        FieldElement L1Z1 = L1.multiply(Z1);

        // T is the same term twice() computes for this point. A and B fold in the other point's L2
        // + 1 and X2, so 2·this + other is reached without first building the doubled point.
        FieldElement T = curve.getA().multiply(Z1Squared).add(L1Squared).add(L1Z1);
        FieldElement L2PlusOne = L2.addOne();
        FieldElement A = curve.getA().add(L2PlusOne).multiply(Z1Squared).add(L1Squared).multiplyPlusProduct(T, X1Squared, Z1Squared);
        FieldElement X2Z1Squared = X2.multiply(Z1Squared);
        FieldElement B = X2Z1Squared.add(T).square();

        // When B and A are both zero, 2·this equals other, so the sum is other doubled. When only
        // B is zero, the two cancel and the result is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return other.twice();
            }

            return curve.getInfinity();
        }

        // A zero A makes X3 = A²·X2·Z1² zero, so the X == 0 point is returned directly.
        if (A.isZero()) {
            return new JacobianPoint2(curve, A, curve.getB().sqrt());
        }

        FieldElement X3 = A.square().multiply(X2Z1Squared);
        FieldElement Z3 = A.multiply(B).multiply(Z1Squared);
        FieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2PlusOne, Z3);

        FieldElement[] zs3 = new FieldElement[]{Z3};
        return new JacobianPoint2(curve, X3, L3, zs3);
    }

    /**
     * Both points are first brought to a common scale: U1 = X1·Z2 and U2 = X2·Z1, and S1, S2 are
     * L1 and L2 scaled the same way. Any Z equal to one skips its multiplications. A = S1 + S2 and
     * B = U1 + U2 then decide between doubling, infinity and the general formulas.
     */
    @Override
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }

        if (other.isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement X1 = this.x;
        FieldElement X2 = other.getRawXCoord();

        if (X1.isZero()) {
            // If this has X == 0 and the other does not, the operands are swapped. The other
            // point's add then reaches the X2 == 0 branch below.
            return X2.isZero() ? curve.getInfinity() : other.add(this);
        }

        FieldElement L1 = this.y, Z1 = this.zs[0];
        FieldElement L2 = other.getRawYCoord();
        FieldElement Z2 = other.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        FieldElement U2 = X2, S2 = L2;
        if (!Z1IsOne) {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement U1 = X1, S1 = L1;

        if (!Z2IsOne) {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }

        FieldElement A = S1.add(S2);
        FieldElement B = U1.add(U2);

        if (B.isZero()) {
            if (A.isZero()) {
                // this == other
                return twice();
            }

            // this == -other
            return curve.getInfinity();
        }

        FieldElement X3, L3, Z3;
        // In this branch, this point is normalized so its affine x and scaled y give the slope L =
        // (y1 + L2) / x1. The result's Z is built from BigIntegerConstants.ONE.
        if (X2.isZero()) {
            // 对方 X == 0 时，使用仿射坐标计算
            ECPoint2 p = normalize();

            FieldElement X1Affine = p.getXCoord();
            FieldElement Y1Affine = p.getScaledY();
            FieldElement L = Y1Affine.add(L2).divide(X1Affine);

            X3 = L.square().add(L).add(X1Affine).add(curve.getA());

            if (X3.isZero()) {
                return new JacobianPoint2(curve, X3, curve.getB().sqrt());
            }

            L3 = L
                    .multiply(X1Affine.add(X3))
                    .add(X3)
                    .add(Y1Affine)
                    .divide(X3)
                    .add(X3);

            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);
        } else {
            FieldElement B2 = B.square();
            FieldElement AU1 = A.multiply(U1);
            FieldElement AU2 = A.multiply(U2);

            // X3 = A·U1·A·U2. If it is zero, the X == 0 point is returned before L3 and Z3 are
            // formed.
            X3 = AU1.multiply(AU2);

            if (X3.isZero()) {
                return new JacobianPoint2(curve, X3, curve.getB().sqrt());
            }

            FieldElement ABZ2 = A.multiply(B2);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }

            L3 = AU2.add(B2).squarePlusProduct(ABZ2, L1.add(Z1));

            // Z3 = A·B²·Z2·Z1, with each Z factor skipped when it is one.
            Z3 = ABZ2;
            if (!Z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        }

        FieldElement[] zs3 = new FieldElement[]{Z3};
        return new JacobianPoint2(curve, X3, L3, zs3);
    }

    @Override
    public ECPoint2 copy() {
        return new JacobianPoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Compares bit zero of the raw L with bit zero of the raw X, and a zero X yields false. For
     * example, X ending in bit 1 and L ending in bit 0 gives true.
     */
    @Override
    public boolean hasOppositeSign() {
        FieldElement n = getRawXCoord();
        if (n.isZero()) {
            return false;
        }

        return getRawYCoord().testBitZero() != n.testBitZero();
    }

    /**
     * Returns (L + X)·X, divided by Z unless Z is one; with Z = 1, X = x and L = l, the result is
     * (l + x)·x. For infinity or X == 0, the raw L is returned unchanged.
     */
    @Override
    public FieldElement getScaledY() {
        FieldElement X1 = this.x, Y1 = this.y;
        if (isInfinity() || X1.isZero()) {
            return Y1;
        }

        FieldElement val = Y1.add(X1).multiply(X1);
        FieldElement Z1 = this.zs[0];
        if (!Z1.isOne()) {
            val = val.divide(Z1);
        }
        return val;
    }

}
