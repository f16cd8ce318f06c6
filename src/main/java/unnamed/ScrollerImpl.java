/*
 * Scroller-based implementation of ScrollerBase that passes each call on to an
 * android.widget.Scroller it creates for the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerImpl extends ScrollerBase {

    public final Scroller scroller;

    public ScrollerImpl(Context context) {
        this.scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    /**
     * overX and overY are accepted but not passed on, so a fling stops at the min and max bounds
     * without overscroll.
     */
    @Override
    public void fling(
            int currX, int currY, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY
            , int overX, int overY) {
        scroller.fling(
                currX
                , currY
                , velocityX
                , velocityY
                , minX
                , maxX
                , minY
                , maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        // Valid after computeScrollOffset has advanced the animation. That call returns false once
        // the scroll has finished.
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
