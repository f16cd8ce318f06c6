/*
 * Vertical container of CellView rows drawn on a rounded background, with optional middle dividers
 * and optional tap-to-select behaviour. Styled attributes read in the init block set the divider,
 * the selection flags and the background. When selection mode is on, each measure pass attaches a
 * click listener to every CellView child that calls doSelectItem. doSelectItem updates the
 * selected state of the cell and its whole subtree and then notifies the listener.
 * setSelectedIndex drives the same path from code.
 */
package com.selsavex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

class CellViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Read by DividerDrawable each time the layout asks for the divider's height, so the styled
     * thickness decides the divider size.
     */
    private var dividerHeight = 0f
    var itemSelectedMode = false
    var itemSelectedCancelable = false
    var itemMultiSelected = false
    private var selectedListener: OnCellSelectedListener? = null

    private fun doSelectItem(cell: CellView) {
        // The state is captured before single-select mode clears every child, which includes this
        // cell, so the toggle is based on the state it had before the tap.
        val select = cell.isSelected
        if (!itemMultiSelected) {
            setChildViewSelectStatus(this, false)
        }
        cell.isSelected = !select
        setChildViewSelectStatus(cell, cell.isSelected)
        // The listener receives the child position, which falls back to 0 if the cell is not a
        // direct child. For example, tapping an unselected cell at position 2 in single-select
        // mode clears all rows, selects that cell and its descendants, and reports (2, cell,
        // true).
        var index = 0
        for (i in 0 until childCount) {
            if (getChildAt(i) == cell) {
                index = i
                break
            }
        }
        selectedListener?.onSelected(index, cell, cell.isSelected)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CellViewGroup, defStyleAttr, 0
        )
        orientation = VERTICAL
        if (array.getBoolean(R.styleable.CellViewGroup_groupDividerShow, true)) {
            val color = array.getColor(
                R.styleable.CellViewGroup_groupDividerColor, Color.parseColor("#DEE0E6")
            )
            val padding = array.getDimension(
                R.styleable.CellViewGroup_groupDividerPadding,
                DisplayUnits.dpToPx(context, 16f)
            )
            dividerHeight = array.getDimension(
                R.styleable.CellViewGroup_groupDividerHeight,
                DisplayUnits.dpToPx(context, 1f)
            )
            dividerDrawable = DividerDrawable(color)
            // Dividers are drawn only between children, and dividerPadding insets each one at both
            // ends.
            showDividers = SHOW_DIVIDER_MIDDLE
            dividerPadding = padding.toInt()
        }
        itemSelectedMode = array.getBoolean(
            R.styleable.CellViewGroup_groupItemSelectedMode, false
        )
        itemSelectedCancelable = array.getBoolean(
            R.styleable.CellViewGroup_groupItemSelectedCancelable, false
        )
        itemMultiSelected = array.getBoolean(
            R.styleable.CellViewGroup_groupItemMultiSelected, false
        )
        val radius = array.getDimension(
            R.styleable.CellViewGroup_groupBackgroundCornerRadius,
            DisplayUnits.dpToPx(context, 12f)
        )
        val color = array.getColor(
            R.styleable.CellViewGroup_groupBackgroundColor, Color.parseColor("#FFFFFF")
        )
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(ColorStateList.valueOf(color))
        }
        array.recycle()
    }

    /**
     * Recurses so that nested views inside a cell share its selected state, which selector
     * drawables can react to.
     */
    private fun setChildViewSelectStatus(group: ViewGroup, isSelected: Boolean) {
        group.children.forEach {
            it.isSelected = isSelected
            if (it is ViewGroup) {
                setChildViewSelectStatus(it, isSelected)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (itemSelectedMode) {
            val count = childCount
            for (i in 0 until count) {
                val view = getChildAt(i)
                if (view is CellView) {
                    view.setOnClickListener(object : ClickListener() {
                        override fun onClick(v: View) {
                            // A selected item can only be toggled off when selection is cancelable
                            if (itemSelectedCancelable || !v.isSelected) {
                                doSelectItem(v as CellView)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Open no-op base class that the anonymous per-cell listener overrides.
     */
    open class ClickListener : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

    fun setOnSelectedListener(listener: OnCellSelectedListener) {
        this.selectedListener = listener
    }

    /**
     * Behaves like a tap but skips the cancelable check, so it toggles an already selected cell
     * off; indexes out of range are ignored because getChildAt returns null.
     */
    fun setSelectedIndex(index: Int) {
        val child = getChildAt(index)
        if (child != null) {
            doSelectItem(child as CellView)
        }
    }

    interface OnCellSelectedListener {
        fun onSelected(index: Int, v: CellView, isSelected: Boolean)
    }

    inner class DividerDrawable(color: Int) : ColorDrawable(color) {

        /**
         * A plain ColorDrawable reports no intrinsic height, so this override is what gives the
         * divider its thickness.
         */
        override fun getIntrinsicHeight(): Int {
            return dividerHeight.toInt()
        }
    }

    /**
     * This block sits after all the property initializers, so the styled values it sets are not
     * reset to their defaults afterwards.
     */
    init {
        initView(context, attrs, defStyleAttr)
    }
}
