/*
 * Contract: check whether a source can be handled, then decode it at a given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean canHandle(T source, Options2 options) throws IOException;

    Resource2<Z> decode(T source, int width, int height, Options2 options)
            throws IOException;
}
