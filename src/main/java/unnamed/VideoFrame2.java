package unnamed;

/** A video frame: H.264, HEVC or JPEG, with its size and whether it is a key frame. */
public class VideoFrame2 extends MediaFrame {
    public static final int CODEC_H264 = 0;
    public static final int CODEC_HEVC = 1;
    public static final int CODEC_JPEG = 2;

    public final int width;
    public final int height;
    /** 1 on the last frame of a playback. */
    public final int frameEnd;

    public VideoFrame2(int codec, int flags, int frameIndex, int width, int height, long pts, byte[] data) {
        super(codec, flags, frameIndex, pts, data);
        this.width = width;
        this.height = height;
        this.frameEnd = (flags & 2) != 0 ? 1 : 0;
    }

    public boolean isKeyFrame() {
        return (flags & 1) != 0;
    }

    public boolean isH264() {
        return codec == CODEC_H264;
    }

    public boolean isHevc() {
        return codec == CODEC_HEVC;
    }

    public boolean isJpeg() {
        return codec == CODEC_JPEG;
    }
}
