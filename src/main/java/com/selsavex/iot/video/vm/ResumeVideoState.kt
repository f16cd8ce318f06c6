/*
 * Only the download and share controls change here. Both use the same alarmType test, so 0 hides
 * both and 3 shows both.
 */
package com.selsavex.iot.video.vm

import com.selsavex.iot.video.data.VideoSegment

internal class ResumeVideoState(
    private val current: VideoSegment
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(ui: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        return ui.copy(
            // 有告警类型则允许下载、分享，否则隐藏
            download = ui.download.copy(isVisible = current.alarmType > 0),
            share = ui.share.copy(isVisible = current.alarmType > 0)
        )
    }
}
