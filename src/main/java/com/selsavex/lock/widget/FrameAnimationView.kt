/*
 * An image view that shows a fixed first-frame drawable on creation, after which callers swap
 * frames in as a drawable resource or as a decoded Bitmap.
 */
package com.selsavex.lock.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.selsavex.lock.R

class FrameAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatImageView(context, attrs) {
    init {
        setDefault(R.mipmap.ic_cs_anim_first)
    }

    fun setDefault(resId: Int) {
        setImageResource(resId)
    }

    fun setFrame(bitmap: Bitmap) {
        setImageBitmap(bitmap)
    }
}
