package unnamed

import android.graphics.Color
import com.selsavex.iot.video.data.VideoRecordsResult
import com.selsavex.iot.video.data.VideoSegment

/**
 * The coloured stretches a TimeRulerBar draws for a day's recordings: recordings in blue, alarm
 * stretches in orange on top of them.
 */
class SegmentColorAdapter(records: VideoRecordsResult) {
    val segments: List<VideoSegment> =
        IpcVideoUtils.mergeEventSegments(records.getVideoList(), records.getAlarmList())

    fun colorOf(segment: VideoSegment): Int =
        if (segment.alarmType > 0) Color.parseColor("#FF9A2E") else Color.parseColor("#4E95FF")
}
