/*
 * A static bitmap that can be closed, built either from a raw Bitmap with its releaser or from an
 * existing CloseableReference. In both cases it also takes quality info and the two ints i and i2,
 * and all of these go to BaseStaticBitmap. When the object is finalized while still open, it
 * closes itself.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloseableStaticBitmap extends BaseStaticBitmap {
    private static final String TAG = "DefaultCloseableStaticBitmap";

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, QualityInfo qualityInfo, int i, int i2) {
        super(bitmap, resourceReleaser, qualityInfo, i, i2);
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> closeableReference, QualityInfo qualityInfo, int i, int i2) {
        super(closeableReference, qualityInfo, i, i2);
    }

    @Override
    public void finalize() throws Throwable {
        if (isClosed()) {
            return;
        }
        // The identity hash is printed in hex so the leaked instance can be told apart in the log.
        Logger6.logFormatted(TAG, "finalize: %s %x still open.", getClass().getSimpleName(), System.identityHashCode(this));
        try {
            close();
        } finally {
            super.finalize();
        }
    }
}
