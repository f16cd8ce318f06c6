package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The code of a failed video request: 1 to 4 for a network failure (timeout, refused, no such
 * host, other I/O), 0 for any other error. Callers put an HTTP status in its place.
 */
public class ErrorCodeParser {
    public static int parse(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return 1;
        }
        if (t instanceof ConnectException) {
            return 2;
        }
        if (t instanceof UnknownHostException) {
            return 3;
        }
        if (t instanceof IOException) {
            return 4;
        }
        return 0;
    }
}
