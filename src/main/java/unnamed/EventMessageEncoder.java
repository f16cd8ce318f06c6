/*
 * Serializes an EventMessage into one byte array: two zero-terminated strings, two longs, then the
 * raw payload bytes. A single buffer with a 512-byte initial size is reused by every call, so one
 * instance should run one encode at a time.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
  public final ByteArrayOutputStream byteStream;

  public final DataOutputStream dataStream;

  public EventMessageEncoder() {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    this.byteStream = buffer;
    this.dataStream = new DataOutputStream(buffer);
  }

  // Writes the string bytes followed by a zero terminator.
  public static void writeString(DataOutputStream stream, String s) throws IOException {
    // DataOutputStream.writeBytes keeps only the low byte of each char, so only single-byte
    // characters survive unchanged.
    stream.writeBytes(s);
    stream.writeByte(0);
  }

  public byte[] encode(EventMessage message) {
    // Clears what the previous call wrote, so the returned array holds only this message.
    this.byteStream.reset();

    try {
      writeString(this.dataStream, message.a);
      String value = message.b;
      String nonNullValue = value;
      // A null second string is written as an empty one, which leaves just its zero byte; for
      // example, a = "x" and b = null give 'x', 0, 0.
      if (value == null) {
        nonNullValue = "";
      }

      writeString(this.dataStream, nonNullValue);
      // Each writeLong adds eight bytes, high byte first.
      this.dataStream.writeLong(message.c);
      this.dataStream.writeLong(message.d);
      this.dataStream.write(message.e);
      this.dataStream.flush();
      byte[] bytes = this.byteStream.toByteArray();
      return bytes;
    } catch (IOException e) {
      // Rethrown unchecked, so encode declares no checked exception.
      throw new RuntimeException(e);
    }
  }
}
