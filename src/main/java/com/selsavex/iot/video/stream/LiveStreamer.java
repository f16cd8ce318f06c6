/*
 * Runs a live session over PlRtLive. StreamCallback rebases incoming video and audio timestamps,
 * then passes the frames to a LiveStreamer2 packer. The packer's packets are written to the
 * current StreamHandle, a VideoServer that connect() creates. Once enough frames have gone out, a
 * stream source for the handle's "live.flv" path is posted to the listener. Connection status,
 * stream start and talkback start reach the PlayerListener through a main-looper Handler. Talkback
 * records the microphone as PCM and sends each chunk with sendData type 1. applyServiceParam must
 * provide p2pInfo before connect(), or connect() only reports error -5.
 */
package com.selsavex.iot.video.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsavex.iot.video.audio.AudioEncodeFormat;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.utils.SaveMediaTask;
import com.selsavex.video.plrtlive.PlRtLive;

import org.json.JSONObject;

import unnamed.AbstractVideoController;
import unnamed.FrameChecker;
import unnamed.KIoTVideoParamKeys;
import unnamed.LocalStreamSource;
import unnamed.AppLogger;
import unnamed.PlayerListener;
import unnamed.RtLiveCallBack;
import unnamed.VideoPlayer;

/**
 * 本地视频播放
 */
public class LiveStreamer extends AbstractVideoController implements VideoPlayer {
    public PlayerListener listener;
    /**
     * Written by StreamCallback and disconnect() and read from other threads, so the field is
     * volatile to keep the writes visible.
     */
    public volatile boolean connected;
    public volatile boolean connecting;

    /**
     * Checked on every microphone callback. stopAudio and disconnect clear it, which stops sending
     * before the recorder is torn down.
     */
    public volatile boolean talkbackActive;
    public AudioRecordUtil talkbackCapture;

    public final Handler handler;


    /**
     * Replaced on each connect and set to null on disconnect. The packet listener checks it for
     * null on every packet.
     */
    public volatile StreamHandle handle;
    public final LiveStreamer2 packer = new LiveStreamer2();

    public String p2pInfo;

    public final Context context;

    /**
     * Message code that makes the handler run disconnect().
     */
    public final int stopMessage = 999999;
    /**
     * Used only when AppLogger.SAVE_REV_PCM_DATA is set, to write the received audio to a file.
     */
    public Thread saveThread;
    public SaveMediaTask pcmSaver;
    public boolean mjpeg;
    /**
     * Set by setTalkbackChannel and applied as the voice changer mode the next time startTalkback
     * runs.
     */
    public int volume = 0;

    @Override
    public void applyServiceParam(KIoTVideoServiceParam params) {
        p2pInfo = params.getParam(KIoTVideoParamKeys.P2PINFO_JSON);
        mjpeg = params.isMjpeg();
    }

    public void onAudioData(byte[] data) {

    }

    public void onTalkbackReady() {

    }

    public void onTalkbackStopped() {

    }

    @Override
    public void setPlaybackParam(RecordPlaybackParam playbackParam) {

    }

    public void onVideoState(int type) {

    }

    /**
     * Sent as the payload of event 1003. Nothing in this class adds fields to it.
     */
    public final JSONObject talkbackInfo = new JSONObject();

