package unnamed

import android.content.Context
import com.selsavex.iot.video.data.VideoSegment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Files and time helpers of the IPC screens. Snapshots and recordings go to the "album" folder
 * of the app's media directory (and into the phone's gallery through MediaUtils.scanFile);
 * segment times are seconds, other timestamps milliseconds.
 */
object IpcVideoUtils {

    private fun baseDir(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "ipc")

    private fun fileIn(context: Context, dir: String, name: String): File {
        val folder = File(baseDir(context), dir)
        folder.mkdirs()
        return File(folder, name)
    }

    private fun appContext(): Context = AppContextHolder.getContext()

    private fun stamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    @JvmStatic
    fun getLastFramePath(context: Context, deviceId: String): String =
        fileIn(context, "lastframe", "$deviceId.jpg").path

    @JvmStatic
    fun createLastFrameFile(context: Context, deviceId: String): File = File(getLastFramePath(context, deviceId))

    @JvmStatic
    fun createTempCoverFile(deviceId: String): File = fileIn(appContext(), "cover", "${deviceId}_temp.jpg")

    @JvmStatic
    fun getSnapFilePath(): String = fileIn(appContext(), "album", "IMG_${stamp()}.jpg").path

    @JvmStatic
    fun getRecordFilePath(): String = fileIn(appContext(), "album", "VID_${stamp()}.mp4").path

    @JvmStatic
    fun getDownloadFilePath(name: String): String = fileIn(appContext(), "download", name).path

    @JvmStatic
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    @JvmStatic
    fun deleteFileByPath(path: String?) {
        if (!path.isNullOrEmpty()) {
            deleteFile(File(path))
        }
    }

    @JvmStatic
    fun isFileNonEmpty(file: File?): Boolean = file != null && file.isFile && file.length() > 0

    /** yyyy-MM-dd HH:mm:ss of a time in milliseconds. */
    @JvmStatic
    fun formatTime(timeMs: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeMs))

    /** yyyy-MM-dd of a time in milliseconds. */
    @JvmStatic
    fun formatDay(timeMs: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMs))

    @JvmStatic
    fun isDayToday(timeMs: Long): Boolean = formatDay(timeMs) == formatDay(System.currentTimeMillis())

    /** mm:ss, or HH:mm:ss from an hour on, of a duration in seconds. */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /** The year and the month (1 to 12) of a time in milliseconds. */
    @JvmStatic
    fun getYearMonth(timeMs: Long): kotlin.Pair<Int, Int> {
        val c = Calendar.getInstance().apply { timeInMillis = timeMs }
        return kotlin.Pair(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    /**
     * The day's timeline: the recordings, with the stretches that alarms cover replaced by the
     * alarm segments, in order of start time.
     */
    @JvmStatic
    fun mergeEventSegments(videos: List<VideoSegment>, alarms: List<VideoSegment>): List<VideoSegment> {
        val sortedAlarms = alarms.sortedBy { it.startTime }
        val result = ArrayList<VideoSegment>(sortedAlarms)
        for (video in videos) {
            var start = video.startTime
            for (alarm in sortedAlarms) {
                if (alarm.endTime < start || alarm.startTime > video.endTime) continue
                if (alarm.startTime > start) {
                    result.add(VideoSegment(start, alarm.startTime - 1, 0))
                }
                start = maxOf(start, alarm.endTime + 1)
            }
            if (start <= video.endTime) {
                result.add(VideoSegment(start, video.endTime, 0))
            }
        }
        return result.sortedBy { it.startTime }
    }

    /** The segment that holds the time (seconds), or null. */
    @JvmStatic
    fun findSegmentAt(segments: List<VideoSegment>, time: Long): VideoSegment? =
        segments.firstOrNull { it.contains(time) }

    /** The segments before and after this one in the list; null at either end. */
    @JvmStatic
    fun findAdjacentSegments(segments: List<VideoSegment>, segment: VideoSegment): kotlin.Pair<VideoSegment?, VideoSegment?> {
        val index = segments.indexOf(segment)
        if (index < 0) return kotlin.Pair(null, null)
        return kotlin.Pair(segments.getOrNull(index - 1), segments.getOrNull(index + 1))
    }

    /** The first alarm segment that starts after the current one (the first alarm without one). */
    @JvmStatic
    fun findNextAlarmSegment(segments: List<VideoSegment>, current: VideoSegment?): VideoSegment? =
        segments.filter { it.alarmType > 0 }.sortedBy { it.startTime }
            .firstOrNull { current == null || it.startTime > current.startTime }

    /** The last alarm segment that starts before the current one. */
    @JvmStatic
    fun findPreviousAlarmSegment(segments: List<VideoSegment>, current: VideoSegment?): VideoSegment? =
        segments.filter { it.alarmType > 0 }.sortedBy { it.startTime }
            .lastOrNull { current != null && it.startTime < current.startTime }
}
