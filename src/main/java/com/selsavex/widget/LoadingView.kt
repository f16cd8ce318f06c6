/*
 * Lays out an icon ImageView and a TextView in a centered LinearLayout, taking their first look
 * from the LoadingView XML attributes, and spins the icon with a RotateAnimation while the view is
 * shown. setLoadingVisible posts applyVisibility to the view's queue, so show and hide run after
 * pending work and in the order they were called. Hiding cancels the animation and drops it, and
 * showing builds a new one when none exists. The background is a GradientDrawable that uses the
 * corner radius held at the moment a color is set.
 */
package com.selsavex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val textView: TextView
    private var animation: RotateAnimation? = null
    /**
     * Replaced in init by the attribute value or 12dp converted to pixels, so this initial value
     * is never drawn.
     */
    private var cornerRadius = 12f

    init {
        gravity = Gravity.CENTER

        // defStyleAttr is passed both as the default style attribute and as the default style
        // resource.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingView,
            defStyleAttr,
            defStyleAttr
        )

        val horizontal = array.getBoolean(R.styleable.LoadingView_loadingHorizontal, false)
        orientation = if (horizontal) HORIZONTAL else VERTICAL

        imageView = ImageView(context)
        val iconSize = array.getDimension(
            R.styleable.LoadingView_loadingIconSize,
            DisplayUnits.dpToPx(context, 32f)
        )
        // May be null when the attribute is absent, which leaves the ImageView empty until setIcon
        // is called.
        val iconDrawable = array.getDrawable(R.styleable.LoadingView_loadingIcon)

        val imageParams = generateDefaultLayoutParams().apply {
            width = iconSize.toInt()
            height = iconSize.toInt()
        }
        imageView.setImageDrawable(iconDrawable)
        addView(imageView, imageParams)

        // Read as pixels and applied with COMPLEX_UNIT_PX, so the 14sp default is scaled only
        // once.
        val textSize = array.getDimensionPixelSize(
            R.styleable.LoadingView_loadingTextSize,
            DisplayUnits.spToPx(context, 14f).toInt()
        )
        val color = array.getColor(R.styleable.LoadingView_loadingTextColor, Color.WHITE)
        val text = array.getText(R.styleable.LoadingView_loadingText)

        textView = TextView(context).apply {
            this.gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(color)
            setText(text)
            // Hides the TextView when the text is empty, including when the attribute is absent,
            // so the icon alone is centered.
            visibility = if (this.text.isEmpty()) GONE else VISIBLE
            // This 8dp is applied as top padding on the text, which makes the gap below the icon
            // when the layout is vertical.
            val margin = DisplayUnits.dpToPx(context, 8f).toInt()
            setPadding(0, margin, 0, 0)
        }

        val textParams = generateDefaultLayoutParams().apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
        addView(textView, textParams)

        val defaultBgColor = array.getColor(R.styleable.LoadingView_loadingBackgroundColor, Color.WHITE)
        // cornerRadius must be read before setLoadingBackgroundColor below, because that call
        // builds the drawable from the field's current value.
        cornerRadius = array.getDimension(
            R.styleable.LoadingView_loadingBackgroundCornerRadius,
            DisplayUnits.dpToPx(context, 12f)
        )
        // White is also the default, so an explicit white attribute cannot be told apart from a
        // missing one; in both cases no background is set here.
        if (defaultBgColor != Color.WHITE) {
            setLoadingBackgroundColor(defaultBgColor)
        }

        val showOnCreate = array.getBoolean(R.styleable.LoadingView_loadingShow, false)
        array.recycle()

        createRotateAnimation()
        
        // Deferred until after construction; when the attribute is true, setLoadingVisible posts a
        // second time before the spin starts.
        post { applyShowOnCreate(showOnCreate, this) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animation?.cancel()
    }

    /**
     * Pivots at half the view's own width and height, so the icon turns around its center, one
     * linear 360° turn per 1000 ms, repeating forever.
     */
    fun createRotateAnimation() {
        animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
        }
    }

    fun setLoadingVisible(enable: Boolean) {
        post { applyVisibility(enable, this) }
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        imageView.setImageResource(iconResId)
    }

    /**
     * Sizes are in pixels. Reassigning the same params object makes the view apply the change; the
     * params were created when the ImageView was added in init.
     */
    fun setIconSize(iconSize: Int) {
        imageView.layoutParams.width = iconSize
        imageView.layoutParams.height = iconSize
        imageView.layoutParams = imageView.layoutParams
    }

    fun setLoadingBackgroundColor(bgColor: Int) {
        // A new drawable is built on each call, so the color and the current radius take effect
        // together.
        val drawable = GradientDrawable().apply {
            cornerRadius = this@LoadingView.cornerRadius
            setColor(ColorStateList.valueOf(bgColor))
        }
        background = drawable
    }

    fun setLoadingBackgroundCornerRadius(cornerRadiusPx: Float) {
        // Only stores the radius; the visible background keeps its old corners until the next
        // setLoadingBackgroundColor.
        cornerRadius = cornerRadiusPx
    }

    fun setText(text: String) {
        textView.text = text
        textView.visibility = if (textView.text.isEmpty()) GONE else VISIBLE
    }

    fun setTextSize(textSize: Float) {
        // TextView.setTextSize(Float) uses sp units, unlike the pixel size applied in init, so 15f
        // here means 15sp.
        textView.setTextSize(textSize)
    }

    private companion object {
        /**
         * These run from posted Runnables and take the view as a parameter, which lets them reach
         * its private fields.
         */
        private fun applyShowOnCreate(showOnCreate: Boolean, loadingView: LoadingView) {
            if (showOnCreate) {
                loadingView.setLoadingVisible(true)
            }
        }

        private fun applyVisibility(enable: Boolean, loadingView: LoadingView) {
            if (enable) {
                loadingView.visibility = VISIBLE
                // A hide sets the field to null, so every show after a hide builds a fresh
                // animation.
                if (loadingView.animation == null) {
                    loadingView.createRotateAnimation()
                }
                loadingView.animation?.apply {
                    // hasStarted stops a repeated show from restarting the spin from 0°.
                    if (!hasStarted()) {
                        loadingView.imageView.startAnimation(this)
                    }
                }
            } else {
                loadingView.animation?.cancel()
                loadingView.animation = null
                loadingView.visibility = GONE
            }
        }
    }
}
