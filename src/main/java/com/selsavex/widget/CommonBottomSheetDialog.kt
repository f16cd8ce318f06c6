/*
 * Shows a bottom sheet with an optional title, a body that is either a caller-supplied view or
 * plain text, and a cancel/confirm button row, all configured through a mutable Builder. Settings
 * are gathered by chainable setters or the companion create lambda, and build() hands that same
 * Builder object to the dialog, which keeps it. When the view is created, initBuilderParams first
 * writes companion defaults into any field still at 0 or empty, and initView then copies the
 * values onto the inflated views. Because the defaults are read only at that moment, changing them
 * affects any dialog whose view has not yet been created.
 */
package com.selsavex.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.button.MaterialButton

open class CommonBottomSheetDialog : BaseBottomSheetDialog {

    /**
     * The dialog reads every setting from this object, and initBuilderParams writes its defaults
     * back into it, so later changes made through the Builder show up the next time the view is
     * created.
     */
    val builder: Builder

    constructor(builder: Builder) : super() {
        this.builder = builder
    }

    /**
     * Without arguments every field starts unset, so the view is built entirely from the companion
     * defaults, with no title text and no click callbacks.
     */
    constructor() : this(Builder())

    /**
     * These are mutable vars, so an app can restyle all dialogs at once by assigning them before
     * any dialog view is created.
     */
    companion object {
        //取消按钮文本颜色
        var DEFAULT_CANCEL_COLOR = Color.parseColor("#67696C")

        //取消按钮背景色
        var DEFAULT_CANCEL_BG_COLOR = Color.parseColor("#E6E6E6")

        //确定按钮文本颜色
        var DEFAULT_CONFIRM_COLOR = Color.WHITE

        //确定按钮背景色
        var DEFAULT_CONFIRM_BG_COLOR = Color.parseColor("#2D50AF")

        //标题字体颜色
        var DEFAULT_TITLE_COLOR = Color.parseColor("#262728")

        //标题字体大小
        var DEFAULT_TITLE_TEXT_SIZE = 20

        //按钮字体大小
        var DEFAULT_BUTTON_TEXT_SIZE = 16

        //确认文字
        var DEFAULT_CONFIRM_TEXT = "Confirm"

        //取消文字
        var DEFAULT_CANCEL_TEXT = "Cancel"

        // The lambda fills in a fresh Builder and the finished dialog is returned, so there is no
        // need to call build() by hand.
        fun create(block: (builder: Builder) -> Unit): CommonBottomSheetDialog {
            val b = Builder()
            block(b)
            return b.build()
        }
    }


    /**
     * A value of 0 means unset for every color and size, so a color argument of exactly 0 (fully
     * transparent) is replaced by the default here, and a size of 0 is never used.
     */
    private fun initBuilderParams(b: Builder) {
        if (b.cancelColor == 0) {
            b.cancelColor = DEFAULT_CANCEL_COLOR
        }
        if (b.cancelBgColor == 0) {
            b.cancelBgColor = DEFAULT_CANCEL_BG_COLOR
        }
        if (b.confirmColor == 0) {
            b.confirmColor = DEFAULT_CONFIRM_COLOR
        }
        if (b.confirmBgColor == 0) {
            b.confirmBgColor = DEFAULT_CONFIRM_BG_COLOR
        }
        if (b.titleColor == 0) {
            b.titleColor = DEFAULT_TITLE_COLOR
        }
        if (b.titleTextSize == 0) {
            b.titleTextSize = DEFAULT_TITLE_TEXT_SIZE
        }
        if (b.buttonTextSize == 0) {
            b.buttonTextSize = DEFAULT_BUTTON_TEXT_SIZE
        }
        // Body text size and color fall back to fixed values rather than companion fields, so they
        // cannot be restyled globally.
        if (b.contentTextSize == 0) {
            b.contentTextSize = 14
        }
        if (b.contentTextColor == 0) {
            b.contentTextColor = Color.parseColor("#262728")
        }

        // isEmpty is true for both null and "", so a blank label still gets the default text.
        if (TextUtils.isEmpty(b.cancel)) {
            b.cancel = DEFAULT_CANCEL_TEXT
        }
        if (TextUtils.isEmpty(b.confirm)) {
            b.confirm = DEFAULT_CONFIRM_TEXT
        }
    }

    /**
     * Runs the defaults pass first so that every setter below gets a real value; without it, unset
     * colors would be applied as 0.
     */
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initBuilderParams(builder)
        val contentView =
            inflater.inflate(R.layout.common_bottom_sheet_dialog, container)
        val title = contentView.findViewById<TextView>(R.id.title)
        title.setTextColor(builder.titleColor)
        title.textSize = builder.titleTextSize.toFloat()
        title.text = builder.title
        // When hidden, the title is GONE rather than invisible, so it takes up no space; its
        // color, size and text are still applied.
        if (!builder.dialogTitleVisible) {
            title.visibility = View.GONE
        }

