/*
 * Packs encoded audio and video into FLV through a KIoTMediaServer and passes the output to a
 * StreamListener2. Each instance owns its server, its queue, its encoders and its tag counts.
 * Frames from onAudioFrame, onVideoFrame, onIdrFrame and onJpegFrame, and from the encoders fed by
 * onRawFrame and encodeAudio, are posted to the queue as writeFlvPacket calls. The server calls
 * onFLV, which counts tags and forwards them to the listener, delivering the cached header once
 * per header through the headerSent flag. startFlv must run before frames can be posted; release()
 * zeroes the audio parameters as well, so setAudioParams must be called again before audio can be
 * encoded.
 */
package com.selsavex.iot.video.stream;

import android.graphics.BitmapFactory;

import com.selsavex.iot.ffmpeg.KIoTMedia;
import com.selsavex.iot.media.FLVListener;
import com.selsavex.iot.media.KIoTMediaServer;

import unnamed.ByteConverter;
import unnamed.ByteUtils;
import unnamed.FrameChecker;
import unnamed.AppLogger;
import unnamed.TaskQueue;
import unnamed.ThreadUtil;

public class LiveStreamer2 implements FLVListener {

    public volatile H264Encoder h264Encoder;
    public volatile boolean h264Initialized;
    public AacEncoder aacEncoder;

    public TaskQueue executor;

    public KIoTMediaServer mediaServer;
    public StreamListener2 listener;

    public long videoCount;
    public long audioCount;

    public byte[] flvHeader;

    /**
     * Set once the cached header has reached the listener; cleared when a new header is cached and
     * in release().
     */
    public volatile boolean headerSent;

    public long getAudioCount() {
        return audioCount;
    }

    public void initH264(int width, int height, int frameRate) {
        if (h264Initialized) {
            return;
        }
        AppLogger.info("init JH264");
        KIoTMedia.initJH264(width, height, frameRate, null);
        h264Initialized = true;
    }

