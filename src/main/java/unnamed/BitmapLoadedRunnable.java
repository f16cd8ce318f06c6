/*
 * Delivers the result of one image load to every request waiting on a uri, on the main thread. The
 * ImageReceiver for the uri is removed from the manager's map. Each of its requests then gets
 * either the bitmap or a failure, and each request is removed from another map. After that the
 * latch is counted down and the uri is removed from a shared collection under that collection's
 * lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class BitmapLoadedRunnable implements Runnable {

    @Override
    public final void run() {
        Asserts.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        boolean flag;
        if (bitmap != null)
            flag = true;
        else
            flag = false;
        // The receiver is removed rather than read, so the first run for a uri delivers to it and
        // any later run for the same uri finds null and skips delivery.
        Object obj = (ImageManager.ImageReceiver) ImageManager.h(imageManager).remove(uri);
        if (obj != null) {
            ArrayList list = ImageManager.ImageReceiver.a((ImageManager.ImageReceiver) obj);
            int j = list.size();
            for (int i = 0; i < j; i++) {
                obj = (PendingImageRequest) list.get(i);
                if (flag && bitmap != null) {
                    ((PendingImageRequest) (obj)).onBitmapLoaded(ImageManager.a(imageManager), bitmap, false);
                } else {
                    // On failure the current elapsedRealtime is stored under the uri before the
                    // request is told of the failure.
                    ImageManager.f(imageManager).put(uri, Long.valueOf(SystemClock.elapsedRealtime()));
                    ((PendingImageRequest) (obj)).onLoadFailed(ImageManager.a(imageManager), ImageManager.c(imageManager), false);
                }
                ImageManager.g(imageManager).remove(obj);
            }

        }
        // Counted down only after every request has been notified, so a thread waiting on the
        // latch resumes after delivery is finished.
        latch.countDown();
        // The uri is removed while holding the lock of the object returned by ImageManager.d().
        synchronized (ImageManager.d()) {
            ImageManager.e().remove(uri);
        }
    }

    public final Bitmap bitmap;
    public final CountDownLatch latch;
    public ImageManager imageManager;
    public final Uri uri;

    /**
     * The flag argument is not stored. Only the bitmap's null check decides between success and
     * failure.
     */
    public BitmapLoadedRunnable(ImageManager imageManager, Uri uri, Bitmap bitmap, boolean flag, CountDownLatch latch) {
        this.imageManager = imageManager;
        this.uri = uri;
        this.bitmap = bitmap;
        this.latch = latch;
    }
}
