/*
 * Works out the edges and start point of a RecyclerView's content area from its padding, and
 * decides when a line of laid-out items must wrap. getStartPoint uses the top edge with the left
 * or right edge, depending on alignment. shouldWrap first checks a fixed item count per line, then
 * whether the next item would cross the bound on its alignment side.
 */
package unnamed;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutHelper {
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;

    public RecyclerLayoutHelper(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public int getAvailableHeight() {
        // Bottom padding is subtracted from the height, but top padding is not.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    public Point getStartPoint(LayoutState layoutState) {
        switch (layoutState.layoutOptions.alignment) {
            case RIGHT:
                return new Point(getRightEdge(), getTopEdge());
            default:
                return new Point(getLeftEdge(), getTopEdge());
        }
    }

    public static boolean isFixedLine(LayoutOptions layoutOptions) {
        return layoutOptions.itemsPerLine > 0;
    }

    public static boolean shouldWrap(int viewPosition, int currentTotalHeight, int minimumPosition, int maximumPosition,
                                     LayoutState layoutState) {
        boolean isLeftAligned = true;
        if (isFixedLine(layoutState.layoutOptions)) {
            // A fixed line wraps once it already holds itemsPerLine items, however much space
            // remains.
            if (layoutState.currentLineItemCount == layoutState.layoutOptions.itemsPerLine) {
                return true;
            }
        }
        switch (layoutState.layoutOptions.alignment) {
            case RIGHT:
                isLeftAligned = false;
                break;
            default:
        }

        if (isLeftAligned) {
            // For example, position 900 plus 200 gives 1100, which is past a maximum of 1000, so
            // the line wraps.
            int nextAfterPoint = viewPosition + currentTotalHeight;
            if (nextAfterPoint > maximumPosition) {
                return true;
            }
        } else {
            // Right-aligned items grow toward the left, so the check is against the minimum
            // position instead.
            if (viewPosition - currentTotalHeight < minimumPosition) {
                return true;
            }
        }
        return false;
    }

    public int getLeftEdge() {
        {
            // The left edge comes from the RecyclerView's padding, while the other edges come from
            // the layout manager.
            return recyclerView.getPaddingLeft();
        }
    }

    public int getRightEdge() {
        {
            return layoutManager.getWidth() - layoutManager.getPaddingRight();
        }
    }

    public int getTopEdge() {
        {
            return layoutManager.getPaddingTop();
        }
    }

    public int getContentWidth() {
        return getRightEdge() - getLeftEdge();
    }
}
