/*
 * Finishes the download inside runIO, then reports success or failure, shares the file when
 * sharing was requested, and hides loading.
 */
package com.selsavex.iot.video.vm

import kotlinx.coroutines.delay
import unnamed.MediaUtils
import unnamed.UiStrings

internal suspend fun BaseIpcViewModel.handleDownloadFinishResult() {
    val file = runIO {
        // Waits 20 ms before finishing the download.
        delay(20)
        downloadHelper.finish()
    }
    // A null or zero-length file counts as a failed download.
    if (file != null && file.length() > 0) {
        MediaUtils.scanFile(appContext, file)
        showToast(UiStrings.saveMediaSuccess)
        if (shouldShareAfterDownload) {
            // The share flag is cleared on both paths, so a later download is not shared unless
            // sharing is requested again.
            shouldShareAfterDownload = false
            sendEvent(BaseIpcViewModel.IpcViewEvent.ShareFile(file))
        }
    } else {
        shouldShareAfterDownload = false
        showToast(UiStrings.saveMediaFailed)
    }
    // Loading is hidden whatever the outcome.
    hideLoading()
}
