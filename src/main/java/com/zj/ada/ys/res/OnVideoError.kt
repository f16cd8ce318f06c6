/*
 * Adapts a download failure into a call to EzvizAdResourceLoader.reportVideoError with the
 * captured texture view and message buffer.
 */
package com.zj.ada.ys.res

import android.view.TextureView
import java.lang.StringBuffer

/** Video download error callback */
internal class OnVideoError(
    private val videoView: TextureView,
    private val msg: StringBuffer,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        EzvizAdResourceLoader.reportVideoError(videoView, msg, error)
    }
}
