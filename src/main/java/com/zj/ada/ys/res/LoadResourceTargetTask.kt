package com.zj.ada.ys.res

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zj.ada.ImageLoadTarget

/**
 * Resource loading task wrapper
 *
 * A failure is stored on the target instead of being thrown.
 */
internal class LoadResourceTargetTask(
    private val resourceLoader: AdResourceLoader,
    private val context: Context,
) : (ImageLoadTarget<ImageView, Drawable>) -> Unit {

    /**
     * This never reports failure by throwing. Callers must check target.error after invoking to
     * tell whether loading failed.
     */
    override fun invoke(target: ImageLoadTarget<ImageView, Drawable>) {
        try {
            resourceLoader.loadResourceTarget(context, target)
        } catch (e: Throwable) {
            target.error = e
        }
    }
}
