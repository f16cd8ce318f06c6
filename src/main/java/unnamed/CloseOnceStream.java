package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

/** Ensures that an {@link ImageProxy} is closed at most once. */
public final class CloseOnceStream extends ForwardingImageProxy {

  public boolean closed = false;

  public CloseOnceStream(ImageProxy imageProxy) {
    super(imageProxy);
  }

  /** No-op if the image is already closed. */
  @Override
  public synchronized void close() {
    if (!closed) {
      closed = true;
      super.close();
    }
  }
}
