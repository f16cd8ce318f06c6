package unnamed;

import java.io.IOException;
import java.net.Socket;

public class FlvResponse extends HttpResponse {

    public FlvResponse(ServerConfig config, HttpRequest request, Socket socket)
            throws IOException {
        super(config, request, socket);
    }

    @Override
    public void writeHeaders(HttpResponse.HeaderWriter writer) {
        writer.writeHeader("Pragma", "no-cache");
        writer.writeHeader(HEADER_TRANSFER_ENCODING, "chunked");
        writer.writeHeader(HEADER_CONTENT_TYPE, "video/x-flv");
    }
}
