/*
 * Pause transition: hides the record control and clears the video success flag, leaving all other
 * fields unchanged.
 */
package com.selsavex.iot.video.vm

internal object PausePlayState : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(s: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return s.copy(
            record = s.record.copy(isVisible = false),
            isVideoSuccessState = false
        )
    }
}
