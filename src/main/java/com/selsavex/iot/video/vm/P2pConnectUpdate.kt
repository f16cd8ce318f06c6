/*
 * Produces the UI state after a P2P connection change that ends playback. It stores the given
 * connection flag, stops loading and shows a fresh retry control. It also clears the ready and
 * success flags and deselects talk, record and download.
 */
package com.selsavex.iot.video.vm

import unnamed.AppLogger

internal class P2pConnectUpdate(
    private val status: Int,
    private val p2pConnected: Boolean
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Status -6 is only logged; the returned state is the same for every status.
        if (status == -6) AppLogger.d("p2p device offline")
        return state.copy(
            p2pConnected = p2pConnected,
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = true),
            isPlayerReady = false,
            isVideoSuccessState = false,
            talk = state.talk.copy(isSelected = false),
            record = state.record.copy(isSelected = false),
            download = state.download.copy(isSelected = false)
        )
    }
}
