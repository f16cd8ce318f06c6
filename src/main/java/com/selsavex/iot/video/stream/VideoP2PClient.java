/*
 * Wraps the static XP2PManager service for one device connection and turns its native-thread
 * events into main-thread callbacks. connect builds p2pId as product/id, registers p2pListener and
 * starts the service on the TaskQueue executor. p2pListener then sets the connecting and connected
 * flags, starts AV receiving when useRemoteHost is set, and re-posts events through mainHandler to
 * the listener fields. Commands and talkback need the connected flag, while URL builders only need
 * p2pId and a host. disconnect stops the service, clears all five listener fields and drops the
 * executor, so connect must run again before commands work.
 */
package com.selsavex.iot.video.stream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.selsavex.iot.video.model.AudioCaptureParam;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CommandBuilder;
import unnamed.ConnectionState;
import unnamed.AppLogger;
import unnamed.P2PEventCallback;
import unnamed.TaskQueue;
import com.selsavex.iot.video.stream.VideoSession;
import unnamed.XP2PManager;

/**
 * IoT 设备 P2P 连接客户端 — 管理单次设备-APP 的 P2P 连接生命周期。
 *
 * <h3>使用流程</h3>
 * <pre>
 * VideoP2PClient client = new VideoP2PClient();
 * client.setConnectCallback(callback);
 * client.setAvDataListener(dataListener);
 * client.connect(appContext, product, deviceId, xp2pInfo);
 * </pre>
 *
 * <h3>线程模型</h3>
 * P2P 底层回调在 native 线程中触发，本类通过 {@link #mainHandler} 将回调
 * 分发到主线程（{@link ConnectCallback}、{@link CommandListener} 等）。
 *
 * @see ConnectionState 连接状态模型
 * @see AudioCaptureParam 音频采集参数
 * @see CommandBuilder 命令组装工具
 */
public final class VideoP2PClient {

    // ─── 类型定义 ────────────────────────────────────────────

    /**
     * P2P 连接状态码常量
     */
    public @interface ConnectStateCode {
        /** 已断开 */
        int CODE_DISCONNECTED = 1003;
        /** 已连接 */
        int CODE_CONNECTED = 1004;
        /** 已启动（等同于已连接） */
        int CODE_ALREADY_STARTED = 1005;
        /** 已关闭 */
        int CODE_CLOSED = 1008;
        /** 已重新连接 */
        int CODE_RECONNECTED = 1009;
    }

    /**
     * 连接事件回调
     * <p>
     * P2P 会话生命周期事件，如连接成功、断开、重连。
     */
    public interface ConnectCallback {
        /**
         * P2P 事件通知
         *
         * @param p2pId   P2P ID（productKey/deviceId）
         * @param code    状态码
         * @param message 事件描述
         */
        void onEvent(String p2pId, int code, String message);

        /**
         * 默认空实现
         *
         * @param p2pId P2P ID
         */
        default void onConnected(String p2pId) {
        }

        /**
         * P2P 连接失败（默认空实现）
         *
         * @param p2pId   P2P ID
         * @param code    错误码
         * @param message 错误描述
         */
        default void onFail(String p2pId, int code, String message) {
        }
    }

    /**
     * 设备消息监听器
     */
    public interface DeviceMsgListener {
        /**
         * 设备消息到达回调
         *
         * @param p2pId   P2P ID
         * @param data    原始字节数据
         * @param length  数据长度
         * @return 设备消息响应字符串
         */
        String onDeviceMsgArrived(String p2pId, byte[] data, int length);
    }

    /**
     * 音视频数据监听器
     */
    public interface AvDataListener {
        /**
         * 音视频数据到达回调
         *
         * @param p2pId   P2P ID
         * @param data    原始字节数据（负载）
         * @param length  数据长度
         */
        void onAvDataReceived(String p2pId, byte[] data, int length);
    }

    /**
     * 音视频通道关闭监听器
     */
    public interface AvDataCloseListener {
        /**
         * 音视频通道关闭回调
         *
         * @param p2pId   P2P ID
         * @param msg     关闭原因
         * @param code    状态码
         */
        void onAvDataClose(String p2pId, String msg, int code);
    }

    /**
     * P2P 命令监听器
     */
    public interface CommandListener {
        /**
         * 命令结果到达回调
         *
         * @param p2pId  P2P ID
         * @param result 命令执行结果（JSON 字符串或错误描述）
         */
        void onCommand(String p2pId, String result);
    }

    /**
     * 状态查询回调
     * <p>
     * 继承自 {@link CommandListener}，用于设备状态查询命令。
     * 自动解析 JSON 状态字段，转换为 {@link ConnectionState} 对象。
     */
    public abstract static class StatusCallback implements CommandListener {
        /**
         * 状态查询结果回调
         *
         * @param state 解析后的设备状态对象
         */
        public abstract void onStatusResult(ConnectionState state);

