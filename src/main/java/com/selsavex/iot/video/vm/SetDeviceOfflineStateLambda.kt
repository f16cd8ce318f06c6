/*
 * Reducer that puts the UI state into the offline error case: loading stops and the error-retry
 * item takes the offline text, icon and type.
 */
package com.selsavex.iot.video.vm

import unnamed.UiStrings

internal object SetDeviceOfflineStateLambda : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            isLoading = false,
            errorRetry = state.errorRetry.copy(
                text = UiStrings.connectErrorOffline,
                icon = UiStrings.offlineIcon,
                type = BaseIpcViewModel.VideoErrorType.Offline,
                isVisible = false,
                isLandscapeMode = true
            )
        )
    }
}
