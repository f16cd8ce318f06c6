/*
 * Lets a ValueListener for values of type T be registered.
 */
package unnamed;

public interface ValueObservable<T> {
    void registerListener(ValueListener<T> listener);
}
