package com.zj.ada.ys.res

import com.zj.ada.ys.rx.AdObservable
import java.io.File
import java.io.FileNotFoundException
import java.lang.StringBuffer

/**
 * Video file loading task by URL
 *
 * Emits [FileNotFoundException] when no file could be obtained.
 */
internal class VideoFileObservable(
    private val resourceLoader: AdResourceLoader,
    private val url: String,
    private val msg: StringBuffer,
) : () -> AdObservable<File?> {

    override fun invoke(): AdObservable<File?> {
        return try {
            val file = resourceLoader.getVideoFile(url, msg)
            // Same contract as the download task: success always carries a non-null file, and null
            // becomes a FileNotFoundException with no message.
            if (file != null) AdObservable.just(file) else AdObservable.error(FileNotFoundException())
        } catch (e: Throwable) {
            AdObservable.error(e)
        }
    }
}
