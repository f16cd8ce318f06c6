/*
 * Hosts two video views in a FrameLayout and splits touch handling between a drag helper and a
 * GestureDetector. onInterceptTouchEvent leaves interception entirely to viewHelper, and
 * onTouchEvent offers each event to the detector first, passing it to viewHelper only when the
 * detector does not consume it. Confirmed single and double taps go to one of three listener
 * fields, chosen from the view the helper has captured. Layout is delegated to viewHelper, and
 * toggleVideo swaps which player view binds the other.
 */
package com.selsavex.iot.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.iot.player.edge.EdgePanelDragHelper;

public class DualVideoLayout extends FrameLayout {

    /**
     * Gates both the settle loop in computeScroll and the tap filters; change it through
     * setDragVideo so the helper's capture flag stays in step.
     */
    public boolean dragVideo = true;
    public final EdgePanelDragHelper viewHelper = new EdgePanelDragHelper(this);
    public final GestureDetector gestureDetector;

    public View.OnClickListener smallViewClickListener;
    public View.OnClickListener clickListener;
    public OnClickListener doubleClickListener;
    public DualVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public DualVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DualVideoLayout(@NonNull Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // Returning false reports the double tap as not handled, so no listener is called
                // while settling continues.
                if (dragVideo && viewHelper.continueSettling(true)) return false;//拖动状态，忽略双击事件
                if (doubleClickListener != null) {
                    View target = viewHelper.getCapturedView();
                    // Falls back to this layout when no view is captured, so the listener never
                    // receives null.
                    doubleClickListener.onClick(target == null ? DualVideoLayout.this : target);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (dragVideo && viewHelper.continueSettling(true)) return false;//拖动状态，忽略单击事件
                View target = viewHelper.getCapturedView();
                // Only a tap whose captured view is the helper's main view goes to
                // smallViewClickListener; every other tap, including one with nothing captured,
                // goes to clickListener with the captured view or this layout, and this branch
                // returns false even after clickListener runs.
                if (target == viewHelper.getMainView() && smallViewClickListener != null) {
                    smallViewClickListener.onClick(viewHelper.getMainView());
                    return true;
                } else {
                    if (clickListener != null) {
                        View receiver = target;
                        if (receiver == null) {
                            receiver = DualVideoLayout.this;
                        }
                        clickListener.onClick(receiver);
                    }
                    return false;
                }

            }
        });
    }



    @Override
    public void computeScroll() {
        // computeScroll runs as part of drawing and invalidate schedules another draw, so this
        // repeats each frame until continueSettling returns false or dragVideo is turned off.
        if (dragVideo && viewHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return viewHelper.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        viewHelper.layoutChildren(this, changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手势识别未消费时交给拖动处理
        if (!gestureDetector.onTouchEvent(event)) {
            viewHelper.onTouchEvent(event);
        }
        // Always true so this layout keeps receiving the rest of each gesture, even when neither
        // handler used the event.
        return true;
    }

    @Keep
    public void setDragStickEdge(boolean enabled) {
        viewHelper.setFreeDragEnabled(enabled);
    }

    @Keep
    public void setDragVideo(boolean dragVideo) {
        this.dragVideo = dragVideo;
        viewHelper.setCaptureEnabled(dragVideo);
    }

    @Keep
    public void setNoHorizontalSwiping(boolean enabled) {
        viewHelper.setHorizontalLocked(enabled);
    }

    @Keep
    public void setNoVerticalSwiping(boolean enabled) {
        viewHelper.setVerticalLocked(enabled);
    }


    /**
     * Only stores the listener without calling super, so View's own click handling is not armed;
     * the listener fires from onSingleTapConfirmed instead.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
    }

    public void setOnDoubleClickListener(@Nullable OnClickListener l) {
        this.doubleClickListener = l;
    }

    @Keep
    public void setScaledWidth(int scaledWidth) {
        viewHelper.setPeekWidth(scaledWidth);
    }

    @Keep
    public void setSmallViewClick(OnClickListener l) {
        smallViewClickListener = l;
    }

    @Keep
    public void toggleVideo(KPlayerView playerView1, KPlayerView playerView2) {
        // Each call flips the selected state: starting unselected, the first call selects and
        // binds playerView2 into playerView1, and the second deselects and binds playerView1 into
        // playerView2.
        setSelected(!isSelected());
        if (isSelected()) {
            playerView1.bindSecondView(playerView2);
        } else {
            playerView2.bindSecondView(playerView1);
        }
    }
}
