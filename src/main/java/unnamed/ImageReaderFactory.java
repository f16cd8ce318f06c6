package unnamed;

import android.media.ImageReader;

/**
 * Utility for creating new {@link ImageReaderProxy} instances backed by an {@link ImageReader}.
 */
public final class ImageReaderFactory {

    /**
     * maxImages caps how many images can be acquired at once. The returned proxy wraps the new
     * reader.
     */
    public static ImageReaderProxy createImageReader(int width, int height, int format,
            int maxImages) {
        ImageReader imageReader;
        imageReader = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderAdapter(imageReader);
    }
}
