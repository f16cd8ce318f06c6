/*
 * Wraps an Android MediaCodec H.264 encoder that turns YUV frames, or JPEG frames converted to
 * YUV, into encoded frames for a FrameCallback. initCodec must run first: it finds an AVC encoder,
 * configures it from the constructor's size, bitrate, frame rate and key-frame interval, starts it
 * and creates the TaskQueue. pushFrame then posts each frame to that queue as an EncodeTask, which
 * calls encodeAndDrain to queue one input buffer and pass each ready output buffer to the callback
 * with a running frameIndex. The codec, frameIndex and dumper are shared by the caller and the
 * queue, and release tears them down.
 */
package com.selsavex.iot.video.stream;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.selsavex.iot.ffmpeg.KIoTMedia;

import java.nio.ByteBuffer;

import unnamed.FrameChecker;
import unnamed.H264Recorder;
import unnamed.AppLogger;
import unnamed.TaskQueue;

public class H264Encoder {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_ENCODE = 1;

    /**
     * Created only when AppLogger.SAVE_AV_DATA is set; it gets a copy of every frame handed to the
     * callback.
     */
    public H264Recorder dumper;

    public int width;
    public int height;
    public int bitrate;
    public int frameRate;
    public int iFrameInterval;
    public FrameCallback callback;

    /**
     * Counts the frames handed to the callback since the last initCodec; it does not advance while
     * callback is null.
     */
    public long frameIndex = 0;

    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;

    public boolean stopped, released;
    public long lastInputTime, lastOutputTime, lastPts;

