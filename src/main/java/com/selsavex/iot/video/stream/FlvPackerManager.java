/*
 * Packs encoded audio and video into FLV packets and hands them to a listener, with the packet
 * writes run on a task queue. Ready-encoded frames enter through onAudioFrame and onVideoFrame.
 * JPEG frames are turned into H.264 by KIoTMedia, raw images go to a lazily built H264Encoder, and
 * PCM goes to a lazily built AacEncoder; each path ends in a task that calls writeFlvPacket on the
 * current FLVPacker. The packer calls back into onFLV, which counts tags and forwards them,
 * together with any cached header, to the listener. startFlvPacker must run first, because without
 * a queue the frame tasks are never posted; release() tears everything down again.
 */
package com.selsavex.iot.video.stream;

import android.graphics.BitmapFactory;

import com.selsavex.iot.ffmpeg.KIoTMedia;
import com.tencent.iot.thirdparty.flv.FLVListener;
import com.tencent.iot.thirdparty.flv.FLVPacker;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ByteConverter;
import unnamed.ByteUtils;
import unnamed.FrameChecker;
import unnamed.AppLogger;
import unnamed.TaskQueue;
import unnamed.ThreadUtils2;

public class FlvPackerManager implements FLVListener {

    public volatile static FlvPackerManager instance;

