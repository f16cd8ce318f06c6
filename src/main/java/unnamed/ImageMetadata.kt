package unnamed

import android.graphics.ColorSpace

/**
 * Metadata describing an image used to determine its size, color space, etc.
 *
 * @property dimensions pair indicating the width and height of the image, or null when the
 * size of the image cannot be determined.
 * @property colorSpace the source colorspace of the image.
 */

class ImageMetadata(
    width: Int,
    height: Int,
    val colorSpace : ColorSpace?
) {

    /**
     * A width or height of -1 marks an unknown size. For example, 640 and -1 give null dimensions.
     */
    val dimensions : Pair<Int, Int>? = if (width == -1 || height == -1) {
        null
    } else {
        width to height
    }
}
