/*
 * Process-wide wrapper that connects to a camera device through XMStreamComCtrl and plays its
 * stream through an XmMovieViewController, both created lazily and shared by all callers. connect
 * runs on one background thread and installs a StreamEventListener and a VideoFilterListener. The
 * StreamEventListener feeds incoming audio and video frames, after an optional FrameFilter, into
 * the movie view and turns device request results into callbacks. The VideoFilterListener reports
 * decoded frames, first-frame readiness, size changes and RGB frames. Notifications are posted to
 * the main thread through runOnMain, except the per-frame played callbacks and the
 * already-connected shortcut in connect. release stops audio, recording, playback and the
 * connection, then clears the listener fields.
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

//取流播放器代理类
public class XmStreamDelegate {

    public String logTag = "XmDelegate";

    public volatile XmMovieViewController movieView;
    public volatile XMStreamComCtrl streamCtrl;
    /**
     * Holds the handle returned by startConnectDevice; release and onConnectfailed reset it to -1.
     */
    public volatile int connectId;

    /**
     * Degrees applied to snapshot and RGB-frame bitmaps in createBitmap; setRotation keeps it in
     * step with the movie view.
     */
    public int rotation;
    public int channel;
    /**
     * Device id of the last connect whose final handle was non-negative; connect skips
     * reconnecting when it matches, and it is null after a failed connect or release.
     */
    public String deviceId;

    /**
     * These fields are read from SDK callback threads and the main thread without locking; each
     * use checks for null because release may clear them while posted work is still pending.
     */
    public ControlCallback controlListener;
    public SnapshotCallback snapshotListener;
    public PlaybackCallback playbackListener;
    public MqttCallback resultListener;
    public ConnectCallback connectListener;
    public ProcResultCallback procListener;
    public FrameFilter frameFilter;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so connect attempts run one after another, never in parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Future of the queued or running connect, cancelled when a new connect starts or on release.
     */
    public Future<?> connectTask;
    public static volatile XmStreamDelegate instance;

    /**
     * Double-checked locking; the volatile field lets other threads see a fully built instance.
     */
    public static XmStreamDelegate getInstance() {
        if (instance == null) {
            synchronized (XmStreamDelegate.class) {
                if (instance == null) {
                    instance = new XmStreamDelegate();
                }
            }
        }
        return instance;
    }

    /**
     * Initialises both the stream API and the movie view controller with the same context; suffix
     * goes only to the stream API.
     */
    public static void initSdk(Context c, String suffix) {
        XMStreamComCtrl.initAPI(c, suffix);
        XmMovieViewController.init(c);
    }

    public boolean isPlaying() {
        return getMovieView().isPlay();
    }

    public boolean isRecording() {
        return getMovieView().isRecord();
    }

    public void play3() {
        getMovieView().play();
    }

    /**
     * controlCallback is one-shot: dispatchPlayRecordResult hands it the next record playback
     * result and then clears it. The stream API's return code is passed back unchanged.
     */
    public int startDeviceRecord(String file, String aesKey, int cameraNum, XmStreamDelegate.ControlCallback controlCallback) {
        controlListener = controlCallback;
        return getStreamCtrl().playDeviceRecordVideo(file, aesKey, cameraNum, channel);
    }

    /**
     * Locks on XmMovieViewController.class rather than on this class, so it does not contend with
     * connect and release.
     */
    public final XmMovieViewController getMovieView() {
        if (movieView == null) {
            synchronized (XmMovieViewController.class) {
                if (movieView == null) {
                    movieView = new XmMovieViewController();
                }
            }
        }
        return movieView;
    }

    /**
     * Same lazy pattern as getMovieView, locked on XMStreamComCtrl.class.
     */
    public final XMStreamComCtrl getStreamCtrl() {
        if (streamCtrl == null) {
            synchronized (XMStreamComCtrl.class) {
                if (streamCtrl == null) {
                    streamCtrl = new XMStreamComCtrl();
                }
            }
        }
        return streamCtrl;
    }

    /**
     * True only when the result field is exactly "ok"; a null object throws inside the try and
     * yields false.
     */
    public static boolean isOk(JSONObject obj) {
        try {
            return obj.optString("result").equals("ok");
        } catch (Exception ignore) { }
        return false;
    }

    /**
     * Null yields false; otherwise only errno 116 counts, and a missing errno reads as 0.
     */
    public static boolean isBusyError(JSONObject obj) {
        return obj != null && obj.optInt("errno") == 116;
    }

    /**
     * Runs the task inline when already on the main thread, so the caller sees it finish before
     * returning; from other threads it is queued on the main looper in post order. Null tasks are
     * ignored.
     */
    public final void runOnMain(Runnable run) {
        if (run == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /**
     * Audio, talkback and local recording are stopped before the movie view stops; the connection
     * is torn down afterwards.
     */
    public void release() {
        if (getMovieView().isEnableAudio()) {
            getMovieView().enableAudio(false);
        }
        if (getMovieView().isTalkback()) {
            getMovieView().talkback(false);
        }
        getMovieView().releaseAudio();
        stopRecord();
        getMovieView().stop();
        // Holds the same lock as connect, so no new connect task can be submitted between the
        // cancel and the disconnect.
        synchronized (XmStreamDelegate.class) {
            cancelConnect();
            getStreamCtrl().stopConnectDevice();
            connectId = -1;
        }
        // After this, pending runOnMain tasks and later SDK callbacks do nothing, since each
        // checks its listener for null.
        deviceId = null;
        controlListener = null;
        snapshotListener = null;
        playbackListener = null;
        connectListener = null;
        procListener = null;
        resultListener = null;
        frameFilter = null;
    }

    public void setAecm(boolean val) {
        getMovieView().setAECM(val);
    }

    public void setPlaybackListener(PlaybackCallback val) {
        playbackListener = val;
    }

    public void setFrameFilter(FrameFilter val) {
        frameFilter = val;
    }

    public void setProcListener(ProcResultCallback val) {
        procListener = val;
    }

    public void setConnectListener(ConnectCallback val) {
        connectListener = val;
    }

    /**
     * Also stored so that later bitmaps from createBitmap are rotated by the same angle.
     */
    public void setRotation(int val) {
        getMovieView().setRotate(val);
        rotation = val;
    }

    public void setSurfaceView2(SurfaceView view) {
        getMovieView().setSurfaceView(view);
    }

    /**
     * The codec name is fixed to H264; StreamEventListener likewise feeds only H264Frame objects
     * into the view.
     */
    public void setTextureView2(TextureView view) {
        getMovieView().setTextureView(view, "H264");
    }

    /**
     * One-shot: onLastFrameRgbData hands the next non-final RGB frame to the callback and clears
     * it. It is served only while a PlaybackCallback is set.
     */
    public void snapshot(SnapshotCallback callback) {
        snapshotListener = callback;
        getMovieView().snapImageRgb();
    }

    /**
     * Only requests the stream; the device's answer arrives later through
     * onStartAudioStreamProcResult.
     */
    public int startAudio() {
        return getStreamCtrl().startAudioStream();
    }

    /**
     * Each call replaces the packaging listener, so only the latest callback hears about
     * packaging.
     */
    public void startRecord(String output, int mode, RecordCallback callback) {
        getMovieView().startRecordToMP4(output, 0, 0, 0, mode);
        getMovieView().setVideoPackagedListener(new VideoPackagedListener() {
            // 开始打包
            @Override
            public void onStartedPackaged() {
                runOnMain(() -> {
                    if (callback != null) {
                        callback.onStartedPackaged();
                    }
                });
            }

            // 打包结束，返回文件路径与是否成功
            @Override
            public void onStopPackaged(MP4Info info) {
                // A null MP4Info produces no callback, so the caller gets no onPackaged for that
                // recording.
                if (info == null) {
                    return;
                }
                runOnMain(() -> {
                    if (callback != null) {
                        callback.onPackaged(info.getFilePath(), info.isResult());
                    }
                });
            }
        });
    }

    public int startVideo() {
        return getStreamCtrl().startVideoStream();
    }

    /**
     * Stops local playback only; the device connection and its streams are left as they are.
     */
    public void stopVideo() {
        getMovieView().stop();
    }

    /**
     * cancel(true) interrupts a running connect and keeps a queued one from starting.
     */
    public final void cancelConnect() {
        if (connectTask != null) {
            connectTask.cancel(true);
            connectTask = null;
        }
    }

    /**
     * Guarded by isRecord so release and push command 101 can call it when nothing is recording.
     */
    public void stopRecord() {
        if (getMovieView().isRecord()) {
            getMovieView().stopRecordToMP4();
        }
    }

    /**
     * Local talkback is toggled on the movie view first, then the device is told to start or stop,
     * and the device call's result is returned. A NegativeArraySizeException from either step is
     * logged and gives -1; other exceptions propagate.
     */
    public int setTalkback(boolean flag) {
        try {
            getMovieView().talkback(flag);
            if (flag) {
                return getStreamCtrl().startTalkback();
            }
            return getStreamCtrl().stopTalkback();
        } catch (NegativeArraySizeException e) {
            Log.e(logTag, "talkback error " + e);
        }
        return -1;
    }

    /**
     * The work runs on the executor thread; the lock only covers cancelling the previous task and
     * storing the new one, so an older queued connect never starts after a newer one was
     * requested.
     */
    public void connect(String userName, String did, String password, String serviceString) {
        synchronized (XmStreamDelegate.class) {
            cancelConnect();
            Runnable connectRunnable = new Runnable() {
                @Override
                public void run() {
                    // Same device still connected: onConnected is called directly on the worker
                    // thread, and no listeners are reinstalled.
                    if (Objects.equals(deviceId, did) && getStreamCtrl().isConnected(connectId)) {
                        if (connectListener != null) {
                            connectListener.onConnected();
                        }
                        return;
                    }

                    ParamConnectDev paramConnectDev = new ParamConnectDev();
                    paramConnectDev.setChannel(channel);
                    paramConnectDev.setDid(did);
                    paramConnectDev.setUserName(userName);
                    paramConnectDev.setPassword(password);
                    paramConnectDev.setSn(userName);
                    paramConnectDev.setUserId("userId");

                    ParamConnectP2P paramConnectP2P = new ParamConnectP2P();
                    paramConnectP2P.setUdpPort(0);
                    paramConnectP2P.setConnectMode((byte) 0x7a);
                    paramConnectP2P.setServiceString(serviceString);

                    // New listener objects on each attempt, so the first-frame counters in
                    // VideoFilterListener start again at zero for every connection.
                    getStreamCtrl().setStreamListener(new StreamEventListener());
                    getMovieView().setFilterListener(new VideoFilterListener());
                    connectId = getStreamCtrl().startConnectDevice(paramConnectDev, paramConnectP2P);
                    // 返回 -3 时再次尝试连接
                    if (connectId == -3) {
                        connectId = getStreamCtrl().startConnectDevice(paramConnectDev, paramConnectP2P);
                    }
                    // Only one retry follows -3; deviceId is kept only if the final handle is
                    // non-negative, which the shortcut above relies on.
                    deviceId = did;
                    if (connectId < 0) {
                        deviceId = null;
                    }
                }
            };
            connectTask = executor.submit(connectRunnable);
        }
    }

    /**
     * Returns false instead of throwing if the movie view fails; the error is only logged.
     */
    public boolean enableAudio2(boolean flag) {
        try {
            getMovieView().enableAudio(flag);
            return true;
        } catch (Exception e) {
            Log.e(logTag, "enableAudio error " + e);
        }
        return false;
    }

    /**
     * Checking the stored handle first keeps a reset value of -1 from reaching the SDK.
     */
    public boolean isConnected2() {
        return connectId >= 0 && getStreamCtrl().isConnected(connectId);
    }

    /**
     * The counters are written by decoder callbacks and decide when onFirstFrame fires;
     * readyNotified, shared by onVideoFrameUsed and onCodecNotify, stops a second notification
     * from either path.
     */
    public class VideoFilterListener implements AVFilterListener {
        // 已解码的视频帧数
        public volatile long videoFrameCount;
        // 是否已通知首帧
        public volatile boolean readyNotified;
        // 关键帧数
        public volatile long keyFrameCount;

        /**
         * Frame model 1, taken from the stream header's m_FrameType, counts as a key frame.
         */
        public final boolean isKeyFrame(int frameModel) {
            return frameModel == 1;
        }

        // 已经进入音频解码后的音频帧
        @Override
        public final void onAudioFrameUsed(AudioFrame audioFrame) {
            if (audioFrame == null) {
                return;
            }
            // Runs on the decoder's callback thread, not posted to main.
            if (playbackListener != null) {
                playbackListener.onAudioPlayed(audioFrame.AudioBuff, audioFrame.frameRate,
                        audioFrame.frameType, audioFrame.frameTimeStamp);
            }
        }

        // 已进入视频解码后的视频帧
        @Override
        public final void onVideoFrameUsed(H264Frame frame) {
            if (frame == null) {
                return;
            }
            // Counting happens only while a PlaybackCallback is set.
            if (playbackListener != null) {
                boolean keyFrame = isKeyFrame(frame.getFrameModel());
                playbackListener.onVideoPlayed(keyFrame, frame.getFrameModel(), frame.frameNum,
                        frame.frameRate, frame.frameTimeStamp);
                // The counts are tested before this frame is added. Example: if frame 0 is a key
                // frame, after frames 0 to 2 keyFrameCount is 1 and videoFrameCount is 3, so frame
                // 3 fires onFirstFrame. If the first key frame is frame 25 or later,
                // videoFrameCount is already past 25 and only onCodecNotify can fire it.
                if (keyFrameCount >= 1 && videoFrameCount >= 3 && videoFrameCount <= 25 && !readyNotified) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (playbackListener != null) {
                                playbackListener.onFirstFrame();
                            }
                        }
                    });
                    // Set right after posting, so the flag, not the posted task, blocks repeats.
                    readyNotified = true;
                }
                if (keyFrame) {
                    keyFrameCount++;
                }
                videoFrameCount++;
            }
        }

        // 采集到的对讲音频，发送给设备
        @Override
        public final void onAudioRecordData(AudioFrame audioFrame) {
            if (audioFrame == null) {
                return;
            }
            // Sent from the calling thread; nothing is posted to main.
            getStreamCtrl().sendTalkBackAudioData(audioFrame);
        }

        // 解码接口的通知信息
        @Override
        public final void onCodecNotify(int FrameModel, Object codecInfo) {
            // For model 101 a codecInfo that is not a VideoBasic throws here; the error is logged
            // and the generic forward below is skipped for that call.
            try {
                if (101 == FrameModel) {
                    VideoBasic videoBasic = (VideoBasic) codecInfo;
                    int videoHeight = videoBasic.getHeight();
                    int videoWidth = videoBasic.getWidth();
                    if (videoHeight > 0 && videoWidth > 0) {
                        // 视屏分辨率变更
                        runOnMain(() -> {
                            if (playbackListener != null) {
                                playbackListener.onSizeChanged(videoWidth, videoHeight);
                            }
                        });
                        // Second way to fire onFirstFrame: any positive size after at least one
                        // key frame, with no frame-count window.
                        if (keyFrameCount >= 1 && !readyNotified) {
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (playbackListener != null) {
                                        playbackListener.onFirstFrame();
                                    }
                                }
                            });
                            readyNotified = true;
                        }
                    }
                }
                // Every model, including 101, is forwarded raw after the handling above.
                runOnMain(() -> {
                    if (playbackListener != null) {
                        playbackListener.onCodecNotify(FrameModel, codecInfo);
                    }
                });
            } catch (Exception e) {
                Log.e(logTag, "onCodecNotify error " + e);
            }
        }

        /**
         * Rotation builds a filtered copy; if it fails the unrotated bitmap is returned, and a
         * null from MyBitmapFactory comes back as null.
         */
        public final Bitmap createBitmap(int[] rgb, int width, int height) {
            Bitmap bitmap = MyBitmapFactory.createMyBitmap(rgb, width, height);
            if (bitmap != null) {
                try {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    return bitmap;
                }
            }
            return bitmap;
        }

        // 最后一帧的 RGB 数据（截图）
        @Override
        public final void onLastFrameRgbData(int[] rgb, int width, int height, boolean last) {
            if (rgb == null) {
                return;
            }
            // Nothing, not even a pending snapshot, is delivered unless a PlaybackCallback is set.
            // The bitmap is built on the calling thread and handed to main.
            if (playbackListener != null) {
                Bitmap bitmap = createBitmap(rgb, width, height);
                runOnMain(() -> {
                    // A final frame never serves a snapshot; clearing the listener makes later
                    // frames go only to onRgbFrame.
                    if (snapshotListener != null && !last) {
                        snapshotListener.onSnapshot(bitmap, width, height);
                        snapshotListener = null;
                    }
                    if (playbackListener != null) {
                        playbackListener.onRgbFrame(bitmap, width, height, last);
                    }
                });
            }
        }
    }

    /**
     * Media data is fed into the movie view on the SDK thread; request results are posted to main
     * and reduced to an ok flag plus the raw JSON.
     */
    public class StreamEventListener extends StreamListener {

        private void dispatchGatewayVersion(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onGatewayVersion(flag, obj);
            }
        }

        private void dispatchDeviceInfo(JSONObject obj) {
            if (procListener != null) {
                procListener.onDeviceInfo(obj);
            }
        }

        /**
         * One MQTT result goes to both resultListener and procListener with the same flag.
         */
        private void dispatchMqttCtrl(JSONObject obj) {
            boolean flag = isOk(obj);
            if (resultListener != null) {
                resultListener.onMqttResult(flag, obj);
            }
            if (procListener != null) {
                procListener.onMqttCtrlResult(flag, obj);
            }
        }

        private void dispatchPushCmd(int cmd, JSONObject obj) {
            if (procListener != null) {
                procListener.onPushCmd(cmd, obj);
            }
        }

        private void dispatchPlayRecordResult(JSONObject obj) {
            // Record playback also counts as successful for errno 116, not just result ok.
            boolean flag = isOk(obj) || isBusyError(obj);
            // controlListener hears only the first result after startDeviceRecord; procListener
            // hears every one.
            if (controlListener != null) {
                controlListener.onPlayRecordControl(flag, obj);
                controlListener = null;
            }
            if (procListener != null) {
                procListener.onPlayRecordResult(flag, obj);
            }
        }

        private void dispatchReboot(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onRebootResult(flag, obj);
            }
        }

        private void dispatchStartAudio(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStartAudioResult(flag, obj);
            }
        }

        private void dispatchStartVideo(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStartVideoResult(flag, obj);
            }
        }

        private void dispatchStartTalkback(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStartTalkbackResult(flag, obj);
            }
        }

        private void dispatchStopAudio(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStopAudioResult(flag, obj);
            }
        }

        private void dispatchStopTalkback(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStopTalkbackResult(flag, obj);
            }
        }

        // 连接失败
        @Override
        public void onConnectfailed(int errorCode) {
            // Playback stops synchronously on the SDK thread before the error is posted; the
            // handle reset below makes isConnected2 return false.
            stopVideo();
            runOnMain(() -> {
                if (connectListener != null) {
                    connectListener.onConnectError(errorCode);
                }
            });
            // 连接失败
            connectId = -1;
        }

        // 连接结果
        @Override
        public void onStartConnect(JSONObject obj) {
            // A null result is dropped without telling the connect listener.
            if (obj == null) {
                return;
            }
            runOnMain(() -> {
                // Evaluated on main: ok and errno 116 both count as connected; any other result
                // reaches onConnectInfo raw.
                if (isOk(obj)) {
                    if (connectListener != null) {
                        connectListener.onConnected();
                    }
                } else if (isBusyError(obj)) {
                    // errno 116 也视为已连接
                    if (connectListener != null) {
                        connectListener.onConnected();
                    }
                } else {
                    if (connectListener != null) {
                        connectListener.onConnectInfo(obj);
                    }
                }
            });
        }

        // 开启视频流，result = ok 表示成功
        @Override
        public void onStartVideoStreamProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStartVideo(obj));
        }

        // 关闭视频流，result = ok 表示成功
        @Override
        public void onStopVideoStreamProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStopVideoResult(obj));
        }

        private void dispatchStopVideoResult(JSONObject obj) {
            boolean flag = isOk(obj);
            if (procListener != null) {
                procListener.onStopVideoResult(flag, obj);
            }
        }

        /**
         * Raw data callbacks stay empty; frames arrive through the AVStreamHeader variants.
         */
        @Override
        public void onAudioData(byte[] audioData, int audioDataLen, long timeStamp) {
        }

        @Override
        public void onAudioDataAVStreamHeader(byte[] audioData, int audioDataLen, AVStreamHeader streamHeader) {
            FrameAV frameAV = new FrameAV();

            // Header model 18 maps to frame type 1 and 16 to 0; any other value leaves FrameAV's
            // own default.
            if (streamHeader.m_VideoFrameModel == 18) {
                frameAV.setFrameType(1);
            } else if (streamHeader.m_VideoFrameModel == 16) {
                frameAV.setFrameType(0);
            }
            // A filter returning true consumes the frame and it never reaches the decoder; the
            // filter sees the mapped type before data and time stamp are set.
            if (frameFilter != null && frameFilter.onAudioFrame(audioData, frameAV.getFrameType(), streamHeader.m_TimeStamp)) {
                return;
            }
            frameAV.setFrameData(audioData);
            frameAV.setFrameTimeStamp(streamHeader.m_TimeStamp);
            getMovieView().InputMediaAudio(frameAV);
        }

        @Override
        public void onVideoData(byte[] videoData, int videoDataLen, int videoType, int frameNo,
                                int videoFlag, int videoVersion, int videoFrameRate, long timeStamp) {
        }

        @Override
        public void onVideoDataAVStreamHeader(byte[] videoData, int videoDataLen, AVStreamHeader streamHeader) {
            // Same consume rule as audio, using the header fields directly.
            if (frameFilter != null && frameFilter.onVideoFrame(videoData, streamHeader.m_VideoType, streamHeader.m_FrameType, streamHeader.m_AVFrameRate, streamHeader.m_TimeStamp)) {
                return;
            }

            H264Frame h264Frame = new H264Frame();
            h264Frame.setH264(videoData);
            // The size is taken from the array length, not from videoDataLen.
            h264Frame.setSize(videoData.length);
            h264Frame.setFrameRate(streamHeader.m_AVFrameRate);
            // m_FrameType becomes the frame model that isKeyFrame later tests against 1.
            h264Frame.setFrameModel(streamHeader.m_FrameType);
            h264Frame.setDataType(streamHeader.m_VideoType);
            h264Frame.setFrameTimeStamp(streamHeader.m_TimeStamp);

            getMovieView().InputMediaH264(h264Frame);
        }

        // 获取设备信息结果
        @Override
        public void onGetDeviceInformationProcResult(JSONObject obj) {
            runOnMain(() -> dispatchDeviceInfo(obj));
        }

        // 重启设备，result = ok 表示成功
        @Override
        public void onRebootDeviceProcResult(JSONObject obj) {
            runOnMain(() -> dispatchReboot(obj));
        }

        // 开启对讲
        @Override
        public void onStartTalkbackProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStartTalkback(obj));
        }

        // 关闭对讲
        @Override
        public void onStopTalkbackProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStopTalkback(obj));
        }

        // 设备录像回放结果
        @Override
        public void onPlayDeviceRecordVideoProcResult(JSONObject obj) {
            runOnMain(() -> dispatchPlayRecordResult(obj));
        }

        // Mqtt控制，result = ok 表示成功
        @Override
        public void onMqttCtrlProResult(JSONObject obj) {
            runOnMain(() -> dispatchMqttCtrl(obj));
        }

        // 网关新版本通知
        @Override
        public void onNotifyGateWayNewVersionProcResult(JSONObject obj) {
            runOnMain(() -> dispatchGatewayVersion(obj));
        }

        // 只处理 cmd==100 与 cmd==101，cmd==101 时先停止本地录像
        @Override
        public void onPushCmdRet(int cmd, JSONObject obj) {
            // For 101, stopRecord runs on the SDK callback thread before the dispatch is queued on
            // main.
            if (cmd == 100 || cmd == 101) {
                if (cmd == 101) {
                    stopRecord();
                }
                runOnMain(() -> dispatchPushCmd(cmd, obj));
            }
        }

        @Override
        public void onStartAudioStreamProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStartAudio(obj));
        }

        @Override
        public void onStopAudioStreamProcResult(JSONObject obj) {
            runOnMain(() -> dispatchStopAudio(obj));
        }
    }

    /**
     * Both methods run on main through runOnMain.
     */
    public interface RecordCallback {

        // 打包结束
        void onPackaged(String filePath, boolean result);

        // 开始打包
        void onStartedPackaged();
    }

    /**
     * Called on main once per startDeviceRecord, then cleared.
     */
    public interface ControlCallback {
        void onPlayRecordControl(boolean flag, JSONObject obj);
    }

    /**
     * One-shot, on main, and served only while a PlaybackCallback is set.
     */
    public interface SnapshotCallback {
        void onSnapshot(Bitmap bitmap, int width, int height);
    }

    /**
     * onAudioPlayed and onVideoPlayed run on the decoder callback thread; the other methods are
     * posted to main.
     */
    public interface PlaybackCallback {
        void onAudioPlayed(byte[] audioData, int frameRate, int frameType, long timeStamp);

        void onVideoPlayed(boolean keyFrame, int frameModel, int frameNum, int frameRate, long timeStamp);

        void onFirstFrame();

        void onSizeChanged(int width, int height);

        void onRgbFrame(Bitmap bitmap, int width, int height, boolean end);

        void onCodecNotify(int type, Object info);
    }

    /**
     * Called on main for each MQTT control result; flag is true only for result ok.
     */
    public interface MqttCallback {
        void onMqttResult(boolean flag, JSONObject obj);
    }

    // 设备请求结果回调
    public interface ProcResultCallback {
        /**
         * All methods are called on main. Flags mean result ok, except onPlayRecordResult, which
         * also accepts errno 116; onDeviceInfo and onPushCmd get no flag.
         */
        void onDeviceInfo(JSONObject obj);

        void onStopVideoResult(boolean flag, JSONObject obj);

        void onStartVideoResult(boolean flag, JSONObject obj);

        void onStopAudioResult(boolean flag, JSONObject obj);

        void onStartAudioResult(boolean flag, JSONObject obj);

        void onStopTalkbackResult(boolean flag, JSONObject obj);

        void onStartTalkbackResult(boolean flag, JSONObject obj);

        void onPushCmd(int cmd, JSONObject obj);

        void onMqttCtrlResult(boolean flag, JSONObject obj);

        void onPlayRecordResult(boolean flag, JSONObject obj);

        void onGatewayVersion(boolean flag, JSONObject obj);

        void onRebootResult(boolean flag, JSONObject obj);
    }

    /**
     * onConnectError and onConnectInfo are posted to main; onConnected is too, except in the
     * same-device shortcut in connect, which calls it on the worker thread.
     */
    public interface ConnectCallback {

        void onConnectInfo(JSONObject obj);

        // 连接设备成功
        void onConnected();

        // 连接设备失败
        void onConnectError(int errorCode);
    }

    /**
     * Called on the SDK stream thread before a frame is queued; returning true drops the frame
     * from playback.
     */
    public interface FrameFilter {

        boolean onVideoFrame(byte[] videoData, int videoType, int frameType, int videoFrameRate, long timeStamp);

        /**
         * frameType is the value mapped from the header model: 1, 0 or FrameAV's default.
         */
        boolean onAudioFrame(byte[] audioData, int frameType, long timeStamp);
    }
}
