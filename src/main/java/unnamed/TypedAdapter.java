/*
 * Adapter over ConstraintMarker whose reset has an empty body, so calling it changes nothing.
 */
package unnamed;

public class TypedAdapter<T> extends AbstractAdapter<ConstraintMarker> {
    @Override
    public void reset() {

    }
}
