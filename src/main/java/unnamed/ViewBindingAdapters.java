/*
 * Static helpers for views. loadImage loads a URL with Glide and can add a placeholder, an error
 * image, a rotation, rounded corners and a rounded thumbnail. The rest set an image, visibility,
 * selection, text colour or a top compound drawable. In loadImage, an int of 0 or less means "not
 * set" for the placeholder, the error image, the rotation and the corner radius.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class ViewBindingAdapters {
    public static void loadImage(ImageView imageView, String imageUrl, int placeholderRes, int errorRes, int rotate, int round) {
        // When the URL is null or empty, no request is made: the placeholder is shown if one is
        // set, and otherwise the image is cleared.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions options = new RequestOptions();

            if (placeholderRes > 0) {
                options = options.placeholder(placeholderRes);
            }

            if (errorRes > 0) {
                options = options.error(errorRes);
            }

            BitmapTransformation rotation = null;
            if (rotate > 0) {
                // Rotates the bitmap by rotate degrees into a new bitmap, with filtering turned
                // on.
                rotation = new BitmapTransformation() {
                    @Override
                    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotate);
                        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                    }
                };
                // Glide's transform replaces any earlier transformation. That is why the rotation
                // is passed in again inside the MultiTransformation below.
                options = options.transform(rotation);
            }

            if (round > 0) {
                // When both are set, the bitmap is rotated first and its corners are rounded
                // after.
                options = rotation != null
                        ? options.transform(new MultiTransformation<Bitmap>(rotation, new RoundedCorners(round)))
                        : options.transform(new RoundedCorners(round));
            }

            // round / 2 is greater than 0 only when round is at least 2. For example, round 1
            // gives 0 and no thumbnail, while round 20 gives a thumbnail rounded to 10.
            if (round / 2 > 0) {
                // options is copied so that the thumbnail can use half the radius without changing
                // the main request.
                RequestOptions options2 = new RequestOptions()
                        .apply(options);
                options2 = rotation != null
                        ? options2.transform(new MultiTransformation<Bitmap>(rotation, new RoundedCorners(round / 2)))
                        : options2.transform(new RoundedCorners(round / 2));
                RequestBuilder<Drawable> imageRequest = Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(options2);


                // The thumbnail request loads the same URL and is shown until the full request
                // finishes.
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(options)
                        .thumbnail(imageRequest)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            }
        } else if (placeholderRes > 0) {
            // The empty-URL case never calls Glide, so no placeholder or error image is set
            // through it.
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void setVisibleOrInvisible(View view, boolean visibility) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibleOrGone(View view, boolean visibility) {
        // GONE hides the view and gives its space back to the layout.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    public static void setTextColorRes(TextView textView, int colorRes) {
        // colorRes is a colour resource id, and it is resolved through the view's own resources.
        textView.setTextColor(textView.getContext().getResources().getColor(colorRes));
    }

    public static void setTopDrawable(TextView tv, int resId) {
        Drawable drawable = tv.getContext().getResources().getDrawable(resId);
        // setCompoundDrawables draws with the bounds the drawable already has, so the bounds are
        // set to the drawable's minimum size first. Without them it would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, drawable, null, null);
    }
}
