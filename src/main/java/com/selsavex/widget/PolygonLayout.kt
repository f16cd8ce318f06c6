/*
 * Holds PolygonView children in a FrameLayout and tracks one editable selection in selectedShape.
 * addShape builds each shape from the style fields stored here, gives it the first palette color
 * no child uses yet, adds it, and styles it as selected or unselected. A selected shape shows its
 * points, can be moved, and uses dashed lines with the selected line and background colors. A
 * touch on a shape selects it, and a touch that reaches this layout's own onTouchEvent clears the
 * selection. The style setters only store values: line width, point settings and shape type affect
 * shapes added later, and the colors are applied at the next selection change.
 */
package com.selsavex.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt

/**
 * 管理多个 [PolygonView] 图形的添加、选中与删除的布局
 */
class PolygonLayout : FrameLayout {
    /**
     * onShapeAdded is fired only by addEmptyShape, not by addShape or setPoints.
     */
    interface PolygonStatusListener {
        /**
         * 图形被移除
         *
         * @param v    被移除的图形
         * @param size 图形的剩余数量
         */
        fun onShapeRemoved(v: PolygonView, size: Int)

        /**
         * 图形发生变化
         *
         * @param v             变化的图形
         * @param isDataChanged 数据是否发生变化
         */
        fun onShapeChanged(v: PolygonView, isDataChanged: Boolean)

        /**
         * 添加图形
         *
         * @param v    刚添加的图形
         * @param size 图形的数量
         */
        fun onShapeAdded(v: PolygonView, size: Int)

        /**
         * 图形被选中或取消选中
         *
         * @param v               对应的图形
         * @param isShapeSelected true被选中，false 被取消选中。
         */
        fun onShapeSelected(v: PolygonView, isShapeSelected: Boolean)
    }

    /**
     * Translucent palette searched in order by getUnUseColor.
     */
    private val colors = mutableListOf(
        "#99F87A7A".toColorInt(),
        "#99B97AF8".toColorInt(),
        "#9921B8DA".toColorInt(),
        "#997AF8DA".toColorInt()
    )

    private var selectedShape: PolygonView? = null
    val currentSelected: PolygonView?
        get() = selectedShape

    /**
     * An unselected color of 0 is fully transparent, so by default an unselected shape draws no
     * lines and no fill.
     */
    private var bgColorSelected = "#80000000".toColorInt()
    private var bgColorUnselected = 0
    private var lineColorSelected = Color.WHITE
    private var lineColorUnselected = 0
    private var pointColor = "#0059E1".toColorInt()
    /**
     * pointRadius and lineWidth are in dp and are multiplied by the display density in addShape.
     */
    private var pointRadius = 6
    private var lineWidth = 2
    private var isPointPercentMode = true
    private var shapeType = 6

    private var listener: PolygonStatusListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the live list, so a later setShapeColors also changes what an earlier caller holds.
     */
    fun getShapeColors(): List<Int> = colors

    /**
     * Every child is cast to PolygonView. With palette A, B, C, D and children using A and C, this
     * returns B; when all colors are taken it reuses the first; an empty palette throws
     * IndexOutOfBoundsException.
     */
    private fun getUnUseColor(): Int {
        for (color in colors) {
            var isUse = false
            for (i in 0 until childCount) {
                val v = getChildAt(i) as PolygonView
                if (v.shapeColor == color) {
                    isUse = true
                    break
                }
            }
            if (!isUse) return color
        }
        return colors[0]
    }

    fun addEmptyShape() {
        // The points are empty, so selectShape fires onShapeSelected(v, true) before onShapeAdded
        // is fired here.
        val v = addShape(emptyList(), true)
        listener?.onShapeAdded(v, getShapeSize())
    }

    fun delete() {
        // Does nothing when no shape is selected; otherwise it fires deselect, removes the view,
        // and then reports the remaining count.
        val selected = selectedShape ?: return
        listener?.onShapeSelected(selected, false)
        removeView(selected)
        listener?.onShapeRemoved(selected, getShapeSize())
        // 将新选中的置空
        selectedShape = null
    }

