/*
 * Writes an HTTP response with a chunked body to a socket or to any OutputStream. Callers call
 * send first, which has a HeaderWriter emit the status line, the fixed headers and those added by
 * writeHeaders. They then call writeChunkedBody for each piece of the body, then finishChunked to
 * end it. close then releases the ResponseInfo and closes the stream and the socket. Status code
 * and text come from the StreamConfig, while protocol, server name and keep-alive come from the
 * ResponseInfo.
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

/**
 * 功 能：Http 请求响应/包头响应
 */
public class HttpResponseWriter {

    public static final String TAG = "HttpResponse";
    // header content-type
    public static String          CONTENT_TYPE             = "Content-Type";
    // header content-length
    public static String          CONTENT_LENGTH           = "Content-Length";
    public static String          CONTENT_RANGE            = "Content-Range";
    public static String          ACCEPT_RANGES            = "Accept-Ranges";
    public static String          DATE                     = "Date";
    public static String          CONNECTION               = "Connection";
    public static String          TRANSFER_ENCODING        = "Transfer-Encoding";
    public static String          DATE_FORMAT              = "E, d MMM yyyy HH:mm:ss 'GMT'";
    public static final String    CRLF                     = "\r\n";
    public static final byte[]    CRLF_BYTES               = CRLF.getBytes();
    public          String        protocol                 = "HTTP/1.1";
    public          ResponseInfo  responseInfo;
    public    final String        serverName;
    public          Socket        socket                   ;
    public          String        contentType;
    public    final OutputStream  outputStream;
    public          int           statusCode;
    public          String        statusText;
    /**
     * Created on the first non-empty chunk and reused afterwards, so finishChunked ends the same
     * chunk sequence.
     */
    public          ChunkedOutputStream chunkedOutput;
    public          boolean       keepAlive;

    public HttpResponseWriter(final StreamConfig config, final ResponseInfo response, final Socket socket) throws IOException {
        this(config, "", response, socket.getOutputStream());
        // Kept only so close can also close the socket; the stream-only constructors leave it
        // null.
        this.socket = socket;
    }

    public HttpResponseWriter(final StreamConfig config, final ResponseInfo response, final OutputStream outputStream) {
        this(config, "", response, outputStream);
    }

    public HttpResponseWriter(final StreamConfig config, final String contentType, final ResponseInfo responseInfo, final OutputStream outputStream) {
        this.responseInfo  = responseInfo;
        this.contentType   = contentType;
        this.statusCode    = config.getStatusCode();
        this.statusText    = config.getStatusText();
        this.outputStream  = outputStream;
        // HTTP/1.1 stays the default unless the ResponseInfo names a protocol.
        if (responseInfo.getProtocol() != null){
            this.protocol  = responseInfo.getProtocol();
        }
        this.serverName    = responseInfo.getServerName();
        this.keepAlive     = responseInfo.isKeepAlive();
    }

    public void close() {
        if (responseInfo != null) {
            responseInfo.release();
        }
        StreamUtils.closeQuietly(outputStream);
        StreamUtils.closeQuietly(socket);
    }

    /**
     * 写入默认包头
     * @param headerWriter
     */
    public void writeHeaders(final HeaderWriter headerWriter) {
        // Every response is sent chunked, so no Content-Length header is written here.
        headerWriter.writeHeader(TRANSFER_ENCODING, "chunked");
        // The socket and stream constructors pass an empty type, so only the four-argument
        // constructor can add a Content-Type header.
        if (null != contentType && contentType.length() > 0) {
            headerWriter.writeHeader(CONTENT_TYPE, contentType);
        }
    }

    /**
     * 写入分块块体
     * @param chunkedOutputStream Chunked写入流
     * @param data     写入数据
     * @param length   数据长度
     */
    public void writeChunk(ChunkedOutputStream chunkedOutputStream, final byte[] data, int length)throws Exception {
        chunkedOutputStream.write(data, 0, length);
    }

