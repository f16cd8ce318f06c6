/*
 * Picks an ImageView target by requested resource class: exactly Bitmap gives a bitmap target, any
 * Drawable subtype a drawable target, anything else throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageTargetFactory {
    @SuppressWarnings("unchecked")
    public <Z> ViewTarget<ImageView, Z> createTarget(ImageView view, Class<Z> clazz) {
        if (Bitmap.class.equals(clazz)) {
            return (ViewTarget<ImageView, Z>) new BitmapTarget(view);
        }

        if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableTarget(view);
        }

        throw new IllegalArgumentException(
                "Unhandled class: "
                        + clazz
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
