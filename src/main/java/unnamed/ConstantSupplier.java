/*
 * Supplier that returns the same instance on every get; the of factory puts the instance through a
 * not-null check before wrapping it, unlike the constructor.
 */
package unnamed;

public final class ConstantSupplier<T> implements Supplier<T> {
    public final T instance;
    public ConstantSupplier(T instance) {
        this.instance = instance;
    }
    public static <T> Supplier<T> of(T instance1) {
        Preconditions4.checkNotNullWithMessage(instance1, "instance cannot be null");
        return new ConstantSupplier<>(instance1);
    }

    @Override
    public T get() {
        return instance;
    }
}
