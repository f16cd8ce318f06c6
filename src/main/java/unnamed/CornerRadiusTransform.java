package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that turns an image by the given degrees (90 or 270 for the pictures of
 * the lock cameras that are mounted on their side).
 */
public class CornerRadiusTransform extends BitmapTransformation {
    private final float degrees;

    public CornerRadiusTransform(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.rotateImage(toTransform, (int) degrees);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadiusTransform && ((CornerRadiusTransform) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ("CornerRadiusTransform" + degrees).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("CornerRadiusTransform" + degrees).getBytes(StandardCharsets.UTF_8));
    }
}
