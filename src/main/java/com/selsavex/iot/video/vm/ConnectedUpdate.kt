/*
 * Sets only the connected flag to true and copies every other state field unchanged.
 */
package com.selsavex.iot.video.vm

private object ConnectedUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(connected = true)
    }
}
