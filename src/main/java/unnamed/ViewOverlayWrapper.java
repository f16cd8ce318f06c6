/*
 * Adapts a view's ViewOverlay to the DrawableOverlay interface by forwarding drawable adds and
 * removes to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * A {@link DrawableOverlay} implementation that uses {@link ViewOverlay} under the hood.
 */
public class ViewOverlayWrapper implements DrawableOverlay {

    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View parent) {
        // The overlay is fetched once here and reused for every add and remove.
        overlay = parent.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
}
