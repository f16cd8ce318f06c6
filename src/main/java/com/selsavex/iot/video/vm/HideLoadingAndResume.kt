/*
 * Waits 50 ms, then hides the loading indicator before resuming the play stream.
 */
package com.selsavex.iot.video.vm

import kotlinx.coroutines.delay

internal suspend fun hideLoadingAndResume(model: BaseIpcViewModel) {
    delay(50)
    model.hideLoading()
    model.resumePlayStream()
}
