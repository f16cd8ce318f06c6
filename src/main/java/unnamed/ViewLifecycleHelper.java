/*
 * Stores the given owner on a view as a tag keyed by e10.view_tree_lifecycle_owner.
 */
package unnamed;

import android.view.View;

public class ViewLifecycleHelper {

    public static void setLifecycleOwner(View view, k00 lifecycleOwner) {
        view.setTag(e10.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
