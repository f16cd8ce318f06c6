package com.selsavex.iot.video.vm

private object ConnectDeviceUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // On connect, loading ends, the retry control is disabled and talk is reset to unselected.
        val nextState = it
            .copy(
                connectState = true,
                loading = false,
                retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(enable = false),
                talk = it.talk.copy(isSelected = false)
            )
        return nextState
    }
}
