package unnamed;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Colours the status bar. */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
