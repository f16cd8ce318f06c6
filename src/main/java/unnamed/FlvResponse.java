/*
 * Serves FLV video over an HTTP socket. The StreamResponse base handles the body, and this class
 * adds headers for uncached, chunked video/x-flv output.
 */
package unnamed;

import com.selsavex.iot.video.stream.StreamConfig;

import java.io.IOException;
import java.net.Socket;

public class FlvResponse extends StreamResponse {

    public FlvResponse(StreamConfig config, RequestInfo request, Socket socket)
            throws IOException {
        super(config, request, socket);
    }

    @Override
    public void writeHeaders(HttpResponse.HeaderWriter writer) {
        writer.writeHeader("Pragma", "no-cache");
        // Chunked transfer is used because a live stream has no length known in advance.
        writer.writeHeader(HEADER_TRANSFER_ENCODING, "chunked");
        writer.writeHeader(HEADER_CONTENT_TYPE, "video/x-flv");
    }
}
