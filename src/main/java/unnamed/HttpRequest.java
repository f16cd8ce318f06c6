/*
 * Reads one HTTP request head from a socket stream. read() fills an 8 KB buffer until
 * findHeaderEnd finds the blank line. It then rewinds the buffered stream to just past the header
 * and lets parseHeaders fill method, uri, version, extension and the headers map. keepAlive
 * follows from the version and the Connection header, and getStreamType classifies the request by
 * the extension taken from a URI segment starting with "live". read() must run before the getters
 * return anything, and each call clears the previous headers.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.SSLException;

/**
 * HttpRequest parses a browser request from an input stream.
 */
public class HttpRequest {

  public final BufferedInputStream inputStream;

  public final HashMap<String, String> headers;

  public final String remoteIp;

  public String method, uri, version;

  public boolean keepAlive;

  public String extension;

  public HttpRequest(InputStream stream, InetAddress address) {
    this.inputStream = new BufferedInputStream(stream);
    remoteIp = !address.isLoopbackAddress() && !address.isAnyLocalAddress() ? address.getHostAddress() : "127.0.0.1";
    headers = new HashMap<>();
  }

  /**
   * Find header end index
   * @param buf byte array
   * @param rlen readable content length
   * @return index just past the header terminator (\r\n\r\n or \n\n), or 0 if none is found
   */
  public final int findHeaderEnd(final byte[] buf, int rlen) {
    int splitbyte = 0;
    // Stops at the first CRLFCRLF or LFLF; e.g. "GET / HTTP/1.1\r\n\r\n" (18 bytes) stops at index
    // 14 and returns 18.
    while (splitbyte + 1 < rlen && !(buf[splitbyte] == '\r' && buf[splitbyte + 1] == '\n' &&
        splitbyte + 3 < rlen && buf[splitbyte + 2] == '\r' && buf[splitbyte + 3] == '\n')
        && !(buf[splitbyte] == '\n' && buf[splitbyte + 1] == '\n')) {
      splitbyte++;
    }
    // Running out of bytes without a terminator returns 0, which read() treats as needing more
    // data.
    if (splitbyte + 1 >= rlen) return 0;
    if (buf[splitbyte] == '\r' && buf[splitbyte + 1] == '\n' && splitbyte + 3 < rlen && buf[splitbyte + 2] == '\r' && buf[splitbyte + 3] == '\n')
      splitbyte += 4;
    else if (buf[splitbyte] == '\n' && buf[splitbyte + 1] == '\n')
      splitbyte += 2;
    return splitbyte;
  }


  /**
   * close http request inputStream
   */
  public void close() {
    StreamUtils.closeQuietly(inputStream);
  }


  public final void parseHeaders(final BufferedReader reader, Map<String, String> pre) throws IOException {
    String line;
    try {
      line = reader.readLine();
      if (line == null) {
        return;
      }

      StringTokenizer st = new StringTokenizer(line);
      if (!st.hasMoreTokens()) {
        throw new IOException("Bad request, syntax error, correct format: GET /example/file.html");
      }

      method = st.nextToken();

      if (!st.hasMoreTokens()) {
        throw new IOException("Bad request, syntax error, correct format: GET /example/file.html");
      }

      uri = st.nextToken();
      // "/live.flv" splits into ["", "live.flv"], while a bare "/" splits into an empty array and
      // is rejected below.
      String[] uriSlice = uri.split("/");

      if (uriSlice.length < 2) {
        throw new IOException("Bad uri, length < 2");
      }

      // Every segment starting with "live" overwrites extension with the text after its last dot,
      // so the last such segment wins; e.g. "live.stream.flv" gives "flv".
      for (String s : uriSlice) {
        if (s.startsWith("live")) {
          String[] split = s.split("\\.");
          if (split.length > 1) {
            extension = split[split.length - 1];
          }
        }
      }

      // A missing version defaults to HTTP/1.1, which still allows keepAlive.
      version = st.hasMoreTokens() ? st.nextToken() : "HTTP/1.1";

      // Read the request headers
      while ((line = reader.readLine()) != null) {
        if (line.trim().isEmpty()) {
          break;
        }

        int p = line.indexOf(':');
        // Names are lowercased with Locale.US so lookups such as "connection" match; lines without
        // a colon are ignored, and a repeated name keeps its last value.
        if ((p >= 0) && (p < line.length())) {
          pre.put(line.substring(0, p).trim().toLowerCase(Locale.US), line.substring(p + 1).trim());
        }
      }

    } catch (IOException ioe) {
      throw new IOException("Parsing Header Exception: " + ioe.getMessage(), ioe);
    }
  }

  public String getVersion() {
    return version;
  }

  public String getStreamType() {
    if (isFlv()) {
      return "flv";
    } else if (isMjpeg()) {
      return "mjpeg";
    } else {
      return extension;
    }
  }

  public String getUri() {
    return uri;
  }

  public boolean isFlv() {
    // A substring match, so an extension like "xflv" also counts.
    return extension != null && extension.contains("flv");
  }

  public boolean isMjpeg() {
    return extension != null && extension.contains("mjpeg");
  }

  public boolean isKeepAlive() {
    return keepAlive;
  }

  /**
   * read http header and body content
   */
  public void read() throws Exception {
    int splitByteIndex;
    byte[] buf = new byte[8192];
    int rlen = 0;
    // The mark limit equals the buffer size, so reset() stays valid after reading up to 8192
    // bytes.
    inputStream.mark(buf.length);
    try {
      rlen = inputStream.read(buf, 0, buf.length);
    } catch (SSLException ssle) {
      StreamUtils.closeQuietly(inputStream);
      throw ssle;
    } catch (IOException ioe) {
      StreamUtils.closeQuietly(inputStream);
      throw new SocketException("Socket Shutdown");
    } catch (Exception e) {
      StreamUtils.closeQuietly(inputStream);
      throw new Exception("Other exception");
    }

    if (rlen == -1) {
      StreamUtils.closeQuietly(inputStream);
      throw new SocketException("Can't read inputStream");
    }

    // Read the first 8192 bytes.
    // The full header should fit in here.
    // Do NOT assume that a single read will get the entire header at once!
    int read = rlen;
    rlen = 0;
    splitByteIndex = 0;
    // Appends reads until a terminator appears or a read returns -1 or 0; once buf is full, the
    // read length is 0, which ends the loop.
    while (read > 0) {
      rlen += read;
      splitByteIndex = findHeaderEnd(buf, rlen);
      if (splitByteIndex > 0)
        break;
      read = inputStream.read(buf, rlen, buf.length - rlen);
    }

    // Rewinding and skipping the header bytes leaves any body bytes unread in inputStream; with no
    // terminator found, splitByteIndex is 0 and the stream returns to its start.
    if (splitByteIndex < rlen) {
      inputStream.reset();
      inputStream.skip(splitByteIndex);
    }

    headers.clear();
    // Create a BufferedReader for parsing the header.
    BufferedReader hin = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf, 0, rlen)));
    parseHeaders(hin, headers);
    String connection = headers.get("connection");
    // keepAlive holds only for exactly "HTTP/1.1" with no Connection value containing "close" in
    // any letter case.
    keepAlive = "HTTP/1.1".equals(version) && (connection == null || !connection.matches("(?i).*close.*"));
  }

  @Override
  public String toString() {
    return "HttpRequest{" +
        "remoteIP='" + remoteIp + '\'' +
        ", headers=" + headers.toString() +
        ", method='" + method + '\'' +
        ", uri='" + uri + '\'' +
        ", version='" + version + '\'' +
        '}';
  }
}
