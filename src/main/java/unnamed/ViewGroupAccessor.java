/*
 * Child access and mutation operations for a parent view type G.
 */
package unnamed;

import android.view.View;

public interface ViewGroupAccessor<G extends View> extends ViewGroupBase {
    int getChildCount(G parent);

    View getChildAt(G parent, int index);

    void addView(G parent, View child, int index);

    void removeViewAt(G parent, int index);
}
