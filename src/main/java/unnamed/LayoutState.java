package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mutable cursor for a RecyclerView layout pass: where to read next, in which direction, and how
 * much space is left.
 */
public class LayoutState {

    public boolean recycle = true;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine = 0;
    public int endLine = 0;
    public boolean infinite;
    public boolean stopInFocusable;

    /**
     * @return whether the current position lies within the item count of the state
     */
    public boolean hasMore(RecyclerView.State state) {
        // Checks both bounds, so a layout loop stops whether it walks below 0 or past the last
        // item.
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    // Returns the view at the current position and moves the position by the item direction
    public View next(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(currentPosition);
        // itemDirection is added as is. For example, -1 walks from position 5 to 4.
        currentPosition += itemDirection;
        return view;
    }

    @Override
    public String toString() {
        // recycle, infinite and stopInFocusable are left out of this text.
        return "LayoutState{" +
                "mAvailable=" + available +
                ", mCurrentPosition=" + currentPosition +
                ", mItemDirection=" + itemDirection +
                ", mLayoutDirection=" + layoutDirection +
                ", mStartLine=" + startLine +
                ", mEndLine=" + endLine +
                '}';
    }
}