    fun addShape(points: List<PointF>, editable: Boolean): PolygonView {
        val v = PolygonView(context)
        // With density 2, the defaults give a 4px line and a 12px point radius.
        val scale = v.context.resources.displayMetrics.density
        v.setShapeType(shapeType)
        v.setPointPercentMode(isPointPercentMode)
        v.setLineWidth(lineWidth * scale)
        // Runs before addView, so the new shape is not counted among the colors already in use.
        v.setShapeColor(getUnUseColor())
        v.setPointColor(pointColor)
        v.setPointRadius((pointRadius * scale).toInt())
        addView(v)
        v.setPoints(points)
        // A shape loaded with points suppresses the onShapeSelected callback; an empty shape added
        // by the user does not.
        selectShape(v, editable, points.isNotEmpty())
        v.setOnTouchShapeListener(object : PolygonView.OnTouchShapeListener {
            override fun onShapeChanged(view: PolygonView, pointChanged: Boolean) {
                listener?.onShapeChanged(view, pointChanged)
            }

            override fun onShapeTouched(view: PolygonView, selected: Boolean) {
                // Touching the shape that is already selected does nothing here: a touch on its
                // points drags them, and a touch that no shape takes clears it in onTouchEvent.
                if (view == selectedShape) return
                // bringToFront moves the view to the last child position, so it draws on top and
                // comes last in getPoints.
                if (selected) {
                    view.bringToFront()
                    selectShape(view, true, false)
                } else {
                    // Applies unselected styling to every shape and fires onShapeSelected(child,
                    // false) for each one, whether or not it was selected; selectedShape ends up
                    // null.
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        if (child is PolygonView) {
                            selectShape(child, false, false)
                        }
                    }
                }
            }
        })
        return v
    }

    /**
     * With editable true, the previous selection is restyled as unselected first, even when it is
     * the same view. With editable false, only this view is restyled, yet selectedShape is cleared
     * whichever shape it held.
     */
    fun selectShape(selectedView: PolygonView?, editable: Boolean, initFromPoints: Boolean) {
        if (selectedView == null) return
        if (editable) {
            selectedShape?.let {
                deSelectShape(it)
            }
            selectedView.setShowPoint(true)
            selectedView.setMovable(true)
            selectedView.setLineDashed(true)
            selectedView.setLineColor(lineColorSelected)
            selectedView.setBackgroundColor(bgColorSelected)
            if (!initFromPoints) {
                listener?.onShapeSelected(selectedView, true)
            }
        } else {
            deSelectShape(selectedView)
            if (!initFromPoints) {
                listener?.onShapeSelected(selectedView, false)
            }
        }
        selectedShape = if (editable) selectedView else null
    }

    /**
     * Changes styling only; it neither fires the listener nor touches selectedShape.
     */
    fun deSelectShape(view: PolygonView) {
        view.setMovable(false)
        view.setLineDashed(false)
        view.setShowPoint(false)
        view.setLineColor(lineColorUnselected)
        view.setBackgroundColor(bgColorUnselected)
    }

    /**
     * Gets only the touches that no shape takes (outside every shape and off the selected shape's
     * points), so such a tap clears the selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            refreshSelection()
        }
        return super.onTouchEvent(event)
    }

    fun refreshSelection() {
        // With no selection this returns at once; otherwise it deselects the shape, reports
        // onShapeSelected(false), and clears selectedShape.
        selectShape(selectedShape, false, false)
    }

    fun getPoints(): List<List<PointF>> {
        val pointsList = mutableListOf<List<PointF>>()
        // The lists follow child order, which bringToFront changes, so indexes may not match the
        // order in which shapes were added.
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v is PolygonView) {
                val points = v.getPoints()
                pointsList.add(points)
            }
        }
        return pointsList
    }

    fun getShapeSize(): Int {
        var size = 0
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v is PolygonView) size++
        }
        return size
    }

    fun setShapeColors(@ColorInt vararg color: Int) {
        // Shapes that already exist keep their colors. Calling with no arguments leaves the
        // palette empty, so the next addShape throws.
        colors.clear()
        for (shapeColor in color) {
            colors.add(shapeColor)
        }
    }

    fun setBackgroundColors(@ColorInt bgSelected: Int, @ColorInt bgUnSelect: Int) {
        // The new colors show on a shape only when it is next selected or deselected.
        bgColorSelected = bgSelected
        bgColorUnselected = bgUnSelect
    }

    /**
     * 参数类型是dp
     */
    fun setLineWidth(lineWidth: Int) {
        // Stored in dp; only shapes created afterwards get the new width.
        this.lineWidth = lineWidth
    }

    fun setLineColors(@ColorInt lineSelected: Int, @ColorInt lineUnSelect: Int) {
        lineColorSelected = lineSelected
        lineColorUnselected = lineUnSelect
    }

    fun setShapeType(shapeType: Int) {
        this.shapeType = shapeType
    }

    fun setPointRadius(pointRadius: Int) {
        this.pointRadius = pointRadius
    }

    fun setPointPercentMode(percent: Boolean) {
        this.isPointPercentMode = percent
    }

    fun setPointColor(@ColorInt pointColor: Int) {
        this.pointColor = pointColor
    }

    fun setOnPolygonStatusListener(listener: PolygonStatusListener) {
        this.listener = listener
    }

    fun setPoints(pointsList: List<List<PointF>>) {
        // Each list becomes a new non-editable shape next to the existing ones; no onShapeAdded is
        // fired and selectedShape is left null.
        for (points in pointsList) {
            addShape(points, false)
        }
    }
}
