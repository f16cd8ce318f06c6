package com.selsavex.iot.video.vm

/**
 * Only reads the state and returns Unit; the UI state is never changed.
 */
internal class OnAvStreamUpdate(
    private val viewModel: BaseIpcViewModel,
    private val data: ByteArray
) : (BaseIpcViewModel.UiState) -> Unit {
    override fun invoke(it: BaseIpcViewModel.UiState) {
        // Stream data is only recorded while a download is in progress
        if (it.playbackState == BaseIpcViewModel.PlaybackState.START_DOWNLOAD) {
            viewModel.downloadHelper.write(data)
        }
    }
}
