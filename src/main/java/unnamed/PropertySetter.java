/*
 * Declares two abstract operations that take a D and a ValueHolder<Float>; subclasses define both.
 */
package unnamed;

public abstract class PropertySetter<D> {
    public abstract void setTo(D data, ValueHolder<Float> value);

    public abstract void setFrom(D data, ValueHolder<Float> value);
}
