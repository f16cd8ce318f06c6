/*
 * Wraps a blocking video fetch for an advertisement as an AdObservable:
 * resourceLoader.getVideoFile gets the ad info, the download listener and the message buffer, and
 * its file is emitted. The call runs inside invoke on the caller's thread.
 */
package com.zj.ada.ys.res

import com.zj.ada.ys.data.model.AdvertisementInfo
import com.zj.ada.ys.rx.AdObservable
import java.io.File
import java.io.FileNotFoundException
import java.lang.StringBuffer

/**
 * Video file download task
 *
 * Emits [FileNotFoundException] when no file could be obtained.
 */
internal class VideoDownloadObservable(
    private val resourceLoader: AdResourceLoader,
    private val advertisementInfo: AdvertisementInfo,
    private val adVideoDownloadListener: AdVideoDownloadListener,
    private val msg: StringBuffer,
) : () -> AdObservable<File?> {

    override fun invoke(): AdObservable<File?> {
        return try {
            val file: File? = resourceLoader.getVideoFile(
                advertisementInfo,
                adVideoDownloadListener,
                msg,
            )
            // A null result becomes a FileNotFoundException, so subscribers only ever see a
            // non-null file or an error.
            if (file != null) {
                AdObservable.just(file)
            } else {
                AdObservable.error(FileNotFoundException())
            }
        } catch (e: Throwable) {
            // Anything thrown by getVideoFile becomes an error emission instead of reaching the
            // caller.
            AdObservable.error(e)
        }
    }
}
