/*
 * A LinearLayout whose direct children act as selectable options. Each measure pass makes the
 * layout the click listener of every child, and the first pass also applies the configured text
 * colour and background. A click goes first to any listener given to setOnClickListener, and then
 * toggles the child's selected state. In single-select mode every descendant is cleared before the
 * clicked child flips, and SelectedListener hears each change.
 */
package com.selsavex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class SelectOptionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var selectedListener: SelectedListener? = null

    fun setOnSelectedListener(listener: SelectedListener) {
        this.selectedListener = listener
    }

    /**
     * Wraps the lambda in SelectedListenerAdapter, replacing any listener set before.
     */
    public fun setOnSelectedListener(listener: (view: View, boolean: Boolean) -> Unit) {
        this.selectedListener = SelectedListenerAdapter(listener)
    }

    /**
     * 是否可以取消已选项
     */
    var cancelable: Boolean = false

    /**
     * 在 onMeasure 中初始化子View参数之后为true,
     * 否则为false
     */
    private var isInitParam = false


    /**
     * 切换选中状态
     */
    fun toggleSelection(v: View) {
        // The old state must be read before the single-select pass clears it; otherwise the
        // clicked child would always end up selected and could never be deselected.
        val select = v.isSelected
        if (!isMultiSelect) {
            setChildrenSelected(this, false)
        }
        v.isSelected = !select
        if (v is ViewGroup) {
            // A child that is a ViewGroup passes its new state down to all its descendants, so the
            // inner views draw as selected too.
            setChildrenSelected(v, v.isSelected)
        }
        if (selectedListener != null) selectedListener?.onSelected(v, v.isSelected)
    }

    /**
     * 是否可以多选
     */
    var isMultiSelect: Boolean = false

    fun setChildrenSelected(group: ViewGroup, select: Boolean) {
        val childCount = group.getChildCount()

        for (i in 0..<childCount) {
            val view = group.getChildAt(i)
            view.isSelected = select
            if (view is ViewGroup) {
                setChildrenSelected(view, select)
            }
        }
    }

    override fun onClick(v: View) {
        onClickListener?.onClick(v)
        // With cancelable false, clicking an already selected child does nothing more after the
        // outer listener runs.
        if (!cancelable && v.isSelected) {
            return
        }
        toggleSelection(v)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 遍历所有子View,添加点击监听器
        for (i in 0..<childCount) {
            val view = getChildAt(i)
            view.setOnClickListener(this)
        }
        // Text colour and background are applied only once, so ids set after the first measure do
        // not reach the existing children.
        if (isInitParam) return
        isInitParam = true

        // 初始化子View的文字颜色和背景
        for (i in 0..<childCount) {
            val child = getChildAt(i)
            if (child is TextView && selectTextColorId != 0) {
                child.setTextColor(resources.getColor(selectTextColorId, null))
            }
            if (selectBackgroundId != 0) {
                child.setBackgroundResource(selectBackgroundId)
            }
        }
    }

    private var onClickListener: OnClickListener? = null

    /**
     * The listener is stored rather than registered on the layout, so it only fires from onClick
     * and receives the clicked child, not this layout.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    private var selectBackgroundId = 0

    /**
     * 选中的背景
     */
    fun setSelectBackground(@DrawableRes id: Int) {
        this.selectBackgroundId = id
    }

    private var selectTextColorId = 0

    /**
     * 选中的文字颜色
     */
    fun setSelectTextColor(@ColorRes id: Int) {
        this.selectTextColorId = id
    }

    fun interface SelectedListener {
        /**
         * @param view     当前点击的View
         * @param selected true为选中,false为反选
         */
        fun onSelected(view: View, selected: Boolean)
    }

    class SelectedListenerAdapter(private val listener: (view: View, boolean: Boolean) -> Unit) :
        SelectedListener {
        override fun onSelected(view: View, selected: Boolean) {
            listener(view, selected)
        }
    }


    /**
     * This toggles rather than sets, and it skips the cancelable check, so it deselects an already
     * selected child; an out-of-range position makes getChildAt return null and nothing happens.
     */
    fun setSelectedPosition(position: Int) {
        getChildAt(position)?.let { toggleSelection(it) }
    }

}
