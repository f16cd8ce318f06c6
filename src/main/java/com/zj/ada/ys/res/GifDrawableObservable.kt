/*
 * Follows the same flow as the static drawable task but decodes through
 * resourceLoader.getGifDrawable: the result is written to target.drawable and the target is
 * emitted, with any Throwable turned into an error emission. Splash targets are also displayed by
 * a runnable posted to the front of EzvizAdResourceLoader.handler's queue.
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
 * GIF drawable loading task
 */
internal class GifDrawableObservable(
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
            AdLogger.log("EzvizAdResourceLoader, getGifDrawable url:$url")
            // The decode parameters are read from the target's own fields, so the target must be
            // configured before invoke.
            target.drawable = with(target) {
                resourceLoader.getGifDrawable(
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
                    // Display is skipped if the target finished before the front-queued runnable
                    // got to run.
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
