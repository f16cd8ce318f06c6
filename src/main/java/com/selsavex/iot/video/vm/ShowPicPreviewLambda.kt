/*
 * Reducer that opens the picture preview for the given path. It replaces any earlier path and sets
 * the preview visible.
 */
package com.selsavex.iot.video.vm

internal class ShowPicPreviewLambda(
    private val path: String
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            picPreview = state.picPreview.copy(path = path, isVisible = true)
        )
    }
}
