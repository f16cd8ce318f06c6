/*
 * Downloads a zip of PNG frames once, unpacks it under the app's external files directory, and
 * plays the frames on a FrameAnimationView by decoding one file per tick on the main thread.
 * prepare or prepareAsync must run first to fill framePaths, since start returns at once while
 * that list is empty. The control methods and playTask share frameIndex, isPlaying and isPaused,
 * and playTask keeps playback going by reposting itself through a main-looper Handler. Preparation
 * runs in a supervisor scope, so one failed child does not cancel the others.
 */
package com.selsavex.lock.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.selsavex.lock.widget.FrameAnimationView
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppLogger

class FrameAnimationManager(
    private val context: Context,
    private val view: FrameAnimationView,
    private val frameInterval: Long = 50L
) {
    private val handler = Handler(Looper.getMainLooper())
    private var framePaths: MutableList<String> = mutableListOf()
    private var frameIndex = 0
    private var isPlaying = false
    private var isPaused = false

    private val okHttp = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .build()

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Each run decodes the current frame, advances the index modulo the list size, and reposts
     * itself after frameInterval ms. With 3 frames the index goes 0, 1, 2, 0. Any exception,
     * including a null bitmap from a failed decode, logs the error and ends playback instead of
     * rescheduling.
     */
    private val playTask = object : Runnable {
        override fun run() {
            // Checking the flags first lets pause and stop end the loop even when a run is already
            // queued.
            if (!isPlaying || isPaused) return
            try {
                val bitmap: Bitmap? = BitmapFactory.decodeFile(framePaths[frameIndex])
                view.setFrame(bitmap!!)
                frameIndex = (frameIndex + 1) % framePaths.size
                handler.postDelayed(this, frameInterval)
            } catch (e: Exception) {
                AppLogger.error("Failed to play frame animation: ${e.message}")
                isPlaying = false
            }
        }
    }

    /**
     * Returns true or throws; a false result only reaches callers through prepareAsync. A
     * non-empty frames directory is reused first, then a zip already on disk, and the file is
     * downloaded only when neither exists.
     */
    suspend fun prepare(zipUrl: String, localDirName: String): Boolean = withContext(Dispatchers.Default) {
        val baseDir = File(context.getExternalFilesDir(""), localDirName)
        if (!baseDir.exists()) baseDir.mkdirs()

        val zipFile = File(baseDir, "frames.zip")
        val frameDir = File(baseDir, "frames")

        // Frames already extracted: reuse them without downloading again
        if (frameDir.exists() && frameDir.list()?.isNotEmpty() == true) {
            scanFrameFiles(frameDir)
            return@withContext true
        }

        // A zip left by an earlier run is extracted again without a new download.
        if (!zipFile.exists()) {
            downloadFile(zipUrl, zipFile)
        }

        extractZip(zipFile, frameDir)
        scanFrameFiles(frameDir)
        true
    }

    fun prepareAsync(zipUrl: String, localDirName: String, callback: (Boolean) -> Unit) {
        scope.launch {
            try {
                val ok = prepare(zipUrl, localDirName)
                // The callback runs on the main thread; when prepare throws, the error is logged
                // and the callback receives false.
                withContext(Dispatchers.Main) { callback(ok) }
            } catch (e: Exception) {
                AppLogger.error("Failed to prepare frame animation: ${e.message}")
                withContext(Dispatchers.Main) { callback(false) }
            }
        }
    }

    fun start() {
        if (framePaths.isEmpty()) return
        stop()
        isPlaying = true
        isPaused = false
        frameIndex = 0
        // Posting rather than calling run directly makes the first frame appear on the main
        // thread, like every later one.
        handler.post(playTask)
    }

    fun pause() {
        isPaused = true
        // This also cancels any preparation started by prepareAsync. The SupervisorJob itself
        // stays active, so later prepareAsync calls still launch.
        scope.coroutineContext.cancelChildren()
    }

    fun resume() {
        if (isPlaying) {
            isPaused = false
            // Removing the pending run first keeps two playTask chains from running together,
            // which would double the frame rate.
            handler.removeCallbacks(playTask)
            handler.post(playTask)
        }
    }

    fun stop() {
        isPlaying = false
        isPaused = false
        handler.removeCallbacks(playTask)
        frameIndex = 0
    }

    private fun downloadFile(url: String, target: File) {
        val request = Request.Builder().url(url).build()
        val response = okHttp.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw RuntimeException("Download failed: ${response.code}")
        }
        val inputStream = response.body?.byteStream()
            ?: throw RuntimeException("Response body is null")
        // Copying into a .part file and renaming it at the end means an interrupted download never
        // leaves a partial frames.zip that prepare would later treat as complete.
        val partFile = File(target.path + ".part")
        inputStream.use { input ->
            FileOutputStream(partFile).use { output ->
                input.copyTo(output)
            }
        }
        if (!partFile.renameTo(target)) throw RuntimeException("Failed to save download")
    }

    private fun extractZip(zipFile: File, targetDir: File) {
        if (!targetDir.exists()) targetDir.mkdirs()
        val buffer = ByteArray(4096)
        // The trailing separator makes the prefix check reject sibling paths such as a directory
        // named framesX.
        val rootPath = targetDir.canonicalPath + File.separator
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            var entry: ZipEntry? = zis.nextEntry
            while (entry != null) {
                val file = File(targetDir, entry.name)
                // Entries that would land outside the target directory are skipped
                if (file.canonicalPath.startsWith(rootPath)) {
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        FileOutputStream(file).use { fos ->
                            var read = zis.read(buffer)
                            while (read != -1) {
                                fos.write(buffer, 0, read)
                                read = zis.read(buffer)
                            }
                        }
                    }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }

    private fun scanFrameFiles(dir: File) {
        // Prefer the "2x" subdirectory when the archive provides one
        val retinaDir = File(dir, "2x")
        val targetDir = if (retinaDir.exists() && retinaDir.isDirectory) retinaDir else dir
        val files = targetDir.listFiles { file ->
            file.name.endsWith(".png")
        }
        // Names are compared as strings, so frame10.png sorts before frame2.png unless the names
        // are zero-padded.
        framePaths = files?.sortedWith { a, b -> a.name.compareTo(b.name) }?.map { it.absolutePath }?.toMutableList()
            ?: mutableListOf()
    }
}
