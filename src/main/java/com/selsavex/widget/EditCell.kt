/*
 * A single-line input row built as a horizontal LinearLayout that holds, left to right, a left
 * icon, an EditText filling the remaining width, a clear icon and a right icon. The constructor
 * reads the EditCell styleable attributes once and passes the same TypedArray to each setup method
 * before recycling it. setupClearIcon must run before setupRightIcon because the right icon's
 * margin depends on hasClearIcon. Edits flow from the EditText through EditCellTextWatcher, which
 * reaches this class's private views through the companion getters, to the optional InputListener.
 * Focus changes reach the same listener directly.
 */
package com.selsavex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class EditCell : LinearLayout {
    private lateinit var leftIcon:ImageView
    private lateinit var editText:EditText
    private lateinit var rightIcon:ImageView
    private lateinit var rightClearIcon:ImageView
    /**
     * Set only when a clear-icon drawable is supplied in XML; the focus listener, the text watcher
     * and setupRightIcon all read it.
     */
    private var hasClearIcon:Boolean = false
    /**
     * Called through EditCellTextWatcher when the trimmed text changes, and directly on every
     * focus change of the EditText.
     */
    private var inputListener:InputListener? = null
    /**
     * Kept separately so taps on the inner EditText, which handles its own clicks, are forwarded
     * to the same listener registered on the cell.
     */
    private var clickListener:View.OnClickListener? = null
    interface InputListener{
        fun afterTextChanged(editable: Editable)
        /**
         * Has an empty default body, so implementers only need afterTextChanged; text is the
         * current untrimmed content.
         */
        fun onFocusChanged(hasFocus: Boolean,text:String){}
    }
    /**
     * Accessors that let EditCellTextWatcher reach the private views and state of a given cell.
     */
    companion object {
        fun getEditTextFrom(editCell: EditCell): EditText {
            return editCell.editText
        }

        fun getRightClearIconFrom(editCell: EditCell): ImageView {
            return editCell.rightClearIcon
        }

        fun getHasClearIconFrom(editCell: EditCell): Boolean {
            return editCell.hasClearIcon
        }

        fun getInputListenerFrom(editCell: EditCell): InputListener? {
            return editCell.inputListener
        }

    }
    constructor(context: Context):this(context,null)
    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A minimum height given in XML or a style is kept; only an unset one becomes 56dp, and
        // that value is also the EditText's height in applyTextAttributes.
        if(minimumHeight == 0){
            minimumHeight = DisplayUnits.dpToPx(context,56F).toInt()
        }
        (DisplayUnits.dpToPx(context,8F).toInt()).let {
            val start = if(paddingStart>0)paddingStart else it
            val end = if(paddingEnd>0)paddingEnd else it
            setPadding(start,0,end,0)
        }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EditCell, defStyleAttr, 0)

        // All four views are created before any setup call, because applyTextAttributes already
        // touches rightIcon through setInputType and rightClearIcon through the focus listener.
        leftIcon = ImageView(context)
        editText = EditText(context)
        rightIcon = ImageView(context)
        rightClearIcon= ImageView(context)
        // Each setup method appends its view with addView, so this call order fixes the child
        // order; the TypedArray is recycled only after all of them have read it.
        setupLeftIcon(attributes)
        applyTextAttributes(attributes)
        setupClearIcon(attributes)
        setupRightIcon(attributes)
        val radius = attributes.getDimension(R.styleable.EditCell_editCellBackgroundCornerRadius, DisplayUnits.dpToPx(context, 12F))
        val backgroundColor = attributes.getColor(R.styleable.EditCell_editCellBackgroundColor, Color.WHITE)
        val strokeColor = attributes.getColor(R.styleable.EditCell_editCellStrokeColor, Color.WHITE)
        val strokeWidth = attributes.getDimension(R.styleable.EditCell_editCellStrokeWidth,DisplayUnits.dpToPx(context,1F))
        // A color of 0, which is fully transparent, skips the background drawable entirely; the
        // default is white.
        if(backgroundColor != 0){
            background = GradientDrawable().apply {
                cornerRadius = radius
                color = ColorStateList.valueOf(backgroundColor)
            }
        }
        // The stroke goes into a foreground drawable with a transparent fill, so the outline is
        // drawn over the children with the same corner radius as the background.
        if(strokeColor != 0){
            foreground = GradientDrawable().apply {
                cornerRadius = radius
                color = ColorStateList.valueOf(Color.TRANSPARENT)
                setStroke(strokeWidth.toInt(), ColorStateList.valueOf(strokeColor))
            }
        }
        attributes.recycle()
    }

    fun setEditCellHintText(hintText: String) {
        editText.hint = hintText
    }
    fun setEditCellHintText(@StringRes textId:Int) {
        editText.hint = resources.getString(textId)
    }

    fun setEditCellText(text:String) {
        // Skipping an identical value avoids resetting the cursor and firing the text watcher when
        // nothing changed.
        if(text != editText.text.toString()){
            editText.setText(text)
        }
    }
    fun setEditCellText(@StringRes textId:Int){
        setEditCellText(resources.getString(textId))
    }

    /**
     * Focus normally sits on the inner EditText, so it is cleared there as well.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }
    fun getEditCellHintText():String{
        return editText.hint.toString()
    }
    fun getEditCellText():String{
        return editText.text.toString()
    }
    fun getEditText():EditText{
        return editText
    }
    fun getLeftIcon():ImageView{
        return leftIcon
    }
    fun getRightIcon():ImageView{
        return rightIcon
    }
    fun clearText(){
        editText.text.clear()
    }

    /**
     * Meant to run once, during construction. A second call would re-add editText, which already
     * has this layout as its parent.
     */
    fun applyTextAttributes(attributes: TypedArray){
        val textSize = attributes.getDimensionPixelSize(R.styleable.EditCell_editCellTextSize, DisplayUnits.spToPx(context, 16F).toInt())
        val textColor = attributes.getColor(R.styleable.EditCell_editCellTextColor, Color.parseColor("#09090A"))
        val hintTextColor = attributes.getColor(R.styleable.EditCell_editCellHintTextColor, Color.parseColor("#67696C"))
        val text = attributes.getText(R.styleable.EditCell_editCellText)?:""
        val hintText = attributes.getText(R.styleable.EditCell_editCellHintText)?:""
        val horizontalPadding = attributes.getDimensionPixelSize(R.styleable.EditCell_editCellTextHorizontalPadding,DisplayUnits.dpToPx(context,8F).toInt())

        editText.run {
            background = null
            maxLines = 1
            setSingleLine()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(textColor)
            setHintTextColor(hintTextColor)
            setText(text)
            hint = hintText
        }
        // A width of 0 with weight 1 lets the EditText take whatever width the icons leave; its
        // height is the cell's minimum height.
        addView(
            editText, LinearLayout.LayoutParams(
                0,
                minimumHeight, 1F
            )
        )
        // On each focus change the cursor moves to the end, posted so it runs after the current
        // focus event. The listener is then told, and the clear icon shows only while the field is
        // focused and not empty.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            post { editText.setSelection(getEditCellText().length) }
            inputListener?.onFocusChanged(hasFocus,getEditCellText())
            if(hasClearIcon){
                rightClearIcon.visibility = if(hasFocus && getEditCellText().isNotEmpty()) VISIBLE else GONE
            }
        }

        // The watcher starts from the XML text set above, so the first edit is compared against
        // that value.
        editText.addTextChangedListener(EditCellTextWatcher(getEditCellText(),this))
        editText.setOnClickListener { v -> clickListener?.onClick(v)}
        setEditCellEditable(attributes.getBoolean(R.styleable.EditCell_editCellEditable,true))
        setEditCellImeOptions(attributes.getInteger(R.styleable.EditCell_editCellImeOptions,1))
        // The default of -1 means no length filter is installed when the attribute is absent.
        attributes.getInt(R.styleable.EditCell_editCellMaxLength,-1).let {
            if(it != -1) setMaxLength(it)
        }
        // Attribute values map 1 to email, 2 to phone and 3 to password, which also applies the
        // password-visible attribute; any other value, or none, becomes plain text.
        when(attributes.getInt(R.styleable.EditCell_editCellInputType,-1)){
            1->{
                setInputType("email")
            }
            3->{
                setInputType("password")
                setEditCellPasswordVisible(attributes.getBoolean(R.styleable.EditCell_editCellPasswordVisible,false))
            }

            2-> setInputType("phone")
            else -> setInputType("text")
        }
        editText.setPaddingRelative(horizontalPadding,0,horizontalPadding,0)
    }
    fun setupLeftIcon(attributes:TypedArray){
        // Each icon's own size attribute falls back to the shared icon size, and then to 24dp.
        val size = attributes.getDimension(R.styleable.EditCell_editCellLeftIconSize,
            attributes.getDimension(R.styleable.EditCell_editCellIconSize, DisplayUnits.dpToPx(context, 24F))
        )
        attributes.getDrawable(R.styleable.EditCell_editCellLeftIcon)?.let {leftIcon.setImageDrawable(it)}
        // Hidden when no drawable was supplied, so it takes no space in the row.
        leftIcon.visibility = if(leftIcon.drawable == null) GONE else VISIBLE
        val layoutParams = generateDefaultLayoutParams()
        layoutParams.height = size.toInt()
        layoutParams.width = size.toInt()
        addView(leftIcon,layoutParams)
    }
    fun setupClearIcon(attributes:TypedArray){
        val size = attributes.getDimension(R.styleable.EditCell_editCellRightIconSize,
            attributes.getDimension(R.styleable.EditCell_editCellIconSize, DisplayUnits.dpToPx(context, 24F))
        )
        // Resolves to the right-icon size computed above when no clear-icon size is given.
        val clearIconSize = attributes.getDimension(R.styleable.EditCell_editCellClearIconSize,
            attributes.getDimension(R.styleable.EditCell_editCellClearIconSize,size)
        )
        // Only a supplied drawable enables clearing; tapping the icon empties the text and returns
        // focus to the EditText.
        attributes.getDrawable(R.styleable.EditCell_editCellClearIcon)?.let {
            hasClearIcon = true
            rightClearIcon.setImageDrawable(it)
            rightClearIcon.setOnClickListener {editText.setText("");editText.requestFocus()}
        }
        // Starts hidden; the focus listener and the text watcher show it only while the field is
        // focused and has text.
        rightClearIcon.visibility = GONE
        val layoutParams = generateDefaultLayoutParams()
        layoutParams.height = clearIconSize.toInt()
        layoutParams.width = clearIconSize.toInt()
        addView(rightClearIcon,layoutParams)
    }

    fun setupRightIcon(attributes:TypedArray){
        val size = attributes.getDimension(R.styleable.EditCell_editCellRightIconSize,
            attributes.getDimension(R.styleable.EditCell_editCellIconSize, DisplayUnits.dpToPx(context, 24F))
        )
        attributes.getDrawable(R.styleable.EditCell_editCellRightIcon)?.let {
            rightIcon.setImageDrawable(it)
        }
        rightIcon.visibility = if(rightIcon.drawable == null) GONE else VISIBLE
        val layoutParams = generateDefaultLayoutParams()
        layoutParams.height = size.toInt()
        layoutParams.width = size.toInt()
        // A 12dp gap separates the right icon from a clear icon placed just before it.
        if(hasClearIcon){
            layoutParams.marginStart = DisplayUnits.dpToPx(context,12F).toInt()
        }
        addView(rightIcon,layoutParams)
    }
    /**
     * Focus is cleared first so a cell switched to read-only does not keep keyboard focus.
     */
    fun setEditCellEditable(editable:Boolean) {
        editText.clearFocus()
        editText.isFocusable = editable
        editText.isClickable = editable
        editText.isFocusableInTouchMode = editable
    }

    fun setEditCellImeOptions(imeOptions:Int){
        editText.imeOptions = imeOptions
    }

    fun setEditCellLeftIcon(@DrawableRes icon: Int) {
        // A value of 0 is ignored, leaving the current icon and its visibility unchanged.
        if(icon == 0) return
        leftIcon.visibility = VISIBLE
        leftIcon.setImageResource(icon)
    }

    /**
     * The right icon's selected state mirrors visibility, and the password toggle in setInputType
     * reads it back. The cursor is put at the end after the inputType change.
     */
    fun setEditCellPasswordVisible(visible: Boolean) {
        if(visible){
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }else{
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        rightIcon.isSelected = visible
        editText.text.length.let { editText.setSelection(it) }
    }

    fun setEditCellRightIcon(@DrawableRes icon: Int) {
        if(icon == 0) return
        rightIcon.setImageResource(icon)
        rightIcon.visibility = VISIBLE
    }

    fun setEditCellTextColor(@ColorInt color:Int){
        editText.setTextColor(color)
    }
    fun setInputListener(listener:InputListener){
        this.inputListener = listener
    }
    /**
     * Password mode installs a right-icon click that toggles visibility, replacing any earlier
     * right-icon listener; a later setRightIconClick replaces it in turn.
     */
    fun setInputType(inputType:String){
        when(inputType){
            "password"->{
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                rightIcon.setOnClickListener {
                    setEditCellPasswordVisible(!rightIcon.isSelected)
                }
            }
            "email"->{
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            "phone"->{
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            else->{
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }
    /**
     * Replaces every existing input filter; a negative value removes all filters, including any
     * length limit.
     */
    fun setMaxLength(maxLength:Int){
        if(maxLength >= 0){
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }else{
            editText.filters = arrayOf()
        }

    }
    /**
     * The listener is also stored so the EditText's click handler can forward to it, which works
     * even when it is set after construction.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.clickListener = l
    }
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener){
        editText.setOnEditorActionListener(listener)
    }

    fun setRightIconClick(click:OnClickListener){
        rightIcon.setOnClickListener(click)
    }


}
