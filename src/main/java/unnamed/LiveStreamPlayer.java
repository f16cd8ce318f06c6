/*
 * Plays a live stream by starting PlRtLive on the configured url and passing each frame it
 * delivers to MediaCallback. MediaCallback rebases the frame timestamps and feeds the frames to
 * the FlvStreamer packer, whose packets are written into a LivePlayer handle. Status and start
 * events are posted as Messages to a main-looper Handler, so the ByteSink listener is only called
 * on the main thread. configure must run before connect, and stop tears down talk-back, the
 * packer, PlRtLive and the handle. Talk-back records audio through MediaClient and sends it to
 * PlRtLive only while talkbackActive and connected are both set.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.selsavex.iot.video.utils.SaveMediaTask;
import com.selsavex.video.plrtlive.PlRtLive;

@SuppressWarnings("all")
public class LiveStreamPlayer extends LiveSessionBase {

    /**
     * Set by configure; its context is dereferenced by startStreaming and startTalkback, and it is
     * passed to the talk-back client as parameters.
     */
    public DeviceInfo2 streamInfo;
    public String url;
    public boolean fastMode;
    /**
     * Volatile, so a handle replaced or cleared in connect and stop is seen by the packet callback
     * that writes into it.
     */
    public volatile LivePlayer handle;
    /**
     * 监听的回调
     */
    public ByteSink listener;
    public final Handler mainHandler;
    /**
     * Written by MediaCallback.onStatus and by stop; connect returns early while either this flag
     * or connecting is set.
     */
    public volatile boolean connected;
    public volatile boolean connecting;
    /**
     * audio talk-back
     */
    public MediaClient talkback;
    public volatile boolean talkbackActive;
    /**
     * audio talk-back的volume
     */
    public int talkbackVolume = 0;

    /**
     * Only used when DebugLog.saveEnabled; received audio frames are appended to a .pcm file named
     * after the epoch second of the connect call.
     */
    public SaveMediaTask mediaSaver;
    public Thread saveThread;

    public LiveStreamPlayer(Context context) {
        DebugLog.trace("pl %s, %s", hashCode() + "", Thread.currentThread().getName());
        // Bound to the main looper, so listener callbacks and the deferred stop run on the main
        // thread whichever thread posts the message.
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Posted by onStatus after a status-3 report, so stop runs only after the
                    // status message queued ahead of it has been delivered.
                    case 999999:
                        stop();
                        break;
                    // Codes 2000 to 2002 are passed on unchanged, with the error taken from arg1;
                    // connect posts 2002 with -5, and onStatus posts 2002 with -3.
                    case 2000:
                        DebugLog.trace("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onConnectStatus(msg.what, msg.arg1);
                        }
                        break;
                    case 2001:
                        DebugLog.trace("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onConnectStatus(msg.what, msg.arg1);
                        }
                        break;
                    case 2002:
                        DebugLog.trace("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onConnectStatus(msg.what, msg.arg1);
                        }
                        break;
                    // Returning early with a null listener drops the event without sending it
                    // again.
                    case 1001:
                        DebugLog.trace("start_stream=%d", msg.arg1);
                        if (listener == null) return true;
                        listener.onStart(msg.what, msg.obj);
                        break;
                    case 1003:
                        DebugLog.trace("start_talkback=%d", msg.arg1);
                        if (listener == null) return true;
                        listener.onStart(msg.what, msg.arg1);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void configure(InitParams params) {
        url = params.getString(ConfigKeys.URL);
        fastMode = params.isFastMode();
        streamInfo = params.getStreamInfo();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setVolume(int volumeProgress) {

    }

    @Override
    public void setTalkbackVolume(int volumeProgress) {
        talkbackVolume = volumeProgress;

    }

    @Override
    public void connect() {
        if (isConnected()) {
            DebugLog.error("already has handle=" + handle);
            return;
        }
        if (connecting) {
            DebugLog.error("connecting handle=" + handle);
            return;
        }
        // A missing url is reported to the listener as status 2002 with error -5 instead of being
        // thrown.
        if (TextUtils.isEmpty(url)) {
            Message.obtain(mainHandler, 2002, -5, 0).sendToTarget();
            return;
        }
        DebugLog.info("startService");
        // The old handle and packer are released before new ones are made, so stale packets are
        // not written into the new handle.
        releaseHandle();
        handle = new LivePlayerImpl();
        connecting = true;
        releaseMediaEngine();
        startStreaming();
        // PlRtLive is started last, after the packer and its listener exist, so early frames reach
        // a ready packer.
        PlRtLive.getInstance().start(url, new MediaCallback());
        if (DebugLog.saveEnabled) {
            if (mediaSaver != null) {
                mediaSaver.finish(true);
            }
            mediaSaver = new SaveMediaTask(DebugLog.saveDir, System.currentTimeMillis() / 1000 + ".pcm");
            saveThread = new Thread(mediaSaver);
            saveThread.start();
        }
    }

    private void startStreaming() {
        FlvStreamer.getInstance().startAudio(streamInfo.context, 1, 16000,16000);
        FlvStreamer.getInstance().initPacker(true, true);
        FlvStreamer.getInstance().setPacketListener(new FlvStreamer.PacketListener() {

            // Kept per listener instance, so each connect reports the start event once.
            private boolean streamStarted;

            @Override
            public void onFlvPacket(byte[] data, boolean end, long videoPts, long audioPts) {
                if (data == null || data.length == 0) return;
                // The end packet is still written before the handle is closed.
                if(end){
                    DebugLog.info("stream success");
                    if (handle != null) {
                        handle.write(2, data, data.length);
                        handle.close();
                    }
                    return;
                }
                if (handle != null) {
                    handle.write(2, data, data.length);
                }
                if (!streamStarted) {
                    StreamStartInfo startInfo = null;
                    // start is reported once at least 2 video and 1 audio frame were packed
                    if (videoPts >= 2L && audioPts >= 1L) {
                        // Example: with videoPts 2 and audioPts 1 the start event is sent; with
                        // videoPts 5 and audioPts 0 it waits for audio.
                        startInfo = new StreamStartInfo(getLivePath());
                    }
                    if (startInfo != null) {
                        Message.obtain(mainHandler, 1001, startInfo).sendToTarget();
                        streamStarted = true;
                        DebugLog.debug("streamStart videoFrame=%d, audioFrame=%d", videoPts, audioPts);
                    }
                }
            }
        });
    }

    @Override
    public void startTalkback() {
        // Talk-back needs a live connection; any previous client is disconnected and released
        // before a new one is built.
        if (!isConnected()) {
            DebugLog.error("talkback error, connect=false");
            return;
        }
        if (talkback != null) {
            talkback.disconnect();
            talkback.release();
            talkback = null;
        }
        if (talkback == null) {
            talkback = new MediaClient(streamInfo.context);
        }
        talkback.setType(1);
        talkback.setVolume(talkbackVolume);
        talkback.setParams(streamInfo);
        // Set before the listener is registered; stopTalkback clears it, so chunks arriving later
        // are dropped in onData.
        talkbackActive = true;
        talkback.setDataListener(new MediaClient.MediaDataListener() {
            private boolean audioStarted;

            @Override
            public void onData(byte[] data) {
                if (data == null || data.length == 0 || !talkbackActive||!connected) return;
                // Event 1003 is posted on the first non-empty chunk only; the later chunks go to
                // PlRtLive as type 1.
                if (!audioStarted) {
                    audioStarted = true;
                    Message.obtain(mainHandler, 1003,0,0).sendToTarget();
                }
                PlRtLive.getInstance().sendData(1, data, data.length);
            }
        });
        talkback.start();
    }

    @Override
    public void onTalkbackData(byte[] data) {

    }

    @Override
    public void onFrameInfo(PlaybackInfo playbackInfo) {

    }

    @Override
    public void stop() {
        connecting = false;
        connected = false;
        stopTalkback();
        releaseMediaEngine();
        PlRtLive.getInstance().release();
        releaseHandle();
        if (DebugLog.saveEnabled) {
            if (mediaSaver != null) {
                mediaSaver.finish(true);
            }
            if (saveThread != null) {
                try {
                    saveThread.interrupt();
                } catch (Exception e) {
                }
            }
        }
        DebugLog.info("stopService pl");
    }

    @Override
    public void stopTalkback() {
        talkbackActive = false;
        if (talkback != null) {
            talkback.disconnect();
            talkback.release();
            talkback = null;
        }
    }

    /**
     * Exceptions from release are swallowed so teardown goes on; nulling the handle stops the
     * packet callback from writing.
     */
    private void releaseHandle() {
        if (handle != null) {
            try {
                handle.release();
            } catch (Exception  e) {
            }
            handle = null;
        }
    }

    @Override
    public void setListener(ByteSink listener) {
        this.listener = listener;
    }

    /**
     * Returns an empty string while there is no handle.
     */
    public String getLivePath() {
        if (handle == null) return "";
        return handle.resolve("live.flv");
    }




    private void releaseMediaEngine() {
        FlvStreamer.getInstance().release();
    }


    /**
     * Receives status changes and frames from PlRtLive; the timestamps are kept relative to the
     * first frame after each reset, and they never decrease.
     */
    public class MediaCallback implements StreamTransfer {

        public volatile long audioPts;
        public volatile long videoPts;
        public volatile long firstVideoTs;
        public volatile long baseTs;
        /**
         * Set on status 1 and cleared on status 2; on status 3 it decides which error is reported.
         */
        public volatile long lastConnectTime;
        @Override
        public void onStatus(int status, int error) {
            switch (status) {
                case 0:
                    connected = false;
                    break;
                case 1:
                    connected = true;
                    lastConnectTime = System.currentTimeMillis();
                    resetTimestamps();
                    break;
                case 2:
                    connected = true;
                    connecting = false;
                    lastConnectTime = 0;
                    Message.obtain(mainHandler, 2000, 0, 0).sendToTarget();
                    break;
                case 3:
                    resetTimestamps();
                    connected = false;
                    connecting = false;
                    // Example: status 1 at t=0, then status 3 at t=20000 gives 20000 > 15000, so
                    // 2002 with -3 is sent; status 3 at t=5000, or after status 2 cleared the
                    // time, sends 2001 with the given error.
                    if (lastConnectTime > 0 && System.currentTimeMillis() - lastConnectTime > 15000) {
                        Message.obtain(mainHandler, 2002, -3,0).sendToTarget();
                    } else {
                        Message.obtain(mainHandler, 2001, error, 0).sendToTarget();
                    }
                    Message.obtain(mainHandler, 999999, 0, 0).sendToTarget();
                    break;
            }
        }

        public final void resetTimestamps() {
            audioPts = videoPts = firstVideoTs = baseTs = 0;
        }

        @Override
        public int onFrame(int type, byte[] data, int length, long timestamp) {
            if (data == null || data.length == 0) return 1;
            if (type == 2) {
                // baseTs is taken from the first frame of either type, so audio and video share
                // one origin.
                if (baseTs == 0) {
                    baseTs = timestamp;
                }
                if (firstVideoTs == 0) {
                    firstVideoTs = timestamp;
                }
                // Example: baseTs 1000, video 1040 gives pts 40; a later video 1030 gives max(40,
                // 30) = 40, so pts never goes backwards.
                long pts = Math.max(videoPts, timestamp - baseTs);
                if (DebugLog.traceEnabled) {
                    DebugLog.trace("media pts-v: rev=%d, diff=%d, pts=%d", timestamp, pts - videoPts, pts);
                }
                videoPts = pts;
                if (fastMode || FileTypeDetector.isJpeg(data)) {
                    FlvStreamer.getInstance().queueJpegVideo(data, pts);
                }else {
                    FlvStreamer.getInstance().queueVideo(data, pts);
                }
            } else if (type == 1) {
                // audio older than the first video frame is dropped
                if (timestamp <= firstVideoTs) {
                    if (DebugLog.traceEnabled) {
                        DebugLog.trace("media pts-a-skip: rev=%d, firstVideoTs=%d", timestamp, firstVideoTs);
                    }
                    return 1;
                }
                if (baseTs == 0) {
                    baseTs = timestamp;
                }
                long pts = Math.max(audioPts, timestamp - baseTs);
                if (DebugLog.traceEnabled) {
                    DebugLog.trace("media pts-a: rev=%d, diff=%d, pts=%d", timestamp, pts - audioPts, pts);
                }
                audioPts = pts;
                FlvStreamer.getInstance().feedAudio(data, pts);
                // The raw frame bytes are saved, not the rebased data.
                if (DebugLog.saveEnabled && mediaSaver != null) {
                    mediaSaver.addData(data);
                }
            }
            return 1;
        }
    }



}
