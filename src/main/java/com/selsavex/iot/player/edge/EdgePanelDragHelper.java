package com.selsavex.iot.player.edge;

import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.selsavex.iot.player.KPlayerView;

import java.util.Collections;

/**
 * Helper that drags player views inside a host layout and snaps them to its left or right edge.
 */
public class EdgePanelDragHelper {

    /** Possible edge states emitted by the drag helper. */
    public @interface EdgeState {
        /** View rests against the left edge. */
        int STATE_IDLE = 0;
        /** View is pushed past the left edge, leaving only a part visible. */
        int STATE_OPEN_LEFT = 1;
        /** View rests against the right edge. */
        int STATE_OPEN_RIGHT = 2;
        /** View is pushed past the right edge, leaving only a part visible. */
        int STATE_SETTLING = 3;
    }

    /**
     * Callback interface for edge snapping state updates.
     */
    public interface EdgeStateListener {
        /** Invoked when the view is released and snaps to an edge. */
        void onEdgeStateChanged(@EdgeState int state);
    }

    public final ViewDragHelper dragHelper;
    public final ViewGroup parentView;

    /**
     * This is the smallest KPlayerView found at capture time. Once set, it is replaced when it is
     * no longer a child of the host, or by a view that is strictly smaller in both width and height.
     */
    public View mainView;
    public View capturedView;
    public boolean captureEnabled = true;
    public boolean freeDragEnabled;
    public boolean settling;
    public int peekWidth = 0;
    public boolean horizontalLocked = false;
    public boolean verticalLocked = false;
    public EdgeStateListener listener;
    public int rawGravity, absoluteGravity;

    /** Sets whether vertical dragging should be locked. */
    public void setVerticalLocked(boolean locked) {
        verticalLocked = locked;
    }

    /**
     * @return underlying view drag helper.
     */
    public ViewDragHelper getDragHelper() {
        return dragHelper;
    }

