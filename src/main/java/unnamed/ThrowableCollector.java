/*
 * Keeps a collected Throwable in an AtomicReference. Adding and terminating both delegate to
 * ThrowableCollectors' static helpers, passing this reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableCollector extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable ex) {
        return ThrowableCollectors.addThrowable(this, ex);
    }

    public Throwable terminate() {
        return ThrowableCollectors.terminate(this);
    }
}
