/*
 * Answers scroll queries for a ListView from its item count, first visible position and the edges
 * of its first and last attached children. Scroll requests go to ListViews.scrollListBy with only
 * the vertical offset, and horizontal scrolling is always reported as impossible.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends ViewScrollHelper {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        int itemCount = this.listView.getCount();
        if (itemCount == 0) {
            return false;
        } else {
            int childCount = this.listView.getChildCount();
            int firstPosition = this.listView.getFirstVisiblePosition();
            // One past the last visible item: first position 10 with 5 children gives 15, so a
            // list of 20 items still has more below.
            int lastPosition = firstPosition + childCount;
            if (direction > 0) {
                // Even when the last item is attached, it can scroll further if its bottom edge is
                // cut off below the list's height.
                if (lastPosition < itemCount || this.listView.getChildAt(childCount - 1).getBottom() > this.listView.getHeight()) {
                    return true;
                }
            } else {
                // A direction of 0 asks about neither way, so it yields false.
                if (direction >= 0) {
                    return false;
                }

                if (firstPosition > 0 || this.listView.getChildAt(0).getTop() < 0) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public void scrollByOffset(int xOffset, int yOffset) {
        // xOffset is dropped, which matches canScrollHorizontally always returning false.
        ListViews.scrollListBy(this.listView, yOffset);
    }
}
