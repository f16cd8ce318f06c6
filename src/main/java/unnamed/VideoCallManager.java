/*
 * Drives one video call: it owns a player manager and its P2P manager, tunes the player's stream
 * options, and turns call steps into analytics actions sent to the producer client through
 * sendAction. The call path is startInvite, setP2pInfo, connect, then the wrapped P2P listener and
 * player callback, and finally sendBye. eventParams is shared across these steps: connect clears
 * it, the wrapped listeners append P2P and player events to it, and sendBye sends it, so it holds
 * the events of the latest connect attempt. connectStartTime, connectCost and pageStartTime are
 * set at separate steps and combined into the cost figures of the play action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.video.bean.VideoWakeupInfo;

import java.io.File;
import java.util.HashMap;

public class VideoCallManager {

    /**
     * Set by startInvite from whether a playback map was passed; getActiveType reports 2 whenever
     * it is true.
     */
    public boolean hasPlayback;
    public PlayerConfig playerConfig;
    public final PlayerManager playerManager;
    /**
     * Event log of the current connect attempt, keyed as prefix_code; addEventRecord joins the
     * values of repeated keys with '&'.
     */
    public final HashMap<String, Object> eventParams;
    /**
     * Stays null when the external files directory could not be read in the constructor.
     */
    public String cacheDir;
    public InitParams p2pInfo;
    public final Context context;
    /**
     * Type passed to startInvite; only a value of 0 changes getActiveType, to 1.
     */
    public int callType;
    /**
     * Incremented by each connect call and not reset anywhere in this class, so it counts every
     * attempt made by this instance, starting from 1 at the first.
     */
    public int retryCount;
    public ResultListener2 resultListener;
    /**
     * Milliseconds from connectStartTime to P2P status 2000; stays 0 until that status arrives.
     */
    public long connectCost;
    /**
     * Set by the caller through setPageStartTime; if it is never set it stays 0, and the page show
     * cost of the play action then equals the current epoch time in milliseconds.
     */
    public long pageStartTime;
    public long connectStartTime;
    /**
     * Static, so the most recently constructed instance sets it for the log filters of all
     * instances; before any instance exists it is false.
     */
    public static boolean debugEnabled;

    static {
        // Both filters copy each line to VideoLogger whatever the debug flag is, and then return
        // the inverse of that flag.
        DebugLog.addFilter(new DebugLog.Filter() {
            @Override
            public boolean accept(int level, String tag, String content) {
                VideoLogger.writeLine(tag + ": " + content);
                return !isDebugEnabled();
            }
        });
        PlayerLog.addFilter(new PlayerLog.Filter() {
            @Override
            public boolean accept(int level, String tag, String content) {
                VideoLogger.writeLine(tag + ": " + content);
                return !isDebugEnabled();
            }
        });
    }

    public VideoCallManager(Context context) {
        this.context = context;
        debugEnabled = BaseMvvmApplication.getInstance().isDebuggable();
        // getExternalFilesDir can return null when external storage is unavailable; the resulting
        // exception is swallowed, leaving cacheDir null and AudioLimits.cacheRoot unchanged.
        try {
            cacheDir = context.getExternalFilesDir("").getAbsolutePath();
            AudioLimits.cacheRoot = cacheDir;
        } catch (Exception ignored) {
        }
        playerManager = new PlayerManager(context);
        playerConfig = new PlayerConfig(false, true);
        // These products work out to 50000 and 51200, and both are set before the config is handed
        // to the player.
        playerConfig.options.setLong("analyzeduration", 1000 * 50);
        playerConfig.options.setLong("probesize", 1024 * 50);
        playerManager.getPlayer().setPlayerConfig(playerConfig);
        eventParams = new HashMap<>();
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public interface ResultListener2 {
        void onResult(int code, String text);
    }

    /**
     * 网络视频事件记录
     */
    public final void addEventRecord(String prefix, int code, Object value) {
        // Example: recording p2p code 3 with "a" and then with "b" stores "a&b" under "p2p_3";
        // once joined, the value is a String even if the inputs were not.
        String key = prefix + "_" + code;
        Object tmp = eventParams.get(key);
        if (tmp != null) {
            value = tmp + "&" + value;
        }
        eventParams.put(key, value);
    }

    /**
     * 配置视频流相关设置
     */
    public void configureCache() {
        // Edits the current config's options in place, so a config passed later to setPlayerConfig
        // replaces these values.
        playerConfig.options.setLongLimit("audio_max_cached_duration", 1000L);
        playerConfig.options.setFloat("framespeed", 1.2f);
        playerConfig.options.setFloat("audio_framespeed", 1.5f);
        playerConfig.options.setLongLimit("audio_maxPacketNum", 5L);
    }

    public void connect() {
        // The count is raised before it is reported, so the first attempt sends count 1.
        ++retryCount;
        InitParams info = this.p2pInfo;
        HashMap<String, Object> properties = new HashMap<>();
        // Without info set through setP2pInfo, the connect action carries no info entry.
        if (info != null) {
            String describe = info.describe(true);
            properties.put("info", describe);
            DebugLog.logInfo(describe);
        }
        // Clearing the map and stamping the start time before the P2P connect call make later
        // records and costs belong to this attempt only.
        eventParams.clear();
        connectStartTime = System.currentTimeMillis();
        properties.put("startTime", connectStartTime);
        properties.put("count", retryCount);
        sendAction("call_video_p2p_connect", properties);
        playerManager.getP2pManager().connect();
    }

    public void disconnect() {
        // Resets the shared audio limits before releasing the P2P manager; release does the same
        // two steps, while disconnectP2p and closeP2p act only on the P2P manager.
        AudioLimits.reset();
        P2pManager manager = playerManager.getP2pManager();
        manager.release();
    }

    // 2 = playback, 1 = call type 0, otherwise 0
    public final int getActiveType() {
        if (hasPlayback) return 2;
        return callType == 0 ? 1 : 0;
    }

    public void closeP2p() {
        P2pManager manager = playerManager.getP2pManager();
        manager.close();
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public boolean isP2pConnected() {
        return playerManager.getP2pManager().isConnected();
    }

    public boolean isPlaying() {
        return playerManager.getPlayer().isPlaying();
    }

    public boolean isPlayerReady() {
        return playerManager.getPlayer().isPlayerReady();
    }

    public void sendBye() {
        // count and active are written into eventParams itself, so they stay in it until the next
        // connect clears the map.
        eventParams.put("count", retryCount);
        eventParams.put("active", this.getActiveType());
        sendAction("call_video_bye", eventParams);
    }

    public void sendCommand(String text) {
        playerManager.getP2pManager().sendCommand(CommandEncoder.encode(text));
    }

    public void setP2pInfo(InitParams info) {
        // The info is stored in the field after it reaches the P2P manager, and connect reads that
        // field to describe it in the connect action.
        playerManager.getP2pManager().setConnectParams(info);
        p2pInfo = info;
    }

    public void setPlayerView(KPlayerView playerView) {
        playerManager.getPlayer().setPlayerView(playerView);
    }

    public void setUrl(String url) {
        // A null or empty URL is ignored, which keeps the URL already in the options.
        if (TextUtils.isEmpty(url)) return;
        playerConfig.options.setUrl(url);
    }

    public void setMute(boolean mute) {
        playerManager.getPlayer().setMute(mute);
        DebugLog.logDebug("mute=" + mute);
    }

    public void setP2pListener(ByteSink listener) {
        // The wrapper forwards to the caller's listener, which may be null, and then records each
        // P2P event under p2p_<event>.
        playerManager.getP2pManager().setListener(new ByteSink() {
            @Override public void onEvent(int event, Object data) {
                if (listener != null) listener.onEvent(event, data);
                addEventRecord("p2p", event, data);
            }

            @Override public void onStatusChanged(int status, int error) {
                if (listener != null) listener.onStatusChanged(status, error);
                // Status 2000 is treated as success and timed from the last connect call, so a
                // connect at 10000 and the status at 10750 give connectCost 750; any other status
                // is reported as a failure with its error and the attempt count.
                if (status == 2000) {
                    connectCost = System.currentTimeMillis() - connectStartTime;
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("connectCost", connectCost);
                    sendAction("call_video_p2p_connect_success", properties);
                } else {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("count", retryCount);
                    properties.put("status", status);
                    properties.put("error", error);
                    sendAction("call_video_p2p_connect_failure", properties);
                }
            }

            @Override public void writeBody(byte[] bytes, int type) {
                // Body and frame writes are not forwarded to the caller's listener; they go to
                // PacketWriter with the wrapper itself as the sink.
                PacketWriter.writeBody(this, bytes, type);
            }

            @Override public void writeFrame(int type, byte[] bytes, int format) {
                PacketWriter.writeFrame(this, type, bytes, format);
            }
        });
    }

    public void setPageStartTime(long pageStartTime) {
        this.pageStartTime = pageStartTime;
    }

    public void setPlayerCallback(KIoTPlayer.PlayerCallback playerCallback) {
        // Forwards each event to the caller's callback, which may be null, before reporting;
        // events 107 and 99 are also recorded by the final else branch.
        playerManager.getPlayer().setPlayerCallback(new KIoTPlayer.PlayerCallback() {
            @Override public void onEvents(int event, Object data) {
                if (playerCallback != null) playerCallback.onEvents(event, data);
                if (107 == event) {
                    // Example: a connect at 1000, a page start at 500 and event 107 at 1800 give
                    // displayCost 800 and pageShowCost 1300, reported together with the
                    // connectCost set by the P2P listener.
                    long displayCost = System.currentTimeMillis() - connectStartTime;
                    long pageShowCost = System.currentTimeMillis() - pageStartTime;
                    DebugLog.logf("displayCost=%dms, \npageShowCost=%dms, \nconnectCost=%dms",
                            displayCost, pageShowCost, connectCost);
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("connectCost", connectCost);
                    properties.put("displayCost", displayCost);
                    properties.put("pageShowCost", pageShowCost);
                    properties.put("active", getActiveType());
                    sendAction("call_video_play", properties);
                    // The result listener receives the same three costs as text, with the event
                    // number as its code.
                    if (resultListener != null) resultListener.onResult(event, String.format("displayCost=%dms, " +
                                    "\npageShowCost=%dms, " +
                                    "\nconnectCost=%dms",
                            displayCost, pageShowCost, connectCost));
                }
                // Reports the player error under the same call_video_play action that a successful
                // start uses.
                if (event == 99) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("playerError", data);
                    sendAction("call_video_play", properties);
                }
                if (101 == event) {
                    // Event 101 must carry an int array with at least two entries; it is stored as
                    // "a*b", so {1280, 720} becomes "1280*720".
                    int[] dims = (int[]) data;
                    addEventRecord("player", event,
                            dims[0] + "*" + dims[1]);
                } else {
                    addEventRecord("player", event, data);
                }
            }

            @Override public void onPlayerStatus(int status) {
                if (playerCallback != null) playerCallback.onPlayerStatus(status);
            }
        });
    }

    public void setPlayerConfig(PlayerConfig config) {
        // Copies the realtime flag of the current config into the new one, so a value set by
        // setRealtime survives the swap; the caller's config object is modified.
        config.options.realtime = playerConfig.options.realtime;
        playerConfig = config;
        playerManager.getPlayer().setPlayerConfig(config);
    }

    public void setRealtime(boolean realtime) {
        playerConfig.options.realtime = realtime;
    }

    public void setStatusListener(PlaybackInfo statusListener) {
        playerManager.getP2pManager()
                .setStreamListener(statusListener);
    }

    public void setResultListener(ResultListener2 resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The callback must be non-null and runs first; the file goes to the media scanner only when
     * the code is 0 and scanning was requested.
     */
    private void handleSnapshot(KIoTPlayer.SnapshotCallback callback, boolean scan, int code, String path, Bitmap bitmap) {
        callback.onSnapshot(code, path, bitmap);
        if (code == 0 && scan) MediaScanner.scanFile(context, new File(path));
    }

    /**
     * Uses the same order and condition as handleSnapshot, for recordings.
     */
    private void handleRecordMp4(KIoTPlayer.RecordMp4Callback callback, boolean scan, int code, String path) {
        callback.onRecordMp4(code, path);
        if (code == 0 && scan) MediaScanner.scanFile(context, new File(path));
    }

    public void recordMp4(String filepath, boolean scan, KIoTPlayer.RecordMp4Callback callback) {
        playerManager.getPlayer().recordMp4(filepath, (code, path) -> handleRecordMp4(callback, scan, code, path));
    }

    public void release() {
        AudioLimits.reset();
        playerManager.getP2pManager().release();
    }

    public void setP2pChannel(int channel) {
        playerManager.getP2pManager().setChannel(channel);
    }

    public void setP2pMode(int connectMode) {
        playerManager.getP2pManager().setMode(connectMode);
    }

    public void takeSnapshot(String filepath, boolean scan, KIoTPlayer.SnapshotCallback callback) {
        playerManager.getPlayer().takeSnapshot(
                filepath,
                (code, path, bitmap) -> handleSnapshot(callback, scan, code, path, bitmap));
    }

    public void startInvite(int type, String funcSet, String tid, String pid, HashMap<String, Object> playback) {
        // callType and hasPlayback are set before getActiveType is read, so the invite action
        // reports the new type; a null tid or pid leaves the client's value untouched.
        callType = type;
        if (tid != null) SelsavexProducer.getClient().setEsn(tid);
        if (pid != null) SelsavexProducer.getClient().setPid(pid);
        hasPlayback = (playback != null);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("active", getActiveType());
        properties.put("funcSet", funcSet);
        properties.put("playback", playback);
        sendAction("call_video_invite", properties);
    }

    public void disconnectP2p() {
        playerManager.getP2pManager().disconnect();
    }

    public void stopPlayer() {
        playerManager.getPlayer().stop();
    }

    public static int getErrorCode(Throwable throwable) {
        // A code carried by ApiException2 takes priority over the one derived by ErrorCodes.
        int code = ErrorCodes.codeOf(throwable);
        if (throwable instanceof ApiException2) {
            return ((ApiException2) throwable).getCode();
        }
        return code;
    }

    public static abstract class P2pInfoCallback<T> extends ObservableListHolder<T> {

        @Override public void onError(Throwable throwable, String message) {
            int code = getErrorCode(throwable);
            // Codes 1 to 200 are reported without a number. 0, negative codes and codes above
            // 200 include it, for example "(error=404), type=-100000002".
            if (code <= 200 && code > 0) {
                reportFailure("", -100000001);
            } else {
                reportFailure("(error=" + code + ")", -100000002);
            }
            VideoLogger.writeLine("getInfo: " + message + ", " + code);
        }

        public void reportFailure(String error, int code) {
            HashMap<String, Object> properties = new HashMap<>();
            // Sends one action whose error entry joins the text and the type, giving ",
            // type=-100000001" when the text is empty.
            properties.put("error", error + ", type=" + code);
            sendAction("call_video_get_p2pinfo_failure", properties);
        }

        @Override public void onFailure(ApiResponse<T> response) {
            VideoLogger.writeLine("getInfo: " + response);
            // A null response, or a code of 0 or less, is reported as -5, giving "(error=-5)".
            int code = response != null && response.getCode() > 0 ? response.getCode() : -5;
            reportFailure("(error=" + code + ")", -100000002);
        }
    }

    public static void sendAction(String action, HashMap<String, Object> properties) {
        // With null properties the map holds only the action name; otherwise the properties map is
        // nested under the properties key.
        HashMap<String, Object> contents = new HashMap<>();
        if (properties != null) {
            contents.put("properties", properties);
        }
        contents.put("action", action);
        SelsavexProducer.getClient().putContents(contents);
    }

    public static void wakeupDevice(String esn, ApiCallback<ApiResponse<VideoWakeupInfo>> callback) {
        VideoLogger.writeLine("wakeup start, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
        // The start action is sent before the request is made, so it is reported even if the
        // request never completes.
        sendAction("call_video_wakeup_device", null);
        LockServiceApi.getVideoWakeupInfo(esn)
                .retry(2L)
                .compose(RxTransformers.ioToMainTransformer())
                .subscribe(new ApiCallback<ApiResponse<VideoWakeupInfo>>() {

                    // A VideoWakeupInfo result is reduced to its device state and publish command;
                    // any other result is sent as it is.
                    public final void reportResult(String action, int code, Object result) {
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("code", code);
                        if (result instanceof VideoWakeupInfo) {
                            HashMap<String, Object> map = new HashMap<>();
                            VideoWakeupInfo info = (VideoWakeupInfo) result;
                            map.put("state", info.getDeviceState());
                            map.put("cmd", info.getPublishCmd());
                            properties.put("result", map);
                            DebugLog.logf("wakeup req=%d, state=%s", code, info.getDeviceState());
                        } else {
                            properties.put("result", result);
                            DebugLog.logf("wakeup req=%d", code);
                        }
                        sendAction(action, properties);
                    }

                    @Override public void onError(Throwable throwable, String message) {
                        // In each handler, the caller's callback, which may be null, runs before
                        // logging and reporting.
                        if (callback != null) callback.onError(throwable, message);
                        // Errors are reported with code -1 and a text that joins the error code
                        // and message, such as "404=message".
                        String text = getErrorCode(throwable) + "=" + message;
                        reportResult("call_video_wakeup_device_failure", -1, text);
                        VideoLogger.writeLine("wakeup end " + text);
                    }

                    @Override public void onFailure(ApiResponse<VideoWakeupInfo> response) {
                        if (callback != null) callback.onFailure(response);
                        VideoLogger.writeLine("wakeup end " + response);
                        reportResult("call_video_wakeup_device_failure", response.getCode(),
                                response.getMessage());
                    }

                    @Override public void onSubscribe(Checkable2 disposable) {
                        if (callback != null) callback.onSubscribe(disposable);
                    }

                    @Override public void onSuccess(ApiResponse<VideoWakeupInfo> response) {
                        if (callback != null) callback.onSuccess(response);
                        VideoLogger.writeLine("wakeup end " + response);
                        reportResult("call_video_wakeup_device_success", response.getCode(),
                                response.getMessage());
                    }
                });
    }
}
