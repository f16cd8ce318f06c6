/*
 * Handles the result of a download command by starting a download file and then opening a playback
 * stream over the segment's time range.
 */
package com.selsavex.iot.video.vm

import com.selsavex.iot.video.data.VideoSegment
import unnamed.AppLogger
import unnamed.IoTVideoController

internal class DownloadSegmentCallback(
    private val viewModel: BaseIpcViewModel,
    private val segment: VideoSegment
) : IoTVideoController.StreamCmdCallback {
    override fun onResult(error: Int, sentMode: Int, extra: Any?) {
        AppLogger.log("send download cmd 1")
        // Any nonzero error stops here, so no file is started and no stream opens.
        if (error != 0) return
        // The helper is started before the stream opens, and the file path comes from the segment
        // and the view model's download start time.
        viewModel.downloadHelper.start(viewModel.generateDownloadFilePath(segment, viewModel.downloadStartTime))
        viewModel.startPlaybackStream(segment.startTime, segment.endTime, isDownload = true)
    }
}
