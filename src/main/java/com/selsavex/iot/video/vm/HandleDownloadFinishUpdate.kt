/*
 * Deselects only the download control and makes the same state change as the download-error
 * update.
 */
package com.selsavex.iot.video.vm

private object HandleDownloadFinishUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(
                download = it.download.copy(isSelected = false)
            )
    }
}