    public H264Encoder(
            int width,
            int height,
            int bitrate,
            int frameRate,
            int iFrameInterval,
            FrameCallback callback
    ) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.callback = callback;
    }

    /**
     * Picks the highest format constant between YUV420Planar and YUV420PackedSemiPlanar that the
     * encoder lists for AVC, or returns 0 if none falls in that range. For example, a list of 19,
     * 21 and 2135033992 (flexible) yields 21, because the flexible value lies above the range. The
     * switch only logs the four named formats.
     */
    public static int selectColorFormat(MediaCodecInfo mediaCodecInfo) {
        MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
        int colorFormat = 0;

        for (int i = 0; i < capabilities.colorFormats.length; i++) {
            if (capabilities.colorFormats[i] >= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    && capabilities.colorFormats[i] <= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar) {
                if (capabilities.colorFormats[i] >= colorFormat) {
                    colorFormat = capabilities.colorFormats[i];
                }
            }
        }

        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                AppLogger.info("selected yuv420psp");
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                AppLogger.info("selected yuv420p");
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                AppLogger.info("selected yuv420pp");
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                AppLogger.info("selected yuv420sp");
                break;
        }
        return colorFormat;
    }

    /**
     * Returns the first encoder in MediaCodecList order whose supported types match mime, ignoring
     * case, or null if no encoder matches.
     */
    public static MediaCodecInfo findEncoder(String mime) {
        MediaCodecInfo ret = null;
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo encoder = MediaCodecList.getCodecInfoAt(i);
            if (!encoder.isEncoder()) {
                continue;
            }
            for (String type : encoder.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    ret = encoder;
                    break;
                }
            }
            if (ret != null) {
                break;
            }
        }
        return ret;
    }

    public final ByteBuffer getOutputBuffer(int outputIndex) {
        return codec.getOutputBuffer(outputIndex);
    }

    /**
     * Stops and frees the queue, the codec, the native YUV state and the dump file, in that order.
     * An exception is logged instead of thrown, and the steps after it are skipped. initCodec can
     * build a new codec and queue afterwards.
     */
    public void release() {
        released = true;

        stopped = true;
        lastInputTime = 0;
        lastOutputTime = 0;
        lastPts = 0;

        try {
            if (encodeThread != null) {
                encodeThread.clear();
                encodeThread.close();
                // With the queue set to null, pushFrame drops frames until initCodec runs again.
                encodeThread = null;
            }
            if (codec != null) {
                try {
                    // stop has its own try so that a codec that fails to stop is still released.
                    codec.stop();
                } catch (Exception e) {
                    AppLogger.d("stop codec err " + e);
                }
                codec.release();
                codec = null;
            }

            KIoTMedia.releaseJYUV();
            if (dumper != null) {
                dumper.close();
                dumper = null;
            }

        } catch (Exception e) {
            AppLogger.d("release codec err " + e);
        }
    }

    public TaskQueue encodeThread;

    /**
     * A type of FLAG_ENCODE makes JPEG data be converted to YUV first, while FLAG_NONE passes the
     * bytes on unchanged. Null or empty frames are dropped, and so are frames pushed while no
     * queue exists.
     */
    public void pushFrame(int type, byte[] frame, long pts) {
        if (frame == null || frame.length == 0) {
            return;
        }

        if (encodeThread != null) {
            encodeThread.post(new EncodeTask(frame, pts, type));
        }
    }

    /**
     * Carries one frame to the queue. It keeps the caller's array by reference, so the caller must
     * not refill that array until the task has run.
     */
    public class EncodeTask implements Runnable {

        public final byte[] data;
        public final long timestamp;
        public final int frameType;

        public EncodeTask(byte[] data, long timestamp, int frameType) {
            this.data = data;
            this.timestamp = timestamp;
            this.frameType = frameType;
        }

        @Override
        public void run() {
            byte[] in = data;

            // JPEG frames are converted to YUV before encoding
            if (frameType == FLAG_ENCODE && FrameChecker.isJpeg(data)) {
                in = KIoTMedia.jpeg2yuv(data);
            }

            encodeAndDrain(in, timestamp);
        }
    }

    /**
     * Sets KEY_COLOR_FORMAT to the highest supported format between YUV420Planar and
     * YUV420SemiPlanar, or to 0 when the codec lists none in that range.
     */
    public void setColorFormat(MediaFormat format, MediaCodecInfo mediaCodecInfo) {
        int colorFormat = 0;
        MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType(format.getString(MediaFormat.KEY_MIME));
        for (int i = 0; i < capabilities.colorFormats.length; ++i) {
            // 仅支持 yuv420
            if (capabilities.colorFormats[i] >= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    && capabilities.colorFormats[i] <= MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                if (capabilities.colorFormats[i] > colorFormat) {
                    colorFormat = capabilities.colorFormats[i];
                }
            }
        }
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
    }

    /**
     * Feeds one frame through the buffer arrays, then drains the output. The input wait has no
     * limit, the first output wait is 1000 microseconds, and later waits are zero. Only output
     * whose flags equal BUFFER_FLAG_KEY_FRAME exactly is merged with the codec data. Unlike
     * encodeAndDrain, the codec here is given the caller's pts.
     */
    public void encodeFrame(byte[] yuv, long pts) {
        if (codec == null || yuv == null || yuv.length == 0) {
            return;
        }
        try {
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            int inputBufferId = codec.dequeueInputBuffer(-1);
            if (inputBufferId >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferId];
                inputBuffer.clear();
                inputBuffer.put(yuv);
                codec.queueInputBuffer(inputBufferId, 0, yuv.length, pts, 0);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int outputBufferId = codec.dequeueOutputBuffer(info, 1000);
            while (outputBufferId >= 0) {
                ByteBuffer buffer = outputBuffers[outputBufferId];
                buffer.position(info.offset);
                buffer.limit(info.offset + info.size);
                byte[] outData = new byte[buffer.remaining()];
                buffer.get(outData, 0, outData.length);
                if (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                    // Key frames are sent with SPS (csd-0) and PPS (csd-1) in front
                    ByteBuffer sps = codec.getOutputFormat().getByteBuffer("csd-0");
                    byte[] spsData = new byte[sps.remaining()];
                    sps.get(spsData, 0, spsData.length);
                    ByteBuffer pps = codec.getOutputFormat().getByteBuffer("csd-1");
                    byte[] ppsData = new byte[pps.remaining()];
                    pps.get(ppsData, 0, ppsData.length);
                    int spsLength = spsData.length;
                    int ppsLength = ppsData.length;
                    // Example: a 14-byte SPS, an 8-byte PPS and a 5000-byte frame give a 5022-byte
                    // array, with the frame starting at offset 22.
                    byte[] mSpsPpsData = new byte[spsLength + ppsLength + outData.length];
                    System.arraycopy(spsData, 0, mSpsPpsData, 0, spsLength);
                    System.arraycopy(ppsData, 0, mSpsPpsData, spsLength, ppsLength);
                    System.arraycopy(outData, 0, mSpsPpsData, spsLength + ppsLength, outData.length);
                    if (callback != null) {
                        callback.onFrame(info.flags, mSpsPpsData, frameIndex, pts);
                        frameIndex++;
                        if (AppLogger.SAVE_AV_DATA && dumper != null) {
                            dumper.write(mSpsPpsData);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onFrame(info.flags, outData, frameIndex, pts);
                        frameIndex++;
                        if (AppLogger.SAVE_AV_DATA && dumper != null) {
                            dumper.write(outData);
                        }
                    }
                }
                codec.releaseOutputBuffer(outputBufferId, false);
                // A timeout of 0 collects output that is already finished without waiting for
                // more.
                outputBufferId = codec.dequeueOutputBuffer(info, 0);
            }
        } catch (Throwable throwable) {
            AppLogger.d("encodec err " + throwable);
        }
    }

    /**
     * Returns 0 on success and -1 on any exception. The codec is created only when none exists, so
     * a repeated call reuses it with its old settings. The queue is recreated only when it is
     * missing or closed, and frameIndex restarts at 0 on every call.
     */
    public int initCodec() {
        try {
            if (codec == null) {
                AppLogger.printf("Codec size=%d*%d, fps=%d, gop=%d, rate=%d",
                        width, height, frameRate, iFrameInterval, bitrate
                );

                MediaCodecInfo mediaCodecInfo = findEncoder("video/avc");
                // If no AVC encoder exists, findEncoder returns null, this call throws, and
                // initCodec returns -1.
                AppLogger.d("mediaCodecInfo=" + mediaCodecInfo.getName());
                codec = MediaCodec.createByCodecName(mediaCodecInfo.getName());

                AppLogger.d("MediaCodec= " + codec);
                MediaFormat mMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);

                mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

                mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                mMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
                mMediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
                try {
                    codec.configure(mMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } catch (Exception e) {
                    // A failed configure releases the codec and sets it to null, so the next
                    // initCodec starts over; the rethrow goes to the outer catch.
                    codec.release();
                    codec = null;
                    throw e;
                }
                AppLogger.d("configure " + codec );
                bufferInfo = new MediaCodec.BufferInfo();
            }

            if (encodeThread == null || encodeThread.isClosed()) {
                encodeThread = new TaskQueue("k-h26x");
            }

            frameIndex = 0;
            codec.start();
            stopped = false;
            if (AppLogger.SAVE_AV_DATA) {
                dumper = new H264Recorder();
                // The file name carries the current epoch time in seconds.
                dumper.open(AppLogger.SAVE_AV_DATA_PATH, "encodeVideo" + (System.currentTimeMillis() / 1000) + ".h264");
            }
            return 0;

        } catch (Exception e) {
            AppLogger.d("init MediaCodec error: " + e);
            return -1;
        }
    }

    /**
     * The callback gets the caller's pts, but the codec is given the wall-clock time in
     * microseconds at queue time. The input wait is unbounded.
     */
    public void encodeAndDrain(byte[] buffer, long pts) {
        MediaCodec localCodec = codec;
        if (localCodec == null || buffer == null || buffer.length == 0) {
            return;
        }

        try {
            // 输入有效帧
            int inputBufferId = localCodec.dequeueInputBuffer(-1);
            if (inputBufferId >= 0) {
                ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferId);

                inputBuffer.clear();
                inputBuffer.put(buffer);

                final long pts2 = System.currentTimeMillis() * 1000;
                codec.queueInputBuffer(inputBufferId, 0, buffer.length, pts2, 0);
            }

            MediaCodec.BufferInfo localInfo = new MediaCodec.BufferInfo();
            // 输出有效帧
            while (true) {
                // Each dequeue waits up to 1000 microseconds. Any negative result ends the loop,
                // including the format-change and try-again codes, so output that is not ready in
                // time is delivered by a later call.
                int outputBufferId = codec.dequeueOutputBuffer(localInfo, 1000);
                if (outputBufferId >= 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputBufferId);
                    byte[] data = new byte[outputBuffer.remaining()];
                    outputBuffer.get(data, 0, data.length);
                    if (callback != null) {
                        // Key frames are passed without SPS and PPS in front of them; flags lets
                        // the receiver tell them apart.
                        callback.onFrame(localInfo.flags, data, frameIndex, pts);
                        frameIndex++;
                        if (AppLogger.SAVE_AV_DATA && dumper != null) {
                            dumper.write(data);
                        }
                    }

                    codec.releaseOutputBuffer(outputBufferId, false);

                } else {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.d("encodec err " + e);
        }
    }

    /**
     * flag carries the MediaCodec buffer flags, frameIndex the running count, and pts the
     * timestamp the caller supplied.
     */
    public interface FrameCallback {

        void onFrame(
                int flag,
                byte[] data,
                long frameIndex,
                long pts
        );
    }
}