        /**
         * Parses the reply as a JSON object, or as the first element when it is a JSON array. It
         * copies status (default -1), appConnectNum and maxConnectNum (default 0) and msg into a
         * ConnectionState labelled with p2pId. Any parse failure, including a null result or an
         * empty array, yields status -3 with "parse error"; onStatusResult is called in every
         * case.
         */
        @Override
        public void onCommand(String p2pId, String result) {
            ConnectionState state = new ConnectionState();
            state.label = p2pId;

            try {
                JSONObject json;
                // A leading '[' selects array parsing, so a reply like [{"status":0}] reads status
                // 0 from element 0.
                if (result.startsWith("[")) {
                    json = new JSONArray(result).getJSONObject(0);
                } else {
                    json = new JSONObject(result);
                }

                state.status = json.optInt("status", -1);
                state.appConnectNum = json.optInt("appConnectNum", 0);
                state.maxConnectNum = json.optInt("maxConnectNum", 0);
                state.message = json.optString("msg", "");
            } catch (Exception e) {
                state.message = "parse error";
                state.status = -3;
            }

            onStatusResult(state);
        }
    }

    /**
     * 自定义命令回调
     * <p>
     * 继承自 {@link CommandListener}，解析 cmdType=1007 或 1008 的设备响应，
     * 获取错误码和画面模式；其他 cmdType 的响应被忽略。
     */
    public abstract static class CustomCmdCallback implements CommandListener {
        /**
         * 自定义命令结果回调
         *
         * @param errorCode   错误码（缺省或解析失败时为 1）
         * @param pictureMode 画面模式（缺省或解析失败时为 -1）
         * @param message     错误描述
         */
        public abstract void onCustomResult(int errorCode, int pictureMode, String message);

        /**
         * The defaults (errorCode 1, pictureMode -1, "parse error") are what the subclass receives
         * when the reply is not JSON or lacks cmdType or a data object. For example,
         * CommandResultTask's {"status":-4,...} has no cmdType, so getInt throws and
         * onCustomResult gets 1, -1, "parse error". Only cmdType 1007 or 1008 clears the message
         * and reads data.
         */
        @Override
        public void onCommand(String p2pId, String result) {
            int errorCode = 1;
            int pictureMode = -1;
            String message = "parse error";

            try {
                JSONObject json = new JSONObject(result);
                if (json.getInt("cmdType") == 1007 || json.getInt("cmdType") == 1008) {
                    JSONObject data = json.getJSONObject("data");
                    errorCode = data.optInt("errorCode", 1);
                    pictureMode = data.optInt("pictureMode", -1);
                    message = "";
                } else {
                    // Replies with any other cmdType return without calling onCustomResult, so the
                    // subclass hears nothing for them.
                    return;
                }
            } catch (Exception ignored) {
            }

            onCustomResult(errorCode, pictureMode, message);
        }
    }

    // ─── 常量 ───────────────────────────────────────────────

    /**
     * 默认视频质量
     */
    public static final String QUALITY_STANDARD = "standard";
    /**
     * 高清视频质量
     */
    public static final String QUALITY_HIGH = "high";
    /**
     * 超高视频质量
     */
    public static final String QUALITY_SUPER = "super";

    public static final int ERROR_GENERIC = -1011;

    /**
     * Log tag shared by the debug logs in p2pListener and stopTalkback and by the result log in
     * sendCommand.
     */
    public static final String TAG = "IotVideoP2P";

    // ─── 字段 ───────────────────────────────────────────────

    /**
     * 连接状态回调（主线程分发）
     */
    public ConnectCallback connectCallback;
    /**
     * 设备消息监听器
     */
    public DeviceMsgListener deviceMsgListener;
    /**
     * 音视频数据监听器
     */
    public AvDataListener avDataListener;
    /**
     * 音视频通道关闭监听器
     */
    public AvDataCloseListener eventListener;
    /**
     * 命令结果监听器（由外部设置）
     */
    public CommandListener commandListener;
    /**
     * 对讲音频采集参数
     */
    public AudioCaptureParam audioCaptureParam;
    /**
     * P2P 命令投递任务队列
     */
    public TaskQueue executor;
    /**
     * 实时流主机服务
     */
    public volatile VideoServer liveHostProvider;
    /**
     * 回放流主机服务（可选）
     */
    public volatile VideoServer playbackHostProvider;
    /**
     * Handed to every XP2PManager.startService call in connect; the constructor fills its fields
     * before any connect can use it.
     */
    public XP2PManager.AppConfig p2pConfig;
    /**
     * 当前的 P2P ID（productKey/deviceId）
     */
    public String p2pId;
    public String uid;
    public String deviceKey;
    /**
     * 当前视频质量：standard/high/super
     */
    public String quality;
    /**
     * Filled by setPlaybackParams. channel, startTime and endTime are replayed into startAvRecv
     * whenever p2pListener sees a connect event while useRemoteHost is set.
     */
    public int channel;
    public int mode;
    public long startTime;
    public long endTime;
    /**
     * 主线程 Handler，确保回调在主线程执行
     */
    public final Handler mainHandler;
    /**
     * When true, connect creates local VideoServer hosts, connect events start AV receiving,
     * disconnect stops it, and getHost takes the server's record path instead of XP2PManager's
     * delegated URL.
     */
    public boolean useRemoteHost;
    /**
     * Only consulted together with useRemoteHost: it makes connect create a separate
     * playbackHostProvider so playback URLs get their own host.
     */
    public boolean dualHostEnabled;
    /**
     * P2P 底层事件回调（native 线程）
     */
    public final P2PEventCallback p2pListener;
    public boolean playbackEnabled;

