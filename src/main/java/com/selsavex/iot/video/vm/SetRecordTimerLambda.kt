/*
 * Reducer that shows or hides the recording item. Showing resets the duration to 0, while hiding
 * keeps the last value, so 42 stays 42.
 */
package com.selsavex.iot.video.vm

private class SetRecordTimerLambda(
    private val visible: Boolean
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            record = state.record.copy(isVisible = visible, durationValue = if (visible) 0 else state.record.durationValue)
        )
    }
}
