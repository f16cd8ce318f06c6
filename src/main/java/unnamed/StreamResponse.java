package unnamed;

import com.selsavex.iot.video.stream.StreamConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The response to one stream request of the local server: start() sends the headers, and each
 * write() sends one chunk of media to the player that asked.
 */
public class StreamResponse extends HttpResponse {

    public StreamResponse(StreamConfig config, RequestInfo request, Socket socket) throws IOException {
        super(config, request, socket);
    }

    public StreamResponse(StreamConfig config, RequestInfo request, OutputStream outputStream) {
        super(config, "", request, outputStream);
    }

    public StreamResponse(StreamConfig config, String contentType, RequestInfo request, OutputStream outputStream) {
        super(config, contentType, request, outputStream);
    }

    public int getChannel() {
        return ((RequestInfo) request).getChannel();
    }

    public void start() throws IOException {
        sendResponse();
    }

    public void write(byte[] data, int length) throws Exception {
        sendBody(data, length);
    }
}
