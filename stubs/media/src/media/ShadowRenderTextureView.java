// Stand-in for the GPU renderer behind TextureView, which Robolectric does not have (a Robolectric
// shadow, test side only, registered in robolectric.properties). As on a device, a TextureView that
// is attached to a window gets its SurfaceTexture and tells its listener it is available; each frame
// a producer then posts on a Surface of that texture reaches the listener as an update. What the
// frames hold is not composed: getBitmap gives a bitmap of the view's size. In native graphics mode,
// whose Surface of a SurfaceTexture has no native surface, ShadowTextureSurface gives it one here.
package media;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(TextureView.class)
public class ShadowRenderTextureView extends ShadowView {
    @RealObject
    private TextureView view;

    /** No hardware layer: the texture is all there is. */
    @Implementation(minSdk = 31, methodName = "getTextureLayer")
    protected Object getTextureLayerRPlus() {
        return null;
    }

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        if (view.getSurfaceTexture() != null) {
            return;
        }
        SurfaceTexture texture = new SurfaceTexture(false);
        view.setSurfaceTexture(texture);
        texture.setOnFrameAvailableListener(t -> {
            TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
            if (listener != null && view.getSurfaceTexture() == t) {
                listener.onSurfaceTextureUpdated(t);
            }
        }, new Handler(Looper.getMainLooper()));
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (listener != null) {
            listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }

    /**
     * Native graphics mode's Surface, with a handle of its own for a Surface of a SurfaceTexture: it is
     * valid until released, locks a canvas that draws nowhere, and each post tells the texture a frame
     * is available (as legacy mode's Surface does). Other surfaces are the native ones.
     */
    @Implements(value = Surface.class, isInAndroidSdk = false, shadowPicker = ShadowTextureSurface.Picker.class)
    public static class ShadowTextureSurface extends ShadowNativeSurface {
        private static final Map<Long, SurfaceTexture> TEXTURES = new ConcurrentHashMap<>();
        private static final AtomicLong NEXT = new AtomicLong(Long.MIN_VALUE);

        @Implementation
        protected static long nativeCreateFromSurfaceTexture(SurfaceTexture texture) {
            long handle = NEXT.incrementAndGet();
            TEXTURES.put(handle, texture);
            return handle;
        }

        /** The lock's own reference, which the Surface releases after posting. */
        @Implementation
        protected static long nativeLockCanvas(long handle, Canvas canvas, Rect dirty) {
            SurfaceTexture texture = TEXTURES.get(handle);
            return texture == null ? ShadowNativeSurface.nativeLockCanvas(handle, canvas, dirty) : nativeCreateFromSurfaceTexture(texture);
        }

        @Implementation
        protected static void nativeUnlockCanvasAndPost(long handle, Canvas canvas) {
            SurfaceTexture texture = TEXTURES.get(handle);
            if (texture == null) {
                ShadowNativeSurface.nativeUnlockCanvasAndPost(handle, canvas);
            } else {
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            }
        }

        @Implementation
        protected static boolean nativeIsValid(long handle) {
            return TEXTURES.containsKey(handle) || ShadowNativeSurface.nativeIsValid(handle);
        }

        @Implementation
        protected static void nativeRelease(long handle) {
            if (TEXTURES.remove(handle) == null) {
                ShadowNativeSurface.nativeRelease(handle);
            }
        }

        public static class Picker extends GraphicsShadowPicker<Object> {
            public Picker() {
                super(ShadowSurface.class, ShadowTextureSurface.class);
            }
        }
    }
}