    /**
     * If the encoder fails to build or start, the field goes back to null and the next encodeAudio
     * call retries. Output frames posted after release() find no queue and are dropped.
     */
    public void initAacEncoder(final int sampleRate, final int channelCount, final int frameSize, final int bitRate) {
        if (aacEncoder == null) {
            try {
                aacEncoder = new AacEncoder(sampleRate, channelCount, frameSize, bitRate, new AacEncoder.FrameListener() {
                    @Override
                    public void onFrame(final byte[] bytes, final long presentationTime, final long pts) {
                        TaskQueue executor1 = executor;
                        if (null != executor1) {
                            executor1.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (AppLogger.A_P_LOG) {
                                        AppLogger.infoFormat("audio pts=%d, presentationTime=%d", pts, presentationTime);
                                    }
                                    if (bytes != null && bytes.length > 0) {
                                        writeFlvPacket(bytes, 0, pts);
                                    }
                                }
                            });
                        }
                    }
                });
                aacEncoder.start();
            } catch (Exception e1) {
                aacEncoder = null;
                AppLogger.error("aacProcessor " + e1);
            }
        }
    }

    public void setListener(StreamListener2 listener) {
        this.listener = listener;
    }

    /**
     * Any existing server is released, with a 20 ms pause, and replaced before the queue is
     * swapped. The queue name carries hashCode(), so each instance's queue is named apart from the
     * others.
     */
    public void startFlv(boolean video, boolean audio) {
        AppLogger.infoFormat("new FLV %b, %b, %s", video, audio, Thread.currentThread().getName());
        if (null != mediaServer) {
            mediaServer.release();
            ThreadUtil.sleep(20L);
        }
        mediaServer = new KIoTMediaServer(this, video, audio);
        if (executor != null) {
            executor.close();
            executor = null;
        }
        executor = new TaskQueue("k-fp-" + hashCode());
    }

    /**
     * Type codes in use are 0 for audio, 1 for video and 2 from onIdrFrame. The log line is
     * written only for non-null bytes.
     */
    public void writeFlvPacket(byte[] bytes, int typeAudio, long pts) {
        if (null != mediaServer) {
            if (bytes != null) {
                if (AppLogger.A_P_LOG) {
                    AppLogger.infoFormat("type=%d pts=%d", typeAudio, pts);
                }
                mediaServer.encodeFlv(bytes, typeAudio, pts);
            }
        }
    }

    public void onAudioFrame(final byte[] bytes, final long pts) {
        TaskQueue executor1 = this.executor;
        if (null != executor1) {
            executor1.post(new Runnable() {
                @Override
                public void run() {
                    if (bytes != null && bytes.length > 0) {
                        if (AppLogger.A_P_LOG) {
                            AppLogger.infoFormat("audio pts=%d", pts);
                        }
                        writeFlvPacket(bytes, 0, pts);
                    }
                }
            });
        }
    }

    public long getVideoCount() {
        return videoCount;
    }

    public int sampleRate, channelCount, frameSize, bitRate;

    public void setAudioParams(int sampleRate, int channelCount, int frameSize, int bitRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.frameSize = frameSize;
        this.bitRate = bitRate;
        AppLogger.infoFormat("AACEncode %d, %d, %d, %d", sampleRate, channelCount, frameSize, bitRate);
    }

    /**
     * Until setAudioParams gives a positive sample rate and channel count, no encoder is built and
     * the PCM is dropped; the PCM goes through ByteConverter.convert first.
     */
    public void encodeAudioConverted(byte[] pcmData, long pts) {
        if (sampleRate > 0 && channelCount > 0 && aacEncoder == null) {
            initAacEncoder(sampleRate, channelCount, frameSize, bitRate);
        }
        if (aacEncoder != null) {
            byte[] aac = ByteConverter.convert(pcmData);
            aacEncoder.onPcmData(aac, pts);
        }
    }

    public void encodeAudio(byte[] pcmData, long pts) {
        if (sampleRate > 0 && channelCount > 0 && aacEncoder == null) {
            initAacEncoder(sampleRate, channelCount, frameSize, bitRate);
        }
        if (aacEncoder != null) {
            aacEncoder.onPcmData(pcmData, pts);
        }
    }

    /**
     * Also requires frameSize > 0, while encodeAudio builds the encoder once the sample rate and
     * channel count alone are positive.
     */
    public boolean isAudioReady() {
        return sampleRate > 0 && channelCount > 0 && frameSize > 0;
    }

    public void onVideoFrame(final byte[] bytes, final long pts) {
        TaskQueue executor1 = this.executor;
        if (null != executor1) {
            executor1.post(new Runnable() {
                @Override
                public void run() {
                    if (bytes != null && bytes.length > 0) {
                        if (AppLogger.A_P_LOG) {
                            AppLogger.infoFormat("video pts=%d", pts);
                        }
                        writeFlvPacket(bytes, 1, pts);
                    }
                }
            });
        }
    }

    /**
     * True if any of the queue, server or listener is missing, so an instance after startFlv but
     * before setListener still reports as released.
     */
    public boolean isReleased() {
        return null == executor || mediaServer == null || listener == null;
    }

    /**
     * The audio parameters are zeroed first, so encodeAudio cannot rebuild an encoder until
     * setAudioParams is called again. The counts are logged before they are reset.
     */
    public void release() {
        sampleRate = 0;
        channelCount = 0;
        frameSize = 0;
        bitRate = 0;
        if (h264Encoder != null) {
            h264Encoder.release();
            h264Encoder = null;
        }
        if (aacEncoder != null) {
            aacEncoder.release();
            aacEncoder = null;
        }

        if (executor != null) {
            executor.close();
            executor = null;
        }

        if (mediaServer != null) {
            mediaServer.release();
            mediaServer = null;
        }

        listener = null;

        flvHeader = null;

        headerSent = false;

        AppLogger.infoFormat("release FLV, a=%d, v=%d, %s, %d", audioCount, videoCount, Thread.currentThread().getName(), hashCode());
        videoCount = 0;
        audioCount = 0;

        if (h264Initialized) {
            h264Initialized = false;
            AppLogger.info("release JH264");
            KIoTMedia.releaseJH264();
        }
    }

    /**
     * Unlike clearing the header after use, the header is kept and headerSent stops repeat
     * deliveries; a later header that arrives with no listener set re-arms delivery. A header that
     * arrives while a listener is set is forwarded with header false and is not cached.
     */
    @Override
    public void onFLV(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            if (FrameChecker.isVideoTag(bytes)) {
                videoCount++;
            } else if (FrameChecker.isAudioTag(bytes)) {
                audioCount++;
            }
            if (listener != null) {
                // The cached header is delivered once before the first packet
                if (flvHeader != null) {
                    if (!headerSent) {
                        listener.onPacket(flvHeader, true, videoCount, audioCount);
                        headerSent = true;
                    }
                }
                listener.onPacket(bytes, false, videoCount, audioCount);
            } else if (FrameChecker.isFlvHeader(bytes)) {
                // No listener yet: keep the header and restart counting
                headerSent = false;
                flvHeader = bytes;
                videoCount = 0;
                audioCount = 0;
                AppLogger.info("flvHeader " + ByteUtils.bytesToHex(bytes));
            }
        }
    }

    /**
     * Writes under type code 2, which keeps these frames apart from the type 1 frames of
     * onVideoFrame.
     */
    public void onIdrFrame(final byte[] bytes, final long pts) {
        TaskQueue executor1 = this.executor;
        if (null != executor1) {
            executor1.post(new Runnable() {
                @Override
                public void run() {
                    if (bytes != null && bytes.length > 0) {

                        if (AppLogger.A_P_LOG) {
                            AppLogger.infoFormat("video pts=%d", pts);
                        }
                        writeFlvPacket(bytes, 2, pts);
                    }
                }
            });
        }
    }

    /**
     * initH264 runs on the caller's thread before posting, so jpeg2h264 finds the native state in
     * place; frames whose conversion returns null are dropped.
     */
    public void onJpegFrame(final byte[] bytes, final long pts) {
        TaskQueue executor1 = this.executor;
        if (null != executor1) {
            initH264(0, 15, 15);
            executor1.post(new Runnable() {
                @Override
                public void run() {
                    if (bytes != null && bytes.length > 0) {
                        byte[] data = KIoTMedia.jpeg2h264(bytes, bytes.length);
                        if (AppLogger.A_P_LOG) {
                            AppLogger.infoFormat("video pts=%d", pts);
                        }
                        if (data != null) {
                            writeFlvPacket(data, 1, pts);
                        }
                    }
                }
            });
        }
    }

    /**
     * The first frame must be non-null and have bounds that BitmapFactory can read; the encoder's
     * output comes back through this instance's onVideoFrame.
     */
    public void onRawFrame(final byte[] bytes, final long pts) {
        if (h264Encoder == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // For example, 640x480 gives 640 * 480 * 5 = 1,536,000. If either dimension or the result
            // is not positive, no encoder is made, this frame is dropped, and the next frame tries again.
            int bitRate = width * height * 5;
            AppLogger.info("new H26x, " + bitRate);
            if (width > 0 && height > 0 && bitRate > 0) {
                h264Encoder = new H264Encoder(width, height, bitRate, 15, 15, new H264Encoder.FrameCallback() {
                    @Override
                    public void onFrame(int type, byte[] h264, long dts, long pts) {
                        onVideoFrame(h264, pts);
                    }
                });
                h264Encoder.initCodec();
                AppLogger.info("h264 start " + bitRate);
            }
        }
        if (h264Encoder != null) {
            h264Encoder.pushFrame(1, bytes, pts);
        }
    }

    /**
     * header is true only for the cached FLV header, which is sent before the packet that follows
     * it.
     */
    public interface StreamListener2 {
        void onPacket(byte[] bytes, boolean header, long videoCount, long audioCount);
    }
}
