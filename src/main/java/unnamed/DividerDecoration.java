/*
 * Draws thin grid lines between the children of a RecyclerView laid out in rows of spanCount
 * items, using the theme's list divider at partial opacity. The constructor loads the drawable
 * once, and getItemOffsets reserves room on every item's right and bottom. Each pass through f
 * paints the vertical lines, then the horizontal ones, then runs the superclass step. The skip
 * rules count positions among the currently attached children, not adapter positions.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int spanCount;
    public int[] attrs = new int[]{android.R.attr.listDivider};

    public DividerDecoration(Context context, int spanCount) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs);
        divider = typedArray.getDrawable(0);
        // Alpha 188 out of 255 draws the divider at about 74% opacity.
        divider.setAlpha(188);
        typedArray.recycle();
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void f(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
        super.f(c, parent, state);
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Skips the last spanCount attached children, taken as the bottom row: with 7 children
            // and spanCount 3, lines go under indexes 0 to 3 only.
            if (childCount - i > spanCount) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just below the child's bottom margin, shifted by the rounded
                // ku.N value for that child.
                final int top = child.getBottom() + params.bottomMargin + Math.round(ku.N(child));
                final int bottom = top + 1;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Skips each child that ends a row, so with spanCount 3 indexes 2 and 5 get no line;
            // spanCount must not be zero, as the modulo would throw.
            if ((i + 1) % spanCount != 0) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = (child.getTop() + params.topMargin);
                final int bottom = child.getBottom() + params.bottomMargin;
                // The 1-pixel line sits 5 pixels inside the child's right margin edge and spans
                // its margin-adjusted height.
                final int left = child.getRight() - params.rightMargin - 5;
                final int right = left + 1;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
