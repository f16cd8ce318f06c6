package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/** Base class for decoders that decode the byte buffer of a {@link MetadataInputBuffer} to metadata. */
public abstract class ByteBufferMetadataDecoder implements MetadataDecoder {

    @Override
    public final Metadata decode(MetadataInputBuffer input) {
        ByteBuffer buffer = Assertions.e(input.c);
        // The buffer must start at position 0 with a backing array at offset 0, so subclasses can
        // index buffer.array() directly.
        Assertions.a(
                buffer.position() == 0
                        && buffer.hasArray()
                        && buffer.arrayOffset() == 0);
        // When input.j() is true, decodeBuffer is skipped and null is returned.
        return input.j() ? null : decodeBuffer(input, buffer);
    }

    /** Decodes the {@code buffer} from {@code input}. */
    public abstract Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer buffer);
}