    /**
     * 直接写入数据
     * @param data     写入数据
     * @param length   数据长度
     */
    final public void writeRaw(final byte[] data, final int length) throws Exception {
        // This bypasses chunk framing, so the bytes reach the peer exactly as given.
        outputStream.write(data, 0, length);
        outputStream.flush();
    }

    /**
      * 完成一次写入
     */
    public final void flushOutput() throws IOException {
        outputStream.flush();
    }

    /**
     * 写入块体，并直接发送
     * @param data
     * @param length
     */
    public final void writeChunkedBody(final byte[] data, final int length) throws Exception {
        // Null or zero-length arrays write nothing and leave chunkedOutput uncreated.
        if (data == null) {
            return;
        } else if (data.length == 0) {
            return;
        }

        if (chunkedOutput == null) {
            chunkedOutput = new ChunkedOutputStream(outputStream);
        }
        writeChunk(chunkedOutput, data, length);
        // Flushing the chunk stream and then the underlying stream pushes each chunk to the peer
        // at once.
        chunkedOutput.flush();
        outputStream.flush();
    }

    /**
     *  指定包体大小
     * @return bodyLength 包体大小
     */
    public int getContentLength() {
        return responseInfo.getContentLength();
    }

    /**
     * 分块结束
     * @throws IOException
     */
    public final void finishChunked() throws IOException {
        // If no chunk was ever written, the terminating zero-size chunk is written directly.
        if (chunkedOutput != null) {
            // Once chunks have been written, the terminator comes from the same
            // ChunkedOutputStream that framed them.
            chunkedOutput.finish();
        } else {
            // "0" followed by two CRLFs is the HTTP/1.1 last chunk with an empty trailer.
            outputStream.write(("0" + CRLF + CRLF).getBytes());
            outputStream.flush();
        }
    }

    /**
     * 写出包头
     * @throws IOException
     */
    public final void send() throws IOException {
        try {
            // Creating the HeaderWriter already writes the status line and the Date, Connection
            // and Server headers, so writeHeaders only adds to them.
            HeaderWriter headerWriter = new HeaderWriter(this, outputStream);
            writeHeaders(headerWriter);
            // The blank line ends the header block and flushes the PrintWriter; any failure in
            // these steps is rethrown as an IOException.
            headerWriter.endHeaders();
            flushOutput();
        } catch (Exception e) {
            throw new IOException("send response failed: ", e);
        }
    }

    public static class HeaderWriter {

        public final PrintWriter writer;

        public HeaderWriter(final HttpResponseWriter response, final OutputStream outputStream) {
            // For example, protocol HTTP/1.1, code 200 and text OK give "HTTP/1.1 200 OK " with a
            // space before the CRLF.
            final String statusText = String.format(Locale.US, "%s %d %s \r\n", response.protocol, response.statusCode, response.statusText);
            writer = new PrintWriter(outputStream);
            // 1.状态行
            writer.write(statusText);
            // 2.必须包含的 HTTP Header
            writeHeader(DATE, httpDate());
            writeHeader(CONNECTION, response.keepAlive ? "keep-alive" : "close");
            writeHeader("Server", "media stream server");
        }

        /**
         * 写入空行
         */
        public void endHeaders() {
            writer.append(CRLF);
            writer.flush();
        }

        /**
         * Write generic Header
         */
        public void writeHeader(String name, String value) {
            // Headers stay buffered in the PrintWriter until endHeaders flushes it.
            writer.append(name)
                  .append(": ")
                  .append(value)
                  .append(CRLF);
        }

        public final String httpDate() {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe. Locale.US keeps day and month names in English, and the GMT zone
            // matches the literal suffix in the pattern.
            SimpleDateFormat dateFormat = new SimpleDateFormat(HttpResponseWriter.DATE_FORMAT, Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(new Date());
        }
    }
}
