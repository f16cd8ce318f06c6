package unnamed;

import com.selsavex.iot.video.audio.AudioEncodeFormat;
import com.selsavex.iot.video.stream.AacEncoder;

/**
 * Encodes 16-bit PCM talkback audio into the format a device asked for: AAC through the
 * MediaCodec encoder, G.711 u-law, or PCM as it is.
 */
public class AudioEncoder implements AacEncoder.FrameListener {
    private static final int AAC_BITRATE = 32000;
    private final int sampleRate;
    private final int channelCount;
    private final AudioFrameListener listener;
    private final int codecFormat;
    private AacEncoder aacEncoder;
    private long startMs = -1;

    public AudioEncoder(int sampleRate, int channelCount, AudioFrameListener listener, int codecFormat) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.listener = listener;
        this.codecFormat = codecFormat;
    }

    public void encode(byte[] pcm) {
        if (pcm == null || pcm.length == 0) {
            return;
        }
        if (codecFormat == AudioEncodeFormat.AAC) {
            if (aacEncoder == null) {
                aacEncoder = new AacEncoder(sampleRate, channelCount, AAC_BITRATE, pcm.length * 2, this);
                if (aacEncoder.start() != 0) {
                    AppLogger.warn("aac encoder start failed");
                }
            }
            long now = System.currentTimeMillis();
            if (startMs < 0) {
                startMs = now;
            }
            aacEncoder.onPcmData(pcm.clone(), now - startMs);
        } else if (codecFormat == AudioEncodeFormat.G711u) {
            listener.onPcmData(toULaw(pcm), codecFormat);
        } else {
            listener.onPcmData(pcm, codecFormat);
        }
    }

    @Override
    public void onFrame(byte[] data, long pts, long resultPts) {
        listener.onAacData(data, pts * 1000);
    }

    public void release() {
        if (aacEncoder != null) {
            aacEncoder.release();
            aacEncoder = null;
        }
    }

    /** G.711 u-law of little-endian 16-bit PCM, one byte a sample. */
    static byte[] toULaw(byte[] pcm) {
        byte[] out = new byte[pcm.length / 2];
        for (int i = 0; i < out.length; i++) {
            int sample = (short) ((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8));
            int sign = (sample >> 8) & 0x80;
            if (sign != 0) {
                sample = -sample;
            }
            sample = Math.min(sample, 32635) + 0x84;
            int exponent = 7;
            for (int mask = 0x4000; (sample & mask) == 0 && exponent > 0; mask >>= 1) {
                exponent--;
            }
            int mantissa = (sample >> (exponent + 3)) & 0x0F;
            out[i] = (byte) ~(sign | (exponent << 4) | mantissa);
        }
        return out;
    }
}
