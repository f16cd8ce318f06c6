/*
 * Keeps one shared object that connects to a camera device through the P2P stream controller and,
 * when `setUseXmCodec(true)` is set, feeds the received audio and video frames into the codec and
 * view controller for decoding, display, snapshots and MP4 recording. `connect` runs on a single
 * background worker. From then on the `XmStreamListener` it registers receives frames and command
 * results from the stream controller. Frames go first to an optional `AvStreamCallback` and then
 * to the codec. Command results are posted to the main thread and handed to whichever callbacks
 * are currently set. `init` must run before the controllers are used. `disconnect` stops the
 * codec, tears down the session, clears every callback field, and bumps a generation counter so a
 * connect still in flight discards its own result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;

import com.xm.sdk.apis.XMStreamComCtrl;
import com.xm.sdk.bean.ParamConnectDev;
import com.xm.sdk.bean.ParamConnectP2P;
import com.xm.sdk.interfaces.av.StreamListener;
import com.xm.sdk.struct.stream.AVStreamHeader;
import com.jalvivia.sdk.MP4Info;
import com.jalvivia.sdk.XmMovieViewController;
import com.jalvivia.sdk.frame.AudioFrame;
import com.jalvivia.sdk.frame.FrameAV;
import com.jalvivia.sdk.frame.H264Frame;
import com.jalvivia.sdk.frame.VideoBasic;
import com.jalvivia.sdk.interfaces.AVFilterListener;
import com.jalvivia.sdk.interfaces.VideoPackagedListener;
import com.yuv.display.MyBitmapFactory;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class XmDelegate {

    /**
     * 设置推流->实时消息回调->推流结果回调
     */
    public interface AvStreamCallback {

        /**
         * 推流->实时消息回调->音频数据
         */
        default boolean onAudioFrame(byte[] data, int frameModel,long timeStamp) {
            // Returning false lets the frame continue to the codec. Returning true consumes it, so
            // `onAudioDataAVStreamHeader` returns before building a `FrameAV`.
            return false;
        }

        /**
         * 设置推流->实时消息回调->视频数据
         */
        default boolean onVideoFrame(byte[] framedata,int videoType, int frameType, int frameRate, long timeStamp) {
            // Same contract as the audio hook: true stops the frame from reaching the codec, and
            // false (the default) lets it through.
            return false;
        }
    }
    /**
     * 音视频编解码回调
     */
    public interface AvCodecCallback {
        /**
         * Called directly on the codec's thread from `onAudioFrameUsed`, not posted to the main
         * thread.
         */
        void onAudioFrameInfo(byte[] audioData, int frameRate, int frameType, long timeStamp);
        /**
         * Also called on the codec's thread, once for every decoded video frame, before the
         * first-frame counters are updated.
         */
        void onVideoFrameInfo(boolean bIFrame, int frameModel, int frameNum, int frameRate, long timeStamp);
        /**
         * Posted to the main thread for every codec notification. This includes type 101, which
         * also triggers `onVideoSize` and possibly `onFirstFrame` before it.
         */
        void onCodecNotify(int subType, Object message);
        /**
         * Fires at most once per connect. Either the frame counters in `onVideoFrameUsed` trigger
         * it, or a size notification arrives after at least one I-frame.
         */
        void onFirstFrame();
        /**
         * Gets the bitmap already rotated by the stored rotation, delivered on the main thread
         * after any pending snapshot callback.
         */
        void onLastFrame(Bitmap bmp, int width, int height, boolean autoPlay);
        /**
         * Only reported when both width and height are positive.
         */
        void onVideoSize(int width, int height);
    }

    /**
     * 指令回调
     */
    public interface CmdResultCallback {
        /**
         * Delivered on the main thread. `success` is also true when the reply carries errno 116,
         * not only when the result is "ok".
         */
        default void onPlayRecordResult(boolean success, JSONObject object) {}

        default void onStartVideoResult(boolean success, JSONObject object) {}

        default void onStopVideoResult(boolean success, JSONObject object) {}

        default void onStartAudioResult(boolean success, JSONObject object) {}

        default void onStopAudioResult(boolean success, JSONObject object) {}

        default void onMqttResult(boolean success, JSONObject object) {}

        default void onStartTalkbackResult(boolean success, JSONObject object) {}

        default void onStopTalkbackResult(boolean success, JSONObject object) {}

        default void onRebootResult(boolean success, JSONObject object) {}

        default void onNewVersionResult(boolean success, JSONObject object) {}

        /**
         * Receives the raw reply object with no ok/failed evaluation, unlike the other result
         * methods.
         */
        default void onDeviceInfo(JSONObject object) {}

        /**
         * 设备推送消息
         */
        default void onPushCmd(int cmd, JSONObject object) {}
    }

    /**
     * 连接回调
     */
    public interface ConnectCallback {
        /**
         * Called from `dispatchStartConnect` for an ok or errno-116 reply. `connect` also calls it
         * directly when it finds the same device still connected.
         */
        void onConnectSuccess();

        /**
         * Receives the error code from the stream listener's connect-failed event, after the codec
         * has been stopped.
         */
        void onConnectError(int code);

        /**
         * Receives any start-connect reply that is neither ok nor errno 116, so a failure here is
         * reported as info rather than as an error.
         */
        void onConnectInfo(JSONObject object);
    }
    /**
     * 推送Notify消息回调
     */
    public interface MqttCtrlCallback {
        /**
         * Called synchronously on the caller's thread from `setMqttCtrl`, with the immediate
         * return code of the request.
         */
        void onMqttCtrlStatus(int status);

        /**
         * Called later, on the main thread, when the device's reply arrives.
         */
        void onMqttCtrlResult(boolean success, JSONObject object);
    }

    /**
     * 截屏回调
     */
    public interface SnapImageCallback {
        /**
         * Fires once per `snapImage` request, on the main thread.
         */
        void onSnapImage(Bitmap bmp, int width, int height);
    }


    /**
     * Does nothing when the codec is disabled, and the callback is then never called. Otherwise
     * recording starts and a packaged listener is installed that replaces any earlier one. The
     * codec's start and stop events are then relayed to the callback on the main thread. `mode` is
     * passed through while the other numeric arguments are fixed at 0.
     */
    public void startRecordToMp4(final String path, int mode, RecordCallback callback) {
        // The callback is captured in the listener rather than kept in a field, so `disconnect`
        // does not clear it and a later stop event can still reach it.
        final RecordCallback delegate = callback;
        if (useXmCodec) {
            getCodecInstance().startRecordToMP4(path, 0, 0, 0, mode);
            getCodecInstance().setVideoPackagedListener(new VideoPackagedListener() {
                private void notifyStarted(RecordCallback recordCallback) {
                    if (recordCallback != null) {
                        recordCallback.onStartedPackaged();
                    }
                }

                private void notifyStopped(RecordCallback recordCallback, MP4Info info) {
                    if (recordCallback != null) {
                        recordCallback.onPackaged(info.getFilePath(), info.isResult());
                    }
                }

                @Override
                public void onStartedPackaged() {
                    runOnMainThread(() -> notifyStarted(delegate));
                }

                @Override
                public void onStopPackaged(MP4Info mp4Info) {
                    // A stop event without info is dropped, so `onPackaged` is not called for it.
                    if (mp4Info == null) {
                        return;
                    }
                    runOnMainThread(() -> notifyStopped(delegate, mp4Info));
                }
            });
        }
    }

    /**
     * `onPackaged` receives the file path and success flag taken from the codec's `MP4Info`.
     */
    public interface RecordCallback {
        void onStartedPackaged();
        void onPackaged(String path, boolean result);
    }

    private String TAG = "XmDelegate";

    // 视频通道
    private int cameraChannel;
    /**
     * Negative means no usable session; `disconnect` and connection failure set it to -1. The
     * background connect worker writes it and other threads read it, hence volatile.
     */
    private volatile int handleSession;
    private volatile XMStreamComCtrl xmStreamComCtrl;

    /**
     * Bound to the main looper, so everything posted through `runOnMainThread` runs there in post
     * order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single worker runs connect attempts one at a time, in the order they were submitted.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Read without a lock in `getInstance`, so it is volatile for the double-checked creation
     * there.
     */
    private static volatile XmDelegate instance;

    /**
     * Lazily creates the shared instance. The second null check inside the class lock stops two
     * threads from each creating one.
     */
    public static XmDelegate getInstance() {
        if (instance == null) {
            synchronized (XmDelegate.class) {
                if (instance == null) {
                    instance = new XmDelegate();
                }
            }
        }
        return instance;
    }

    /**
     * 需要调用的初始化函数, 用适当时机调用
     */
    public static void init(Context context, String initKey) {
        // Starts the stream API with the context and key, then the codec controller with the same
        // context. Both must happen before either controller is used.
        XMStreamComCtrl.initAPI(context, initKey);
        XmMovieViewController.init(context);
    }

    /**
     * Returns the stream controller's code, or -1 if anything throws. On open, codec audio is
     * enabled only when the start code is non-negative. On close, codec audio is disabled whatever
     * the stop code was.
     */
    public int switchAudio(boolean open) {
        int ret = -1;
        try {
            if (open) {
                ret = getStreamComCtrl().startAudioStream();
                if (ret >= 0) {
                    if (useXmCodec) {
                        getCodecInstance().enableAudio(true);
                    }
                }
                Log.e(TAG, "enableAudio ret=" + ret);
            } else {
                ret = getStreamComCtrl().stopAudioStream();
                if (useXmCodec) {
                    getCodecInstance().enableAudio(false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "enableAudio error " + e);
            ret = -1;
        }
        return ret;
    }

    /**
     * Changes only local codec playback and sends no stream command. Returns false when the codec
     * is disabled or the call throws.
     */
    public boolean enableAudio2(boolean bEnable) {
        try {
            if (useXmCodec) {
                getCodecInstance().enableAudio(bEnable);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "enableAudio error " + e);
        }
        return false;
    }

    /**
     * Short-circuits to false when the codec is disabled, so the codec instance is not touched
     * then.
     */
    public boolean isAudioEnabled() {
        return useXmCodec && getCodecInstance().isEnableAudio();
    }

    /**
     * The value is stored even when the codec is disabled. `createBitmap` uses it to rotate
     * snapshot and last-frame bitmaps.
     */
    public void setRotate2(int rotate) {
        if (useXmCodec) {
            getCodecInstance().setRotate(rotate);
        }
        this.rotate = rotate;
    }

    /**
     * Codec talkback is switched before the stream command so microphone frames from
     * `onAudioRecordData` are ready to send. Returns the stream code, or -1 on an exception.
     */
    public int setTalkback(boolean open) {
        try {
            if (useXmCodec) {
                getCodecInstance().talkback(open);
            }
            if (open) {
                return getStreamComCtrl().startTalkback();
            } else {
                return getStreamComCtrl().stopTalkback();
            }
        } catch (Exception e) {
            Log.e(TAG, "talkback error " + e);
        }
        return -1;
    }

    /**
     * False whenever the codec is disabled, whatever the stream state.
     */
    public boolean isTalkbackOn() {
        return useXmCodec && getCodecInstance().isTalkback();
    }

    /**
     * False whenever the codec is disabled.
     */
    public boolean isPlaying() {
        return useXmCodec && getCodecInstance().isPlay();
    }

    /**
     * False whenever the codec is disabled. `stopRecording` uses the same check before stopping.
     */
    public boolean isRecording() {
        return useXmCodec && getCodecInstance().isRecord();
    }

    /**
     * 是否使用 Xm Codec 组件
     */
    private boolean useXmCodec;
    /**
     * Created on first use by `getCodecInstance`. It stays null while only the stream controller
     * is used.
     */
    private volatile XmMovieViewController codecInstance;

    /**
     * Double-checked lazy creation, locked on the controller's class object rather than on this
     * class.
     */
    public final XMStreamComCtrl getStreamComCtrl() {
        if (xmStreamComCtrl == null) {
            synchronized (XMStreamComCtrl.class) {
                if (xmStreamComCtrl == null) {
                    xmStreamComCtrl = new XMStreamComCtrl();
                }
            }
        }
        return xmStreamComCtrl;
    }

    /**
     * Degrees passed to `Matrix.postRotate` when building bitmaps from RGB data.
     */
    private int rotate;


    /**
     * Returns the raw session value, which may be negative when no connection exists.
     */
    public int getHandleSession() {
        return handleSession;
    }

    /**
     * Produces text such as "P2P: a, Codec: b", leaving the codec part out when the codec is
     * disabled.
     */
    public String getVersionInfo() {
        if (useXmCodec) {
            return "P2P: " + getStreamComCtrl().getVersion() + ", Codec: " + getCodecInstance().getVersion();
        } else {
            return "P2P: " + getStreamComCtrl().getVersion();
        }
    }

    /**
     * The non-negative check short-circuits, so the controller is never asked about a negative
     * handle.
     */
    public boolean isConnected2() {
        return handleSession >= 0 && getStreamComCtrl().isConnected(handleSession);
    }

    public void notifyNewVersion() {
        Log.e(TAG, "notifyOTANewVersion--> wake xm " + 871);
        // The device's reply comes back through `onNotifyGateWayNewVersionProcResult` and reaches
        // `onNewVersionResult`.
        getStreamComCtrl().notifyGateWayNewVersion();
    }

    /**
     * Starts codec playback only; no stream command is sent.
     */
    public void play2() {
        if (useXmCodec) {
            getCodecInstance().play();
        }
    }

    /**
     * Shared by all command-result dispatchers and cleared by `disconnect`, so replies arriving
     * after that are dropped.
     */
    private CmdResultCallback cmdResultCallback;
    /**
     * One-shot: `dispatchPlayRecord` clears it after the first reply.
     */
    private PlayRecordCallback playDeviceRecordCallback;
    /**
     * Device id of the last connect whose session came back non-negative. `connect` compares
     * against it to skip reconnecting.
     */
    private String lastDid;
    private AvCodecCallback aVCodecCallback;
    private AvStreamCallback aVStreamCallback;
    /**
     * Cast to byte when passed as the P2P connect mode.
     */
    private int connectMode = 122;


    /**
     * A new instance is installed on each connect attempt, so the first-frame flag and counters
     * restart for every connection.
     */
    public class VideoFilterListener implements AVFilterListener {
        /**
         * Written on the codec thread as soon as the first-frame callback is posted, not when it
         * runs, so a second post cannot slip in.
         */
        private volatile boolean firstFrame;
        private volatile long frameCount;
        private volatile long iFrameCount;

        /**
         * Forwards the frame fields on the codec's own thread; no main-thread hop happens here.
         */
        @Override
        public final void onAudioFrameUsed(AudioFrame frame) {
            if (frame == null) {
                return;
            }
            if (aVCodecCallback != null) {
                byte[] data = frame.AudioBuff;
                int frameRate = frame.frameRate;
                int frameType = frame.frameType;
                long timeStamp = frame.frameTimeStamp;
                aVCodecCallback.onAudioFrameInfo(data, frameRate, frameType, timeStamp);
            }
        }

        /**
         * Microphone frames captured by the codec during talkback are sent straight to the device
         * through the stream controller.
         */
        @Override
        public final void onAudioRecordData(AudioFrame frame) {
            if (frame == null) {
                return;
            }
            getStreamComCtrl().sendTalkBackAudioData(frame);
        }

        /**
         * For type 101 the object is cast to `VideoBasic`. With a positive size, the size is
         * posted first, then a first-frame fallback if at least one I-frame was seen. The generic
         * notify is posted last, so the main thread gets them in that order.
         */
        @Override
        public final void onCodecNotify(int type, Object obj) {
            try {
                if (101 == type) {
                    VideoBasic videoBasic = (VideoBasic) obj;
                    final int height = videoBasic.getHeight();
                    final int width = videoBasic.getWidth();
                    if (height > 0 && width > 0) {
                        runOnMainThread(() -> notifyVideoSize(width, height));
                        if (iFrameCount >= 1 && !firstFrame) {
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (aVCodecCallback != null) {
                                        aVCodecCallback.onFirstFrame();
                                    }
                                }
                            });
                            firstFrame = true;
                        }
                    }
                }
                runOnMainThread(() -> notifyCodec(type,obj));
            } catch (Exception e) {
                Log.e(TAG, "onCodecNotify error " + e);
            }
        }

        /**
         * The bitmap is built on the calling thread, and only when a codec callback is set. With
         * no codec callback, a pending snapshot callback is not served either.
         */
        @Override
        public final void onLastFrameRgbData(int[] rgbArr, int width, int height, boolean autoPlay) {
            if (rgbArr == null) {
                return;
            }
            if (aVCodecCallback != null) {
                Bitmap bmp = createBitmap(rgbArr, width, height);
                runOnMainThread(() -> dispatchLastFrame(autoPlay, bmp, width, height));
            }
        }

        /**
         * The counters are checked before they are incremented. For frames I, P, P, P, the fourth
         * frame sees `iFrameCount` 1 and `frameCount` 3 and fires `onFirstFrame`. If no I-frame
         * appears in the first 25 frames, only the size notification can fire it.
         */
        @Override
        public final void onVideoFrameUsed(H264Frame h264frame) {
            if (h264frame == null) {
                return;
            }
            if (aVCodecCallback != null) {
                final boolean iframe = isIFrame(h264frame.getFrameModel());
                aVCodecCallback.onVideoFrameInfo(iframe, h264frame.getFrameModel(), h264frame.frameNum, h264frame.frameRate, h264frame.frameTimeStamp);
                if (iFrameCount >= 1 && frameCount >= 3 && frameCount <= 25) {
                    if (!firstFrame) {
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                               if (aVCodecCallback != null) {
                                   aVCodecCallback.onFirstFrame();
                               }
                            }
                        });
                        firstFrame = true;
                    }
                }
                // Counting happens only while a codec callback is set, so frames decoded without
                // one do not advance the window.
                if (iframe) {
                    iFrameCount++;
                }
                frameCount++;
            }
        }

        /**
         * Applies the stored rotation. If rotation throws, the unrotated bitmap is returned; if
         * the factory returns null, null is returned.
         */
        public final Bitmap createBitmap(int[] rgbArr, int width, int height) {
            Bitmap bmp = MyBitmapFactory.createMyBitmap(rgbArr, width, height);
            if (bmp != null) {
                try {
                    Matrix m = new Matrix();
                    m.postRotate(rotate);
                    return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                } catch (Exception e) {
                }
            }
            return bmp;
        }

        public final boolean isIFrame(int frameModel) {
            // A frame model of 1 counts as an I-frame. The model comes from the stream header's
            // frame type in `onVideoDataAVStreamHeader`.
            return frameModel == 1;
        }

        public final void notifyVideoSize(int width, int height) {
            if (aVCodecCallback != null) {
                aVCodecCallback.onVideoSize(width, height);
            }
        }

        public final void notifyCodec(int type, Object args) {
            if (aVCodecCallback != null) {
                aVCodecCallback.onCodecNotify(type, args);
            }
        }


        /**
         * The snapshot callback is served only for frames not produced by autoplay, then cleared
         * so it fires once. The codec callback gets every last frame.
         */
        public final void dispatchLastFrame(boolean autoPlay, Bitmap bmp, int width, int height) {
            if (snapImageCallback != null && !autoPlay) {
                snapImageCallback.onSnapImage(bmp, width, height);
                snapImageCallback = null;
            }
            if (aVCodecCallback != null) {
                aVCodecCallback.onLastFrame(bmp, width, height, autoPlay);
            }
        }
    }

    /**
     * The callback is stored before the request so the async reply can find it. The current camera
     * channel is sent along, and the stream controller's return code is returned unchanged.
     */
    public int startPlayDeviceRecord(String did, String name, int action, final PlayRecordCallback callback) {
        playDeviceRecordCallback = callback;
        return getStreamComCtrl().playDeviceRecordVideo(did, name, action, cameraChannel);
    }

    /**
     * Runs the task inline when already on the main thread, which keeps ordering with earlier
     * posts only for off-thread callers. Otherwise it posts through the main handler. A null task
     * is ignored.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        final boolean mainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (mainThread) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Recording is stopped before the codec stops so the MP4 can be finalized. Session teardown
     * happens under the class lock that `connect` also uses. The callbacks are then cleared so
     * late listener events find nothing to call. `lastDid` is cleared so the next `connect` cannot
     * take the already-connected shortcut.
     */
    public void disconnect() {

        if (useXmCodec) {
            if (getCodecInstance().isEnableAudio()) {
                getCodecInstance().enableAudio(false);
            }
            if (getCodecInstance().isTalkback()) {
                getCodecInstance().talkback(false);
            }
            getCodecInstance().releaseAudio();
            stopRecording();
            getCodecInstance().stop();
        }
        synchronized (XmDelegate.class) {
            // Any connect worker that captured the old generation will see the mismatch at its
            // final check and tear down the session it opened.
            disconnectGeneration++;
            cancelConnectTask();
            getStreamComCtrl().stopConnectDevice();
            handleSession = -1;
        }
        lastDid = null;

        playDeviceRecordCallback = null;
        snapImageCallback = null;
        aVCodecCallback = null;
        connectCallback = null;
        cmdResultCallback = null;
        mqttCtrlCallback = null;
        aVStreamCallback = null;
    }

    /**
     * Wraps caller-encoded audio in an `AudioFrame` with the given rate and type, and returns the
     * stream controller's code.
     */
    public int sendTalkBackAudioData(byte[] talkData, int sampRate, int frameType) {
        AudioFrame info = new AudioFrame();
        info.setSampRate(sampRate);
        info.setFrameType(frameType);
        info.setAudioBuff(talkData);
        return getStreamComCtrl().sendTalkBackAudioData(info);
    }

    /**
     * Uses a fixed sample rate of 8000 and frame type 3 for the given bytes.
     */
    public int sendTalkBackPcm(byte[] data) {
        AudioFrame info = new AudioFrame();
        info.setSampRate(8000);
        info.setFrameType(3);
        info.setAudioBuff(data);
        return getStreamComCtrl().sendTalkBackAudioData(info);
    }

    /**
     * Passes the flag to the codec only; ignored when the codec is disabled.
     */
    public void setAecmEnabled(boolean enabled) {
        if (useXmCodec) {
            getCodecInstance().setAECM(enabled);
        }
    }

    public void setAVCodecCallback(AvCodecCallback callback) {
        aVCodecCallback = callback;
    }

    public void setAVStreamCallback(AvStreamCallback callback) {
        aVStreamCallback = callback;
    }

    public void setCameraChannel(int channel) {
        cameraChannel = channel;
    }

    public void setCmdResultCallback(CmdResultCallback callback) {
        this.cmdResultCallback = callback;
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setConnectMode(int mode) {
        this.connectMode = mode;
    }

    /**
     * The callback is stored before the request so the async reply in `dispatchMqttCtrl` can reach
     * it. The immediate return code is reported synchronously. An exception is only logged, and no
     * status is reported then.
     */
    public void setMqttCtrl(boolean useMqtt, MqttCtrlCallback callback) {
        mqttCtrlCallback = callback;
        try {
            int ret = getStreamComCtrl().mqttCtrl(useMqtt ? 1 : 0);
            if (mqttCtrlCallback != null) {
                mqttCtrlCallback.onMqttCtrlStatus(ret);
            }
        } catch (Exception e) {
            Log.e(TAG, "setMqttCtrl error " + e);
        }
    }

    /**
     * Returns true only for a "result" value of exactly "ok". A missing key gives an empty string
     * and false. A null object throws inside the try and also gives false.
     */
    public static boolean isResultOk(JSONObject object) {
        try {
            return object.optString("result").equals("ok");
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isErrno116(JSONObject object) {
        // Null-safe. A missing errno reads as 0 and so is false.
        return object != null && object.optInt("errno") == 116;
    }

    /**
     * Returns 1 for a null object or a missing errno key.
     */
    public static int getErrno(JSONObject object) {
        if (object == null) {
            return 1;
        }

        return object.optInt("errno", 1);
    }

    public void setSurfaceView2(SurfaceView mSurfaceView) {
        if (useXmCodec) {
            getCodecInstance().setSurfaceView(mSurfaceView);
        }
    }

    /**
     * Always sets up the view for "H264". Use `setTextureViewWithCodec` for other codec names.
     */
    public void setTextureView2(TextureView textureView) {
        if (useXmCodec) {
            getCodecInstance().setTextureView(textureView, "H264");
        }
    }

    public void setTextureViewWithCodec(TextureView textureView, String codec) {
        if (useXmCodec) {
            getCodecInstance().setTextureView(textureView, codec);
        }
    }

    /**
     * Should be set before `connect`, which decides then whether to install the codec filter
     * listener. The audio, stream and recording methods also check it on every call.
     */
    public void setUseXmCodec(boolean useXmCodec) {
        this.useXmCodec = useXmCodec;
    }

    /**
     * The callback is stored before the request. The result comes back through
     * `onLastFrameRgbData` with autoplay false. When the codec is disabled nothing is requested
     * and the callback stays stored until a later frame or `disconnect`.
     */
    public void snapImage(SnapImageCallback callback) {
        snapImageCallback = callback;
        if (useXmCodec) {
            getCodecInstance().snapImageRgb();
        }
    }

    public int startAudio() {
        return getStreamComCtrl().startAudioStream();
    }

    public int startVideo() {
        return getStreamComCtrl().startVideoStream();
    }

    public int stopAudio() {
        return getStreamComCtrl().stopAudioStream();
    }

    public void stopCodec() {
        if (useXmCodec) {
            getCodecInstance().stop();
        }
    }

    /**
     * `cancel(true)` interrupts a worker sleeping before the delayed retry, so that retry is
     * skipped. Both callers hold the class lock.
     */
    public final void cancelConnectTask() {
        Future<?> task = connectDeviceTask;
        if (task != null) {
            task.cancel(true);
            connectDeviceTask = null;
        }
    }

    /**
     * Stops only an active recording, so calling it when idle is harmless.
     */
    public void stopRecording() {
        if (useXmCodec) {
            if (getCodecInstance().isRecord()) {
                getCodecInstance().stopRecordToMP4();
            }
        }
    }

    public int stopVideo() {
        return getStreamComCtrl().stopVideoStream();
    }

    /**
     * Read and replaced only under the class lock in `connect`, `disconnect` and
     * `cancelConnectTask`.
     */
    private Future<?> connectDeviceTask;
    /**
     * Incremented by each `disconnect` so a connect worker can tell that a disconnect happened
     * while it ran.
     */
    private volatile int disconnectGeneration;

    /**
     * Returns immediately. Any pending attempt is cancelled first and a new one is queued on the
     * single worker. The outcome arrives through `ConnectCallback`, via the stream listener or via
     * the already-connected shortcut.
     */
    public void connect(String sn, String did, String password, String serviceAddr) {

        synchronized (XmDelegate.class) {
            cancelConnectTask();
            // Captured at submission time and compared at the end of the worker to detect a
            // `disconnect` in between.
            final int generation = disconnectGeneration;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // If the same device id still has a live session, success is reported without
                    // reconnecting. `Objects.equals` also handles a null `lastDid`.
                    if (Objects.equals(lastDid, did) && getStreamComCtrl().isConnected(handleSession)) {
                        runOnMainThread(() -> {
                            if (connectCallback != null) {
                                connectCallback.onConnectSuccess();
                            }
                        });
                        return;
                    }

                    ParamConnectDev paramConnectDev = new ParamConnectDev();
                    paramConnectDev.setChannel(cameraChannel);
                    paramConnectDev.setDid(did);
                    paramConnectDev.setUserName(sn);
                    paramConnectDev.setPassword(password);
                    paramConnectDev.setSn(sn);
                    paramConnectDev.setUserId("userId");

                    ParamConnectP2P paramStartConnect = new ParamConnectP2P();
                    paramStartConnect.setUdpPort(0);
                    // The stored mode is narrowed to a byte here. The default 122 fits without
                    // change.
                    paramStartConnect.setConnectMode((byte) connectMode);
                    paramStartConnect.setServiceString(serviceAddr);

                    //注册设备监听
                    getStreamComCtrl().setStreamListener(new XmStreamListener());
                    // The filter listener is installed only while the codec is enabled at this
                    // moment. Turning the codec on later does not install one.
                    if (useXmCodec) {
                        getCodecInstance().setFilterListener(new VideoFilterListener());
                    }

                    //连接设备
                    handleSession = getStreamComCtrl().startConnectDevice(paramConnectDev, paramStartConnect);

                    // A -3 result gets exactly one immediate retry with the same parameters.
                    if (handleSession == -3) {
                        handleSession = getStreamComCtrl().startConnectDevice(paramConnectDev, paramStartConnect);
                    }
                    // -24 时延迟后重试
                    if (handleSession == -24) {
                        Log.e(TAG, "delay retry -24");
                        try {
                            Thread.sleep(1500L);
                            if (connectCallback != null) {
                                Log.e(TAG, "start retry -24");
                                handleSession = getStreamComCtrl().startConnectDevice(paramConnectDev, paramStartConnect);
                            }
                        } catch (InterruptedException e) {
                        }
                    }
                    // Same lock as `disconnect`, so the generation check and the `lastDid` update
                    // cannot interleave with a teardown.
                    synchronized (XmDelegate.class) {
                        // A disconnect happened during the attempt. Any session just opened is
                        // stopped, and the state is reset to disconnected.
                        if (generation != disconnectGeneration) {
                            if (handleSession >= 0) {
                                getStreamComCtrl().stopConnectDevice();
                            }
                            handleSession = -1;
                            lastDid = null;
                            return;
                        }
                        lastDid = did;
                        // A negative session means failure, so `lastDid` is cleared and the next
                        // `connect` will not take the shortcut.
                        if (handleSession < 0) {
                            lastDid = null;
                        }
                    }
                }
            };
            connectDeviceTask = executorService.submit(runnable);
        }
    }

    // 获取设备信息
    public void logDeviceInformation() {
        // Logs the immediate return value. The device information itself arrives later through
        // `onGetDeviceInformationProcResult`.
        Log.e(TAG, "DeviceInformation--> " + getStreamComCtrl().getDeviceInformation());
    }

    /**
     * Receives events from the stream controller off the main thread. Frames are handled on that
     * thread, while command results are posted to the main thread before any callback is touched.
     */
    public class XmStreamListener extends StreamListener {

        /**
         * Turns a null object into "{}" instead of throwing.
         */
        private String toJsonString(JSONObject object) {
            if (object == null) {
                return "{}";
            } else {
                return object.toString();
            }
        }

        // 音频数据回调
        @Override
        public void onAudioData(final byte[] data, final int length, final long timeStamp) {
        }

        @Override
        public void onAudioDataAVStreamHeader(byte[] data, int length, AVStreamHeader aVStreamHeader) {
            // A header frame model of 18 maps to 1; every other value maps to 0.
            int frameModel = aVStreamHeader.m_VideoFrameModel == 18 ? 1 : 0;
            if (aVStreamCallback != null) {
                boolean handle= aVStreamCallback.onAudioFrame(data, frameModel, aVStreamHeader.m_TimeStamp);
                if(handle){
                    return;
                }
            }
            // Frames reach the codec only when it is enabled and the stream callback did not
            // consume them.
            if (useXmCodec) {
                FrameAV info = new FrameAV();
                info.setFrameType(frameModel);
                info.setFrameData(data);
                info.setFrameTimeStamp(aVStreamHeader.m_TimeStamp);
                getCodecInstance().InputMediaAudio(info);
            }
        }

        // 连接失败回调
        @Override
        public void onConnectfailed(final int error) {
            // The codec is stopped on the listener thread before the error is posted. The session
            // is reset afterwards, so the main-thread callback may run before or after that reset.
            stopCodec();
            runOnMainThread(() -> dispatchConnectFailed(error));
            //连接失败
            handleSession = -1;
        }

        // 获取设备信息回调
        @Override
        public void onGetDeviceInformationProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchDeviceInfo(object));
        }

        @Override
        public void onMqttCtrlProResult(final JSONObject object) {
            runOnMainThread(() -> dispatchMqttCtrl(object));
        }

        @Override
        public void onNotifyGateWayNewVersionProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchNewVersion(object));
        }

        @Override
        public void onPlayDeviceRecordVideoProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchPlayRecord(object));
        }

        @Override
        public void onPushCmdRet(final int type, final JSONObject object) {
            // Only push types 100 and 101 are forwarded; others are dropped. Type 101 also stops
            // any active recording before the callback is posted.
            if (type == 100 || type == 101) {
                if (type == 101) {
                    stopRecording();
                }
                runOnMainThread(() -> dispatchPushCmd(type, object));
            }
        }

        @Override
        public void onRebootDeviceProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchReboot(object));
        }

        @Override
        public void onStartAudioStreamProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStartAudio(object));
        }

        // 开始连接回调
        @Override
        public void onStartConnect(final JSONObject object) {
            // A null connect reply is ignored, so neither success nor info is reported for it.
            if (object == null) {
                return;
            }
            runOnMainThread(() -> dispatchStartConnect(object));
        }

        @Override
        public void onStartTalkbackProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStartTalkback(object));
        }

        @Override
        public void onStartVideoStreamProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStartVideo(object));
        }

        @Override
        public void onStopAudioStreamProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStopAudio(object));
        }

        @Override
        public void onStopTalkbackProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStopTalkback(object));
        }

        @Override
        public void onStopVideoStreamProcResult(final JSONObject object) {
            runOnMainThread(() -> dispatchStopVideo(object));
        }

        // 视频数据回调
        @Override
        public void onVideoData(final byte[] data, final int length, final int width, final int iFrameLength, final int height,
                                final int index, final int frameNum, final long timeStamp) {

        }

        /**
         * With no stream callback, or one that returns false, the frame is wrapped as `H264Frame`.
         * The header's frame type becomes the frame model that `isIFrame` later tests.
         */
        @Override
        public void onVideoDataAVStreamHeader(byte[] data, int length, AVStreamHeader aVStreamHeader) {
            if (aVStreamCallback != null) {
                boolean handle = aVStreamCallback.onVideoFrame(data, aVStreamHeader.m_VideoType, aVStreamHeader.m_FrameType,aVStreamHeader.m_AVFrameRate,aVStreamHeader.m_TimeStamp);
                if(handle){
                    return;
                }
            }
            H264Frame h264Frame = new H264Frame();
            h264Frame.setH264(data);
            h264Frame.setSize(data.length);
            h264Frame.setFrameRate(aVStreamHeader.m_AVFrameRate);
            h264Frame.setFrameModel(aVStreamHeader.m_FrameType);
            h264Frame.setDataType(aVStreamHeader.m_VideoType);
            h264Frame.setFrameTimeStamp(aVStreamHeader.m_TimeStamp);
            // The frame object is built regardless, but it reaches the codec only when the codec
            // is enabled.
            if (useXmCodec) {
                getCodecInstance().InputMediaH264(h264Frame);
            }
        }

        /**
         * Runs on the main thread. It is dropped when `disconnect` has already cleared the connect
         * callback.
         */
        public final void dispatchConnectFailed(int error) {
            if (connectCallback != null) {
                connectCallback.onConnectError(error);
            }
        }

        public final void dispatchDeviceInfo(JSONObject object) {
            if (cmdResultCallback != null) {
                cmdResultCallback.onDeviceInfo(object);
            }
        }

        /**
         * One reply goes to both the MQTT callback and the command callback, with the same ok
         * flag.
         */
        public final void dispatchMqttCtrl(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (mqttCtrlCallback != null) {
                mqttCtrlCallback.onMqttCtrlResult(isOk, object);
            }
            if (cmdResultCallback != null) {
                cmdResultCallback.onMqttResult(isOk, object);
            }
        }

        public final void dispatchNewVersion(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onNewVersionResult(isOk, object);
            }
        }

        /**
         * An errno-116 reply also counts as success. The per-request callback is cleared after one
         * reply, while the general command callback stays.
         */
        public final void dispatchPlayRecord(JSONObject object) {
            boolean isOk = isResultOk(object) || isErrno116(object);
            if (playDeviceRecordCallback != null) {
                playDeviceRecordCallback.onPlayRecordResult(isOk, object);
                playDeviceRecordCallback = null;
            }
            if (cmdResultCallback != null) {
                cmdResultCallback.onPlayRecordResult(isOk, object);
            }
        }

        /**
         * Forwards only the types the listener let through (100 and 101), unchanged.
         */
        public final void dispatchPushCmd(int type, JSONObject object) {
            if (cmdResultCallback != null) {
                cmdResultCallback.onPushCmd(type, object);
            }
        }

        public final void dispatchReboot(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onRebootResult(isOk, object);
            }
        }

        public final void dispatchStartAudio(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStartAudioResult(isOk, object);
            }
        }

        /**
         * An ok reply and an errno-116 reply both count as success. Anything else goes to
         * `onConnectInfo` with the raw object, not to `onConnectError`.
         */
        public final void dispatchStartConnect(JSONObject object) {
            if (isResultOk(object)) {
                if (connectCallback != null) {
                    connectCallback.onConnectSuccess();
                }
            } else if (isErrno116(object)) {
                if (connectCallback != null) {
                    connectCallback.onConnectSuccess();
                }
            } else if (connectCallback != null) {
                connectCallback.onConnectInfo(object);
            }
        }

        public final void dispatchStartTalkback(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStartTalkbackResult(isOk, object);
            }
        }

        public final void dispatchStartVideo(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStartVideoResult(isOk, object);
            }
        }

        public final void dispatchStopAudio(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStopAudioResult(isOk, object);
            }
        }

        public final void dispatchStopTalkback(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStopTalkbackResult(isOk, object);
            }
        }

        public final void dispatchStopVideo(JSONObject object) {
            boolean isOk = isResultOk(object);
            if (cmdResultCallback != null) {
                cmdResultCallback.onStopVideoResult(isOk, object);
            }
        }
    }

    /**
     * One-shot callback for a single `startPlayDeviceRecord` request.
     */
    public interface PlayRecordCallback {
        void onPlayRecordResult(boolean success, JSONObject object);
    }

    /**
     * One-shot: `dispatchLastFrame` and `disconnect` clear it.
     */
    private SnapImageCallback snapImageCallback;
    /**
     * Cleared by `disconnect`. The delayed -24 retry in `connect` also checks it to decide whether
     * to retry.
     */
    private ConnectCallback connectCallback;
    private MqttCtrlCallback mqttCtrlCallback;

    /**
     * Double-checked lazy creation, locked on the codec controller's class. Every codec-dependent
     * method goes through here, so the instance appears on first use.
     */
    public final XmMovieViewController getCodecInstance() {
        if (codecInstance == null) {
            synchronized (XmMovieViewController.class) {
                if (codecInstance == null) {
                    codecInstance = new XmMovieViewController();
                }
            }
        }
        return codecInstance;
    }
}
