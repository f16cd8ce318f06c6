/*
 * Writes an HTTP response to a stream. The constructor takes the status from the StreamConfig, and
 * the protocol version and keep-alive flag from the request. sendResponse writes the status line,
 * then Date, Connection, Server, chunked Transfer-Encoding and an optional Content-Type, then the
 * blank line, and flushes. sendBody then wraps the same stream in a ChunkedOutput created on first
 * use, so headers must be sent first. close releases the request, the stream and the socket.
 */
package unnamed;

import com.selsavex.iot.video.stream.StreamConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HttpResponse {
    public final OutputStream outputStream;
    public Socket socket;
    public HttpRequest request;
    public String contentType;
    public String protocol = "HTTP/1.1";
    public int statusCode;
    public String reasonPhrase;
    public boolean keepAlive;
    public ChunkedOutput bodyWriter;

    public static String DATE_FORMAT = "E, d MMM yyyy HH:mm:ss 'GMT'";
    public static String HEADER_DATE = "Date";
    public static String HEADER_CONNECTION = "Connection";
    public static String HEADER_CONTENT_TYPE = "Content-Type";
    public static String HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
    public static final byte[] CRLF = "\r\n".getBytes();

    public static class HeaderWriter {
        public final PrintWriter writer;

        public HeaderWriter(HttpResponse response, OutputStream ostream) {
            // The status line always comes first, so the fixed headers are written here in the
            // constructor, before writeHeaders adds the rest.
            String header = String.format(Locale.US, "%s %d %s \r\n", response.protocol, response.statusCode, response.reasonPhrase);
            writer = new PrintWriter(ostream);
            writer.write(header);
            writeHeader(HEADER_DATE, currentDate());
            writeHeader(HEADER_CONNECTION, response.keepAlive ? "keep-alive" : "close");
            writeHeader("Server", "media stream server");
        }

        public void finishHeaders() {
            // The empty line ends the header block; any bytes written after it are body.
            writer.append("\r\n");
            writer.flush();
        }

        public void writeHeader(String name, String value) {
            writer
                .append(name)
                .append(": ")
                .append(value)
                .append("\r\n");
        }

        public final String currentDate() {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            // Locale.US and the GMT zone keep day and month names in English and the time in GMT,
            // whatever the device settings.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(new Date());
        }
    }

    public HttpResponse(StreamConfig config, String type, HttpRequest httpRequest, OutputStream ostream) {
        request = httpRequest;
        contentType = type;
        statusCode = config.getStatusCode();
        reasonPhrase = config.getReasonPhrase();
        outputStream = ostream;
        // Without a request version the response keeps HTTP/1.1.
        if (httpRequest.getVersion() != null) {
            protocol = httpRequest.getVersion();
        }
        httpRequest.getUri();
        keepAlive = httpRequest.isKeepAlive();
    }

    public HttpResponse(StreamConfig config, HttpRequest request, Socket socket) throws IOException {
        // The content type is empty here, so writeHeaders leaves out Content-Type for responses
        // built this way.
        this(config, "", request, socket.getOutputStream());
        this.socket = socket;
    }

    public void close() {
        if (request != null) {
            request.close();
        }
        StreamUtils.closeQuietly(outputStream);
        StreamUtils.closeQuietly(socket);
    }

    public void writeBytes(ChunkedOutput writer, byte[] bytes, int count) throws Exception {
        writer.write(bytes, 0, count);
    }

    public void writeHeaders(HeaderWriter w) {
        w.writeHeader(HEADER_TRANSFER_ENCODING, "chunked");
        if (contentType != null && contentType.length() > 0) {
            w.writeHeader(HEADER_CONTENT_TYPE, contentType);
        }
    }

    public final void flushStream() throws IOException {
        outputStream.flush();
    }

    public final void sendBody(byte[] bytes, int count) throws Exception {
        // A null or empty array sends nothing. count may be less than bytes.length, and only the
        // first count bytes are written.
        if (bytes == null || bytes.length == 0) return;
        if (bodyWriter == null) {
            bodyWriter = new ChunkedOutput(outputStream);
        }
        writeBytes(bodyWriter, bytes, count);
        // The chunk writer is flushed, then the raw stream, so each piece reaches the socket at
        // once.
        bodyWriter.flush();
        outputStream.flush();
    }

    public final void sendResponse() throws IOException {
        try {
            HeaderWriter writer = new HeaderWriter(this, outputStream);
            writeHeaders(writer);
            writer.finishHeaders();
            // PrintWriter does not throw on I/O errors; checkError flushes it and reports a
            // failure, which is turned into an IOException here.
            if (writer.writer.checkError()) {
                throw new IOException("header write failed");
            }
            flushStream();
        } catch (Exception e) {
            throw new IOException("send response failed: ", e);
        }
    }
}
