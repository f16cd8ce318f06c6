/*
 * A FrameLayout that hands child placement, touch handling and settle animation to a DragHelper
 * built around itself: it routes both intercepted and direct touch events to the helper's
 * view-drag helper, and delegates layout to the helper.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.DragHelper;

public class VideoDragLayout extends FrameLayout {
    public final DragHelper dragHelper = new DragHelper(this);

    public VideoDragLayout(Context context) {
        this(context, null);
    }

    public VideoDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.getViewDragHelper().continueSettling(true)) {
            // Invalidating triggers another draw and so another computeScroll, advancing the
            // settle each frame until continueSettling reports it is done.
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.getViewDragHelper().shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout is not called, so children sit only where the helper places them.
        dragHelper.onLayout(this,changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        dragHelper.getViewDragHelper().processTouchEvent(e);
        // Returning true claims the gesture, so later move and up events keep arriving here.
        return true;
    }
}
