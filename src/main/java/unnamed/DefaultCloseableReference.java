/*
 * Closeable reference that delegates to a shared reference. Clones share the same SharedReference,
 * and the finalizer reports, logs and closes any instance that was never closed.
 */
package unnamed;

import com.facebook.common.references.SharedReference;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Closeable reference which delegates all functionality to the underlying shared reference.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class DefaultCloseableReference<T> extends CloseableReference<T> {

    private static final String TAG = "DefaultCloseableReference";

    public DefaultCloseableReference(
            SharedReference<T> sharedReference, @Nullable3 LeakHandler leakHandler, @Nullable3 Throwable stacktrace) {
        super(sharedReference, leakHandler, stacktrace);
    }

    public DefaultCloseableReference(
            T object,
            ResourceReleaser<T> resourceReleaser,
            LeakHandler leakHandler,
            @Nullable3 Throwable stacktrace) {
        super(object, resourceReleaser, leakHandler, stacktrace, true);
    }

    /**
     * Clones this reference.
     *
     * @return a cloned reference
     */
    @Override
    public CloseableReference<T> clone() {
        ListUtils.o(h0());
        // The clone shares mSharedReference instead of copying the value, and captures a fresh
        // stack trace only when this reference was tracking one.
        return new DefaultCloseableReference<>(
                mSharedReference, mLeakHandler, (mStacktrace != null) ? new Throwable() : null);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Reads mIsClosed under the object lock; a reference that is already closed needs no
            // leak reporting.
            synchronized (this) {
                if (mIsClosed) {
                    return;
                }
            }
            // The value is read only to put its class name in the log message; a null value logs a
            // null type.
            T valueUnsafe = mSharedReference.h();
            Logger6.q0(
                    TAG,
                    "Finalized without closing: %x %x (type = %s)",
                    System.identityHashCode(this),
                    System.identityHashCode(mSharedReference),
                    valueUnsafe == null ? null : valueUnsafe.getClass().getName());

            // The leak handler is optional; when present it gets the shared reference together
            // with the stored stack trace, which may be null.
            if (mLeakHandler != null) {
                mLeakHandler.b((SharedReference<Object>) mSharedReference, mStacktrace);
            }
            // Closing comes after logging and reporting, so the leak is recorded before the
            // reference is released.
            close();
        } finally {
            // The superclass finalizer runs even if logging, reporting or closing throws.
            super.finalize();
        }
    }
}
