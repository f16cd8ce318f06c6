package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;

public final class LineSeparatorInputStream extends PushbackInputStream {

  /**
   * Read once at class load, so later changes to the line.separator property have no effect here.
   */
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  public static final boolean IS_CRLF;

  static {
    // When true, every read passes through untouched and no CRLF conversion happens.
    IS_CRLF = LINE_SEPARATOR.equals("\r\n");
  }

  public static final byte[] LINE_SEPARATOR_BYTES;
  
  static {
    try {
      // The separator is plain ASCII ("\n" or "\r\n"), so this yields one byte per character.
      LINE_SEPARATOR_BYTES = LINE_SEPARATOR.getBytes("US-ASCII");
    }
    catch (UnsupportedEncodingException e) {
      // broken JVM!
      throw new RuntimeException("Broken JVM - cannot find US-ASCII charset!", e);
    }
  }
  // number of bytes still to be read by the current read(byte[], int, int) call
  public int pending = 0; 

  public LineSeparatorInputStream(InputStream in) {
    // The pushback buffer must hold the whole separator, since it is pushed back in a single
    // unread call.
    super(in,
        LINE_SEPARATOR_BYTES.length + 1);
  }

  @Override
  public int available() throws IOException {
      if( in == null ){
      throw new IOException("Stream closed");
    }
    // buf.length - pos is the count of pushed-back bytes still waiting to be read.
    return buf.length - pos + in.available();
  }

  public final int readNormalized() throws IOException {
    int b0 = super.read();
    // A '\r' not followed by '\n' is returned as is, and the byte after it is pushed back for the
    // next read.
    if (b0 == '\r') {
      int b1 = super.read();
      if (b1 == '\n') {
        // replace CRLF with the platform line separator
        unread(LINE_SEPARATOR_BYTES);
        b0 = super.read();
        pending--;
      }
      else {
        // push this stuff back
        if (b1 != -1) {
          // End of stream (-1) cannot be pushed back, so it is simply dropped.
          unread(b1);
        }
        return b0;
      }
    }
    return b0;
  }

  @Override
  public int read() throws IOException {
    // the platform already uses CRLF, so no conversion is needed
    if (IS_CRLF) {
      return super.read();
    }
    return readNormalized();
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // the platform already uses CRLF, so no conversion is needed
    if (IS_CRLF) {
      return super.read(b, off, len);
    }
    if (len < 1) {
      return 0;
    }
    // read no more than is available, but at least one byte
    pending = Math.min(len, available());
    // Forcing at least one byte makes the call block for data or end of stream instead of
    // returning 0.
    if (pending < 1) {
      pending = 1;
    }
    int b0 = readNormalized();
    // -1 is returned only when nothing was read; an end hit mid-loop returns the bytes copied so
    // far.
    if (b0 == -1) {
      return -1;
    }
    int start = off;
    do {
      b[off++] = (byte) b0;
      pending--;
      if (pending > 0) {
        b0 = readNormalized();
      }
    } while (pending > 0 && b0 != -1);
    return off - start;
  }
}