    /**
     * 是否正在连接中（异步）
     */
    public volatile boolean connecting;

    /**
     * 是否已连接（内部状态标志）
     */
    public volatile boolean connected;

    /**
     * 是否允许发送对讲音频数据
     */
    public volatile boolean sendEnabled;

    /**
     * 上一次连接的 P2P 凭证拼接串，与当前值比较决定是否重连
     */
    public String lastP2pId;

    /**
     * 待更新的 P2P 凭证（按需热更新 xp2pinfo）
     */
    public volatile String pendingP2pInfo;

    /**
     * 实时流的主机地址缓存
     */
    public volatile String cachedHost;

    /**
     * 回放流的主机地址缓存
     */
    public volatile String cachedPlaybackHost;

    /**
     * 对讲是否开启
     */
    public volatile boolean talkbackOn;

    public VideoSession videoSession;

    public int pendingCount;

    /**
     * 音视频接收服务启动计数
     */
    public volatile int avRecvCount;

    /**
     * 是否输出调试日志
     */
    public boolean debugLog;

    // ─── 构造器 ─────────────────────────────────────────────

    public VideoP2PClient() {
        // p2pId starts empty. The isEmpty guards in startAvRecv, startVoiceTalk, stopTalkback,
        // disconnect and stopAvRecv treat an empty p2pId as no device yet.
        quality = "standard";
        p2pId = "";
        uid = "";
        deviceKey = "";
        // Bound to the main looper whatever thread builds the client, so every runnable posted
        // from p2pListener or sendCommand runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        debugLog = true;
        p2pConfig = new XP2PManager.AppConfig();
        // Registered through XP2PManager.setCallback in connect, and disconnect passes null to
        // setCallback. Handlers that reach listeners read the field into a local before the null
        // check, because disconnect may clear it concurrently.
        p2pListener = new P2PEventCallback() {
            @Override
            public void xp2pEventNotify(String p2pId, String msg, int code) {

                AppLogger.d("p2p->" + code + ", " + msg);
                // Any event, success or not, ends the connecting phase, so a later connect can get
                // past its connecting guard.
                VideoP2PClient.this.connecting = false;
                switch (code) {
                    // Connected and reconnected both restart AV receiving from the stored channel
                    // and time range. They then leave the switch and reach the shared main-thread
                    // onEvent post below with their own code.
                    case ConnectStateCode.CODE_CONNECTED:
                    case ConnectStateCode.CODE_RECONNECTED:
                        if (VideoP2PClient.this.useRemoteHost) {
                            VideoP2PClient.this.startAvRecv(VideoP2PClient.this.channel, VideoP2PClient.this.startTime, VideoP2PClient.this.endTime);
                        }
                        VideoP2PClient.this.connected = true;
                        break;
                    // Disconnected or closed also revokes talkback sending, so sendAudioData drops
                    // frames until startVoiceTalk runs again.
                    case ConnectStateCode.CODE_DISCONNECTED:
                    case ConnectStateCode.CODE_CLOSED:
                        VideoP2PClient.this.connected = false;
                        VideoP2PClient.this.sendEnabled = false;
                        break;
                    // Already-started counts as connected but reaches the callback as
                    // CODE_CONNECTED with "already started". The early return skips the generic
                    // post, which would otherwise report the event a second time with code 1005.
                    case ConnectStateCode.CODE_ALREADY_STARTED:
                        VideoP2PClient.this.connected = true;
                        if (VideoP2PClient.this.useRemoteHost) {
                            VideoP2PClient.this.startAvRecv(VideoP2PClient.this.channel, VideoP2PClient.this.startTime, VideoP2PClient.this.endTime);
                        }
                        // 已启动按已连接上报
                        VideoP2PClient.this.mainHandler.post(() -> {
                            ConnectCallback callback = VideoP2PClient.this.connectCallback;
                            if (callback != null) {
                                callback.onEvent(p2pId, ConnectStateCode.CODE_CONNECTED, "already started");
                            }
                        });
                        return;
                }

                // Other codes, including unknown ones, reach onEvent unchanged. The callback is
                // read inside the runnable, so one cleared by disconnect in the meantime is not
                // called.
                VideoP2PClient.this.mainHandler.post(() -> {
                    ConnectCallback callback = VideoP2PClient.this.connectCallback;
                    if (callback != null) {
                        callback.onEvent(p2pId, code, msg);
                    }
                });
            }

            @Override
            public String onDeviceMsgArrived(String p2pId, byte[] data, int length) {

                // Runs synchronously on the delivering thread because the listener's return value
                // goes back to the caller; with no listener the reply is an empty string.
                if (VideoP2PClient.this.debugLog) {
                    Log.i(VideoP2PClient.TAG, String.format(Locale.CHINA, "MsgArrived id=%s len=%s", p2pId, length));
                }

                DeviceMsgListener listener = VideoP2PClient.this.deviceMsgListener;
                if (listener != null) {
                    return listener.onDeviceMsgArrived(p2pId, data, length);
                }

                return "";
            }

            @Override
            public void avDataRecvHandle(String channelId, byte[] data, int length) {

                if (VideoP2PClient.this.debugLog) {
                    Log.i(VideoP2PClient.TAG, String.format(Locale.CHINA, "avDataRecvHandle id=%s len=%s", channelId, length));
                }

                // Null or empty payloads reach neither consumer. Non-empty data is written to
                // liveHostProvider with data.length, while avDataListener gets the reported
                // length; both calls run on the delivering thread, not the main thread.
                if (data == null || data.length == 0) {
                    return;
                }

                VideoServer provider = VideoP2PClient.this.liveHostProvider;
                if (provider != null) {
                    provider.writeMedia(1, data, data.length);
                }

                AvDataListener listener = VideoP2PClient.this.avDataListener;
                if (listener != null) {
                    listener.onAvDataReceived(channelId, data, length);
                }
            }

            @Override
            public void avDataCloseHandle(String channelId, String msg, int code) {
                if (VideoP2PClient.this.debugLog) {
                    Log.w(VideoP2PClient.TAG, String.format(Locale.CHINA, "avDataClose code=%s id=%s msg=%s", code, channelId, msg));
                }

                // Close events are moved to the main thread, and the listener is read inside the
                // runnable just as for connect events.
                VideoP2PClient.this.mainHandler.post(() -> {
                    AvDataCloseListener listener = VideoP2PClient.this.eventListener;
                    if (listener != null) {
                        listener.onAvDataClose(channelId, msg, code);
                    }
                });
            }

            @Override
            public void commandRequest(String channelId, String msg) {
                if (VideoP2PClient.this.debugLog) {
                    Log.i(VideoP2PClient.TAG, String.format(Locale.CHINA, "commandRequest id=%s msg=%s", channelId, msg));
                }

                // Device-initiated command messages go to commandListener; replies to sendCommand
                // use per-call listeners through CommandResultTask instead.
                VideoP2PClient.this.mainHandler.post(() -> {
                    CommandListener listener = VideoP2PClient.this.commandListener;
                    if (listener != null) {
                        listener.onCommand(channelId, msg);
                    }
                });
            }

            @Override
            public void fail(String msg, int code) {
                if (VideoP2PClient.this.debugLog) {
                    Log.e(VideoP2PClient.TAG, String.format(Locale.CHINA, "fail code=%s msg=%s", code, msg));
                }

                // The event carries no id, so the failure is reported with this client's current
                // p2pId.
                VideoP2PClient.this.mainHandler.post(() -> {
                    ConnectCallback callback = VideoP2PClient.this.connectCallback;
                    if (callback != null) {
                        callback.onFail(VideoP2PClient.this.p2pId, code, msg);
                    }
                });
            }
        };
        p2pConfig.appKey = " ";
        p2pConfig.appSecret = " ";
        p2pConfig.autoConfigFromDevice = false;
        p2pConfig.type = 0;
        // connect shuts this queue down and replaces it, and disconnect drops it, so each
        // connection attempt runs on a fresh queue.
        executor = new TaskQueue("k-tx");
    }

