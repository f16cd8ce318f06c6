/*
 * Connects to a camera through the XmDelegate singleton, then starts either live view or playback
 * of a recording on the device, and runs two-way audio. Call applyServiceParam first to store
 * credentials and set up the SDK, and setPlaybackParam before the connection succeeds. Every SDK
 * callback is turned into a message on a main-looper Handler, which relays it to the
 * PlayerListener. Unless useXmCodec is set, connect also builds a local media path: an AV callback
 * rebases timestamps and feeds the packer, whose packets go into the recorder, and a
 * LocalStreamSource is posted once enough frames arrive. A 10 second timeout set after connecting
 * reports -102 if no stream starts in time.
 */
package com.selsavex.iot.video.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.AbstractVideoController;
import unnamed.AppLogger;
import unnamed.ByteUtils;
import unnamed.ExtraParser;
import unnamed.KIoTVideoParamKeys;
import unnamed.LocalStreamSource;
import unnamed.MessageRouter;
import unnamed.PlayerListener;
import unnamed.PpcsHelper;
import unnamed.RunnableTask;
import unnamed.ThreadUtil;
import unnamed.VideoPlayer;
import unnamed.XmDelegate;

/**
 * XM Live stream presenter.
 * Provides live stream, playback and two-way audio (talkback) for XM devices.
 */
public class LiveStreamPresenter extends AbstractVideoController implements VideoPlayer, XmDelegate.ConnectCallback {

    // Message codes
    private static final int MSG_CONNECT_SUCCESS = 2000;
    private static final int MSG_CONNECT_RETRY   = 2001;
    private static final int MSG_CONNECT_FAILED  = 2002;
    private static final int MSG_STREAM_READY    = 101;
    private static final int MSG_TALKBACK_READY  = 1003;
    /**
     * scheduleTimeout posts this after connecting, and cancelTimeouts removes it once packets
     * arrive. If it fires, the listener gets a stream event with -102, followed by a connect
     * failure.
     */
    private static final int MSG_STREAM_TIMEOUT  = 999994;
    private static final int MSG_DESTROY         = 999999;

    // Error codes
    private static final int ERR_TALKBACK_BUSY     = -1007;

    public final Context context;
    public final Handler handler;

    // Connection params
    public String initString;
    public String esn;
    public String did;
    public String password;

    /**
     * Together with initString, decides whether applyServiceParam must call XmDelegate.init again.
     */
    public volatile boolean initialized;
    public boolean useXmCodec;
    /**
     * Values below 122 from the extras are ignored, so this never goes under 122.
     */
    public int cntMode = 122;

    // Stream fields
    public volatile StreamHandle recorder;
    /**
     * Takes rebased audio and video frames from the AV callback and emits packets to the listener
     * set in startFrameCapture.
     */
    public final LiveStreamer2 packer = new LiveStreamer2();
    public AudioRecordUtil talkback;
    /**
     * Follows the talkback start result and is cleared by stopAudio and disconnect. It gates
     * sending microphone PCM.
     */
    public volatile boolean talkbackActive;
    public int talkbackMode = 0;
    /**
     * Set true in onConnectSuccess and false in onConnectError and disconnect. It also gates PCM
     * sending.
     */
    public boolean connected;
    public long connectStartMillis;

    /**
     * If either playback field is non-empty, onConnectSuccess plays a device recording instead of
     * live view.
     */
    public String playbackFileName;
    public String playbackFileDate;

    public PlayerListener listener;

    /**
     * Sent to the listener as the payload of talkback and timeout events.
     */
    public final JSONObject deviceInfo = new JSONObject();

