/*
 * Wraps a Drawable as a cache resource, estimating its byte size from intrinsic dimensions;
 * recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends ResourceBase<Drawable> {
    public static Resource2<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.data.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel; zero or negative products, e.g. width -1 with height 10, are
        // clamped to 1.
        return Math.max(1, this.data.getIntrinsicWidth() * this.data.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
