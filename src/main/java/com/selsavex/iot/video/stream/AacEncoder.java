/*
 * Turns raw PCM chunks into AAC frames with a 7-byte ADTS header each, using an Android MediaCodec
 * encoder. After start() creates the codec and a TaskQueue worker, onPcmData posts each chunk as
 * an EncodeTask, so encodeFrame runs on the worker rather than on the caller's thread. Each
 * encodeFrame call feeds one input buffer and then drains every ready output buffer, and hands
 * each frame to the FrameListener. The timestamp fields are touched only from encodeFrame and from
 * release(), which zeroes them.
 */
package com.selsavex.iot.video.stream;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.nio.ByteBuffer;

import unnamed.FrameChecker;
import unnamed.AppLogger;
import unnamed.TaskQueue;

/**
 * 将 PCM 数据编码为带 ADTS 头的 AAC 帧
 */
public class AacEncoder {
    /**
     * Created by start() and set to null by release(); while it is null, onPcmData drops its
     * input.
     */
    public TaskQueue worker;

    public int sampleRate;

    public int channelCount;
    /**
     * ADTS sampling-frequency index, looked up once in the constructor and reused for every header
     * that fillAdtsHeader writes.
     */
    public int sampleRateIndex;
    public int bitrate;

    public int maxInputSize;

    public FrameListener listener;

    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;
    public boolean released;
    public boolean endOfStream;

    /**
     * The first non-zero presentationTimeUs the codec emits; the timestamps passed to the listener
     * are taken relative to it.
     */
    public long baseTimeUs = 0;
    /**
     * Presentation time of the previous output frame, used to measure the gap between frames for
     * the delay correction.
     */
    public long lastPtsUs;

    /**
     * When above zero, each frame's resultPts is moved back by this many frame gaps; see the
     * calculation in encodeFrame.
     */
    public int delayFrames;
    public long lastInputPts;

    public AacEncoder(int sampleRate, int channelCount, int bitrate, int maxInputSize, FrameListener frameListener) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.listener = frameListener;

