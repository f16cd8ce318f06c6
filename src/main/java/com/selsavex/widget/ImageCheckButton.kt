/*
 * An image button that stores its checked state as the view's selected state, which selected-state
 * drawables can reflect. Each constructor installs an internal click handler through
 * super.setOnClickListener, while the overridden setOnClickListener only stores the caller's
 * listener for that handler to call. A click toggles the state, then calls the stored click
 * listener, then reports the new state to the CheckedChangeListener. Calling setChecked or toggle
 * directly changes the state without notifying anyone.
 */
package com.selsavex.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

class ImageCheckButton: AppCompatImageButton,Checkable {
    private var onClickListener:OnClickListener? = null
    private var checkedChangeListener:CheckedChangeListener? = null
    override fun isChecked(): Boolean {
        return this.isSelected
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The image is drawn at full alpha when enabled and at reduced alpha when disabled.
        imageAlpha = if(isEnabled){
            0xFF
        }else{
            0x66
        }
    }
    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    fun setOnCheckedChangeListener(checkedChangeListener: CheckedChangeListener?){
        this.checkedChangeListener = checkedChangeListener
    }

    constructor(context: Context) : super(context) {
        super.setOnClickListener {
            this.toggle()
            this.onClickListener?.onClick(it)
            this.checkedChangeListener?.onCheckedChanged(this.isSelected)
        }
        // Removes the default button background so only the image is drawn.
        setBackgroundDrawable(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        super.setOnClickListener {
            this.toggle()
            this.onClickListener?.onClick(it)
            this.checkedChangeListener?.onCheckedChanged(this.isSelected)
        }
        setBackgroundDrawable(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        super.setOnClickListener {
            this.toggle()
            this.onClickListener?.onClick(it)
            this.checkedChangeListener?.onCheckedChanged(this.isSelected)
        }
        setBackgroundDrawable(null)
    }

    override fun toggle() {
        isSelected = !isSelected
    }

    override fun setOnClickListener(l: OnClickListener?) {
        this.onClickListener = l
    }

    interface CheckedChangeListener{
        fun onCheckedChanged(isChecked:Boolean)
    }
}
