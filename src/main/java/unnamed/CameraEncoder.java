/*
 * Captures camera2 frames into two outputs at once, a preview surface and a YUV ImageReader, and
 * feeds each reader frame synchronously into an H.264 MediaCodec encoder. start() waits for a
 * preview surface and then calls openCamera(), which starts the background thread, picks a camera
 * and output size through tryCameras(), takes the cameraOpenLock permit, requests the open and
 * configures the encoder. onOpened() returns the permit and builds the capture session, whose
 * repeating request drives FrameListener on the background thread. There, each image is packed
 * into a byte array, passed to the callback, queued to the codec, and the codec's output is
 * drained to the callback and optionally a file. stop() closes the camera under the permit, then
 * the encoder under encoderLock, then the background thread.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.VideoCaptureParam;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 我们只需要两个surface, 一个是"预览", 另一个是编码器的输入.
 * TextureView提供了一个SurfaceTexture来渲染, imageReader提供surface给camera2输出帧, 并给到编码器输入.
 */
public class CameraEncoder {

    public static final String TAG = "camera";

    /**
     * Requested camera id; the id actually configured by tryCameras is kept in currentCameraId.
     */
    public String cameraId;
    public final Size previewSize;
    public int frameRate;
    public int gop;
    public int bitrate;

    public Context context;
    public TextureView textureView;
    public KPlayerView playerView;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder requestBuilder;

    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    public ImageReader imageReader;
    public String currentCameraId;
    /**
     * Chosen only by total pixel count, so the aspect ratio can differ from previewSize.
     */
    public Size outputSize;   // camera2能支持的, 跟previewSize最接近的尺寸.

    public MediaCodec encoder;
    public EncoderCallback callback;
    /**
     * Presentation time of the first non-empty encoder output; zero or below means not yet set,
     * and both startEncoder and stopEncoder reset it to 0.
     */
    public long baseTimestampUs;

    public static final String MIME_TYPE = "video/avc";

    public H264Recorder fileRecorder;
    public boolean saveToFile; // 是否保存到文件

    /**
     * Player-view path: textureView stays null, which start() and createPreviewSession() use to
     * take their playerView branches. Only the application context is kept.
     */
    public CameraEncoder(KPlayerView playerView, VideoCaptureParam param) {
        context = playerView.getContext().getApplicationContext();
        this.playerView = playerView;
        this.previewSize = param.previewSize;
        this.cameraId = param.cameraId;
        this.frameRate = param.frameRate;
        this.gop = param.gop;
        this.bitrate = param.bitrate;
    }

    /**
     * TextureView path: playerView stays null, so onOpened resizes no view and reports orientation
     * 0.
     */
    public CameraEncoder(TextureView textureView, VideoCaptureParam param) {
        context = textureView.getContext().getApplicationContext();

        this.textureView = textureView;
        this.previewSize = param.previewSize;
        this.cameraId = param.cameraId;
        this.frameRate = param.frameRate;
        this.gop = param.gop;
        this.bitrate = param.bitrate;
    }

