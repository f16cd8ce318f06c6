/*
 * Static helpers that load images into an ImageView through the ImageLoader request builder, plus
 * two helpers that adjust a view's layout. loadRotatedImage adds transforms, a placeholder and an
 * error image only for positive arguments. loadImageOrDefault falls back to a resource when no
 * source is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.security.MessageDigest;

public class ImageLoader2 {

    public static void loadRotatedImage(ImageView view, Object url, int signature, int placeholder, int error, int rotation) {
        RequestOptions requestOptions = new RequestOptions();

        // Only a positive signature turns on the transforms: the bitmap is rotated by rotation
        // degrees, then centre-cropped, and the signature value is added to the request. With
        // signature 0 the rotation argument is ignored.
        if (signature > 0) {
            requestOptions
                    .transform(new TransformationWrapper<>(new BitmapTransformBase() {
                                @Override
                                public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(rotation);
                                    // Passing true filters the rotated pixels, and the new bitmap
                                    // is sized to the source's bounds after rotation.
                                    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                                }

                                @Override
                                public void updateDiskCacheKey(MessageDigest messageDigest) {

                                }
                            }),
                            new CenterCropTransformation(),
                            new IntegerSignature(SignatureFactory.create(signature)));
        }
        if (placeholder > 0) {
            requestOptions.placeholder(placeholder);
        }

        if (error > 0) {
            requestOptions.error(error);
        }

        ImageLoader.with(view.getContext())
                .load(url)
                .apply(requestOptions)
                .into(view);

    }

    public static void loadImageOrDefault(ImageView view, Object url, int defaultImageResId) {
        // A null source loads defaultImageResId. Any other source bypasses the memory and disk
        // caches, so it is fetched again on every call.
        if (url == null) {
            ImageLoader.with(view.getContext())
                    .load(defaultImageResId)
                    .into(view);
        } else {
            ImageLoader.with(view.getContext())
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view);
        }
    }

    public static void setTopMargin(ConstraintLayout view, int distance) {
        // Copies width and height from the current params into new LinearLayout params, then sets
        // the top margin to distance and every other margin to zero.
        LinearLayout.LayoutParams calculateLayoutParams = new LinearLayout.LayoutParams(view.getLayoutParams());
        calculateLayoutParams.setMargins(0, distance, 0, 0);
        view.setLayoutParams(calculateLayoutParams);
    }

    public static void setFitsSystemWindows(View view, boolean setPddingTopTrue) {
        view.setFitsSystemWindows(setPddingTopTrue);
    }

}
