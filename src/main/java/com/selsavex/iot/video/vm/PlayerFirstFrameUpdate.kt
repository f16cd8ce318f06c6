/*
 * Handles the player's first rendered frame and returns a ready, successful state with loading off
 * and retry hidden.
 */
package com.selsavex.iot.video.vm

internal class PlayerFirstFrameUpdate(
    private val model: BaseIpcViewModel
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        if (state.tab == BaseIpcViewModel.TabType.Live) {
            // Only the Live tab sets this flag; other tabs leave it as it was.
            model.hasFirstFrame = true
        }
        return state.copy(
            isLoading = false,
            isPlayerReady = true,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = false),
            isVideoSuccessState = true
        )
    }
}
