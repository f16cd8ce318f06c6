/*
 * Generic subclass of TypedBase that adds only a public no-argument constructor.
 */
package unnamed;

public class TypedHolder<T> extends TypedBase<T> {

    public TypedHolder() {}
}
