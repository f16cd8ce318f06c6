package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Whether a page's content keeps clear of the system bars: sets fitsSystemWindows on the root of
 * the content view.
 */
public class SystemBarHelper {
    public static void setFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }
}
