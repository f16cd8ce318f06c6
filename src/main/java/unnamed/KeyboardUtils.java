package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hide the soft input.
     *
     * @param activity The activity.
     * @param view     The view.
     */
    public static boolean hideSoftInput(final Activity activity, View view) {
        // Returns false when the input method service is unavailable. Otherwise returns the result
        // of hideSoftInputFromWindow for the view's window.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
        return false;
    }
}
