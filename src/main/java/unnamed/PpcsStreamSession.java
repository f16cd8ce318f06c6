/*
 * Runs one peer-to-peer streaming session to a device through the PPCS native API. configure
 * stores the device credentials and initializes the SDK. connect creates a recorder and queues
 * doConnect on the write looper thread; doConnect opens the session, starts a command reader and a
 * media reader on a two-thread pool, and sends a login command. The login reply carries a session
 * key, decrypted with the device key, which then encrypts later commands and audio. Every outcome
 * becomes a Message for a main-looper Handler, which sets the ready flags, arms or cancels timers
 * and reports to the ByteSink callback, while releaseSession tears everything down in a fixed
 * order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_Session;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class PpcsStreamSession extends LiveSessionBase {
    /**
     * When true, connect resets and starts the FlvStreamer muxer, and the stream-started event
     * comes from its packet listener. When false, that event is sent as soon as the device
     * acknowledges the stream command.
     */
    public boolean audioEnabled;
    /**
     * Device key decoded from authKeyHex in configure. It is sent with the login command and used
     * to decrypt the session key from the login reply; connect refuses to start while it is null.
     */
    public byte[] authKey;
    public String deviceId;
    public String initString;
    public String authKeyHex;
    public ByteSink callback;
    public MediaClient mediaClient;
    /**
     * True while doConnect is blocked in the connect call. releaseSession uses it to decide on
     * PPCS_Connect_Break, and doConnect checks it after its retry sleep to notice that the session
     * was released meanwhile.
     */
    public volatile boolean connecting;
    /**
     * Looper thread for the login probe, so that its blocking connect call stays off the main
     * thread.
     */
    public LooperThread sessionQueue;
    /**
     * Two threads: one for the channel 0 command reader and one for the channel 1 media reader.
     * releaseSession shuts it down with shutdownNow and initQueues rebuilds it.
     */
    public ExecutorService readExecutor;
    public volatile LivePlayer recorder;
    public CancellableTask mediaReader;
    public CancellableTask cmdReader;
    /**
     * Runs doConnect and every channel write in order, so a command posted right after connect is
     * written only after the session id has been assigned.
     */
    public LooperThread writeQueue;
    /**
     * Set from the login reply; used as the packet key only while encrypted is true (see
     * getActiveKey).
     */
    public byte[] sessionKey;
    public boolean encrypted;
    /**
     * Set on the main thread when WHAT_CONNECT is handled and cleared on disconnect or release;
     * captured audio is sent only while it is true.
     */
    public volatile boolean sessionReady;
    public PlaybackInfo playbackInfo;
    public DeviceInfo2 streamConfig;
    /**
     * -11 means no session. Any negative value makes isConnected return false without asking the
     * SDK.
     */
    public int sessionId = -11;
    public int volume = 0;
    public int quality = 1;
    /**
     * Quality in effect when the last stream reply arrived. It stays -1 until then, so setQuality
     * before the first stream never counts as a change.
     */
    public int lastQuality = -1;
    /**
     * Mode passed to PpcsHelper.connect; configure replaces it only with an extras value of 122 or
     * more.
     */
    public int streamMode = 126;

    /**
     * A positive value together with a non-null playbackInfo switches stream commands to playback;
     * releaseSession zeroes it.
     */
    public long playbackStart = 0L;
    public long playbackEnd = 0L;
    public int playbackChannel;
    public boolean qualityChanged;
    public volatile boolean streamStarted;
    /**
     * Set when the login reply arrives. If the session is ready but this is still false when
     * WHAT_BREAK fires, the session is rebuilt.
     */
    public volatile boolean sessionResponded;
    public volatile boolean mediaStarted;
    public int audioSeq;
    /**
     * Sequence number of the audio-config command awaiting a reply. While it is nonzero,
     * startTalkback sends nothing until the reply or the MSG_RETRY timer clears it.
     */
    public int pendingSeq;
    public int talkbackMode;
    /**
     * Counts startTalkback calls turned away while a sequence was pending; if nonzero when
     * MSG_RETRY fires, talkback is sent again once.
     */
    public int seqRetryCount;
    public final Handler handler;

    /**
     * Static, so every instance shares one SDK initialization; -1 means not initialized, and
     * initSdk treats 0 and -2 as done.
     */
    public static volatile int initStatus = -1;

    /**
     * Raw init string of the last initialization that returned 0 or -2; a different string forces
     * a new PPCS_Initialize.
     */
    public static String lastInitString;

    private static final int CODE_TIMEOUT = 999994;
    private final static int MSG_RETRY = 999995;
    private final static int WHAT_BREAK = 999996;
    private static final int CHECK_LOGIN = 999998;
    private static final int CODE_EXIT = 999999;
    private final static int WHAT_CONNECT = 2000;
    private final static int WHAT_DISCONNECT = 2001;
    private final static int WHAT_CONNECT_ERROR = 2002;
    private final static int WHAT_CMD_STREAM = 1001;
    private final static int WHAT_CMD_RECORD = 1003;
    private final static int WHAT_CMD_RECORD_STOP = 1005;
    private final static int WHAT_CMD_PREPARE = 1000;
    private final static int WHAT_CMD_STOP = 1006;

    /**
     * Milliseconds from the end of doConnect until CODE_TIMEOUT reports a pull-stream failure,
     * unless a stream header or a later muxed packet cancels it first.
     */
    private final static int RESPONSE_TIMEOUT = 10000;

    private static final SecureRandom TOKEN_RANDOM = new SecureRandom();
    /**
     * Loads the audio limits and builds the main-looper handler that every worker thread reports
     * to, then creates the reader pool and both looper threads.
     */
    public PpcsStreamSession(Context context) {
        AudioLimits.init();
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    // Resetting the audio sequence makes talkback packets of the new session start
                    // again from 0.
                    case WHAT_CONNECT -> {
                        sessionReady = true; // 建立好连接
                        clearAudioSeq();
                        DebugLog.debug("connect status=%d, error=%d", new Object[]{
                                Integer.valueOf(message.what), Integer.valueOf(message.arg1)
                        });
                        if (callback != null) {
                            callback.onConnectStatus(message.what, message.arg1);
                        }
                    }
                    // Pending timeouts and queued writes and session tasks are dropped first, so
                    // nothing further is written to the dead session.
                    case WHAT_DISCONNECT, WHAT_CONNECT_ERROR -> {
                        removeTimeoutMessages();
                        if (writeQueue != null) {
                            writeQueue.clear();
                        }
                        if (sessionQueue != null) {
                            sessionQueue.clear();
                        }
                        // When PpcsHelper.isSessionClosed accepts the code and the session never
                        // became ready, nothing more is done and the callback is not told.
                        if (PpcsHelper.isSessionClosed(message.arg1) && !sessionReady) {
                            break;
                        } else {
                            releaseRecorder();
                            sessionReady = false;
                            // For code -19 the recorder has already been released and the ready
                            // flag cleared, but the callback is not told.
                            if (message.arg1 == -19) {
                                DebugLog.info("connect break");
                                break;
                            } else {
                                DebugLog.debug("connect status=%d, error=%d", new Object[]{
                                        Integer.valueOf(message.what), Integer.valueOf(message.arg1)
                                });
                                if (callback != null) {
                                    callback.onConnectStatus(message.what, message.arg1);
                                }
                            }
                        }
                    }
                    // Reports -102 as a stream event, then reposts it as a connect error so that
                    // the usual disconnect cleanup runs.
                    case CODE_TIMEOUT -> {
                        DebugLog.error("pull stream timeout");
                        if (callback != null) {
                            callback.onEvent(WHAT_CMD_STREAM, -102);
                        }
                        Message.obtain(handler, WHAT_CONNECT_ERROR, -102, 0).sendToTarget();
                    }
                    // The talkback config got no reply within 2 s. The pending sequence is dropped
                    // in any case, and talkback is sent again only if another startTalkback was
                    // turned away meanwhile.
                    case MSG_RETRY -> {
                        DebugLog.debug("talkback timeout, seq=%d", pendingSeq);
                        boolean retry = seqRetryCount > 0;
                        if (retry) {
                            DebugLog.debug("retry, seq=%d", pendingSeq);
                        }
                        pendingSeq = 0;
                        seqRetryCount = 0;
                        if (retry) {
                            startTalkback();
                        }
                    }
                    case CODE_EXIT -> stop();
                    case CHECK_LOGIN -> {
                        if (sessionQueue != null) {
                            sessionQueue.post(loginCheckTask);
                        }
                    }
                    // Armed 3.5 s after a successful connect. If the session is ready but the
                    // login reply never came, the session is released without dropping the
                    // callback and connect runs again.
                    case WHAT_BREAK -> {
                        if (!sessionReady || sessionResponded) {
                            break;
                        }
                        DebugLog.error("session not response, retry");
                        releaseSession(false);
                        ThreadUtil.sleep(10L);
                        connect();
                    }
                    // The stream event carries the recorder URL, except in playback talkback mode,
                    // where the payload is null.
                    case WHAT_CMD_STREAM -> {
                        DebugLog.debug("start_stream=%d", message.arg1);
                        StreamStartInfo attachId = new StreamStartInfo(PpcsStreamSession.this.getRecordPath());
                        if (isPlayback() && isTalkbackMode()) {
                            attachId = null;
                        }
                        if (callback != null) {
                            callback.onEvent(message.what, attachId);
                        }
                    }
                    case WHAT_CMD_RECORD -> {
                        DebugLog.debug("start_talkback=%d", message.arg1);
                        if (callback != null) {
                            callback.onEvent(message.what, message.arg1);
                        }
                    }
                    case WHAT_CMD_STOP -> {
                        DebugLog.debug("stop_playback=%d", message.arg1);
                        if (callback != null) {
                            callback.onEvent(message.what, message.arg1);
                        }
                    }
                }
                // Every message, including an unknown code, is reported as handled.
                return true;
            }
        });
        initQueues();
    }

    /**
     * Empty string when no recorder exists, otherwise the recorder URL for "live.flv".
     */
    public String getRecordPath() {
        if (recorder == null) {
            return "";
        }
        return recorder.getUrl("live.flv");
    }

    /**
     * Null means packets are built without the session key: before the login reply has set it, or
     * whenever encrypted is false.
     */
    public final byte[] getActiveKey() {
        if (sessionKey != null && encrypted) {
            return sessionKey;
        } else {
            return null;
        }
    }

    /**
     * Playback needs both values: playback info with a begin time of 0 still streams live.
     */
    public boolean isPlayback() {
        return this.playbackInfo != null && this.playbackStart > 0;
    }

    public final boolean isTalkbackMode() {
        return this.talkbackMode == 1;
    }

    /**
     * Calls PPCS_Initialize only when the status is not 0 or -2, or when the init string differs
     * from the last successful one. Null or empty input sets -1 without calling the SDK. For
     * example, a first call that returns 0 records the string; a second call with the same string
     * only logs and returns 0; a different string initializes again.
     */
    public final int initSdk(String value) {
        if (value == null || value.length() == 0) {
            initStatus = -1;
        } else {
            int status = initStatus;
            if ((status != 0 && -2 != status) || !Objects.equals(lastInitString, value)) {
                String string = value.trim();
                // With the newer API the init string is wrapped in JSON together with the session
                // alive time and the maximum session count; if building the JSON fails, the
                // trimmed raw string is used.
                if (PpcsHelper.supportsVersion42) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("InitString", value);
                        json.put("SessAliveSec", SessionLimits.sessAliveSec);
                        json.put("MaxNumSess", SessionLimits.maxNumSess);
                        string = json.toString().trim();
                    } catch (JSONException e) {
                        DebugLog.error("getInitString error: " + e.getMessage());
                    }
                }
                long startTime = System.currentTimeMillis();
                initStatus = PPCS_APIs.PPCS_Initialize(string.getBytes());
                long endTime = System.currentTimeMillis();
                // Only success records the string, so a failed initialization is tried again on
                // the next call even with the same string.
                if (initStatus == 0 || -2 == initStatus) {
                    lastInitString = value;
                }
                DebugLog.debug("sdk(%s) init %s, %dms", new Object[]{
                        PpcsHelper.apiVersion + "", PpcsHelper.errorToString(initStatus), Long.valueOf(endTime - startTime)
                });
            } else {
                DebugLog.verbose("already initialized status=" + initStatus);
            }
        }
        return initStatus;
    }

    @Override
    public void configure(InitParams initParams) {
        this.deviceId = initParams.getString(K.ARG_DEVICE_ID);
        this.authKeyHex = initParams.getString(K.ARG_KEY);
        this.initString = initParams.getString(K.ARG_INIT_STRING);
        this.encrypted = true;
        this.streamConfig = initParams.getStreamConfig();
        authKey = ByteUtils.hexToBytes(authKeyHex);
        audioEnabled = initParams.isAudioEnabled();
        int mode = ParamUtil.getInt(initParams.getExtras(), K.ARG_STREAM_MODE);
        if (mode < 122) {
            mode = streamMode;
        }
        this.streamMode = mode;
        // Initializing here lets doConnect check initStatus without blocking on initialization.
        initSdk(this.initString);
    }

    /**
     * Teardown order matters. Timers go first so CODE_TIMEOUT cannot fire midway, and the readers
     * are closed and the pool interrupted before the handle is closed. The stop-stream command is
     * posted after the queue was cleared, and the 50 ms sleep gives the write thread time to send
     * it before ForceClose. The write queue quits last.
     */
    public final void releaseSession(boolean fullClean) {
        removeTimeoutMessages();
        if (sessionQueue != null) {
            sessionQueue.quit();
        }
        stopTalkback();
        closeReader(cmdReader);
        closeReader(mediaReader);
        if (readExecutor != null && !readExecutor.isShutdown()) {
            readExecutor.shutdownNow();
        }
        releaseRecorder();
        if (writeQueue != null) {
            writeQueue.clear();
        }
        if (audioEnabled) {
            stopMediaEngine();
        }
        if (sessionId >= 0) {
            sendStopStream();
            ThreadUtil.sleep(50L);
            int close = PPCS_APIs.PPCS_ForceClose(sessionId);
            resetSessionId();
            DebugLog.info("ForceClose--------->session=" + sessionId + ", close=" + close);
        } else if (connecting) {
            PPCS_APIs.PPCS_Connect_Break();
        }
        if (writeQueue != null) {
            writeQueue.quit();
        }
        connecting = false;
        sessionReady = false;
        // stop passes true and so also drops the listener; the WHAT_BREAK reconnect passes false
        // so the listener survives the rebuild.
        if (fullClean) {
            callback = null;
        }
        handler.removeMessages(CHECK_LOGIN);
        handler.removeMessages(WHAT_BREAK);
        // Resets the static command builder state, including the login token.
        P2pCommandBuilder.reset();
        playbackStart = 0L;
    }

    /**
     * Null or any other object is ignored through the instanceof check.
     */
    public final void closeReader(Object obj) {
        if (obj instanceof CancellableTask) {
            ((ReadDataChannel) obj).close();
        }
    }

    /**
     * Serializes the JSON, encrypts it with the given key (null before login) and queues a channel
     * 0 write tagged with the current sessionId. A null packet or any exception is only logged, so
     * the command is then dropped.
     */
    public final void sendCommand(JSONObject json, byte[] key) {
        try {
            byte[] packet = P2pCommandBuilder.encryptPacket(json.toString().getBytes(), false, key);
            if (packet == null) {
                DebugLog.warn("send cmd packet null, %s", new Object[]{this.sessionKey});
                return;
            }
            DebugLog.debug("send cmd packet=" + json + ", data=" + ByteUtils.bytesToHex(packet));
            this.writeQueue.post(new ChannelWriteTask(this.sessionId, 0, packet, this.handler));
        } catch (Exception e) {
            DebugLog.warn("send cmd packet=%s", e);
        }
    }

    /**
     * Resets the packer and installs a fresh listener, so started is false again for each connect.
     * The header packet starts the recorder and is written; every later packet is written too. The
     * first packet with an index above 1 cancels the timeout and posts the stream-started event,
     * once per listener.
     */
    public final void startMediaEngine() {
        FlvStreamer.getInstance().initPacker(true, true);
        FlvStreamer.getInstance().setPacketListener(new FlvStreamer.PacketListener() {

            private boolean started = false;

            @Override
            public void onFlvPacket(byte[] data, boolean isHeader, long packetIndex, long timestamp) {
                if (data == null || data.length == 0) {
                    return;
                }
                if (isHeader) {
                    DebugLog.info("stream success");
                    if (PpcsStreamSession.this.recorder != null) {
                        PpcsStreamSession.this.recorder.start();
                        PpcsStreamSession.this.recorder.write(2, data, data.length);
                        return;
                    }
                    return;
                }
                if (PpcsStreamSession.this.recorder != null) {
                    PpcsStreamSession.this.recorder.write(2, data, data.length);
                }
                if (this.started || packetIndex <= 1) {
                    return;
                }
                this.started = true;
                PpcsStreamSession.this.removeTimeoutMessages();
                DebugLog.info("startStream");
                Message.obtain(PpcsStreamSession.this.handler, PpcsStreamSession.WHAT_CMD_STREAM, 0, 0).sendToTarget();
            }
        });
    }

    public final void stopMediaEngine() {
        FlvStreamer.getInstance().release();
    }

    /**
     * Rebuilds only the workers that are missing or shut down, so a call after releaseSession
     * restores all three; connect calls it before posting doConnect.
     */
    public final void initQueues() {
        if (this.readExecutor == null || this.readExecutor.isShutdown()) {
            this.readExecutor = newThreadPool("kiot-r", 2);
        }
        if (this.writeQueue == null || this.writeQueue.isQuit()) {
            this.writeQueue = new LooperThread("kiot-w");
        }
        if (this.sessionQueue == null || this.sessionQueue.isQuit()) {
            this.sessionQueue = new LooperThread("kiot-a");
        }
    }

    /**
     * Fixed pool whose threads are named prefix, dash and a counter from 1, for example "kiot-r-1"
     * and "kiot-r-2".
     */
    public final ExecutorService newThreadPool(final String prefix, int count) {
        return Executors.newFixedThreadPool(count, new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, prefix + "-" + this.counter.getAndIncrement());
            }
        });
    }

    /**
     * Any exception from release is swallowed, and the field is cleared either way.
     */
    public final void releaseRecorder() {
        if (this.recorder != null) {
            try {
                this.recorder.release();
            } catch (Exception unused) {
            }
            this.recorder = null;
        }
    }

    public final void resetSessionId() {
        this.sessionId = -11;
    }

    /**
     * Runs on the write queue thread and blocks in the SDK connect call. A result of -24 is
     * force-closed and, after 1.5 s, tried once more unless releaseSession cleared connecting in
     * the meantime.
     */
    private void doConnect() {
        connecting = true;
        sessionResponded = false;
        String device = this.deviceId;
        String init = this.initString;
        if (PpcsHelper.isSuccessOrAlreadyInitialized(initStatus)) {
            // An optional login probe is scheduled while connect blocks; it is removed as soon as
            // connect returns.
            if (SessionLimits.loginCheckDelaySec > 0) {
                Message checkMessage = Message.obtain();
                checkMessage.what = CHECK_LOGIN;
                this.handler.sendMessageDelayed(checkMessage, SessionLimits.loginCheckDelaySec * 1000L);
            }
            long startTime = System.currentTimeMillis();
            int result = PpcsHelper.connect(initStatus, device, streamMode, init);
            this.sessionId = result;
            if (result == -24) {
                PPCS_APIs.PPCS_ForceClose(result);
                ThreadUtil.sleep(1500L);
                if (!connecting) {
                    DebugLog.error("user break");
                    return;
                }
                long retryCost = System.currentTimeMillis() - startTime;
                DebugLog.warn("retry when %d, cost=%dms", new Object[]{
                        Integer.valueOf(this.sessionId), Long.valueOf(retryCost)
                });
                this.sessionId = PpcsHelper.connect(initStatus, device, streamMode, init);
            }
            connecting = false;
            long apiCost = System.currentTimeMillis() - startTime;
            // Connect has returned, so the probe timer and any probe task already queued are
            // dropped.
            this.handler.removeMessages(CHECK_LOGIN);
            if (this.sessionQueue != null) {
                this.sessionQueue.clear();
            }
            DebugLog.verbose(PpcsHelper.check(this.sessionId).toString());
            Message resultMessage;
            // The readers start before the login is sent so that the reply cannot be missed, and
            // the 20 ms sleep gives them time to start. The WHAT_BREAK check is then armed for 3.5
            // s.
            if (PpcsHelper.isNonNegative(this.sessionId)) {
                startCmdReader();
                startMediaReader();
                ThreadUtil.sleep(20L);
                this.handler.removeMessages(WHAT_BREAK);
                Message breakMessage = Message.obtain();
                breakMessage.what = WHAT_BREAK;
                this.handler.sendMessageDelayed(breakMessage, 3500L);
                sendLogin();
                resultMessage = Message.obtain(this.handler, WHAT_CONNECT, 0, 0);
            } else {
                // On failure, network detection runs with the init string, and the session code
                // goes out as arg1 of the error.
                PpcsHelper.networkDetect(init);
                resultMessage = Message.obtain(this.handler, WHAT_CONNECT_ERROR, this.sessionId, 0);
            }
            resultMessage.sendToTarget();
            long totalCost = System.currentTimeMillis() - startTime;
            removeTimeoutMessages();
            scheduleTimeout(totalCost);
            DebugLog.debug("Connect finish!! %.3f sec, Session=%d, mode=%d, api=%.3f", new Object[]{
                    Double.valueOf(totalCost / 1000.0d),
                    Integer.valueOf(this.sessionId), Integer.valueOf(this.streamMode),
                    Double.valueOf(apiCost / 1000.0d)
            });
        } else {
            // SDK not initialized: no connect is tried, and initStatus is reported as the error
            // code.
            Message.obtain(this.handler, WHAT_CONNECT_ERROR, initStatus, 0).sendToTarget();
        }
    }

    public final void removeTimeoutMessages() {
        // Cancels the pull-stream timeout together with message code 999997.
        this.handler.removeMessages(CODE_TIMEOUT);
        this.handler.removeMessages(999997);
    }

    public final void scheduleTimeout(long cost) {
        // The cost argument does not affect the delay. CODE_TIMEOUT always fires RESPONSE_TIMEOUT
        // (10 s) after this call and replaces any earlier one.
        this.handler.removeMessages(CODE_TIMEOUT);
        this.handler.sendEmptyMessageDelayed(CODE_TIMEOUT, (long) RESPONSE_TIMEOUT);
    }

    // 生成10位的登录随机串
    public static String newToken() {
        // Eight hex digits of a random int plus two decimal digits from 0 to 99; for example, -1
        // and 7 give "ffffffff07". A negative int still prints as exactly eight hex digits, so the
        // token is always ten characters.
        String hash = String.format(Locale.US, "%08x", TOKEN_RANDOM.nextInt());
        String digits = String.format(Locale.US, "%02d", TOKEN_RANDOM.nextInt(100));
        return hash + digits;
    }

    /**
     * The token is stored statically in P2pCommandBuilder before the command is built. The key is
     * null because the session key only arrives in the reply to this login.
     */
    public final void sendLogin() {
        sendCommand(P2pCommandBuilder.makeLoginCommand(P2pCommandBuilder.token = newToken(), this.deviceId, this.authKey), null);
    }

    /**
     * Playback sends the time range, channel, talkback mode and quality; live sends only the
     * quality.
     */
    public void sendStartStream() {
        if (isPlayback()) {
            sendCommand(P2pCommandBuilder.makeRecordCommand(this.playbackStart, this.playbackEnd, this.playbackChannel, this.talkbackMode, this.quality), getActiveKey());
        } else {
            // 请求播放视频
            sendCommand(P2pCommandBuilder.makeVideoQualityCommand(this.quality), getActiveKey());
        }
    }

    /**
     * Playback stops by sending the camera command with 0 as its last argument; live uses the
     * plain stop command.
     */
    public void sendStopStream() {
        if (isPlayback()) {
            sendCommand(P2pCommandBuilder.makeCameraCommand(this.playbackChannel, this.talkbackMode, 0), getActiveKey());
        } else {
            sendCommand(P2pCommandBuilder.makeStopCommand(), getActiveKey());
        }
    }

    /**
     * Reads channel 0 on the pool. The decode key is fetched for each packet, so decoding switches
     * to the session key once the login reply sets it. onCmdData runs on the reader thread, which
     * is why results go to the handler as messages.
     */
    public final void startCmdReader() {
        SessionPacketReader packetReader = new SessionPacketReader(PpcsStreamSession.this.sessionId, 0, PpcsStreamSession.this.handler) {

            @Override
            public byte[] getDecodeKey() {
                return PpcsStreamSession.this.getActiveKey();
            }

            @Override
            public void onCmdData(PacketHeader header, final byte[] value, final int length) {
                P2pCommand command = P2pCommandBuilder.parseResponse(value);
                if (command == null) {
                    DebugLog.warn("onCmdData json error=" + ByteUtils.bytesToHex(value) + ", header=" + header);
                    return;
                }
                DebugLog.debug("onCmdData %s, header=%s", command, header);
                // 非控制命令直接交给回调
                if (!command.isControlCommand()) {
                    // Non-control data is handed to the callback on the main thread, and the
                    // callback is checked there because it may be cleared before the post runs.
                    handler.post(() -> {
                        if (PpcsStreamSession.this.callback != null) {
                            PpcsStreamSession.this.callback.onCmdData(value, length);
                        }
                    });
                    return;
                }
                int cmd = command.cmd;
                Message app;
                switch (cmd) {
                    // Login reply: marks the session as responded and cancels the WHAT_BREAK
                    // check. On success it forwards the code, decrypts the session key and
                    // requests the stream. A decryption failure or a null key becomes error -100,
                    // which is followed by CODE_EXIT.
                    case WHAT_CMD_PREPARE:
                        PpcsStreamSession.this.sessionResponded = true;
                        handler.removeMessages(PpcsStreamSession.WHAT_BREAK);
                        if (command.isSuccess()) {
                            Message.obtain(handler, WHAT_CMD_PREPARE, command.code, 0).sendToTarget();
                            try {
                                // 用设备密钥解出会话密钥
                                byte[] encrypted = ByteUtils.hexToBytes(command.getString("dataEncryKey"));
                                PpcsStreamSession.this.sessionKey = CryptoUtil.decrypt(encrypted, PpcsStreamSession.this.authKey, true);
                                if (PpcsStreamSession.this.sessionKey == null) {
                                    throw new IllegalArgumentException("error -100");
                                }
                                PpcsStreamSession.this.sendStartStream();
                                return;
                            } catch (Exception unused) {
                                app = Message.obtain(handler, WHAT_CONNECT_ERROR, -100, 0);
                                break;
                            }
                        }
                        app = Message.obtain(handler, WHAT_CONNECT_ERROR, command.code, 0);
                        break;
                    // Both codes acknowledge the stream request and record the current quality as
                    // lastQuality. After a quality change, a new recorder replaces the old one so
                    // the new stream starts a fresh file. Without the audio engine the started
                    // event is sent here; with it, the FLV listener sends it.
                    case WHAT_CMD_STREAM:
                    case WHAT_CMD_RECORD_STOP:
                        PpcsStreamSession.this.streamStarted = true;
                        PpcsStreamSession.this.lastQuality = PpcsStreamSession.this.quality;
                        if (command.isSuccess()) {
                            if (PpcsStreamSession.this.isPlayback() && PpcsStreamSession.this.isTalkbackMode()) {
                                return;
                            }
                            if (PpcsStreamSession.this.qualityChanged) {
                                PpcsStreamSession.this.qualityChanged = false;
                                PpcsStreamSession.this.releaseRecorder();
                                PpcsStreamSession.this.recorder = new LivePlayerImpl();
                            }
                            if (!PpcsStreamSession.this.audioEnabled) {
                                Message.obtain(handler, WHAT_CMD_STREAM, 0, 0).sendToTarget();
                            }
                            return;
                        }
                        app = Message.obtain(handler, WHAT_CONNECT_ERROR, command.code, 0);
                        break;
                    // Reply to the talkback config: clears the pending state and the retry timer,
                    // starts capture only on success, and forwards the code either way.
                    case WHAT_CMD_RECORD:
                        PpcsStreamSession.this.pendingSeq = 0;
                        PpcsStreamSession.this.seqRetryCount = 0;
                        handler.removeMessages(PpcsStreamSession.MSG_RETRY);
                        if (command.isSuccess()) {
                            PpcsStreamSession.this.startMediaClient();
                        }
                        Message.obtain(handler, WHAT_CMD_RECORD, command.code, 0).sendToTarget();
                        return;
                    case WHAT_CMD_STOP:
                        // A stop reported by the device carries its reasonCode as arg1.
                        int reason = command.getInt("reasonCode");
                        app = Message.obtain(handler, WHAT_CMD_STOP, reason, 0);
                        break;
                    default:
                        return;
                }
                // Every case that reaches here is followed by CODE_EXIT, which calls stop() and
                // clears the callback. Sending the event first means the callback sees it, because
                // the handler processes messages in order.
                app.sendToTarget();
                Message.obtain(handler, CODE_EXIT, command.code, 0).sendToTarget();
            }
        };
        this.cmdReader = packetReader;
        this.readExecutor.execute(packetReader);
    }

    /**
     * Reads channel 1 on the pool and feeds the muxer, the recorder or the callback, depending on
     * the mode and the frame type.
     */
    public final void startMediaReader() {
        SessionPacketReader packetReader = new SessionPacketReader(PpcsStreamSession.this.sessionId, 1, PpcsStreamSession.this.handler) {

            private long firstPts = 0;
            private boolean started = false;
            private long lastPts = 0;

            @Override
            public byte[] getDecodeKey() {
                return PpcsStreamSession.this.getActiveKey();
            }

            @Override
            public void onFrame(PacketHeader header, MediaFrame frame, int length) {
                if (!frame.isValid()) {
                    return;
                }
                if (DebugLog.debugEnabled) {
                    DebugLog.info("frame=" + frame);
                }
                if (!this.started) {
                    this.started = true;
                    this.firstPts = frame.pts;
                }
                // Timestamps are rebased to the first frame and never go backwards. With a first
                // pts of 5000, frames at 5000, 5040 and 5020 get 0, 40 and 40.
                long pts = Math.max(frame.pts - this.firstPts, this.lastPts);
                if (DebugLog.debugEnabled) {
                    DebugLog.debug("media pts-%d: rev=%d, diff=%d, pts=%d", header.getChannel(), frame.pts, pts - this.lastPts, pts);
                }
                this.lastPts = pts;
                // Video frames go to the muxer and, because they are not audio, to the callback as
                // well; audio frames go only to the muxer.
                if (FileTypeDetector.isVideo(frame.data)) {
                    FlvStreamer.getInstance().queueJpegVideo(frame.data, pts);
                }
                if (FileTypeDetector.isAudio(frame.data)) {
                    FlvStreamer.getInstance().queueAudio(frame.data, pts);
                } else if (PpcsStreamSession.this.callback != null) {
                    PpcsStreamSession.this.callback.onMediaData(header.getChannel(), frame.data, length);
                }
            }

            @Override
            public void onRawData(PacketHeader header, final byte[] value, final int length) {
                // Playback talkback data goes straight to the callback. Otherwise data is used
                // only while a recorder exists: a header cancels the timeout and starts the
                // recorder, and every chunk is written to it.
                if (PpcsStreamSession.this.isPlayback() && PpcsStreamSession.this.isTalkbackMode()) {
                    if (PpcsStreamSession.this.callback != null) {
                        PpcsStreamSession.this.callback.onMediaData(header.getChannel(), value, length);
                    }
                } else if (PpcsStreamSession.this.recorder == null) {
                } else {
                    if (FileTypeDetector.isHeader(value)) {
                        PpcsStreamSession.this.removeTimeoutMessages();
                        DebugLog.info("stream success");
                        if (PpcsStreamSession.this.recorder != null) {
                            PpcsStreamSession.this.recorder.start();
                        }
                        if (PpcsStreamSession.this.recorder != null) {
                            PpcsStreamSession.this.recorder.write(2, value, length);
                            return;
                        }
                        return;
                    }
                    if (PpcsStreamSession.this.recorder != null) {
                        PpcsStreamSession.this.recorder.write(2, value, length);
                    }
                }
            }
        };
        PpcsStreamSession.this.mediaReader = packetReader;
        PpcsStreamSession.this.readExecutor.execute(packetReader);
    }

    /**
     * Runs on sessionQueue while the main connect blocks. It probes with mode 121, and a result
     * above 60 is reported as error -6, followed by CODE_EXIT.
     */
    public final Runnable loginCheckTask = new Runnable() {

        @Override
        public void run() {
            if (TextUtils.isEmpty(PpcsStreamSession.this.initString) || TextUtils.isEmpty(PpcsStreamSession.this.deviceId)) {
                return;
            }
            int i = PpcsHelper.connect(PpcsStreamSession.initStatus, PpcsStreamSession.this.deviceId, 121, PpcsStreamSession.this.initString);
            DebugLog.warn("check device login=%d", Integer.valueOf(i));
            if (i > 60) {
                Message.obtain(PpcsStreamSession.this.handler, PpcsStreamSession.WHAT_CONNECT_ERROR, -6, 0).sendToTarget();
                Message.obtain(PpcsStreamSession.this.handler, PpcsStreamSession.CODE_EXIT, -6, 0).sendToTarget();
            }
        }
    };

    @Override
    public void startTalkback() {
        if (!isConnected()) {
            DebugLog.error("connect=false");
            return;
        }
        if (this.pendingSeq > 0) {
            this.seqRetryCount++;
            DebugLog.error("has seq " + this.pendingSeq);
            return;
        }
        if (this.mediaClient != null) {
            this.mediaClient.stop();
            this.mediaClient.reset();
        }
        clearAudioSeq();
        this.handler.sendEmptyMessageDelayed(MSG_RETRY, 2000L);
        JSONObject command = P2pCommandBuilder.makeAudioConfigCommand(0, this.streamConfig.sampleRate, 16, 1, 0);
        this.pendingSeq = P2pCommandBuilder.getSeq(command);
        sendCommand(command, getActiveKey());
    }

    @Override
    public void stopTalkback() {
        this.pendingSeq = 0;
        this.seqRetryCount = 0;
        this.handler.removeMessages(MSG_RETRY);
        boolean started = this.mediaStarted;
        this.mediaStarted = false;
        if (this.mediaClient != null) {
            this.mediaClient.stop();
            this.mediaClient.reset();
        }
        if (this.writeQueue != null) {
            this.writeQueue.clear();
        }
        if (started) {
            sendCommand(P2pCommandBuilder.makeStatusCommand(), getActiveKey());
        }
    }

    @Override
    public void connect() {
        if (isConnected()) {
            DebugLog.error("already has session=" + this.sessionId);
            return;
        }
        if (this.connecting) {
            DebugLog.error("connecting session=" + this.sessionId);
        } else if (TextUtils.isEmpty(this.initString) || TextUtils.isEmpty(this.deviceId) || this.authKey == null) {
            Message.obtain(this.handler, WHAT_CONNECT_ERROR, -5, 0).sendToTarget();
        } else {
            releaseRecorder();
            this.recorder = new LivePlayerImpl();
            if (this.audioEnabled) {
                FlvStreamer.getInstance().initH264(0, 15, 15);
                stopMediaEngine();
                startMediaEngine();
            }
            initQueues();
            this.writeQueue.post(() -> doConnect());
        }
    }

    @Override
    public boolean isConnected() {
        if (this.sessionId < 0) {
            return false;
        }
        st_PPCS_Session session = new st_PPCS_Session();
        return PPCS_APIs.PPCS_Check(this.sessionId, session) == 0;
    }

    @Override
    public void stop() {
        releaseSession(true);
    }

    @Override
    public void setCallback(ByteSink byteSink) {
        this.callback = byteSink;
    }

    @Override
    public void setVolume(int i) {
        this.volume = i;
    }

    @Override
    public void sendCmd(final byte[] data) {
        try {
            byte[] packet = P2pCommandBuilder.encryptPacket(data, false, this.getActiveKey());
            DebugLog.debug("sendCmd data=" + ByteUtils.bytesToHex(packet));
            writeQueue.post(new ChannelWriteTask(sessionId, 0, packet, handler));
        } catch (Exception e) {
            DebugLog.error("sendCmd error=" + e + ", " + ByteUtils.bytesToHex(data));
        }
    }

    @Override
    public void setQuality(int i) {
        this.quality = i;
        this.qualityChanged = this.lastQuality > 0 && this.lastQuality != i;
        if (this.qualityChanged && isConnected()) {
            DebugLog.debug("change quality=%d, last=%d", new Object[]{Integer.valueOf(i), Integer.valueOf(this.lastQuality)});
            sendStopStream();
            ThreadUtil.sleep(20L);
            sendStartStream();
        }
    }

    @Override
    public void setPlaybackInfo(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
        if (this.playbackInfo != null) {
            this.playbackStart = ParamUtil.getLong(this.playbackInfo, K.ARG_BEGIN_TIME);
            this.playbackEnd = ParamUtil.getLong(this.playbackInfo, K.ARG_EOF_TIME);
            this.talkbackMode = ParamUtil.getBoolean(this.playbackInfo, K.ARG_TALKBACK) ? 1 : 0;
            this.playbackChannel = this.playbackInfo.channel;
            DebugLog.debug("playback %d, %d, %d", new Object[]{Long.valueOf(this.playbackStart), Long.valueOf(this.playbackEnd), Integer.valueOf(this.talkbackMode)});
            return;
        }
        this.playbackStart = 0L;
        this.playbackEnd = 0L;
    }

    /**
     * The client is created once with the stream sample rate and reused. mediaStarted is set
     * before start so that the first captured buffers are not dropped by the listener.
     */
    public final void startMediaClient() {
        if (mediaClient == null) {
            mediaClient = new MediaClient(streamConfig.sampleRate);
        }
        mediaClient.setVolume(volume);
        mediaClient.setMode(0);
        mediaClient.setConfig(streamConfig);
        mediaClient.setListener(mediaDataListener);
        mediaStarted = true;
        mediaClient.start();
    }

    /**
     * Packs the buffer with the current audioSeq, the wall-clock milliseconds and the active key,
     * then queues it on channel 1; the caller increments the sequence afterwards.
     */
    public final void sendAudioPacket(byte[] data) {
        try {
            byte[] packet = AudioPacker.pack(data, this.audioSeq, System.currentTimeMillis(), getActiveKey());
            if (packet == null) {
                DebugLog.warn("send audio packet null %s", new Object[]{this.sessionKey});
            } else {
                this.writeQueue.post(new ChannelWriteTask(this.sessionId, 1, packet, this.handler));
            }
        } catch (Exception e) {
            DebugLog.warn("send audio packet error=%s", e);
        }
    }

    public final void clearAudioSeq() {
        this.audioSeq = 0;
    }

    /**
     * Drops empty buffers and any audio before the session is ready or capture has started. The
     * sequence grows after every send attempt, even when packing returned null.
     */
    public MediaClient.AudioDataListener mediaDataListener = new MediaClient.AudioDataListener() {

        @Override
        public void onAudioData(byte[] data) {
            if (data != null && data.length != 0 && PpcsStreamSession.this.sessionReady && PpcsStreamSession.this.mediaStarted) {
                if (DebugLog.verboseEnabled) {
                    DebugLog.verbose("a0: " + ByteUtils.bytesToHex(data));
                }
                PpcsStreamSession.this.sendAudioPacket(data);
                PpcsStreamSession.this.audioSeq++;
            }
        }

        @Override
        public void onFLV(byte[] data) {
        }
    };

}