    /**
     * Delegates to XP2PManager's static logging switch; no field of this client changes.
     */
    public static void setP2pDebug(boolean enable, boolean verbose) {
        XP2PManager.setLogEnable(enable, verbose);
    }

    /**
     * 构建回放播放地址
     *
     * @param channelId 通道号
     * @param startTime 回放起始时间
     * @param endTime   回放结束时间
     * @return 回放 URL，格式：{host}ipc.flv?action=playback&channel={N}&quality={Q}&start_time={S}&end_time={E}
     */
    public String buildPlaybackUrl(int channelId, long startTime, long endTime) {
        // Built on the playback host, which differs from the live host only when a separate
        // playback server exists.
        return this.getPlaybackHost() + "ipc.flv?" + this.buildQueryString(true, startTime, endTime, channelId, this.quality);
    }

    /**
     * Also built on getPlaybackHost; getLiveUrlForQuality builds the same live query on getHost
     * instead.
     */
    public String buildLiveUrl(int channelId, String quality) {
        return this.getPlaybackHost() + "ipc.flv?" + this.buildQueryString(false, 0L, 0L, channelId, quality);
    }

    /**
     * For example, channel 1 and startX 300 send
     * action=inner_define&channel=1&cmd=playback_seek&time=300. The listener hears back only if
     * sendCommand actually queues the command, which needs a connection.
     */
    public void seekPlayback(int channelId, long startX, CommandListener commandListener) {
        String command = "action=inner_define&channel=" + channelId + "&cmd=playback_seek&time=" + startX;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = command.getBytes(charset);
        this.sendCommand(bytes, commandListener);
    }

