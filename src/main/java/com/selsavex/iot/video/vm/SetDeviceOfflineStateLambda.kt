package com.selsavex.iot.video.vm

import unnamed.UiStrings

/**
 * Marks the stream offline. It clears loading and fills retryControl with offline text, icon and
 * error type, but leaves it hidden.
 */
private object SetDeviceOfflineStateLambda : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            isLoading = false,
            retryControl = state.retryControl.copy(
                snap = UiStrings.connectErrorOffline,
                iconResId = UiStrings.offlineIcon,
                errorType = BaseIpcViewModel.VideoErrorType.Offline,
                isVisible = false,
                isLandscapeMode = true
            )
        )
    }
}
