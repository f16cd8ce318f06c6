/*
 * Decodes a static drawable for an ImageLoadTarget through resourceLoader.getDrawable, stores it
 * on the target and emits the target, or emits any caught Throwable as an error. For splash images
 * it also posts the display step to EzvizAdResourceLoader.handler ahead of other queued messages,
 * so the image can appear without waiting on downstream subscribers.
 */
package com.zj.ada.ys.res

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.widget.ImageView
import com.zj.ada.ImageLoadTarget
import com.zj.ada.ys.ext.AdLogger
import com.zj.ada.ys.rx.AdObservable

/**
 * Static image drawable loading task
 *
 * Identical usage pattern as [GifDrawableObservable].
 */
internal class DrawableObservable(
    private val isSplashImage: Boolean,
    private val url: String,
    private val target: ImageLoadTarget<ImageView, Drawable>,
    private val resourceLoader: AdResourceLoader,
    private val context: Context,
) : () -> AdObservable<ImageLoadTarget<ImageView, Drawable>> {

    override fun invoke(): AdObservable<ImageLoadTarget<ImageView, Drawable>> {
        if (isSplashImage) {
            // Splash images are decoded at the highest thread priority
            Process.setThreadPriority(-20)
        }
        try {
            AdLogger.log("EzvizAdResourceLoader, getDrawable url:$url")
            // The image view, options, width and height all come from the target itself, so they
            // must be set before invoke runs.
            target.drawable = with(target) {
                resourceLoader.getDrawable(
                    context,
                    imageView,
                    options,
                    url,
                    width,
                    height,
                    isSplashImage,
                )
            }
            if (isSplashImage) {
                EzvizAdResourceLoader.handler.postAtFrontOfQueue {
                    // The target may already be finished when the posted runnable runs, and it is
                    // then not displayed.
                    if (!target.isFinished) {
                        EzvizAdResourceLoader.displayTarget(target, url)
                        AdLogger.log("EzvizAdResourceLoader, postAtFrontOfQueue $url")
                    }
                }
            }
            return AdObservable.just(target)
        } catch (e: Throwable) {
            return AdObservable.error(e)
        }
    }
}
