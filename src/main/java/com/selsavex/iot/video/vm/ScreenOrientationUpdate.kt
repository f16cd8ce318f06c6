package com.selsavex.iot.video.vm

private class ScreenOrientationUpdate(
    private val event: BaseIpcViewModel.Control
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        val nextState = it
            .copy(isHorizontalScreen = (event as BaseIpcViewModel.Control.ScreenOrientation).isEnabled)
        return nextState
    }
}
