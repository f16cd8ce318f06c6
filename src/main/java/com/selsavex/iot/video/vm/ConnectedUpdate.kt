package com.selsavex.iot.video.vm

private object ConnectedUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        val nextState = it
            .copy(connected = true)
        return nextState
    }
}
