/*
 * Marks the state as connecting, clears loading and the error-retry prompt, and deselects talk,
 * leaving all other fields unchanged.
 */
package com.selsavex.iot.video.vm

internal object ConnectDeviceUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(
                connecting = true,
                isLoading = false,
                errorRetry = BaseIpcViewModel.ControlItem.ErrorRetry(retry = false),
                talk = it.talk.copy(isSelected = false)
            )
    }
}
