/*
 * Passes the Y plane of a YUV_420_888 frame, optionally rotated, to the subclass's buildImage. Any
 * other format is logged and yields null.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

public abstract class ImageRotator implements FrameConverter {
    @Override
    public Result convert(ImageProxy image, int rotationMode) {
        if (image.getFormat() == ImageFormat.YUV_420_888) {
            ByteBuffer yPlanesBuffer = image.getPlanes()[0].getBuffer();
            // The whole buffer is copied, including any padding at row ends, so size can exceed
            // width * height.
            int size = yPlanesBuffer.remaining();
            byte[] yPlanes = new byte[size];
            yPlanesBuffer.get(yPlanes);
            // Rows of the Y plane start yPlanesRowStride bytes apart; the first width bytes of each are pixels.
            int yPlanesRowStride = image.getPlanes()[0].getRowStride();
            int width = image.getWidth();
            int height = image.getHeight();
            if (rotationMode == 1) {
                // rotate the Y plane, swapping width and height
                byte[] array270Rotated = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Quarter turn clockwise into a packed buffer of height-wide rows. With
                        // width 2 and height 3, source pixel (0,0) lands at index 2, the top-right
                        // of the new image.
                        array270Rotated[x * height + height - y - 1] = yPlanes[x + (y * yPlanesRowStride)];
                    }
                }
                return buildImage(array270Rotated, height, width);
            } else {
                // Without rotation the bytes go out as read, row padding included, with the
                // original dimensions.
                return buildImage(yPlanes, width, height);
            }
        }
        Log2.warn("imageFormat: " + image.getFormat());
        return null;
    }

    public abstract Result buildImage(byte[] data, int width, int height);
}
