/*
 * Handles a playback position report. It finds the segment that covers the position and moves the
 * playback cursor there. If no segment covers it, the model switches to the no-video state and the
 * menu button is disabled.
 */
package com.selsavex.iot.video.vm

import unnamed.IpcVideoUtils

internal class PlaybackPositionUpdate(
    private val model: BaseIpcViewModel,
    private val position: Long
) : (BaseIpcViewModel.UiState) -> Unit {
    override fun invoke(s: BaseIpcViewModel.UiState) {
        // Reports are ignored unless the state is in playback play mode.
        if (!s.isPlaybackPlayState) return
        val newSeg = IpcVideoUtils.findSegmentAt(model.allSegmentList, position)
        if (newSeg != null) {
            // A matching segment with a position of zero or below changes nothing.
            if (position > 0) {
                model.setPlaybackCurrentPosition(newSeg, position, true)
                model.setNoVideoState(false)
            }
        } else {
            model.setNoVideoState(true)
            model.setMenuButtonEnabled(false)
        }
    }
}