    public void getDeviceVoiceStatus(int channelId, StatusCallback statusCallback) {
        // Wraps the caller's callback so talkbackOn is updated from state.isSuccess() before the
        // caller sees the result. A null statusCallback still updates talkbackOn.
        var commandStr = "action=inner_define&channel=" + channelId + "&cmd=get_device_st&type=voice&quality=" + this.quality;
        var charset = StandardCharsets.UTF_8;
        this.sendCommand(commandStr.getBytes(charset), new StatusCallback() {
            @Override
            public void onStatusResult(ConnectionState state) {


                VideoP2PClient.this.talkbackOn = state.isSuccess();
                if (statusCallback != null) {
                    statusCallback.onStatusResult(state);
                }

            }
        });
    }

    /**
     * The connect task reads this after startService. If it differs from the credentials just
     * used, the service is stopped, the task waits 600 ms and restarts with it, then clears it.
     */
    public void setPendingP2pInfo(String p2pInfo) {
        this.pendingP2pInfo = p2pInfo;
    }

    /**
     * Takes effect only on the next connect, and only while useRemoteHost is set.
     */
    public void setDualHostEnabled(boolean enabled) {
        this.dualHostEnabled = enabled;
    }

    /**
     * Drops the command silently, never invoking callback, when not connected or when disconnect
     * has nulled the executor. Otherwise the blocking postCommandRequestSync runs on the executor
     * thread, and CommandResultTask hands the outcome to the main thread.
     */
    public void sendCommand(byte[] command, CommandListener callback) {
        TaskQueue executor = this.executor;
        if (executor != null && this.connected) {
            executor.execute(() -> {
                long requestTime = System.currentTimeMillis();
                String result = XP2PManager.postCommandRequestSync(this.p2pId, command, command.length, 4000000L);
                // Timeout is judged from wall-clock time. An empty reply after 4000 ms or more
                // becomes status -4; a quicker empty reply becomes -2.
                boolean timedOut = System.currentTimeMillis() - requestTime >= 4000L;
                AppLogger.logTagged(TAG, String.format(Locale.US, "sendCmd result=%s, requestTime=%d, timeout=%b", result, requestTime, timedOut));
                this.mainHandler.post(new CommandResultTask(this, result, timedOut, callback));
            });
        }
    }

    /**
     * Built on the live host and carries no channel or quality parameter.
     */
    public String buildAudioUrl() {
        return this.getHost() + "ipc.flv?action=live-audio";
    }

    public String buildDefaultLiveUrl(int channelId) {
        return this.buildLiveUrl(channelId, this.quality);
    }

    /**
     * Both times must be positive to request playback; otherwise a live query is sent and the
     * times are ignored. For example, channel 0, beginTs 100, endTs 0 gives
     * action=live&channel=0&quality=standard. avRecvCount counts starts so stopAvRecv stops the
     * service only while one is outstanding.
     */
    public void startAvRecv(int channel, long beginTs, long endTs) {
        if (TextUtils.isEmpty(this.p2pId)) {
            return;
        }
        String queryStr = this.buildQueryString(beginTs > 0L && endTs > 0L, beginTs, endTs, channel, this.quality);
        this.avRecvCount++;
        AppLogger.logFormat("startAvRecv %d %d %d %s", channel, beginTs, endTs, this.quality);
        XP2PManager.startAvRecvService(this.p2pId, queryStr, false);
    }

    public void setUseRemoteHost(boolean useRemote) {
        this.useRemoteHost = useRemote;
    }

    public String getQuality() {
        return this.quality;
    }

