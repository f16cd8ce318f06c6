/*
 * Default Resolver behaviour: reads one line at a time from the reader and returns the collected
 * lines unfiltered.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

public abstract class TextLineParser implements Resolver {
    @Override
    public List<String> filterLines(List<String> lines) {
        return lines;
    }

    @Override
    public String readLine(BufferedReader reader) throws IOException {
        return reader.readLine();
    }
}
