/*
 * Exposes named operations over a RecyclerView.LayoutManager whose own methods carry one- and
 * two-letter names. Most methods pass their arguments to one call on the wrapped manager and
 * return its result unchanged. getViewForPosition and the two margin methods add steps of their
 * own, and recycleChild calls the recycler instead. The wrapper keeps no state besides the
 * manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {
    /**
     * Set once by the constructor and read by every method except recycleChild; a null manager
     * makes those calls throw NullPointerException.
     */
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void removeView(View v) {
        layoutManager.i(v);
    }

    public void removeAndRecycleAllViews(RecyclerView.v recycler) {
        layoutManager.y(recycler);
    }

    public void recycleView(View v, RecyclerView.v recycler) {
        layoutManager.z(v, recycler);
    }

    public void detachView(View v) {
        layoutManager.A(v);
    }

    public View getChildAt(int index) {
        return layoutManager.M(index);
    }

    public int getChildCount() {
        return layoutManager.N();
    }

    public int getWidth() {
        return layoutManager.a0();
    }

    public int getHeight() {
        return layoutManager.c0();
    }

    public View getViewForPosition(int position, RecyclerView.v recycler) {
        // Three steps in this order: the view for the adapter position comes from the recycler, is
        // passed to e, then to E0 with two zero arguments, and only then is returned.
        View v = recycler.o(position);
        layoutManager.e(v);
        layoutManager.E0(v, 0, 0);
        return v;
    }

    public int getDecoratedMeasuredHeightWithMargins(View child) {
        // The cast requires the child's layout params to be MarginLayoutParams, otherwise
        // ClassCastException; the top and bottom margins are added to V(child), so 100 with
        // margins 8 and 4 gives 112.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return layoutManager.V(child) + lp.topMargin + lp.bottomMargin;

    }

    public int getDecoratedMeasuredWidthWithMargins(View child) {
        // Same as the height variant, adding the left and right margins to W(child).
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return layoutManager.W(child) + lp.leftMargin + lp.rightMargin;
    }

    public int getDecoratedBottom(View child) {
        return layoutManager.l0(child);
    }

    public int getItemCount() {
        return layoutManager.s0();
    }

    public void layoutDecorated(View child, int left, int top, int right, int bottom) {
        layoutManager.D0(child, left, top, right, bottom);
    }

    public void offsetChildrenHorizontal(int dx) {
        layoutManager.G0(dx);
    }

    public void offsetChildrenVertical(int dy) {
        layoutManager.H0(dy);
    }

    public void recycleChild(View view, RecyclerView.v recycler) {
        // Goes straight to the recycler's B rather than through the layout manager, unlike
        // recycleView.
        recycler.B(view);
    }

    public void removeAllViews() {
        layoutManager.o1();
    }

    public void detachAndScrapAttachedViews(RecyclerView.v recycler) {
        layoutManager.p1(recycler);
    }

    public void requestLayoutAgain() {
        layoutManager.y1();
    }

    public void notifyLayoutState(RecyclerView.y state) {
        layoutManager.O1(state);
    }
}
