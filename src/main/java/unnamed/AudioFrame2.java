package unnamed;

/** An audio frame: PCM, AAC, or compressed G.711. */
public class AudioFrame2 extends MediaFrame {
    public static final int CODEC_PCM = 0;
    public static final int CODEC_AAC = 1;
    public static final int CODEC_G711 = 2;

    public AudioFrame2(int codec, int flags, int frameIndex, long pts, byte[] data) {
        super(codec, flags, frameIndex, pts, data);
    }

    public boolean isPcm() {
        return codec == CODEC_PCM;
    }

    public boolean isAac() {
        return codec == CODEC_AAC;
    }

    public boolean isCompressed() {
        return codec == CODEC_G711;
    }

    /** A talkback packet for the audio channel: the PCM as a frame, encrypted when a key is given. */
    public static byte[] encodePacket(byte[] pcm, int seq, long timestampMs, byte[] key) {
        byte[] body = encode(KIND_AUDIO, CODEC_PCM, 0, seq, 0, 0, timestampMs, pcm);
        if (key != null) {
            body = AesCipher.encrypt(body, key, true);
            if (body == null) {
                return null;
            }
        }
        return DataPacket.build(DataPacket.TYPE_MEDIA, 1, seq, key != null, body);
    }
}
