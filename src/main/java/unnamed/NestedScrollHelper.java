/*
 * Records which scroll axes a nested scroll is using, keeping non-touch scrolls (type 1) and all
 * other types in separate fields. getNestedScrollAxes reports their union, and the start and stop
 * methods without a type act on the touch field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollHelper {
    public int mNonTouchAxes;
    public int mTouchAxes;

    public NestedScrollHelper(ViewGroup target) {}

    public int getNestedScrollAxes() {
        // Bitwise OR of both fields, so axes stay reported until both types have been cleared.
        return mNonTouchAxes | mTouchAxes;
    }

    public void onStartNestedScroll(View child, View target, int axes) {
        setNestedScrollAxes(child, target, axes, 0);
    }

    // type 1 is non-touch scrolling, any other type is touch scrolling
    public void setNestedScrollAxes(View child, View target, int axes, int type) {
        if (type == 1) {
            mNonTouchAxes = axes;
        } else {
            mTouchAxes = axes;
        }
    }

    public void onStopNestedScroll(View child) {
        clearNestedScrollAxes(child, 0);
    }

    public void clearNestedScrollAxes(View child, int type) {
        // Clears only the given type; the other type's axes remain in getNestedScrollAxes.
        if (type == 1) {
            mNonTouchAxes = 0;
        } else {
            mTouchAxes = 0;
        }
    }
}
