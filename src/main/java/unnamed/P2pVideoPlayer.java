/*
 * Runs a video session with a door lock and the talk audio that goes with it. startVideo sends
 * command 1001, keeps the returned session id and stream URLs, appends a SHA-1 signed query to
 * both URLs, and plays the device stream under a 30-second start timeout. The timeout is cleared
 * once the player reports a frame. Status events that arrive over MQTT for the same wifiSN go
 * through handleEvent and become listener callbacks, with repeated codes dropped. Talk needs a
 * trans_talk success event, which starts an audio-only push to the talk URL. setDeviceInfo must be
 * called before startVideo, and destroy also ends the MQTT subscription.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.video.viewmodel.VideoController;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 门锁音视频播放器
 * */
public class P2pVideoPlayer {
    /**
     * Holds every subscription made through P2pResultObserver.onSubscribe so release can dispose
     * them; entries are only disposed there, never removed.
     */
    private final ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Codes compared with the "code" field of MQTT event params and passed as the first argument
     * of onVideoStatus; P2P_STREAM_SUCCESS is read only by isConnected.
     */
    public interface StatusCodes {

        int TALK_OCCUPIED = 2301;
        int TALK_ERROR = 2302;
        int P2P_PLAYING = 2200;
        int P2P_SUCCESS = 2000;
        int P2P_DISCONNECT = 2002;
        int P2P_FAIL = 2001;
        int TALK_SUCCESS = 2300;
        int P2P_STREAM_SUCCESS = 3000;
    }

    private final Context appContext;
    private String wifiSN;
    private String did;
    /**
     * Increased before each start or stop command and sent as "seq", so successive commands from
     * one instance carry rising numbers.
     */
    private int seq;
    private String authKey;
    /**
     * Hex SHA-1 set by appendSign; startVideo uses it to mask the signature in its debug log.
     */
    private String sign;
    private Handler handler;
    /**
     * Increased when a startTalk reply arrives and decreased when a stopTalk reply arrives;
     * release calls stopTalk only while it is above zero.
     */
    private volatile int requestTalkCount;
    /**
     * Last code from a trans_connect event; an equal code is ignored, and startVideo and stopVideo
     * reset it to 0 so the next event is reported even if it matches the old one.
     */
    private volatile int connectCode;
    /**
     * Same role for trans_talk events; startVideo and startTalk reset it.
     */
    private volatile int talkCode;
    /**
     * Outside callback that receives the player events and statuses passed on by the internal
     * callback built in the constructor.
     */
    private KIoTPlayer.PlayerCallback playerCallback;
    private PlayerListener callback;
    private final KIoTPlayer player;
    private Disposable mqttDisposable;
    private String videoRtmpUrl;
    private String talkRtmpUrl;

    private volatile int requestRtmpCount;

    private RtmpPusher rtmpPusher;

    /**
     * Null means no session: stopVideo, startTalk and stopTalk then return at once, and
     * isConnected is false unless the player is playing.
     */
    private String p2pSessionId;

