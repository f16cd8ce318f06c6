/*
 * Enters loading for a seek: the spinner turns on and the current retry control is hidden, keeping
 * its other fields.
 */
package com.selsavex.iot.video.vm

internal object SeekPlayState : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it.copy(
            isLoading = true,
            retryControl = it.retryControl.copy(isVisible = false)
        )
    }
}