    /**
     * Double-checked locking on the volatile field: the second null check inside the lock stops
     * two threads that both saw null from each building a manager.
     */
    public static FlvPackerManager getInstance() {
        if (instance == null) {
            synchronized (FlvPackerManager.class) {
                if (instance == null) {
                    instance = new FlvPackerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Built on the first decodable frame passed to onRawFrame; h264Initialized records whether the
     * native JH264 state exists, so initH264 runs it once and release() undoes it.
     */
    public volatile H264Encoder h264Encoder;
    public volatile boolean h264Initialized;
    public AacEncoder aacEncoder;

    /**
     * The queue on which frame callbacks post their writeFlvPacket calls. startFlvPacker replaces
     * it and release() quits it; while it is null, frames are dropped at the post step.
     */
    public TaskQueue executor;

    /**
     * Holds the packer until startFlvPacker replaces it or release() clears it; while it is clear,
     * writeFlvPacket drops every packet until startFlvPacker makes a new one.
     */
    public AtomicReference<FLVPacker> packerRef;
    public PacketListener listener;

    /**
     * Counts of video and audio tags seen by onFLV. They are reset when a header is cached and in
     * release().
     */
    public long videoCount;
    public long audioCount;

    /**
     * FLV header that arrived while no listener was set, kept for delivery ahead of the next
     * forwarded packet.
     */
    public byte[] flvHeader;

    public void initH264(int width, int height, int frameRate) {
        if (h264Initialized) {
            return;
        }
        AppLogger.info("init JH264");
        KIoTMedia.initJH264(width, height, frameRate, null);
        h264Initialized = true;
    }

    /**
     * Builds the AAC encoder only if none exists. Its output frames are posted to whatever queue
     * the field holds at callback time, so frames produced after release() are dropped. If
     * construction or start throws, the field is reset to null so the next encodeAudio call tries
     * again.
     */
    public void initAacEncoder(final int sampleRate, final int channelCount, final int frameSize, final int bitRate) {
        if (aacEncoder == null) {
            try {
                aacEncoder = new AacEncoder(sampleRate, channelCount, frameSize, bitRate, new AacEncoder.FrameListener() {
                    @Override
                    public void onFrame(final byte[] bytes, final long presentationTime, final long pts) {
                        // The field is read once into a local, so the null check and the post act
                        // on the same queue even if another thread replaces the field in between.
                        TaskQueue executor1 = executor;
                        if (null != executor1) {
                            executor1.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (AppLogger.A_P_LOG) {
                                        AppLogger.infoFormat("audio pts=%d, presentationTime=%d", pts, presentationTime);
                                    }
                                    if (bytes != null && bytes.length > 0) {
                                        writeFlvPacket(bytes, TYPE_AUDIO, pts);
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

    public void setListener(PacketListener listener) {
        this.listener = listener;
    }

    /**
     * Releases any old packer and builds a new one for the given video and audio flags, then swaps
     * in a fresh queue. Frame callbacks need this before any packet can reach the listener.
     */
    public void startFlvPacker(boolean video, boolean audio) {
        AppLogger.infoFormat("new FLVPacker %b, %b, %s", video, audio, Thread.currentThread().getName());
        if (null != packerRef) {
            final FLVPacker packer = packerRef.get();
            if (packer != null) {
                packer.release();
                // The 20 ms pause is taken only when an old packer was still held.
                ThreadUtils2.sleep(20L);
            }
            packerRef.set(null);
        }
        // A new AtomicReference object is assigned here rather than set on the existing one.
        packerRef = new AtomicReference<FLVPacker>(new FLVPacker(this, video, audio));
        if (executor != null) {
            executor.quit();
            executor = null;
        }
        executor = new TaskQueue("k-fp");
    }

    /**
     * typeAudio carries TYPE_AUDIO (0) or TYPE_VIDEO (1); null bytes are dropped before reaching
     * encodeFlv.
     */
    public void writeFlvPacket(byte[] bytes, int typeAudio, long pts) {
        if (null != packerRef) {
            // The log line is written even when the packer has been cleared and the packet is
            // then dropped.
            if (AppLogger.A_P_LOG) {
                AppLogger.infoFormat("type=%d pts=%d", typeAudio, pts);
            }
            FLVPacker packer = packerRef.get();
            if (null != packer) {
                if (bytes != null) {
                    packer.encodeFlv(bytes, typeAudio, pts);
                }
            }
        }
    }

    /**
     * Takes audio that is already encoded; null or empty arrays are dropped inside the posted
     * task.
     */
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
                        writeFlvPacket(bytes, TYPE_AUDIO, pts);
                    }
                }
            });
        }
    }

    /**
     * Encoders are released first, then the queue, then the packer; listener, cached header and
     * counts are cleared. The native JH264 state is freed only if initH264 set the flag.
     */
    public void release() {
        if (h264Encoder != null) {
            h264Encoder.release();
            h264Encoder = null;
        }
        if (aacEncoder != null) {
            aacEncoder.release();
            aacEncoder = null;
        }

        if (executor != null) {
            executor.quit();
            executor = null;
        }

        if (packerRef != null) {
            FLVPacker packer = packerRef.get();
            if (packer != null) {
                packer.release();
            }
            packerRef.set(null);
        }
        listener = null;
        flvHeader = null;

        videoCount = 0;
        audioCount = 0;
        AppLogger.info("release FLVPacker " + Thread.currentThread().getName());

        if (h264Initialized) {
            h264Initialized = false;
            AppLogger.info("release JH264");
            KIoTMedia.releaseJH264();
        }
    }

    /**
     * Used lazily to build the AAC encoder. release() leaves these values set, so the next
     * encodeAudio call after a release builds a new encoder from the same values.
     */
    public int sampleRate, channelCount, frameSize, bitRate;

    public void setAudioParams(int sampleRate, int channelCount, int frameSize, int bitRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.frameSize = frameSize;
        this.bitRate = bitRate;
    }

    /**
     * PCM is passed through ByteConverter.convert before encoding. Until setAudioParams gives a
     * positive sample rate and channel count, no encoder exists and the data is dropped.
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

    /**
     * Same lazy encoder setup as encodeAudioConverted, but the PCM goes to the encoder unchanged.
     */
    public void encodeAudio(byte[] pcmData, long pts) {
        if (sampleRate > 0 && channelCount > 0 && aacEncoder == null) {
            initAacEncoder(sampleRate, channelCount, frameSize, bitRate);
        }
        if (aacEncoder != null) {
            aacEncoder.onPcmData(pcmData, pts);
        }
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
                        writeFlvPacket(bytes, TYPE_VIDEO, pts);
                    }
                }
            });
        }
    }

    /**
     * initH264 runs on the calling thread before the task is posted, so the native state exists
     * before jpeg2h264 runs on the queue. A null conversion result is dropped.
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
                            writeFlvPacket(data, TYPE_VIDEO, pts);
                        }
                    }
                }
            });
        }
    }

    /**
     * The first frame must be non-null and have bounds that BitmapFactory can read, because only
     * its dimensions are decoded (inJustDecodeBounds) to size the encoder.
     */
    public void onRawFrame(final byte[] bytes, final long pts) {
        if (h264Encoder == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // For example, 1280x720 gives 1280 * 720 * 5 = 4,608,000. If a dimension or the
            // product is not positive, no encoder is made, this frame is dropped, and the next
            // frame tries again.
            int bitRate = width * height * 5;
            AppLogger.info("new H26x, " + bitRate);
            if (width > 0 && height > 0 && bitRate > 0) {
                h264Encoder = new H264Encoder(width, height, bitRate, 15, 15, new H264Encoder.FrameCallback() {
                    @Override
                    public void onFrame(int type, byte[] h264, long dts, long pts) {
                        // Encoded output goes through getInstance() rather than this object, so it
                        // is posted on the singleton's queue.
                        FlvPackerManager.getInstance().onVideoFrame(h264, pts);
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
     * Called by the FLVPacker for each output chunk. The counts include the current chunk before
     * it is forwarded. Trace: a header arrives with no listener, so it is cached and the counts
     * are zeroed; a listener is then set; the first video tag makes videoCount 1, and the listener
     * gets the header with (true, 1, 0) and then the tag with (false, 1, 0). A header that arrives
     * while a listener is set is forwarded as an ordinary packet and is not cached.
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
                // The cached header is delivered once, then dropped
                if (flvHeader != null) {
                    listener.onPacket(flvHeader, true, videoCount, audioCount);
                    flvHeader = null;
                }
                // Without a listener, every chunk other than a header is counted but not
                // delivered.
                listener.onPacket(bytes, false, videoCount, audioCount);
            } else if (FrameChecker.isFlvHeader(bytes)) {
                // No listener yet: keep the header and restart counting
                flvHeader = bytes;
                videoCount = 0;
                audioCount = 0;
                AppLogger.info("flvHeader " + ByteUtils.bytesToString(bytes));
            }
        }
    }

    /**
     * header is true only for the cached FLV header that onFLV delivers ahead of a packet.
     */
    public interface PacketListener {
        void onPacket(byte[] bytes, boolean header, long videoCount, long audioCount);
    }

    /**
     * Type codes passed through writeFlvPacket to encodeFlv.
     */
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;
}