    public P2pVideoPlayer() {
        appContext = BaseMvvmApplication.getInstance();
        player = new KIoTPlayer(appContext);
        player.setPlayerConfig(new PlayerConfig(false, true));

        // Main-looper handler that runs the start timeout and posts push results, so those
        // listener calls run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        player.setPlayerCallback(new KIoTPlayer.PlayerCallback() {

            // Set by a 101 event whose size is anything other than 320 by 320, and cleared when a
            // 320 by 320 size arrives.
            boolean reloadStream;

            @Override
            public void onEvents(int code, Object obj) {
                // A 101 or 107 event whose int[] payload is 320 by 320 is dropped here and never
                // passed on, and for 107 the timeout stays pending; other sizes go on below.
                if (code == 107 || code == 101) {
                    if (obj instanceof int[]) {
                        int[] size = (int[]) obj;
                        if (size[0] == 320 && size[1] == 320) {
                            reloadStream = false;
                            return;
                        }
                    }
                    if (code == 101) {
                        if (!reloadStream) {
                            reloadStream = true;
                        }
                    }
                    // Any other 107 event clears the start timeout and is passed on once; the
                    // early return keeps it from being passed on a second time at the bottom.
                    if (code == 107) {
                        handler.removeCallbacks(timeoutTask);
                        //仅当渲染画面之后才可以回复获取视频流成功
                        AppLogger.info("send video rendered event");
                        if (playerCallback != null) {
                            playerCallback.onEvents(code, obj);
                        }
                        return;
                    }
                }

                // A 99 event whose payload is the Integer -10000 is reported as P2P_FAIL, and
                // unlike 107 it still falls through to be passed on.
                if (code == 99) {
                    int cmd_code = toIntValue(obj);
                    if (cmd_code == -10000) {
                        if (callback != null) {
                            callback.onVideoStatus(StatusCodes.P2P_FAIL, -10000);
                        }
                    }
                }
                if (playerCallback != null) {
                    playerCallback.onEvents(code, obj);
                }
            }

            @Override
            public void onPlayerStatus(int status) {
                if (playerCallback != null) {
                    playerCallback.onPlayerStatus(status);
                }
            }
        });

        // Subscribes only if the MQTT service exists when the player is built; without it no
        // connect or talk event reaches handleEvent.
        MqttService service = MyApplication.getInstance().getMqttService();
        if (service != null) {
            mqttDisposable = service
                    .observeMessages()
                    .filter(this::filterMqttMessage)
                    .compose(ResultTransformers.applySchedulers())
                    .subscribe(this::onMqttMessage);
        }

        // Built once and reused; updateTalkStream sets a new config and restarts it on each
        // enable.
        rtmpPusher = new RtmpPusher();
        rtmpPusher.setEnabled(true);
    }

    /**
     * Gives the value of an Integer payload and 0 for null or any other type, so a Long payload of
     * -10000 would read as 0.
     */
    public final int toIntValue(Object obj) {
        int code = 0;
        if (obj instanceof Integer) {
            code = (Integer) obj;
        }
        return code;
    }

    /**
     * wifiSN addresses the commands and the MQTT filter, and did plus authKey feed the signature
     * in appendSign.
     */
    public void setDeviceInfo(String wifiSN, String did, String authKey) {
        this.wifiSN = wifiSN;
        this.did = did;
        this.authKey = authKey;
    }

    public void setPlayerCallback(KIoTPlayer.PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void setPlayerView(KPlayerView playerView) {
        player.setPlayerView(playerView);
    }

    /**
     * The caller's callback gets the result first, and the image goes to the album only when code
     * is 0 and saveToAlbum is true.
     */
    public void snapshot(String savePath, boolean saveToAlbum, KIoTPlayer.SnapshotCallback callback) {
        player.snapshot(savePath, ((code, imgPath, bitmap) -> onSnapshotResult(callback, saveToAlbum, code, imgPath, bitmap)));
    }

    public void startRecord(String savePath, boolean saveToAlbum, KIoTPlayer.RecordMp4Callback callback) {
        player.startRecordMp4(savePath, (code, mp4Path) -> onRecordMp4Result(callback, saveToAlbum, code, mp4Path));
    }

    public void stopRecord() {
        player.stopRecordMp4();
    }

    public void setCallback(PlayerListener callback) {
        this.callback = callback;
    }

    /**
     * Expects an "eventparams" object holding "name" and "code"; if it is missing a JSONException
     * goes up to the MQTT subscriber, while null or empty input is ignored and unknown names do
     * nothing.
     */
    public final void handleEvent(String result) throws JSONException {
        if (result == null || "".equals(result)) return;
        JSONObject object = new JSONObject(result);
        JSONObject event = object.getJSONObject("eventparams");
        String command = event.optString("name", "");
        int code = event.optInt("code", 0);
        AppLogger.info(command + ": " + code);
        switch (command) {
            case "trans_connect":
                // For example, two 2000 events in a row report success once, but 2000 followed by
                // 2200 reports it twice, both as P2P_SUCCESS.
                if (code == connectCode) return;
                this.connectCode = code;
                if (code == StatusCodes.P2P_SUCCESS
                        || code == StatusCodes.P2P_PLAYING) {
                    if (callback != null) {
                        callback.onVideoStatus(StatusCodes.P2P_SUCCESS, 0);
                    }
                    return;
                }
                // Other connect codes only update connectCode and notify no one.
                if (code == StatusCodes.P2P_FAIL) {
                    if (callback != null) {
                        callback.onVideoStatus(StatusCodes.P2P_DISCONNECT, StatusCodes.P2P_FAIL);
                    }
                }
                break;
            case "trans_talk":
                // Apart from success and occupied, the raw code is passed on, so 2302 arrives as
                // onTalkStatus(1003, 2302).
                if (code == talkCode) return;
                talkCode = code;
                if (callback != null) {
                    // Success is not reported here; the listener hears of it when the push
                    // connection opens. With no listener set, the push is not started at all.
                    if (code == StatusCodes.TALK_SUCCESS) {
                        updateTalkStream(true);
                    } else if (code == StatusCodes.TALK_OCCUPIED) {
                        callback.onTalkStatus(1003, -1007, new JSONObject());
                    } else {
                        callback.onTalkStatus(1003, talkCode, new JSONObject());
                    }
                }
                break;
            case "rtmp_publish_auth":
                // Any code other than 1000 is taken as a failed publish authorization and reported
                // as talk status 1001; 1000 is not reported.
                if (code != 1000) {
                    if (callback != null) {
                        callback.onTalkStatus(1003, 1001, new JSONObject());
                    }
                }
                break;
            case "rtmp_play_auth":
                if (code != 1000) {
                    if (callback != null) {
                        callback.onVideoStatus(StatusCodes.P2P_DISCONNECT, 1001);
                    }
                }
                break;
        }
    }


    /**
     * Posted 30 seconds after a successful start and removed by a frame event, by stopVideo or by
     * a restart; if it runs, the listener gets a disconnect with -3.
     */
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                /* 门锁启动视频播放超时 */
                callback.onVideoStatus(StatusCodes.P2P_DISCONNECT, -3);
            }
        }
    };


    /**
     * Stops any stream that is playing, then starts from the current videoRtmpUrl, which already
     * carries the signed query.
     */
    public final void playVideo() {
        if (player.isPlaying()) {
            player.stop();
        }
        MediaInfo mediaInfo = new MediaInfo(videoRtmpUrl);
        player.setMediaSource(mediaInfo);
        player.play();
    }

    /**
     * Clears both codes so the first events of the new session are reported. On success the
     * response fields are read and signed, then playback starts; an error or a failed result is
     * reported as P2P_DISCONNECT.
     */
    public void startVideo() {
        talkCode = 0;
        connectCode = 0;
        seq++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("seq", seq);
        params.put("cmdType", 1001);
        VideoLockApi.sendCommand(wifiSN, params)
                .subscribe(new P2pResultObserver() {

                    @Override
                    public void onError(Throwable e, String message) {
                        int code = VideoController.getErrorCode(e);
                        AppLogger.debug(message);
                        if (callback != null) {
                            callback.onVideoStatus(StatusCodes.P2P_DISCONNECT, code);
                        }
                    }

                    @Override
                    public void onResult(BaseResult<JSONObject> result) {
                        if (result.isSuccess()) {
                            p2pSessionId = result.getData().optString("p2pSessionId", "");
                            talkRtmpUrl = result.getData().optString("appRtmpUrl", "");
                            JSONArray devRtmp = result.getData().optJSONArray("devRtmp");
                            if (devRtmp != null) {
                                // Only the first devRtmp entry is played.
                                videoRtmpUrl = devRtmp.optJSONObject(0).optString("rtmp", "");
                            }
                            // Must run before playVideo, since it appends the signed query to the
                            // URLs that the player and the pusher use.
                            appendSign();
                            handler.removeCallbacks(timeoutTask);
                            handler.postDelayed(timeoutTask, 30 * 1000L);

                            if (videoRtmpUrl != null) {
                                /* 开始播放视频 */
                                playVideo();
                                // Masks the signature in the logged URL and puts quotes around
                                // each ampersand.
                                AppLogger.debug(videoRtmpUrl.replace("sign=" + sign, "sign=***").replace("&", "\"&\""));
                            }
                        } else {
                            if (callback != null) {
                                /* 视频接口调用失败 */
                                callback.onVideoStatus(StatusCodes.P2P_DISCONNECT, result.getCode());
                            }
                        }
                        AppLogger.debug("start video:" + result.getData());
                    }
                });
    }

    /**
     * Sends command 1002 for the current session, then clears the local state and stops and
     * releases the player without waiting; the reply is only logged.
     */
    public void stopVideo() {
        if (p2pSessionId == null) return;
        seq++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("seq", seq);
        params.put("cmdType", 1002);
        params.put("p2pSessionId", p2pSessionId);
        VideoLockApi.sendP2PCommand(wifiSN, p2pSessionId, params)
                .subscribe(new P2pResultObserver() {
                    @Override
                    public void onResult(BaseResult<JSONObject> result) {
                        AppLogger.info("stop video:" + result.getCode());
                    }
                });

        // Cleared before any reply, so a second call returns early at the top.
        p2pSessionId = null;
        connectCode = 0;
        handler.removeCallbacks(timeoutTask);
        player.stop();
        player.release();
    }

    public void destroy() {
        if (mqttDisposable != null) {
            mqttDisposable.dispose();
        }
        release();
    }

    /**
     * callback is set to null before teardown, so stopVideo and stopTalk below make no listener
     * calls. Their new requests are subscribed after the disposal loop.
     */
    public void release() {
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
        /* 停止视频 */
        callback = null;
        if (p2pSessionId != null) {
            stopVideo();
        }
        if (requestTalkCount > 0) {
            stopTalk();
        }
        // Runs even when no talk was started; unless talkRtmpUrl is empty it lowers
        // requestRtmpCount and stops and releases the pusher.
        this.updateTalkStream(false);
        player.stop();
        player.release();
        // Cleared last, because the updateTalkStream call above still needs the talk URL.
        videoRtmpUrl = talkRtmpUrl = null;
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    /**
     * Hashes did, p2pSessionId and authKey joined as text, so a null field becomes "null". Both
     * URLs get "?sign=<hex>&esn=<wifiSN>&p2pSessionId=<id>&source=app".
     */
    public final void appendSign() {
        this.sign = sha1Hex(did + p2pSessionId + authKey);
        /* 尾部追加鉴权 */
        String query = String.format("sign=%s&esn=%s&p2pSessionId=%s&source=app", sign, wifiSN, p2pSessionId);
        if (!TextUtils.isEmpty(talkRtmpUrl)) {
            talkRtmpUrl += ("?" + query);
        }
        if (!TextUtils.isEmpty(videoRtmpUrl)) {
            videoRtmpUrl += ("?" + query);
        }
    }

    /**
     * Only asks for the session state and raises requestTalkCount on any reply, because
     * P2pResultObserver sends success and failure alike to onResult; the audio push starts on a
     * later trans_talk 2300 event.
     */
    public void startTalk() {
        talkCode = 0;
        if (p2pSessionId == null) return;
        VideoLockApi
                .getP2pSessionState(wifiSN, p2pSessionId)
                .subscribe(new P2pResultObserver() {
                    @Override
                    public void onResult(BaseResult<JSONObject> result) {
                        AppLogger.info("start talk: " + result.getCode());
                        requestTalkCount++;
                    }
                });
    }

    /**
     * Stops the local pusher at once and ends the session remotely; the listener gets 1004 when
     * the reply arrives.
     */
    public void stopTalk() {
        if (p2pSessionId == null) return;
        VideoLockApi
                .endP2PSession(wifiSN, p2pSessionId)
                .subscribe(new P2pResultObserver() {
                    @Override
                    public void onResult(BaseResult<JSONObject> result) {
                        requestTalkCount--;
                        AppLogger.info("stop talk " + result.getCode());
                        if (callback != null) {
                            callback.onTalkStatus(1004, 0, new JSONObject());
                        }
                    }
                });
        updateTalkStream(false);
    }


    /**
     * wifiSN is read for each message, so a later setDeviceInfo changes which device's "kiotvideo"
     * events get through.
     */
    public final boolean filterMqttMessage(MqttData data) throws Exception {
        return "kiotvideo".equals(data.getEventtype()) && Objects.equals(wifiSN, data.getWfId());
    }

    public final void onMqttMessage(MqttData data) throws Exception {
        handleEvent(data.getPayload());
    }

    public final void onSnapshotResult(KIoTPlayer.SnapshotCallback callback, boolean saveToAlbum, int code, String imgPath, Bitmap bitmap) {
        callback.onSnapshot(code, imgPath, bitmap);
        if (code == 0 && saveToAlbum) {
            MediaUtils.addToAlbum(appContext, new File(imgPath));
        }
    }

    public final void onRecordMp4Result(KIoTPlayer.RecordMp4Callback callback, boolean saveToAlbum, int code, String mp4Path) {
        callback.onRecordMp4(code, mp4Path);
        if (code == 0 && saveToAlbum) {
            MediaUtils.addToAlbum(appContext, new File(mp4Path));
        }
    }

    /**
     * Sends success and failure alike to onResult, so each caller checks the result itself, and
     * records each subscription so release can dispose it.
     */
    public abstract class P2pResultObserver extends BaseResultObserver<JSONObject> {

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onSuccess(BaseResult<JSONObject> result) {
            onResult(result);
        }

        @Override
        public void onFailure(BaseResult<JSONObject> result) {
            onResult(result);
        }

        public abstract void onResult(BaseResult<JSONObject> result);
    }

    /**
     * Gives 40 lowercase hex characters, two per byte, and null for null or empty input; for
     * example byte 0x0A becomes "a" and is padded to "0a".
     */
    public final String sha1Hex(String origin) {
        if (origin == null || origin.length() == 0) return null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest
                    .getInstance("SHA-1");
            messageDigest.update(origin.getBytes(StandardCharsets.UTF_8));
            byte[] md = messageDigest.digest();
            StringBuilder out = new StringBuilder();
            for (byte b : md) {
                // Masking turns a negative byte such as -1 into 255, so the hex is "ff" and not
                // "ffffffff".
                int u = b & 0xFF;
                String h = Integer.toHexString(u);
                if (h.length() < 2) {
                    out.append("0");
                }
                out.append(h);
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing until startVideo has set a talk URL. Enabling sets up an audio-only push to
     * that URL, and disabling stops and releases the pusher.
     */
    public final void updateTalkStream(boolean enable) {
        if (TextUtils.isEmpty(talkRtmpUrl)) return;
        if (enable) {
            RtmpConfig config = RtmpConfig.create();
            config.setUrl(talkRtmpUrl);
            // Samsung devices record from the plain microphone; every other brand uses the
            // voice-communication source.
            if (TextUtils.equals(Build.BRAND, "samsung")) {
                config.setAudioSource(MediaRecorder.AudioSource.MIC);
            } else {
                config.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
            }
            AppLogger.info("mic=" + config.getAudioSource());
            config.setAudioEnabled(true);
            config.setVideoEnabled(false);
            rtmpPusher.setConfig(config);
            rtmpPusher.setPushListener(new PushListener() {
                @Override
                public void onWriteError(int i) {
                    AppLogger.info("onWriteError " + i);
                }

                @Override
                public void onConnectionOpen(int i) {
                    // A result of 0 is reported as talk status 0 on the main thread; any other
                    // value runs stopTalk and reports -1.
                    if (i == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (callback != null) {
                                    callback.onTalkStatus(1003, 0, new JSONObject());
                                }
                            }
                        });
                    } else {
                        stopTalk();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onTalkStatus(1003, -1, new JSONObject());
                                }
                            }
                        });
                    }
                    AppLogger.info("onConnectionOpen " + i);
                }

                @Override
                public void onConnectionClose(int i) {
                    AppLogger.info("onConnectionClose " + i);
                }
            });
            rtmpPusher.start();
            requestRtmpCount++;
        } else {
            requestRtmpCount--;
            rtmpPusher.stop();
            rtmpPusher.release();
        }
    }

    /**
     * True while the player is playing, or when a session exists and the last connect code is
     * 2000, 2200 or 3000.
     */
    public boolean isConnected() {
        if (player.isPlaying()) return true;
        return (p2pSessionId != null)
                && (connectCode == StatusCodes.P2P_SUCCESS
                || connectCode == StatusCodes.P2P_PLAYING
                || connectCode == StatusCodes.P2P_STREAM_SUCCESS);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isRecording() {
        return player.isRecording();
    }
}