        contentView.findViewById<MaterialButton>(R.id.cancel).apply {
            setTextColor(builder.cancelColor)
            textSize = builder.buttonTextSize.toFloat()
            text = builder.cancel
            backgroundTintList = ColorStateList.valueOf(builder.cancelBgColor)
            // The sheet is dismissed before the cancel callback runs, and a null callback just
            // closes it.
            setOnClickListener {
                dismiss()
                builder.cancelClick?.onClick(it)
            }
        }
        contentView.findViewById<MaterialButton>(R.id.next).apply {
            setTextColor(builder.confirmColor)
            textSize = builder.buttonTextSize.toFloat()
            text = builder.confirm
            backgroundTintList = ColorStateList.valueOf(builder.confirmBgColor)
            // Here the callback runs first and the dismissal follows, the reverse of the cancel
            // order.
            setOnClickListener {
                builder.confirmClick?.onClick(it)
                dismiss()
            }
        }
        val container = contentView.findViewById<FrameLayout>(R.id.container)
        // A custom view takes precedence: when it is set, contentText is ignored even if it is
        // non-empty.
        if (builder.contentView != null) {
            container.addView(builder.contentView)
        }

        // A plain TextView is created only when there is no custom view and the text is neither
        // null nor empty; otherwise the container stays empty.
        if (builder.contentView == null && !builder.contentText.isNullOrEmpty()) {
            val textView = TextView(context).apply {
                setTextColor(builder.contentTextColor)
                textSize = builder.contentTextSize.toFloat()
                text = builder.contentText
            }
            container.addView(textView)
        }

        val btnLayout = contentView.findViewById<View>(R.id.btn_layout)
        // Hiding the whole row removes both buttons together; they cannot be hidden one at a time
        // here.
        if (!builder.dialogButtonVisible) {
            btnLayout.visibility = View.GONE
        }
        // A 12f corner radius is passed in, and bgColor is applied as is, because
        // initBuilderParams gives it no fallback.
        val background = BackgroundUtils.roundedBackground(contentView, 12.0f)
        setBackgroundCornerAndColor(background, builder.bgColor)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    class Builder {
        @JvmField
        var title: String? = null
        @ColorInt
        @JvmField
        var titleColor: Int = 0

        @JvmField
        var titleTextSize: Int = 0

        @JvmField
        var cancel: String? = null
        @ColorInt
        @JvmField
        var cancelColor: Int = 0
        @ColorInt
        @JvmField
        var cancelBgColor: Int = 0
        @JvmField
        var confirm: String? = null
        @ColorInt
        @JvmField
        var confirmColor: Int = 0
        @ColorInt
        @JvmField
        var confirmBgColor: Int = 0
        @JvmField
        var buttonTextSize: Int = 0
        @JvmField
        var cancelClick: View.OnClickListener? = null
        @JvmField
        var confirmClick: View.OnClickListener? = null

        @JvmField
        var contentView: View? = null

        @JvmField
        var contentText: String? = null

        @ColorInt
        @JvmField
        var contentTextColor: Int = 0

        @JvmField
        var contentTextSize: Int = 0

        /**
         * Both sections are visible by default.
         */
        @JvmField
        var dialogButtonVisible: Boolean = true

        @JvmField
        var dialogTitleVisible: Boolean = true

        /**
         * Unlike the other colors, it starts as white instead of 0.
         */
        @ColorInt
        @JvmField
        var bgColor: Int = Color.WHITE


        fun build(): CommonBottomSheetDialog {
            return CommonBottomSheetDialog(this)
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }


        fun setCancel(cancel: String?): Builder {
            this.cancel = cancel
            return this
        }


        fun setConfirm(confirm: String?): Builder {
            this.confirm = confirm
            return this
        }


        /**
         * Both listeners are replaced on every call, so omitting cancel clears any cancel listener
         * set earlier.
         */
        fun setClickListeners(
            confirm: View.OnClickListener,
            cancel: View.OnClickListener? = null
        ): Builder {
            confirmClick = confirm
            cancelClick = cancel
            return this
        }

        fun setCancelColor(@ColorInt cancelColor: Int): Builder {
            this.cancelColor = cancelColor
            return this
        }

        fun setCancelBgColor(@ColorInt cancelBgColor: Int): Builder {
            this.cancelBgColor = cancelBgColor
            return this
        }

        fun setConfirmColor(@ColorInt confirmColor: Int): Builder {
            this.confirmColor = confirmColor
            return this
        }

        fun setConfirmBgColor(@ColorInt confirmBgColor: Int): Builder {
            this.confirmBgColor = confirmBgColor
            return this
        }

        fun setTitleColor(@ColorInt titleColor: Int): Builder {
            this.titleColor = titleColor
            return this
        }

        fun setButtonTextSize(buttonTextSize: Int): Builder {
            this.buttonTextSize = buttonTextSize
            return this
        }

        fun setTitleTextSize(titleTextSize: Int): Builder {
            this.titleTextSize = titleTextSize
            return this
        }


        fun setContentView(contentView: View?): Builder {
            this.contentView = contentView
            return this
        }

        /**
         * Non-null here, though the field itself stays nullable and can still be set to null
         * directly.
         */
        fun setContentText(contentText: String): Builder {
            this.contentText = contentText
            return this
        }


        fun setContentTextColor(@ColorInt contentTextColor: Int): Builder {
            this.contentTextColor = contentTextColor
            return this
        }


        fun setContentTextSize(contentTextSize: Int): Builder {
            this.contentTextSize = contentTextSize
            return this
        }

        fun setDialogButtonVisible(hide: Boolean): Builder {
            this.dialogButtonVisible = hide
            return this
        }

        fun setDialogTitleVisible(hide: Boolean): Builder {
            this.dialogTitleVisible = hide
            return this
        }

        fun setBgColor(@ColorInt bgColor: Int): Builder {
            this.bgColor = bgColor
            return this
        }
    }

}
