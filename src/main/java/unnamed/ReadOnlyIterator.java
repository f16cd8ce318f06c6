package unnamed;

import java.util.Iterator;

/**
 * An Iterator which doesn't support modification. {@link #remove()}
 * is final and always throws UnsupportedOperationException
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    /**
     * Remove is not supported
     */
    @Override
    @Deprecated
    public final void remove() {
        // Final, so no subclass can override it; every iterator of this type rejects removal.
        throw new UnsupportedOperationException();
    }
}
