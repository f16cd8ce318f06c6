/*
 * Passes a finished video file to EzvizAdResourceLoader.playVideo along with the texture view and
 * options captured at construction, the same as OnVideoFileReady.
 */
package com.zj.ada.ys.res

import android.view.TextureView
import com.zj.ada.AdRequestOptions
import java.io.File

/** Alternative video file download completion callback */
internal class OnVideoFileReadyAlt(
    private val videoView: TextureView,
    private val options: AdRequestOptions,
) : (File) -> Unit {
    override fun invoke(file: File) {
        EzvizAdResourceLoader.playVideo(videoView, file, options)
    }
}