    /**
     * Starts the send service for the channel and only then enables sendAudioData and marks
     * talkback on; without a connection it does nothing.
     */
    public void startVoiceTalk(int channel) {
        if (!TextUtils.isEmpty(this.p2pId) && this.connected) {
            String cmd = "channel=" + channel;
            AppLogger.logTagged("KIoTVideo", "voice " + cmd);
            XP2PManager.runSendService(this.p2pId, cmd, true);
            this.sendEnabled = true;
            this.talkbackOn = true;
        }
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean isConnecting() {
        return this.connecting;
    }

    public boolean isTalkbackActive() {
        return this.talkbackOn;
    }

    /**
     * Local servers and AV receiving are released first. The lock taken next is the same
     * class-wide lock connect holds while replacing the executor. The executor is dropped last,
     * after connected is already false.
     */
    public void disconnect() {
        this.connecting = false;
        if (this.useRemoteHost) {
            this.stopAvRecv();
        }

        synchronized (VideoP2PClient.class) {
            // Talkback must be stopped before connected is cleared, because stopTalkback calls
            // stopSendService only while connected is true.
            if (this.talkbackOn) {
                this.stopTalkback();
            }

            this.connected = false;
            if (!TextUtils.isEmpty(this.p2pId)) {
                XP2PManager.stopService(this.p2pId);
                XP2PManager.setCallback(null);
            }

            this.connectCallback = null;
        }

        this.deviceMsgListener = null;
        this.commandListener = null;
        this.avDataListener = null;
        this.eventListener = null;
        this.sendEnabled = false;
        this.shutdownExecutor();
    }

    /**
     * Nulls the field even if the queue was already shut down, so sendCommand does nothing until
     * connect creates a new queue.
     */
    public void shutdownExecutor() {
        if (this.executor != null) {
            if (!this.executor.isShutdown()) {
                this.executor.shutdown();
            }

            this.executor = null;
        }
    }

    /**
     * Releases both VideoServer hosts. It stops the receive service once per call while
     * avRecvCount is positive: after two startAvRecv calls, two stopAvRecv calls bring the count
     * to zero. The cached host strings are left as they are until the next connect task clears
     * them.
     */
    public void stopAvRecv() {
        if (this.liveHostProvider != null) {
            this.liveHostProvider.release();
            this.liveHostProvider = null;
        }

        if (this.playbackHostProvider != null) {
            this.playbackHostProvider.release();
            this.playbackHostProvider = null;
        }

        if (!TextUtils.isEmpty(this.p2pId)) {
            AppLogger.d("stopAvRecv");
            if (this.avRecvCount > 0) {
                XP2PManager.stopAvRecvService(this.p2pId, null);
                --this.avRecvCount;
            }
        }
    }

    /**
     * 停止对讲
     *
     * @return 停止结果码，已连接时返回对应操作的状态码；未连接时返回 0；异常时返回 -1
     */
    public int stopTalkback() {
        // talkbackOn ends false in every path, even when not connected or when stopSendService
        // throws.
        int ret = 0;

        try {
            if (connected && !TextUtils.isEmpty(p2pId)) {
                sendEnabled = false;
                ret = XP2PManager.stopSendService(p2pId, null);
            }
            if (debugLog) {
                Log.i(TAG, String.format(Locale.CHINA, "stopTalkback ret=%d", ret));
            }
        } catch (Exception e) {
            ret = -1;
        }

        talkbackOn = false;
        return ret;
    }

    /**
     * The first non-empty result is cached; an empty or null cache is recomputed on each call, and
     * connect resets it for each new device. With useRemoteHost the host comes from
     * liveHostProvider's record path and stays unchanged if no provider exists; otherwise
     * XP2PManager supplies it for the current p2pId.
     */
    public final String getHost() {
        if (!TextUtils.isEmpty(this.cachedHost)) {
            return this.cachedHost;
        }
        if (this.useRemoteHost) {
            if (this.liveHostProvider != null) {
                this.cachedHost = this.liveHostProvider.getRecordPath("");
            }
        } else {
            this.cachedHost = XP2PManager.getDelegatedHttpFlvUrl(this.p2pId);
        }
        AppLogger.d("host " + this.cachedHost);
        return this.cachedHost;
    }

    public String buildMjpegUrl(int channelId) {
        return this.getHost() + "ipc.flv?action=live-mjpg&channel=" + channelId + "&quality=" + this.quality;
    }

    /**
     * Same query as buildPlaybackUrl, but built on the live host.
     */
    public String getPlaybackUrl(int channelId, long startTime, long endTime) {
        return this.getHost() + "ipc.flv?" + this.buildQueryString(true, startTime, endTime, channelId, this.quality);
    }

    /**
     * 构建指定质量的实时流播放地址
     *
     * @see #getLiveUrl(int) 使用当前质量设置的版本
     */
    public String getLiveUrlForQuality(int channelId, String quality) {
        return this.getHost() + "ipc.flv?" + this.buildQueryString(false, 0L, 0L, channelId, quality);
    }

    /**
     * 构建播放请求参数串
     *
     * @param playback  是否回放（`false`=实时，`true`=回放）
     * @param startTime 回放起始时间
     * @param endTime   回放结束时间
     * @param channelId 通道号
     * @param quality   画质参数（如 "standard"/"high"/"super"），为空时使用 "standard"
     * @return 参数串
     */
    public String buildQueryString(boolean playback, long startTime, long endTime, int channelId, String quality) {
        // Parameters always come in the order action, channel, quality, with start_time and
        // end_time only for playback. For example, (true, 10, 20, 2, null) gives
        // action=playback&channel=2&quality=standard&start_time=10&end_time=20.
        StringBuilder sb = new StringBuilder();
        sb.append("action=").append(playback ? "playback" : "live");
        sb.append("&channel=").append(channelId);
        String qualityParam = TextUtils.isEmpty(quality) ? "standard" : quality;
        sb.append("&quality=").append(qualityParam);

        long start = startTime;
        long x = endTime;
        if (playback) {
            sb.append("&start_time=").append(start);
            sb.append("&end_time=").append(x);
        }
        return sb.toString();
    }

    /**
     * Call before connect so the first connect event replays these values into startAvRecv;
     * bitrate is stored in mode.
     */
    public void setPlaybackParams(int channelId, int bitrate, long beginTime, long endTime) {
        this.channel = channelId;
        this.mode = bitrate;
        this.startTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * The command names only the channel and goes through sendCommand, so it is dropped when not
     * connected.
     */
    public void pausePlayback(int channelId, long startX, CommandListener commandListener) {
        String command = "action=inner_define&channel=" + channelId + "&cmd=playback_pause";
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = command.getBytes(charset);
        this.sendCommand(bytes, commandListener);
    }

    public void getDeviceLiveStatus(int channelId, StatusCallback statusCallback) {
        // Unlike getDeviceVoiceStatus, the caller's callback is passed straight through and
        // talkbackOn is untouched. A null callback makes CommandResultTask skip delivery.
        var commandStr = "action=inner_define&channel=" + channelId + "&cmd=get_device_st&type=live&quality=" + this.quality;
        var charset = StandardCharsets.UTF_8;
        this.sendCommand(commandStr.getBytes(charset), statusCallback);
    }

    /**
     * 发送自定义 JSON 命令
     *
     * @param cmdType  命令参数
     * @param callback 自定义命令回调
     */
    public void sendCustomCommand(int cmdType, CustomCmdCallback callback) {
        // The anonymous wrapper lets CustomCmdCallback do the parsing and tolerates a null
        // callback. Replies whose cmdType is not 1007 or 1008 never reach the caller.
        String cmdStr = "action=user_define&cmd=custom_json_cmd&channel=0&payload=" + CommandBuilder.buildPayload(cmdType);
        sendCommand(cmdStr.getBytes(StandardCharsets.UTF_8), new CustomCmdCallback() {
            @Override
            public void onCustomResult(int errorCode, int pictureMode, String message) {
                if (callback != null) {
                    callback.onCustomResult(errorCode, pictureMode, message);
                }
            }
        });
    }

    /**
     * 恢复播放
     *
     * @param channelId       通道号
     * @param commandListener 命令结果监听器，可为 {@code null}
     */
    public void resumePlayback(int channelId, CommandListener commandListener) {
        String command = "action=inner_define&channel=" + channelId + "&cmd=playback_resume";
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = command.getBytes(charset);
        this.sendCommand(bytes, commandListener);
    }

    /**
     * Sleeps for timeMs. If interrupted after more than 10 ms, it sleeps again for the time
     * already elapsed, not the remainder: interrupted at 400 of 600 ms, it sleeps a further 400
     * ms. An interrupt within 10 ms ends the wait early.
     */
    public final void sleepAndRetry(long timeMs) {
        if (timeMs <= 0L) {
            return;
        }
        long startTime = System.currentTimeMillis();
        try {
            Thread.sleep(timeMs);
        } catch (InterruptedException e) {
            long actual = System.currentTimeMillis() - startTime;
            if (actual > 10L) {
                sleepAndRetry(actual);
            }
        }
    }

    /**
     * p2pId is reassigned before the argument check, so even a call rejected for empty arguments
     * changes the id used by later commands and URLs.
     */
    public void connect(final Context context, String product, String id, String p2pInfo) {
        String previousP2pId = p2pId;
        p2pId = product + "/" + id;
        if (TextUtils.isEmpty(p2pInfo) || TextUtils.isEmpty(product) || TextUtils.isEmpty(id)) {
            return;
        }
        // The product+id+credentials key is compared with the last attempt. A change while
        // connected stops the old service under the previous product/id.
        String newP2pId = product + id + p2pInfo;
        if (this.lastP2pId != null && !Objects.equals(newP2pId, this.lastP2pId) && this.connected) {
            AppLogger.log("p2pId different, stopService");
            this.connecting = false;
            XP2PManager.stopService(previousP2pId);
        }
        // A connect already in flight wins: this call returns before registering the listener or
        // starting anything.
        if (this.connecting) {
            return;
        }
        XP2PManager.setCallback(this.p2pListener);
        this.connecting = true;
        synchronized (VideoP2PClient.class) {
            this.shutdownExecutor();
            this.executor = new TaskQueue("k-tx");
        }
        // Fresh VideoServer hosts replace any left from an earlier connect; the playback host is
        // replaced only when dual hosts are enabled.
        if (this.useRemoteHost) {
            if (this.liveHostProvider != null) {
                this.liveHostProvider.release();
            }
            this.liveHostProvider = new VideoServer();
            if (this.dualHostEnabled) {
                if (this.playbackHostProvider != null) {
                    this.playbackHostProvider.release();
                }
                this.playbackHostProvider = new VideoServer();
            }
        }

        // Runs on the new queue, so startService blocks that thread and not the caller. Cached
        // hosts are cleared first so getHost and getPlaybackHost recompute them for this device.
        executor.execute(() -> {
            AppLogger.logFormat("connectDevice %s, %s, %d", this.p2pId, AppLogger.mask(p2pInfo, null, 3), this.hashCode());
            this.cachedHost = null;
            this.cachedPlaybackHost = null;
            try {
                XP2PManager.startService(context, product, id, p2pInfo, p2pConfig);
                // 存在不同的待更新凭证时，重启服务
                if (!TextUtils.isEmpty(this.pendingP2pInfo) && !Objects.equals(this.pendingP2pInfo, p2pInfo)) {
                    // Restarts with the pending credentials (stop, 600 ms wait, start) and then
                    // clears them, so later connects do not repeat the restart.
                    String updated = this.pendingP2pInfo;
                    AppLogger.log("force update p2pinfo " + AppLogger.mask(this.pendingP2pInfo, null, 3));
                    XP2PManager.stopService(this.p2pId);
                    this.sleepAndRetry(600L);
                    XP2PManager.startService(context, product, id, updated, p2pConfig);
                    this.pendingP2pInfo = null;
                }

            } catch (Exception e) {
                // A startService exception is only logged; no fail callback is posted, and finally
                // still resets connecting.
                AppLogger.d("startService tx " + e);
            } finally {
                this.connecting = false;
                // Records this attempt even when it failed, so a later connect with the same key
                // will not stop the service first.
                this.lastP2pId = newP2pId;
            }

        });
    }

    public void sendDefaultCustomCommand(CustomCmdCallback callback) {
        // Same as sendCustomCommand, but with CommandBuilder's default payload.
        String cmdStr = "action=user_define&cmd=custom_json_cmd&channel=0&payload=" + CommandBuilder.buildDefaultPayload();
        sendCommand(cmdStr.getBytes(StandardCharsets.UTF_8), new CustomCmdCallback() {
            @Override
            public void onCustomResult(int errorCode, int pictureMode, String message) {
                if (callback != null) {
                    callback.onCustomResult(errorCode, pictureMode, message);
                }
            }
        });
    }

    public void setAvDataListener(AvDataListener listener) {
        this.avDataListener = listener;
    }

    public void setEventListener(AvDataCloseListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setConnectCallback(ConnectCallback callback) {
        this.connectCallback = callback;
        AppLogger.log("setConnectCallback " + callback);
    }

    public void setDeviceMsgListener(DeviceMsgListener listener) {
        this.deviceMsgListener = listener;
    }

    /**
     * 设置音频采集参数
     *
     * @param params 音频采集参数
     * @see AudioCaptureParam
     */
    public void setAudioCaptureParam(AudioCaptureParam params) {
        this.audioCaptureParam = params;
    }

    /**
     * 设置视频质量，为空时忽略
     *
     * @param quality 画质：
     *                <ul>
     *                <li>{@link VideoP2PClient#QUALITY_STANDARD} — 标清</li>
     *                <li>{@link VideoP2PClient#QUALITY_HIGH} — 高清</li>
     *                <li>{@link VideoP2PClient#QUALITY_SUPER} — 超清</li>
     *                </ul>
     */
    public void setQuality(String quality) {
        // Ignoring empty values keeps quality non-empty, and buildMjpegUrl and the status commands
        // append it directly without a fallback.
        if (TextUtils.isEmpty(quality)) {
            return;
        }
        this.quality = quality;
    }

    public void setDebugLog(boolean enable) {
        this.debugLog = enable;
    }

    /**
     * 发送音频数据（对讲）
     * <p>
     * 将采集的音频数据通过 P2P 通道发送到设备。
     * 需已通过 {@link #startVoiceTalk(int)} 进入对讲模式。
     *
     * @param data 音频原始数据
     */
    public void sendAudioData(byte[] data) {
        // Frames are dropped silently unless they are non-empty and the client is connected with
        // sendEnabled set. startVoiceTalk sets that flag; stopTalkback or a disconnect or close
        // event clears it.
        if (data != null && data.length != 0) {
            if (!TextUtils.isEmpty(this.p2pId) && this.connected && this.sendEnabled) {
                XP2PManager.sendData(this.p2pId, data, data.length);
            }
        }
    }

    /**
     * Caches like getHost. With useRemoteHost and no playbackHostProvider it falls back to
     * getHost, so playback and live URLs then share the live host.
     */
    public final String getPlaybackHost() {
        if (!TextUtils.isEmpty(this.cachedPlaybackHost)) {
            return this.cachedPlaybackHost;
        }
        if (this.useRemoteHost) {
            if (this.playbackHostProvider != null) {
                this.cachedPlaybackHost = this.playbackHostProvider.getRecordPath("");
            } else {
                this.cachedPlaybackHost = this.getHost();
            }
        } else {
            this.cachedPlaybackHost = XP2PManager.getDelegatedHttpFlvUrl(this.p2pId);
        }
        AppLogger.d("host2 " + this.cachedPlaybackHost);
        return this.cachedPlaybackHost;
    }

    /**
     * Live URL on the live host, using the current quality field.
     */
    public String getLiveUrl(int channelId) {
        return this.getLiveUrlForQuality(channelId, this.quality);
    }
}
