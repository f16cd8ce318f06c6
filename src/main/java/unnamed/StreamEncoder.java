/*
 * Declares one operation that writes an object to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface StreamEncoder {

    void encode(Object data, Writer writer) throws IOException;
}
