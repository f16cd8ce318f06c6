/*
 * Points the view model's shared day calendar at a timestamp, then stores the calendar's time in
 * the state's day control.
 */
package com.selsavex.iot.video.vm

private class ChangeDayUpdate(
    private val viewModel: BaseIpcViewModel,
    private val timestampMs: Long
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(it: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // This mutates the calendar owned by the view model as a side effect of building the new
        // state.
        viewModel.dayCalendar.timeInMillis = timestampMs
        return it
            .dayCtrl
            .withTimestamp(viewModel.dayCalendar.timeInMillis)
            .let { dayCtrl ->
                it.copy(dayCtrl = dayCtrl)
            }
    }
}
