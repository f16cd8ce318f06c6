/*
 * Null-tolerant helpers for TextView and View: they set one compound drawable from a resource id,
 * switch visibility, attach click handlers, render an HTML string resource, convert dp and sp to
 * pixels, and defer view lookups until first use. No function shares state with another.
 */
package com.selsavex.common.ext

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import unnamed.ClickUtils

/**
 * 视图相关扩展
 */

fun TextView?.setDrawableTop(resId: Int) {
    if (this == null) {
        return
    }
    // Null in the other three slots clears any drawable already there, so only one side keeps an
    // image; a resId of 0 clears this side too.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        if (resId != 0)
            ResourcesCompat.getDrawable(resources, resId, null)
        else null,
        null,
        null
    )
}

fun TextView?.setDrawableStart(resId: Int) {
    if (this == null) {
        return
    }
    // Start and end follow the layout direction, so in right-to-left layouts this drawable appears
    // on the right.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (resId != 0)
            ResourcesCompat.getDrawable(resources, resId, null)
        else null,
        null,
        null,
        null
    )
}

fun TextView?.setDrawableEnd(resId: Int) {
    if (this == null) {
        return
    }
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        if (resId != 0)
            ResourcesCompat.getDrawable(resources, resId, null)
        else null,
        null
    )
}

fun TextView?.setDrawableBottom(resId: Int) {
    if (this == null) {
        return
    }
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        null,
        if (resId != 0)
            ResourcesCompat.getDrawable(resources, resId, null)
        else null
    )
}

// 快捷View visible设置
fun View?.setVisible(visible: Boolean) {
    this?.apply {
        if (visible) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        } else {
            // False always gives GONE, which frees the view's space; setInvisible keeps it.
            visibility = View.GONE
        }
    }
}

// 快捷View invisible设置
fun View?.setInvisible() {
    this?.apply {
        if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }
}

fun View?.setOnClickById(id: Int, cb: (View) -> Unit) {
    if (this == null) {
        return
    }
    // The id is searched only inside this view's subtree; with no match, no listener is set and cb
    // never runs.
    this.findViewById<View>(id)?.setOnClickListener {
        cb.invoke(it)
    }
}

fun TextView.setHtmlRes(@StringRes id: Int) {
    this.text = HtmlCompat.fromHtml(resources.getString(id), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * 将DP转换为PX
 */
fun View.dpToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.context.resources.displayMetrics)

/**
 * 将SP转换为PX
 */
fun View.spToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, this.context.resources.displayMetrics)

/**
 * 连续点击防护
 */
fun View?.setOnSafeClick(cb: (View) -> Unit) {
    // Each click asks ClickUtils with the view's id and 400. Clicks it rejects are dropped without
    // calling cb.
    this?.setOnClickListener { view ->
        if (ClickUtils.isValidClick(view.id, 400)) {
            cb.invoke(view)
        }
    }
}

fun <T : View> Activity.bindView(id: Int) = lazy {
    // findViewById runs once, on first read, so reading before the content view is set yields
    // null.
    findViewById<T>(id)
}

fun <T : View> Fragment.bindFragmentView(id: Int): Lazy<T?> = lazy {
    // Before the fragment's view exists this gives null, and lazy keeps that first result for
    // later reads.
    view?.findViewById<T>(id)
}
