/*
 * Flips the clean-screen flag each time it is applied, so applying it twice restores the original
 * state.
 */
package com.selsavex.iot.video.vm

internal object CleanScreenUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(isCleanScreenEnabled = !it.isCleanScreenEnabled)
    }
}
