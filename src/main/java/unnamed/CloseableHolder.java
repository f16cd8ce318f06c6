package unnamed;

import java.io.Closeable;

/**
 * Delegates {@link #close()} to the held resource.
 */
public class CloseableHolder implements Closeable {
    /**
     * Must be set before close(); if it is null, close() throws NullPointerException.
     */
    public ResourceCloser delegate;

    @Override
    public void close() {
        delegate.close();
    }
}
