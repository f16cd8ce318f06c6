/*
 * Marks playback as resumed: loading ends, a new hidden retry control replaces the current one,
 * and the success flag is set.
 */
package com.selsavex.iot.video.vm

internal object ResumeSuccessState : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(s: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return s.copy(
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = false),
            isVideoSuccessState = true
        )
    }
}
