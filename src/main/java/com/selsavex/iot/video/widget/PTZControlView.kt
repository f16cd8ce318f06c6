/*
 * Draws a square direction pad and reports which of four quarter wedges the finger is on. Each
 * size change rebuilds one hit-test Region per direction from 90-degree wedges around the centre.
 * Touch events test those regions, track a single selected direction, tell the listener about each
 * press and release, and redraw. Drawing places the background drawable in a centred square and
 * overlays the selected direction's drawable in the same square. Drawables come from XML
 * attributes or the setters, and an id of ID_NULL draws nothing.
 */
package com.selsavex.iot.video.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.selsavex.iot.video.R
import kotlin.math.min

@Keep
class PTZControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * A ratio of 1 makes the wedges reach the edge of the circle inscribed in the view.
     */
    private val sectorRadiusRatio = 1f
    /**
     * Four wedges of 90 degrees cover the full circle and meet only at their borders.
     */
    private val sectorSweep = 90f
    private val directionResIds = mutableMapOf<Direction, Int>()
    private val regions = mutableMapOf<Direction, Region>()
    private var onDirectionTouch: OnDirectionListener? = null
    /**
     * NONE means no wedge is pressed. In that state onDraw draws only the background.
     */
    private var selectedDirection = Direction.NONE

    @DrawableRes
    private var bgResId = 0

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PTZControlView).apply {
                // Attributes left unset give ID_NULL, which drawDrawableRes skips.
                bgResId = getResourceId(R.styleable.PTZControlView_ptzBackground, Resources.ID_NULL)
                directionResIds[Direction.UP] =
                    getResourceId(R.styleable.PTZControlView_ptzUpDrawable, Resources.ID_NULL)
                directionResIds[Direction.DOWN] =
                    getResourceId(R.styleable.PTZControlView_ptzDownDrawable, Resources.ID_NULL)
                directionResIds[Direction.LEFT] =
                    getResourceId(R.styleable.PTZControlView_ptzLeftDrawable, Resources.ID_NULL)
                directionResIds[Direction.RIGHT] =
                    getResourceId(R.styleable.PTZControlView_ptzRightDrawable, Resources.ID_NULL)
                recycle()
            }
        }
    }

    /**
     * The parameter order is left, right, up, down, which differs from the order of the enum.
     */
    fun setDirectionImageRes(
        @DrawableRes left: Int,
        @DrawableRes right: Int,
        @DrawableRes up: Int,
        @DrawableRes down: Int
    ) {
        directionResIds[Direction.LEFT] = left
        directionResIds[Direction.RIGHT] = right
        directionResIds[Direction.UP] = up
        directionResIds[Direction.DOWN] = down
        invalidate()
    }

    /**
     * NONE is ignored because onDraw never draws an image for it.
     */
    fun setDirectionImageRes(direction: Direction, @DrawableRes resId: Int) {
        if (direction == Direction.NONE) return
        directionResIds[direction] = resId
        invalidate()
    }

    fun setBackgroundImageRes(@DrawableRes resId: Int) {
        bgResId = resId
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    fun setOnDirectionLitener(l: OnDirectionListener) {
        onDirectionTouch = l
    }

    private fun createSectors(w: Int, h: Int) {
        regions.clear()
        val centerX = w / 2f
        val centerY = h / 2f
        // The radius is half the shorter side. A 400x300 view gives centre (200,150) and radius
        // 150.
        val radius = min(centerX, centerY) * sectorRadiusRatio
        val pathMap = mutableMapOf<Direction, Path>()
        // Android measures arc angles clockwise from the positive x axis with y pointing down, so
        // -90 faces up, 90 down, 180 left and 0 right.
        pathMap[Direction.UP] = sectorPath(
            cx = centerX,
            r = radius,
            cy = centerY,
            angle = -90f
        )
        pathMap[Direction.DOWN] = sectorPath(
            cx = centerX,
            r = radius,
            cy = centerY,
            angle = 90f
        )
        pathMap[Direction.LEFT] = sectorPath(
            cx = centerX,
            r = radius,
            cy = centerY,
            angle = 180f
        )
        pathMap[Direction.RIGHT] = sectorPath(
            cx = centerX,
            r = radius,
            cy = centerY,
            angle = 0f
        )
        pathMap.forEach { (direction, path) ->
            val rectF = RectF()
            path.computeBounds(rectF, true)
            val region = Region()
            // Region.setPath needs a clip region. The wedge's own bounds are used, so the region
            // covers exactly the wedge.
            region.setPath(
                path, Region(
                    rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()
                )
            )
            regions.put(direction, region)
        }
    }

    private fun sectorPath(cx: Float, r: Float, cy: Float, angle: Float): Path {
        val path = Path()
        val rectF = RectF(cx - r, cy - r, cx + r, cy + r)
        path.moveTo(cx, cy)
        // The arc spans 45 degrees on each side of the given angle; for UP that is -135 to -45.
        // Starting at the centre, the path draws a line to the arc start, and close returns to the
        // centre, forming a wedge.
        path.arcTo(rectF, angle - sectorSweep / 2, sectorSweep)
        path.close()
        return path
    }

    private fun drawDrawableRes(
        canvas: Canvas, @DrawableRes resId: Int, left: Int, top: Int, right: Int, bottom: Int
    ) {
        if (resId == Resources.ID_NULL) return
        // The drawable is loaded again on every draw.
        val drawable = ContextCompat.getDrawable(context, resId)
        if (drawable == null) return
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    private fun getDirection(x: Int, y: Int): Direction {
        // The first region containing the point wins. Points outside the circle, or any point
        // before the first size change has built the regions, give NONE.
        regions.forEach { (direction, region) ->
            if (region.contains(x, y)) return direction
        }
        return Direction.NONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The square's side is the shorter dimension, centred along the longer one. A 400x300 view
        // gives side 300, left 50 and top 0, which matches the wedge circle.
        val minSize = width.coerceAtMost(height)
        val left = if (width - minSize > 0) (width - minSize) / 2 else 0
        val top = if (width - minSize > 0) 0 else if (height - minSize > 0) (height - minSize) / 2 else 0
        val right = left + minSize
        val bottom = top + minSize

        drawDrawableRes(canvas, bgResId, left, top, right, bottom)

        if (selectedDirection != Direction.NONE) {
            val resId = directionResIds[selectedDirection] ?: Resources.ID_NULL
            if (resId != Resources.ID_NULL) {
                drawDrawableRes(canvas, resId, left, top, right, bottom)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (regions.isEmpty() || w != oldw || h != oldh) {
            createSectors(w, h)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves a disabled view's touches unconsumed, and the selection stays
        // unchanged.
        if (!isEnabled) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val direction = getDirection(x, y)
                // Outside the sectors the current selection stays; entering another sector reports
                // the old one as released and the new one as pressed.
                if (direction == Direction.NONE) return true
                if (direction == selectedDirection) return true
                if (selectedDirection != Direction.NONE) {
                    onDirectionTouch?.onDirectionChanged(selectedDirection, false)
                }
                selectedDirection = direction
                onDirectionTouch?.onDirectionChanged(direction, true)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reports the currently selected sector as released, wherever the finger lifts.
                onDirectionTouch?.onDirectionChanged(selectedDirection, false)
                // If no wedge was entered during the gesture, the call above passes NONE with
                // false.
                selectedDirection = Direction.NONE
                invalidate()
            }
        }
        // Returning true, including for ACTION_DOWN, keeps this view receiving the rest of the
        // gesture's move and up events.
        return true
    }

    enum class Direction {
        UP, DOWN, LEFT, RIGHT, NONE
    }

    interface OnDirectionListener {
        /**
         * isTouch is true when a direction is pressed and false when it is released or replaced by
         * another.
         */
        fun onDirectionChanged(direction: Direction, isTouch: Boolean)
    }
}
