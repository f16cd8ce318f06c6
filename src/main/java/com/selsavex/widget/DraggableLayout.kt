/*
 * Lets the user drag the first child anywhere inside this FrameLayout, and on release slides it to
 * whichever of the left or right edges is nearer its center. onSizeChanged picks the child, touch
 * events reach a ViewDragHelper through onInterceptTouchEvent and onTouchEvent, and the helper's
 * callback clamps positions, sets the drag flags and starts the snap. The snap animates through
 * computeScroll, and onLayout puts the child back at its dragged position after any later layout
 * pass.
 */
package com.selsavex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max

class DraggableLayout  @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=0): FrameLayout(context, attrs, defStyle) {
    private var draggableView: View? = null


    /**
     * True only between capture and release, so onTouchEvent consumes events only during an active
     * drag.
     */
    private var dragging = false

    /**
     * Once set it is never cleared, so every later layout keeps the child at its last position
     * instead of its gravity-based place.
     */
    private var dragged = false

    private val dragHelper =  ViewDragHelper.create(this,object : ViewDragHelper.Callback(){
        // Keeps the child fully inside horizontally: with width 1000 and a 200-wide child, left
        // 900 becomes 800 and left -50 becomes 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return Math.min(width - child.width, max(0, left))
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return Math.min(height - child.height, max(0, top))
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            super.onViewCaptured(capturedChild, activePointerId)
            dragging = true
            dragged = true
        }


        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            dragging =false
            snapToEdge(releasedChild)
        }

        // Only the chosen child can be captured; until onSizeChanged has run, draggableView is
        // null and nothing can be dragged.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == draggableView
        }


    })


    /**
     * Each frame advances the settle animation and invalidates again until continueSettling
     * reports it has finished.
     */
    override fun computeScroll() {
        if(dragHelper.continueSettling(true)){
            invalidate()
        }
    }


    fun snapToEdge(view: View){
        val viewWidth = view.width
        var left = 0
        // The child's center is compared with the layout's center: with width 1000, a 200-wide
        // child at left 250 has center 350 < 500, so it goes to 0.
        if (view.left + viewWidth /2 < width /2){
             left = 0
        }else{
            left = width - viewWidth
        }
        // The top is kept, so only the horizontal position changes.
        if(dragHelper.settleCapturedViewAt(left,view.top)){
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }



    /**
     * The child's position is read before super.onLayout resets it, then restored so a relayout
     * does not undo the drag.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val view = draggableView
        val savedLeft = view?.left ?: 0
        val savedTop = view?.top ?: 0
        super.onLayout(changed, left, top, right, bottom)
        if(dragged){
            view?.let {
                it.layout(savedLeft, savedTop, savedLeft + it.measuredWidth, savedTop + it.measuredHeight)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if(childCount>0){
            draggableView = getChildAt(0)
        }
    }

    /**
     * Every event goes to the helper first, and true is returned while a drag is active so the
     * gesture keeps arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        if(dragging){
            return true
        }
        return super.onTouchEvent(event)
    }
}
