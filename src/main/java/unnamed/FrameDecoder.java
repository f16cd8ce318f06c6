/*
 * Decodes a video frame from either a ByteBuffer or a native pointer with a byte size.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.ByteBuffer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface FrameDecoder {
    VideoFrame decodeBuffer(ByteBuffer byteBuffer, FrameOptions frameOptions);

    VideoFrame decodeFrame(long pointer, int size, FrameOptions frameOptions);
}
