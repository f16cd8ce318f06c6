/*
 * Drags a floating window by touch, keeps it on screen and saves its position per user. The touch
 * point recorded on press is subtracted from raw pointer positions during moves. A latched moved
 * flag decides whether the release is consumed.
 */
package unnamed;

import com.blankj.utilcode.util.ScreenUtils;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class TouchDragListener extends BaseTouchListener {

    private final int bottomLimit;
    private float mViewDownX = 0;
    private float mViewDownY = 0;
    private boolean mMoveTouch = false;

    public TouchDragListener() {
        this(0);
    }

    public TouchDragListener(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                mViewDownX = event.getX();
                mViewDownY = event.getY();

                mMoveTouch = false;
            }
            case MotionEvent.ACTION_MOVE -> {
                float x = event.getRawX() - getLeftOffset();
                float y = event.getRawY() - getTopOffset();

                // Subtracting the press point keeps the window from jumping under the finger. For
                // example, raw x 300, left offset 0 and press x 40 place the window at x 260.
                x = x - mViewDownX;
                y = y - mViewDownY;
                if (x < 0) x = 0;
                if (y < 0) y = 0;

                // keep the window above the bottom margin
                if (bottomLimit > 0) {
                    // bottomLimit is in dp and is converted to pixels against the full screen
                    // height. Zero disables this clamp.
                    float yLimit = ScreenUtils.getScreenHeight() - DensityHelper.dpToPxFromSystem(bottomLimit);
                    if (y > yLimit) y = yLimit;
                }

                moveTo(x, y);

                SpUtil.putFloat(UserSession.getCurrent().getUserId() + "_CS_WINDOW_X", x);
                SpUtil.putFloat(UserSession.getCurrent().getUserId() + "_CS_WINDOW_Y", y);
                if (!mMoveTouch) {
                    mMoveTouch = isTouchMoved(mViewDownX, event.getX(), mViewDownY, event.getY());
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Consuming the release after a drag keeps it from being handled as a click.
                if (mMoveTouch) {
                    return true;
                }
            }
        }
        return false;
    }
}
