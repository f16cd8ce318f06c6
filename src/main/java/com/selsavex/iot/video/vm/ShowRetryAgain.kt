/*
 * Stops loading and shows a retry control built anew instead of copied from the previous one. The
 * result is identical to ShowRetry.
 */
package com.selsavex.iot.video.vm

internal object ShowRetryAgain : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = true)
        )
    }
}