    /**
     * Creates a helper bound to a host layout.
     * @param host parent layout containing draggable player views
     */
    public EdgePanelDragHelper(ViewGroup host) {
        this.parentView = host;
        dragHelper = ViewDragHelper.create(host, new ViewDragHelper.Callback() {

            private int containerWidth;
            private int maxTop;
            private int lastLeft;
            private int lastTop;
            private long captureTimeMillis;
            private int dragDx, dragDy;
            private int edgeOffset;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                capturedView = child;
                for (int i = 0; i < parentView.getChildCount(); i++) {
                    View childView = parentView.getChildAt(i);
                    if (childView instanceof KPlayerView) {
                        // A child that is smaller in just one dimension, or equal in both, does
                        // not replace the current mainView.
                        if (mainView == null || mainView.getParent() != parentView ||
                                (childView.getMeasuredWidth() < mainView.getMeasuredWidth() &&
                                        childView.getMeasuredHeight() < mainView.getMeasuredHeight())) {
                            mainView = childView;
                        }
                    }
                }

                if (mainView == child) {
                    // Stops ancestors from intercepting the gesture once the player view is
                    // touched.
                    mainView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                return mainView == child && captureEnabled;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (horizontalLocked) {
                    return child.getLeft();
                }
                if (!freeDragEnabled) {
                    // Keeps the measured box within [-edgeOffset, containerWidth - width -
                    // edgeOffset], so a rotated view's drawn box can reach the left edge.
                    int newLeft = Math.min(Math.max(left, -edgeOffset), containerWidth - child.getWidth() - edgeOffset);
                    // Ignores moves under 3px from the last accepted position. For example,
                    // lastLeft 100 with newLeft 102 stays at 100, while 103 is accepted. A
                    // lastLeft of 0 disables the filter.
                    if (Math.abs(newLeft - lastLeft) < 3 && lastLeft != 0) {
                        return lastLeft;
                    }
                    lastLeft = newLeft;
                } else {
                    // In free-drag mode left is not clamped, so the view can move past either
                    // edge. onViewReleased then snaps it using lastLeft.
                    lastLeft = left;
                }
                return lastLeft;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (verticalLocked) {
                    return child.getTop();
                }

                // The top is kept in [edgeOffset, maxTop + edgeOffset], with the same 3px jitter
                // filter as the horizontal clamp.
                int newTop = Math.min(Math.max(top, edgeOffset), maxTop + edgeOffset);
                if (Math.abs(newTop - lastTop) < 3 && lastTop != 0) {
                    return lastTop;
                }
                lastTop = newTop;
                return newTop;
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // Bounds are cached once per capture and are not updated while dragging.
                containerWidth = host.getWidth();
                maxTop = host.getHeight() - capturedChild.getMeasuredHeight();
                if (isRotated(capturedChild)) {
                    // With the default centre pivot, a 90/270 rotation shifts the drawn box by
                    // half the difference of the measured sides. For example, 400x300 gives 50.
                    edgeOffset = Math.abs(capturedChild.getMeasuredHeight() - capturedChild.getMeasuredWidth()) / 2;
                    containerWidth = host.getWidth() - capturedChild.getMeasuredHeight() + capturedChild.getMeasuredWidth();
                    maxTop = host.getHeight() - capturedChild.getMeasuredWidth();
                } else {
                    edgeOffset = 0;
                }

                // The deltas accumulate over one capture, including settle movement, and are
                // folded into margins when the drag ends.
                dragDx = 0;
                dragDy = 0;
                settling = false;
                captureTimeMillis = System.currentTimeMillis();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && mainView != null) {
                    // Layout places children from their margins, not from their current position.
                    // Without this, the next layout pass would jump the view back. Posting runs
                    // the update after the current callback.
                    host.post(() -> offsetMargins(mainView, dragDx, dragDy));
                }
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                dragDx += dx;
                dragDy += dy;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Without free drag, the view stays where the clamp left it and no edge state is
                // sent.
                if (!freeDragEnabled) {
                    return;
                }
                int widthRange = host.getWidth() - releasedChild.getMeasuredWidth();
                // A view as wide as the host has no room to snap.
                if (widthRange == 0) {
                    return;
                }
                int middle = widthRange / 2;
                int top = releasedChild.getTop();
                // The side is chosen by which half of the free width the view's left falls in.
                int edgeSnap = releasedChild.getLeft() > middle ? 1 : -1;
                applyGestureExclusion(releasedChild, edgeSnap);

                int targetLeft;
                if (edgeSnap == 1) {
                    if (lastLeft >= containerWidth - (releasedChild.getWidth() / 2)) {
                        // The view is pushed past the right edge, leaving peekWidth visible, or a
                        // fifth of its width when peekWidth is 0. For example, host 1080 and width
                        // 500 give 980, leaving 100 visible.
                        targetLeft = (peekWidth > 0 ? host.getWidth() - peekWidth : host.getWidth() - releasedChild.getWidth() / 5);
                        notifyEdgeState(EdgeState.STATE_SETTLING);
                    } else {
                        targetLeft = widthRange;
                        notifyEdgeState(EdgeState.STATE_OPEN_RIGHT);
                    }
                } else {
                    if (lastLeft < 0 && Math.abs(lastLeft) >= releasedChild.getWidth() / 2) {
                        // The view is pushed past the left edge by the same rule. For a width of
                        // 500, w/5*4 is 400, leaving 100 visible.
                        targetLeft = -(peekWidth > 0 ? releasedChild.getWidth() - peekWidth : releasedChild.getWidth() / 5 * 4);
                        notifyEdgeState(EdgeState.STATE_OPEN_LEFT);
                    } else {
                        targetLeft = 0;
                        notifyEdgeState(EdgeState.STATE_IDLE);
                    }
                }
                // This only starts the scroller. Later frames advance through continueSettling,
                // and invalidate schedules the redraw.
                dragHelper.settleCapturedViewAt(targetLeft, top);
                host.invalidate();
            }

            public final void applyGestureExclusion(View releasedChild, int edgeSnap) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The platform honours at most 200dp of gesture exclusion per edge, so the
                    // rect height is capped at that.
                    int exclusionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                            host.getResources().getDisplayMetrics());
                    int left = 0;
                    int right = releasedChild.getWidth();
                    if (edgeSnap == 1) {
                        left = host.getWidth() - releasedChild.getWidth();
                        right = host.getWidth();
                    }
                    int top = releasedChild.getTop();
                    int bottom = releasedChild.getTop() + Math.min(releasedChild.getHeight(), exclusionHeight);
                    // The rect spans the snapped edge strip from the child's top. Each call
                    // replaces the previous exclusion list.
                    host.setSystemGestureExclusionRects(Collections.singletonList(new Rect(left, top, right, bottom)));
                }
            }
        });
    }

    /**
     * Lets the drag helper decide whether to intercept the gesture.
     * @param ev incoming motion event
     * @return whether drag helper should capture the gesture
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * Feeds touch events to drag helper.
     * @param ev incoming motion event
     */
    public void onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
    }

    /**
     * Lays out the host's children according to their gravity, margins and rotation.
     * @param host container to lay out
     * @param changed whether host size changed
     * @param l left bound
     * @param t top bound
     * @param r right bound
     * @param b bottom bound
     */
    public void layoutChildren(ViewGroup host, boolean changed, int l, int t, int r, int b) {
        final int childCount = host.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = host.getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }
            boolean matchParent = isRotated(child);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int childLeft;
            int childTop;

            final int paddingLeft = host.getPaddingLeft();
            final int paddingRight = host.getPaddingRight();

            final int paddingTop = host.getPaddingTop();
            final int paddingBottom = host.getPaddingBottom();
            final int width = r - l;
            final int height = b - t;

            final int childRight;
            final int childBottom;
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // These fields keep the gravity of the last non-GONE child laid out. offsetMargins
            // reads them.
            rawGravity = lp.gravity;
            // FrameLayout uses -1 for unspecified gravity. It is treated as CENTER here.
            if (rawGravity == -1) {
                rawGravity = Gravity.CENTER;
            }

            final int layoutDirection = host.getLayoutDirection();
            // Horizontal gravity is resolved for RTL. Vertical gravity is taken as is.
            absoluteGravity = Gravity.getAbsoluteGravity(rawGravity, layoutDirection);
            final int horizontalGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            final int verticalGravity = rawGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int spaceWidth = host.getWidth() - child.getMeasuredWidth();
            int spaceHeight = host.getHeight() - child.getMeasuredHeight();
            int rotationWidth = 0;
            if (matchParent) {
                // This undoes the rotation offset so the drawn box sits at the margin. For
                // example, in the LEFT branch with 400x300, layout left -50 draws at 0.
                rotationWidth = Math.abs(child.getMeasuredHeight() - child.getMeasuredWidth()) / 2;
            }

            switch (horizontalGravity) {
                case Gravity.CENTER_HORIZONTAL:
                    childLeft = paddingLeft + (width - paddingLeft - paddingRight - childWidth) / 2 + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.LEFT:
                    childLeft = -rotationWidth + lp.getMarginStart();
                    break;
                case Gravity.RIGHT:
                // A gravity with no horizontal bits lands in the RIGHT branch.
                default:
                    childLeft = spaceWidth + rotationWidth - lp.rightMargin;
                    break;
            }

            switch (verticalGravity) {
                case Gravity.CENTER_VERTICAL:
                    childTop = paddingTop + (height - paddingTop - paddingBottom - childHeight) / 2 + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = spaceHeight - rotationWidth - lp.bottomMargin;
                    break;
                // A gravity with no vertical bits lands in the TOP branch.
                default:
                case Gravity.TOP:
                    childTop = rotationWidth + lp.topMargin;
                    break;
            }

            childRight = childLeft + childWidth;
            childBottom = childTop + childHeight;
            child.layout(childLeft, childTop, childRight, childBottom);
        }
        if (findSmallestPlayerView() != null) {
            // Keeps the smallest player drawn above the others and first to receive touches.
            findSmallestPlayerView().bringToFront();
        }
    }

    /**
     * Registers edge state listener.
     * @param listener callback implementation
     */
    public void setListener(EdgeStateListener listener) {
        this.listener = listener;
    }

    /**
     * Checks whether a view is rotated by 90 or 270 degrees.
     * @param view candidate view
     * @return true when view is rotated 90/270
     */
    public boolean isRotated(View view) {
        // Only exact 90 or 270 counts. For example, -90 or 450 does not.
        return view.getRotation() == 90f || view.getRotation() == 270f;
    }

    /**
     * Continues view settling animation from drag helper.
     * @param deferResume whether to defer scroller resume
     * @return true when settling is still in progress
     */
    public boolean continueSettling(boolean deferResume) {
        // Also records whether settling is still running.
        return settling = dragHelper.continueSettling(deferResume);
    }

    /**
     * @return player view currently tracked as the draggable one.
     */
    public View getMainView() {
        return mainView;
    }

    /**
     * Sets the width left visible when the view is pushed past an edge.
     * @param width width in pixels
     */
    public void setPeekWidth(int width) {
        // A value of 0 or less makes snapping leave a fifth of the view's width visible.
        this.peekWidth = width;
    }

    /**
     * Finds smallest KPlayer child in container.
     * @return view with smallest dimension
     */
    public View findSmallestPlayerView() {
        View smallestPlayerView = null;
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childView = parentView.getChildAt(i);
            if (childView instanceof KPlayerView) {
                // Same rule as the capture scan: a child must be strictly smaller in both
                // dimensions. Ties keep the earlier child. Returns null when there is no
                // KPlayerView.
                if (smallestPlayerView == null ||
                        (childView.getMeasuredWidth() < smallestPlayerView.getMeasuredWidth() && childView.getMeasuredHeight() < smallestPlayerView.getMeasuredHeight())) {
                    smallestPlayerView = childView;
                }
            }
        }
        return smallestPlayerView;
    }

    /**
     * @return view currently captured by the drag helper.
     */
    public View getCapturedView() {
        return capturedView;
    }

    /**
     * Locks or unlocks horizontal movement.
     * @param locked whether horizontal movement should be disabled
     */
    public void setHorizontalLocked(boolean locked) {
        horizontalLocked = locked;
    }

    /**
     * Enables or disables capture flow.
     * @param captureEnabled whether child view can be captured
     */
    public void setCaptureEnabled(boolean captureEnabled) {
        this.captureEnabled = captureEnabled;
    }

    /**
     * Enables unclamped horizontal drag with snapping to an edge on release.
     * @param freeDragEnabled true allows free drag and edge snapping
     */
    public void setFreeDragEnabled(boolean freeDragEnabled) {
        this.freeDragEnabled = freeDragEnabled;
    }

    /**
     * The drag delta is turned into margins on the side the gravity anchors to. Moving right or
     * down shrinks a RIGHT or BOTTOM margin.
     */
    public final void offsetMargins(View child, int dx, int dy) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int horizontalGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontalGravity != Gravity.LEFT && horizontalGravity != Gravity.CENTER_HORIZONTAL) {
            lp.rightMargin -= dx;
        } else {
            lp.leftMargin += dx;
        }
        if ((rawGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            lp.bottomMargin -= dy;
        } else {
            lp.topMargin += dy;
        }
    }

    public final void notifyEdgeState(@EdgeState int state) {
        if (listener != null) {
            listener.onEdgeStateChanged(state);
        }
    }
}
