/*
 * Creates a ComponentInstance from a context and its parent RefreshLayout.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {

    ComponentInstance create(Context context , RefreshLayout parent);
}
