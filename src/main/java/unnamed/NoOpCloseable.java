/*
 * Closeable whose close does nothing. obtain ignores both arguments and returns the shared EMPTY
 * instance every time, and the constructor stores nothing.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable(false, null);

    public NoOpCloseable(boolean flag, DefaultLayerContent dummy) {}

    public static NoOpCloseable obtain(boolean flag, ContentSource src) {
        return EMPTY;
    }

    @Override
    public final void close() {}
}
