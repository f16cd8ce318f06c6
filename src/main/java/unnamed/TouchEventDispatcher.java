/*
 * Static helpers that look up a view's TouchHandler in TouchHandlerRegistry and pass the motion
 * event to it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Helper class for dispatching touch events to handlers
 */
public class TouchEventDispatcher {
    public static void dispatchTouch(View view, MotionEvent event) {
        TouchHandler handler = TouchHandlerRegistry.findHandler(view);
        if (handler != null) {
            handler.onTouchEvent(view, event);
        }
    }

    /**
     * There is no null check here, so a view without a handler throws NullPointerException; this
     * method calls handleTouch where dispatchTouch calls onTouchEvent.
     */
    public static void dispatchTouchToHandler(View view, MotionEvent event) {
        TouchHandlerRegistry.findHandler(view).handleTouch(view, event);
    }
}
