/*
 * Disables the record control, selects the download control and unlocks playback interaction, all
 * in one state copy.
 */
package com.selsavex.iot.video.vm

private object HandleDownloadEventUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(
                record = it.record.copy(enable = false),
                download = it.download.copy(isSelected = true),
                playbackInteractionLocked = false
            )
    }
}
