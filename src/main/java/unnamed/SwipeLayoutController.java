/*
 * Contract between a SwipeLayout and whatever drives it: the layout hands over its menu and
 * content views and its scroll limits, forwards touch events, and can lock swiping or ask whether
 * it is open or enabled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface SwipeLayoutController {

    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int swipeDirection);

    public void setLocked(boolean locked);

    public void setStateListener(ViewCheck stateListener);

    public void bindSwipeViews(SwipeLayout swipeLayout, View menu, View content);

    public void setScrollOffsets(int scrollOffsetX, int minScrollX, int maxScrollX);

    public void dispatchTouch(MotionEvent event);

    public View getContentView();

    public View getView();

    public boolean isOpened();

    public boolean isSwipeEnabled();

}
