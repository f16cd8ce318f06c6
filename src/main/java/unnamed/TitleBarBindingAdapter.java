package unnamed;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapters of the title bars (both TitleBarView widgets: back and right clicks, title from a
 * string resource) and of a few plain views (times given in seconds, alpha).
 */
public class TitleBarBindingAdapter {
    public static void setOnBackClick(View titleBar, View.OnClickListener listener) {
        if (titleBar instanceof com.selsavex.lock.widget.TitleBarView) {
            ((com.selsavex.lock.widget.TitleBarView) titleBar).setTitleBackOnClick(listener);
        } else if (titleBar instanceof com.selsavex.widget.TitleBarView) {
            ((com.selsavex.widget.TitleBarView) titleBar).setTitleBackOnClick(listener);
        } else {
            titleBar.setOnClickListener(listener);
        }
    }

    public static void setBackClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setOnBackClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setTitleClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setLeftClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setTitleBarClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setBackListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setBackClick(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setTitleBackOnClick(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setOnClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setLeftClick(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void setClickBack(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void backClickListener(View titleBar, View.OnClickListener listener) { setOnBackClick(titleBar, listener); }

    public static void rightClick(View titleBar, View.OnClickListener listener) {
        if (titleBar instanceof com.selsavex.lock.widget.TitleBarView) {
            ((com.selsavex.lock.widget.TitleBarView) titleBar).setTitleRightOnClick(listener);
        } else if (titleBar instanceof com.selsavex.widget.TitleBarView) {
            ((com.selsavex.widget.TitleBarView) titleBar).setTitleRightOnClick(listener);
        }
    }

    /** The title from a string resource; 0 leaves it as it is. */
    public static void setTitleRes(View titleBar, int titleRes) {
        if (titleRes == 0) return;
        String title = titleBar.getContext().getString(titleRes);
        if (titleBar instanceof com.selsavex.lock.widget.TitleBarView) {
            ((com.selsavex.lock.widget.TitleBarView) titleBar).setTitleText(title);
        } else if (titleBar instanceof com.selsavex.widget.TitleBarView) {
            ((com.selsavex.widget.TitleBarView) titleBar).setTitleText(title);
        } else if (titleBar instanceof TextView) {
            ((TextView) titleBar).setText(title);
        }
    }

    public static void setTitle(View titleBar, int titleRes) { setTitleRes(titleBar, titleRes); }

    public static void setTextRes(TextView view, int textRes) { setTitleRes(view, textRes); }

    /** A time in seconds, shown as date and time. */
    public static void setTimeText(TextView view, long seconds) {
        view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L)));
    }

    public static void setCreateTime(TextView view, long seconds) { setTimeText(view, seconds); }

    public static void setTime(TextView view, long seconds) { setTimeText(view, seconds); }

    public static void setTimestamp(TextView view, long seconds) { setTimeText(view, seconds); }

    public static void setTimestampText(TextView view, long seconds) { setTimeText(view, seconds); }

    /** The alpha a view shows while it is disabled. */
    public static void setDisabledAlpha(View view, float alpha) {
        view.setAlpha(view.isEnabled() ? 1f : alpha);
    }

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
