/*
 * Reducer that returns a copy of the UI state with only the selected tab replaced by the tab given
 * at construction.
 */
package com.selsavex.iot.video.vm

internal class SetCurrentTabLambda(
    private val tab: BaseIpcViewModel.TabType
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(tab = tab)
    }
}
