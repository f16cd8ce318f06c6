/*
 * Starts the stream that fits the current tab. The live tab starts the live stream. Otherwise
 * playback resumes from the current segment's continue position. With no current segment, the day
 * held by the calendar is loaded again through changeDay.
 */
package com.selsavex.iot.video.vm

internal class StartStreamForTab(
    private val model: BaseIpcViewModel
) : (BaseIpcViewModel.UiState) -> Unit {
    override fun invoke(state: BaseIpcViewModel.UiState) {
        if (state.isLiveTab) {
            model.startLiveStream()
            return
        }
        if (model.currentSegment != null) {
            val continuePos = model.getContinuePlaybackPos(model.currentSegment!!)
            model.startPlaybackStream(continuePos, 0, false)
        } else {
            model.changeDay(model.dayCalendar.timeInMillis)
        }
    }
}
