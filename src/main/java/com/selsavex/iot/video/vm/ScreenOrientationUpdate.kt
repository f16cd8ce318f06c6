/*
 * Copies the landscape flag from a ScreenOrientation control into the state.
 */
package com.selsavex.iot.video.vm

internal class ScreenOrientationUpdate(
    private val event: BaseIpcViewModel.Control
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Passing any other Control subtype throws ClassCastException at this cast.
        return it
            .copy(isLandscape = (event as BaseIpcViewModel.Control.ScreenOrientation).isLandscape)
    }
}
