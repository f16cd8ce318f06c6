/*
 * Single-method callback that produces a value of type T.
 */
package unnamed;

public interface Supplier<T> {
    T call();
}
