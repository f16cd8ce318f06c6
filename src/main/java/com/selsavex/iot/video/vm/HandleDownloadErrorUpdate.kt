/*
 * After a download error, deselects only the download control and leaves every other state field
 * as it was.
 */
package com.selsavex.iot.video.vm

private object HandleDownloadErrorUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(
                download = it.download.copy(isSelected = false)
            )
    }
}
