package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes the stream of a segment download to its file. */
class DownloadHelper {
    private var file: File? = null
    private var out: FileOutputStream? = null

    /** Opens the file for a new download; a file left from an earlier one is replaced. */
    @Synchronized
    fun start(path: String) {
        close()
        val f = File(path)
        f.parentFile?.mkdirs()
        file = f
        out = try {
            FileOutputStream(f)
        } catch (e: IOException) {
            AppLogger.warn("download open failed: %s", e.message)
            null
        }
    }

    @Synchronized
    fun write(data: ByteArray) {
        try {
            out?.write(data)
        } catch (e: IOException) {
            AppLogger.warn("download write failed: %s", e.message)
            close()
            file = null
        }
    }

    /** Stops writing; the file stays for finish(). */
    @Synchronized
    fun reset() {
        close()
    }

    /** The downloaded file, or null when there is none. */
    @Synchronized
    fun finish(): File? {
        close()
        val f = file
        file = null
        return if (f != null && f.exists()) f else null
    }

    @Synchronized
    fun release() {
        close()
        file = null
    }

    private fun close() {
        StreamUtils.closeQuietly(out)
        out = null
    }
}
