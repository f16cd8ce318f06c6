/*
 * Pairs a key with a target point; a point that carries a non-null reference is stored as the
 * result of resolve() instead.
 */
package unnamed;

public class TargetNodeWrapper extends BaseNodeWrapper {
    private ECPoint2 target;

    public TargetNodeWrapper(ECPoint2 eCPoint, EcKeyBase key) {
        super(key);
        if (eCPoint.getReference() != null) {
            eCPoint = eCPoint.resolve();
        }
        this.target = eCPoint;
    }

    public ECPoint2 getTarget() {
        return this.target;
    }
}
