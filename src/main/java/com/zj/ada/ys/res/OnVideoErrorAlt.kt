/*
 * Forwards a video download failure, together with the captured texture view and message buffer,
 * to EzvizAdResourceLoader.reportVideoError, the same as OnVideoError.
 */
package com.zj.ada.ys.res

import android.view.TextureView
import java.lang.StringBuffer

/** Alternative video download error callback */
internal class OnVideoErrorAlt(
    private val videoView: TextureView,
    private val msg: StringBuffer,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        EzvizAdResourceLoader.reportVideoError(videoView, msg, error)
    }
}
