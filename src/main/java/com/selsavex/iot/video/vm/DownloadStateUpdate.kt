/*
 * Applies a load failure to the UI state. While download mode is selected the state comes back
 * unchanged. Otherwise loading stops and a retry control is shown.
 */
package com.selsavex.iot.video.vm

import unnamed.AppLogger

internal object DownloadStateUpdate : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        if (state.download.isSelected) {
            AppLogger.d("下载模式不显示加载失败")
            // Returns an unchanged copy, so no failure overlay appears during download mode.
            return state.copy()
        }
        return state.copy(
            isLoading = false,
            retryControl = BaseIpcViewModel.ControlItem.ErrorRetry(isVisible = true),
            isPlayerReady = false
        )
    }
}
