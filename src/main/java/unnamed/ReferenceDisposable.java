/*
 * Holds a non-null value that toggle disposes once: the reference is cleared, onDispose receives
 * the old value, and isSelected reports whether that has happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

abstract public class ReferenceDisposable<T> extends AtomicReference<T> implements Checkable2 {

    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(Objects6.requireNonNull(value, "value is null"));
    }

    @Override
    public final boolean isSelected() {
        return get() == null;
    }

    @Override
    public final void toggle() {
        if (get() != null) {
            // getAndSet lets only one of several racing callers see the value and run onDispose.
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    abstract public void onDispose(T value);
}
