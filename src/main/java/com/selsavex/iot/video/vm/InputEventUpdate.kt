/*
 * Applies a chosen quality by copying the item's text and type into the quality option and passing
 * that type to the view model.
 */
package com.selsavex.iot.video.vm

internal class InputEventUpdate(
    private val event: BaseIpcViewModel.Control,
    private val viewModel: BaseIpcViewModel
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Any other Control subtype throws ClassCastException here, and the cast smart-casts event
        // for the lines below.
        event as BaseIpcViewModel.Control.Quality
        val option = it.qualityOption.copy(
            text = event.item.text,
            type = event.item.type
        )
        viewModel.setVideoQuality(option.type)
        return it
            .copy(qualityOption = option)
    }
}
