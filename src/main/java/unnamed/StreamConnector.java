/*
 * Manages a P2P video session. init stores the id, key and token, and connect starts
 * P2pVideoClient under a 30-second timeout. Engine events become Messages on a main-looper
 * Handler, which relays them to the ByteSink and disconnects on drop or failure. After a
 * successful connect it queues a play message with stream URLs and a 15-second pull timeout, which
 * RtcPlayer render events cancel. It then checks device status against maxConnectNum. JSON
 * commands carrying a new p2pInfo restart the connection.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

public class StreamConnector extends LiveSessionBase implements P2pVideoClient.ConnectListener {
    /**
     * Starts as the token from init; handleP2pCommand swaps in newer values that later
     * startConnect calls use.
     */
    public volatile String p2pInfo;
    public final P2pVideoClient engine;

    public PlaybackInfo streamInfo;
    public boolean isRtc;
    public boolean isPlayback;
    public DeviceInfo2 talkbackInfo;
    public int maxConnectNum;

    public ByteSink statusCallback;
    /**
     * Starts at -1, so the first setQuality never counts as a change.
     */
    public int lastQuality = -1;
    public String streamToken;
    public String streamKey;
    public String streamId;
    public long connectStartTime;
    /**
     * Set by a success event and cleared by a drop event. It gates the 2001 message and the
     * status-query retry.
     */
    public boolean connectSucceeded;

    public final Handler handler;

    public StreamConnector(Context context, RtcPlayer rtcPlayer) {
        DebugLog.format("tx %s, %s", hashCode() + "", Thread.currentThread().getName());
        AudioLimits.init();
        engine = new P2pVideoClient();

        // Network configuration is applied only when the app is not debuggable.
        if (!DebugLog.isDebuggable(context)) {
            P2pVideoClient.configureNetwork(false, false);
        }
        // Bound to the main looper, so callback delivery and timeout handling run on the main
        // thread whichever thread sent the message.
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case 1001: // start stream
                        DebugLog.format("start_stream=%d", msg.arg1);
                        if (statusCallback != null) {
                            // 1001 forwards msg.obj, the StreamStartInfo from sendPlayMessage,
                            // while 1003 forwards the arg1 error code.
                            statusCallback.onResult(msg.what, msg.obj);
                        }
                        break;
                    case 1003: // start talkback
                        DebugLog.format("start_talkback=%d", msg.arg1);
                        if (statusCallback != null) {
                            statusCallback.onResult(msg.what, msg.arg1);
                        }
                        break;
                    case 2000:
                    case 2001:
                    case 2002:
                        DebugLog.format("connect status=%d, error=%d", msg.what, msg.arg1);
                        if (statusCallback != null) {
                            statusCallback.onConnectStatus(msg.what, msg.arg1);
                        }
                        // 2000 only notifies; 2001 disconnects but leaves the callback set; 2002
                        // disconnects and clears it.
                        if (msg.what == 2001) {
                            disconnect(false); // keep statusCallback
                        } else if (msg.what == 2002) {
                            disconnect(true);
                        }
                        break;

                    case 999994: // pull stream timeout
                        DebugLog.warn("pull stream timeout");
                        if (statusCallback != null) {
                            // Reported as a failed start-stream result with -102; the connection
                            // itself is left up.
                            statusCallback.onResult(1001, -102);
                        }
                        break;
                    case 999997: // connect timeout
                        DebugLog.warn("connect timeout");
                        if (statusCallback != null) {
                            // A connect timeout is reported as status 2002 with error -3 before
                            // full teardown.
                            statusCallback.onConnectStatus(2002, -3);
                        }
                        disconnect(true);
                        break;

                    case 999999:
                        disconnect(true);
                        break;
                }
                return true;
            }
        });
        rtcPlayer.setEventListener(new PlayerEventListener() {
            @Override
            public void onEvent(int what, Object event) {
                // Events 107 and 105 are logged as rendered and cancel both the connect and pull
                // timeouts.
                if (what == 107 || what == 105) {
                    DebugLog.info("rendered event " + what);
                    cancelTimeouts();
                }
            }
        });
    }


    @Override
    public void init(InitParams param) {
        streamId = param.getString(ParamKeys.KEY_P2P_ID);
        streamKey = param.getString(ParamKeys.KEY_P2P_KEY);
        streamToken = param.getString(ParamKeys.KEY_TOKEN);

        talkbackInfo = param.getTalkbackInfo();
        isRtc = param.isRtc();
        isPlayback = param.isPlayback();
        maxConnectNum = param.getMaxConnectNum();
        // p2pInfo begins equal to the token.
        p2pInfo = streamToken;
    }

    @Override
    public void setCallback(ByteSink callback) {
        statusCallback = callback;
    }

    @Override
    public boolean isConnected() {
        return engine.isConnected();
    }

    @Override
    public void connect() {
        // When already connected, replays a 1004 event, which resends play info, restarts the pull
        // timeout and rechecks device status.
        if (isConnected()) {
            DebugLog.warn("already connected");
            onConnectEvent("", 1004, "already connected");
            return;
        }
        // An attempt already in progress is left alone, with no callback.
        if (engine.isConnecting()) {
            DebugLog.warn("connecting");
            return;
        }
        if (!TextUtils.isEmpty(streamId) && !TextUtils.isEmpty(streamKey)
                && !TextUtils.isEmpty(streamToken)) {
            startConnect(streamId, streamKey, p2pInfo);
        } else {
            // A missing id, key or token is reported as 2002 with -5, which also disconnects and
            // clears the callback.
            Message.obtain(handler, 2002,
                    -5, 0).sendToTarget();
        }
    }

    @Override
    public void startTalkback() {
        if (!isConnected()) {
            DebugLog.warn("talkback error, connect=false");
            return;
        }

        // Stops any running talkback and applies the audio config before asking whether voice is
        // free.
        engine.stopTalkback();
        engine.setAudioConfig(talkbackInfo);
        engine.getVoiceStatus(new P2pVideoClient.JsonCommandCallback() {

            @Override
            public void onStatusParsed(DeviceStatus status) {
                int error = 0;
                if (status.isIdle()) {
                    engine.startTalkback();
                } else {
                    // Error is 0 when idle and talkback starts, -1007 when busy, and -1 otherwise;
                    // each outcome is sent as 1003.
                    error = status.isBusy() ? -1007 : -1;
                }
                Message.obtain(handler, 1003,
                        error, 0).sendToTarget();
            }
        });
    }

    @Override
    public void stopTalkback() {
        engine.stopTalkback();
    }


    @Override
    public void release() {
        // Full disconnect, which also drops the status callback.
        disconnect(true);
    }

    @Override
    public void setPlaybackInfo(PlaybackInfo playCap) {
        streamInfo = playCap;
    }

    @Override
    public void setStreamType(int streamType) {
        engine.setStreamType(streamType);
    }

    /**
     * RTC mode uses the MJPEG URL. Otherwise a positive start in streamInfo builds a playback URL
     * from start and end, read the same way; without that, the live URL is used.
     */
    public String buildUrl() {
        if (isRtc) {
            return engine.getMjpegUrl();
        }
        if (streamInfo != null) {
            long startTs = ParamUtil.getLong(streamInfo, ParamKeys.KEY_START);
            if (startTs > 0) {
                long endTs = ParamUtil.getLong(streamInfo, ParamKeys.KEY_END);
                return engine.buildPlaybackUrl(startTs, endTs);
            }
        }
        return engine.getLiveUrl();
    }

    public final StreamStartInfo buildPlayInfo() {
        StreamStartInfo info;
        if(isRtc) {
            info = new StreamStartInfo(engine.getMjpegUrl(), engine.getTalkbackUrl());
            info.rtc = true;
        }else{
            if(isPlayback) {
                // Playback pairs the buildUrl result with a second URL from buildLiveUrl(1, null).
                info = new StreamStartInfo(buildUrl(), engine.buildLiveUrl(1, null));
                info.playback = true;
            }else{
                info = new StreamStartInfo(buildUrl());
            }
        }
        return info;
    }

    public final void sendPlayMessage(StreamStartInfo startInfo, int delay) {
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.obj = startInfo;

        // Delivered as 1001 on the main thread, which hands the info to statusCallback.onResult.
        handler.sendMessageDelayed(msg, delay);
    }

    @Override
    public void setQuality(int quality) {
        // The engine gets the new quality on every call, change or not.
        engine.setQuality(qualityName(quality));

        // Only a real change while connected resends play info at once. lastQuality=2 with
        // quality=3 resends; the first call (-1), a previous 0, or the same value only logs.
        boolean change = lastQuality > 0 && lastQuality != quality;
        if (change && isConnected()) {
            DebugLog.format("change quality=%d, last=%d", quality, lastQuality);
            sendPlayMessage(buildPlayInfo(), 0);
        } else {
            DebugLog.format("change quality=%d, last=%d, connected=%b",
                    quality, lastQuality, isConnected());
        }
        lastQuality = quality;
    }

    public final void startConnect(String streamId, String streamKey, String p2pInfo) {
        // Used by onConnectEvent to log how long the connect took.
        connectStartTime = System.currentTimeMillis();
        engine.setConnectListener(this);
        // Armed before engine.connect, so an attempt that never reports back still triggers the
        // connect-timeout message.
        startConnectTimeout();

        engine.connect(streamId, streamKey, p2pInfo);
    }

    /**
     * An empty p2pInfo is ignored. The same value restarts only when not connected, detaching the
     * old listener first. A new value cancels both timeouts, detaches the listener, hands the info
     * to the engine as pending, and reconnects with it.
     */
    public final void handleP2pCommand(JSONObject jsonObject) {
        String newP2pInfo = jsonObject.optString("p2pInfo");
        if (!TextUtils.isEmpty(newP2pInfo)) {
            if (TextUtils.equals(this.p2pInfo, newP2pInfo)) {
                DebugLog.format("p2pInfo, same, connecting=%b, isConnected=%b",
                        engine.isConnecting(), isConnected());
                if(!isConnected()) {
                    engine.setConnectListener(null);
                }else{
                    return;
                }
            } else {
                DebugLog.warn("p2pInfo, different");
                handler.removeMessages(999994);
                p2pInfo = newP2pInfo;
                cancelTimeouts();
                engine.setConnectListener(null);
                engine.setPendingP2pInfo(newP2pInfo);
            }
            startConnect(streamId, streamKey, p2pInfo);
        }
    }

    @Override
    public void onCommand(byte[] message) {
        if (message == null) {
            return;
        }
        try {
            // Only brace-framed messages are parsed as JSON. An empty array throws on message[0]
            // and ends in the catch.
            if(message[0] == '{' && message[message.length -1] == '}'){
                JSONObject jsonObject = new JSONObject(new String(message));
                final String action = jsonObject.optString("action");
                // Only the inner_define action is acted on.
                if (!"inner_define".equals(action)) {
                    return;
                }
                handleP2pCommand(jsonObject);
            }
        } catch (Exception e) {
            DebugLog.errorFormat("Cmd error=%s", new String(message));
        }
    }

    public final void startConnectTimeout() {
        // Removing first leaves at most one pending connect timeout and restarts its 30-second
        // window.
        handler.removeMessages(999997);

        final long time = 30 * 1000;
        handler.sendMessageDelayed(Message.obtain(handler, 999997, 0), time);
    }

    public final void startPullTimeout() {
        handler.removeMessages(999994);

        final long time = 15 * 1000;
        handler.sendMessageDelayed(Message.obtain(handler, 999994, 0), time);
    }

    public final void cancelTimeouts() {
        handler.removeMessages(999997);
        handler.removeMessages(999994);
    }


    /**
     * Timeouts are cancelled and the listener detached before engine.disconnect, so further engine
     * connect events don't reach this instance.
     */
    public void disconnect(boolean clear) {
        cancelTimeouts();

        engine.setConnectListener(null);
        engine.disconnect();

        if (clear) {
            statusCallback = null;
        }
    }

    @Override
    public void onConnectEvent(String sessionId, int connectionStatus, String error) {
        long time = System.currentTimeMillis();

        switch (connectionStatus) {
            // 1004 and 1009 are treated as connected.
            case 1004:
            case 1009:
                connectSucceeded = true;
                // Only the connect timeout is cancelled here; the pull timeout is started just
                // below.
                handler.removeMessages(999997);
                Message.obtain(handler, 2000, 0, 0).sendToTarget();

                // Play info follows 50 ms after the 2000 message queued above.
                sendPlayMessage(buildPlayInfo(), 50);
                startPullTimeout();

                DebugLog.format("Connect finish!! %.3f sec", (time - connectStartTime) / 1000.0);
                engine.getDeviceStatus(new P2pVideoClient.JsonCommandCallback() {

                    // Allows the status query one retry.
                    public int retryTime = 1;

                    @Override
                    public void onStatusParsed(DeviceStatus status) {
                        // Code 405, or connectNum over a positive maxConnectNum, falls through to
                        // report 2002 with -1002 and disconnect. Within limits, code 1 also falls
                        // through, -4 retries once while connected, and any other code returns
                        // quietly. With maxConnectNum=2, connectNum=3 disconnects, while
                        // connectNum=1 with code 0 stays connected.
                        if (status.code != 405 && (status.connectNum <= maxConnectNum || maxConnectNum <= 0)) {
                            if(status.code != 1) {
                                if (status.code == -4) {
                                    if (retryTime > 0 && connectSucceeded) {
                                        retryTime--;
                                        engine.getDeviceStatus(this);
                                        DebugLog.warn("retry get status, " + retryTime);
                                    }
                                }
                                return;
                            }
                        }
                        DebugLog.warn("connectNum=" + status.connectNum + ", status=" + status.code);
                        Message.obtain(handler,
                                2002, -1002,
                                0).sendToTarget();
                    }
                });
                break;
            case 1003:
            case 1008:
                // 2001 is sent only after a success, so a drop before connecting is not reported.
                if (connectSucceeded) {
                    Message.obtain(handler, 2001,
                            connectionStatus, 0).sendToTarget();
                }
                connectSucceeded = false;
                cancelTimeouts();
                break;
            default:
                // Any other status is reported as 2002 carrying that status, which leads to full
                // disconnect.
                Message.obtain(handler, 2002,
                        connectionStatus, 0).sendToTarget();
                cancelTimeouts();
                break;
        }
    }

    /**
     * 3 maps to super and 2 to high; any other value, including 0 and 1, maps to standard.
     */
    public final String qualityName(int quality) {
        switch (quality) {
            case 3:
                return "super";
            case 2:
                return "high";
            default:
                return "standard";
        }
    }
}
