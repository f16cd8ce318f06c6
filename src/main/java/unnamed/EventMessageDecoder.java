/*
 * Decodes an event message from a buffer into a Metadata holding one EventMessage: two
 * null-terminated strings, two 8-byte longs, then every remaining byte as the message payload.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends ByteBufferMetadataDecoder {
    @Override
    public Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
        // Parsing starts at index 0 of the backing array and stops at the buffer's limit.
        return new Metadata(this.decodeEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
    }

    public EventMessage decodeEventMessage(ParsableByteArray emsgData) {
        String schemeIdUri = (String)Assertions.checkNotNull(emsgData.readNullTerminatedString());
        String value = (String)Assertions.checkNotNull(emsgData.readNullTerminatedString());
        long durationMs = emsgData.readLong();
        long id = emsgData.readLong();
        // The payload copy runs from the read position after the two longs up to the limit.
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }
}
