/*
 * Toggles the ptzCtrl selection, so applying it twice restores the earlier state.
 */
package com.selsavex.iot.video.vm

internal object PtzControlUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return it
            .copy(ptzCtrl = it.ptzCtrl.copy(isSelected = !it.ptzCtrl.isSelected))
    }
}
