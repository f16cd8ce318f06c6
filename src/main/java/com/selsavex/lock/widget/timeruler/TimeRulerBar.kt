package com.selsavex.lock.widget.timeruler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.SegmentColorAdapter
import unnamed.TimeRulerCursorListener
import java.util.Calendar

/**
 * A day's time line: hour marks, the recorded stretches, and a cursor at the time being played.
 * Dragging the cursor and letting go reports the time under it.
 */
class TimeRulerBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = 2f }
    private val segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 4f }
    private var colorAdapter: SegmentColorAdapter? = null
    private var cursorListener: TimeRulerCursorListener? = null
    /** The cursor, in milliseconds. */
    var cursorValue: Long = System.currentTimeMillis()
        private set

    fun setOnCursorListener(listener: TimeRulerCursorListener) {
        cursorListener = listener
    }

    fun setColorAdapter(adapter: SegmentColorAdapter) {
        colorAdapter = adapter
        invalidate()
    }

    fun setCursorValue(timeInMillis: Long) {
        cursorValue = timeInMillis
        invalidate()
    }

    private fun dayStart(): Long = Calendar.getInstance().apply {
        timeInMillis = cursorValue
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun xOf(timeMs: Long): Float = (timeMs - dayStart()) * width / DAY_MS.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        for (hour in 0..24) {
            val x = width * hour / 24f
            canvas.drawLine(x, h * 0.7f, x, h, markPaint)
        }
        colorAdapter?.let { adapter ->
            for (segment in adapter.segments) {
                segmentPaint.color = adapter.colorOf(segment)
                canvas.drawRect(xOf(segment.startTime * 1000), h * 0.2f, xOf(segment.endTime * 1000), h * 0.6f, segmentPaint)
            }
        }
        val cx = xOf(cursorValue)
        canvas.drawLine(cx, 0f, cx, h, cursorPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        val x = event.x.coerceIn(0f, width.toFloat())
        cursorValue = dayStart() + (x / width * DAY_MS).toLong()
        invalidate()
        if (event.action == MotionEvent.ACTION_UP) {
            cursorListener?.onCursorChanged(cursorValue / 1000)
        }
        return true
    }

    companion object {
        private const val DAY_MS = 24 * 3600 * 1000L
    }
}
