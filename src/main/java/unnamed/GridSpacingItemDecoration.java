/*
 * Gives each item in a grid RecyclerView left, right, top and bottom offsets so that columns share
 * the spacing evenly, with optional spacing on the outer edges.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;// 每行个数
    public int spacing;//间距
    public boolean includeEdge; // 边缘间距是否包含

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and spacing 12. With includeEdge, columns 0, 1 and 2 get left
        // 12, 8, 4 and right 4, 8, 12, so every gap totals 12. Without it they get left 0, 4, 8
        // and right 8, 4, 0, leaving the outer edges bare.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
