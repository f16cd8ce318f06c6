/*
 * Passes at most one image downstream at a time and keeps only the newest later image waiting.
 * Images whose timestamp is not newer than the one in flight are closed. ImageRef wraps the
 * delivered image, and when it closes it asks the executor to run flushPending, which clears the
 * in-flight slot and feeds the pending image back through k. The weak reference means a wrapper
 * does not keep the holder reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class LatestImageHolder extends pd {
    public final Executor executor;
    public final Object lock = new Object();
    public ImageRef currentWrapper = null;
    public vd pendingImage = null;

    public static class ImageRef extends nd {
        public final WeakReference<LatestImageHolder> owner;

        public ImageRef(vd imageProxy, LatestImageHolder latestImageHolder) {
            super(imageProxy);
            this.owner = new WeakReference<>(latestImageHolder);
            addOnImageCloseListener(closedImage -> onImageClosed(closedImage));
        }

        private void onImageClosed(vd closedImage) {
            LatestImageHolder latestImageHolder = this.owner.get();
            if (latestImageHolder != null) {
                latestImageHolder.executor.execute(latestImageHolder::flushPending);
            }
        }
    }

    @Override
    public void e() {
        synchronized (this.lock) {
            vd imageProxy = this.pendingImage;
            if (imageProxy != null) {
                imageProxy.close();
                this.pendingImage = null;
            }
        }
    }

    public void flushPending() {
        // k is called while this lock is still held, which works because synchronized locks are
        // reentrant.
        synchronized (this.lock) {
            this.currentWrapper = null;
            vd imageProxy = this.pendingImage;
            if (imageProxy != null) {
                this.pendingImage = null;
                k(imageProxy);
            }
        }
    }

    public LatestImageHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public vd b(tg imageReaderProxy) {
        return imageReaderProxy.c();
    }

    @Override
    public void k(vd imageProxy) {
        synchronized (this.lock) {
            // While the inherited flag e is false, every incoming image is closed at once.
            if (!e) {
                imageProxy.close();
                return;
            }
            if (this.currentWrapper != null) {
                // If the timestamp is newer, the image replaces the pending one and the earlier
                // pending image is closed, so only the latest waits.
                if (imageProxy.k0().getTimestamp() <= this.currentWrapper.k0().getTimestamp()) {
                    imageProxy.close();
                } else {
                    vd imageProxy2 = this.pendingImage;
                    if (imageProxy2 != null) {
                        imageProxy2.close();
                    }
                    this.pendingImage = imageProxy;
                }
                return;
            }
            final ImageRef imageRef = new ImageRef(imageProxy, this);
            this.currentWrapper = imageRef;
            // If the future returned by c fails, the wrapper is closed, which fires its close
            // listener and drains any pending image.
            qi.a(c(imageRef), new oi<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void a(Throwable th) {
                    imageRef.close();
                }
            }, ei.a());
        }
    }
}
