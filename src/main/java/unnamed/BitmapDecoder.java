/*
 * Turns an ImageAsset into a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapDecoder {
  Bitmap decode(ImageAsset asset);
}
