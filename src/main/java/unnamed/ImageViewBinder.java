package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** Turns an image (a loading or progress icon) round and round until the view is cleared. */
public class ImageViewBinder {

    public static void bind(Context context, ImageView imageView) {
        startRotateAnimation(context, imageView);
    }

    public static void startLoadingAnimation(Context context, ImageView imageView) {
        startRotateAnimation(context, imageView);
    }

    public static void startRotateAnimation(Context context, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
    }
}
