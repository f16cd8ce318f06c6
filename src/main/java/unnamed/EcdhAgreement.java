/*
 * Computes an elliptic-curve Diffie-Hellman shared secret. setKey must run first to store the
 * private key; calculateSecret then multiplies the peer's public point by that key and returns the
 * affine x coordinate of the product.
 */
package unnamed;

import java.math.BigInteger;

public class EcdhAgreement implements BasicKeyAgreement {
    private PrivateKeyParams key;

    @Override
    public void setKey(AgreementParameters params) {
        // The cast throws ClassCastException unless the parameters are a PrivateKeyParams.
        this.key = (PrivateKeyParams) params;
    }

    @Override
    public int getAgreementSize() {
        // Converts the field size in bits to whole bytes, rounding up: 256 bits gives (256 + 7) /
        // 8 = 32, and 521 bits gives 66.
        return (this.key.getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    @Override
    public BigInteger calculateSecret(AgreementParameters params) {
        PublicKeyParams pub = (PublicKeyParams) params;
        DomainParams domainParams = this.key.getParameters();
        // Both keys must report equal domain parameters by equals, otherwise the method throws
        // instead of computing anything.
        if (domainParams.equals(pub.getParameters())) {
            BigInteger d = this.key.getExponent();
            ECPoint2 P = EcPointUtils.cleanPoint(domainParams.getCurve(), pub.getPoint());
            if (P.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid public key for ECDH");
            }
            BigInteger h = domainParams.getCofactor();
            // With a cofactor other than one, the scalar is scaled by the cofactor-inverse value
            // modulo the order, and the point is multiplied by the cofactor, so the final multiply
            // works on the cofactor multiple of the peer point.
            if (!h.equals(BigIntegerConstants.ONE)) {
                d = domainParams.getCofactorInverse().multiply(d).mod(domainParams.getOrder());
                P = EcPointUtils.multiplyPoint(P, h);
            }
            ECPoint2 PP = P.multiply(d).normalize();
            if (!PP.isInfinity()) {
                return PP.getAffineXCoord().toBigInteger();
            }
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        throw new IllegalStateException("ECDH public key has wrong domain parameters");
    }
}
