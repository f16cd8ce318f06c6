/*
 * Builds a settings-style row inside a ConstraintLayout from styled attributes: an optional left
 * icon, a one-line title, right-side text beside an optional right icon, and an optional
 * description under the title, all created in code. Every constructor calls initView, which reads
 * one TypedArray and passes it to a builder for each child in a fixed order. That order matters
 * because later builders check the visibility of earlier children, while constraints may name
 * children not yet added by using ids generated up front. Clicks on the row and on the right-side
 * views go through wrapper listeners that call a per-cell listener, a right-side listener and a
 * CellViewGroup.ClickListener. Selection state is copied onto the right icon and the right text.
 */
package com.selsavex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

/**
 * @description: 自定义View
 */
class CellView : ConstraintLayout {

    /**
     * Defaults shared by every CellView in the process. They are read only while a cell is being
     * built, so changing them affects cells created afterwards, not existing ones.
     */
    companion object {

        /**
         * Zero means no arrow drawable is configured, and initRightIcon then keeps whatever
         * cellRightIcon supplied.
         */
        @DrawableRes
        @JvmStatic
        var defaultArrowIconResId = 0

        @ColorInt
        @JvmStatic
        var defaultTitleColor = Color.parseColor("#262728")

        @ColorInt
        @JvmStatic
        var defaultExplainColor = Color.parseColor("#525356")

        /**
         * Takes the value defaultExplainColor has when the companion is initialized; later
         * assignments to defaultExplainColor do not change it.
         */
        @ColorInt
        @JvmStatic
        var defaultRightTextColor = defaultExplainColor
    }

    /**
     * Holds the listener passed to setOnClickListener unless that listener is a
     * CellViewGroup.ClickListener; it is always invoked with this cell as the view.
     */
    private var clickListener: OnClickListener? = null

    /**
     * When true, each right-side click toggles isSelected, which the overridden setSelected passes
     * on to the right icon and right text.
     */
    private var selectedChange = false

    lateinit var descText: TextView private set
    lateinit var leftIcon: ImageView private set
    lateinit var rightIcon: ImageView private set
    lateinit var rightText: TextView private set
    lateinit var titleText: TextView private set

    /**
     * These ids are generated during property initialization, before any child exists, so each
     * init method can constrain against siblings that are added later.
     */
    val leftIconId = generateViewId()
    val titleTextId = generateViewId()
    val rightIconId = generateViewId()
    val rightTextId = generateViewId()
    val descTextId = generateViewId()

    /**
     * When set, this listener takes the place of clickListener, but only for clicks on the right
     * icon and right text.
     */
    private var rightViewClickListener: OnClickListener? = null

    private var cellGroupOnClickListener: CellViewGroup.ClickListener? = null

