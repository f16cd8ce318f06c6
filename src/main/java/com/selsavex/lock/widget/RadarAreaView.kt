/*
 * Draws a fan of twelve selectable slices: three rings of four 30° sectors spanning 210° to 330°
 * around an apex below the top centre, plus a base shape, two labels and a colour legend.
 * onSizeChanged calls buildRegions, which turns the view width into paths, hit-test regions and
 * legend boxes, and onDraw only paints what was built. Taps on ACTION_DOWN and setSelect both go
 * through selectRegion and deselectRegion, which also change other slices in the same column.
 * Selections requested before the first layout are queued in selectIndex and applied by
 * buildRegions, and getSelect and getSelectString report the twelve flags in location order.
 */
package com.selsavex.lock.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.selsavex.lock.R
import com.selsavex.lock.utils.LanguageUtil

import unnamed.LegendItem
import unnamed.SliceRegion

class RadarAreaView(context: Context, attrs: AttributeSet?) : View(
    context, attrs
) {
    /**
     * Lateinit and set only in buildRegions, so onDraw relies on a size change having happened
     * first.
     */
    private lateinit var bottomPath: Path
    /**
     * Receives the bounds of the door_lock_position text, and onDraw places both labels using half
     * of rect.right.
     */
    private val rect: Rect = Rect()
    /**
     * buildRegions rewrites this for each ring, so afterwards it holds the outer ring's radius,
     * which onDraw uses to place the upper label.
     */
    private var radius = 200
    /**
     * Half the view width, the base from which each ring radius is scaled.
     */
    private var orRadius = 0
    private var centerX = 0f
    private var centerY = 0f

    private val sliceAngle = 30f //扇形角度
    /**
     * One Paint per slice location, handed to that slice's SliceRegion; buildRegions reuses the
     * same objects, so colours already set on them carry over a rebuild.
     */
    private val paints: MutableList<Paint> = ArrayList()

    private val exmViews: MutableList<LegendItem> = ArrayList()
    /**
     * Twelve entries after layout, indexed by location = ring * 4 + column; it stays empty until
     * the first size change, which tells setSelect whether to queue.
     */
    private val regions: MutableList<SliceRegion> = ArrayList()

    private val strokeWidthLocal = 5f
    private val selectColor = Color.parseColor("#4E95FF")

    private val paintStroke: Paint = Paint().apply {
        strokeWidth = strokeWidthLocal
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    private val paintText: Paint = Paint().apply {
        color = Color.parseColor("#87868B")
        textSize = spToPx(12f)
    }

    private val paintBottom: Paint = Paint().apply {
        strokeWidth = strokeWidthLocal
        style = Paint.Style.FILL_AND_STROKE
        color = Color.parseColor("#F9F9FB")
    }


    /**
     * Locations queued before layout, removed one by one as buildRegions applies them; null until
     * the first setSelect call.
     */
    private var selectIndex: MutableList<Int>? = null

    //3个分区颜色
    private val sliceColorsShape: List<Int> = listOf(
        Color.parseColor("#97C0FF"),
        Color.parseColor("#AFCFFF"),
        Color.parseColor("#CBE0FF")
    )

    init {
        // Locations 0-3 get the inner colour, 4-7 the middle and 8-11 the outer, through
        // getSliceColor.
        for (i in 0..11) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = strokeWidthLocal
            paint.strokeMiter = 20f //笔尖限制的大小
            paint.color = getSliceColor(i)
            paints.add(paint)
        }
    }


    //手动设置选中项location:0-11  0-3为里一区 4-7为中一区 8-11为外一区
    fun setSelect(vararg indexs: Int) {
        // Before layout, indices already pending are skipped and the rest only queue. Afterwards
        // each must be 0..11, or regions[select] throws.
        if (selectIndex == null) {
            selectIndex = ArrayList()
        }
        val selects: MutableList<Int> = ArrayList()
        for (index in indexs) {
            if (regions.isNotEmpty() || selectIndex?.contains(index) != true) {
                selects.add(index)
            }
        }

        if (regions.isEmpty()) {
            selectIndex?.addAll(selects)
            return
        }
        for (select in selects) {
            // getGroup gives the column, which selectRegion needs to reach the inner slices of
            // that column.
            selectRegion(regions[select], getGroup(select))
        }

        invalidate()
    }

    fun setSelect(indexs: MutableList<Int>) {
        // Stores the caller's list object, so buildRegions later removes applied locations from
        // that same list.
        this.selectIndex = indexs

        if (regions.isEmpty()) {
            return
        }
        // After layout each index must be 0..11.
        for (select in indexs) {
            selectRegion(regions[select], getGroup(select))
        }

        invalidate()
    }

    fun dpToPx(value: Float): Int {
        val scale = resources.displayMetrics.density
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 12dp at density
        // 1.5 gives 18.5, truncated to 18.
        return  (value * scale + 0.5f).toInt()
    }

    /**
     * get the sliceGroup of slice
     *
     * @param slice this slice
     * @return group
     */
    fun getGroup(slice: Int): Int {
        // Returns the column within a ring, equal to slice % 4 for 0..11; for example 9 is column
        // 1. 0, 4, 8 and any value outside the listed cases give 0.
        var group = 0
        when (slice) {
            1, 5, 9 -> group = 1
            2, 6, 10 -> group = 2
            3, 7, 11 -> group = 3
        }
        return group
    }

    fun getSliceColor(slice: Int): Int {
        // The ring is chosen by range: 0-3 inner colour, 4-7 middle, 8 and above outer.
        if (slice < 4) {
            //里一区
            return sliceColorsShape[0]
        } else if (slice < 8) {
            //中一区
            return sliceColorsShape[1]
        }
        //外一区
        return sliceColorsShape[2]
    }


    //初始化扇形区
    fun buildRegions() {

        // Flags are captured before the list is cleared so a rebuild after a size change keeps
        // what was selected.
        val wasSelected = regions.map { it.isSelected() }
        if (regions.isNotEmpty()) {
            regions.clear()
        }

        // 2f.toInt() is 2, so this is integer half of the width: a width of 600 gives 300.
        radius = width / 2f.toInt()
        orRadius = radius

        centerX = width / 2f
        // The apex sits 32dp below half the width; with width 600 at density 2 it lands at y =
        // 364.
        centerY = centerX + dpToPx(32f)

        //分为三个区
        for (i in 0..2) {
            //分为4等分
            radius =  orRadius * (i + 2) / 4
            // Each ring reaches orRadius * (i + 2) / 4 in integer maths, so with orRadius 300 the
            // rings end at 150, 225 and 300.
            for (j in 0..3) {
                // Column j covers startAngle to startAngle + 30°, so the four columns span 210° to
                // 330°, which in screen coordinates, where y grows downward, is the upper third of
                // the circle.
                val startAngle = 210f + j * sliceAngle
                val path = Path()
                // 绘制扇形边界
                // 重置
                path.reset()
                // 让画笔移动到指定位置
                path.moveTo(centerX, centerY)
                // 设置下一个点,绘制直线边界
                path.lineTo(
                    centerX + radius * Math.cos(
                        Math.toRadians(
                            startAngle.toDouble()
                        )
                    ).toFloat(), centerY + radius * Math.sin(
                        Math.toRadians(
                            startAngle.toDouble()
                        )
                    ).toFloat()
                )
                // 添加扇形弧线边界
                path.addArc(
                    RectF(
                        centerX - radius,
                        centerY - radius,
                        centerX + radius,
                        centerY + radius
                    ), startAngle, sliceAngle
                )
                // 合并path
                path.lineTo(centerX, centerY)
                // 闭环
                path.close()

                // 构造Region 对象
                val bounds = RectF()
                path.computeBounds(bounds, true)

                // The region is clipped to the path's bounds so contains() tests the sector shape
                // itself; because every sector starts at the apex, an outer slice's region also
                // covers the inner slices of its column.
                val region = Region()
                region.setPath(path, Region(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.right.toInt(),
                    bounds.bottom.toInt()
                ))

                // For example ring 2, column 1 gives location 9.
                val location = i * 4 + j

                // A slice starts selected if it is queued or was selected before the rebuild; on
                // the first build wasSelected is empty and getOrElse yields false.
                val isSelect = (selectIndex?.contains(location) ?: false) || wasSelected.getOrElse(location) { false }

                if (isSelect) {
                    // Dequeues the location and colours only this slice, without selectRegion's
                    // column fill; paints of unselected slices keep whatever colour they already
                    // had.
                    selectIndex?.remove(location)
                    paints[location].color = selectColor
                }

                regions.add(
                    SliceRegion(
                        region,
                        isSelect,
                        location,
                        i,
                        path,
                        getSliceColor(location),
                        paints[location]
                    )
                )
            }
        }

        // A base shape built from offsets of strokeWidthLocal * 20 = 100px around the apex, drawn
        // after the slices over their meeting point.
        bottomPath = Path()
        bottomPath.moveTo(centerX, centerY + strokeWidthLocal)
        bottomPath.lineTo(
            centerX + strokeWidthLocal * 20 * Math.cos(Math.toRadians(330.0))
                .toFloat(),
            centerY + strokeWidthLocal * 20 * Math.sin(Math.toRadians(334.0))
                .toFloat()
        )
        bottomPath.lineTo(
            centerX + strokeWidthLocal * 20 * Math.cos(Math.toRadians(330.0))
                .toFloat(),
            centerY + strokeWidthLocal * 2
        )
        bottomPath.lineTo(
            centerX + strokeWidthLocal * 20 * Math.cos(Math.toRadians(210.0))
                .toFloat(),
            centerY + strokeWidthLocal * 2
        )
        bottomPath.lineTo(
            centerX + strokeWidthLocal * 20 * Math.cos(Math.toRadians(210.0))
                .toFloat(),
            centerY + strokeWidthLocal * 20 * Math.sin(Math.toRadians(206.0))
                .toFloat()
        )
        bottomPath.close()

        // Only the door_lock_position text is measured.
        paintText.getTextBounds(
            LanguageUtil.mContext!!.getString(R.string.door_lock_position),
            0, LanguageUtil.mContext!!.getString(R.string.door_lock_position).length, rect
        )

        // Cleared before re-adding so repeated builds do not duplicate legend entries.
        exmViews.clear()

        //外一区
        val rectF3 = RectF(
            centerX + orRadius * Math.cos(Math.toRadians(210.0))
                .toFloat(),
            centerY,
            centerX + orRadius * Math.cos(Math.toRadians(210.0))
                .toFloat() + dpToPx(16f),
            centerY + dpToPx(12f)
        )

        // Legend boxes are 16dp by 12dp, starting at the fan's left edge, centerX - orRadius * cos
        // 30°, at the apex height; each later entry moves 16dp up, so 3M is lowest and the
        // selected swatch highest, with swatch colours taken from slices 11, 7 and 3.
        val exmView3 = LegendItem(
            rectF3,
            "3M",
            Paint().apply {
                color = getSliceColor(11)
            }
        )
        exmViews.add(exmView3)

        // 第二个
        val rectF2 = RectF(
            exmView3.rect().left,
            exmView3.rect().top - dpToPx(16f),
            exmView3.rect().right,
            exmView3.rect().bottom - dpToPx(16f)
        )

        val exmView2 = LegendItem(
            rectF2,
            "2M",
            Paint().apply {
                color = getSliceColor(7)
            }
        )
        exmViews.add(exmView2)

        // 第三个
        val rectF = RectF(
            exmView2.rect().left,
            exmView2.rect().top - dpToPx(16f),
            exmView2.rect().right,
            exmView2.rect().bottom - dpToPx(16f)
        )

        val exmView1 = LegendItem(
            rectF,
            "1M",
            Paint().apply {
                color = getSliceColor(3)
            }
        )
        exmViews.add(exmView1)

        // 已选
        val rectFChoose = RectF(
            exmView1.rect().left,
            exmView1.rect().top - dpToPx(16f),
            exmView1.rect().right,
            exmView1.rect().bottom - dpToPx(16f)
        )

        val exmViewChoose = LegendItem(
            rectFChoose,
            LanguageUtil.mContext!!.getString(R.string.selected),
            Paint().apply {
                color = selectColor
            }
        )
        exmViews.add(exmViewChoose)
    }

    //取消选中区域
    fun deselectRegion(region: SliceRegion, slice: Int) {
        // Trims the column at the tapped slice: slices further out are cleared and reset to their
        // default colour, and the tapped slice stays selected only if the next ring out was
        // selected. With 1, 5 and 9 selected, tapping 1 clears 5 and 9 but keeps 1; tapping 1
        // again clears it.
        var isSelect = false
        if (region.ring() == 0) {
            isSelect = regions[slice + 4].isSelected()
            regions[slice + 4].setSelected(false)

            val sliceColor = regions[slice + 4].defaultColor()

            regions[slice + 4].paint().color = sliceColor//设置颜色

            regions[slice + 8].setSelected(false)

            val value = regions[slice + 8].defaultColor()
            regions[slice + 8].paint().color = value//设置颜色

        } else if (region.ring() == 1) {
            isSelect = regions[slice + 8].isSelected()

            regions[slice + 8].setSelected(false)

            val value = regions[slice + 8].defaultColor()
            regions[slice + 8].paint().color = value//设置颜色

        }

        region.setSelected(isSelect)

        region.paint().color = if (region.isSelected()) selectColor else region.defaultColor()
    }

    //选中区域
    fun selectRegion(region: SliceRegion, slice: Int) {

        // Also selects every slice nearer the apex in the same column, because slice here is the
        // column, so slice + 4 is the middle ring and slice itself the inner ring.
        if (region.ring() == 2) {
            regions[slice + 4].setSelected(true)
            regions[slice + 4].paint().color = selectColor
            regions[slice].setSelected(true)
            regions[slice].paint().color = selectColor
        } else if (region.ring() == 1) {
            regions[slice].setSelected(true)
            regions[slice].paint().color = selectColor
        }
        region.setSelected(true)
        region.paint().color = if (region.isSelected()) selectColor else region.defaultColor()
    }


    fun selectDefault() {
        // Selects the whole inner ring; before layout this only queues locations 0-3.
        setSelect(0, 1, 2, 3)
    }

    //获取选中区域
    fun getSelect(): List<Int> {
        // Twelve 0/1 values in location order after layout, and an empty list before it.
        return regions.mapIndexed { index, region -> if(region.isSelected()) 1 else 0 }.toMutableList()
    }

    //获取选中区域
    fun getSelectString(): String {

        // One digit per region, location 0 first, then twenty zeros are appended: 32 characters
        // after layout, only the zeros before it.
        var flags = ""

        for (region in regions ) {
            flags = "$flags${if(region.isSelected()) 1 else 0}"
        }

        return "${flags}00000000000000000000"
    }

    fun spToPx(sp: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return sp * fontScale + 0.5f
    }

    override fun onDraw(canvas: Canvas) {

        // Reversed order paints the outer ring first, so inner sectors, which the outer ones
        // overlap, end up on top; each slice is then outlined in white.
        for (region in regions.reversed()) {
            canvas.drawPath(region.path(), region.paint())
            canvas.drawPath(region.path(), paintStroke)
        }

        canvas.drawPath(bottomPath, paintBottom)

        // rect.right / 2 is integer division of the measured label width, centring the text on the
        // apex only approximately.
        canvas.drawText(
            LanguageUtil.mContext!!.getString(R.string.door_lock_position),
            centerX - (rect.right) / 2,
            centerY + dpToPx(16f),
            paintText
        )

        // radius is the outer ring's radius left by buildRegions, so this label sits 16dp above
        // the top of the fan.
        canvas.drawText(
            LanguageUtil.mContext!!.getString(R.string.outside_the_doorarea),
            centerX - (rect.right) / 2,
            centerY - radius - dpToPx(16f),
            paintText
        )
        //绘制图示
        for (exmView in exmViews) {
            canvas.drawRect(exmView.rect(), exmView.paint())
            canvas.drawText(
                exmView.text(),
                exmView.rect().right + dpToPx(6f),
                exmView.rect().bottom,
                paintText
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val resolvedWidth =
            resolveSizeAndState(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0)

        // Height follows from width alone: width 600 at density 2 measures 600 by 676.
        setMeasuredDimension(resolvedWidth, resolvedWidth + dpToPx(38f))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first call is where regions fill and queued selections take effect.
        buildRegions()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //手指按下
                for (region in regions) {
                    if (region.region().contains(x.toInt(), y.toInt())) {
                        if (!region.isSelected()) {
                            //选中
                            selectRegion(region, getGroup(region.location()))
                        } else {
                            //取消
                            deselectRegion(region, getGroup(region.location()))
                        }

                        invalidate()

                        // Consumes the press; touches outside every slice, and all actions other
                        // than ACTION_DOWN, get the default handling.
                        return true
                    }

                }

            }
        }
        return super.onTouchEvent(event)
    }

}
