package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The data-binding setters the generated bindings call to show a drawable resource id (0 shows none). */
public final class DrawableResourceUtils {
    private DrawableResourceUtils() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setImage(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** The icon before the text. */
    public static void setTextIcon(TextView view, int resId) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
