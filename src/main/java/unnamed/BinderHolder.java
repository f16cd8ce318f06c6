package unnamed;

import android.os.IBinder;

/**
 * Simple wrapper around an {@link IBinder}; equality and hash code follow the wrapped binder.
 */
public class BinderHolder implements BinderInterface {
    /**
     * Must be non-null: equals and hashCode dereference it unchecked.
     */
    public final IBinder binder;

    /**
     * Creates a new wrapper around {@code binder}.
     *
     * @param binder The binder to wrap.
     */
    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object that) {
        // instanceof rejects null and other types, so only holders with equal binders match.
        return (that instanceof BinderHolder) && ((BinderHolder) that).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