    /**
     * By the time any constructor body runs, the Kotlin property initializers, including the click
     * wrappers and generated ids, have already run, so initView can use them.
     */
    constructor(context: Context) : super(context) {
        initView(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    fun getCellDescText(): String = descText.text.toString()

    /**
     * Null or empty text hides the description and anchors the title's bottom to the parent;
     * otherwise the title's bottom is chained to the description and the 6dp top gap is set. For
     * example, setCellDescText("") gives GONE plus bottomToBottom = PARENT_ID. Each branch unsets
     * the other constraint, so the two never apply together.
     */
    fun setCellDescText(desc: String?) {
        descText.text = desc
        descText.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        val params = titleText.layoutParams as LayoutParams
        if (desc.isNullOrEmpty()) {
            params.bottomToTop = LayoutParams.UNSET
            params.bottomToBottom = LayoutParams.PARENT_ID
        } else {
            params.bottomToBottom = LayoutParams.UNSET
            params.bottomToTop = descTextId
            descText.setPadding(0, DisplayUnits.dpToPx(context, 6f).toInt(), 0, 0)
        }
        // Reassigning the params makes the title pick up the changed constraints on the next
        // layout.
        titleText.layoutParams = params
    }

    fun setCellLeftIcon(@DrawableRes res: Int) {
        leftIcon.setImageResource(res)
        leftIcon.visibility = View.VISIBLE
    }

    fun setCellRightIcon(@DrawableRes res: Int) {
        rightIcon.setImageResource(res)
        rightIcon.visibility = View.VISIBLE
    }

    fun setCellRightIconVisible(visible: Boolean) {
        rightIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getCellRightText(): String = rightText.text.toString()

    fun setCellRightText(text: String?) {
        rightText.text = text
    }

    fun setCellRightTextDrawLeft(@DrawableRes res: Int) {
        setCellRightTextDrawLeft(ResourcesCompat.getDrawable(resources, res, null))
    }

    /**
     * A null drawable is ignored, so this cannot clear an existing start drawable from the right
     * text.
     */
    fun setCellRightTextDrawLeft(res: Drawable?) {
        if (res != null) {
            rightText.compoundDrawablePadding = DisplayUnits.dpToPx(context, 4f).toInt()
            rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(res, null, null, null)
        }
    }

    fun setCellLeftIcon(res: Drawable) {
        leftIcon.setImageDrawable(res)
        leftIcon.visibility = View.VISIBLE
    }

    fun setCellRightIcon(res: Drawable) {
        rightIcon.setImageDrawable(res)
        rightIcon.visibility = View.VISIBLE
    }

    fun getCellTitleText(): String = titleText.text.toString()

    fun setCellTitleText(title: String?) {
        titleText.text = title
    }

    /**
     * Places the description below the title. Its left edge lines up with the left icon's left
     * edge, or with its right edge when cellDescTextLeftToIcon is set. Its right edge lines up
     * with the right icon's right edge, or with its left edge when cellDescTextRightToIcon is set.
     */
    private fun initDescText(array: TypedArray) {
        val descTextSize = array.getDimensionPixelSize(
            R.styleable.CellView_cellDescTextSize,
            DisplayUnits.spToPx(context, 14f).toInt()
        )
        val descTextColor =
            array.getColor(R.styleable.CellView_cellDescTextColor, defaultExplainColor)
        val descLeftToIcon = array.getBoolean(R.styleable.CellView_cellDescTextLeftToIcon, false)
        val descRightToIcon = array.getBoolean(R.styleable.CellView_cellDescTextRightToIcon, false)
        val desc = array.getText(R.styleable.CellView_cellDescText)
        descText = TextView(context)
        descText.id = descTextId
        descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize.toFloat())
        descText.setTextColor(descTextColor)
        descText.text = desc
        val params = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        params.topToBottom = titleTextId
        if (descLeftToIcon) {
            params.leftToRight = leftIconId
        } else {
            params.leftToLeft = leftIconId
        }
        if (descRightToIcon) {
            params.rightToLeft = rightIconId
        } else {
            params.rightToRight = rightIconId
        }
        // The 6dp top gap is applied here when text exists at creation; setCellDescText applies it later.
        descText.visibility = if (desc?.isNotEmpty() == true) View.VISIBLE else View.GONE
        if (descText.visibility == View.VISIBLE) {
            descText.setPadding(0, DisplayUnits.dpToPx(context, 6f).toInt(), 0, 0)
        }
        addView(descText, params)
    }

    /**
     * The icon defaults to 24dp square and is GONE when cellLeftIcon is missing; initTitle relies
     * on that visibility to decide whether to add its 8dp start padding.
     */
    private fun initLeftIcon(array: TypedArray) {
        val leftIconWidth =
            array.getDimension(R.styleable.CellView_cellLeftIconWidth, DisplayUnits.dpToPx(context, 24f))
        val leftIconHeight =
            array.getDimension(R.styleable.CellView_cellLeftIconHeight, DisplayUnits.dpToPx(context, 24f))
        val leftIconDrawable = array.getDrawable(R.styleable.CellView_cellLeftIcon)
        leftIcon = ImageView(context)
        leftIcon.id = leftIconId
        if (leftIconDrawable != null) {
            leftIcon.setImageDrawable(leftIconDrawable)
        }
        leftIcon.visibility = if (leftIconDrawable != null) View.VISIBLE else View.GONE
        var params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.bottomToBottom = titleTextId
        params.topToTop = titleTextId
        // The icon is pinned to the parent's left edge.
        params.leftToLeft = LayoutParams.PARENT_ID
        params.width = leftIconWidth.toInt()
        params.height = leftIconHeight.toInt()
        addView(leftIcon, params)
    }

    /**
     * With cellRightArrow set, the default size drops to 16dp, and a non-zero
     * defaultArrowIconResId replaces any cellRightIcon drawable. Example: arrow true, no size
     * attributes and a non-zero resId give a visible 16dp icon.
     */
    private fun initRightIcon(array: TypedArray) {
        var rightIconWidth =
            array.getDimension(R.styleable.CellView_cellRightIconWidth, DisplayUnits.dpToPx(context, 24f))
        var rightIconHeight =
            array.getDimension(R.styleable.CellView_cellRightIconHeight, DisplayUnits.dpToPx(context, 24f))
        var rightIconDrawable = array.getDrawable(R.styleable.CellView_cellRightIcon)
        val rightTextArrow = array.getBoolean(R.styleable.CellView_cellRightArrow, false)
        rightIcon = ImageView(context)
        rightIcon.id = rightIconId
        if (rightTextArrow) {
            rightIconWidth =
                array.getDimension(R.styleable.CellView_cellRightIconWidth, DisplayUnits.dpToPx(context, 16f))
            rightIconHeight =
                array.getDimension(R.styleable.CellView_cellRightIconHeight, DisplayUnits.dpToPx(context, 16f))
            if (defaultArrowIconResId != 0) {
                rightIconDrawable =
                    ResourcesCompat.getDrawable(resources, defaultArrowIconResId, null)
            }
        }
        if (rightIconDrawable != null) {
            rightIcon.setImageDrawable(rightIconDrawable)
        }
        rightIcon.visibility = if (rightIconDrawable != null) View.VISIBLE else View.GONE
        // Because the icon is clickable, taps on it are handled by wrapperRightClick instead of
        // reaching the row's own listener.
        rightIcon.isClickable = true
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.bottomToBottom = titleTextId
        params.topToTop = titleTextId
        params.rightToRight = LayoutParams.PARENT_ID
        params.width = rightIconWidth.toInt()
        params.height = rightIconHeight.toInt()
        addView(rightIcon, params)
        rightIcon.setOnClickListener(wrapperRightClick)
    }

    /**
     * Must run after initRightIcon, because it reads the icon's visibility and adds an 8dp end gap
     * only when the icon is shown. The text sits to the left of the icon and is vertically centred
     * on the title.
     */
    private fun initRightText(array: TypedArray) {
        val rightTextSize = array.getDimensionPixelSize(
            R.styleable.CellView_cellRightTextSize,
            DisplayUnits.spToPx(context, 14f).toInt()
        )
        val rightTextColor =
            array.getColor(R.styleable.CellView_cellRightTextColor, defaultRightTextColor)
        val rightTextDrawable = array.getDrawable(R.styleable.CellView_cellRightTextDrawLeft)
        val rightTextText = array.getText(R.styleable.CellView_cellRightText)
        rightText = TextView(context)
        rightText.id = rightTextId
        rightText.gravity = Gravity.CENTER
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        rightText.setTextColor(rightTextColor)
        rightText.text = rightTextText
        rightText.isClickable = true
        if (rightTextDrawable != null) {
            rightText.compoundDrawablePadding = DisplayUnits.dpToPx(context, 4f).toInt()
            rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                rightTextDrawable,
                null,
                null,
                null
            )
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.bottomToBottom = titleTextId
        params.topToTop = titleTextId
        params.rightToLeft = rightIconId
        addView(rightText, params)
        if (rightIcon.visibility == View.VISIBLE) {
            rightText.setPadding(0, 0, DisplayUnits.dpToPx(context, 8f).toInt(), 0)
        }
        rightText.setOnClickListener(wrapperRightClick)
    }

    /**
     * The title is a single line ending in an ellipsis, stretched between the left icon and the
     * right text.
     */
    private fun initTitle(array: TypedArray) {
        val titleTextSize = array.getDimensionPixelSize(
            R.styleable.CellView_cellTitleTextSize,
            DisplayUnits.spToPx(context, 16f).toInt()
        )
        val titleTextColor =
            array.getColor(R.styleable.CellView_cellTitleTextColor, defaultTitleColor)
        val title = array.getText(R.styleable.CellView_cellTitleText)
        val descText = array.getText(R.styleable.CellView_cellDescText)
        val titleTextDrawable = array.getDrawable(R.styleable.CellView_cellTitleTextDrawRight)
        titleText = TextView(context)
        titleText.id = titleTextId
        titleText.gravity = Gravity.LEFT
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        titleText.setTextColor(titleTextColor)
        titleText.text = title
        titleText.setLines(1)
        titleText.ellipsize = TextUtils.TruncateAt.END
        val params = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        params.topToTop = LayoutParams.PARENT_ID
        // This is decided from the attribute at creation. setCellDescText later updates both
        // visibility and these constraints.
        if (descText.isNullOrEmpty()) {
            params.bottomToBottom = LayoutParams.PARENT_ID
        } else {
            params.bottomToTop = descTextId
        }
        params.leftToRight = leftIconId
        params.rightToLeft = rightTextId
        if (leftIcon.visibility == View.VISIBLE) {
            titleText.setPadding(DisplayUnits.dpToPx(context, 8f).toInt(), 0, 0, 0)
        }
        // The default here is 0, unlike the 24dp default in initRightIcon, so the title gets a
        // minimum height only when cellRightIconHeight is given explicitly. For example, 32dp
        // makes the title at least 32dp tall.
        val rightIconHeight =
            array.getDimension(R.styleable.CellView_cellRightIconHeight, 0.toFloat())
        if (rightIconHeight > 0) {
            titleText.minimumHeight = rightIconHeight.toInt()
        }
        if (titleTextDrawable != null) {
            titleText.compoundDrawablePadding = DisplayUnits.dpToPx(context, 4f).toInt()
            titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                titleTextDrawable,
                null
            )
        }
        addView(titleText, params)
    }

    /**
     * Reads every attribute from one TypedArray, which is recycled only after all the builders and
     * the background code have used it.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CellView, defStyleAttr, defStyleRes)
        selectedChange = array.getBoolean(R.styleable.CellView_cellSelectedChange, false)
        // Order matters: initTitle reads the left icon's visibility, and initRightText reads the
        // right icon's visibility.
        initLeftIcon(array)
        initTitle(array)
        initRightIcon(array)
        initRightText(array)
        initDescText(array)
        val radius =
            array.getDimension(R.styleable.CellView_cellBackgroundCornerRadius, DisplayUnits.dpToPx(context, 12f))
        val cellBgColor = array.getColor(R.styleable.CellView_cellBackgroundColor, 0)
        // A color of zero, which includes fully transparent, leaves the existing background
        // untouched. Any other color sets a rounded GradientDrawable whose radius defaults to
        // 12dp.
        if (cellBgColor != 0) {
            val drawable = GradientDrawable()
            drawable.setCornerRadius(radius)
            drawable.setColor(ColorStateList.valueOf(cellBgColor))
            background = drawable
        }
        array.recycle()
        // Any padding that is zero or negative becomes 16dp, so a 0 set in XML cannot be kept,
        // while positive values stay. Example: paddingStart 0 and paddingTop 4dp give 16dp start
        // padding and 4dp top padding.
        val padding = DisplayUnits.dpToPx(context, 16f).toInt()
        minHeight = DisplayUnits.dpToPx(context, 56f).toInt()
        setPadding(
            if (paddingStart > 0) paddingStart else padding,
            if (paddingTop > 0) paddingTop else padding,
            if (paddingEnd > 0) paddingEnd else padding,
            if (paddingBottom > 0) paddingBottom else padding
        )
    }

    /**
     * Shared by the right icon and the right text, so both follow the same toggle and listener
     * order, with the group listener called last.
     */
    private val wrapperRightClick = OnClickListener { v ->
        if (selectedChange) {
            isSelected = !isSelected
        }
        // 优先使用为CellView单独配置的右侧点击
        if (rightViewClickListener != null) {
            rightViewClickListener?.onClick(v)
        } else {
            clickListener?.onClick(this@CellView)
        }
        // 最后考虑使用CellGroup的统一点击
        cellGroupOnClickListener?.onClick(this@CellView)
    }
    /**
     * Row-level click: calls the cell listener and then the group listener, skipping either one if
     * it is null.
     */
    private val wrapperClick = OnClickListener {
        clickListener?.onClick(this@CellView)
        cellGroupOnClickListener?.onClick(this@CellView)
    }

    /**
     * After inflation, the first child tagged "rightSlot" is centred vertically on the title and
     * pinned to the parent's right edge; any later tagged children are left alone.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag == "rightSlot") {
                val params = child.layoutParams as LayoutParams
                params.bottomToBottom = titleTextId
                params.topToTop = titleTextId
                params.rightToRight = LayoutParams.PARENT_ID
                break
            }
        }
    }

    /**
     * 设置右侧点击事件
     */
    fun setCellRightViewClick(listener: OnClickListener) {
        rightViewClickListener = listener
    }

    /**
     * 设置右侧区域控件可选中状态
     */
    fun setCellRightViewSelected(isSelected: Boolean) {
        // Goes through the overridden setSelected, so the right icon and right text follow the
        // row's selected state.
        setSelected(isSelected)
    }

    /**
     * The listener actually installed is always wrapperClick, so even passing null keeps the row
     * clickable. A CellViewGroup.ClickListener fills the group slot and leaves clickListener
     * unchanged, while any other value, null included, replaces clickListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(wrapperClick)
        if (l is CellViewGroup.ClickListener) {
            cellGroupOnClickListener = l
        } else {
            clickListener = l
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        rightIcon.isSelected = selected
        rightText.isSelected = selected
    }
}