    public LiveStreamPresenter(Context context, MessageRouter router) {
        this.context = context;
        // Using the main looper means listener calls run on the main thread, whatever thread the
        // SDK callback used. Returning true marks every message as handled.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case MSG_STREAM_READY: {
                    AppLogger.logf("start_stream=%d", msg.arg1);
                    if (listener != null) {
                        // obj is whatever was posted as the stream source, a LocalStreamSource or
                        // the RunnableTask from onConnectSuccess. The arg passed on is always 0.
                        listener.onEvent(msg.what, 0, msg.obj);
                    }
                    break;
                }
                case MSG_TALKBACK_READY:
                    AppLogger.logf("start_talkback=%d", msg.arg1);
                    if (listener != null) {
                        listener.onEvent(msg.what, msg.arg1, deviceInfo);
                    }
                    break;
                case MSG_CONNECT_SUCCESS: // fall through
                case MSG_CONNECT_RETRY:   // fall through
                case MSG_CONNECT_FAILED: {
                    // Success must not cancel here: onConnectSuccess posts this message and then
                    // schedules the stream timeout, so cancelling on success would drop that fresh
                    // timeout.
                    if (MSG_CONNECT_SUCCESS != msg.what) {
                        cancelTimeouts();
                    }
                    AppLogger.logf("connect status=%d, error=%d", msg.what, msg.arg1);
                    if (listener != null) {
                        listener.onStatus(msg.what, msg.arg1);
                    }
                    break;
                }
                case MSG_STREAM_TIMEOUT: { // 接收流媒体AV数据超时未接收到数据
                    AppLogger.d("pull stream timeout");
                    if (listener != null) {
                        listener.onEvent(MSG_STREAM_READY, -102, deviceInfo);
                    }
                    // Reported as a separate message, so on the next pass it also cancels timeouts
                    // and reaches the listener through onStatus with -102.
                    LiveStreamPresenter.this.handler.obtainMessage(MSG_CONNECT_FAILED, -102, 0).sendToTarget();
                    break;
                }
                case MSG_DESTROY: {
                    // Posted by streamCallback when the device pushes command 101.
                    disconnect();
                    break;
                }
            }
            return true;
        });
        AppLogger.log("xm-" + XmDelegate.getInstance().getVersionInfo());
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void applyServiceParam(KIoTVideoServiceParam param) {
        String initStr = param.getParam(KIoTVideoParamKeys.INIT_STRING);
        if (!TextUtils.isEmpty(initStr)) {
            // The SDK is initialised again only on first use or when the init string changes. An
            // empty init string skips init, but it still overwrites initString below, so
            // connect then fails with -5.
            if (!initialized || !Objects.equals(initStr, initString)) {
                XmDelegate.init(context, initStr);
                initialized = true;
            }
        }
        this.initString = initStr;
        this.esn = param.getParam(KIoTVideoParamKeys.ESN);
        this.did = param.getParam(KIoTVideoParamKeys.DID);
        this.password = param.getParam(KIoTVideoParamKeys.PASSWORD);
        // When true, the frame capture, the recorder and local microphone recording are all
        // skipped, and media handling is left to the SDK.
        this.useXmCodec = ExtraParser.getBoolean(param.getExtra(), KIoTVideoParamKeys.XM_PLAYER);
        AppLogger.log("useXmCodec " + useXmCodec);
        XmDelegate.getInstance().setUseXmCodec(useXmCodec);
        int mode = ExtraParser.getInt(param.getExtra(), KIoTVideoParamKeys.EXTRA_CNT_MODE);
        // Example: an extra of 100 keeps the current 122, and an extra of 130 sets 130. A missing
        // extra gives whatever ExtraParser returns, which is kept only if it is at least 122.
        this.cntMode = mode >= 122 ? mode : cntMode;
        XmDelegate.getInstance().setConnectMode(cntMode);
    }

    @Override
    public void connect() {
        // The default 8000 capture parameter is made once and then reused whenever talkback
        // starts.
        if (null == audioParam) {
            audioParam = new AudioCaptureParam(8000);
            AppLogger.d("set default audioParam " + audioParam);
        }
        // If any credential is missing, a -5 failure is posted and the SDK is never contacted.
        if (TextUtils.isEmpty(esn)
                || TextUtils.isEmpty(did)
                || TextUtils.isEmpty(password)
                || TextUtils.isEmpty(initString)) {
            // 参数异常，连接失败
            handler.obtainMessage(MSG_CONNECT_FAILED, -5, 0).sendToTarget();
            return;
        }
        if (!useXmCodec) {
            // The previous recorder and packer session are released first, so each connect starts
            // a fresh VideoServer and FLV stream.
            releaseRecorder();
            recorder = new VideoServer();
            stopFrameCapture();
            startFrameCapture();

            // A new callback object is made on each connect, so its timestamp baselines below
            // start from zero for every session.
            XmDelegate.getInstance().setAVStreamCallback(new XmDelegate.AvStreamCallback() {
                @Override
                public boolean onVideoFrame(byte[] bytes, int videoType, int frameType, int frameRate, long pts) {
                    // A pts of 0 counts as "unset". Both baselines are taken from whichever frame
                    // comes first, and all times are measured from the audio baseline. Example:
                    // first video 5000 with no audio yet gives relative 0, and a later audio pts
                    // of 5040 gives 40.
                    if (firstVideoPts == 0) {
                        firstVideoPts = pts;
                    }
                    if (firstAudioPts == 0) {
                        firstAudioPts = pts;
                    }
                    long relative = pts - firstAudioPts;
                    if (AppLogger.F_TS_LOG) {
                        AppLogger.logf("media pts-v: rev=%d, diff=%d, pts=%d", pts, relative - lastVideoPts, relative);
                    }
                    lastVideoPts = relative;
                    packer.onVideoFrame(bytes, relative);
                    return true;
                }
                public long firstVideoPts, firstAudioPts;
                public long lastVideoPts, lastAudioPts;
                @Override
                public boolean onAudioFrame(byte[] bytes, int frameModel, long pts) {
                    // If audio comes first, firstVideoPts is still 0, so any positive pts passes
                    // the check below. Example: audio 4960 then video 5000 gives the video frame a
                    // relative time of 40.
                    if (firstAudioPts == 0) {
                        firstAudioPts = pts;
                    }
                    // audio older than the first video frame is dropped
                    if (pts <= firstVideoPts) {
                        if (AppLogger.F_TS_LOG) {
                            AppLogger.logf("media pts-a-skip: rev=%d, firstVideoTs=%d", pts, firstVideoPts);
                        }
                        return true;
                    }
                    long relative = pts - firstAudioPts;
                    if (AppLogger.F_TS_LOG) {
                        AppLogger.logf("media pts-a: rev=%d, diff=%d, pts=%d", pts, relative - lastAudioPts, relative);
                    }
                    lastAudioPts = relative;
                    packer.onAudioFrame(bytes, relative);
                    return true;
                }
            });
        }

        // Start time used to log how long the connection took.
        connectStartMillis = System.currentTimeMillis();

        // Both callbacks are registered before connect so that results from this attempt reach
        // this instance.
        XmDelegate.getInstance().setConnectCallback(this);
        XmDelegate.getInstance().setCmdResultCallback(streamCallback);
        XmDelegate.getInstance().connect(esn, did, password, initString);
    }

    @Override
    public void setMuted(boolean paused) {
        // Pauses only the local microphone capture, and does nothing before talkback has created
        // it.
        if (talkback != null) {
            talkback.setPaused(paused);
        }
    }

    @Override
    public void setTalkbackChannel(int volume) {
        // Stored and applied as the voice changer mode the next time talkback starts.
        talkbackMode = volume;
    }

    @Override
    public boolean isConnected() {
        // Asks the SDK directly instead of reading the connected field.
        return XmDelegate.getInstance().isConnected2();
    }

    @Override
    public boolean isTalkbackActive() {
        return talkback != null && talkback.isRecording() && !talkback.isPaused();
    }

    @Override
    public void startTalkback() {
        if (!isConnected()) {
            AppLogger.d("talkback error, connect=false");
            return;
        }
        // This only sends a request. Recording starts when onStartTalkbackResult reports success.
        XmDelegate.getInstance().setTalkback(true);
    }

    public void onTalkbackReady() {
    }

    @Override
    public void stopAudio() {
        XmDelegate.getInstance().setTalkback(false);
        talkbackActive = false;
        // With useXmCodec, no local recorder is created, so only the SDK flag is turned off.
        if (!useXmCodec && talkback != null) {
            talkback.stopRecording();
            talkback.release();
        }
    }

    public void onTalkbackStopped() {
    }

    @Override
    public void disconnect() {
        // Pending timeouts are removed first so no stale timeout or failure fires after teardown.
        cancelTimeouts();
        talkbackActive = false;
        if (talkback != null) {
            talkback.stopRecording();
            talkback.release();
        }
        XmDelegate.getInstance().disconnect();
        if (!useXmCodec) {
            stopFrameCapture();
            releaseRecorder();
        }
        connected = false;
        // Clearing these makes the next connection go live unless setPlaybackParam runs again.
        playbackFileDate = "";
        playbackFileName = "";
    }

    @Override
    public void onConnectError(int errno) {
        connected = false;
        // Retryable errnos, as judged by PpcsHelper, are reported as retry with the raw value. 114
        // becomes -1002, and any other errno is passed through as a failure.
        if (PpcsHelper.isConnectRetry(errno)) {
            handler.obtainMessage(MSG_CONNECT_RETRY, errno, 0).sendToTarget();
        } else if (114 == errno) {
            handler.obtainMessage(MSG_CONNECT_FAILED, -1002, 0).sendToTarget();
        } else {
            handler.obtainMessage(MSG_CONNECT_FAILED, errno, 0).sendToTarget();
        }
    }

    @Override
    public void onConnectInfo(JSONObject json) {
        AppLogger.log("ConnectError " + json);
        // Gives -101 when the JSON is null or has no errno.
        int error = parseErrno(json);
        handler.obtainMessage(MSG_CONNECT_FAILED, error, 0).sendToTarget();
    }

    @Override
    public void onConnectSuccess() {
        connected = true;
        // Success is posted before streaming starts, so the listener sees the status before any
        // stream event.
        handler.obtainMessage(MSG_CONNECT_SUCCESS, 0, 0).sendToTarget();
        // start playback or live
        RunnableTask task = new RunnableTask(new Runnable() {
            @Override
            public void run() {
                // Live view is used only when both playback fields are empty. disconnect clears
                // them, so the next session goes live unless setPlaybackParam sets them again.
                if (TextUtils.isEmpty(playbackFileName) && TextUtils.isEmpty(playbackFileDate)) {
                    XmDelegate.getInstance().startVideo();
                    ThreadUtil.sleep(20L);
                    XmDelegate.getInstance().startAudio();
                    AppLogger.log("startAVStream");
                } else {
                    handler.postDelayed(() -> {
                        XmDelegate.getInstance().startPlayDeviceRecord(playbackFileDate, playbackFileName, 0, null);
                        AppLogger.log("playDeviceRecordVideo " + playbackFileName + "-" + playbackFileDate);
                    }, 500L);
                }
            }
        });
        // With useXmCodec, the task is not run here. It is handed to the listener as the stream
        // source in a MSG_STREAM_READY message.
        if (!useXmCodec) {
            task.execute();
        } else {
            sendStreamMessageDelayed(task, 0);
        }
        long elapsed = System.currentTimeMillis() - connectStartMillis;
        // The timeout is set afresh from this moment, giving the stream 10 seconds to produce
        // packets.
        cancelTimeouts();
        scheduleTimeout(elapsed);
        AppLogger.logf("Connect finish!! %.3f sec\n", elapsed / 1000.0);
    }

    private void sendStreamMessageDelayed(LocalStreamSource source, int delay) {
        Message message = Message.obtain();
        message.what = MSG_STREAM_READY;
        message.obj = source;
        handler.sendMessageDelayed(message, delay);
    }


    public void onVideoStateChange(int state) {
    }

    @Override
    public void setPlaybackParam(RecordPlaybackParam param) {
        // A null parameter leaves the previous playback fields unchanged.
        if (param != null) {
            this.playbackFileName = param.getFileName();
            this.playbackFileDate = param.getFileDate();
        }
    }

    public void onAudioData(byte[] pcm) {
    }

    public String getRecordingPath() {
        // With useXmCodec, or after disconnect, there is no recorder, so the path is empty.
        if (recorder == null) {
            return "";
        }
        return recorder.getRecordPath("live.flv");
    }

    public final void scheduleTimeout(long elapsed) {
        // Any pending timeout is removed first, so at most one is queued. The delay is always 10
        // seconds.
        handler.removeMessages(MSG_STREAM_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_STREAM_TIMEOUT, (long) (10 * 1000));
    }

    public final void cancelTimeouts() {
        handler.removeMessages(MSG_STREAM_TIMEOUT);
        handler.removeMessages(999997);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // Exceptions from release are swallowed so the field is still set to null and the next
            // connect can create a new recorder.
            try {
                recorder.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }
    }

    private void startFrameCapture() {
        packer.startFlv(true, true);
        packer.setListener(new LiveStreamer2.StreamListener2() {
            // A new listener is made per connect, so each session sends at most one stream-ready
            // message.
            public boolean startNotified;

            @Override
            public void onPacket(byte[] rawFrame, boolean endOfStream, long videoFrameCount, long audioFrameCount) {
                if (rawFrame == null || rawFrame.length == 0) {
                    return;
                }
                // At end of stream the recorder is stopped after the last packet is written.
                if (endOfStream) {
                    AppLogger.log("stream success");
                    if (recorder != null) {
                        recorder.writeMedia(1, rawFrame, rawFrame.length);
                        recorder.stop();
                    }
                    return;
                }
                if (recorder != null) {
                    recorder.writeMedia(1, rawFrame, rawFrame.length);
                }
                // start anyway once enough video has arrived without audio
                boolean audioAbnormal = videoFrameCount >= 25;
                // Example: 2 video and 0 audio frames keeps waiting, 2 video and 1 audio starts,
                // and 25 video with no audio starts anyway with audioTimeout=true.
                if (!startNotified && videoFrameCount >= 2 && (audioFrameCount >= 1 || audioAbnormal)) {
                    // Data has arrived, so the stream timeout must not report -102 any more.
                    cancelTimeouts();
                    startNotified = true;
                    AppLogger.i("streamStart videoFrame=%d, audioFrame=%d, audioTimeout=%b", videoFrameCount, audioFrameCount, audioAbnormal);
                    // The source points at the file the recorder is writing, or is empty when
                    // there is no recorder.
                    LocalStreamSource source = new LocalStreamSource(getRecordingPath());
                    Message.obtain(handler, MSG_STREAM_READY, source).sendToTarget();
                }
            }
        });
    }

    private void stopFrameCapture() {
        packer.release();
    }

    public final int parseErrno(JSONObject json) {
        // A missing object or missing errno both give -101.
        if (null == json) {
            return -101;
        }
        return json.optInt("errno", -101);
    }

    public XmDelegate.CmdResultCallback streamCallback = new XmDelegate.CmdResultCallback() {
        @Override
        public void onPushCmd(int cmd, JSONObject json) {
            AppLogger.log(cmd + ", " + json);
            // Command 101 posts two messages, and the second makes the handler call disconnect on
            // the main thread.
            if (cmd == 101) {
                handler.obtainMessage(1006, 0, 0).sendToTarget();
                handler.obtainMessage(MSG_DESTROY, 0, 0).sendToTarget();
            }
        }

        @Override
        public void onStartVideoResult(boolean success, JSONObject json) {
            AppLogger.logf("onStartVideoStream %b %s", success, json);
        }

        @Override
        public void onStopVideoResult(boolean success, JSONObject json) {
            AppLogger.logf("onStopVideoStream %b %s", success, json);
        }

        @Override
        public void onStartAudioResult(boolean success, JSONObject json) {
            AppLogger.logf("onStartAudioStream %b %s", success, json);
        }

        @Override
        public void onStopAudioResult(boolean success, JSONObject json) {
            AppLogger.logf("onStopAudioStream %b %s", success, json);
        }

        @Override
        public void onStartTalkbackResult(boolean success, JSONObject json) {
            AppLogger.logf("onStartTalkback %b %s", success, json);
            // Set even with useXmCodec, though the PCM callback below exists only without it.
            talkbackActive = success;
            if (success && !useXmCodec) {
                // The recorder is made once and reused. Its mode and parameters are applied again
                // on every successful start.
                if (talkback == null) {
                    talkback = new AudioRecordUtil(context, audioParam);
                }
                talkback.setVoiceChangerMode(talkbackMode);
                // This changes the shared audioParam before it is applied, so later talkback
                // starts see format 0 as well.
                audioParam.audioFormat = 0;
                talkback.applyParam(audioParam);
                talkback.setCallback(new AudioRecordUtil.AudioDataCallback() {
                    @Override
                    public void onData(byte[] pcmData, int length) {
                        // PCM is sent only while connected and talkback is active. stopAudio
                        // clears talkbackActive, so late buffers are dropped.
                        if (pcmData == null || pcmData.length == 0 || !connected || !talkbackActive) {
                            return;
                        }
                        if (AppLogger.A_P_LOG) {
                            AppLogger.dump("a0: " + ByteUtils.bytesToHex(pcmData));
                        }
                        XmDelegate.getInstance().sendTalkBackPcm(pcmData);
                    }
                });
                talkback.startRecording();
            }
            // Example: a failure with {"errno":7} gives -1007, a failure without errno gives -101,
            // and success gives 0. The listener receives this as arg1.
            int errno = success ? 0 : parseErrno(json);
            if (errno == 7) {
                errno = ERR_TALKBACK_BUSY;
            }
            Message.obtain(handler, MSG_TALKBACK_READY, errno, 0).sendToTarget();
        }

        @Override
        public void onStopTalkbackResult(boolean success, JSONObject json) {
            AppLogger.logf("onStopTalkback %b %s", success, json);
        }

        @Override
        public void onDeviceInfo(JSONObject json) {
            AppLogger.logf("onDeviceInfo %s", json);
        }

        @Override
        public void onPlayRecordResult(boolean success, JSONObject json) {
            AppLogger.logf("onPlayDeviceRecordVideo %b %s", success, json);
        }
    };
}