        this.sampleRateIndex = FrameChecker.getSampleRateIndex(sampleRate);
    }

    /**
     * Checks by reflection whether MediaRecorder.OutputFormat declares an AAC_ADTS field, and
     * returns false on any exception.
     */
    public static boolean supportsAdts() {
        try {
            MediaRecorder.OutputFormat.class.getField("AAC_ADTS");
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Byte 0 is 0xFF and byte 1 is 0xF9: a 12-bit sync word, MPEG-2 ID, layer 0 and
     * protection_absent, so no CRC follows. The 13-bit length covers the header too, split over
     * bytes 3 to 5. Example with index 11, one channel and a 107-byte frame: byte 2 = 0x40 + 0x2C
     * = 0x6C, byte 3 = 0x40, byte 4 = 107 >> 3 = 0x0D, byte 5 = (3 << 5) + 0x1F = 0x7F.
     */
    public static void writeAdtsHeader(byte[] array, int chanCfg, int srate, int frameLen) {
        int sampleIdx = FrameChecker.getSampleRateIndex(srate);

        int p_b2 = 0;

        // AACObjectLC is 2, so the 2-bit profile field holds 1, shifted into the top bits of byte
        // 2.
        p_b2 += ((MediaCodecInfo.CodecProfileLevel.AACObjectLC - 1) << 6);
        p_b2 += (sampleIdx << 2);

        p_b2 += (chanCfg >> 2);

        int p_b3 = ((chanCfg & 3) << 6) + (frameLen >> 11);
        int p_b4 = ((frameLen & 0x7ff) >> 3);
        // The low 5 bits of byte 5 and the top 6 bits of byte 6 (0xFC) set buffer fullness to
        // 0x7FF. The last two bits say there is one raw data block.
        int p_b5 = ((frameLen & 7) << 5) + 0x1F;
        int p_b6 = 0xFC;

        array[0] = (byte) 0xFF;
        array[1] = (byte) 0xF9;
        array[2] = (byte) p_b2;
        array[3] = (byte) p_b3;
        array[4] = (byte) p_b4;
        array[5] = (byte) p_b5;
        array[6] = (byte) p_b6;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setDelayFrames(int frames) {
        delayFrames = frames;
    }

    /**
     * Null or empty chunks are dropped, and so is all input before start() or after release().
     * Frames are encoded in the order the worker runs the posted tasks.
     */
    public void onPcmData(byte[] pcmData, long pts) {
        if (pcmData != null && pcmData.length != 0 && worker != null) {
            worker.post(new EncodeTask(pcmData, pts));
        }
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Flags are set first, so a task that is already running marks its input end-of-stream.
     * Pending tasks are cleared before the worker closes, and only then is the codec stopped. Any
     * exception is only logged.
     */
    public void release() {
        released = true;
        endOfStream = true;
        lastPtsUs = lastInputPts = baseTimeUs = 0;
        try {
            if (worker != null) {
                worker.clear();
                worker.close();
                worker = null;
            }
            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }
        } catch (Exception e) {
            AppLogger.d("release codec err " + e);
        }
    }

    /**
     * Returns 0 on success and -1 on any failure. The codec is created and configured only once,
     * so calling this again after a stop reuses it. The worker is recreated if it is missing or
     * closed.
     */
    public int start() {

        try {
            if (codec == null) {
                codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
                MediaFormat format =
                    MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
                AppLogger.log("encodec sampleRate=" + sampleRate + ", channelCount=" + channelCount);
                // 配置输入数据的最大字节数
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
                // 配置输出数据的比特率
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                // 配置音频默认为LC
                format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC);

                try {
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } catch (Exception e) {
                    // If configure fails, the half-built codec is released and the field reset, so
                    // the next start() tries again from scratch.
                    codec.release();
                    codec = null;
                    throw e;
                }

                bufferInfo = new MediaCodec.BufferInfo(); //缓存区
            }
            if (worker == null || worker.isClosed()) {
                worker = new TaskQueue("k-aac-" + hashCode());
            }
            codec.start();
            endOfStream = false;
            return 0;
        } catch (Exception exception) {
            return -1;
        }
    }

    public final void encodeFrame(byte[] pcmData, long pts) {
        try {
            if (codec == null) {
                return;
            }
            if (pcmData == null) {
                return;
            }
            // A timeout of -1 blocks the worker until the codec frees an input buffer.
            int index = codec.dequeueInputBuffer(-1);
            if (index >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(index); //api 21

                if (buffer != null) {
                    buffer.clear(); // 需先清空
                    // If the chunk is bigger than the buffer, put throws, and the outer catch logs
                    // the error and skips this call.
                    buffer.put(pcmData);
                    buffer.limit(pcmData.length);
                }
                final long ptsUs = pts;


                if (lastInputPts == 0) {
                    lastInputPts = ptsUs;
                }


                // The caller's pts is multiplied by 1000 here, and the output time is divided by
                // 1000 before it reaches the listener, so the listener gets the caller's unit
                // back.
                codec.queueInputBuffer(index, 0, pcmData.length, ptsUs * 1000
                    , endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            }

            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
            while (outputBufferIndex >= 0) { //每次取出都取
                // Codec-config buffers are released without being passed on, since each frame's
                // ADTS header carries the settings a decoder needs.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                    outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
                    continue;
                }
                int outBitsSize = bufferInfo.size;
                int outPacketSize = outBitsSize + 7; // 7 is ADTS size
                int offset = bufferInfo.offset;
                if (outBitsSize == 0) {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                    break;
                }
                ByteBuffer outBuf = outputBuffer(outputBufferIndex);

                outBuf.position();
                outBuf.limit(offset + outBitsSize);

                byte[] data = new byte[outPacketSize];  //添加ADTS 头
                fillAdtsHeader(data, channelCount, sampleRate, outPacketSize);
                outBuf.get(data, 7, outBitsSize);  //将编码得到的AAC数据 取出到byte[]中 偏移量offset=7 你懂得
                outBuf.position(offset);

                outBuf.clear();

                if (baseTimeUs == 0 && bufferInfo.presentationTimeUs != 0) {
                    baseTimeUs = bufferInfo.presentationTimeUs;
                }
                // Gap since the previous output, in the listener's unit. On the first frame
                // lastPtsUs is 0, so the gap equals the whole presentation time.
                long diff = (bufferInfo.presentationTimeUs - lastPtsUs) / 1000;
                lastPtsUs = bufferInfo.presentationTimeUs;
                // Only logged. lastInputPts is then set back to 0, so the next input reloads it.
                long frameTimeDiff = pts - lastInputPts;
                lastInputPts = 0;
                if (listener != null) {

                    long resultPts = pts;
                    // Example: with delayFrames 2 and a gap of 128, the delay is 256, so pts 1000
                    // becomes 744. A pts of 200 stays 200, because the result would not be
                    // positive.
                    if (delayFrames > 0) {
                        if (diff == 0) {
                            diff = 128;
                        }
                        long delay = delayFrames * diff;
                        if (pts > delay) {
                            resultPts = pts - delay;
                        }
                    }
                    if (AppLogger.F_TS_LOG) {
                        AppLogger.logf("pts_s=%d diff=%d, inputPts=%d frameTimeDiff=%d resultPts=%d",
                            (bufferInfo.presentationTimeUs - baseTimeUs) / 1000, diff, pts,
                            frameTimeDiff,
                            resultPts);
                    }
                    listener.onFrame(data, (bufferInfo.presentationTimeUs - baseTimeUs) / 1000
                        , resultPts);
                }
                codec.releaseOutputBuffer(outputBufferIndex, false);
                // 继续获取下一次编码后的输出数据
                outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);

                // Checks the flags of the buffer just dequeued, before it is processed, so the
                // loop stops on end-of-stream.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    endOfStream = true;
                    break;
                }
            }
        } catch (Exception e) {
            AppLogger.d("aac err " + e);
        }
    }

    public final ByteBuffer outputBuffer(int bufferIndex) {
        return codec.getOutputBuffer(bufferIndex); //api 21
    }

    /**
     * The same bit layout as writeAdtsHeader, but it takes the sample index from the cached
     * sampleRateIndex field.
     */
    public final void fillAdtsHeader(byte[] array, int chanCfg, int srate, int frameLen) {
        int sampleIdx = sampleRateIndex;

        int p_b2 = 0;

        p_b2 += ((MediaCodecInfo.CodecProfileLevel.AACObjectLC - 1) << 6);
        p_b2 += (sampleIdx << 2);

        p_b2 += (chanCfg >> 2);

        int p_b3 = ((chanCfg & 3) << 6) + (frameLen >> 11);
        int p_b4 = ((frameLen & 0x7ff) >> 3);
        int p_b5 = ((frameLen & 7) << 5) + 0x1F;
        int p_b6 = 0xFC;

        array[0] = (byte) 0xFF;
        array[1] = (byte) 0xF9;
        array[2] = (byte) p_b2;
        array[3] = (byte) p_b3;
        array[4] = (byte) p_b4;
        array[5] = (byte) p_b5;
        array[6] = (byte) p_b6;
    }

    /**
     * Keeps a reference to the caller's array, not a copy, until the worker runs it.
     */
    public class EncodeTask implements Runnable {
        public final byte[] pcm;
        public final long ptsUs;

        public EncodeTask(byte[] pcmData, long ptsUs) {
            this.pcm = pcmData;
            this.ptsUs = ptsUs;
        }

        @Override
        public void run() {
            encodeFrame(pcm, ptsUs);
        }
    }

    public interface FrameListener {
        /**
         * data is a complete ADTS frame. pts is the codec time relative to the first output, and
         * resultPts is the caller's pts after the delayFrames correction.
         */
        void onFrame(byte[] data, long pts, long resultPts);
    }
}
