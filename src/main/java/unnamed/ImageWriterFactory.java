/*
 * Thin wrapper that creates an ImageWriter feeding the given Surface.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterFactory {
    public static ImageWriter newImageWriter(Surface surface, int maxImages, int userFormat) {
        return ImageWriter.newInstance(surface, maxImages, userFormat);
    }
}
