package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a {@link CommonPopupWindow}'s content; returning true consumes the touch.
 */
public interface PopupTouchListener {
    boolean onTouch(View popupWindow, MotionEvent event);
}
