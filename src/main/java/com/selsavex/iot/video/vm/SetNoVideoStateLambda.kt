/*
 * Reducer that shows or clears the no-video error state, depending on the visible flag given at
 * construction.
 */
package com.selsavex.iot.video.vm

import unnamed.UiStrings

internal class SetNoVideoStateLambda(
    private val visible: Boolean
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // When visible, loading stops and error-retry takes the no-video text, icon and type.
        // Otherwise error-retry becomes a new ErrorRetry built with only isLandscapeMode = false.
        // Its other fields take their defaults instead of the current values.
        return if (visible) state.copy(
            isLoading = false,
            errorRetry = state.errorRetry.copy(
                text = UiStrings.noVideoText,
                icon = UiStrings.noVideoIcon,
                type = BaseIpcViewModel.VideoErrorType.NoVideo,
                isVisible = false,
                isLandscapeMode = true
            )
        ) else state.copy(
            errorRetry = BaseIpcViewModel.ControlItem.ErrorRetry(isLandscapeMode = false)
        )
    }
}
