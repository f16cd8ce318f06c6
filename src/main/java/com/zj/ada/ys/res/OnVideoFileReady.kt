/*
 * Success callback for a video download: hands the downloaded file, the captured texture view and
 * the request options to EzvizAdResourceLoader.playVideo.
 */
package com.zj.ada.ys.res

import android.view.TextureView
import com.zj.ada.AdRequestOptions
import java.io.File

/** Video file download completion callback */
internal class OnVideoFileReady(
    private val videoView: TextureView,
    private val options: AdRequestOptions,
) : (File) -> Unit {
    override fun invoke(file: File) {
        EzvizAdResourceLoader.playVideo(videoView, file, options)
    }
}
