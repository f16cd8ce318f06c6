/*
 * Reducer that hides the picture preview and leaves its stored path unchanged.
 */
package com.selsavex.iot.video.vm

internal object ShowPicPreviewInnerLambda : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(picPreview = state.picPreview.copy(isVisible = false))
    }
}
