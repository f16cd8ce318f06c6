package unnamed;

import java.io.IOException;

/** Media bytes the app itself supplies to a player, opened with a "kio:" URL or an empty one. */
public interface KioSource {
    /** Reads up to size bytes at position; -1 at the end. */
    int read(long position, byte[] buffer, int offset, int size) throws IOException;

    /** The total size, or -1 when it is not known. */
    long getSize() throws IOException;

    void close() throws IOException;
}
