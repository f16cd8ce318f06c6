/*
 * Wraps an Android MediaCodec AAC-LC encoder that turns PCM byte arrays into ADTS-framed AAC
 * frames. start() builds and configures the codec once and creates a serial executor; queueFrame()
 * wraps each buffer in an EncodeTask for that executor, and each task runs encodeFrame().
 * encodeFrame() queues one input buffer, then drains every output buffer already ready, adds a
 * 7-byte ADTS header to each and passes it to the FrameCallback with two timestamps. The timestamp
 * fields carry across calls until release() clears them, stops the executor and frees the codec.
 * Frames queued before start() or after release() are dropped.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;

public class AacEncoder2 {

    /**
     *idx 采样频率
     * 0: 96000 Hz
     * 1: 88200 Hz
     * 2: 64000 Hz
     * 3: 48000 Hz
     * 4: 44100 Hz
     * 5: 32000 Hz
     * 6: 24000 Hz
     * 7: 22050 Hz
     * 8: 16000 Hz
     * 9: 12000 Hz
     * 10: 11025 Hz
     * 11: 8000 Hz
     */
    private static final int[] AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE = {
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000};
    /**
     * Null until start() succeeds and again after release(); encodeFrame returns early while it is
     * null.
     */
    private MediaCodec mediaCodec;
    /**
     * A single instance that each dequeueOutputBuffer call refills, so it is only valid for the
     * output buffer most recently dequeued.
     */
    private MediaCodec.BufferInfo bufferInfo;
    private static final String MIME_TYPE = "audio/mp4a-latm";

    private int channelCount;
    private int sampleRate;
    private int bitRate;
    private int maxInputSize;
    private boolean finish;
    private FrameCallback callback;
    /**
     * Set once an output buffer carries the end-of-stream flag, or by release(); while set, the
     * next input is queued with BUFFER_FLAG_END_OF_STREAM. start() clears it.
     */
    private boolean endOfStream;
    /**
     * Computed once in the constructor and used by writeAdtsHeader, so the header never changes
     * within one encoder.
     */
    private int freqIndex;
    /**
     * Created by start() and disposed by release(); queueFrame drops frames while it is null.
     */
    private SerialExecutor executor;

    public interface FrameCallback {
        /**
         * data is the ADTS header followed by the AAC payload; cacheTimeStamp is ms since the
         * first non-zero codec output time; pts is the caller's input pts, possibly moved earlier
         * by skipFrame.
         */
        void onFrame(byte[] data, long cacheTimeStamp, long pts);
    }

    public AacEncoder2(int sampleRate, int channelCount, int bitRate, int maxInputSize, FrameCallback callback) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.maxInputSize = maxInputSize;
        this.callback = callback;
        this.freqIndex = getFreqIndex(sampleRate);
    }

    /**
     * Checks by reflection for the AAC_ADTS field; any exception, including NoSuchFieldException,
     * gives false.
     */
    public static boolean isAacAvailable() {
        boolean result;
        try {
            MediaRecorder.OutputFormat.class.getField("AAC_ADTS");
            result = true;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static void encodeFrameFrom(AacEncoder2 encoder, byte[] data, long pts) {
        encoder.encodeFrame(data, pts);
    }


    /**
     * 添加ADTS头
     */
    public static void fillAdtsHeader(byte[] adtsFrame, int chanCfg, int samplerate, int dataLen) {
        // dataLen must be the whole frame length, header included. Example: chanCfg 2 at 44100 Hz
        // gives freqIdx 4, byte 2 = (1<<6)+(4<<2)+0 = 0x50 and byte 3 = 0x80 + (dataLen>>11).
        int freqIdx = getFreqIndex(samplerate);
        int profile = 2;
        adtsFrame[0] = (byte) 0xFF;
        // (aac 1 bit, 7 bit)
        adtsFrame[1] = (byte) 0xF9;
        // The 2-bit ADTS profile field holds the object type minus one, so profile 2 (AAC LC) is
        // stored as 1.
        adtsFrame[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        adtsFrame[3] = (byte) (((chanCfg & 3) << 6) + (dataLen >> 11));
        adtsFrame[4] = (byte) ((dataLen & 0x7FF) >> 3);
        // Bytes 5 and 6 end the 13-bit frame length, then set all 11 buffer-fullness bits and 0
        // for one raw data block. Example: dataLen 378 gives byte 4 = 47 and byte 5 = (2<<5)+0x1F
        // = 95.
        adtsFrame[5] = (byte) (((dataLen & 7) << 5) + 0x1F);
        adtsFrame[6] = (byte) 0xFC;
    }

    /**
     * Linear search of the table; for example, 16000 returns 8, and a rate that is not in the
     * table falls back to 4, the 44100 Hz entry.
     */
    public static int getFreqIndex(int samplerate) {
        for (int i = 0; i < 12; i++) {
            if (samplerate == AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE[i]) {
                return i;
            }
        }
        return 4;
    }

    public void queueFrame(byte[] buffer, long pts) {
        // The array itself goes into the task without a copy, so the caller must not overwrite it
        // before the task has encoded it.
        if (buffer != null && buffer.length != 0 && executor != null) {
            executor.execute(new EncodeTask(buffer, pts));
        }
    }

    public class EncodeTask implements Runnable {
        public final byte[] buffer;
        public final long pts;

        public EncodeTask(byte[] buffer, long pts) {
            this.buffer = buffer;
            this.pts = pts;
        }

        @Override
        public void run() {
            encodeFrameFrom(AacEncoder2.this, buffer, pts);
        }
    }

    public final void encodeFrame(byte[] buffer, long pts) {
        try {
            if (mediaCodec == null) {
                return ;
            }
            if (buffer == null) {
                return;
            }

            // A timeout of -1 blocks until the codec frees an input buffer.
            int inputBufferId = mediaCodec.dequeueInputBuffer(-1);
            if (inputBufferId >= 0) {
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferId);
                inputBuffer.clear();
                // A buffer larger than the input buffer's capacity makes put throw; the catch at
                // the end logs the error and the frame is lost.
                inputBuffer.put(buffer);
                inputBuffer.limit(buffer.length);
                // Records the pts of the first input since the last emitted output; the drain loop
                // resets it to 0, and it feeds only the logged diff.
                if (firstFrameTime == 0) {
                    firstFrameTime = pts;
                }
                mediaCodec.queueInputBuffer(inputBufferId, 0, buffer.length, 0,
                        endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            }

            // A timeout of 0 only polls, so one input may yield zero, one or several output frames
            // in this loop.
            int outputBufferId = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            while (outputBufferId >= 0) {
                int outputBufferSize = bufferInfo.size;
                //输出buffer的偏移量
                int offset = bufferInfo.offset;

                // Empty and codec-config buffers are released without a callback, because each
                // ADTS header already carries the stream settings.
                if (outputBufferSize == 0
                        || (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mediaCodec.releaseOutputBuffer(outputBufferId, false);
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        endOfStream = true;
                        break;
                    }
                    outputBufferId = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    continue;
                }

                // The ADTS frame_length field counts the 7 header bytes as well as the payload.
                int aacAdtsLength = 7 + outputBufferSize;
                byte[] aacAdts = new byte[aacAdtsLength];
                ByteBuffer outputBuffer = getOutputBuffer(outputBufferId);
                outputBuffer.position();
                outputBuffer.limit(offset + outputBufferSize);

                writeAdtsHeader(aacAdts, channelCount, sampleRate, aacAdtsLength);

                // Copies the payload right after the header.
                outputBuffer.get(aacAdts, 7, outputBufferSize);
                outputBuffer.position(offset);
                outputBuffer.clear();

                // Latched from the first non-zero output time, so pts_s starts near 0.
                if (firstPresentationTimeUs == 0 && bufferInfo.presentationTimeUs != 0) {
                    this.firstPresentationTimeUs = bufferInfo.presentationTimeUs;
                }

                // 算出音频时长
                long diffTimeUs = bufferInfo.presentationTimeUs - lastPresentationTimeUs;

                // Duration in ms between consecutive outputs; for example, 1024 samples at 44100
                // Hz is about 23219 us, which gives 23.
                long deltaPts = diffTimeUs / 1000;
                lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                long diff = pts - firstFrameTime;
                firstFrameTime = 0;

                if (callback != null) {
                    long resultPts = pts;
                    // Moves resultPts back by skipFrame frame durations, using 128 when the delta
                    // is 0. For example, skipFrame 2, delta 23 and pts 1000 give 954. The shift is
                    // applied only when pts is larger, so the result never goes below zero.
                    if (skipFrame > 0) {
                        if (deltaPts == 0) {
                            deltaPts = 128;
                        }
                        if (pts > deltaPts * this.skipFrame) {
                            resultPts = pts - deltaPts * this.skipFrame;
                        }
                    }

                    // us
                    // firstPresentationTimeUs 第一帧 pts
                    // bufferInfo.presentationTimeUs 当前帧的 pts
                    // 这里要得到真实的pts 要除以 1000
                    long pts_s = (bufferInfo.presentationTimeUs - firstPresentationTimeUs) / 1000;
                    if (RtmpLog.F_TS_LOG) {
                        RtmpLog.infoFormat("pts_s=%d diff=%d, inputPts=%d frameTimeDiff=%d resultPts=%d", pts_s, deltaPts, pts, diff, resultPts);
                    }
                    callback.onFrame(aacAdts, pts_s, resultPts);
                }

                mediaCodec.releaseOutputBuffer(outputBufferId, false);
                // Stops draining after the end-of-stream buffer; any output still in the codec is
                // not read.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    endOfStream = true;
                    break;
                }
                outputBufferId = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            }
        } catch (Exception e) {
            // Any codec or buffer exception is logged and only this frame is lost; the encoder
            // stays usable.
            RtmpLog.error("aac err " + e);
        }
    }

    /**
     * Uses the freqIndex cached by the constructor rather than the sampleRate argument; the bytes
     * match fillAdtsHeader with profile 2.
     */
    public final void writeAdtsHeader(byte[] aacAdts, int channelCount, int sampleRate, int aacAdtsLength) {
        //get Freq Index
        int freqIdx = freqIndex;

        //fill in ADTS data
        aacAdts[0] = (byte) 0xFF;
        aacAdts[1] = (byte) 0xF9;

        // AAC LC profile
        aacAdts[2] = (byte) (((2 - 1) << 6) + (freqIdx << 2) + (channelCount >> 2));
        aacAdts[3] = (byte) (((channelCount & 3) << 6) + (aacAdtsLength >> 11));
        aacAdts[4] = (byte) ((aacAdtsLength & 0x7FF) >> 3);
        aacAdts[5] = (byte) (((aacAdtsLength & 7) << 5) + 0x1F);
        aacAdts[6] = (byte) 0xFC;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    private long firstFrameTime;

    public final ByteBuffer getOutputBuffer(int outputBufferId) {
        return mediaCodec.getOutputBuffer(outputBufferId);
    }

    private long firstPresentationTimeUs;
    private long lastPresentationTimeUs;

    /**
     * Number of frame durations taken off the reported pts; 0 turns the shift off.
     */
    private int skipFrame;

    public void setSkipFrame(int skipFrame) {
        this.skipFrame = skipFrame;
    }

    /**
     * Returns 0 on success and -1 after logging an error. The codec is built only when none
     * exists, so later calls reuse the configured one.
     */
    public int start() {

        try {
            if (mediaCodec == null) {
                mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
                MediaFormat mediaFormat = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
                RtmpLog.info("encodec sampleRate=" + sampleRate + ", channelCount=" + channelCount);
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                try {
                    // On a configure failure the codec is released and set to null, so the next
                    // start() builds it again from scratch.
                    mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } catch (Exception e) {
                    mediaCodec.release();
                    mediaCodec = null;
                    throw e;
                }
                bufferInfo = new MediaCodec.BufferInfo();
            }

            // A shut-down executor cannot accept tasks, so a new one replaces it.
            if (executor == null || executor.isShutdown()) {
                executor = new SerialExecutor("k-aac");
            }

            mediaCodec.start();
            endOfStream = false;
            return 0;
        } catch (Exception e) {
            RtmpLog.error("aac start err " + e);
            return -1;
        }
    }

    /**
     * Clears the timestamp baselines so pts_s and deltaPts start over after the next start().
     */
    public void release() {
        finish = true;
        this.endOfStream = true;
        firstPresentationTimeUs = 0;
        lastPresentationTimeUs = 0;
        firstFrameTime = 0;
        try {
            if (executor != null) {
                executor.shutdown();
                executor.dispose();
                executor = null;
            }
            // Once this is null, tasks still running return at the null check in encodeFrame.
            if (mediaCodec != null) {
                mediaCodec.stop();
                mediaCodec.release();
                mediaCodec = null;
            }
        } catch (Exception e) {
            RtmpLog.error("release codec err " + e);
        }
    }


}
