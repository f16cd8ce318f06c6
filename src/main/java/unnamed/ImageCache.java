package unnamed;

import android.graphics.Bitmap;

/** Keeps the last downloaded avatar of the signed-in user in memory. */
public class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();
    private Bitmap bitmap;

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public void saveBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
