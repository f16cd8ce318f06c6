/*
 * Wraps another edge shape and forwards every call, but subtracts modifier from the center passed
 * to getEdgePath: with center 50 and modifier 10, the wrapped shape draws around 40.
 */
package unnamed;

public final class ShiftedWrapper extends EdgeShape {
    public final EdgeShape wrapped;
    public final float modifier;

    public ShiftedWrapper(EdgeShape edgeShape, float offset) {
        wrapped = edgeShape;
        modifier = offset;
    }

    @Override
    public boolean requiresEdgeTreatment() {
        return wrapped.requiresEdgeTreatment();
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, Corner cornerTreatment) {
        wrapped.getEdgePath(length, center - modifier, interpolation, cornerTreatment);
    }
}