    /**
     * 根据名称, 查找可用的编码器
     */
    public final MediaCodecInfo findEncoder(String name) {
        // Returns the first encoder in codec-list order that supports video/avc and whose name
        // contains the given text; a null name accepts any such encoder, and null is returned when
        // none matches.
        int count = MediaCodecList.getCodecCount();
        for (int i =0; i < count; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }

            String[] types = info.getSupportedTypes();
            for (String mime : types) {
                if (!mime.equalsIgnoreCase(MIME_TYPE))
                    continue;
                if (name == null || info.getName().contains(name))
                    return info;
            }
        }
        return null;
    }

    /**
     * sizes must not be empty, because get(0) is read before the loop. Example: previewSize
     * 1280x720 (921600 px) against 1920x1080 (diff 1152000) and 1280x720 (diff 0) picks 1280x720.
     */
    public final Size chooseClosestSize(List<Size> sizes) {
        Size result = sizes.get(0);
        int expectsize = -1;
        for (Size size : sizes) {
            int v = Math.abs(size.getWidth() * size.getHeight() - previewSize.getWidth() * previewSize.getHeight());
            if (expectsize < 0)
                expectsize = v;
            // Strict less-than keeps the earlier size when two sizes are equally close.
            if (v < expectsize) {
                expectsize = v;
                result = size;
            }
        }
        return result;
    }

    public CameraEncoder setCallback(EncoderCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 摄像头状态回调
     */
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        // Runs on backgroundHandler, because openCamera passes it to CameraManager.openCamera.
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            long times = System.currentTimeMillis();
            // Clearing openPending before the release tells onDisconnected and onError that the
            // permit has already been returned, so it is never released twice.
            openPending = false;
            cameraOpenLock.release();
            // Must be set before createPreviewSession, which builds the request and session from
            // cameraDevice.
            cameraDevice = camera;
            createPreviewSession();

            int orientation = playerView != null ? playerView.getRotationMode() : 0;
            if (playerView != null) {
                // Posted because this callback runs on the background thread. The smaller side
                // becomes the width, so an outputSize of 1280x720 gives a 720x1280 portrait
                // layout.
                playerView.post(() -> {
                    ViewGroup.LayoutParams lp = playerView.getLayoutParams();
                    lp.width = Math.min(outputSize.getWidth(), outputSize.getHeight());
                    lp.height = Math.max(outputSize.getWidth(), outputSize.getHeight());
                    playerView.setLayoutParams(lp);
                    playerView.setRenderSize(lp.width, lp.height);
                });
            }
            // Called on the background thread, possibly before the posted layout change has run.
            if (callback != null)
                callback.onOpened(outputSize, orientation);
            AppLogger.d(TAG, "onOpened: %dms", System.currentTimeMillis() - times);
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            long times = System.currentTimeMillis();
            // Returns the permit only when this callback ends a still-pending open, which keeps
            // the semaphore at one permit.
            if (openPending) {
                openPending = false;
                cameraOpenLock.release();
            }
            cameraDevice.close();
            // The parameter shadows the field, so the outer instance must be named explicitly to
            // clear it.
            CameraEncoder.this.cameraDevice = null;
            if (callback != null) {
                callback.onClosed();
            }
            AppLogger.d(TAG, "onDisconnected: %dms, %s", System.currentTimeMillis() - times, Thread.currentThread().getName());
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            long times = System.currentTimeMillis();
            if (openPending) {
                openPending = false;
                cameraOpenLock.release();
            }
            cameraDevice.close();
            CameraEncoder.this.cameraDevice = null;
            if (callback != null) {
                // The camera2 error code is passed on only as text inside the exception message.
                callback.onError(new Exception("error occurred, code is " + error));
            }
            AppLogger.d(TAG, "onError: %d, %dms, %s", error, System.currentTimeMillis() - times, Thread.currentThread().getName());
        }
    };

    /**
     * 会话状态回调
     */
    public final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
            // Skips setup when the device was closed or failed before configuration finished.
            if (cameraDevice == null)
                return;
            captureSession = cameraCaptureSession;
            try {
                // One repeating request targets both the preview surface and the reader surface,
                // so every captured frame reaches both.
                captureSession.setRepeatingRequest(requestBuilder.build(), new CameraCaptureSession.CaptureCallback(){}, backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
            // Only reports the failure; the device stays open until closeCamera runs.
            if (callback != null)
                callback.onError(new Exception("configureFailed"));
            AppLogger.i(TAG, "ConfigureFailed");
        }
    };

    /**
     * 帧监听器
     */
    public class FrameListener implements ImageReader.OnImageAvailableListener {
        /**
         * Aliases the outer encoderLock. Listeners are only built in setupImageReader, after
         * construction has finished, so the field is already set.
         */
        public final ReentrantLock encodeLock = encoderLock;

        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // The reader holds two images. Closing each one at the end of this method returns its
            // slot; otherwise later frames could not be acquired.
            Image image = imageReader.acquireNextImage();
            // With no callback set, frames are neither converted nor encoded, so nothing reaches
            // the file either.
            if (callback != null) {
                if (image.getFormat() == ImageFormat.YUV_420_888) {
                    Image.Plane[] planes = image.getPlanes();
                    // Held across conversion, the callback and encoding, so stopEncoder cannot
                    // stop or release the codec in the middle of a frame.
                    encodeLock.lock();
                    byte[] buf = YuvImageUtil.planesToYuv(planes, image.getWidth(), image.getHeight(), YuvImageUtil.MODE_SEMI_PLANAR_UV);
                    // The raw packed frame goes to the callback before it is encoded.
                    if (callback != null && buf != null)
                        callback.onFrame(buf);
                    encodeFrame(buf);
                    encodeLock.unlock();
                }
            }
            image.close();
        }
    }

    /**
     * 保证在摄像头开启前, 不会关闭摄像头
     */
    public final Semaphore cameraOpenLock = new Semaphore(1);
    /**
     * Written on the caller thread and read in camera callbacks on the background thread, so it is
     * volatile.
     */
    private volatile boolean openPending;
    private final ReentrantLock encoderLock = new ReentrantLock();
    /**
     * Set only on the TextureView path, where this class creates the Surface; the player view's
     * own surface is never released here.
     */
    private Surface previewSurface;

    public final void closeCamera() {
        long times = System.currentTimeMillis();
        try {
            // Waits for any pending open to finish, so the device is not closed while the open is
            // still in progress.
            cameraOpenLock.acquire();
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
            if (callback != null)
                callback.onClosed();
        } catch (InterruptedException e) {
            if (callback != null)
                callback.onError(e);
        } finally {
            cameraOpenLock.release();
        }
        // Runs after the permit is returned, and serializes with the frame listener through
        // encoderLock.
        stopEncoder();
        AppLogger.d(TAG, "close: %dms, %s", System.currentTimeMillis() - times, Thread.currentThread().getName());
    }

    /**
     * Tries the configured cameraId first, then every listed id, and stops at the first one whose
     * stream map exists. An exception ends the search rather than moving on to the next id.
     */
    public final void tryCameras(CameraManager cameraManager) {
        try {
            if (setupImageReader(cameraManager, cameraId)) {
                return;
            }
            for (String id : cameraManager.getCameraIdList()) {
                if (setupImageReader(cameraManager, id)) {
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // Only a NullPointerException reaches the callback; a CameraAccessException is just
            // printed, which leaves currentCameraId unset.
            if (callback != null)
                callback.onError(e);
        }
    }

    public final void encodeFrame(byte[] buf) {
        // Ignores empty input and calls made after stopEncoder has cleared the codec.
        if (buf == null || buf.length == 0 || encoder == null)
            return;

        // Waits up to 500 ms (the timeout is in microseconds). If no input buffer comes free, the
        // frame is dropped, but pending output is still drained below.
        int inputBufIndex = encoder.dequeueInputBuffer(500 * 1000);
        if (inputBufIndex >= 0) {
            ByteBuffer inputBuffer = encoder.getInputBuffer(inputBufIndex);
            if (inputBuffer == null)
                return;

            inputBuffer.clear();
            inputBuffer.put(buf, 0, buf.length);
            // Monotonic clock time in microseconds, used as the codec's presentation time.
            long ts = System.nanoTime() / 1000;
            encoder.queueInputBuffer(inputBufIndex, 0, buf.length, ts, 0);
        }

        // Drains without waiting (timeout 0) until the codec has nothing ready, so several outputs
        // may be delivered for one input.
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int encoderStatus;
        while (encoder != null) {
            try {
                encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, 0);
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    break;
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // A format change carries no data and is skipped; polling continues.
                    continue;
                } else if (encoderStatus >= 0){
                    ByteBuffer encoderOutputBuffer = encoder.getOutputBuffer(encoderStatus);
                    if (encoderOutputBuffer == null) {
                        throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                    }

                    byte[] data;
                    if (bufferInfo.size != 0) {
                        // The first non-empty output sets the base, so its timestamp becomes 0.
                        if (baseTimestampUs <= 0) {
                            baseTimestampUs = bufferInfo.presentationTimeUs;
                        }
                        // Relative milliseconds. Example: base 5,000,000 µs and an output at
                        // 5,066,000 µs give 66.
                        long timestamp = (bufferInfo.presentationTimeUs - baseTimestampUs) / 1000;
                        // 0: 普通帧, 1: SPS/PPS, 2: 关键帧
                        int type = 0;
                        // Flags are compared with ==, so a buffer carrying any extra flag
                        // alongside these falls through to type 0.
                        if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            type = 1;
                            // 编解码器专有数据
                            data = new byte[encoderOutputBuffer.remaining()];
                            encoderOutputBuffer.get(data);
                            AppLogger.e(TAG, "SPS PPS: " + ByteUtils.toHex(data));
                        } else if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            type = 2;
                            encoderOutputBuffer.position(bufferInfo.offset);
                            encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                            data = new byte[encoderOutputBuffer.remaining()];
                            encoderOutputBuffer.get(data);
                        } else {
                            encoderOutputBuffer.position(bufferInfo.offset);
                            encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                            data = new byte[encoderOutputBuffer.remaining()];
                            encoderOutputBuffer.get(data);
                        }

                        // The file receives every output, including the SPS/PPS buffer.
                        if (saveToFile && fileRecorder != null) {
                            fileRecorder.writeFrame(data);
                        }
                        if (callback != null)
                            callback.onEncodedFrame(type, data, timestamp);
                    }

                    // The buffer is handed back only after its bytes have been copied out.
                    encoder.releaseOutputBuffer(encoderStatus, false);
                    if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        break;
                    }
                }
            } catch (Exception e) {
                AppLogger.e(TAG, "encoder err: " + e);
                break;
            }
        }
    }

    /**
     * 初始化图片读取器, 并赋予摄像头图片输出
     * @return 是否成功
     */
    public final boolean setupImageReader(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        // Throws CameraAccessException to tryCameras; returns false only when the camera has no
        // stream configuration map.
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return false;
        }

        // 摄像头预览流支持的输出尺寸
        List<Size> sizes = new ArrayList<>(Arrays.asList(map.getOutputSizes(SurfaceTexture.class)));
        outputSize = chooseClosestSize(sizes);

        imageReader = ImageReader.newInstance(outputSize.getWidth(), outputSize.getHeight(), ImageFormat.YUV_420_888, 2);
        // backgroundHandler must already exist; openCamera starts the thread before calling
        // tryCameras.
        imageReader.setOnImageAvailableListener(new FrameListener(), backgroundHandler);

        // openCamera opens this id, not cameraId.
        currentCameraId = cameraId;
        return true;
    }

    public final void createPreviewSession() {
        try {
            TextureView v = textureView;
            Surface surface;
            // The TextureView path wraps its SurfaceTexture in a new Surface and keeps it so
            // closeCamera can release it; the player path borrows the player's surface.
            if (v != null) {
                surface = new Surface(textureView.getSurfaceTexture());
                previewSurface = surface;
            } else {
                v = playerView.getTextureView();
                surface = playerView.getSurface();
            }
            SurfaceTexture texture = v.getSurfaceTexture();
            assert texture != null;

            // Makes the preview buffers match outputSize, the same size the ImageReader uses.
            texture.setDefaultBufferSize(outputSize.getWidth(), outputSize.getHeight());
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            requestBuilder.addTarget(surface);

            Surface readerSurface = imageReader.getSurface();
            requestBuilder.addTarget(readerSurface);
            // Both surfaces must be listed here to be valid targets of the request built above;
            // setup finishes asynchronously in sessionStateCallback.
            cameraDevice.createCaptureSession(Arrays.asList(surface, readerSurface), sessionStateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public final void openCamera() {
        long times = System.currentTimeMillis();
        // Every open starts a new background thread, which stop() ends.
        startBackgroundThread();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        tryCameras(cameraManager);
        try {
            // Waits up to 2.5 s for a close or an earlier open to settle. A timeout throws, and
            // the outer catch reports it through the callback.
            if (!cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }

            // Without the permission, the permit is returned and nothing is opened or reported.
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                cameraOpenLock.release();
                return;
            }
            // Set before the request so that any state callback can tell the permit is still held.
            openPending = true;

            try {
                cameraManager.openCamera(currentCameraId, cameraStateCallback, backgroundHandler);
            } catch (Exception e) {
                // No state callback follows a refused open, so the permit is returned here.
                openPending = false;
                cameraOpenLock.release();
                throw e;
            }
            // Runs right after the open is requested, before onOpened, using the outputSize chosen
            // by tryCameras. Runtime failures here are reported by the catch below.
            startEncoder();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        AppLogger.d(TAG, "open: %dms, %s", System.currentTimeMillis() - times, Thread.currentThread().getName());
    }

    /**
     * Clears the view, callback and context after stopping, so they are no longer referenced here.
     */
    public void release() {
        stop();
        playerView = null;
        callback = null;
        context = null;
    }

    /**
     * 预览surface可用时打开摄像头, 否则等待surface可用
     */
    public synchronized void start() {
        // Already open: nothing to do. The method is synchronized with stop().
        if (cameraDevice != null)
            return;
        TextureView v = textureView;
        if (v != null) {
            if (v.isAvailable()) {
                openCamera();
            } else {
                // Replaces any listener already set on the view, and opens the camera once its
                // surface becomes available.
                textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                        openCamera();
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                        // Returning false leaves the SurfaceTexture unreleased by the TextureView
                        // when it is destroyed.
                        return false;
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                    }

                    @Override
                    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                    }
                });
            }
            return;
        }
        TextureView playerTexture = playerView.getTextureView();
        if (playerTexture != null && playerTexture.isAvailable()) {
            openCamera();
        } else {
            // The player view signals when its surface is ready and the camera is then opened;
            // earlier listeners are replaced.
            playerView.setSurfaceListener(new KPlayerView.SurfaceListener() {
                @Override
                public void onSurfaceDestroyed(Surface surface) {
                }

                @Override
                public void onSurfaceAvailable(Surface surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceChanged(Surface surface, int width, int height) {
                }
            });
        }
    }

    public synchronized void stop() {
        // Does nothing unless the camera was opened.
        if (backgroundThread == null)
            return;
        // The camera, session, reader and encoder are closed before the thread that delivers their
        // callbacks is stopped.
        closeCamera();
        stopBackgroundThread();
    }

    public final void startBackgroundThread() {
        backgroundThread = new HandlerThread("camerabg");
        backgroundThread.start();
        // The handler is bound to the new thread's looper, so every reader, camera and session
        // callback runs there.
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public final void startEncoder() {
        // The file name is the current time in milliseconds with a .h264 suffix, placed in the
        // root of the app's external files directory.
        if(saveToFile){
            fileRecorder = new H264Recorder();
            String base = context.getExternalFilesDir("").getAbsolutePath();
            String filename = System.currentTimeMillis() + ".h264";
            fileRecorder.open(base, filename);
        }
        baseTimestampUs = 0;
        try {
            // Defaults are written back into the fields: 15 fps and a key-frame interval of 1
            // (MediaFormat reads this value in seconds).
            if (frameRate <= 0)
                frameRate = 15;
            if (gop <= 0)
                gop = 1;

            // 默认码率: 0.12 * 帧率 * w*h
            int size = outputSize.getWidth() * outputSize.getHeight();
            // Example: 1280x720 at 15 fps gives 921600 × 15 × 0.12 ≈ 1,658,880 bit/s.
            if (bitrate <= 0)
                bitrate = (int)(size * frameRate * 0.12f);

            // 创建编码器并配置
            MediaCodecInfo info = findEncoder(null);
            encoder = MediaCodec.createByCodecName(info.getName());
            MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, outputSize.getWidth(), outputSize.getHeight());
            // Flexible YUV420 input; frames arrive as byte arrays, not through a Surface.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, gop);
            // No output surface and the encode flag: input buffers are filled by encodeFrame.
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            AppLogger.i(TAG, "vencoder: %d*%d, f=%d, b=%d, g=%d", outputSize.getWidth(), outputSize.getHeight(), frameRate, bitrate, gop);
            encoder.start();
        } catch (IOException e) {
            AppLogger.e(TAG, "vencoder failed." + e);
            e.printStackTrace();
        }
    }

    public final void stopBackgroundThread() {
        try {
            backgroundThread.quit();
            // quit() ends the looper and join() waits for the thread to exit. If interrupted, both
            // fields keep their old values.
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void stopEncoder() {
        // Waits for any frame currently being encoded, so the codec is never released in the
        // middle of encodeFrame.
        encoderLock.lock();
        baseTimestampUs = 0;
        if (encoder != null) {
            try {
                // stop() can throw when the codec was never started; release() still runs
                // afterwards.
                encoder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            encoder.release();
            encoder = null;
            AppLogger.i(TAG, "stop vencoder");
        }
        if(fileRecorder != null){
            fileRecorder.close();
            fileRecorder = null;
        }
        encoderLock.unlock();
    }

    public void switchCamera() {
        // Only ids "0" and "1" are swapped; any other current id leaves cameraId unchanged, so the
        // restart reopens the same preference.
        if ("0".equals(currentCameraId)) {
            this.cameraId = "1";
        } else if ("1".equals(currentCameraId)){
            this.cameraId = "0";
        }
        this.stop();
        this.start();
    }
}
