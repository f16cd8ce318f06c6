/*
 * Sends JPEG frames as an HTTP multipart/x-mixed-replace stream. writeHeaders declares chunked
 * transfer and disables caching, and writeBytes wraps each frame in its own part.
 */
package unnamed;

import com.selsavex.iot.video.stream.StreamConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class MjpegStreamResponse extends StreamResponse {
    /**
     * The part separator is "--" followed by the boundary named in the content type, so the two
     * values must change together.
     */
    public static final String BOUNDARY_MARKER = "--mm_boundary";
    public static final String MULTIPART_CONTENT_TYPE = "multipart/x-mixed-replace;boundary=mm_boundary";

    @Override
    public void writeBytes(ChunkedOutput out, byte[] data, int size) throws Exception {
        out.write(BOUNDARY_MARKER.getBytes());
        out.write(HttpResponse.CRLF);
        out.write("Content-Type: image/jpeg".getBytes());
        out.write(HttpResponse.CRLF);
        // The length comes from size rather than data.length because only the first size bytes are
        // written.
        out.write(("Content-Length: " + size).getBytes());
        out.write(HttpResponse.CRLF);
        // This empty line ends the part headers, and the JPEG bytes follow directly.
        out.write(HttpResponse.CRLF);
        out.write(data, 0, size);
        // The trailing CRLF ends the part before the next boundary marker.
        out.write(HttpResponse.CRLF);
    }

    public MjpegStreamResponse(StreamConfig config, RequestInfo requestInfo, Socket socket) throws IOException {
        super(config, requestInfo, socket);
    }

    public MjpegStreamResponse(StreamConfig config, RequestInfo requestInfo, OutputStream outputStream) {
        super(config, requestInfo, outputStream);
    }

    public MjpegStreamResponse(StreamConfig config, String tag, RequestInfo requestInfo, OutputStream outputStream) {
        super(config, tag, requestInfo, outputStream);
    }

    @Override
    public void writeHeaders(HttpResponse.HeaderWriter headers) {
        headers.writeHeader("Pragma", "no-cache");
        headers.writeHeader(HttpResponse.HEADER_TRANSFER_ENCODING, "chunked");
        headers.writeHeader(HttpResponse.HEADER_CONTENT_TYPE, MULTIPART_CONTENT_TYPE);
    }
}
