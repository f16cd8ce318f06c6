/*
 * Moves the UI to an error state when the player reports a failure. Any recording in progress is
 * stopped first. Then loading ends, retry shows, the ready and success flags clear, the more menu
 * hides and record is deselected.
 */
package com.selsavex.iot.video.vm

internal class PlayerStateUpdate(
    private val model: BaseIpcViewModel
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Checked on the incoming state, because the returned copy always clears record selection.
        if (state.record.isSelected) {
            model.p2pDelegate.stopRecordMp4()
        }
        return state.copy(
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = true),
            isPlayerReady = false,
            isVideoSuccessState = false,
            more = state.more.copy(isVisible = false),
            record = state.record.copy(isSelected = false)
        )
    }
}
