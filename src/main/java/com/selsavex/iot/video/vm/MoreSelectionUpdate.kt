/*
 * Toggles the selection of the more control and leaves every other field of the state unchanged.
 */
package com.selsavex.iot.video.vm

internal object MoreSelectionUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        val isSelected = !it.more.isSelected
        return it
            .copy(more = it.more.copy(isSelected = isSelected))
    }
}
