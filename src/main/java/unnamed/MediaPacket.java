package unnamed;

/** An FLV tag or JPEG waiting for a channel session of the local stream server. */
public class MediaPacket {
    public final int type;
    public final int channel;
    public final byte[] data;
    public final long index;

    public MediaPacket(int type, int channel, byte[] data, long index) {
        this.type = type;
        this.channel = channel;
        this.data = data;
        this.index = index;
    }

    public boolean isAudio() {
        return FrameChecker.isAudioTag(data);
    }

    public boolean isVideo() {
        return FrameChecker.isVideoTag(data);
    }

    public int size() {
        return data == null ? 0 : data.length;
    }

    @Override
    public String toString() {
        return "MediaPacket{type=" + type + ", channel=" + channel + ", size=" + size() + ", index=" + index + "}";
    }
}
