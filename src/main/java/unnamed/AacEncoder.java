/*
 * Encodes raw audio buffers to AAC with Android MediaCodec and hands each encoded frame, prefixed
 * with a 7-byte ADTS header, to a listener. start() creates and configures the encoder once and
 * makes sure a LooperThread named k-aac exists. queueFrame() posts each non-empty buffer to that
 * thread as an EncodeTask, which calls the synchronized encodeAndDrain(). That method feeds one
 * input buffer, then drains whatever output is ready, computing a millisecond pts relative to the
 * first output and a delay-adjusted timestamp from the caller's pts. The timing fields are shared
 * across calls and reset by release(), which also drops queued tasks and frees the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AacEncoder {
    public MediaCodec codec;
    /**
     * Number of frames by which the listener's timestamp is pulled back; when 0 or negative the
     * caller's pts passes through unchanged.
     */
    public int delayFrames;
    public LooperThread encodeQueue;
    public EncodedFrameListener listener;
    public MediaCodec.BufferInfo bufferInfo;
    public int maxInputSize;
    /**
     * Output presentationTimeUs of the previous drained frame, used to measure the step between
     * frames; it is 0 after construction and after release().
     */
    public long lastPts;
    /**
     * First nonzero output presentationTimeUs seen; every ptsMs handed to the listener is measured
     * from it.
     */
    public long firstPts;
    /**
     * Caller pts of the first input since the last drained frame; it is reset to 0 after every
     * output frame, so the next input sets it again.
     */
    public long inputBaseTimeUs;
    public int sampleRate;
    public int channelCount;
    public int bitrate;
    /**
     * When true, the next queued input carries the end-of-stream flag; release() and the drain
     * loop set it, and start() clears it.
     */
    public boolean endOfStream;
    public int sampleRateIndex;

    public interface EncodedFrameListener {
        void onEncodedFrame(byte[] frame, long ptsMs, long timestamp);
    }

    public AacEncoder(int sampleRate, int channelCount, int bitrate, int maxInputSize, EncodedFrameListener listener) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.listener = listener;
        this.sampleRateIndex = getSampleRateIndex(sampleRate);
    }

    /**
     * Returns the position of sampleRate in the ADTS frequency table, e.g. 48000 gives 3 and 8000
     * gives 11; any rate not listed, such as 22000, falls back to 4, the slot of 44100.
     */
    public static int getSampleRateIndex(int sampleRate) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000};
        for (int index = 0; index < 12; index++) {
            if (rates[index] == sampleRate) {
                return index;
            }
        }
        return 4;
    }

    // Writes the 7-byte ADTS header in front of an encoded AAC frame
    public final void writeAdtsHeader(byte[] packet, int channelCount, int sampleRate, int packetLength) {
        // The frequency index comes from the field computed in the constructor. The 13-bit
        // packetLength, which includes these 7 header bytes, is split across bytes 3 to 5: top 2
        // bits, middle 8 bits, low 3 bits. For a 207-byte packet, byte 4 is 25 and byte 5 is (7 <<
        // 5) + 31 = 255.
        int frequencyIndex = this.sampleRateIndex;
        packet[0] = -1;
        packet[1] = -7;
        // The channel count's third bit goes in the low bit of byte 2 and its two low bits in the
        // top of byte 3.
        packet[2] = (byte) ((frequencyIndex << 2) + 64 + (channelCount >> 2));
        packet[3] = (byte) (((channelCount & 3) << 6) + (packetLength >> 11));
        packet[4] = (byte) ((packetLength & 2047) >> 3);
        packet[5] = (byte) (((packetLength & 7) << 5) + 31);
        packet[6] = -4;
    }

    /**
     * Runs on the k-aac looper thread via EncodeTask and is synchronized, so it never overlaps
     * release(). It blocks until an input buffer is free, submits all of data, then drains ready
     * output without waiting. Any exception is logged and swallowed, so a failed frame is dropped.
     */
    public final synchronized void encodeAndDrain(byte[] data, long inputPts) {
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec == null || data == null) {
                return;
            }
            int inputIndex = mediaCodec.dequeueInputBuffer(-1L);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = this.codec.getInputBuffer(inputIndex);
                ((Buffer) inputBuffer).clear();
                inputBuffer.put(data);
                ((Buffer) inputBuffer).limit(data.length);
                // Remembers the caller pts of the first input after a drained frame; it feeds only
                // the logged frameTimeDiff.
                if (this.inputBaseTimeUs == 0) {
                    this.inputBaseTimeUs = inputPts;
                }
                // The codec is given 0 as the input timestamp; flag 4 marks end of stream while
                // endOfStream is set.
                this.codec.queueInputBuffer(inputIndex, 0, data.length, 0L, this.endOfStream ? 4 : 0);
            }
            // A timeout of 0 returns at once; a negative index, meaning no output yet or a format
            // or buffer change notice, ends the drain for this call.
            int outputIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 0L);
            if (outputIndex >= 0) {
                do {
                    if (outputIndex < 0) {
                        return;
                    }
                    MediaCodec.BufferInfo info = this.bufferInfo;
                    int size = info.size;
                    int offset = info.offset;
                    // Codec-config data and empty buffers are released without being delivered,
                    // and they end the drain for this call.
                    if (size == 0 || (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        this.codec.releaseOutputBuffer(outputIndex, false);
                        return;
                    }
                    // The packet holds the header followed by the encoded payload, so a 200-byte
                    // frame becomes a 207-byte packet.
                    int packetLength = size + 7;
                    byte[] packet = new byte[packetLength];
                    ByteBuffer outputBuffer = getOutputBuffer(outputIndex);
                    outputBuffer.position();
                    ((Buffer) outputBuffer).limit(offset + size);
                    writeAdtsHeader(packet, this.channelCount, this.sampleRate, packetLength);
                    outputBuffer.get(packet, 7, size);
                    ((Buffer) outputBuffer).position(offset);
                    ((Buffer) outputBuffer).clear();
                    if (this.firstPts == 0 && this.bufferInfo.presentationTimeUs != 0) {
                        this.firstPts = this.bufferInfo.presentationTimeUs;
                    }
                    long presentationTimeUs = this.bufferInfo.presentationTimeUs;
                    // Step from the previous output in milliseconds, e.g. 23220 us to 46440 us
                    // gives 23. For the first frame lastPts is 0, so the step is the whole pts
                    // divided by 1000.
                    long frameDiff = (presentationTimeUs - this.lastPts) / 1000;
                    this.lastPts = presentationTimeUs;
                    long frameTimeDiff = inputPts - this.inputBaseTimeUs;
                    // Clearing it lets the next input set a fresh base.
                    this.inputBaseTimeUs = 0L;
                    if (this.listener != null) {
                        int delay = this.delayFrames;
                        long resultPts;
                        if (delay > 0) {
                            // When two outputs carry the same pts the step is 0, so it falls back
                            // to 128 and the delay still moves the timestamp.
                            if (frameDiff == 0) {
                                frameDiff = 128;
                            }
                            // With delayFrames 2 and a step of 23, delayTime is 46: inputPts 1000
                            // gives 954, while inputPts 40 is not above 46 and passes through
                            // unchanged, so the subtraction never yields a value at or below zero.
                            long delayTime = delay * frameDiff;
                            if (inputPts > delayTime) {
                                resultPts = inputPts - delayTime;
                            } else {
                                resultPts = inputPts;
                            }
                        } else {
                            resultPts = inputPts;
                        }
                        long ptsMs = (presentationTimeUs - this.firstPts) / 1000;
                        if (DebugLog.verboseEnabled) {
                            DebugLog.verbose("pts_s=%d diff=%d, inputPts=%d frameTimeDiff=%d resultPts=%d", ptsMs, frameDiff, inputPts, frameTimeDiff, resultPts);
                        }
                        this.listener.onEncodedFrame(packet, ptsMs, resultPts);
                    }
                    this.codec.releaseOutputBuffer(outputIndex, false);
                    outputIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 0L);
                } while ((this.bufferInfo.flags & 4) == 0);
                this.endOfStream = true;
            }
        } catch (Exception e) {
            DebugLog.error("aac err " + e);
        }
    }

    /**
     * getOutputBuffer(int) exists from API 21; older releases index into the array returned by
     * getOutputBuffers().
     */
    public final ByteBuffer getOutputBuffer(int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(index);
        }
        return this.codec.getOutputBuffers()[index];
    }

    /**
     * Builds the encoder only when none exists, and a configure failure releases the new codec
     * before rethrowing. Returns 0 on success and -1 on any exception, leaving codec null if
     * creation or configuration failed.
     */
    public int start() {
        try {
            if (this.codec == null) {
                MediaCodec mediaCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", this.sampleRate, this.channelCount);
                DebugLog.info("encodec sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount);
                createAudioFormat.setInteger("max-input-size", this.maxInputSize);
                createAudioFormat.setInteger("bitrate", this.bitrate);
                // Profile 2 is AAC LC in MediaCodecInfo.CodecProfileLevel; flag 1 passed to
                // configure() selects encoder mode.
                createAudioFormat.setInteger("aac-profile", 2);
                try {
                    mediaCodec.configure(createAudioFormat, null, null, 1);
                } catch (Exception e) {
                    mediaCodec.release();
                    throw e;
                }
                this.codec = mediaCodec;
                this.bufferInfo = new MediaCodec.BufferInfo();
            }
            // A new looper thread is made only if none exists or the previous one has stopped.
            if (this.encodeQueue == null || this.encodeQueue.isStopped()) {
                this.encodeQueue = new LooperThread("k-aac");
            }
            this.codec.start();
            this.endOfStream = false;
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Null or empty buffers are ignored, and before start() or after release() there is no queue,
     * so the frame is dropped. The task keeps a reference to the array, so its contents must stay
     * unchanged until it is encoded.
     */
    public void queueFrame(byte[] data, long pts) {
        if (data == null || data.length == 0) {
            return;
        }
        LooperThread looperThread = this.encodeQueue;
        if (looperThread != null) {
            looperThread.post(new EncodeTask(data, pts));
        }
    }

    /**
     * Synchronized with encodeAndDrain(), so it waits for a frame in progress. Pending tasks are
     * dropped before the looper quits, and the timing state is zeroed so a later start() measures
     * pts afresh; errors during teardown are only logged.
     */
    public synchronized void release() {
        this.endOfStream = true;
        this.firstPts = 0L;
        this.lastPts = 0L;
        this.inputBaseTimeUs = 0L;
        try {
            if (this.encodeQueue != null) {
                this.encodeQueue.clearCallbacks();
                this.encodeQueue.quitLooper();
                this.encodeQueue = null;
            }
            if (this.codec != null) {
                this.codec.stop();
                this.codec.release();
                this.codec = null;
            }
        } catch (Exception e) {
            DebugLog.error("release codec err " + e);
        }
    }

    /**
     * Carries one buffer and its pts onto the looper thread.
     */
    public class EncodeTask implements Runnable {
        public final byte[] data;
        public final long presentationTimeUs;

        public EncodeTask(byte[] data, long presentationTimeUs) {
            this.data = data;
            this.presentationTimeUs = presentationTimeUs;
        }

        @Override // java.lang.Runnable
        public void run() {
            AacEncoder.this.encodeAndDrain(this.data, this.presentationTimeUs);
        }
    }
}
