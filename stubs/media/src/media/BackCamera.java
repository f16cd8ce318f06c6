// Stand-in for the phone's back camera, its sensor and the picture in front of it (Robolectric shadows, test side only,
// registered in robolectric.properties). Robolectric's camera service lists the cameras added to it, opens them and
// configures their capture sessions, but a session's repeating request brings no frames, and an ImageReader's images
// hold no pixels. Here pointAt adds a back camera as a phone has one and holds a picture in front of it; while a
// repeating request runs, each of its target surfaces gets a frame about ten times a second, and an ImageReader's
// image of a frame has YUV 4:2:0 planes of what the camera sees: the picture, fitted in the middle of the frame on
// white. Frames carry no capture results.
package media;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class BackCamera {
    private static final String ID = "0";
    private static final ScheduledExecutorService SENSOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "back-camera-sensor");
        t.setDaemon(true);
        return t;
    });
    /** What the camera showed each surface in its last frame. */
    private static final Map<Surface, Bitmap> LAST_FRAME = new ConcurrentHashMap<>();
    private static volatile Bitmap scene;
    private static volatile CameraManager service;

    private BackCamera() {
    }

    /** Gives the phone its back camera (once a test: Robolectric forgets its cameras) and holds the picture in front of it. */
    public static void pointAt(Bitmap picture) {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        if (!fitted(cameras)) {
            CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics set = Shadow.extract(back);
            set.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
            set.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            set.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
            set.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
            // the HAL's formats: YUV 4:2:0, the camera's own (for previews) and BLOB (JPEG)
            for (int format : new int[] {ImageFormat.YUV_420_888, ImageFormat.PRIVATE, 0x21}) {
                sizes.addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
            }
            set.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
            ((ShadowCameraManager) Shadow.extract(cameras)).addCamera(ID, back);
            LAST_FRAME.clear();
        }
        scene = picture;
        service = cameras;
    }

    private static boolean fitted(CameraManager cameras) {
        try {
            return Arrays.asList(cameras.getCameraIdList()).contains(ID);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A capture session whose repeating request exposes a frame to its targets every 100 ms, until it stops. */
    @Implements(CameraCaptureSessionImpl.class)
    public static class ShadowFilmingSession extends ShadowCameraCaptureSessionImpl {
        private ScheduledFuture<?> filming;

        @Implementation
        @Override
        protected synchronized int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            stopRepeating();
            filming = SENSOR.scheduleWithFixedDelay(() -> {
                // Robolectric forgets its cameras after each test: a session still open then stops filming
                if (!fitted(service)) {
                    stopRepeating();
                    return;
                }
                for (Surface target : request.getTargets()) {
                    LAST_FRAME.put(target, scene);
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                }
            }, 0, 100, TimeUnit.MILLISECONDS);
            return 1;
        }

        @Implementation
        protected synchronized void stopRepeating() {
            if (filming != null) {
                filming.cancel(false);
                filming = null;
            }
        }

        @Implementation
        @Override
        protected void close() {
            stopRepeating();
            super.close();
        }
    }

    /**
     * An ImageReader's image of a frame: the picture the camera saw, fitted in the middle of a frame of the reader's
     * size on white, as YUV 4:2:0 planes (the format a camera gives image analysis).
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class ShadowFrameImage extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject
        private Image image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws ClassNotFoundException {
            ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            int width = reader.getWidth();
            int height = reader.getHeight();
            Bitmap picture = LAST_FRAME.get(reader.getSurface());
            byte[] luma = new byte[width * height];
            int pw = picture.getWidth();
            int ph = picture.getHeight();
            int[] pixels = new int[pw * ph];
            picture.getPixels(pixels, 0, pw, 0, 0, pw, ph);
            float scale = Math.min((float) width / pw, (float) height / ph);
            float left = (width - pw * scale) / 2;
            float top = (height - ph * scale) / 2;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int px = (int) ((x - left) / scale);
                    int py = (int) ((y - top) / scale);
                    int c = x >= left && y >= top && px < pw && py < ph ? pixels[py * pw + px] : 0xFFFFFFFF;
                    luma[y * width + x] = (byte) ((77 * (c >> 16 & 0xFF) + 150 * (c >> 8 & 0xFF) + 29 * (c & 0xFF)) >> 8);
                }
            }
            byte[] chroma = new byte[width / 2 * height / 2];
            Arrays.fill(chroma, (byte) 128);
            Class<?> planeType = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(planeType, 3);
            Array.set(planes, 0, plane(planeType, width, luma));
            Array.set(planes, 1, plane(planeType, width / 2, chroma.clone()));
            Array.set(planes, 2, plane(planeType, width / 2, chroma));
            return planes;
        }

        private Object plane(Class<?> planeType, int rowStride, byte[] bytes) {
            return ReflectionHelpers.callConstructor(planeType, ClassParameter.from(image.getClass(), image),
                    ClassParameter.from(int.class, rowStride), ClassParameter.from(int.class, 1),
                    ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(bytes)));
        }
    }
}
