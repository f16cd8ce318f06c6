/*
 * Static helper that sets an image view's drawable from a resource id.
 */
package unnamed;

import android.widget.ImageView;

public class ImageViewUtils {
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
