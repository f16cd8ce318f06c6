/*
 * Streams AAC audio as an HTTP response. Every constructor passes its arguments straight to
 * StreamResponse, and the only added behavior is the header set, which marks the body as
 * uncacheable, chunked and of type audio/aac.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import com.selsavex.iot.video.stream.StreamConfig;

public class AacStreamRequest extends StreamResponse {
    public AacStreamRequest(StreamConfig streamConfig, RequestInfo requestInfo, OutputStream outputStream) {
        super(streamConfig, requestInfo, outputStream);
    }

    public AacStreamRequest(StreamConfig streamConfig, RequestInfo requestInfo, Socket socket) throws IOException {
        super(streamConfig, requestInfo, socket);
    }

    public AacStreamRequest(StreamConfig streamConfig, String text, RequestInfo requestInfo, OutputStream outputStream) {
        super(streamConfig, text, requestInfo, outputStream);
    }

    @Override
    public void addHeaders(StreamResponse.HttpHeaderWriter headerWriter) {
        // Chunked transfer encoding lets the body go out without a Content-Length, since a live
        // stream has no known end.
        headerWriter.addHeader("Pragma", "no-cache");
        headerWriter.addHeader(StreamResponse.TRANSFER_ENCODING, "chunked");
        headerWriter.addHeader(StreamResponse.CONTENT_TYPE, "audio/aac");
    }
}
