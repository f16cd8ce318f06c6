/*
 * Adapts an OverScroller to the BaseScroller interface and forwards fling, position, finish checks
 * and stops to it unchanged. computeScrollOffset advances the animation and reports whether it is
 * still running, taking one discarded step first when mStartPending is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * OverScroller is available from API level 9.
 */
@TargetApi(9)
public class FlingScroller extends BaseScroller {
    public final OverScroller mScroller;
    // When set, the next offset computation is run once and discarded before the real one.
    public boolean mStartPending = false;

    public FlingScroller(Context cxt) {
        mScroller = new OverScroller(cxt);
    }

    @Override
    public boolean computeScrollOffset() {
        if (mStartPending) {
            // The extra step's result is ignored, and the flag is cleared so the step happens once
            // per setting.
            mScroller.computeScrollOffset();
            mStartPending = false;
        }

        // Returns true while the fling is still moving, so callers keep polling until it returns
        // false.
        if (mScroller.computeScrollOffset())
            return true;

        return false;
    }

    @Override
    public void fling(int x, int y, int vX, int vY, int minX, int maxX, int minY,
                      int maxY, int sX, int sY) {
        mScroller.fling(x, y, vX, vY, minX, maxX, minY, maxY, sX, sY);
    }

    @Override
    public void forceFinished(boolean force) {
        mScroller.forceFinished(force);
    }

    @Override
    public int getCurrX() {
        return mScroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return mScroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return mScroller.isFinished();
    }

}
