/*
 * Turns a zi8 into an object, and may throw IOException while doing so.
 */
package unnamed;

import java.io.IOException;

public interface ResponseConverter
{
    Object convert(final zi8 p0) throws IOException;
}
