// Stand-in for the GPU renderer behind TextureView, which Robolectric does not have (a Robolectric
// shadow, test side only, registered in robolectric.properties). As on a device, a TextureView that
// is attached to a window gets its SurfaceTexture and tells its listener it is available; each frame
// a producer then posts on a Surface of that texture reaches the listener as an update. What the
// frames hold is not composed: getBitmap gives a bitmap of the view's size.
package media;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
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
}
