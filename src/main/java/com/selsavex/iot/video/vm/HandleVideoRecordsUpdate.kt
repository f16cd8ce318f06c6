/*
 * Resets several flags in one copy: it clears connect state and loading, turns clean screen off,
 * disables retry and unlocks playback interaction.
 */
package com.selsavex.iot.video.vm

private object HandleVideoRecordsUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(
                connectState = false,
                loading = false,
                isCleanScreenEnabled = false,
                retryControl = it.retryControl.copy(enable = false),
                playbackInteractionLocked = false
            )
    }
}
