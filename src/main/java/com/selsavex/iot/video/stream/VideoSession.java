/*
 * Runs one peer-to-peer video session with a device. It initializes the PPCS library, connects on
 * the write queue, then starts two receiver tasks on a two-thread pool: channel 0 carries command
 * replies and channel 1 carries media. Commands are JSON objects packed by CommandBuilder and
 * encrypted with the session key once the session-info reply delivers it. Replies, timeouts and
 * connection changes come back as Message codes to a main-looper Handler, which updates state and
 * forwards events to the PlayerListener. Media reaches a local VideoServer proxy, either through a
 * LiveStreamer2 packer or as ready FLV data, and microphone audio goes back out on channel 1 while
 * talkback is active.
 */
package com.selsavex.iot.video.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.utils.BitrateCalculator;
import com.selsavex.iot.video.utils.OnBitrateListener;
import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_Session;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ByteUtils;
import unnamed.StreamTask;
import unnamed.KIoTVideoParamKeys;
import unnamed.VideoJsonParser;
import unnamed.LocalStreamSource;
import unnamed.AudioFrame2;
import unnamed.ChannelWriteTask;
import unnamed.AudioDataListener;
import unnamed.CmdResponse;
import unnamed.CommandBuilder;
import unnamed.LibraryLoader;
import unnamed.AbstractVideoController;
import android.annotation.SuppressLint;
import unnamed.VideoPlayer;
import unnamed.AppLogger;
import unnamed.SessionConfig;
import unnamed.CancellableTask;
import unnamed.PlayerListener;
import unnamed.PpcsHelper;
import unnamed.PpcsReadChannel;
import unnamed.DeviceAudioInfo;
import unnamed.MessageRouter;
import unnamed.FrameChecker;
import unnamed.AesCipher;
import unnamed.TaskQueue;
import unnamed.MediaFrame;
import unnamed.DataPacket;
import unnamed.TimestampTracker;
import unnamed.VideoFrame2;
import unnamed.ThreadUtil;
import unnamed.ExtraParser;

/**
 * Configuration comes from applyServiceParam, which connect needs, and from setPlaybackParam,
 * which play reads. Fields touched by both the receiver threads and the main handler are mostly
 * volatile. After closeSession, connect can reuse the object because ensureExecutors rebuilds the
 * pool and queues.
 */
public class VideoSession extends AbstractVideoController implements VideoPlayer {
    /**
     * Static, so every session shares the result of the last PPCS_Initialize call; initSdk treats
     * 0 and -2 as already initialized and reuses them.
     */
    public static volatile int initResult = -1;
    public static final int defaultMode = 1;
    public final Context context;
    public final Handler handler;
    public String did;
    /**
     * Raw bytes of authKeyText, decoded from hex in applyServiceParam; used to sign session info
     * and to decrypt the session key.
     */
    public byte[] authKey;
    public String authKeyText;
    public String initString;
    /**
     * Created lazily by applyDeviceAudio and then reused; stopAudio stops and releases it but
     * keeps the reference.
     */
    public AudioRecordUtil talkback;
    /**
     * Passed to setVoiceChangerMode each time recording starts.
     */
    public int talkbackChannel = 0;
    /**
     * Runs the connect job and every ChannelWriteTask; it is cleared on disconnect and by
     * stopAudio, closed by closeSession, and recreated by ensureExecutors.
     */
    public TaskQueue writeQueue;
    /**
     * Only ever runs loginCheckTask; connect clears it when the library call returns, so a late
     * check is dropped.
     */
    public TaskQueue audioQueue;
    /**
     * Sent with the live and playback start requests; setQuality changes it and may restart the
     * stream.
     */
    public int quality = 1;
    /**
     * Set by applyDeviceAudio and cleared by stopAudio; it gates the microphone callback and
     * decides whether stopAudio sends a stop command.
     */
    public volatile boolean audioActive;
    /**
     * True while the connect job blocks in PpcsHelper.connect; closeSession clears it, and the -24
     * retry path checks it after its pause to detect a user break.
     */
    public volatile boolean connecting;
    public volatile StreamHandle streamProxy;
    public PlayerListener listener;
    /**
     * Sequence number put into each microphone packet; it advances once per sent chunk and is
     * reset on connect success and on each talkback request.
     */
    public int audioSeq;
    public final BitrateCalculator bitrate = new BitrateCalculator();
    public TimestampTracker timeline = new TimestampTracker();
    /**
     * Set to true by applyServiceParam; getCmdKey returns the session key only while this is set.
     */
    public boolean encrypted;
    public int channel = 0;
    public int secondChannel = 0;
    public boolean dualVideo;
    /**
     * Counts valid frames and FLV chunks since the last play; reaching 2 cancels the frame
     * timeout.
     */
    public long frameCounter = 0;
    /**
     * Stays -1 until the first stream-start reply arrives, so setQuality before then only stores
     * the new value.
     */
    public int lastQuality = -1;
    /**
     * Decrypted from the dataEncryKey field of the session-info reply; until then getCmdKey yields
     * null and packets go out with a null key.
     */
    public byte[] sessionKey;
    /**
     * Default connect mode; applyServiceParam replaces it only with an extra value of at least
     * 0x7a.
     */
    public int connectMode = 0x7e;
    /**
     * -11 marks "no session"; any negative value makes isConnected return false without asking the
     * library.
     */
    public int sessionId = -11;

    public volatile LiveStreamer2 packer;
    /**
     * Set when the session-info reply (1000) arrives; the 999996 watchdog reconnects if it is
     * still false 3500 ms after connect.
     */
    public volatile boolean responded;
    /**
     * When true, a successful session reply starts play at once, and stream errors or device stop
     * replies also close the session.
     */
    public boolean autoStart;
    public CancellableTask cmdTask;
    public CancellableTask streamTask;
    public ExecutorService workerPool;
    /**
     * Runs on audioQueue when the 999998 connect-timeout message fires before connect returns. It
     * makes a separate connect call with mode 0x79, and if the result is above 60 it posts 2002
     * and 999999 with -6, which reports failure and closes the session.
     */
    public final Runnable loginCheckTask = new Runnable() {
        @Override
        public void run() {
            // Both strings are set only by applyServiceParam; before that the check does nothing.
            if (!TextUtils.isEmpty(initString) && !TextUtils.isEmpty(did)) {
                int loginResult = PpcsHelper.connect(initResult, did, 0x79, initString);
                AppLogger.warn("check device login=%d", loginResult);
                if (loginResult > 60) {
                    Message.obtain(handler, 2002, -6, 0).sendToTarget();
                    Message.obtain(handler, 999999, -6, 0).sendToTarget();
                }
            }
        }
    };
    /**
     * Set by the stream-start replies 1001 and 1005, and reset at the start of each connect job.
     */
    public volatile boolean streamStarted;
    /**
     * Parsed from a successful stream-start reply; getSampleRate prefers its rate over the capture
     * parameter.
     */
    public DeviceAudioInfo deviceAudioInfo;
    /**
     * 1 when the playback parameter asks for download; together with playback mode this selects
     * download handling of media.
     */
    public int downloadFlag;
    /**
     * Sequence number of the talkback request still waiting for its 1003 reply, or 0 when none is
     * pending; while nonzero, startTalkback only counts a retry.
     */
    public int talkbackSeq;
    public int talkbackRetry;
    /**
     * Playback mode needs this above 0; closeSession resets it, so the next play is live unless
     * setPlaybackParam is called again.
     */
    public long playbackStart = 0;
    public long playbackEnd = 0;
    public RecordPlaybackParam playbackParam;
    /**
     * Attached to every new proxy; when the proxy reports a channel status, the stream restarts
     * only while the library still reports the session as open.
     */
    public final StreamHandle.StatusListener restartListener = new StreamHandle.StatusListener() {
        @Override
        public void onStatus(int channelId, int type) {
            if (isConnected()) {
                restartStream();
                AppLogger.logf("Restart channel=%d, type=%d", channelId, type);
            }
        }
    };
    /**
     * Receives recorded audio chunks from the recorder. Chunks that arrive before the session
     * connects or after stopAudio are dropped, and audioSeq does not advance for them.
     */
    public AudioRecordUtil.AudioDataCallback audioListener = new AudioRecordUtil.AudioDataCallback() {
        @Override
        public void onData(byte[] bytes, int size) {
            if (null == bytes || bytes.length == 0) {
                return;
            }
            if (connected && audioActive) {
                if (AppLogger.A_P_LOG) {
                    AppLogger.log("a0: " + ByteUtils.bytesToHex(bytes));
                }
                sendAudioPacket(bytes);
                audioSeq++;
            }
        }
    };

