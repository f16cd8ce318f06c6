/*
 * Adapts an android.media.Image to ImageProxy. The planes are wrapped once in the constructor, and
 * the image info is built once from the image's timestamp with a rotation of 0. Format, size, crop
 * and close go straight to the wrapped Image, and each of these calls is synchronized on the
 * proxy.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public final class AndroidImageProxy implements ImageProxy {

  public final Image mImage;
  public final PlaneProxy[] mPlanes;
  public final Event2 mImageInfo;

  public AndroidImageProxy(Image image) {
    mImage = image;

    Image.Plane[] planes = image.getPlanes();
    // When getPlanes() gives null, an empty array is used instead, so getPlanes() on this proxy
    // never returns null.
    if (planes != null) {
      mPlanes = new PlaneProxy[planes.length];
      for (int i = 0; i < planes.length; i++) {
        mPlanes[i] = new PlaneProxy(planes[i]);
      }
    } else {
      mPlanes = new PlaneProxy[0];
    }

    // The timestamp is read once, when the proxy is built. The rotation is always 0.
    mImageInfo = ImageInfoFactory.create(
            CounterMap.empty(),
            /*timestamp=*/ image.getTimestamp(), /*rotationDegrees=*/0);
  }

  @Override
  public synchronized void close() {
    mImage.close();
  }

  @Override
  public synchronized ImageProxy.Plane[] getPlanes() {
    // Returns the same array instance on every call, so a caller that changes its contents changes
    // what later callers see.
    return mPlanes;
  }

  @Override
  public synchronized int getFormat() {
    return mImage.getFormat();
  }

  @Override
  public synchronized int getHeight() {
    return mImage.getHeight();
  }

  @Override
  public synchronized int getWidth() {
    return mImage.getWidth();
  }

  /**
   * Needs no lock because mImageInfo is final and set in the constructor.
   */
  @Override
  public Event2 getImageInfo() {
    return mImageInfo;
  }

  @Override
  public synchronized void setCropRect(Rect crop) {
    mImage.setCropRect(crop);
  }

  /**
   * Wraps one Image.Plane. Each getter reads the wrapped plane on every call, synchronized on this
   * wrapper.
   */
  public static final class PlaneProxy implements ImageProxy.Plane {
    public final Image.Plane mPlane;

    public PlaneProxy(Image.Plane plane) {
      mPlane = plane;
    }

    @Override
    public synchronized ByteBuffer getBuffer() {
      return mPlane.getBuffer();
    }

    @Override
    public synchronized int getPixelStride() {
      return mPlane.getPixelStride();
    }

    @Override
    public synchronized int getRowStride() {
      return mPlane.getRowStride();
    }
  }
}
