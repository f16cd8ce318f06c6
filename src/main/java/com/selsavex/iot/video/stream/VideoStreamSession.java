/*
 * Runs one P2P session with a device, covering connection, live or playback stream setup and
 * half-duplex talkback. applyServiceParam fills in the identity and options, connect checks them,
 * and connectDevice arms a 30 s timeout before calling VideoP2PClient.connect. The client reports
 * progress through onEvent: on success a stream source is posted 50 ms later, a 15 s pull timeout
 * is armed, and the device live status is checked. Every listener notification and both timeouts
 * are messages on one main-looper Handler, so listener calls run on the main thread. Rendered
 * events from the router, error events and disconnect cancel the timeouts. Talkback audio and
 * optional video frames pass through the FLV packer and go out with connection.sendAudioData.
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

import org.json.JSONObject;

import unnamed.KIoTVideoParamKeys;
import unnamed.LocalStreamSource;
import unnamed.AudioDataListener;
import unnamed.LibraryLoader;
import unnamed.AbstractVideoController;
import unnamed.H264Recorder;
import unnamed.VideoPlayer;
import unnamed.AppLogger;
import unnamed.ConnectionState;
import unnamed.VideoFrameCallback;
import unnamed.MessageRouter;
import unnamed.FrameChecker;
import unnamed.ExtraParser;
import unnamed.PlayerListener;

/**
 * P2P连接、音视频流业务控制
 */
public class VideoStreamSession extends AbstractVideoController implements VideoPlayer, VideoP2PClient.ConnectCallback {
    public final Context context;
    /**
     * Bound to the main looper; results from client callbacks are turned into messages here
     * instead of calling the listener directly.
     */
    public final Handler handler;
    public final VideoP2PClient connection;

    // 连接信息
    public String productId;
    public String deviceName;
    /**
     * Starts equal to p2pInfoParam and can be replaced by handleP2pInfo; connect checks
     * p2pInfoParam but connects with this value.
     */
    public volatile String p2pInfo;
    public String p2pInfoParam;
    public boolean mjpeg;
    public boolean dualVideo;

    // 半双工
    public AudioRecordUtil talkback;
    /**
     * Kept so that a talkback recorder created later still gets the last value given to
     * setTalkbackChannel.
     */
    public int talkbackVolume = 0;
    /**
     * A value of 0 or below turns off the connection-count limit in the live status check.
     */
    public int maxAppConnect;

    // 跟连接前的值
    public int channel = 0;
    public int secondChannel = 0;
    // kds服务器
    public boolean kdsServer;
    // 回放
    public RecordPlaybackParam playbackParam;
    public PlayerListener listener;
    /**
     * Playback is used only while playbackParam is non-null and startTime is above 0; otherwise
     * the live URLs are built.
     */
    public long startTime, endTime;
    /**
     * Nothing in this class writes to it; it is only passed as the payload of events 1007, 1008,
     * 1003 and the pull-timeout result.
     */
    public final JSONObject statusJson = new JSONObject();
    // 质量变化
    public boolean qualityChanged;
    /**
     * -1 means no quality has been set yet, so the first setQuality never counts as a change.
     */
    public int lastQuality = -1;
    // 连接信息采集
    public long connectStartTime;
    /**
     * Set on a successful connect and cleared on events 1003/1008; it decides whether a 2001
     * disconnect is reported and whether the status retry may run.
     */
    public boolean connectReported;
    // 音频录制测试
    public boolean captureTest;

