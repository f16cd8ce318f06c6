/*
 * Stops loading and shows a newly built retry control. The result is identical to ShowRetryAgain,
 * so a change here does not carry over there.
 */
package com.selsavex.iot.video.vm

internal object ShowRetry : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = true)
        )
    }
}
