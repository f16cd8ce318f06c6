package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public int b;
    public int c;

    public ViewOffsetHelper viewOffsetHelper;

    /**
     * b and c hold offsets requested before the first layout; 0 means none pending.
     */
    public ViewOffsetBehavior() {
        b = 0;
        c = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // First let lay the child out
        layoutChild(parent, child, layoutDirection);

        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // The laid-out position is captured before offsets are reapplied, so offsets survive
        // relayout.
        viewOffsetHelper.onViewLayout();
        viewOffsetHelper.applyOffsets();

        // Pending offsets are applied once and then cleared.
        if (b != 0) {
            viewOffsetHelper.setTopAndBottomOffset(b);
            b = 0;
        }
        if (c != 0) {
            viewOffsetHelper.setLeftAndRightOffset(c);
            c = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Returns false when the offset is only stored for the next layout.
     */
    public boolean G(int offset) {
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.setTopAndBottomOffset(offset);
        } else {
            b = offset;
        }
        return false;
    }

    /**
     * Reads 0 until the child has been laid out once.
     */
    public int E() {
        return viewOffsetHelper != null ? viewOffsetHelper.getTopAndBottomOffset() : 0;
    }

}
