package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The static binding adapters that generated bindings call: {@link ViewBindingAdapters} plus
 * visibility (VISIBLE or GONE), enabled, selected, image and text-colour setters.
 */
public class ViewBindingAdapter2 extends ViewBindingAdapters {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setStayTime5sState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setIconResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The icon, or no image for 0. */
    public static void setSelectedIcon(ImageView view, int resId) {
        if (resId == 0) view.setImageDrawable(null);
        else view.setImageResource(resId);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void loadCover(ImageView view, String url, int placeholderRes, int errorRes, int rotate, int round) {
        loadImage(view, url, placeholderRes, errorRes, rotate, round);
    }
}
