package unnamed;

/** Recognises media data by its first bytes. */
public final class FrameChecker {
    private FrameChecker() {
    }

    /** An FLV file header: "FLV". */
    public static boolean isFlvHeader(byte[] data) {
        return data != null && data.length >= 3 && data[0] == 'F' && data[1] == 'L' && data[2] == 'V';
    }

    /** A JPEG image: starts with the SOI marker FF D8. */
    public static boolean isJpegBytes(byte[] data) {
        return data != null && data.length >= 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8;
    }

    public static boolean isJpeg(byte[] data) {
        return isJpegBytes(data);
    }

    /** An FLV tag of type video (9). */
    public static boolean isVideoTag(byte[] data) {
        return data != null && data.length > 0 && (data[0] & 0x1F) == 9;
    }

    /** An FLV tag of type audio (8). */
    public static boolean isAudioTag(byte[] data) {
        return data != null && data.length > 0 && (data[0] & 0x1F) == 8;
    }

    private static final int[] AAC_SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /** The ADTS sampling frequency index of a sample rate; 4 (44100) when the rate has none. */
    public static int getSampleRateIndex(int sampleRate) {
        for (int i = 0; i < AAC_SAMPLE_RATES.length; i++) {
            if (AAC_SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        return 4;
    }

    /** An FLV video tag carrying the decoder configuration (AVC/HEVC sequence header). */
    public static boolean isConfig(byte[] tag) {
        return isVideoTag(tag) && tag.length > 12 && tag[12] == 0;
    }

    /** An FLV audio tag carrying the AAC sequence header. */
    public static boolean isAudioConfig(byte[] tag) {
        return isAudioTag(tag) && tag.length > 12 && ((tag[11] & 0xF0) >> 4) == 10 && tag[12] == 0;
    }

    /**
     * An FLV audio tag with the AAC-LC sequence header for mono audio at this sample rate,
     * followed by its previous-tag size.
     */
    public static byte[] buildAudioConfig(int sampleRate) {
        int config = (2 << 11) | (getSampleRateIndex(sampleRate) << 7) | (1 << 3);
        byte[] tag = new byte[11 + 4 + 4];
        tag[0] = 8;
        tag[3] = 4;
        tag[11] = (byte) 0xAF;
        tag[12] = 0;
        tag[13] = (byte) (config >> 8);
        tag[14] = (byte) config;
        tag[18] = 15;
        return tag;
    }
}
