package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Image binding adapters: a source that is a resource id is set directly, a url (or file path) is
 * loaded with Glide, with a placeholder, an error image, a rotation and rounded corners (in dp).
 */
public class ImageBindingAdapter {
    public static void loadImage(ImageView view, Object source, int roundDp, int placeholderRes, int errorRes, int rotate) {
        if (source instanceof Integer) {
            int res = (Integer) source;
            if (res != 0) view.setImageResource(res);
            else showPlaceholder(view, placeholderRes);
            return;
        }
        if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
            return;
        }
        if (source == null || TextUtils.isEmpty(source.toString())) {
            showPlaceholder(view, placeholderRes);
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) options = options.placeholder(placeholderRes);
        if (errorRes != 0) options = options.error(errorRes);
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (rotate != 0) transformations.add(new Rotate(rotate));
        if (roundDp > 0) transformations.add(new RoundedCorners((int) (roundDp * view.getResources().getDisplayMetrics().density)));
        if (transformations.size() == 1) options = options.transform(transformations.get(0));
        else if (transformations.size() > 1) options = options.transform(new MultiTransformation<>(transformations));
        Glide.with(view).load(source.toString()).apply(options).into(view);
    }

    private static void showPlaceholder(ImageView view, int placeholderRes) {
        if (placeholderRes != 0) view.setImageResource(placeholderRes);
        else view.setImageDrawable(null);
    }

    public static void setImage(ImageView view, Object source, int roundDp, int placeholderRes, int errorRes, int rotate) {
        loadImage(view, source, roundDp, placeholderRes, errorRes, rotate);
    }

    public static void setImageRes(ImageView view, Object source, int roundDp, int placeholderRes, int errorRes, int rotate) {
        loadImage(view, source, roundDp, placeholderRes, errorRes, rotate);
    }

    public static void setImageResource(ImageView view, Object source, int roundDp, int placeholderRes, int errorRes, int rotate) {
        loadImage(view, source, roundDp, placeholderRes, errorRes, rotate);
    }

    public static void loadRotatedImage(ImageView view, Object source, int roundDp, int placeholderRes, int errorRes, int rotate) {
        loadImage(view, source, roundDp, placeholderRes, errorRes, rotate);
    }

    /** A user's avatar, cropped to a circle; the default head when there is none. */
    public static void loadImage(ImageView view, String url, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            showPlaceholder(view, defaultRes);
            return;
        }
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes).transform(new CircleCrop())).into(view);
    }

    public static void setHeaderAvatar(ImageView view, String url, int defaultRes) {
        loadImage(view, url, defaultRes);
    }

    /** The last video frame of a camera, or the placeholder while it is private or offline. */
    public static void loadFrame(ImageView view, String url, int roundDp, boolean hidden, int placeholderRes) {
        if (hidden) showPlaceholder(view, placeholderRes);
        else loadImage(view, url, roundDp, placeholderRes, placeholderRes, 0);
    }

    public static void setMarginTop(View view, int marginTop) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = marginTop;
            view.setLayoutParams(params);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
