/*
 * Collects a bitmap, either loaded from a content URI or passed in directly, together with a
 * rotation and a crop rectangle, and hands them to an ImageProcessor. setRotation returns the
 * builder so calls can be chained, and build can be called more than once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ImageBuilder {
  private final Bitmap bitmap;
  private int rotationDegrees;
  private Rect cropRect;

  public ImageBuilder(@NonNull Context context, @NonNull Uri uri)
      throws IOException {
    this(MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri));
  }

  public ImageBuilder(@NonNull Bitmap bitmap) {
    this.bitmap = bitmap;
    this.rotationDegrees = 0;
    // The crop starts as the whole bitmap, so a 640×480 image gives Rect(0, 0, 640, 480). Only
    // this constructor sets it.
    this.cropRect = new Rect(
        0, 0,
        bitmap.getWidth(),
        bitmap.getHeight()
    );
  }

  @NonNull
  public ImageProcessor build() {
    return new ImageProcessor(new BitmapHolder(bitmap), rotationDegrees, cropRect, 0L, bitmap.getWidth(), bitmap.getHeight());
  }

  @NonNull
  public ImageBuilder setRotation(int rotationDegrees) {
    ImageProcessor.checkRotation(rotationDegrees);
    this.rotationDegrees = rotationDegrees;
    return this;
  }
}
