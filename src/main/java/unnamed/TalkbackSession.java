/*
 * Runs a camera-style session over `XmStreamDelegate`: it connects, starts live or recorded
 * playback, and runs two-way talkback. `setParams` (credentials, session id, codec mode) and
 * `setPlaybackInfo` must come before `connect`. SDK callbacks turn events into `Message` codes on
 * a main-looper handler, and the handler forwards them to the `ByteSink` listener. When
 * `useXmCodec` is false, `connect` also builds a local pipeline. A frame filter rebases audio and
 * video timestamps into `FlvStreamer`, and its packet listener writes the FLV packets into a
 * `LivePlayer` and reports stream start once enough frames have arrived. Talkback records AAC
 * through `MediaClient` and sends it only while the session is connected and talkback is active.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONObject;

public class TalkbackSession extends LiveSessionBase implements XmStreamDelegate.ConnectCallback {

    public final Context context;

    public final Handler handler;

    /**
     * When `streamName` and `streamId` are both empty, `onConnected` starts live video; otherwise
     * it plays the named device recording.
     */
    public String streamName;

    public String streamId;

    public DeviceInfo deviceInfo;

    /**
     * Set by `connect` and read by `onConnected` to log how long the connection took.
     */
    public long connectStartTime;

    /**
     * True from `onConnected` until an error or `disconnect`; together with `talkbackActive`, it
     * decides whether recorded AAC is sent.
     */
    public boolean connecting;

    public ByteSink listener;

    /**
     * Created only when `useXmCodec` is false; while it is null, `getLiveUrl` returns an empty
     * string.
     */
    public volatile LivePlayer player;

    /**
     * When true, the FLV player, the frame filter and the `MediaClient` recorder are all skipped,
     * and the stream-start task is posted through the handler instead of being executed directly.
     */
    public boolean useXmCodec;

    public MediaClient talkbackRecorder;

    public volatile boolean talkbackActive;

    /**
     * Passed to `MediaClient` each time a successful talkback result arrives.
     */
    public int audioMode = 0;

    public String sessionId;

    public String accessKey;

    public String accessSecret;

    public String productKey;

    /**
     * Records whether `XmStreamDelegate.initSdk` has run, so `setParams` can skip it for an
     * unchanged session id.
     */
    public volatile boolean sdkInitialized;

    public TalkbackSession(Context context, ConnectionParams connectionParams) {
        super();
        this.context = context;
        // Codes handled here: 2000 connected, 2001 session closed, 2002 connect failure, 1001
        // stream start, 1003 talkback result, 1006 remote disconnect, 999994 pull-stream timeout,
        // 999999 disconnect request.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 2000:
                        DebugLog.infoFormat("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onConnectStatus(msg.what, msg.arg1);
                        }

                        break;
                    // Both session closed and connect failure clear the pending pull-stream
                    // timeout first, so a late 999994 cannot report a second failure for the same
                    // attempt.
                    case 2001:
                    case 2002:

                        // 如果是连接失败则必须关闭对应的消息
                        if (2000 != msg.what) {
                            removeTimeoutMessages();
                        }

                        DebugLog.infoFormat("connect status=%d, error=%d", msg.what, msg.arg1);

                        if (listener != null) {
                            listener.onConnectStatus(msg.what, msg.arg1);
                        }

                        break;
                    case 1001:
                        DebugLog.infoFormat("start_stream=%d", msg.arg1);

                        // For 1001 the object (a start task or `StreamStartInfo`) is passed on;
                        // for 1003 the talkback error number in `arg1` is passed on instead.
                        if (listener == null) {
                            return true;
                        }

                        listener.onMessage(msg.what, msg.obj);
                        break;
                    case 1003:
                        DebugLog.infoFormat("start_talkback=%d", msg.arg1);

                        if (listener == null) {
                            return true;
                        }

                        listener.onMessage(msg.what, msg.arg1);
                        break;

                    // Fires 10 s after connecting if no stream has started; the listener sees -102
                    // as a stream-start error and then as a connect failure, and that 2002
                    // handling also clears the timeout messages.
                    case 999994:
                        DebugLog.error("pull stream timeout");

                        if (listener != null) {
                            listener.onMessage(1001, -102);
                        }

                        // 发送连接失败消息，停止Connect
                        Message.obtain(handler, 2002, -102, 0).sendToTarget();
                        break;

                    case 1006:
                        if (listener != null) {
                            listener.onMessage(msg.what, msg.arg1);
                        }
                        break;

                    // Posted by `onPushCmd` right after 1006 on the same looper, so the listener
                    // hears of the remote disconnect before `disconnect` runs.
                    case 999999:
                        disconnect();
                        break;
                }

                return true;
            }
        });
    }

    public final void stopPlayback() {
        FlvStreamer.getInstance().release();
    }

    public final void removeTimeoutMessages() {
        handler.removeMessages(999994);
        handler.removeMessages(999997);
    }

    /**
     * Replaces any pending pull-stream timeout with a new one 10,000 ms away; stream start,
     * connect failure or `disconnect` remove it.
     */
    public final void scheduleTimeout(long startTs) {
        handler.removeMessages(999994);
        handler.sendEmptyMessageDelayed(999994, 10_000L);
    }

    /**
     * The int is used as the send delay in milliseconds, so 0 queues the message for the handler's
     * next turn.
     */
    public final void sendStartMessage(StreamStartInfo task, int type) {
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.obj = task;
        handler.sendMessageDelayed(msg, type);
    }

    /**
     * 连接信息
     *
     * @param object 错误信息
     */
    @Override
    public void onConnectInfo(JSONObject object) {
        DebugLog.info("ConnectError " + object);
        // A null object or a missing "errno" gives -101, which is reported as a 2002 connect
        // failure.
        int errorNo = parseErrorNo(object);
        Message.obtain(handler, 2002, errorNo, 0).sendToTarget();
    }

    /**
     * 连接错误
     *
     * @param errCode 错误码
     */
    @Override
    public void onConnectError(int errCode) {
        connecting = false;

        Message msg;
        // Session-closed codes map to 2001 with the raw code; 114 maps to 2002 with -1002; any
        // other code maps to 2002 unchanged. For example, `errCode` 114 reaches the listener as
        // `onConnectStatus(2002, -1002)`.
        if (PpcsHelper.isSessionClosed(errCode)) {
            msg = Message.obtain(handler, 2001, errCode, 0);
        } else {
            if (114 == errCode) {
                msg = Message.obtain(handler, 2002, -1002, 0);
            } else {
                msg = Message.obtain(handler, 2002, errCode, 0);
            }
        }

        msg.sendToTarget();
    }

    @Override
    public void setListener(ByteSink listener) {
        this.listener = listener;
    }

    @Override
    public void setAudioMode(int mode) {
        this.audioMode = mode;
    }

    @Override
    public void setParams(InitParams params) {
        String sessionId = params.getString(ConfigKeys.SESSION_ID);
        // The SDK is initialized only for a non-empty session id that is new or differs from the
        // stored one, so calling twice with the same id initializes once. An empty id skips
        // initialization but still overwrites the stored id, and `connect` then fails with -5.
        if (!TextUtils.isEmpty(sessionId) && (!sdkInitialized || !Objects.equals(sessionId, this.sessionId))) {
            XmStreamDelegate.initSdk(context, sessionId);
            sdkInitialized = true;
        }
        this.sessionId = sessionId;
        this.accessKey = params.getString(ConfigKeys.ACCESS_KEY);
        this.accessSecret = params.getString(ConfigKeys.ACCESS_SECRET);
        this.productKey = params.getString(ConfigKeys.PRODUCT_KEY);

        this.useXmCodec = ParamUtil.getBoolean(params.getExtras(), ConfigKeys.USE_XM_CODEC);
        DebugLog.info("useXmCodec " + useXmCodec);

        XmStreamDelegate.getInstance().setUseXmCodec(useXmCodec);

        // Later dereferenced by `onStartTalkbackResult` through `deviceInfo.config`, so it must be
        // set before talkback succeeds in the non-XmCodec mode.
        this.deviceInfo = params.getDeviceInfo();
    }

    public String getLiveUrl() {
        if (player == null) {
            return "";
        }

        return player.getUrl("live.flv");
    }

    /**
     * 连接成功
     */
    @Override
    public void onConnected() {
        // The connected status (2000) is queued before the stream-start task is executed or
        // queued.
        connecting = true;
        Message.obtain(handler, 2000, 0, 0).sendToTarget();

        AvStreamTask task = new AvStreamTask(new Runnable() {
            private void playRecord() {
                XmStreamDelegate.getInstance().startDeviceRecord(streamId, streamName, 0, null);

                // 启动音视频发送任务
                XmStreamDelegate.getInstance().startSending();

                DebugLog.info("playDeviceRecordVideo " + streamName + "-" + streamId);
            }

            @Override
            public void run() {
                // Live mode starts video, waits 20 ms and then starts sending. Record mode defers
                // by 500 ms on the main handler and then starts the recording before sending.
                if (TextUtils.isEmpty(streamName) && TextUtils.isEmpty(streamId)) {
                    XmStreamDelegate.getInstance().startVideo();

                    ThreadUtil.sleep(20L);
                    // 启动音视频发送任务
                    XmStreamDelegate.getInstance().startSending();

                    DebugLog.info("startAVStream");
                } else {
                    handler.postDelayed(this::playRecord, 500L);
                }
            }
        });

        if (!useXmCodec) {
            task.execute();
        } else {
            sendStartMessage(task, 0);
        }

        // The timeout is restarted here, so a stream must begin within 10 s of the connection
        // succeeding rather than of `connect` being called.
        final long elapsed = System.currentTimeMillis() - connectStartTime;
        removeTimeoutMessages();
        scheduleTimeout(elapsed);
        DebugLog.infoFormat("Connect finish!! %.3f sec\n", elapsed / 1000.0);
    }

    public final int parseErrorNo(JSONObject object) {
        if (object == null) {
            return -101;
        }

        return object.optInt("errno", -101);
    }

    @Override
    public void onDisconnected(int reason) {
    }

    @Override
    public boolean isConnected() {
        return XmStreamDelegate.getInstance().isConnected2();
    }

    @Override
    public void setPlaybackInfo(PlaybackInfo info) {
        this.streamName = ParamUtil.getString(info, ConfigKeys.STREAM_NAME);
        this.streamId = ParamUtil.getString(info, ConfigKeys.STREAM_ID);
    }

    @Override
    public void sendData(byte[] data) {
    }

    public final void releasePlayer() {
        if (player != null) {
            try {
                // Exceptions are swallowed so that teardown can go on and the reference is always
                // cleared.
                player.release();
            } catch (Exception ignored) {
            }

            player = null;
        }
    }

    /**
     * 开始连接
     */
    @Override
    public void connect() {
        // A missing access key, secret, product key or session id is reported as connect failure
        // -5, and no SDK call is made.
        if (TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(accessSecret)
                || TextUtils.isEmpty(productKey)
                || TextUtils.isEmpty(sessionId)) {
            Message.obtain(handler, 2002, -5, 0).sendToTarget();
            return;
        }

        if (!useXmCodec) {
            // The old player is released before the new one is created, and `FlvStreamer` is
            // released before `startFrameListener` re-initializes its packer, so no packets from a
            // previous session reach the new player.
            releasePlayer();
            player = new LivePlayerImpl();
            stopPlayback();
            startFrameListener();

            XmStreamDelegate.getInstance().setFrameFilter(new XmStreamDelegate.FrameFilter() {

                // `basePts` is the first timestamp seen on either stream and `firstVideoTs` the
                // first video timestamp; 0 means unset for both. Each frame is queued at its
                // timestamp minus `basePts`.
                public long lastAudioPts;

                public long lastVideoPts;

                public long firstVideoTs;

                public long basePts;

                /** 音频帧回调
                 */
                @Override
                public boolean onAudioFrame(byte[] data, int pts, long timestamp) {
                    if (basePts == 0) {
                        basePts = timestamp;
                    }

                    // Before any video arrives, `firstVideoTs` is 0 and audio passes; afterwards,
                    // audio at or before the first video timestamp is dropped. For example, audio
                    // 1000 gives pts 0 and is queued; video 1040 gives pts 40; a later audio at
                    // 1020 is skipped; audio at 1060 gives pts 60.
                    if (timestamp <= firstVideoTs) {
                        if (DebugLog.verboseEnabled) {
                            DebugLog.infoFormat("media pts-a-skip: rev=%d, firstVideoTs=%d", timestamp, firstVideoTs);
                        }

                        return true;
                    }

                    long newPts = timestamp - basePts;
                    if (DebugLog.verboseEnabled) {
                        DebugLog.infoFormat("media pts-a: rev=%d, diff=%d, pts=%d", timestamp, newPts - lastAudioPts, newPts);
                    }

                    lastAudioPts = newPts;
                    FlvStreamer.getInstance().queueAudio(data, newPts);
                    return true;
                }

                @Override
                public boolean onVideoFrame(byte[] data, int width, int height, int needle, long timestamp) {
                    if (firstVideoTs == 0) {
                        firstVideoTs = timestamp;
                    }

                    if (basePts == 0) {
                        basePts = timestamp;
                    }


                    long newPts = timestamp - basePts;

                    if (DebugLog.verboseEnabled) {
                        DebugLog.infoFormat("media pts-v: rev=%d, diff=%d, pts=%d", timestamp, newPts - lastVideoPts, newPts);
                    }
                    lastVideoPts = newPts;
                    FlvStreamer.getInstance().queueVideo(data, newPts);

                    return true;
                }
            });
        }

        connectStartTime = System.currentTimeMillis();

        // The connect and proc listeners are registered before `connect` is issued, so this
        // session receives the connection and result callbacks for this attempt.
        XmStreamDelegate.getInstance().setConnectListener(this);
        XmStreamDelegate.getInstance().setProcListener(playerListener);
        XmStreamDelegate.getInstance().connect(accessKey, accessSecret, productKey, sessionId);
    }

    /**
     * 开始对讲
     */
    @Override
    public void startTalkback() {
        // The outcome arrives asynchronously in `onStartTalkbackResult`, which starts recording
        // and posts code 1003.
        if (!isConnected()) {
            DebugLog.error("talkback error, connect=false");
            return;
        }

        // 启动对讲功能
        XmStreamDelegate.getInstance().setTalkback(true);
    }

    public final void startFrameListener() {
        // Clears `started` by installing a new anonymous listener on each `connect`, so the
        // stream-start signal fires once per connection.
        FlvStreamer.getInstance().initPacker(true, true);
        FlvStreamer.getInstance().setPacketListener(new FlvStreamer.PacketListener() {

            public boolean started;

            /** flv打包回调
             */
            @Override
            public void onFlvPacket(byte[] data, boolean regForType, long videoFrame, long audioFrame) {
                if (null == data || data.length == 0) {
                    return;
                }

                // A packet flagged `regForType` resets the player and is written first; it never
                // counts toward stream start.
                if (regForType) {
                    DebugLog.info("stream success");

                    if (player != null) {
                        player.reset();
                        player.write(2, data, data.length);
                    }

                    return;
                }

                if (player != null) {
                    player.write(2, data, data.length);
                }

                // Stream start fires the first time at least 2 video frames and 1 audio frame have
                // been packed. For example, `videoFrame`=2 with `audioFrame`=0 waits, while 2 with
                // 1 clears the timeout and posts 1001 with the live URL.
                if (started || videoFrame < 2 || audioFrame < 1) {
                    return;
                }

                removeTimeoutMessages();
                started = true;
                DebugLog.debugFormat("streamStart videoFrame=%d, audioFrame=%d", videoFrame, audioFrame);
                StreamStartInfo startInfo = new StreamStartInfo(getLiveUrl());
                Message.obtain(handler, 1001, startInfo).sendToTarget();
            }
        });
    }

    /**
     * 销毁连接
     */
    @Override
    public void disconnect() {
        // Timeout messages go first so that 999994 cannot fire during or after teardown; the FLV
        // path is torn down only in non-XmCodec mode, where it was built.
        removeTimeoutMessages();

        XmStreamDelegate.getInstance().release();

        talkbackActive = false;
        if (talkbackRecorder != null) {
            talkbackRecorder.stop();
            talkbackRecorder.release();
            talkbackRecorder = null;
        }

        if (!useXmCodec) {
            stopPlayback();
            releasePlayer();
        }

        connecting = false;
    }

    /**
     * Mostly logs results; only the talkback-start result and push command 101 change state or
     * post messages.
     */
    public XmStreamDelegate.ProcResultCallback playerListener = new XmStreamDelegate.ProcResultCallback() {
        @Override
        public void onPlayRecordResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onPlayDeviceRecordVideo %b %s", b, jsonObject);
        }

        @Override
        public void onStartAudioResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onStartAudioStream %b %s", b, jsonObject);
        }

        @Override
        public void onStartVideoResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onStartVideoStream %b %s", b, jsonObject);
        }

        @Override
        public void onDeviceInfo(JSONObject jsonObject) {
            DebugLog.infoFormat("onDeviceInfo %s", jsonObject);
        }

        @Override
        public void onStartTalkbackResult(boolean success, JSONObject jsonObject) {
            DebugLog.infoFormat("onStartTalkback %b %s", success, jsonObject);
            talkbackActive = success;

            // The recorder is created once and then reconfigured on each success; in XmCodec mode
            // no local recording is started.
            if (success && !useXmCodec) {
                if (talkbackRecorder == null) {
                    talkbackRecorder = new MediaClient(deviceInfo.config);
                }

                talkbackRecorder.setAudioMode(audioMode);
                talkbackRecorder.setInputAudioType(0);
                talkbackRecorder.setDeviceInfo(deviceInfo);
                talkbackRecorder.setMediaDataListener(new MediaClient.MediaDataListener() {
                    @Override
                    public void onAacData(byte[] data) {
                        if (data == null || data.length == 0) {
                            return;
                        }

                        // Frames are dropped unless the session is connected and talkback is
                        // active, so nothing is sent after `stopTalkback`, `disconnect` or a
                        // connect error.
                        if (!connecting || !talkbackActive) {
                            return;
                        }

                        if (DebugLog.debugEnabled) {
                            DebugLog.debug("a0: " + ByteUtils.bytesToHex(data));
                        }

                        XmStreamDelegate.getInstance().sentTalkbackDataAAC(data);
                    }
                });
                talkbackRecorder.start();
            }

            // Success reports 0; otherwise the parsed "errno" (default -101) is reported, with 7
            // mapped to -1007, so errno 7 reaches the listener as 1003 with -1007.
            int errno = success ? 0 : parseErrorNo(jsonObject);
            if (errno == 7) {
                errno = -1007;
            }
            Message.obtain(handler, 1003, errno, 0).sendToTarget();
        }

        @Override
        public void onStopTalkbackResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onStopTalkback %b %s", b, jsonObject);
        }

        @Override
        public void onStopAudioResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onStopAudioStream %b %s", b, jsonObject);
        }

        @Override
        public void onStopVideoResult(boolean b, JSONObject jsonObject) {
            DebugLog.infoFormat("onStopVideoStream %b %s", b, jsonObject);
        }

        @Override
        public void onPushCmd(int i, JSONObject jsonObject) {
            DebugLog.info(i + ", " + jsonObject);
            // Command 101 is treated as a remote disconnect: it notifies through 1006 and then
            // tears down through 999999.
            if (i == 101) {
                Message.obtain(handler, 1006, 0, 0).sendToTarget();
                Message.obtain(handler, 999999, 0, 0).sendToTarget();
            }
        }
    };

    @Override
    public void stopTalkback() {
        // The SDK is told to stop before the flag is cleared and the recorder is released.
        XmStreamDelegate.getInstance().setTalkback(false);
        talkbackActive = false;

        if (!useXmCodec) {
            if (talkbackRecorder != null) {
                talkbackRecorder.stop();
                talkbackRecorder.release();
                talkbackRecorder = null;
            }
        }
    }
}
