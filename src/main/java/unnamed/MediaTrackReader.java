/*
 * Declares readiness, error, read and skip operations for a reader of timed media samples.
 */
package unnamed;

import java.io.IOException;

public interface MediaTrackReader {
    boolean isReady();
    void maybeThrowError() throws IOException;
    int readData(SessionHolder formatHolder, kj1 buffer, int readFlags);
    int skipData(long positionUs);
}