    public LiveStreamer(Context context) {
        AppLogger.logf("pl %s, %s", hashCode() + "",
            Thread.currentThread().getName());
        this.context = context;
        // Handles messages on the main looper, so listener callbacks and disconnect() always run
        // on the main thread. 2000, 2001 and 2002 report connection state with the error in arg1.
        // 101 carries the stream source, and 1003 marks talkback start.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            @Override
            public boolean handleMessage(@NonNull Message message) {
                switch (message.what) {
                    // 连接状态
                    case 2000:
                    case 2001:
                    case 2002:
                        AppLogger.logf("connect status=%d, error=%d", message.what, message.arg1);
                        if (listener != null) {
                            listener.onStatus(message.what, message.arg1);
                        }
                        break;
                    case 101:
                        AppLogger.logf("start_stream=%d", message.arg1);
                        if (listener != null) {
                            listener.onEvent(message.what, 0, message.obj);
                        }
                        break;
                    case 1003:
                        AppLogger.logf("start_talkback=%d", message.arg1);
                        if (listener != null) {
                            listener.onEvent(message.what, message.arg1, talkbackInfo);
                        }
                        break;
                    case stopMessage:
                        disconnect();
                        break;
                    default:
                        break;
                }
                // Returns true for every code, including unknown ones, so the Handler does no
                // further handling.
                return true;
            }
        });
    }

    /**
     * Any exception from release() is ignored, and the field is cleared either way, so a failed
     * release does not block the next connect.
     */
    private void releaseHandle() {
        if (handle != null) {
            try {
                handle.release();
            } catch (Exception ignored) {

            }
            handle = null;
        }
    }

    @Override
    public void connect() {
        // A default 8000 Hz capture setting is filled in before the other checks, so
        // startAudioStream and startTalkback always have audioParam.
        if (audioParam == null) {
            audioParam = new AudioCaptureParam(8000);
            AppLogger.d("set default audioParam " + audioParam);
        }
        if (isConnected()) {
            AppLogger.d("already has handle=" + handle);
            return;
        }
        if (connecting) {
            AppLogger.d("connecting handle=" + handle);
            return;
        }
        // Without p2pInfo, a 2002 status with error -5 is posted, and no handle or stream is
        // created.
        if (TextUtils.isEmpty(p2pInfo)) {
            Message.obtain(handler, 2002, -5,
                0).sendToTarget();
            return;
        }

        AppLogger.log("startService");
        releaseHandle();

        handle = new VideoServer();

        // connecting is set before PlRtLive starts, so repeated calls return early until the
        // callback reports status 2 or 3.
        connecting = true;
        // The packer is released and rebuilt, so each session starts with fresh encoder state and
        // a fresh packet listener.
        stopAudioStream();
        startAudioStream();
        PlRtLive.getInstance().start(p2pInfo, new StreamCallback());

        if (AppLogger.SAVE_REV_PCM_DATA) {
            // A saver left from an earlier session is finished before a new file is opened. The
            // new file is named after the current epoch seconds.
            if (pcmSaver != null) {
                pcmSaver.finish(true);
            }
            pcmSaver = new SaveMediaTask(AppLogger.SAVE_AV_DATA_PATH
                , System.currentTimeMillis() / 1000 + ".pcm");
            saveThread = new Thread(pcmSaver);
            saveThread.start();
        }
    }

    @Override
    public void startTalkback() {
        // Talkback needs connected to be true, which only StreamCallback sets, on status 1 or 2.
        if (!isConnected()) {
            AppLogger.d("talkback error, connect=false");
            return;
        }
        // Any recorder from an earlier talkback is stopped and released, so each call starts from
        // a new recorder.
        if (talkbackCapture != null) {
            talkbackCapture.stopRecording();
            talkbackCapture.release();
            talkbackCapture = null;
        }
        if (talkbackCapture == null) {
            talkbackCapture = new AudioRecordUtil(context, audioParam);
        }

        talkbackCapture.setVoiceChangerMode(volume);
        // 强制设置为 PCM
        audioParam.audioFormat = AudioEncodeFormat.PCM;
        talkbackCapture.applyParam(audioParam);
        talkbackActive = true;
        talkbackCapture.setCallback(new AudioRecordUtil.AudioDataCallback() {
            boolean talkbackStarted = false;

            @Override
            public void onData(byte[] data, int samplesRead) {
                if (data == null || data.length == 0) {
                    return;
                }
                if (!talkbackActive || !connected) {
                    return;
                }
                // The flag belongs to this callback object, so event 1003 is posted once for each
                // startTalkback.
                if (!talkbackStarted) {
                    talkbackStarted = true;
                    Message.obtain(handler, 1003, 0, 0)
                        .sendToTarget();
                }
                PlRtLive.getInstance().sendData(1, data, data.length);
            }
        });
        talkbackCapture.startRecording();
    }

    /**
     * Sets up the packer: initAacEncoder gets the capture sample rate and the values 1, 16000,
     * 16000, then startFlv(true, true) is called. The listener then routes every packet to the
     * handle.
     */
    private void startAudioStream() {
        packer
            .initAacEncoder(audioParam.sampleRate, 1, 16000, 16000);
        packer.startFlv(true, true);
        packer.setListener(new LiveStreamer2.StreamListener2() {
            boolean streamStartSent;

            @Override
            public void onPacket(byte[] data, boolean header, long videoFrame, long audioFrame) {
                if (data == null || data.length == 0) {
                    return;
                }
                // For a header packet, the handle's stop() runs first and then the header is
                // written.
                if (header) {
                    AppLogger.log("stream success");
                    if (handle != null) {
                        handle.stop();
                        handle.writeMedia(1, data, data.length);
                    }

                } else {
                    if (handle != null) {
                        handle
                            .writeMedia(1, data, data.length);
                    }


                    if (!streamStartSent) {
                        LocalStreamSource localStreamSource = null;
                        // The stream source is posted only when the packer reports a videoFrame of
                        // at least 2 and an audioFrame of at least 1. Until then each packet
                        // checks again.
                        if (videoFrame >= 2 && audioFrame >= 1) {
                            localStreamSource = new LocalStreamSource(getFlvPath());
                        }
                        if (localStreamSource != null) {
                            Message
                                .obtain(handler, 101, localStreamSource)
                                .sendToTarget();

                            streamStartSent = true;
                            AppLogger.i("streamStart videoFrame=%d, audioFrame=%d", videoFrame, audioFrame);
                        }
                    }
                }

            }
        });
    }

    private void stopAudioStream() {
        packer.release();
    }

    /**
     * The flags are cleared first, so capture callbacks stop sending. Then come talkback, the
     * packer, PlRtLive and the handle, in that order. This runs on the main thread when
     * stopMessage posts it.
     */
    @Override
    public void disconnect() {
        connecting = connected = false;
        stopAudio();
        stopAudioStream();

        PlRtLive.getInstance().destroy();

        releaseHandle();

        if (AppLogger.SAVE_REV_PCM_DATA) {
            if (pcmSaver != null) {
                pcmSaver.finish(true);
            }
            if (saveThread != null) {
                try {
                    saveThread.interrupt();
                } catch (Exception ignored) {

                }
            }
        }

        AppLogger.log("stopService pl");

    }

    @Override
    public void stopAudio() {
        talkbackActive = false;
        if (talkbackCapture != null) {
            talkbackCapture.stopRecording();
            talkbackCapture.release();
            talkbackCapture = null;
        }
    }

    /**
     * Returns an empty string when there is no handle, as before connect or after disconnect.
     */
    public String getFlvPath() {
        if (handle == null) {
            return "";
        }
        return handle.getRecordPath("live.flv");
    }

    public String getMjpegPath() {
        if (handle == null) {
            return "";
        }
        return handle.getRecordPath("live.mjpeg");
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setTalkbackChannel(int volume) {
        this.volume = volume;
    }

    /**
     * Status 1 marks the link as connected and starts the 15-second timer. Status 2 reports
     * success and clears the timer. Status 0 only clears connected. Status 3 resets the
     * timestamps, reports the failure and schedules disconnect().
     */
    public class StreamCallback implements RtLiveCallBack {
        public volatile long lastAudioPts;
        public volatile long lastVideoPts;
        public volatile long firstVideoTs;
        public volatile long baseTs;
        public volatile long connectTime;

        @Override
        public void onStatusChanged(int connectStatus, int errorCode) {
            switch (connectStatus) {
                case 2:
                    connected = true;
                    connecting = false;

                    Message.obtain(handler, 2000, 0, 0).sendToTarget();
                    connectTime = 0;
                    break;
                case 0:
                    connected = false;
                    break;
                case 3:
                    resetTimestamps();
                    connected = false;
                    connecting = false;
                    Message message;
                    // 开始连接超过15秒后才断开，视为环境异常
                    if (connectTime > 0
                        && System.currentTimeMillis() - connectTime > 15 * 1000) {
                        message = Message.obtain(handler, 2002
                            , -3, 0);
                    } else {
                        message = Message.obtain(handler, 2001
                            , errorCode, 0);
                    }
                    message.sendToTarget();
                    // Posted after the status message, so the listener sees the disconnect before
                    // teardown. disconnect then runs on the main thread, not inside this
                    // callback.
                    Message.obtain(handler, stopMessage, 0, 0).sendToTarget();
                    break;
                case 1:
                    connected = true;
                    connectTime = System.currentTimeMillis();
                    resetTimestamps();
                    break;
            }
        }

        /**
         * Called on status 1 and 3, so a new session takes its base timestamp from its own first
         * frame.
         */
        public final void resetTimestamps() {

            lastAudioPts = lastVideoPts = firstVideoTs = baseTs = 0;
        }

        /**
         * Type 2 is video and type 1 is audio, and every path returns 1. Both types share baseTs,
         * which is the first timestamp seen of either type. Each pts is ts minus baseTs, raised if
         * needed to the previous value of the same type so it never goes down. Example: base 5000
         * and ts 5040 give 40; a later ts of 5030 gives max(40, 30) = 40.
         */
        @Override
        public int onVideoFrame(int type, byte[] data, int length, long ts) {
            if (data == null || data.length == 0) {
                return 1;
            }

            if (type == 2) {
                if (baseTs == 0) {
                    baseTs = ts;
                }
                if (firstVideoTs == 0) {
                    firstVideoTs = ts;
                }
                long pts = Math.max(lastVideoPts, ts - baseTs);
                if (AppLogger.F_TS_LOG) {
                    AppLogger.logf("media pts-v: rev=%d, diff=%d, pts=%d", ts, pts - lastVideoPts, pts);
                }
                lastVideoPts = pts;
                // A frame goes to the JPEG path if the service was configured as mjpeg or if
                // FrameChecker recognises the data as JPEG.
                if (mjpeg || FrameChecker.isJpeg(data)) {
                    packer.onJpegFrame(data, pts);
                } else {
                    packer.onVideoFrame(data, pts);
                }
            } else if (type == 1) {
                // 第一帧视频到来之前的音频直接丢弃
                if (ts <= firstVideoTs) {
                    if (AppLogger.F_TS_LOG) {
                        AppLogger.logf("media pts-a-skip: rev=%d, firstVideoTs=%d", ts, firstVideoTs);
                    }
                    return 1;
                }
                if (baseTs == 0) {
                    baseTs = ts;
                }
                long pts = Math.max(lastAudioPts, ts - baseTs);
                if (AppLogger.F_TS_LOG) {
                    AppLogger.logf("media pts-a: rev=%d, diff=%d, pts=%d", ts, pts - lastAudioPts, pts);
                }
                lastAudioPts = pts;
                packer.encodeAudio(data, pts);

                if (AppLogger.SAVE_REV_PCM_DATA) {
                    if (pcmSaver != null) {
                        pcmSaver.addData(data);
                    }
                }
            }
            return 1;
        }
    }


}
