/*
 * Abstracts one HTTP exchange. Callers set the method and headers, call execute, read the response
 * code, headers and body stream, and then disconnect. The two int constants give shared named
 * values for response-code handling.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int RESPONSE_CODE_FROM_OFFSET = 1;
    int NO_RESPONSE_CODE = 0;

    void disconnect();

    void addHeader(String name, String value);

    Map<String, List<String>> getRequestProperties();

    Map<String, List<String>> getHeaderFields();

    boolean isRangeSupported(String header, long offset);

    String getHeaderField(String name);

    void execute() throws IOException;

    boolean setRequestMethod(String method) throws ProtocolException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;
}
