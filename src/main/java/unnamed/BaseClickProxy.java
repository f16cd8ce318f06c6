package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Base of the click handlers that pages hand to their layouts as a binding variable.
 */
public class BaseClickProxy {

    /** The title bar's back arrow: closes the page whose layout holds the view. */
    public void back(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
