/*
 * Lets the user drag one list row sideways to reveal its second child, then snaps the row fully
 * open or closed. onInterceptTouchEvent records the press, finds the touched row with
 * pointToPosition, snaps any other open row shut, and reads the slide limit from the row. It
 * claims the gesture once the motion is clearly horizontal. onTouchEvent then scrolls the row's
 * content with the finger and, on release, starts a Scroller animation that computeScroll plays
 * frame by frame. Both touch methods share slidingView, maxScrollX, isSliding and one
 * VelocityTracker, and the layout manager must be a LinearLayoutManager because it is cast to one.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrollChangeListener;

public class SlideRecyclerView extends RecyclerView {

    /**
     * The system's scaled touch slop: the horizontal distance a finger must travel before a slow
     * move counts as a swipe.
     */
    public int touchSlop;
    public int slidingPosition;    //滑动的Item的位置
    public float downX;    //手指按下时的X坐标
    public float lastTouchX;    //最后一次滚动的X坐标
    public float downY;    //手指按下时的Y坐标
    public ViewGroup slidingView;    //滑动中的View
    /**
     * -1 means the touched row does not have exactly two children, so dragging it does nothing.
     */
    public int maxScrollX;    //可滚动的最大值
    public boolean isSliding;    //标记是否在滑动(即在处理横向滑动事件)
    public Scroller scroller;    //用于滑动控制的类
    public VelocityTracker velocityTracker;
    /**
     * Created once and reused by pointToPosition, so hit testing does not allocate a Rect on each
     * press.
     */
    public Rect childHitRect;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     */
    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the Scroller's current offset; invalidate asks for another
        // draw, so this runs again until the animation ends.
        if (scroller.computeScrollOffset()) {    //判断Scroller是否执行完毕
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        trackVelocity(ev);

        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {    //如果scroller还未滚动结束，则中止滚动
                    scroller.abortAnimation();
                }

                // lastTouchX starts at the press point, so the first MOVE's dx is measured from
                // there.
                downX = lastTouchX = x;
                downY = y;
                isSliding = false;

                //获取触摸的是哪一个item
                slidingPosition = pointToPosition((int) downX, (int) downY);

                if (slidingPosition == AdapterView.INVALID_POSITION) {
                    return super.onInterceptTouchEvent(ev);
                }

                ViewGroup previousView = slidingView;
                // getChildAt indexes attached children, so the index is the adapter position minus
                // the first visible position (position 7 with 5 first visible gives child 2). Each
                // row's root must be a ViewGroup.
                slidingView = (ViewGroup) getChildAt((slidingPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()));
                // Only one row stays open: pressing a different row snaps the old one shut without
                // animation.
                if (previousView != null && previousView != slidingView && previousView.getScrollX() != 0) {
                    //判断滑动状态不为0则重置状态
                    previousView.scrollTo(0, 0);
                }

                if (slidingView.getChildCount() == 2) {
                    // The second child's width is how far the row may slide; a 180 px menu gives
                    // maxScrollX 180.
                    maxScrollX = slidingView.getChildAt(1).getWidth();   //设置可滚动的最大距离
                } else {
                    maxScrollX = -1;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // A fast sideways fling claims the gesture even before the slop is crossed;
                // xVelocity -900 with yVelocity 200 is intercepted.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSliding = true;
                    return true;
                }

                // Otherwise the horizontal travel must reach touchSlop and be strictly larger than
                // the vertical travel.
                if (Math.abs(x - downX) < touchSlop || Math.abs(x - downX) <= Math.abs(y - downY)) {
                    break;
                }
                //如果是横向滑动，则拦截事件
                isSliding = true;
                return true;
            case MotionEvent.ACTION_UP:
                resetVelocityTracker();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event outside a horizontal slide snaps the open row shut and goes to normal
        // RecyclerView handling.
        if (!isSliding || slidingPosition == AdapterView.INVALID_POSITION) {  //触摸的位置不在选中的item
            closeOpenedItem();
            resetVelocityTracker();
            return super.onTouchEvent(ev);
        }

        float newX = ev.getX();
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (maxScrollX == -1) {
                    return true;
                }

                // dx is positive when the finger moves left, which raises scrollX and reveals the
                // menu.
                float dx = lastTouchX - newX;
                // A step that would leave the range is dropped whole, not clamped: scrollX 170,
                // max 180 and dx 15 would give 185, so nothing moves.
                if (slidingView.getScrollX() + dx <= maxScrollX && slidingView.getScrollX() + dx > 0) {   //防止滚动过度
                    slidingView.scrollBy((int) dx, 0);    //让当前的child不断滚动
                }
                lastTouchX = newX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (maxScrollX != -1) {
                    int currentScrollX = slidingView.getScrollX();  //当前的ScrollX
                    velocityTracker.computeCurrentVelocity(1000);
                    // A leftward fling opens the row fully. The duration in milliseconds equals
                    // the remaining distance in pixels.
                    if (velocityTracker.getXVelocity() < -600) {
                        scroller.startScroll(currentScrollX, 0, maxScrollX - currentScrollX, 0, Math.abs(maxScrollX - currentScrollX));
                    } else if (velocityTracker.getXVelocity() >= 600) {
                        // A rightward fling closes the row.
                        scroller.startScroll(currentScrollX, 0, -currentScrollX, 0, Math.abs(currentScrollX));
                    } else {
                        // A slow release snaps by the halfway point: with max 180 the threshold is
                        // 90, so scrollX 100 opens the row.
                        if (currentScrollX >= maxScrollX / 2) {    //如果当前滚动距离x大于等于可滚动最大值 / 2，则打开View
                            scroller.startScroll(currentScrollX, 0, maxScrollX - currentScrollX, 0, Math.abs(maxScrollX - currentScrollX));
                        } else {    //如果当前滚动距离x小于可滚动最大值 / 2，则关闭View
                            scroller.startScroll(currentScrollX, 0, -currentScrollX, 0, Math.abs(currentScrollX));
                        }
                    }
                    invalidate();
                }
                // Cleared so the next gesture has to be detected again by onInterceptTouchEvent.
                maxScrollX = -1;
                isSliding = false;
                slidingPosition = AdapterView.INVALID_POSITION;
                resetVelocityTracker();
                break;
        }

        // Every event of a slide is consumed, even when the row cannot move.
        return true;
    }

    /**
     * 关闭打开的item
     */
    public void closeOpenedItem() {
        if (slidingView != null && slidingView.getScrollX() != 0) {
            slidingView.scrollTo(0, 0);
        }
    }

    public void setOnScrollChangeListener(ScrollChangeListener onScrollChangeListener) {
        //监听器未被使用
    }

    /**
     * Obtained lazily and fed by both touch methods, so velocity covers the whole gesture.
     */
    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Recycling returns the tracker to the pool, and setting it to null makes the next
     * trackVelocity call obtain a fresh one.
     */
    public final void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Walks children from last to first so the topmost drawn child wins where children overlap. It
     * returns the first visible position plus the child index, or INVALID_POSITION if no visible
     * child contains the point.
     */
    public int pointToPosition(int x, int y) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        Rect frame = childHitRect;
        if (frame == null) {
            childHitRect = new Rect();
            frame = childHitRect;
        }
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisible + i;
                }
            }
        }
        return AdapterView.INVALID_POSITION;
    }

}
