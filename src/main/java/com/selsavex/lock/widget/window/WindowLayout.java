/*
 * A FrameLayout that lets one stored touch listener see and consume each touch event before its
 * normal dispatch to children.
 */
package com.selsavex.lock.widget.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class WindowLayout extends FrameLayout {

    public OnTouchListener touchListener;

    public WindowLayout(Context context) {
        super(context);
    }

    public WindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params wrap their content instead of FrameLayout's default
        // of filling the parent.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the listener returns true, the event is consumed and children never get it; a null
        // listener or a false result falls through to normal dispatch.
        return touchListener != null && touchListener.onTouch(this, event)
                || super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }
}