    public VideoStreamSession(Context context, MessageRouter router) {
        AppLogger.logf("tx %s, %s", "" + hashCode(), Thread.currentThread().getName());
        this.context = context;
        LibraryLoader.load();
        connection = new VideoP2PClient();
        // P2P debug output stays on only for debuggable app builds.
        if (!AppLogger.isDebuggable(context)) {
            VideoP2PClient.setP2pDebug(false, false);
        }
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    // 开始拉流
                    case 101: {
                        // obj is the LocalStreamSource from postStreamDelayed and is passed
                        // through with code 0; arg1 is never set on that path, so it logs 0.
                        AppLogger.logf("start_stream=%d", msg.arg1);
                        if (listener != null) {
                            listener.onEvent(msg.what, 0, msg.obj);
                        }
                    }
                    return true;
                    // 连接成功、断开、错误
                    case 2000:
                    case 2001:
                    case 2002: {
                        AppLogger.logf("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (listener != null) {
                            listener.onStatus(msg.what, msg.arg1);
                        }
                        // The listener gets the status before disconnecting; 2001 keeps the
                        // listener (clearAll false) while 2002 drops it, so after an error no
                        // further events reach it.
                        if (msg.what == 2001) {
                            disconnect(false);
                        } else if (msg.what == 2002) {
                            disconnect(true);
                        }
                    }
                    return true;
                    case 1007: {
                        // arg1 is the mode and arg2 the error code, both copied from the custom
                        // command callback in checkScreenMode.
                        AppLogger.logf("check_screen_mode=%d errorCode=%d", msg.arg1, msg.arg2);
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, statusJson);
                        }
                    }
                    return true;
                    case 1008: {
                        AppLogger.logf("set_screen_mode=%d errorCode=%d", msg.arg1, msg.arg2);
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, statusJson);
                        }
                    }
                    return true;
                    case 1003: {
                        // arg1 is the result code from requestTalkback: 0 on success, -1007 or -1
                        // on failure.
                        AppLogger.logf("start_talkback=%d", msg.arg1);
                        if (listener != null) {
                            listener.onEvent(msg.what, msg.arg1, statusJson);
                        }
                    }
                    return true;
                    // 连接超时
                    case 999997: {
                        AppLogger.debug("connect timeout");
                        if (listener != null) {
                            // A connect timeout is reported as error status 2002 with code -3 and
                            // then handled like any other error.
                            listener.onStatus(2002, -3);
                        }
                        disconnect(true);
                    }
                    return true;
                    // 拉流超时
                    case 999994: {
                        AppLogger.debug("pull stream timeout");
                        if (listener != null) {
                            // 发一个结果吧
                            listener.onEvent(101, -102, statusJson);
                        }
                    }
                    return true;
                    case 999999: {
                        // Tears down and drops the listener, the same as an error.
                        disconnect(true);
                    }
                    return true;
                }
                return true;
            }
        });
        // 渲染事件，取消超时
        router.addEventListener(new AudioDataListener() {
            @Override
            public void onEvent(int event, Object object) {
                // A rendered frame shows the stream works, so both the connect and the pull
                // timeout are cancelled.
                if (event == 107
                        || event == 105) {
                    AppLogger.info("rendered event " + event);
                    cancelTimeouts();
                }
            }
        });
        // 对讲远端音频
        router.addDataListener("3", new AudioDataListener() {
            @Override
            public void onData(String flag, byte[] audio) {
                // 未设置音频参数，或者开启gvoice回声消除时喂数据
                if (audioParam == null || audioParam.enableGvoiceAEC) {
                    if (talkback != null && talkback.isRecording()) {
                        talkback.feedFarAudio(audio);
                    }
                }
            }
        });
    }

    @Override
    public void checkScreenMode() {
        connection.sendCustomCommand(new VideoP2PClient.CustomCmdCallback() {
            @Override
            public void onCustomResult(int errorCode, int mode, String result) {
                // Hands the result to the handler as 1007 so the listener hears about it on the
                // main thread.
                Message.obtain(handler, 1007, mode, errorCode).sendToTarget();
            }
        });
    }

    @Override
    public void sendVolume(int volume) {
        connection.setCustomVolume(volume, new VideoP2PClient.CustomCmdCallback() {
            @Override
            public void onCustomResult(int errorCode, int mode, String result) {
                // Reported as 1008, the same event code that the screen-mode set result uses.
                Message.obtain(handler, 1008, mode, errorCode).sendToTarget();
            }
        });
    }

    @Override
    public void init() {

    }

    // 开始连接
    @Override
    public void connect() {
        // A default capture param (16000) is set here because requestTalkback and startTalkback
        // read audioParam without a null check.
        if (audioParam == null) {
            audioParam = new AudioCaptureParam(16000);
            AppLogger.debug("set default audioParam " + audioParam);
        }

        if (isConnected()) {
            AppLogger.debug("already connected");
            // Already connected: the success path is replayed through onEvent, so the listener
            // gets 2000 again and a new stream source is posted.
            onEvent("", 1004, "already connected");
            return;
        }
        // 连接中
        if (connection.isConnecting()) {
            AppLogger.debug("connecting");
            return;
        }
        final String canonicalProductName = productId;
        final String canonicalDeviceName = deviceName;
        final String originPlayInfo = p2pInfoParam;
        if (TextUtils.isEmpty(canonicalProductName) || TextUtils.isEmpty(canonicalDeviceName) ||
                TextUtils.isEmpty(originPlayInfo)) {
            // A missing identity is reported as error 2002 with code -5; the handler then calls
            // disconnect(true).
            Message.obtain(handler, 2002, -5, 0).sendToTarget();
            return;
        }
        // 双路视频
        connection.setDualHostEnabled(dualVideo);
        // 设置和kds服务器通信
        connection.setUseRemoteHost(kdsServer);
        // kds服务器模式设置通道和时间
        if (kdsServer) {
            connection.setPlaybackParams(channel, secondChannel, startTime, endTime);
        }
        connectDevice(canonicalProductName, canonicalDeviceName, p2pInfo);
    }

    // 开始半双工,
    @Override
    public void requestTalkback() {
        // 已断开连接, 不能开始通话
        if (!isConnected()) {
            AppLogger.debug("talkback error, connect=false");
            return;
        }
        // Stops any earlier recorder and the client's talkback before starting again.
        stopTalkback();
        connection.setAudioCaptureParam(audioParam);
        // -1 means talk on the video channel; for example channel=2 with voiceChannel=-1 gives 2,
        // and voiceChannel=1 gives 1.
        int localDefaultCh = audioParam.voiceChannel == -1 ? channel : audioParam.voiceChannel;
        AppLogger.info("voiceChannel=" + localDefaultCh);
        final int channelId = localDefaultCh;
        connection.getDeviceVoiceStatus(localDefaultCh, new VideoP2PClient.StatusCallback() {
            @Override
            public void onStatusResult(ConnectionState state) {
                int resultCode;
                if (state.isSuccess()) {
                    startTalkback(channelId);
                    resultCode = 0;
                } else {
                    // -1007 when the connection is still available but the voice status failed,
                    // otherwise -1.
                    resultCode = state.isConnectionAvailable() ? -1007 :
                            -1;
                }
                Message.obtain(handler, 1003, resultCode, 0).sendToTarget();
            }
        });
    }

    // 开始半双工录播
    public final void startTalkback(final int channelId) {
        // The client starts voice talk before local capture; the recorder is created once and
        // reused, but audioParam is applied again on every call.
        connection.startVoiceTalk(channelId);
        if (talkback == null) {
            talkback = new AudioRecordUtil(context, this.audioParam);
        }
        talkback.setVoiceChangerMode(talkbackVolume);// 音量
        // Changes the shared audioParam, so an unset format (-1) stays 0 for later calls too.
        if (audioParam.audioFormat == -1) {
            audioParam.audioFormat = 0;
        }
        talkback.applyParam(audioParam);
        talkback.setAudioDataCallback(new AudioRecordUtil.AudioDataCallback() {
            // Used only in capture-test mode to write sent packets to a local FLV file; it lives
            // as long as this callback instance.
            public H264Recorder recorder;

            @Override
            public void onStart() {
                // Checks the same fields prepare uses to install frameCallback, and the result is
                // passed to the packer at start.
                boolean isReady = playerView != null && videoParam != null && frameCallback != null;
                FlvPackerManager.getInstance().startFlvPacker(true, isReady);
                FlvPackerManager.getInstance().setListener(new FlvPackerManager.PacketListener() {
                    @Override
                    public void onPacket(byte[] packet, boolean isVideo, long seq, long pts) {
                        // Packed data is sent only while the recorder is still recording (or has
                        // been cleared); null packets are dropped.
                        if ((talkback == null || talkback.isRecording()) && packet != null) {
                            if (captureTest) {
                                // In capture-test mode, packets that FrameChecker marks skippable
                                // are neither sent nor recorded; the rest are sent and also
                                // written to file.
                                if (FrameChecker.isSkippable(packet)) {
                                    return;
                                }
                                // 还得发出去
                                connection.sendAudioData(packet);
                                if (recorder != null) {
                                    recorder.writeData(packet);
                                }
                            } else {
                                connection.sendAudioData(packet);
                            }
                        }
                    }
                });
                if (captureTest) {
                    // Each start closes the previous test file and opens a new one named with the
                    // current millisecond time.
                    if (recorder != null) {
                        recorder.stop();
                    }
                    recorder = new H264Recorder();
                    recorder.startFile(H264Recorder.FORMAT_FLV,
                            "tb_" + System.currentTimeMillis() + ".flv");
                }
            }

            @Override
            public void onData(byte[] packet, int isVideo) {
                // Only non-empty audio frames (isVideo 0) go to the packer, stamped with
                // wall-clock milliseconds.
                if (packet != null && packet.length != 0 && isVideo == 0) {
                    // 音频源
                    FlvPackerManager.getInstance().onAudioFrame(packet, System.currentTimeMillis());
                }
            }

            @Override
            public void onStop() {
                // Releases the packer and closes any test file, so a later onStart begins fresh.
                FlvPackerManager.getInstance().release();
                if (recorder != null) {
                    recorder.stop();
                    recorder = null;
                }
            }
        });
        talkback.startRecording();
        AppLogger.info("real startTalkback");
    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {
        disconnect(true);
    }

    @Override
    public void stopTalkback() {
        // Errors while stopping or releasing the recorder are ignored so that
        // connection.stopTalkback always runs.
        try {
            if (talkback != null) {
                talkback.stopRecording();
                talkback.release();
            }
        } catch (Exception e) {

        }
        connection.stopTalkback();
    }

    @Override
    public void prepare() {
        // A frame callback is installed only when a view and video params exist; frames are packed
        // only while connected and the client reports talkback active.
        if (playerView != null && videoParam != null) {
            frameCallback = null;// 回调
            frameCallback = new VideoFrameCallback() {
                @Override
                public void onFrame(int width, byte[] frame, long pts) {
                    // 音视频采集并编码发送
                    if (isConnected() && connection.isTalkbackActive()) {
                        FlvPackerManager.getInstance().onVideoFrame(frame, System.currentTimeMillis());
                    }
                }
            };
        }
        super.prepare();
    }

    // =============连接建立

    /**
     * 连接设备
     */
    public final void connectDevice(String productId, String deviceName, String p2pInfo) {
        // Start time for the connect-duration log in onEvent.
        connectStartTime = System.currentTimeMillis();
        connection.setConnectCallback(this);
        // Armed before connect, so if no event cancels it within 30 s the handler reports timeout
        // -3.
        startConnectTimeout();
        connection.connect(context, productId, deviceName, p2pInfo);
    }

    // 更新P2PInfo并重连
    public final void handleP2pInfo(JSONObject json) {
        // A new p2pInfo cancels timers, detaches the callback, passes the value to the client and
        // reconnects; the same value reconnects only when not connected; an empty value is
        // ignored.
        String p2pInfo = json.optString("p2pInfo");
        if (!TextUtils.isEmpty(p2pInfo)) {
            if (!TextUtils.equals(this.p2pInfo, p2pInfo)) {
                // 与前面的不一样
                AppLogger.debug("p2pInfo, different");
                // Removes the pending pull timeout; cancelTimeouts on the next line also clears
                // the connect timeout.
                handler.removeMessages(999994);
                this.p2pInfo = p2pInfo;
                cancelTimeouts();
                connection.setConnectCallback(null);
                connection.setPendingP2pInfo(p2pInfo);
                connectDevice(this.productId, this.deviceName, p2pInfo);
            } else {
                AppLogger.logf("p2pInfo, same, connecting=%b, isConnected=%b", connection.isConnecting(), isConnected());
                if (!isConnected()) {// 去掉连接回调
                    connection.setConnectCallback(null);
                    connectDevice(this.productId, this.deviceName, this.p2pInfo);
                }
            }
        }
    }

    // 延迟加载
    public final void postStreamDelayed(LocalStreamSource streamSource, int delayMs) {
        // What 101 delivers: the handler hands this stream source to the listener after the delay.
        Message message = Message.obtain();
        message.what = 101;
        message.obj = streamSource;
        handler.sendMessageDelayed(message, delayMs);
    }

    @Override
    public void startStreamDelayed(int delayMs) {
        postStreamDelayed(createStreamParam(), delayMs);
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPlaybackParam(RecordPlaybackParam param) {
        // A null param leaves the old times in place, but createStreamParam then picks live
        // because playbackParam is null.
        playbackParam = param;
        if (param != null) {
            startTime = param.getStartTime();
            endTime = playbackParam.getEndTime();
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (talkback != null) {
            talkback.setPaused(muted);
        }
    }

    // 断开连接，释放所有资源
    public void disconnect(boolean clearAll) {
        // Timers and the connect callback are cleared before the client disconnects; clearAll
        // false keeps the listener attached.
        cancelTimeouts();
        connection.setConnectCallback(null);
        connection.disconnect();
        if (clearAll) {
            listener = null;
        }
        releaseResources();
        if (talkback != null) {
            // The recorder is destroyed but the field keeps the object, and startTalkback reuses
            // it.
            talkback.destroy();
        }
    }

    @Override
    public boolean isConnected() {
        return connection.isConnected();
    }

    // 发送原始数据
    @Override
    public void sendRawCommand(byte[] cmd) {
        // Only text framed as a JSON object whose action is inner_define is handled, as a p2pInfo
        // update; an empty array throws an index error, which is caught and logged.
        if (cmd == null) {
            return;
        }
        try {
            if (cmd[0] == '{' && cmd[cmd.length - 1] == '}') {
                JSONObject msg = new JSONObject(new String(cmd));
                if ("inner_define".equals(msg.optString("action"))) {
                    handleP2pInfo(msg);
                }
            }
        } catch (Exception e) {
            AppLogger.error("Cmd error=%s", new String(cmd));
        }
    }

    @Override
    public void applyServiceParam(KIoTVideoServiceParam serviceParam) {
        // Replaces all connection settings; p2pInfo is reset to the service value, which discards
        // any update from handleP2pInfo.
        productId = serviceParam.getParam(KIoTVideoParamKeys.PRODUCT_ID);
        deviceName = serviceParam.getParam(KIoTVideoParamKeys.DEVICE_NAME);
        p2pInfoParam = serviceParam.getParam(KIoTVideoParamKeys.P2P_INFO);
        mjpeg = serviceParam.isMjpeg();
        dualVideo = serviceParam.isDualVideo();
        maxAppConnect = serviceParam.getMaxAppConnect();
        channel = serviceParam.getChannel();
        secondChannel = serviceParam.getSecondChannel();
        p2pInfo = p2pInfoParam;
        // Boolean flags read from the extra data: kds_server selects remote-host mode and
        // capture_v_test turns on packet recording.
        kdsServer = ExtraParser.getBoolean(serviceParam.getExtra(), "kds_server");
        // 音频采集测试
        captureTest = ExtraParser.getBoolean(serviceParam.getExtra(), "capture_v_test");
    }

    @Override
    public boolean isTalkbackActive() {
        // Muting pauses the recorder, so a muted talkback does not count as active.
        return talkback != null && talkback.isRecording() && !talkback.isPaused();
    }

    @Override
    public void setQuality(int quality) {
        String qualityCmd = qualityToString(quality);
        connection.setQuality(qualityCmd);
        // Example: last=-1, quality=2 gives no change; last=2, quality=3 gives a change, and if
        // connected a new stream source is posted at once.
        qualityChanged = this.lastQuality > 0 && this.lastQuality != quality;

        if (qualityChanged && isConnected()) {
            AppLogger.logf("change quality=%d, last=%d", quality, lastQuality);
            postStreamDelayed(createStreamParam(), 0);
        } else {
            AppLogger.logf("change quality=%d, last=%d, connected=%b", quality, lastQuality, isConnected());
        }
        this.lastQuality = quality;
    }

    /**
     * 2 maps to high, 3 to super, and any other value, including 1 or 0, to standard.
     */
    public final String qualityToString(int quality) {
        switch (quality) {
            case 2:
                return "high";
            case 3:
                return "super";
            default:
                return "standard";
        }
    }

    @Override
    public void setTalkbackChannel(int volume) {
        // The stored value is later passed to setVoiceChangerMode when a recorder is created.
        talkbackVolume = volume;
        if (talkback != null) {
            talkback.setVoiceChangerMode(volume);
        }
    }

    /**
     * Order of choice: mjpeg overrides everything, then dual video, then a single stream; both
     * video modes use playback when a param is set and startTime is above 0.
     */
    public final LocalStreamSource createStreamParam() {
        LocalStreamSource streamSource;
        if (mjpeg) {// 设置mjpeg，忽略其他选项
            streamSource = new LocalStreamSource(connection.getLiveMjpgUrl(channel),
                    connection.buildAudioUrl());
            streamSource.singleStream = true;
        } else if (dualVideo) {// 双路视频流
            if (playbackParam != null && startTime > 0) {
                streamSource = new LocalStreamSource(connection.getPlaybackUrl(channel, startTime, endTime),
                        connection.getPlaybackUrl(secondChannel, startTime, endTime));
            } else {
                // Live dual mode builds the second URL with buildDefaultLiveUrl, not getLiveUrl.
                streamSource = new LocalStreamSource(connection.getLiveUrl(channel), connection.buildDefaultLiveUrl(secondChannel));
            }
            streamSource.dualStream = true;

        } else {
            if (playbackParam != null && startTime > 0) {
                streamSource = new LocalStreamSource(connection.getPlaybackUrl(channel, startTime, endTime));
            } else {
                streamSource = new LocalStreamSource(connection.getLiveUrl(channel));
            }

        }
        return streamSource;
    }

    // 连接过程监听
    @Override
    public void onEvent(String nodeId, int event, String info) {
        long now = System.currentTimeMillis();
        // 1004 and 1009 both count as connect success; connect also sends 1004 itself when already
        // connected.
        if (event == 1004 || event == 1009) {
            connectReported = true;
            // 通知连接成功，并延迟拉流
            Message.obtain(handler, 2000, 0, 0).sendToTarget();
            postStreamDelayed(createStreamParam(), 50);
            startPullTimeout();
            AppLogger.logf("Connect finish!! %.3f sec", (now - connectStartTime) / 1000d);
            // 获取状态失败时重试一次，超出连接数或状态异常时走错误逻辑
            connection.getDeviceLiveStatus(channel, new VideoP2PClient.StatusCallback() {
                // Allows one retry, only for status -4 and only while the session is still marked
                // connected.
                public int retryCount = 1;

                @Override
                public void onStatusResult(ConnectionState state) {
                    int status = state.cameraStatus;
                    if (status != 405) {
                        // Example: maxAppConnect=4 with 5 app connections is over the limit; with
                        // maxAppConnect=0 the limit never applies.
                        boolean overLimit = state.appConnectNum > maxAppConnect && maxAppConnect > 0;
                        // Statuses other than 405 and 1 are accepted when under the limit; 405, 1
                        // or too many connections fall through to error -1002.
                        if (!overLimit && status != 1) {
                            if (status == -4 && retryCount > 0 && connectReported) {
                                retryCount = retryCount - 1;
                                connection.getDeviceLiveStatus(channel, this);
                                AppLogger.debug("retry get status, " + retryCount);
                            }
                            return;
                        }
                    }
                    AppLogger.debug("connectNum=" + state.appConnectNum + ", status=" + state.cameraStatus);
                    Message.obtain(handler, 2002, -1002, 0).sendToTarget();
                }
            });
        } else {
            // 去掉其他所有定时器
            if (event == 1003 || event == 1008) {
                // A drop (1003/1008) is reported as 2001 only after a success has been reported,
                // so repeated drop events report once.
                if (connectReported) {
                    Message.obtain(handler, 2001, event, 0).sendToTarget();
                }
                connectReported = false;
            } else {
                // Any other event is passed to the listener as an error, with the event code as
                // arg1.
                Message.obtain(handler, 2002, event, 0).sendToTarget();
            }
            // Every event that is not a success cancels both timeouts.
            cancelTimeouts();
        }
    }

    public final void startConnectTimeout() {
        handler.removeMessages(999997);
        // Any pending timeout is removed first, so only one 30 s connect timeout is ever pending.
        handler.sendMessageDelayed(Message.obtain(handler, 999997, 0), 30 * 1000);
    }

    // 拉流超时
    public final void startPullTimeout() {
        handler.removeMessages(999994);
        // Like the connect timeout, re-arming replaces the pending one; the limit is 15 s.
        handler.sendMessageDelayed(Message.obtain(handler, 999994, 0), 15 * 1000);
    }

    /**
     * Posted 101 stream messages are not removed here.
     */
    public final void cancelTimeouts() {
        handler.removeMessages(999997);
        handler.removeMessages(999994);
    }
}
