package com.selsavex.widget.speakerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Talkback indicator: bars that rise and fall while it is shown. */
class AVSpeakerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4E95FF") }
    private var phase = 0

    fun setIndicatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bars = 4
        val barWidth = width / (bars * 2f)
        for (i in 0 until bars) {
            val level = ((phase + i * 2) % 8) / 8f
            val top = height * (0.8f - 0.6f * level)
            val left = barWidth * (2 * i + 0.5f)
            canvas.drawRect(left, top, left + barWidth, height * 0.9f, paint)
        }
        if (isShown) {
            phase++
            postInvalidateDelayed(120)
        }
    }
}
