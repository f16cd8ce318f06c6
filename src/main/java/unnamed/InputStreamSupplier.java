package unnamed;

import java.io.InputStream;

/**
 * An interface used to provide an InputStream on demand.
 */
public interface InputStreamSupplier {

    /**
     * Called on demand, at the moment a stream is needed.
     */
    InputStream get();
}
