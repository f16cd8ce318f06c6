/*
 * Builds the UI state for a missing network: loading stops and the retry control is shown with the
 * no-network message, code 0 and the NoNetwork error type.
 */
package com.selsavex.iot.video.vm

import unnamed.UiStrings

internal object NoNetworkRetryUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            isLoading = false,
            retryControl = state.retryControl.copy(
                isVisible = true,
                message = UiStrings.connectErrorNoNetwork,
                code = 0,
                errorType = BaseIpcViewModel.VideoErrorType.NoNetwork
            )
        )
    }
}
