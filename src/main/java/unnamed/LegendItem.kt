package unnamed

import android.graphics.Paint
import android.graphics.RectF

/**
 * One entry of a chart legend: a colour swatch (its box and paint) and its label.
 */
class LegendItem(private val rect: RectF, private val text: String, private val paint: Paint) {
    fun rect(): RectF = rect

    fun text(): String = text

    fun paint(): Paint = paint
}
