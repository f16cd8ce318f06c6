/*
 * Turns raw audio and video frames into FLV output and hands it to a PacketListener. Frames come
 * in through queueAudio, queueVideo, queueJpegVideo or the AAC encoder that startAudio creates,
 * and each is posted to the work queue so writeFrame runs there. The FLVPacker then calls back
 * onFLV with each packed chunk. initPacker must run first because it creates both the packer and
 * the work queue, and frames queued before then are dropped. getInstance provides a shared
 * instance, and release tears everything down so initPacker can start again.
 */
package unnamed;

import com.selsavex.iot.ffmpeg.KIoTMedia;
import com.tencent.iot.thirdparty.flv.FLVListener;
import com.tencent.iot.thirdparty.flv.FLVPacker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class FlvStreamer implements FLVListener {
    public volatile UnsupportedStub stub;

    /**
     * Puts the 11-byte tag header and one more byte into a 19-byte buffer. array() returns the
     * whole backing array, so any bytes not written stay zero.
     */
    public static byte[] createFlvHeader() {
        ByteBuffer sh = ByteBuffer.allocate(19);
        // 11-byte tag header: tag type 8, data size 4
        byte[] tagHeader = new byte[11];
        tagHeader[0] = 8;
        tagHeader[3] = 4;
        sh.put(tagHeader);
        sh.put((byte) -81);
        sh.put(new byte[]{});
        sh.put(new byte[]{});
        return sh.array();
    }

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile FlvStreamer instance;
    public AtomicReference<FLVPacker> packerRef;
    public AacEncoder aacProcessor;
    public LooperThread workQueue;
    public PacketListener listener;

    public static LooperThread getWorkQueue(FlvStreamer flvStreamer) {
        return flvStreamer.workQueue;
    }

    public interface PacketListener {

        /**
         * isHeader is true only when onFLV replays a stored FLV header. vc and ac are the running
         * video and audio tag counts.
         */
        void onFlvPacket(byte[] pkt, boolean isHeader, long vc, long ac);
    }

    public byte[] flvHeader;
    /**
     * Set by initH264 so that release calls releaseJH264 only after initJH264 has run.
     */
    public boolean jhInitialized;
    public long videoTagCount, audioTagCount;

    public void initH264(int width, int height, int rate) {
        KIoTMedia.initJH264(width, height, rate, null);
        jhInitialized = true;
    }

    public void startAudio(int samplingRate, int numberOfChannels, int aacProfile, int bufferCount) {
        try {
            // Encoded output goes through the work queue, like the queue methods. If workQueue is
            // null when a frame arrives, that frame is dropped.
            aacProcessor = new AacEncoder(samplingRate, numberOfChannels, aacProfile, bufferCount, new AacEncoder.EncodedFrameListener() {
                @Override
                public void onEncodedFrame(byte[] frame, long presentationTime, long pts) {
                    if (workQueue != null) {
                        workQueue.post3(new Runnable() {
                            @Override
                            public void run() {
                                if (DebugLog.enabled)
                                    DebugLog.debug("audio pts=%d, presentationTime=%d", pts, presentationTime);
                                if (frame != null && frame.length > 0) {
                                    writeFrame(frame, 0, pts);
                                }
                            }
                        });
                    }
                }
            });
            aacProcessor.start();
        } catch (Exception e) {
            DebugLog.error("aacProcessor " + e);
        }
    }

    public void setPacketListener(PacketListener listener) {
        this.listener = listener;
    }

    public void initPacker(boolean hasAudio, boolean hasVideo) {
        DebugLog.debug("new FLVPacker %b, %b, %s", hasAudio, hasVideo, Thread.currentThread().getName());
        // Any earlier packer is released and cleared, with a short ThreadUtil.sleep(20L) pause,
        // before it is replaced.
        if (this.packerRef != null) {
            FLVPacker p = packerRef.get();
            if (p != null) {
                p.release();
                ThreadUtil.sleep(20L);
            }
            packerRef.set(null);
        }
        // The new packer gets this object as its listener, so its output arrives in onFLV.
        packerRef = new AtomicReference<>(new FLVPacker(this, hasAudio, hasVideo));
        // The old queue is quit and a new LooperThread takes over, so tasks posted from now on run
        // on the new thread.
        if (this.workQueue != null) {
            this.workQueue.quitLooper();
        }
        this.workQueue = new LooperThread("");
    }


    /**
     * Callers pass type 0 for audio and 1 for video. The call does nothing before initPacker,
     * after release clears the packer, or when data is null.
     */
    public void writeFrame(byte[] data, int type, long ts) {
        if (packerRef == null) {
            return;
        }

        if (DebugLog.enabled) {
            DebugLog.debug("", type, ts);
        }

        FLVPacker p = this.packerRef.get();
        if (p != null && data != null) {
            p.encodeFlv(data, type, ts);
        }
    }


    public void queueAudio(final byte[] data, final long pts) {
        if (workQueue != null) {
            workQueue.post3(new Runnable() {
                @Override
                public void run() {
                    if (data != null && data.length > 0) {
                        if (DebugLog.enabled)
                            DebugLog.debug("audio pts=%d", pts);
                        writeFrame(data, 0, pts);
                    }
                }
            });
        }
    }

    static public FlvStreamer getInstance() {
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (FlvStreamer.class) {
                if (instance == null) {
                    instance = new FlvStreamer();
                }
            }
        }
        return instance;
    }


    /**
     * Raw audio goes to the encoder, and its encoded frames come back through the listener set up
     * in startAudio.
     */
    public void feedAudio(final byte[] data, final long pts) {
        if (aacProcessor != null) {
            aacProcessor.queueFrame(data, pts);
        }
    }


    public void release() {
        // When a stub is set, release hands off to it and skips all of the teardown below.
        if (stub != null) {
            stub.unsupported();
            return;
        }
        if (aacProcessor != null) {
            aacProcessor.release();
            aacProcessor = null;
        }
        if (workQueue != null) {
            workQueue.quitLooper();
            workQueue = null;
        }
        if (packerRef != null) {
            FLVPacker p = packerRef.get();
            if (p != null) p.release();
            packerRef.set(null);
        }

        // Clearing the stored header and both counts lets the next packer start from zero.
        listener = null;
        flvHeader = null;
        videoTagCount = 0;
        audioTagCount = 0;
        DebugLog.info("release FLVPacker " + Thread.currentThread().getName());
        if (jhInitialized) {
            KIoTMedia.releaseJH264();
            jhInitialized = false;
        }
    }


    public void queueVideo(final byte[] data, final long pts) {
        if (workQueue != null) {
            workQueue.post3(new Runnable() {
                @Override
                public void run() {
                    if (data != null && data.length > 0) {
                        if (DebugLog.enabled) {
                            DebugLog.debug("video pts=%d", pts);
                        }
                        writeFrame(data, 1, pts);
                    }
                }
            });
        }
    }


    public void queueJpegVideo(final byte[] jpegData, final long pts) {
        if (workQueue != null) {
            workQueue.post3(new Runnable() {
                @Override
                public void run() {
                    if (jpegData != null && jpegData.length > 0) {
                        // The JPEG is converted to H.264 on the work thread, and a null result
                        // drops the frame.
                        byte[] h264Data = KIoTMedia.jpeg2h264(jpegData,
                                jpegData.length);
                        if (DebugLog.enabled) {
                            DebugLog.debug("video pts=%d", pts);
                        }
                        if (h264Data != null) {
                            writeFrame(h264Data, 1, pts);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onFLV(byte[] data) {
        if (data == null || data.length == 0) return;
        // In the FLV format, tag type 9 is video and tag type 8 is audio.
        if (FileTypeDetector.isHeaderType9(data)) {
            videoTagCount++;
        } else if (FileTypeDetector.isHeaderType8(data)) {
            audioTagCount++;
        }

        if (listener != null) {
            // A header stored before a listener was set is delivered once with isHeader true, then
            // cleared, ahead of the current chunk.
            if (flvHeader != null) {
                listener.onFlvPacket(flvHeader, true, videoTagCount, audioTagCount);
                flvHeader = null;
            }
            listener.onFlvPacket(data, false, videoTagCount, audioTagCount);
        } else if (FileTypeDetector.isFlv(data)) {
            flvHeader = data;
            videoTagCount = audioTagCount = 0;
            DebugLog.info("flvHeader " + ByteUtils.bytesToHex(data));
        }
    }
}
