/*
 * Fetches a bitmap for imageUrl at the given width and height, passing cacheData through to
 * resourceLoader.getBitmap, and wraps the outcome in an AdObservable. The fetch runs synchronously
 * inside invoke, so the caller decides which thread does the work.
 */
package com.zj.ada.ys.res

import android.content.Context
import android.graphics.Bitmap
import com.zj.ada.AdStringAppender
import com.zj.ada.LogMessageBuilder
import com.zj.ada.ys.data.cache.EzvizAdCacheData
import com.zj.ada.ys.rx.AdObservable

/**
 * Bitmap loading task
 */
internal class BitmapObservable(
    private val imageUrl: String,
    private val resourceLoader: AdResourceLoader,
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val cacheData: EzvizAdCacheData<String>,
) : () -> AdObservable<Bitmap?> {

    override fun invoke(): AdObservable<Bitmap?> {
        AdStringAppender.append(LogMessageBuilder.create("EzvizAdResourceLoader, getBitmap url:"), imageUrl)
        try {
            val bitmap = resourceLoader.getBitmap(
                context,
                imageUrl,
                width,
                height,
                cacheData,
            )
            // A null bitmap is emitted as an ordinary value, not turned into an error.
            return AdObservable.just(bitmap)
        } catch (e: Throwable) {
            return AdObservable.error(e)
        }
    }
}
