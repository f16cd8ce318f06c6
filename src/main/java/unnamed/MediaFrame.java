package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * One audio or video frame from a media packet. The body starts with a 20-byte frame header:
 * kind (0 video, 1 audio), codec, flags (1 key frame, 2 last frame), frame index, width,
 * height and the timestamp in milliseconds; the frame data follows.
 */
public class MediaFrame {
    public static final int HEADER_SIZE = 20;
    public static final int KIND_VIDEO = 0;
    public static final int KIND_AUDIO = 1;

    public final int codec;
    public final int flags;
    public final int frameIndex;
    public final long pts;
    public final byte[] data;

    protected MediaFrame(int codec, int flags, int frameIndex, long pts, byte[] data) {
        this.codec = codec;
        this.flags = flags;
        this.frameIndex = frameIndex;
        this.pts = pts;
        this.data = data;
    }

    /** The frame in a media packet body, or null when the body is too short. */
    public static MediaFrame parse(byte[] body, int length) {
        if (body == null || length < HEADER_SIZE) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(body, 0, length);
        int kind = b.get() & 0xFF;
        int codec = b.get() & 0xFF;
        int flags = b.get() & 0xFF;
        b.get();
        int index = b.getInt();
        int width = b.getShort() & 0xFFFF;
        int height = b.getShort() & 0xFFFF;
        long pts = b.getLong();
        byte[] data = Arrays.copyOfRange(body, HEADER_SIZE, length);
        if (kind == KIND_AUDIO) {
            return new AudioFrame2(codec, flags, index, pts, data);
        }
        return new VideoFrame2(codec, flags, index, width, height, pts, data);
    }

    static byte[] encode(int kind, int codec, int flags, int index, int width, int height, long pts, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(HEADER_SIZE + data.length);
        b.put((byte) kind).put((byte) codec).put((byte) flags).put((byte) 0);
        b.putInt(index).putShort((short) width).putShort((short) height).putLong(pts);
        b.put(data);
        return b.array();
    }

    public boolean isValid() {
        return data != null && data.length > 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{codec=" + codec + ", flags=" + flags + ", index=" + frameIndex + ", pts=" + pts + ", len=" + (data == null ? 0 : data.length) + "}";
    }
}
