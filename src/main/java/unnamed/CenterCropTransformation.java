/*
 * Crops a bitmap to the requested width and height through CenterCropUtil. Its cache identity is
 * fixed: a constant ID digest, equality by class only and a constant hash.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Only the constant ID is fed in, so every instance gives the same cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return CenterCropUtil.centerCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
