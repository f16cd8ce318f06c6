/*
 * Touch listener that drags a view. A press records the touch point both inside the view and on
 * screen. Each move repositions the view so that point stays under the finger. On release it
 * returns whether the gesture became a drag, which consumes the event so a drag does not also
 * count as a click.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener extends FloatViewTouchListener {

    public float downX;
    public float downY;
    public boolean dragged;
    private float downRawX;
    private float downRawY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return dragged;
            case MotionEvent.ACTION_MOVE:
                // The screen position minus the offset, then minus the press point inside the
                // view, gives the view's top-left corner; e.g. raw 300, offset 100 and downX 40
                // place it at 160.
                float x = event.getRawX() - getOffsetX();
                float y = event.getRawY() - getOffsetY();
                float posX = x - downX;
                float posY = y - downY;
                // Negative positions are clamped to 0, so the view never moves past the origin on
                // either axis.
                posX = posX < 0 ? 0 : posX;
                posY = posY < 0 ? 0 : posY;
                moveTo(posX, posY);
                // Once a drag is detected it stays true until the next press resets it.
                if (!dragged) {
                    dragged = hasMoved(downRawX, event.getRawX(), downRawY, event.getRawY());
                }
                break;
        }
        return false;
    }
}