    /**
     * Loads the native libraries before any PPCS call, builds a Handler on the main looper so
     * every listener callback runs on the main thread, and creates the executors. It also
     * registers for router messages of type "3", whose audio is fed to the recorder as far-end
     * audio while it records. Those messages are skipped when a capture parameter exists and has
     * enableGvoiceAEC off.
     */
    public VideoSession(Context context, MessageRouter router) {
        this.context = context;
        LibraryLoader.load();
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Each code is posted from the connect job, a receiver task or a delayed timer;
                // codes below 2000 mostly relay device replies to the listener unchanged.
                switch (msg.what) {
                    case 999998: {
                        if (audioQueue != null) {
                            audioQueue.post(loginCheckTask);
                        }
                        break;
                    }
                    // Closes with closeCallback true, so the listener is dropped and no further
                    // events reach it.
                    case 999999: {
                        closeSession(false, true);
                        break;
                    }
                    // Posted when a proxy is ready; the player gets a LocalStreamSource on the
                    // proxy's FLV URL, or null in download mode, where data reaches the listener
                    // through onVideoData instead.
                    case 101: {
                        AppLogger.logf("start play stream=%d", msg.arg1);
                        LocalStreamSource source = new LocalStreamSource(getFlvUrl());
                        if (isDownloadMode()) {
                            source = null;
                        }
                        if (listener != null) {
                            listener.onEvent(msg.what, 0, source);
                        }
                        break;
                    }
                    case 102:
                    case 103:
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, msg.obj);
                        }
                        break;
                    case 1000: {
                        AppLogger.info("session ok");
                        if (listener != null) {
                            // The listener gets {"errorcode": arg1}, the result code of the
                            // session-info reply.
                            listener.onEvent(msg.what, msg.arg1, buildErrorJson(msg.arg1));
                        }
                        break;
                    }
                    case 1001:
                    case 1002:
                    case 1009:
                    case 1010:
                    case 1011:
                    case 1012:
                    case 1013:
                    case 1014:
                    case 1015:
                    case 1016:
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, msg.obj);
                        }
                        break;
                    case 1003:
                        AppLogger.logf("start_talkback=%d", msg.arg1);
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, msg.obj);
                        }
                        break;
                    case 1004:
                        AppLogger.logf("stop_talkback=%d", msg.arg1);
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, msg.obj);
                        }
                        break;
                    case 1005:
                    case 1006:
                    case 1007:
                    case 1008:
                        if (msg.what == 1006) {
                            AppLogger.logf("stop_playback=%d", msg.arg1);
                        }
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, msg.obj);
                        }
                        break;
                    // connected is set here on the main thread, after the worker has already
                    // started the receivers; the bitrate meter starts here and is stopped again on
                    // loss.
                    case 2000: {
                        connected = true;
                        resetAudioSeq();
                        AppLogger.logf("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onStatus(msg.what, msg.arg1);
                        }
                        bitrate.start();
                        break;
                    }
                    // Connection failure or loss. Timers and both queues are cleared first, so
                    // queued commands and login checks are dropped before the state is decided.
                    case 2001:
                    case 2002: {
                        bitrate.stop();
                        cancelTimeouts();
                        if (writeQueue != null) {
                            writeQueue.clear();
                        }
                        if (audioQueue != null) {
                            audioQueue.clear();
                        }
                        // A retryable connect error before the session was ever up ends handling
                        // here, with no status callback and the proxy left as it is.
                        if (PpcsHelper.isConnectRetry(msg.arg1) && !connected) {
                            return true;
                        }
                        releaseProxy();
                        connected = false;
                        // Error -19 only logs a line; the listener gets no status for it.
                        if (msg.arg1 == -19) {
                            AppLogger.info("connect break");
                        } else {
                            AppLogger.logf("connect status=%d, error=%d", msg.what, msg.arg1);
                            if (listener != null) {
                                listener.onStatus(msg.what, msg.arg1);
                            }
                        }
                        if (talkback != null) {
                            talkback.clearFarAudio();
                            stopAudio();
                        }
                        break;
                    }
                    // Fires 15 s after play if fewer than two frames arrived. The listener gets
                    // event 101 with -102 and {"errorcode": -102}, and with autoStart it is also
                    // handled as connection loss 2002 with -102.
                    case 999994: {
                        AppLogger.debug("pull stream timeout, frame=" + frameCounter);
                        JSONObject error = buildErrorJson(-102);
                        if (listener != null) {
                            listener.onEvent(101, -102, error);
                        }
                        if (autoStart) {
                            Message.obtain(handler, 2002, -102, 0).sendToTarget();
                        }
                        break;
                    }
                    // Fires 3 s after a talkback request that got no 1003 reply. The pending state
                    // is reset, and a new request is sent only if startTalkback was called again
                    // while the first was waiting (talkbackRetry > 0).
                    case 999995: {
                        AppLogger.logf("talkback timeout, seq=%d", talkbackSeq);
                        int retry = talkbackRetry;
                        talkbackSeq = 0;
                        talkbackRetry = 0;
                        if (retry > 0) {
                            AppLogger.logf("retry, seq=%d", talkbackSeq);
                            startTalkback();
                        }
                        break;
                    }
                    // Session-info watchdog: if the link is up but no 1000 reply came, the session
                    // is closed while keeping the listener (closeCallback false), then connect
                    // runs again after a short pause on the main thread.
                    case 999996: {
                        if (connected && !responded) {
                            AppLogger.debug("session not response, retry");
                            closeSession(false, false);
                            ThreadUtil.sleep(15);
                            connect();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });
        ensureExecutors();
        router.register("3", new AudioDataListener() {
            @Override
            public void onMessage(String msgType, byte[] data) {
                if (audioParam != null && !audioParam.enableGvoiceAEC) {
                    return;
                }
                if (talkback != null && talkback.isRecording()) {
                    talkback.feedFarAudio(data);
                }
            }
        });
    }

    /**
     * Builds a 10-character id: the hex hashCode of the current millis string plus the last two
     * digits of nanoTime. Integer.toHexString gives 8 characters only for negative hashes or
     * hashes of at least 0x10000000, so for example "7f3a91c2" + "45" passes, while a 6-character
     * hash gives 8 characters and falls back to the last ten digits of currentTimeMillis.
     */
    public static String generateSessionId() {
        String hashPart = Integer.toHexString(("" + System.currentTimeMillis()).hashCode());
        // nanoTime has an arbitrary origin and can be negative, so the millis string is used then.
        String timePart = String.valueOf(System.nanoTime() > 0L ? System.nanoTime() : System.currentTimeMillis());
        String id = hashPart + timePart.substring(timePart.length() - 2);
        if (id.length() != 10) {
            String millis = String.valueOf(System.currentTimeMillis());
            id = millis.substring(millis.length() - 10);
        }
        return id;
    }

    /**
     * Clears seekPending first, so audio and non-key video frames pass the receiver again.
     */
    @Override
    public void resumePlayback() {
        seekPending = false;
        sendCommand(CommandBuilder.buildResume(), getCmdKey());
        AppLogger.info("current frame=" + frameCounter);
    }

    /**
     * The order matters: reset the timeline, cancel old timers, arm the 15 s frame timeout (except
     * in download mode), zero the counter, and replace the packer, all before the request goes
     * out. That way the first reply frame finds a fresh packer and timestamps that start from
     * zero.
     */
    @Override
    public void play() {
        timeline.reset();
        cancelTimeouts();
        if (!isDownloadMode()) {
            startFrameTimeout();
        }
        frameCounter = 0;
        releasePacker();
        createPacker();
        // Playback is chosen only when setPlaybackParam supplied a range with start > 0; otherwise
        // the live request uses channel and quality.
        if (isPlaybackMode()) {
            sendCommand(CommandBuilder.buildPlayback(playbackStart, playbackEnd, channel, downloadFlag, quality), getCmdKey());
        } else {
            sendCommand(CommandBuilder.buildLive(channel, quality), getCmdKey());
        }
    }

    /**
     * Returns at once if the session is up or a connect is in flight. Otherwise the blocking work
     * runs on writeQueue, and the outcome reaches the handler as 2000 or as 2002 with an error
     * code.
     */
    @Override
    public void connect() {
        // A missing capture parameter defaults to 16000 Hz, so talkback and getSampleRate always
        // have a value after connect.
        if (audioParam == null) {
            audioParam = new AudioCaptureParam(16000);
            AppLogger.debug("set default audioParam " + audioParam);
        }
        if (isConnected()) {
            AppLogger.debug("already has session=" + sessionId);
            return;
        }
        if (connecting) {
            AppLogger.debug("connecting session=" + sessionId);
            return;
        }
        // The device id, init string and auth key must all be set by applyServiceParam; if any is
        // missing, 2002 with -5 is posted and nothing else runs.
        if (!TextUtils.isEmpty(initString) && !TextUtils.isEmpty(did) && authKey != null) {
            releaseProxy();
            ensureExecutors();
            writeQueue.post(() -> {
                connecting = true;
                responded = false;
                streamStarted = false;
                // Local copies keep one connect attempt on one device id and init string even if
                // applyServiceParam runs again meanwhile.
                final String deviceId = did;
                String initString = VideoSession.this.initString;
                // initSdk returns at once when the same init string already succeeded, so repeated
                // connects do not re-initialize the library.
                initSdk(initString);
                if (!PpcsHelper.isSuccessOrAlreadyInitialized(initResult)) {
                    connecting = false;
                    Message.obtain(handler, 2002, initResult, 0).sendToTarget();
                    return;
                }
                // Delayed login check; it is removed once the connect call returns, so it only
                // runs when the library call takes longer than connectTimeoutSec.
                if (SessionConfig.connectTimeoutSec > 0) {
                    Message msg = Message.obtain();
                    msg.what = 999998;
                    handler.sendMessageDelayed(msg, SessionConfig.connectTimeoutSec * 1000L);
                }
                long start = System.currentTimeMillis();
                sessionId = PpcsHelper.connect(initResult, deviceId, connectMode, initString);
                // On -24 the half-open handle is force-closed, and after a pause a single retry is
                // made, unless closeSession cleared connecting during the pause.
                if (sessionId == -24) {
                    PPCS_APIs.PPCS_ForceClose(sessionId);
                    ThreadUtil.sleep(1500);
                    if (!connecting) {
                        AppLogger.debug("user break");
                        return;
                    }
                    AppLogger.warn("retry when %d, cost=%dms", sessionId, System.currentTimeMillis() - start);
                    sessionId = PpcsHelper.connect(initResult, deviceId, connectMode, initString);//重连
                }
                connecting = false;
                long cost = System.currentTimeMillis() - start;
                handler.removeMessages(999998);
                if (audioQueue != null) {
                    audioQueue.clear();
                }
                AppLogger.log(PpcsHelper.check(sessionId).toString());
                Message msg = null;
                // The receivers start before the session info is sent so the 1000 reply has a
                // reader; the 999996 watchdog then gives the device 3500 ms to answer.
                if (PpcsHelper.isNonNegative(sessionId)) {
                    startCommandReceiver();
                    startStreamReceiver();
                    ThreadUtil.sleep(50);
                    handler.removeMessages(999996);
                    Message message2 = Message.obtain();
                    message2.what = 999996;
                    handler.sendMessageDelayed(message2, 3500);
                    sendSessionInfo();
                    msg = Message.obtain(handler, 2000, 0, 0);
                } else {
                    //检测到错误，释放Init
                    deinitSdk();
                    // After deinitSdk succeeds, lastInitString is null, so the next connect runs
                    // PPCS_Initialize again.
                    msg = Message.obtain(handler, 2002, sessionId, 0);
                }
                msg.sendToTarget();
                AppLogger.logf("Connect finish!! %.3f sec, Session=%d, mode=%d, api=%.3f", (System.currentTimeMillis() - start) / 1000.0, sessionId, connectMode, (cost) / 1000.0);
            });
            // Runs on the calling thread while the job is still queued; the meter restarts on
            // 2000.
            bitrate.stop();
        } else {
            Message.obtain(handler, 2002, -5, 0).sendToTarget();
        }
    }

    /**
     * Allows one talkback request at a time: calls made while one is pending only raise
     * talkbackRetry, which the 3 s timeout uses to resend once. Any previous recorder is stopped
     * before the request, and recording restarts only after a successful 1003 reply.
     */
    @Override
    public void startTalkback() {
        if (!isConnected()) {
            AppLogger.debug("connect=false");
            return;
        } else if (talkbackSeq > 0) {
            talkbackRetry++;
            AppLogger.debug("has seq " + talkbackSeq);
            return;
        }
        if (talkback != null) {
            talkback.stopRecording();
            talkback.release();
        }
        resetAudioSeq();
        handler.sendEmptyMessageDelayed(999995, 3000L);
        JSONObject pkt;
        AudioCaptureParam param = audioParam;
        // followDevice asks the device for its own format, and the 1003 reply then supplies codec
        // and sample rate; otherwise the capture parameters are sent with 16-bit samples.
        if (param.followDevice) {
            pkt = CommandBuilder.buildTalkbackFollow();
        } else {
            // -1 means unset and is replaced with 0 on the shared parameter, so the change
            // persists for later requests.
            if (param.audioFormat == -1) {
                param.audioFormat = 0;
            }
            pkt = CommandBuilder.buildTalkback(param.audioFormat, param.sampleRate, 16, 1, 0);
        }
        // Stored only to mark a request as pending; the reply clears it whatever its sequence.
        talkbackSeq = CommandBuilder.getSeq(pkt);
        sendCommand(pkt, getCmdKey());
    }

    /**
     * Releases the packer and asks the device to refresh the current live or playback channel.
     * restartStream follows it with play, and closeSession sends it just before force-closing.
     */
    @Override
    public void refreshStream() {
        releasePacker();
        if (isPlaybackMode()) {
            sendCommand(CommandBuilder.buildRefreshPlayback(channel, downloadFlag, 0), getCmdKey());
        } else {
            sendCommand(CommandBuilder.buildRefreshLive(channel), getCmdKey());
        }
    }

    @Override
    public void disconnect() {
        closeSession(true, true);
    }

    /**
     * Clears talkback bookkeeping and its timeout, and stops the recorder. It also clears
     * writeQueue, so any commands still queued are dropped. The stop command goes out only if
     * recording had actually started, so a talkback request that never got its reply sends none.
     */
    @Override
    public void stopAudio() {
        talkbackSeq = 0;
        talkbackRetry = 0;
        handler.removeMessages(999995);
        boolean wasActive = this.audioActive;
        audioActive = false;
        if (talkback != null) {
            talkback.stopRecording();
            talkback.release();
        }
        if (this.writeQueue != null) {
            this.writeQueue.clear();
        }
        if (wasActive) {
            sendCommand(CommandBuilder.buildStopAudio(), getCmdKey());
        }
    }

    /**
     * Starts a StreamTask on channel 0 that decodes packets with getCmdKey and hands each parsed
     * reply here on the pool thread. Packets that are not replies go to listener.onOtherCmd on the
     * main thread. Each known reply code becomes a handler message with the same code and the
     * result as arg1.
     */
    public final void startCommandReceiver() {
        StreamTask task = new StreamTask(sessionId, 0, handler) {

            @Override
            @SuppressLint("NewApi")
            public void onCmdData(DataPacket packet, byte[] data, int size) {
                CmdResponse response = CommandBuilder.parseResponse(data, packet, size);
                if (response == null) {
                    return;
                }
                if (response.cmd != 1015) {
                    AppLogger.logf("onCmdData %s, header=%s", response, packet);
                }
                if (!response.isResponse()) {
                    AppLogger.info("other cmd " + response.cmd);
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onOtherCmd(data, size);
                        }
                    });
                    return;
                }
                Message obtain;
                switch (response.cmd) {
                    // Session-info reply: marks the device as responding and cancels the watchdog.
                    // On success the hex dataEncryKey is decrypted with authKey into sessionKey,
                    // and a null result counts as error -100. Success posts 1000 and, with
                    // autoStart, calls play from this receiver thread. Any failure posts 2002 and
                    // then 999999 to close.
                    case 1000: {
                        responded = true;
                        handler.removeMessages(999996);
                        if (response.isSuccess()) {
                            try {
                                byte[] data1 = ByteUtils.hexToBytes(response.getString("dataEncryKey"));
                                sessionKey = AesCipher.decrypt(data1, authKey, true);
                                if (sessionKey == null) {
                                    throw new IllegalArgumentException("error -100");
                                }
                                Message.obtain(handler, 1000, response.result, 0).sendToTarget();
                                if (autoStart) {
                                    play();
                                }
                                return;
                            } catch (Exception e) {
                                Message.obtain(handler, 2002, -100, 0).sendToTarget();
                            }
                        } else {
                            Message.obtain(handler, 2002, response.result, 0).sendToTarget();
                        }
                        // Reached only on failure; the success path has already returned.
                        obtain = Message.obtain(handler, 999999, response.result, 0);
                    }
                    break;
                    // Stream-start replies: clear seekPending and record the quality now streaming
                    // for setQuality. On success the device audio settings are parsed from the
                    // data.
                    case 1001:
                    case 1005: {
                        seekPending = false;
                        streamStarted = true;
                        lastQuality = quality;
                        if (response.isSuccess()) {
                            deviceAudioInfo = VideoJsonParser.parseVideoConfig(response.data);
                            if (response.cmd == 1005) {
                                obtain = Message.obtain(handler, 1005, response.result, 0,
                                        response.data);
                            } else {
                                obtain = Message.obtain(handler, 1001, response.result, 0,
                                        response.data);
                            }
                        } else {
                            if (response.cmd == 1005) {
                                obtain = Message.obtain(handler, 1005, response.result, 0,
                                        response.data);
                            } else {
                                obtain = Message.obtain(handler, 1001, response.result, 0,
                                        response.data);
                            }
                            // On failure the reply is relayed at once; with autoStart the session
                            // is then reported lost and closed, and without it nothing more
                            // happens.
                            obtain.sendToTarget();
                            if (autoStart) {
                                AppLogger.debug("start stream error " + response.result);
                                Message.obtain(handler, 2002, response.result, 0).sendToTarget();
                                obtain = Message.obtain(handler, 999999, response.result, 0);
                            } else {
                                return;
                            }
                        }
                    }
                    break;
                    case 1002: {
                        AppLogger.warn("stop stream, frame=%d", frameCounter);
                        obtain = Message.obtain(handler, 1002, response.result, 0, response.data);
                    }
                    break;
                    // The talkback reply ends the pending state and its timeout whatever the
                    // result; only a successful reply starts recording, using the device audio
                    // settings.
                    case 1003: {
                        talkbackSeq = 0;
                        talkbackRetry = 0;
                        handler.removeMessages(999995);
                        if (response.isSuccess()) {
                            applyDeviceAudio(response.data);
                        }
                        obtain = Message.obtain(handler, 1003, response.result, 0, response.data);
                    }
                    break;
                    case 1004: {
                        obtain = Message.obtain(handler, 1004, response.result, 0, response.data);
                    }
                    break;
                    // Device-side stop: the listener gets the reason code, not the result, as
                    // arg1, and with autoStart the session is closed afterwards.
                    case 1006: {
                        seekPending = false;
                        AppLogger.warn("stop stream, reasonCode=%d, release=%s, frame=%d", response.reason, autoStart, frameCounter);
                        Message.obtain(handler, 1006, response.reason, 0, response.data).sendToTarget();
                        if (autoStart) {
                            obtain = Message.obtain(handler, 999999, response.result, 0);//去关闭连接
                        } else {
                            return;
                        }
                    }
                    break;
                    case 1007:
                    case 1008: {
                        if (response.cmd == 1007) {
                            AppLogger.logf("check_screen_mode : %s", response.toString());
                        } else {
                            AppLogger.logf("set_screen_mode : %s", response.toString());
                        }
                        // arg2 carries the pictureMode from the reply, or -1 when it is absent.
                        int val = response.data.optInt("pictureMode", -1);
                        obtain = Message.obtain(handler, response.cmd == 1007 ? 1007 : 1008, response.result, val, response.data);
                    }
                    break;
                    case 1009:
                    case 1012:
                    case 1013:
                    case 1014:
                    case 1015: {
                        // Seek reply: clears seekPending, stops the current proxy and resets the
                        // timeline so timestamps after the seek start again from zero.
                        if (response.cmd == 1014) {
                            seekPending = false;
                            streamProxy.stop();
                            timeline.reset();
                            AppLogger.info("seek result " + response.result);
                        }
                        obtain = Message.obtain(handler, response.cmd, response.result, 0, response.data);
                    }
                    break;
                    case 1010: {
                        JSONObject dates = VideoJsonParser.parseDayList(response.data);
                        obtain = Message.obtain(handler, 1010, response.result, 0, dates);
                    }
                    break;
                    case 1011:
                    case 1016: {
                        JSONObject recordList = VideoJsonParser.parseRecords(response.data);
                        obtain = Message.obtain(handler, response.cmd, response.result, 0, recordList);
                    }
                    break;
                    // Unknown reply codes are dropped without a message.
                    default:
                        return;
                }
                obtain.sendToTarget();
            }

            @Override
            public byte[] getDecodeKey() {
                return getCmdKey();
            }
        };
        cmdTask = task;
        workerPool.execute(task);
    }

    /**
     * Set by seek and cleared by resume, the stream-start, seek-result and device-stop replies.
     * While set, the receiver drops audio and non-key video frames.
     */
    public volatile boolean seekPending;

    /**
     * Starts a StreamTask on channel 1. Media frames are repacked through the packer into FLV,
     * while FLV data from the device goes straight to the proxy.
     */
    public final void startStreamReceiver() {
        timeline.reset();
        StreamTask task = new StreamTask(sessionId, 1, handler) {
            // Timestamp given to every keyframe while a seek is pending; taken once from the
            // timeline after a seek and reset to 0 when normal frames resume or the timeline
            // restarts.
            private long baseTimestamp;
            // Size of the last keyframe seen; 0 until the first one, which sets it without raising
            // an event.
            private int width = 0;
            private int height = 0;

            @Override
            public void onFrameData(DataPacket packet, MediaFrame frame, int size) {
                if (frame.isValid()) {
                    frameCounter++;
                    bitrate.onDataReceived(frame.data);
                    // A reset timeline means a new stream, so a stale seek timestamp must not be
                    // reused.
                    if (!timeline.isStarted()) {
                        baseTimestamp = 0;
                    }
                    long timestamp = timeline.track(frame);
                    if (AppLogger.F_D_LOG) {
                        AppLogger.logf("frame_%d, %s", frameCounter, frame);
                    }
                    // Before play, or after refreshStream released it, frames are counted and
                    // measured but not played.
                    if (packer != null && !packer.isReleased()) {
                        // Audio parameters are set lazily, so a sample rate from the stream-start
                        // reply is used if it has arrived by the first frame.
                        if (!packer.isAudioReady()) {
                            int sampleRate = getSampleRate();
                            packer.setAudioParams(sampleRate, 1, 26000, 16000);
                        }
                        if (frame instanceof AudioFrame2) {
                            AudioFrame2 audioFrame = (AudioFrame2) frame;
                            //seek处理还没成功，跳过音频流
                            if (seekPending) {
                                AppLogger.debug("seek processing, skip audio");
                            } else {
                                // AAC frames are passed through; PCM and other compressed formats
                                // are encoded or converted by the packer first.
                                if (audioFrame.isAac()) {
                                    packer.onAudioFrame(frame.data, timestamp);
                                } else if (audioFrame.isPcm()) {
                                    packer.encodeAudio(frame.data, timestamp);
                                } else if (audioFrame.isCompressed()) {
                                    packer.encodeAudioConverted(frame.data, timestamp);
                                }
                            }
                        } else if (frame instanceof VideoFrame2) {
                            VideoFrame2 videoFrame = (VideoFrame2) frame;
                            // Size is checked only on keyframes. For example, after 1280*720 a
                            // 640*360 keyframe posts 103 with {"width":640,"height":360}, which
                            // the handler relays to the listener.
                            if (videoFrame.isKeyFrame()) {
                                if (width == 0 || height == 0) {
                                    AppLogger.logf("video resolution=%d*%d", videoFrame.width, videoFrame.height);
                                    width = videoFrame.width;
                                    height = videoFrame.height;
                                } else if (width != videoFrame.width || height != videoFrame.height) {
                                    AppLogger.warn("video resolution change=%d*%d", videoFrame.width, videoFrame.height);
                                    width = videoFrame.width;
                                    height = videoFrame.height;

                                    try {
                                        JSONObject json = new JSONObject();
                                        json.put("width", width);
                                        json.put("height", height);
                                        Message.obtain(handler, 103, 0, 0, json)
                                                .sendToTarget();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            //seek处理还没成功，跳过非关键帧
                            if (seekPending) {
                                // All keyframes during a seek share one base timestamp, so the
                                // player sees a still picture until the seek reply clears the
                                // flag.
                                if (baseTimestamp == 0) {
                                    baseTimestamp = timeline.getBaseTimestamp();
                                }
                                if (videoFrame.isKeyFrame()) {
                                    if (videoFrame.isH264()) {
                                        packer.onVideoFrame(frame.data, baseTimestamp);
                                    } else if (videoFrame.isHevc()) {
                                        packer.onIdrFrame(frame.data, baseTimestamp);
                                    } else if (videoFrame.isJpeg() && FrameChecker.isJpegBytes(frame.data)) {
                                        packer.onJpegFrame(frame.data, baseTimestamp);
                                    }
                                } else {
                                    AppLogger.debug("seek processing, skip video p frame " + videoFrame.frameIndex);
                                }
                            } else {
                                // Leaving seek mode drops the shared timestamp, so the next seek
                                // captures a fresh one.
                                baseTimestamp = 0;
                                if (videoFrame.isH264()) {
                                    packer.onVideoFrame(frame.data, timestamp);
                                } else if (videoFrame.isHevc()) {
                                    packer.onIdrFrame(frame.data, timestamp);
                                } else if (videoFrame.isJpeg() && FrameChecker.isJpegBytes(frame.data)) {
                                    packer.onJpegFrame(frame.data, timestamp);
                                }
                            }
                            // frameEnd == 1 posts 102 with {"errorcode": 0}, relayed to the
                            // listener.
                            if (videoFrame.frameEnd == 1) {
                                AppLogger.debug("video frame end " + timestamp);
                                Message.obtain(handler, 102, 0, 0,
                                        buildErrorJson(0)).sendToTarget();
                            }
                        }
                    }
                    //视频渲染稳定后，取消播放超时回调，以后不再检测播放超时
                    if (frameCounter == 2) {
                        // This check runs only after valid frames; play resets the counter, so it
                        // fires once per play.
                        cancelTimeoutsFor(VideoSession.this);
                    }
                }
            }

            // FLV data from the device. In download mode a header starts a proxy that does not
            // announce itself, and every chunk also goes to the listener with the packet type. In
            // live mode a header replaces the proxy and posts 101, later chunks are appended, and
            // chunks before the first header are dropped.
            @Override
            public void onFlvData(DataPacket packet, byte[] data, int size) {
                frameCounter++;
                if (AppLogger.F_D_LOG) {
                    AppLogger.logf("frame_%d, len=%d, %s", frameCounter, size, ByteUtils.bytesToHex(data));
                }
                bitrate.onDataReceived(data);
                if (isDownloadMode()) {
                    if (FrameChecker.isFlvHeader(data)) {
                        AppLogger.info("flv download");
                        cancelTimeoutsFor(VideoSession.this);
                        releaseProxy();
                        startFlvProxy(data, false);
                    }
                    if (listener != null) {
                        listener.onVideoData(packet.getType(), data, size);
                    }
                } else {
                    if (FrameChecker.isFlvHeader(data)) {
                        cancelTimeoutsFor(VideoSession.this);
                        releaseProxy();
                        startFlvProxy(data, true);
                    } else if (streamProxy != null) {
                        streamProxy.writeMedia(1, data, size);
                    }
                }
            }

            @Override
            public byte[] getDecodeKey() {
                return getCmdKey();
            }
        };
        streamTask = task;
        workerPool.execute(task);
    }


    /**
     * Keeps the reference, which is why the receiver checks isReleased before writing.
     */
    public final void releasePacker() {
        if (packer != null) {
            packer.release();
        }
    }

    public final void resetAudioSeq() {
        audioSeq = 0;
    }

    public final void resetSessionId() {
        sessionId = -11;
    }

    /**
     * Called from the proxy restart callback and from setQuality; play rebuilds the packer and
     * sends a new start request with the current quality.
     */
    public final void restartStream() {
        AppLogger.debug("restart stream");
        refreshStream();
        ThreadUtil.sleep(30);
        play();
    }

    /**
     * The id is stored in CommandBuilder's static field and sent unencrypted (null key), because
     * the session key only arrives in the reply.
     */
    public final void sendSessionInfo() {
        CommandBuilder.sessionId = generateSessionId();
        JSONObject info = CommandBuilder.buildSessionInfo(CommandBuilder.sessionId, did, authKey);
        sendCommand(info, null);
    }

    /**
     * Replaces any pending frame timeout with a new 15 s one.
     */
    public final void startFrameTimeout() {
        //just check frames
        handler.removeMessages(999994);
        handler.sendEmptyMessageDelayed(999994, 15000L);
    }

    public final void cancelTimeouts() {
        handler.removeMessages(999994);
        handler.removeMessages(999997);
    }

    /**
     * Static helper that the inner receiver and packer classes use to cancel this session's
     * timers.
     */
    public static void cancelTimeoutsFor(VideoSession session) {
        session.cancelTimeouts();
    }

    /**
     * Fixed pool whose threads are named prefix-1, prefix-2 and so on, in creation order.
     */
    public final ExecutorService newThreadPool(final String prefix, int count) {
        return Executors.newFixedThreadPool(count, new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable run) {
                return new Thread(run, prefix + "-" + this.threadNumber.getAndIncrement());
            }
        });
    }

    /**
     * Cancels a receiver so its read loop on the channel stops; null and other objects are
     * ignored.
     */
    public final void releaseTask(Object task) {
        if (task instanceof CancellableTask) {
            ((PpcsReadChannel) task).cancel();//关闭通道
        }
    }

    /**
     * With followDevice, codec and sample rate come from the talkback reply; if either is missing
     * the method returns before recording and audioActive stays false. The recorder is created
     * once, reconfigured each time, and audioActive is set before startRecording so the first
     * chunks pass the callback's gate.
     */
    public final void applyDeviceAudio(JSONObject audio) {
        if (audioParam.followDevice) {
            int audioFormat = audio.optInt("audioCodecId", -1);
            int sampleRate = audio.optInt("audioSampleRate", -1);
            AppLogger.logf("fromDevice audioFormat=%d sampleRate=%d", audioFormat, sampleRate);
            if (sampleRate == -1 || audioFormat == -1) {
                AppLogger.debug("audio capture param error");
                return;
            } else {
                audioParam.audioFormat = audioFormat;
                audioParam.sampleRate = sampleRate;
            }
        }
        if (talkback == null) {
            talkback = new AudioRecordUtil(context, audioParam);
        }
        talkback.setVoiceChangerMode(talkbackChannel);
        talkback.applyParam(audioParam);
        talkback.setCallback(audioListener);
        audioActive = true;
        talkback.startRecording();
    }

    /**
     * Packs the JSON text with the given key (null sends it unencrypted) and posts it on channel
     * 0. It is dropped with a log line when packing yields null or the library reports no session,
     * and any exception is only logged.
     */
    public final void sendCommand(JSONObject cmdInfo, byte[] cmdKey) {
        try {
            byte[] body = CommandBuilder.buildPacket(cmdInfo.toString().getBytes(), false, cmdKey);
            if (body == null) {
                AppLogger.warn("send packet null, %s", new Object[]{sessionKey});
                return;
            }
            // Asks the library on each call rather than trusting the connected flag, so commands
            // can go out before the main thread handles 2000.
            if (isConnected()) {
                AppLogger.logf("send packet=%s", cmdInfo);
                writeQueue.post(new ChannelWriteTask(sessionId, 0, body, handler));
            } else {
                AppLogger.warn("send packet failed=%s, connected=false", cmdInfo.optString("cmdType"));
            }
        } catch (Exception e) {
            AppLogger.warn("send packet error=%s", e);
        }
    }

    @Override
    public void setBitrateListener(OnBitrateListener listener) {
        bitrate.setListener(listener);
    }

    /**
     * Tears down in order: timers, the audio queue, talkback, both receivers and the pool, proxy,
     * pending writes and packer. An open session is then told to refresh, given a short pause and
     * force-closed; a connect still in flight is broken instead. With closeCallback true the
     * listener is dropped, so the caller gets no further events.
     */
    public final void closeSession(boolean user, boolean closeCallback) {
        cancelTimeouts();
        if (audioQueue != null) {
            audioQueue.close();
        }
        stopAudio();
        releaseTask(cmdTask);
        releaseTask(streamTask);
        if (workerPool != null && !workerPool.isShutdown()) {
            workerPool.shutdownNow();
        }
        releaseProxy();
        if (writeQueue != null) {
            writeQueue.clear();
        }
        releasePacker();
        if (sessionId >= 0) {
            refreshStream();
            ThreadUtil.sleep(50);
            int close = PPCS_APIs.PPCS_ForceClose(sessionId);//强制关闭通道
            resetSessionId();
            AppLogger.info("ForceClose--------->session=" + sessionId + ", close=" + close + ", user=" + user
                    + ", releaseCallback=" + closeCallback);
        } else if (connecting) {
            PPCS_APIs.PPCS_Connect_Break();
        }
        if (writeQueue != null) {
            writeQueue.close();
        }
        connecting = false;
        connected = false;
        if (closeCallback) {
            listener = null;
        }
        handler.removeMessages(999998);
        handler.removeMessages(999996);
        CommandBuilder.reset();
        // Playback mode ends with the session, so the next connect starts live unless a new range
        // is set.
        playbackStart = 0;
    }

    /**
     * Each FLV header gets a new VideoServer with the restart callback and the current sample
     * rate, and the header is its first write on channel 1. Only device-sent live FLV posts 101
     * here; the packer path posts 101 itself on its first timed frame.
     */
    public final void startFlvProxy(byte[] header, boolean cacheRemuxProxy) {
        streamProxy = new VideoServer();
        streamProxy.setCallback(restartListener);
        int sampleRate = getSampleRate();
        streamProxy.onModeChanged(sampleRate);
        AppLogger.info("flv header frame, sampleRate=" + sampleRate + ", packer=" + packer);
        streamProxy.writeMedia(1, header, header.length);
        if (cacheRemuxProxy) {
            Message.obtain(handler, 101, 0, 0).sendToTarget();
        }
    }

    /**
     * Static, shared by every session; holds the init string of the last successful initialize,
     * and a successful deinit clears it.
     */
    public static String lastInitString;

    /**
     * An empty string gives -1 without calling the library, and the same string after a result of
     * 0 or -2 skips the call. Otherwise the trimmed string, or with supportsVersion453 a JSON
     * object holding it with the alive time and session limit, is passed to PPCS_Initialize. If
     * building the JSON fails, the trimmed raw string is used instead.
     */
    public final int initSdk(final String initString) {
        if (initString == null || initString.length() == 0) {
            initResult = -1;
        } else if (Objects.equals(lastInitString, initString) && (initResult == 0 || -2 == initResult)) {
            AppLogger.log("already initialized status=" + initResult);
        } else {
            String PPCS_InitString = initString.trim();
            if (PpcsHelper.supportsVersion453) {
                JSONObject json = new JSONObject();
                try {
                    json.put("InitString", initString);
                    json.put("SessAliveSec", SessionConfig.sessAliveSec);
                    json.put("MaxNumSess", SessionConfig.maxNumSess);
                    PPCS_InitString = json.toString().trim();
                } catch (JSONException e) {
                    AppLogger.debug("getInitString error: " + e.getMessage());
                }
            }
            long cost = System.currentTimeMillis();
            initResult = PPCS_APIs.PPCS_Initialize(PPCS_InitString.getBytes());
            cost = System.currentTimeMillis() - cost;
            // Only these results are remembered, so any other result is retried on the next call.
            if (initResult == 0 || -2 == initResult) {
                lastInitString = initString;
            }
            AppLogger.logf("sdk(%s) init %s, %dms", "" + PpcsHelper.apiVersion, PpcsHelper.errorToString(initResult),
                    cost);
        }
        return initResult;
    }


    @Override
    public void sendHeartbeat() {
        sendCommand(CommandBuilder.buildHeartbeat(), getCmdKey());
    }

    /**
     * Encodes a microphone chunk with the current sequence, a millisecond timestamp and the
     * command key, and posts it on channel 1. Unlike sendCommand it does not check the session
     * first.
     */
    public final void sendAudioPacket(byte[] pcm) {
        try {
            byte[] packet = AudioFrame2.encodePacket(pcm, audioSeq, System.currentTimeMillis(), getCmdKey());
            if (packet == null) {
                AppLogger.warn("send packet null, %s", new Object[]{sessionKey});
                return;
            }
            writeQueue.post(new ChannelWriteTask(sessionId, 1, packet, handler));
        } catch (Exception e) {
            AppLogger.warn("send packet error=%s", e);
        }
    }

    @Override
    public void sendVideoParam(int quality, int fps) {
        sendCommand(CommandBuilder.buildVideoParam(quality, fps), getCmdKey());
    }

    /**
     * Builds {"errorcode": n}, the payload used for the 1000, 102 and timeout events.
     */
    public final JSONObject buildErrorJson(int errorCode) {
        JSONObject error = new JSONObject();
        try {
            error.put("errorcode", errorCode);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return error;
    }

    @Override
    public void sendAudioParam(int format, int sampleRate, int sampleBits) {
        sendCommand(CommandBuilder.buildAudioParam(format, sampleRate, sampleBits), getCmdKey());
    }

    /**
     * Exceptions from the proxy are ignored and the field is always nulled, so the next header can
     * create a new proxy.
     */
    public final void releaseProxy() {
        if (streamProxy != null) {
            try {
                streamProxy.release();
            } catch (Exception e) {
            }
            streamProxy = null;
        }
    }

    /**
     * The flag is set before sending, so frames that arrive before the device acts on the seek are
     * already filtered.
     */
    @Override
    public void seek(long value) {
        seekPending = true;
        sendCommand(CommandBuilder.buildSeek(value), getCmdKey());
        AppLogger.info("current frame=" + frameCounter);
    }

    /**
     * The new packer builds FLV with both tracks. In live mode each packet it flags as a keyframe
     * replaces the proxy and becomes its first write, and other packets are appended. The first
     * packet with a timestamp above 1 cancels the timeouts and, in live mode, posts 101 once. The
     * started flag belongs to this packer, so it resets on every play.
     */
    public final void createPacker() {
        if (packer != null) {
            packer.release();
        }
        packer = new LiveStreamer2();
        packer.startFlv(true, true);
        packer.setListener(new LiveStreamer2.StreamListener2() {
            boolean started = false;

            @Override
            public void onPacket(byte[] frame, boolean keyFrame, long ts, long t) {
                if (frame == null || frame.length == 0) {
                    return;
                }
                if (isDownloadMode()) {
                    if (FrameChecker.isFlvHeader(frame)) {
                        releaseProxy();
                        startFlvProxy(frame, false);
                    }
                    // Download mode announces nothing; every packet also goes to the listener with
                    // type 3.
                    if (!started && ts > 1) {
                        started = true;
                        cancelTimeoutsFor(VideoSession.this);
                        AppLogger.info("startStream");
                    }
                    if (listener != null) {
                        listener.onVideoData(3, frame, frame.length);
                    }
                } else {
                    if (keyFrame) {
                        releaseProxy();
                        startFlvProxy(frame, false);
                        return;
                    } else if (streamProxy != null) {
                        streamProxy.writeMedia(1, frame, frame.length);
                    }
                    //第一次开始
                    if (!started && ts > 1) {
                        started = true;
                        cancelTimeoutsFor(VideoSession.this);
                        AppLogger.info("startStream");
                        Message.obtain(handler, 101, 0, 0).sendToTarget();
                    }
                }
            }
        });
    }

    @Override
    public void sendPlaybackRange(long start, long end) {
        sendCommand(CommandBuilder.buildPlaybackRange(start, end), getCmdKey());
    }

    /**
     * 销毁SDK
     */
    public final void deinitSdk() {
        // Runs only if an init is recorded. Only a 0 result clears lastInitString; on failure it
        // stays set, and since initResult is not changed here, initSdk keeps skipping
        // re-initialization for the same string.
        if (lastInitString != null) {
            long start = System.currentTimeMillis();
            int result = PPCS_APIs.PPCS_DeInitialize();
            long end = System.currentTimeMillis();
            String msg;
            if (result == 0) {
                lastInitString = null;
                msg = "PPCS_DeInitialize() done! time=" + (end - start) + "ms.";
            } else {
                msg = String.format("PPCS_DeInitialize() failed time: %.3f ms ret=%d[%s]",
                        Double.valueOf((end - start) / 1000.0), Integer.valueOf(result),
                        PpcsHelper.errorToString(result));
            }
            AppLogger.log(msg);
        }
    }

    @Override
    public void setListener(PlayerListener playerListener) {
        listener = playerListener;
    }

    /**
     * Returns "" when no proxy exists, so the 101 event can carry an empty URL if no proxy was
     * running when it was handled.
     */
    public final String getFlvUrl() {
        if (streamProxy == null) {
            AppLogger.debug("proxy null");
            return "";
        }
        return streamProxy.getRecordPath("live.flv");
    }

    /**
     * Takes the first positive rate in this order: the rate from the stream-start reply, then the
     * capture parameter, then 16000. For example, a device rate of 8000 wins over a capture rate
     * of 16000.
     */
    public final int getSampleRate() {
        if (deviceAudioInfo != null && deviceAudioInfo.audioSampleRate > 0) {
            AppLogger.info("deviceSampleRate=" + deviceAudioInfo.audioSampleRate);
            return deviceAudioInfo.audioSampleRate;
        }
        if (audioParam != null && audioParam.sampleRate > 0) {
            AppLogger.debug("deviceSampleRate audioCaptureParam=" + audioParam.sampleRate);
            return audioParam.sampleRate;
        }
        AppLogger.debug("deviceSampleRate null, default 16000");
        return 16000;
    }

    /**
     * Null until the session-info reply supplies a key, and always null when encryption is off.
     */
    public final byte[] getCmdKey() {
        return encrypted ? sessionKey : null;
    }

    public final String getMjpegUrl() {
        if (streamProxy == null) {
            return "";
        }
        return streamProxy.getRecordPath("live.mjpeg");
    }

    /**
     * A null parameter clears the range so play goes live, but channel and downloadFlag keep their
     * last values. A non-null one also replaces the live channel with the playback channel.
     */
    @Override
    public void setPlaybackParam(RecordPlaybackParam playbackParam) {
        this.playbackParam = playbackParam;
        if (playbackParam != null) {
            playbackStart = this.playbackParam.getStartTime();
            playbackEnd = this.playbackParam.getEndTime();
            downloadFlag = this.playbackParam.isDownload() ? 1 : 0;
            channel = this.playbackParam.getChannel();
            AppLogger.logf("playback %d, %d, %d", playbackStart, playbackEnd, downloadFlag);
        } else {
            playbackStart = 0;
            playbackEnd = 0;
        }
    }

    /**
     * Set only by the main handler on 2000 and cleared on loss or close; isConnected asks the
     * library instead, so the two can differ for a short time.
     */
    public volatile boolean connected;

    /**
     * Rebuilds whatever closeSession shut down or closed, so a closed session can connect again.
     */
    public final void ensureExecutors() {
        if (workerPool == null || workerPool.isShutdown()) {
            workerPool = newThreadPool("kiot-r", 2);
        }
        if (writeQueue == null || writeQueue.isClosed()) {
            writeQueue = new TaskQueue("kiot-w");
        }
        if (audioQueue == null || audioQueue.isClosed()) {
            audioQueue = new TaskQueue("kiot-a");
        }
    }

    /**
     * Pauses or resumes the recorder only; it does nothing when no talkback has started yet.
     */
    @Override
    public void setMuted(boolean paused) {
        if (talkback != null) {
            talkback.setPaused(paused);
        }
    }

    /**
     * Needs both a playback parameter and a start time above 0; closeSession zeroes the start,
     * which ends playback mode.
     */
    public boolean isPlaybackMode() {
        return playbackParam != null && playbackStart > 0;
    }

    /**
     * Packs caller-supplied bytes with the command key and posts them on channel 0 without
     * checking the session; exceptions are logged with the input in hex.
     */
    @Override
    public void sendRawCommand(byte[] commandInfo) {
        try {
            byte[] command = CommandBuilder.buildPacket(commandInfo, false, getCmdKey());
            AppLogger.logf("sendCmd data=" + ByteUtils.bytesToHex(command));
            writeQueue.post(new ChannelWriteTask(sessionId, 0, command, handler));
        } catch (Exception e) {
            AppLogger.debug("sendCmd error=" + e + ", " + ByteUtils.bytesToHex(commandInfo));
        }
    }

    public final boolean isDownloadMode() {
        return isPlaybackMode() && downloadFlag == 1;
    }

    @Override
    public void sendCommandCode(int command) {
        sendCommand(CommandBuilder.buildCommandCode(command), getCmdKey());
    }

    /**
     * Stores the credentials, always turns encryption on and decodes the hex auth key. The connect
     * mode from the extras is used only if it is at least 0x7a, so a smaller or missing value
     * keeps the current mode. initSdk runs here so connect can usually skip it.
     */
    @Override
    public void applyServiceParam(KIoTVideoServiceParam parameter) {
        did = parameter.getParam(KIoTVideoParamKeys.DID);
        authKeyText = parameter.getParam(KIoTVideoParamKeys.AUTH_KEY);
        initString = parameter.getParam(KIoTVideoParamKeys.INIT_STRING);
        dualVideo = parameter.isDualVideo();
        channel = parameter.getChannel();
        secondChannel = parameter.getSecondChannel();
        encrypted = true;
        authKey = ByteUtils.hexToBytes(authKeyText);
        int mode = ExtraParser.getInt(parameter.getExtra(), KIoTVideoParamKeys.EXTRA_CNT_MODE);
        // For example, an extra of 0x7e replaces the mode, while 0x10 keeps the previous one.
        connectMode = mode < 0x7a ? connectMode : mode;
        autoStart = parameter.isAutoStartStream();
        initSdk(initString);
    }

    @Override
    public boolean isTalkbackActive() {
        return talkback != null && talkback.isRecording();
    }

    @Override
    public void requestStatus() {
        sendCommand(CommandBuilder.buildStatus(), getCmdKey());
    }

    @Override
    public void sendVolume(int volume) {
        sendCommand(CommandBuilder.buildVolume(volume), getCmdKey());
    }

    /**
     * Stores the quality, and restarts only when a stream has already started with a different
     * quality and the session is open. For example, lastQuality 1 followed by setQuality(0) while
     * connected refreshes the stream and plays it again at quality 0, while any call before the
     * first start reply just stores the value for the next play.
     */
    @Override
    public void setQuality(int quality) {
        this.quality = quality;
        boolean restart = false;
        if (lastQuality >= 0 && lastQuality != quality) {
            restart = true;
        }
        boolean connectedNow = isConnected();
        AppLogger.logf("change quality=%d, last=%d, restart=%b, connected=%b", quality, lastQuality, restart,
                connectedNow);
        if (restart && connectedNow) {
            restartStream();
        }
    }

    /**
     * Each call asks the library with PPCS_Check; status 0 means the session is alive, and any
     * negative sessionId returns false without a call.
     */
    @Override
    public boolean isConnected() {
        if (sessionId < 0) {
            return false;
        }
        st_PPCS_Session session = new st_PPCS_Session();
        int status = PPCS_APIs.PPCS_Check(sessionId, session);//实时查看连接状态
        return status == 0;
    }

    @Override
    public void requestDeviceInfo() {
        sendCommand(CommandBuilder.buildDeviceInfo(), getCmdKey());
    }

    @Override
    public void setTalkbackChannel(int channel) {
        this.talkbackChannel = channel;
    }

}
