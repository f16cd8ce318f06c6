/*
 * Wraps a Bitmap that is already decoded as a Resource2 without copying or rescaling it. decode
 * ignores the width, height and options it is given and returns a BitmapResource holding the same
 * instance. Its size is reported through ResourceUtil.getBitmapByteSize.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPassthroughDecoder implements ResourceDecoder<Bitmap, Bitmap> {
  @Override
  public Resource2<Bitmap> decode(Bitmap bitmap, int width, int height, Options2 options) {
    return new BitmapResource(bitmap);
  }

  @Override
  public boolean handles(Bitmap bitmap, Options2 options) {
    // Accepts every bitmap, so this decoder never declines a source.
    return true;
  }

  public static final class BitmapResource implements Resource2<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
      return this.bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public int getSize() {
      return ResourceUtil.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void recycle() {
    }
  }
}
