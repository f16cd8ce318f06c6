/*
 * Reducer that adds one to the recording duration each time it is applied, so 5 becomes 6.
 */
package com.selsavex.iot.video.vm

private object SetRecordTimerInnerLambda : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return state.copy(
            record = state.record.copy(durationValue = state.record.durationValue + 1)
        )
    }
}
