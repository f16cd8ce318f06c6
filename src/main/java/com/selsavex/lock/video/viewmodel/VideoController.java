/*
 * Wraps one VideoPlaybackManager to drive a lock's video session: it configures the player, starts
 * and stops the connection service, forwards player and connection callbacks, and reports
 * analytics events through SelsavexProducer. A session usually runs startVideoService, then
 * reportInvite, then connect; connection and player callbacks then measure time from connect() and
 * collect error details. Timing values, the connect count and errorEventList are shared between
 * connect(), the wrapped callbacks and reportBye(). The static wakeup methods and P2pInfoCallback
 * need no instance and only report request outcomes.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import retrofit2.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommandBuilder;
import unnamed.ResultTransformers;
import unnamed.LibraryLoader;
import unnamed.Logger2;
import unnamed.VideoLockApi;
import unnamed.VideoPlaybackManager;
import unnamed.MediaUtils;
import unnamed.PlayerConfig;
import unnamed.AppLogger;
import unnamed.ResultObserver;
import unnamed.PlayerListener;
import unnamed.LogUtil;
import unnamed.ErrorCodeParser;
import unnamed.BaseResultObserver;

public class VideoController {
    private final Context appContext;
    private final VideoPlaybackManager kIoTVideo;
    /**
     * Accumulates connection and player events under keys such as "p2p_<status>" or
     * "player_<event>"; connect() clears it and reportBye() sends it.
     */
    private final HashMap<String, Object> errorEventList;
    private KIoTVideoServiceParam currentParams;
    private boolean playbackVideo;
    private int triggerFrom;
    private PlayerConfig kPlayerConfig;
    private String innerFilesDir;
    /**
     * Incremented on each connect() call and never reset, so it counts attempts over this
     * controller's lifetime.
     */
    private int connectCount;
    /**
     * All three are epoch milliseconds except connectCost, which is a duration set when status
     * 2000 arrives; each stays 0 until first set.
     */
    private long startConnectTime, connectCost, pageShowTime;
    /**
     * Read once when the class loads, so later changes to the application's debug flag are not
     * seen by the log interceptors below.
     */
    private static boolean isDebug = BaseMvvmApplication.getInstance().isDebug();

    static {
        // Every log line from both loggers is copied to LogUtil whatever the build type; only the
        // returned value, !isDebug, differs between debug and release builds.
        AppLogger.setLogPrinter(new AppLogger.LogPrinter() {
            @Override
            public boolean intercept(int priority, String tag, String msg) {
                LogUtil.write(tag + ": " + msg);
                return !isDebug;
            }
        });
        Logger2.setInterceptor(new Logger2.LogInterceptor() {
            @Override
            public boolean intercept(int priority, String tag, String msg) {
                LogUtil.write(tag + ": " + msg);
                return !isDebug;
            }
        });
    }

    public VideoController(Context context) {
        appContext = context;
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception is swallowed, leaving innerFilesDir null and
            // LibraryLoader.outputDir unchanged.
            innerFilesDir = context.getExternalFilesDir("").getAbsolutePath();
            LibraryLoader.outputDir = innerFilesDir;
        } catch (Exception e) {
            // empty
        }
        kIoTVideo = new VideoPlaybackManager(context);
        kPlayerConfig = new PlayerConfig(false, true);
        // Both format options are set before setConfig, so they apply from the first stream;
        // probesize works out to 50 * 1024 = 51200.
        kPlayerConfig.option.putFormatOption("analyzeduration", 50000L);
        kPlayerConfig.option.putFormatOption("probesize", 50 * 1024L);
        kIoTVideo.getPlayer().setConfig(kPlayerConfig);
        errorEventList = new HashMap<>();
    }

    /**
     * Returns null if the external files directory could not be resolved in the constructor.
     */
    public String getInnerFilesDir() {
        return innerFilesDir;
    }

    public PlayerConfig getPlayerConfig() {
        return kPlayerConfig;
    }

    public void stopVideoService() {
        LibraryLoader.release();
        kIoTVideo.getService().stopService();
    }

    public void startAudioCapture(AudioCaptureParam param) {
        kIoTVideo.getService().setAudioCaptureParam(param);
    }

    public void startVideoService(KIoTVideoServiceParam param) {
        kIoTVideo.getService().setServiceParam(param);
        currentParams = param;
    }

    public void bindPlayerView(KPlayerView playerView) {
        kIoTVideo.getPlayer().setPlayerView(playerView);
    }

    public void setPlayerOption(String config) {
        // A null or empty string leaves any earlier "format" option in place; the change goes into
        // the config object already given to the player, without passing it again.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        kPlayerConfig.option.putFormatStringOption("format", config);
    }

    public void setMute(boolean mute) {
        kIoTVideo.getPlayer().setMute(mute);
        AppLogger.print("mute=" + mute);
    }

    public void setP2pCallback(PlayerListener listener) {
        // The caller's listener may be null; it is always called before the event is reported, so
        // reporting work never delays it.
        kIoTVideo.getService().setCallback(new PlayerListener() {
            @Override
            public void onStatus(int status, int error) {
                if (listener != null) {
                    listener.onStatus(status, error);
                }
                // Only status 2000 counts as success; every other status, including intermediate
                // ones, is reported as a failure tagged with the current connect attempt.
                if (status == 2000) {
                    // Measured from connect(); if connect() was never called startConnectTime is 0
                    // and the cost equals the current clock value.
                    connectCost = System.currentTimeMillis() - startConnectTime;
                    HashMap<String, Object> eventList = new HashMap<>();
                    eventList.put("connectCost", connectCost);
                    reportEvent("call_video_p2p_connect_success", eventList);
                } else {
                    HashMap<String, Object> eventList = new HashMap<>();
                    eventList.put("count", connectCount);
                    eventList.put("status", status);
                    eventList.put("error", error);
                    reportEvent("call_video_p2p_connect_failure", eventList);
                }
            }

            @Override
            public void onEvent(int status, int error, Object id) {
                if (listener != null) {
                    listener.onEvent(status, error, id);
                }
                // The event id is joined to the error code, e.g. error 3 and id "x" are stored as
                // "3=x" under key "p2p_<status>".
                recordErrorEvent("p2p", status, error + "=" + id);
            }
        });
    }

    /**
     * Sends a map with "action" and, only when eventList is non-null, "properties"; a null list
     * yields just the action.
     */
    public static void reportEvent(String action, HashMap<String, Object> eventList) {
        HashMap<String, Object> map = new HashMap<>();
        if (eventList != null) {
            map.put("properties", eventList);
        }
        map.put("action", action);
        SelsavexProducer.getClient().putContents(map);
    }

    /**
     * An HttpException's HTTP status overrides the parsed code, so a 404 response gives 404
     * whatever ErrorCodeParser returned.
     */
    public static int getErrorCode(Throwable t) {
        int errorCode = ErrorCodeParser.parse(t);
        if (t instanceof HttpException) {
            errorCode = ((HttpException) t).code();
        }
        return errorCode;
    }

    public static void wakeupThingsDevice(String esn, final ResultObserver<BaseResult<ThingsVideoWakeupInfo>> wakeupResultObserver) {
        LogUtil.write("wakeup start, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
        reportEvent("call_video_wakeup_device", null);
        // retry(2) resubscribes up to twice on error, so the request is tried at most three times
        // before onError is delivered.
        VideoLockApi.getThingsWakeupInfo(esn)
                .retry(2)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(new ResultObserver<BaseResult<ThingsVideoWakeupInfo>>() {

                    @Override
                    public void onFailed(BaseResult<ThingsVideoWakeupInfo> model) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onFailed(model);
                        }
                        LogUtil.write("wakeup end " + model);
                        reportWakeupResult("call_video_wakeup_device_failure", model.getCode(), model.getData());
                    }

                    @Override
                    public void onSuccess(BaseResult<ThingsVideoWakeupInfo> model) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onSuccess(model);
                        }
                        LogUtil.write("wakeup end " + model);
                        reportWakeupResult("call_video_wakeup_device_success", model.getCode(), model.getData());
                    }

                    // A VideoWakeupInfo is reduced to its state and command; any other value,
                    // including the error string from onError, is stored unchanged under "result".
                    private void reportWakeupResult(String name, int code, Object result) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("code", code);
                        if (result instanceof VideoWakeupInfo) {
                            HashMap<String, Object> rst = new HashMap<>();
                            rst.put("state", ((VideoWakeupInfo) result).getDeviceState());
                            rst.put("cmd", ((VideoWakeupInfo) result).getPublishCmd());
                            map.put("result", rst);
                            AppLogger.printf("wakeup req=%d, state=%s", code, ((VideoWakeupInfo) result).getDeviceState());
                        } else {
                            map.put("result", result);
                            AppLogger.printf("wakeup req=%d", code);
                        }
                        reportEvent(name, map);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onError(e, message);
                        }
                        String s = getErrorCode(e) + "=" + message;
                        reportWakeupResult("call_video_wakeup_device_failure", -1, s);
                        LogUtil.write("wakeup end " + s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onSubscribe(d);
                        }
                    }
                });
    }

    public static void wakeupVideoDevice(String esn, final ResultObserver<BaseResult<VideoWakeupInfo>> wakeupResultObserver) {
        LogUtil.write("wakeup start, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
        reportEvent("call_video_wakeup_device", null);
        // Same flow as wakeupThingsDevice, but the request returns VideoWakeupInfo, so on success
        // and failure the data takes the summarised state-and-command branch when present.
        VideoLockApi.getVideoWakeupInfo(esn)
                .retry(2)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(new ResultObserver<BaseResult<VideoWakeupInfo>>() {

                    @Override
                    public void onFailed(BaseResult<VideoWakeupInfo> model) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onFailed(model);
                        }
                        LogUtil.write("wakeup end " + model);
                        reportWakeupResult("call_video_wakeup_device_failure", model.getCode(), model.getData());
                    }

                    @Override
                    public void onSuccess(BaseResult<VideoWakeupInfo> model) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onSuccess(model);
                        }
                        LogUtil.write("wakeup end " + model);
                        reportWakeupResult("call_video_wakeup_device_success", model.getCode(), model.getData());
                    }

                    public final void reportWakeupResult(String name, int code, Object result) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("code", code);
                        if (result instanceof VideoWakeupInfo) {
                            HashMap<String, Object> rst = new HashMap<>();
                            rst.put("state", ((VideoWakeupInfo) result).getDeviceState());
                            rst.put("cmd", ((VideoWakeupInfo) result).getPublishCmd());
                            map.put("result", rst);
                            AppLogger.printf("wakeup req=%d, state=%s", code, ((VideoWakeupInfo) result).getDeviceState());
                        } else {
                            map.put("result", result);
                            AppLogger.printf("wakeup req=%d", code);
                        }
                        reportEvent(name, map);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onError(e, message);
                        }
                        String s = getErrorCode(e) + "=" + message;
                        reportWakeupResult("call_video_wakeup_device_failure", -1, s);
                        LogUtil.write("wakeup end " + s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (wakeupResultObserver != null) {
                            wakeupResultObserver.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * Sets the start point for pageShowCost in the event-107 report; if never set the cost is
     * measured from 0.
     */
    public void setPageShowTime(long time) {
        pageShowTime = time;
    }

    public void setPlayerCallback(KIoTPlayer.PlayerCallback callback) {
        // The caller's callback may be null; it always runs before any reporting for the same
        // event.
        kIoTVideo.getPlayer().setPlayerCallback(new KIoTPlayer.PlayerCallback() {
            @Override
            public void onEvents(int event, Object args) {
                if (callback != null) {
                    callback.onEvents(event, args);
                }
                // Example: connect at 1000, page shown at 800, event at 1600 gives displayCost 600
                // and pageShowCost 800; connectCost is whatever the last status 2000 set, or 0.
                if (107 == event) {
                    long displayCost = System.currentTimeMillis() - startConnectTime;
                    long pageShowCost = System.currentTimeMillis() - pageShowTime;
                    AppLogger.printf("displayCost=%dms, \npageShowCost=%dms, \nconnectCost=%dms", displayCost
                            , pageShowCost, connectCost);
                    HashMap<String, Object> eventList = new HashMap<>();
                    eventList.put("connectCost", connectCost);
                    eventList.put("displayCost", displayCost);
                    eventList.put("pageShowCost", pageShowCost);
                    eventList.put("active", getActiveType());
                    reportEvent("call_video_play", eventList);
                    if (testCallback != null) {
                        testCallback.onResult(event, String.format("displayCost=%dms, " +
                                        "\npageShowCost=%dms, \nconnectCost=%dms"
                                , displayCost, pageShowCost, connectCost));
                    }
                }
                // Event 99 is reported under the same "call_video_play" action as event 107, with
                // the raw args as "playerError".
                if (99 == event) {
                    HashMap<String, Object> eventList = new HashMap<>();
                    eventList.put("playerError", args);
                    reportEvent("call_video_play", eventList);
                }
                // Event 101 expects args to be an int array with at least two entries and stores
                // them as "a*b"; every other event, including 99 and 107, is stored with its args
                // as given.
                if (101 == event) {
                    int[] wh = (int[]) args;
                    String format = wh[0] + "*" + wh[1];
                    recordErrorEvent("player", event, format);
                } else {
                    recordErrorEvent("player", event, args);
                }
            }

            @Override
            public void onPlayerStatus(int status) {
                if (callback != null) {
                    callback.onPlayerStatus(status);
                }
            }
        });
    }

    /**
     * Copies recordOnPrepared from the current config into the new one before swapping, so
     * replacing the config keeps that flag; the passed object is changed and must be non-null.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        playerConfig.option.recordOnPrepared = kPlayerConfig.option.recordOnPrepared;
        this.kPlayerConfig = playerConfig;
        kIoTVideo.getPlayer().setConfig(kPlayerConfig);
    }

    public void setRecordOnPrepared(boolean bool) {
        // Changes the current config object in place; it is also carried over by setPlayerConfig.
        kPlayerConfig.option.recordOnPrepared = bool;
    }

    public void startPlayback(RecordPlaybackParam param) {
        kIoTVideo.getService().setRecordPlaybackParam(param);
    }

    public void setPlaybackSpeed(int value) {
        kIoTVideo.getService().setPlaybackSpeed(value);
    }

    /**
     * Receives only the event-107 timing summary from setPlayerCallback.
     */
    public interface ConnectTestCallback {
        void onResult(int event, String message);
    }

    private ConnectTestCallback testCallback;

    public void setTestCallback(ConnectTestCallback callback) {
        testCallback = callback;
    }

    /**
     * Sets triggerFrom and playbackVideo, which getActiveType reads later, so the "active" value
     * in play and bye events depends on calling this first; null esn or pid leaves the producer's
     * values unchanged.
     */
    public void reportInvite(int from, String funcSet, String esn, String pid, HashMap<String, Object> playback) {
        triggerFrom = from;
        if (esn != null) {
            SelsavexProducer.getClient().setEsn(esn);
        }
        if (pid != null) {
            SelsavexProducer.getClient().setPid(pid);
        }
        playbackVideo = playback != null;
        HashMap<String, Object> eventList = new HashMap<>();
        eventList.put("active", getActiveType());
        eventList.put("funcSet", funcSet);
        eventList.put("playback", playback);
        reportEvent("call_video_invite", eventList);
    }

    /**
     * Example: a non-null playback map gives 2; otherwise from 0 gives 1 and any other from gives
     * 0.
     */
    public final int getActiveType() {
        if (playbackVideo) {
            return 2;
        } else {
            return triggerFrom == 0 ? 1 : 0;
        }
    }

    public void setVideoQuality(int quality) {
        kIoTVideo.getService().setQuality(quality);
    }

    public void setStreamMode(int mode) {
        kIoTVideo.getService().setAudioMode(mode);
    }

    public void takeSnapshot(String file, final boolean copy, KIoTPlayer.SnapshotCallback callback) {
        // The result goes to onSnapshotResult, which calls the callback unconditionally, so
        // callback must be non-null.
        kIoTVideo.getPlayer().snapshot(file, (code, path, bitmap) -> onSnapshotResult(callback, copy, code, path, bitmap));
    }

    public void recordMp4(String file, final boolean copy, KIoTPlayer.RecordMp4Callback callback) {
        // Same result handling as takeSnapshot, through onRecordResult.
        kIoTVideo.getPlayer().startRecordMp4(file, ((code, path) -> onRecordResult(callback, copy, code, path)));
    }

    public boolean isServiceRunning() {
        return kIoTVideo.getService().isConnected();
    }

    public boolean isRecording() {
        return kIoTVideo.getPlayer().isRecording();
    }

    public void stopRecordMp4() {
        kIoTVideo.getPlayer().stopRecordMp4();
    }

    public boolean isPlayerPlaying() {
        return kIoTVideo.getPlayer().isPlaying();
    }

    public boolean isPlayerPaused() {
        return !kIoTVideo.getPlayer().isPlaying();
    }

    public void pausePlayer() {
        kIoTVideo.getPlayer().pause();
    }

    public void resumePlayer() {
        kIoTVideo.getPlayer().play();
    }

    public void startRecording() {
        kIoTVideo.getService().startTalkback();
    }

    public void closePlayer() {
        kIoTVideo.getPlayer().stop();
    }

    public void stopPlaybackService() {
        kIoTVideo.getService().stopTalkback();
    }

    /** Asks the lock for its picture (screen) mode; the answer comes back as event 1007. */
    public void queryScreenMode() {
        kIoTVideo.getService().getOrCreateService().sendCommandCode(1007);
    }

    /** Sets the lock's picture (screen) mode; the answer comes back as event 1008. */
    public void setScreenMode(int mode) {
        try {
            JSONObject command = CommandBuilder.buildCommandCode(1008).put("pictureMode", mode);
            // If building the JSON throws, the error is only logged and nothing is sent.
            kIoTVideo.getService().getOrCreateService().sendRawCommand(command.toString().getBytes());
        } catch (JSONException e) {
            AppLogger.debug("setScreenMode " + e);
        }
    }

    public void sendCommand(String cmd) {
        // getBytes uses the platform default charset, UTF-8 on Android.
        kIoTVideo.getService().getOrCreateService().sendRawCommand(cmd.getBytes());
    }

    public void reportBye() {
        // The keys are written into errorEventList itself, so the bye event carries the collected
        // error entries plus count and active; connect() clears them for the next attempt.
        errorEventList.put("count", connectCount);
        errorEventList.put("active", getActiveType());
        VideoController.reportEvent("call_video_bye", errorEventList);
    }

    /**
     * Reports failures of a p2p info request as "call_video_get_p2pinfo_failure"; subclasses
     * supply success handling.
     */
    public abstract static class P2pInfoCallback<T> extends BaseResultObserver<BaseResult<T>> {
        @Override
        public void onError(Throwable e, String message) {
            int errorCode = getErrorCode(e);
            // Codes 1 to 200 map to type -100000001 with an empty message; anything else, such as
            // 0, negatives or an HTTP 404, gives "(error=404)" with type -100000002.
            if (errorCode <= 200 && errorCode > 0) {
                reportFailure("", -100000001);
            } else {
                reportFailure("(error=" + errorCode + ")", -100000002);
            }
            LogUtil.write("getInfo: " + message + ", " + errorCode);
        }

        public void reportFailure(String errorMsg, int type) {
            HashMap<String, Object> map = new HashMap<>();
            // Example: an empty message and type -100000001 produce ", type=-100000001".
            map.put("error", errorMsg + ", type=" + type);
            reportEvent("call_video_get_p2pinfo_failure", map);
        }

        @Override
        public void onFailed(BaseResult<T> model) {
            LogUtil.write("getInfo: " + model);
            // -5 is used when the model is null or its code is not positive; a model with code 3
            // reports "(error=3)".
            int code = -5;
            if (model != null && model.getCode() > 0) {
                code = model.getCode();
            }
            reportFailure("(error=" + code + ")", -100000002);
        }
    }

    public final void onSnapshotResult(KIoTPlayer.SnapshotCallback callback, final boolean copy, int code, String path, Bitmap bitmap) {
        callback.onSnapshot(code, path, bitmap);
        // Only a successful result (code 0) with copy set is passed to the media scanner; the
        // callback is told first in every case.
        if (code == 0 && copy) {
            MediaUtils.scanFile(appContext, new File(path));
        }
    }

    public final void onRecordResult(KIoTPlayer.RecordMp4Callback callback, final boolean copy, int code, String path) {
        callback.onRecordMp4(code, path);
        if (code == 0 && copy) {
            MediaUtils.scanFile(appContext, new File(path));
        }
    }

    public final void recordErrorEvent(String p2p, int status, Object error) {
        // Repeated keys are joined with "&", e.g. "a" then "b" for key "p2p_5" become "a&b"; the
        // map is cleared by connect().
        String key = p2p + "_" + status;
        Object o = errorEventList.get(key);
        if (o != null) {
            error = o + "&" + error;
        }
        errorEventList.put(key, error);
    }

    public void configurePlayer() {
        // These player options change the current config object without passing it to the player
        // again, and a later setPlayerConfig replaces them.
        kPlayerConfig.option.putPlayerOption("audio_max_cached_duration", 1000L);
        kPlayerConfig.option.putPlayerFloatOption("framespeed", 1.2f);
        kPlayerConfig.option.putPlayerFloatOption("audio_framespeed", 1.5f);
        kPlayerConfig.option.putPlayerOption("audio_maxPacketNum", 5L);
    }

    public void disconnect() {
        kIoTVideo.getService().disconnect();
    }

    public void connect() {
        // Incremented before reporting, so the first attempt reports count 1.
        connectCount += 1;
        HashMap<String, Object> eventList = new HashMap<>();
        // Connection details are included only after startVideoService has stored parameters.
        if (currentParams != null) {
            String string = currentParams.toString(true);
            eventList.put("info", string);
            AppLogger.debug(string);
        }
        // Clearing here scopes the errors sent by reportBye to the latest connect attempt.
        errorEventList.clear();

        // Taken before startService so the connect and display costs include service start-up.
        startConnectTime = System.currentTimeMillis();
        eventList.put("startTime", startConnectTime);
        eventList.put("count", connectCount);
        reportEvent("call_video_p2p_connect", eventList);
        kIoTVideo.getService().startService();
    }

    public void stopConnection() {
        // Releases LibraryLoader and then stops the service, the same two steps as
        // stopVideoService.
        LibraryLoader.release();
        kIoTVideo.getService().stopService();
    }
}
