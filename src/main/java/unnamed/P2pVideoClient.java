/*
 * Drives a peer-to-peer video session through the static P2pNativeWrapper. connect() sets
 * deviceKey to "deviceId/productId" and runs connectDevice on the connectExecutor LooperThread,
 * which starts the native service with retries. Native events come back through p2pCallback, which
 * updates the volatile connected, connecting and baseUrl state and reposts each event to the main
 * thread through mainHandler, where the registered listeners run. Once connected, baseUrl is the
 * prefix of the stream URLs and sendCommandBytes queues synchronous commands on the same executor.
 * Talkback pushes MediaClient audio to the device, and when DebugLog.saveStreamEnabled is set,
 * received stream data is written to an .flv file by SaveMediaTask.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.selsavex.iot.video.utils.SaveMediaTask;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * P2P connection and status management
 */
public final class P2pVideoClient {
    public ConnectListener connectListener;
    public MessageListener messageListener;
    public CommandCallback commandCallback;
    public DataListener dataListener;
    public CloseListener closeListener;
    /**
     * Holds deviceId + productId + params from the last connectDevice run; connect() compares
     * against it to spot changed parameters.
     */
    public String lastP2pKey;


    public static void configureNative(boolean logEnabled, boolean verbose) {
        P2pNativeWrapper.setLogOptions(logEnabled, verbose);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public interface DataListener {
        void onData(String deviceKey, byte[] data, int length);
    }

    public int channel = 0;
    public String quality = "standard";
    public String deviceKey = "";
    public String userName = "";
    public String password = "";
    public MediaClient talkback;
    public int streamType;
    public DeviceInfo2 audioConfig;
    /**
     * Replaced on every connect() and nulled by stopConnectThread(); commands are queued here, so
     * they run after any pending connect.
     */
    public LooperThread connectExecutor = new LooperThread("k-tx");
    public SaveMediaTask mediaSaver;
    public LooperThread saveExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These flags are written on native callback and executor threads and read from caller
     * threads, hence volatile.
     */
    public volatile boolean connected;
    public volatile boolean connecting;
    public volatile boolean talkbackRunning;
    public boolean debugEnabled = true;
    /**
     * If set and different from the params passed to connect(), connectDevice restarts the service
     * with it, then clears it.
     */
    public volatile String pendingP2pInfo;
    /**
     * Stays null until event 1004, 1005 or 1009 arrives, so URL builders called earlier produce a
     * "null..." prefix.
     */
    public volatile String baseUrl;

    public MediaClient.MediaDataListener talkbackCallback = new MediaClient.MediaDataListener() {
        @Override
        public void onFLV(byte[] data) {
            // Frames are dropped rather than sent when no device key is set or the session is
            // down.
            if (data == null || TextUtils.isEmpty(deviceKey)) {
                return;
            }
            if (!connected) {
                return;
            }
            P2pNativeWrapper.sendVoiceData(deviceKey, data, data.length);
        }
    };

    /**
     * P2P callback
     */
    public final P2pCallback p2pCallback = new P2pCallback() {
        @Override
        public void xp2pEventNotify(String deviceKey, String message, int status) {
            DebugLog.logEvent("p2p->" + status + ", " + message);
            // Any event ends the connecting phase, whatever its status.
            connecting = false;

            switch (status) {
                case 1005:
                    // Event 1005 marks the session connected but neither starts saving nor
                    // forwards 1005; the early return skips the generic dispatch below.
                    baseUrl = P2pNativeWrapper.getHttpFlvUrl(P2pVideoClient.this.deviceKey);
                    connected = true;
                    // reported to the listener as 1004 "already started" instead of the raw event
                    mainHandler.post(() -> notifyP2pStatus(deviceKey));
                    return;

                case 1004:
                case 1009:
                    baseUrl = P2pNativeWrapper.getHttpFlvUrl(P2pVideoClient.this.deviceKey);
                    connected = true;
                    // Saving starts only if connect() already created a saver.
                    startSaving();
                    break;

                case 1003:
                case 1008:
                    connected = false;
                    stopSaving();
                    break;
            }

            // Every status not returned above, including unlisted ones, reaches the listener
            // unchanged.
            mainHandler.post(() -> dispatchP2pStatus(deviceKey, status, message));
        }

        @Override
        public String onDeviceMsgArrived(String deviceKey, byte[] message, int length) {
            if (debugEnabled) {
                Log.i("IotVideoP2P", String.format(Locale.CHINA, "MsgArrived id=%s len=%s", deviceKey, length));
            }
            // The listener's string is handed back to the native side; without a listener it gets
            // "".
            return messageListener != null ? messageListener.onDeviceMsgArrived(deviceKey, message, length) : "";
        }

        @Override
        public void avDataRecvHandle(String deviceKey, byte[] data, int type) {
            if (dataListener != null) {
                dataListener.onData(deviceKey, data, type);
            }
            // Read into a local once, because stopSaving may null the field on another thread
            // between the check and addData.
            SaveMediaTask saver = mediaSaver;
            if (DebugLog.saveStreamEnabled && saver != null) {
                saver.addData(data);
            }
        }

        @Override
        public void avDataCloseHandle(String deviceKey, String reason, int code) {
            if (debugEnabled) {
                Log.w("IotVideoP2P", String.format(Locale.CHINA, "avDataClose code=%s id=%s msg=%s", code, deviceKey, reason));
            }
            // Each listener call is reposted to the main looper, so listeners never run on the
            // native thread.
            mainHandler.post(() -> dispatchAvClose(deviceKey, reason, code));
        }

        @Override
        public void commandRequest(String deviceKey, String response) {
            if (debugEnabled) {
                Log.i("IotVideoP2P", String.format(Locale.CHINA, "commandRequest id=%s msg=%s", deviceKey, response));
            }
            mainHandler.post(() -> dispatchCommandResult(deviceKey, response));
        }

        @Override
        public void fail(String error, int code) {
            if (debugEnabled) {
                Log.e("IotVideoP2P", String.format(Locale.CHINA, "fail code=%s msg=%s", code, error));
            }
            mainHandler.post(() -> dispatchP2pFailure(code, error));
        }

        private void notifyP2pStatus(final String deviceKey) {
            if (connectListener != null) {
                connectListener.onStatus(deviceKey, 1004, "already started");
            }
        }

        private void dispatchP2pStatus(final String deviceKey, final int status, final String message) {
            if (connectListener != null) {
                connectListener.onStatus(deviceKey, status, message);
            }
        }

        private void dispatchCommandResult(final String deviceKey, final String response) {
            if (commandCallback != null) {
                commandCallback.onCommandResult(deviceKey, response);
            }
        }

        private void dispatchAvClose(final String deviceKey, final String reason, final int code) {
            if (closeListener != null) {
                closeListener.onClose(deviceKey, reason, code);
            }
        }

        private void dispatchP2pFailure(final int code, final String message) {
            if (connectListener != null) {
                // Reports with the client's current deviceKey, not a key passed by the native
                // side.
                connectListener.onError(deviceKey, code, message);
            }
        }
    };


    public interface ConnectListener {
        void onStatus(String deviceKey, int event, String message);

        void onError(String deviceKey, int code, String message);
    }

    public interface MessageListener {
        String onDeviceMsgArrived(String deviceKey, byte[] message, int length);
    }

    public interface CommandCallback {
        void onCommandResult(String deviceKey, String result);
    }

    /**
     * Runs on connectExecutor and blocks it while sleeping. It makes up to three start attempts,
     * stopping the service and sleeping 600, 700 and then 800 ms after each failure, which is 2100
     * ms when all fail. A pending p2pinfo then forces up to three more restarts, each preceded by
     * a 600 ms sleep. A final failure is reported as event 1005, except when either code is -1011.
     */
    private void connectDevice(String p2pParams, String deviceId, String productId, String p2pInfoValue) {
        DebugLog.logFormat("connectDevice %s, %s, %d", this.deviceKey, DebugLog.mask(p2pParams, null, 3), hashCode());

        int delayMs = 600;
        int attempts = 0;
        int status;
        int paramsStatus;
        do {
            status = P2pNativeWrapper.startService(deviceKey, deviceId, productId);
            paramsStatus = P2pNativeWrapper.setConnectParams(deviceKey, userName, password, p2pParams);
            DebugLog.logFormat("start=%s, params=%s", status, paramsStatus);
            if (status == 0 && paramsStatus == 0) {
                break;
            }
            P2pNativeWrapper.stopService(deviceKey);
            DebugLog.logInfo("stopService retry " + attempts + ", delay=" + delayMs);
            sleepMillis(delayMs);
            delayMs += 100;
        } while (++attempts < 3);

        // Runs whether or not the first loop succeeded, so status and paramsStatus below come from
        // this loop when it ran.
        if (!TextUtils.isEmpty(pendingP2pInfo) && !pendingP2pInfo.equals(p2pParams)) {
            DebugLog.logInfo("force update p2pinfo " + DebugLog.mask(pendingP2pInfo, null, 3));
            P2pNativeWrapper.stopService(deviceKey);
            int retry = 0;
            do {
                sleepMillis(600);
                status = P2pNativeWrapper.startService(deviceKey, deviceId, productId);
                paramsStatus = P2pNativeWrapper.setConnectParams(deviceKey, userName, password, pendingP2pInfo);
                DebugLog.logFormat("update-start=%s, params=%s", status, paramsStatus);
                if (status == 0 && paramsStatus == 0) {
                    break;
                }
                P2pNativeWrapper.stopService(deviceKey);
            } while (++retry < 3);
            pendingP2pInfo = null;
        }

        connecting = false;
        // Recorded even on failure, so a repeat connect() with the same parameters is not treated
        // as a change.
        lastP2pKey = p2pInfoValue;

        final int startStatus = status;
        final int paramsStatus1 = paramsStatus;
        if ((startStatus != 0 || paramsStatus1 != 0) &&
                startStatus != -1011 &&
                paramsStatus1 != -1011) {
            mainHandler.post(() -> notifyStatus(startStatus, paramsStatus1));
        }
    }

    /**
     * Blocks the executor in postCommandSync. An empty result is turned into a JSON payload:
     * status -4 "response timeout" when at least 3500 ms passed, otherwise -2 "empty result". For
     * example, an empty reply after 3600 ms gives {"status":-4,"msg":"response timeout"}.
     * JsonCommandCallback then parses these like a real reply.
     */
    private void sendCommand(byte[] commandBytes, CommandCallback callback) {
        long start = System.currentTimeMillis();
        String result = P2pNativeWrapper.postCommandSync(deviceKey, commandBytes, commandBytes.length, 3500000L);
        boolean timeout = System.currentTimeMillis() - start >= 3500L;

        DebugLog.logTagged("IotVideoP2P", String.format(Locale.US, "sendCmd result=%s, requestTime=%d, timeout=%b",
                result, start, timeout));

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    String payload;
                    if (TextUtils.isEmpty(result)) {
                        payload = timeout
                                ? "{\"status\":-4,\"msg\":" + (TextUtils.isEmpty(result) ? "\"response timeout\"" : result) + "}"
                                : "{\"status\":-2,\"msg\":" + (TextUtils.isEmpty(result) ? "\"empty result\"" : result) + "}";
                    } else {
                        payload = result;
                    }
                    callback.onCommandResult(deviceKey, payload);
                }
            }
        });
    }

    /**
     * Failure from connectDevice reaches the listener under event code 1005 with "start,params",
     * for example "-1,0".
     */
    private void notifyStatus(int status, int paramsStatus) {
        if (connectListener != null) {
            connectListener.onStatus(deviceKey, 1005, status + "," + paramsStatus);
        }
    }

    /**
     * deviceKey is overwritten before the argument check, so even a call with empty arguments
     * changes it. Changed parameters on a live session stop the service under the previous key and
     * clear connecting, which lets this call start a new connect. For example, "d1" and "p1" give
     * deviceKey "d1/p1".
     */
    public void connect(String deviceId, String productId, String p2pParams) {
        String previousKey = this.deviceKey;
        this.deviceKey = deviceId + "/" + productId;
        if (TextUtils.isEmpty(p2pParams) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)) {
            return;
        }

        String p2pInfoValue = deviceId + productId + p2pParams;
        if (lastP2pKey != null && !Objects.equals(p2pInfoValue, lastP2pKey)) {
            if (connected) {
                DebugLog.logInfo("p2pId different, stopService");
                connecting = false;
                P2pNativeWrapper.stopService(previousKey);
            }
        }

        // A connect already in flight for unchanged parameters is not restarted.
        if (connecting) {
            return;
        }

        P2pNativeWrapper.setCallback(p2pCallback);
        connecting = true;
        LooperThread executor;
        // Locks on the class object, which is shared by every instance, while swapping the
        // executor.
        synchronized (P2pVideoClient.class) {
            stopConnectThread();
            executor = connectExecutor = new LooperThread("k-tx");
        }
        // Only this call's executor is used, since the field could be replaced by another thread
        // after the lock is released.
        executor.post3(() -> connectDevice(p2pParams, deviceId, productId, p2pInfoValue));

        if (DebugLog.saveStreamEnabled) {
            if (mediaSaver != null) {
                mediaSaver.finish();
            }
            // The file name is saveDirectory followed by epoch seconds and ".flv"; any previous
            // saver is finished first and the new one is started later by startSaving.
            mediaSaver = new SaveMediaTask(DebugLog.saveDirectory + System.currentTimeMillis() / 1000 + ".flv");
        }
    }

    /**
     * Talkback is stopped before connected is cleared, so stopTalkback still calls
     * stopSendService. Listeners are nulled afterwards, so runnables already posted to mainHandler
     * find null listeners and do nothing.
     */
    public void disconnect() {
        connecting = false;
        synchronized (P2pVideoClient.class) {
            if (talkbackRunning) {
                stopTalkback();
            }
            connected = false;
            if (!TextUtils.isEmpty(deviceKey)) {
                P2pNativeWrapper.stopService(deviceKey);
                P2pNativeWrapper.setCallback(null);
            }
            connectListener = null;
        }
        messageListener = null;
        commandCallback = null;
        dataListener = null;
        closeListener = null;
        stopSaving();
        stopConnectThread();
    }

    public void stopConnectThread() {
        if (connectExecutor != null) {
            if (!connectExecutor.isStopped()) {
                connectExecutor.quitLooper();
            }
            connectExecutor = null;
        }
    }

    public void stopSaving() {
        if (mediaSaver != null) {
            mediaSaver.finish();
            mediaSaver = null;
        }
    }

    /**
     * Starts a saver only once because of the isRunning check, and reuses saveExecutor unless it
     * has stopped.
     */
    public final void startSaving() {
        if (!DebugLog.saveStreamEnabled || mediaSaver == null) {
            return;
        }
        if (!mediaSaver.isRunning()) {
            mediaSaver.start();
            if (saveExecutor == null || saveExecutor.isStopped()) {
                saveExecutor = new LooperThread("k-save");
            }
            saveExecutor.post3(mediaSaver);
        }
    }


    public void setStreamType(int type) {
        streamType = type;
        if (talkback != null) {
            talkback.setStreamType(streamType);
        }
    }

    public void setConnectListener(ConnectListener listener) {
        connectListener = listener;
        DebugLog.logInfo("setConnectCallback " + listener);
    }

    public void setAudioConfig(DeviceInfo2 config) {
        audioConfig = config;
    }

    public void setPendingP2pInfo(String info) {
        pendingP2pInfo = info;
    }

    public void setQuality(String quality) {
        if (!TextUtils.isEmpty(quality)) {
            this.quality = quality;
        }
    }

    public void startTalkback() {
        if (TextUtils.isEmpty(deviceKey)) {
            return;
        }
        // Needs a live session; calls made before connecting are ignored.
        if (!connected) {
            return;
        }
        P2pNativeWrapper.runSendService(deviceKey, "channel=" + channel, true);
        if (talkback == null) {
            // audioConfig must be set before the first call, or this dereference throws
            // NullPointerException.
            talkback = new MediaClient(audioConfig.sampleRate);
        }
        talkback.setStreamType(streamType);
        talkback.setMode(3);
        talkback.setDeviceInfo(audioConfig);
        talkback.setDataListener(talkbackCallback);
        talkback.start();
        DebugLog.logInfo("real startTalkback");
        talkbackRunning = true;
    }

    public int stopTalkback() {
        try {
            if (talkback != null) {
                talkback.stop();
                talkback.release();
                talkback = null;
            }
            if (TextUtils.isEmpty(deviceKey)) {
                return -1;
            }
            // The send service is stopped only while connected; otherwise 0 is returned. Without a
            // device key it returns -1.
            int ret = connected ? P2pNativeWrapper.stopSendService(deviceKey, null) : 0;
            if (debugEnabled) {
                Log.i("IotVideoP2P", String.format(Locale.CHINA, "stopTalkback ret=%d", ret));
            }
            return ret;
        } catch (Exception e) {
            talkbackRunning = false;
            return -1;
        }
    }

    // Stream URLs

    public final String getBaseUrl() {
        return baseUrl;
    }

    public String buildLiveUrl(int channel, String quality) {
        // For channel 1 and quality "hd" this is baseUrl +
        // "ipc.flv?action=live&channel=1&quality=hd".
        return getBaseUrl() + "ipc.flv?" + buildQuery(false, 0, 0, channel, quality);
    }

    public String getLiveUrl() {
        return getBaseUrl() + "ipc.flv?" + buildQuery(false, 0, 0, channel, quality);
    }

    public String buildPlaybackUrl(long start, long end) {
        // Uses the client's channel and quality fields, and appends start_time and end_time
        // exactly as passed.
        return getBaseUrl() + "ipc.flv?" + buildQuery(true, start, end, channel, quality);
    }

    public String buildQuery(boolean playback, long start, long end, int channel, String quality) {
        StringBuilder sb = new StringBuilder();
        sb.append("action=").append(playback ? "playback" : "live");
        sb.append("&channel=").append(channel);
        // An empty or null quality falls back to "standard"; the playback times are added only in
        // playback mode.
        sb.append("&quality=").append(TextUtils.isEmpty(quality) ? "standard" : quality);
        if (playback) {
            sb.append("&start_time=").append(start);
            sb.append("&end_time=").append(end);
        }
        return sb.toString();
    }

    public String getMjpegUrl() {
        // Uses the quality field directly; setQuality never stores an empty value, but the public
        // field can still be assigned.
        return getBaseUrl() + "ipc.flv?action=live-mjpg&channel=" + channel + "&quality=" + quality;
    }

    public String getTalkbackUrl() {
        return getBaseUrl() + "ipc.flv?action=live-audio";
    }

    public void getDeviceStatus(JsonCommandCallback callback) {
        String command = "action=inner_define&channel=" + channel + "&cmd=get_device_st&type=live&quality=" + quality;
        // Dropped without any callback when the session is not connected, because sendCommandBytes
        // does nothing then.
        sendCommandBytes(command.getBytes(StandardCharsets.UTF_8), callback);
    }

    public void getVoiceStatus(JsonCommandCallback callback) {
        String command = "action=inner_define&channel=" + channel + "&cmd=get_device_st&type=voice&quality=" + quality;
        sendCommandBytes(command.getBytes(StandardCharsets.UTF_8), new JsonCommandCallback() {
            @Override
            public void onStatusParsed(DeviceStatus status) {
                // Updates talkbackRunning from the device's reply before the caller sees the
                // status.
                talkbackRunning = status.isTalking();
                if (callback != null) {
                    callback.onStatusParsed(status);
                }
            }
        });
    }

    /**
     * Parses a command reply into a DeviceStatus. For an array reply only the first element is
     * read. Missing fields default to -1, 0, 0 and "". Any failure, including a null response,
     * gives status -3 with "parse error".
     */
    public static abstract class JsonCommandCallback implements CommandCallback {
        public abstract void onStatusParsed(DeviceStatus status);

        @Override
        public void onCommandResult(String deviceKey, String response) {
            DeviceStatus status = new DeviceStatus();
            try {
                JSONObject json = response.startsWith("[")
                        ? new JSONArray(response).getJSONObject(0)
                        : new JSONObject(response);
                status.status = json.optInt("status", -1);
                status.appConnectNum = json.optInt("appConnectNum", 0);
                status.maxConnectNum = json.optInt("maxConnectNum", 0);
                status.msg = json.optString("msg", "");
            } catch (Exception e) {
                status.msg = "parse error";
                status.status = -3;
            }
            onStatusParsed(status);
        }
    }

    public void sendCommandBytes(byte[] commandBytes, CommandCallback callback) {
        // Both conditions must hold; otherwise the command and its callback are silently dropped.
        if (connectExecutor != null && connected) {
            connectExecutor.post3(() -> sendCommand(commandBytes, callback));
        }
    }

    /**
     * If interrupted, it sleeps the remaining time when more than 10 ms is left, then restores the
     * interrupt flag. For example, asking for 600 ms and being interrupted after 200 ms sleeps
     * about 400 ms more.
     */
    public final void sleepMillis(long millis) {
        if (millis <= 0) {
            return;
        }
        long current = System.currentTimeMillis();
        long start = current;
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            current = System.currentTimeMillis();
            long delta = millis - (current - start);
            if (delta > 10) {
                sleepMillis(delta);
            }
            Thread.currentThread().interrupt();
        }
    }

    public interface CloseListener {
        void onClose(String deviceKey, String reason, int code);
    }
}
