/*
 * Wraps one VideoPlaybackManager, sending connection, stream, playback, talkback and record
 * commands to its service and rendering and capture calls to its player. Start and stop stream
 * requests store one-shot callbacks, and StreamEventHandler completes them when the matching
 * response event arrives before passing events on to the caller's listener. PlayerEventForwarder
 * starts bitrate polling and the watch-time timer once the first frame is rendered. Both tasks run
 * on a main-looper Handler and are removed on a non-connected status, a player error or reset(). A
 * counter of acknowledged playback starts backs isPlaybackActive, and a surface-update countdown
 * delays the resume callback.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.player.KPlayerView
import com.selsavex.iot.video.model.AudioCaptureParam
import com.selsavex.iot.video.model.KIoTVideoServiceParam
import com.selsavex.iot.video.model.RecordPlaybackParam
import com.selsavex.iot.video.utils.BitrateCalculator
import com.selsavex.iot.video.utils.OnBitrateListener
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class IoTVideoController(appContext: Context) {
    private val kIoTVideo: VideoPlaybackManager
    val appContext: Context
    private var pageShowTime: Long = 0
    /**
     * Set by connect() and used as the origin for both connectCost and the displayCost logged on
     * the first rendered frame.
     */
    private var startConnectTime: Long = 0
    /**
     * Filled in when the service reports a successful connection, as milliseconds since the last
     * connect().
     */
    private var connectCost: Long = 0
    var kPlayerConfig: PlayerConfig
        private set
    private var bitrateListener: OnBitrateListener? = null
    private val errorEventList = HashMap<String, Any>()
    private var currentParams: KIoTVideoServiceParam? = null
    /**
     * Goes up on each successful non-download playback start, down on each playback stop, and back
     * to zero on any non-connected status.
     */
    private var playbackStreamAck = PlaybackAckCounter()
    var currentPlaybackParam: RecordPlaybackParam? = null
        private set
    /**
     * When true, the next stop response completes the stop callback but is not forwarded to the
     * listener; every stop response clears it.
     */
    private var ignoreStopResult = false
    /**
     * Main-looper handler, so the bitrate and watch-timeout tasks and their callbacks run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var innerFilesDir: String? = null
        private set
    private var resumePlayCallback: (() -> Unit)? = null
    private var connectCount = 0
    private var isDebug: Boolean

    init {
        this.appContext = appContext
        kIoTVideo = VideoPlaybackManager(appContext)
        kPlayerConfig = PlayerConfig(false, true)
        // Under FFmpeg's meaning of these names, probing is capped at 50 ms of analysis
        // (analyzeduration is in microseconds) and 51200 bytes (probesize), which shortens format
        // detection.
        kPlayerConfig.option.putFormatOption("analyzeduration", 50000L)
        kPlayerConfig.option.putFormatOption("probesize", 51200L)
        isDebug = appContext.applicationInfo != null && appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Both interceptors copy every line to VideoLogger and return true unless debug is on,
        // reading isDebug on each call, so setDebug takes effect later too.
        Logger2.setInterceptor(object : Logger2.LogInterceptor {
            override fun intercept(level: Int, tag: String, msg: String): Boolean {
                VideoLogger.log(tag + ": " + msg)
                return !isDebug
            }

        })
        AppLogger.setLogPrinter(object : AppLogger.LogPrinter {
            override fun intercept(level: Int, tag: String?, msg: String?): Boolean {
                VideoLogger.log(tag + ": " + msg)
                return !isDebug
            }
        })
        // getExternalFilesDir may return null, which the safe call passes on as null; any
        // exception is swallowed, so innerFilesDir and LibraryLoader.outputDir can stay null.
        try {
            innerFilesDir = appContext.getExternalFilesDir("")?.absolutePath
            LibraryLoader.outputDir = innerFilesDir
        } catch (ignored: Exception) {
        }
        // The player is given the config only after the probe options above have been added.
        kIoTVideo.getPlayer().setConfig(kPlayerConfig)
    }

    /**
     * A duration of zero or less makes restartTimer reuse the duration stored by setWatchTimeout.
     */
    fun resumeWatchTimeout(duration: Long) {
        watchVideoTimeoutTask.restartTimer(duration)

    }

    private var startStreamCmdCallback: StreamCmdCallback? = null
    private var stopStreamCmdCallback: StreamCmdCallback? = null

    fun stopStream(ignoreResult: Boolean = false) {
        stopStreamWithCallback(ignoreResult, callback = null)
    }

    /**
     * The start callback is dropped so that a late start response cannot complete it after a stop
     * has been requested.
     */
    fun stopStreamWithCallback(ignoreResult: Boolean, callback: StreamCmdCallback?) {
        ignoreStopResult = ignoreResult
        stopStreamCmdCallback = callback
        startStreamCmdCallback = null
        kIoTVideo.service.stopStream()
    }

    /**
     * Counts outstanding playback acknowledgements; the value never stays below zero.
     */
    class PlaybackAckCounter {
        private val ack = AtomicInteger(0)
        /**
         * A negative count is cleared first, so the returned value is always at least 1.
         */
        fun acquireAck(): Int {
            if (ack.get() < 0) {
                resetAck()
            }
            return ack.incrementAndGet()
        }

        /**
         * Releasing at zero gives -1, which is clamped: the counter is reset and 0 is returned.
         */
        fun releaseAck(): Int {
            var value = ack.decrementAndGet()
            if (value < 0) {
                value = 0
                resetAck()
            }
            return value
        }

        fun resetAck() {
            ack.set(0)
        }

        val ackCount: Int
            get() = ack.get()
    }

    /**
     * Does what reset() does at its end, but leaves the pending callbacks and handler tasks in
     * place.
     */
    fun stopService() {
        LibraryLoader.reset()
        kIoTVideo.service.stopService()
    }

    fun stopPlayer() {
        kIoTVideo.getPlayer().stop()
    }

    fun stopRecordMp4() {
        AppLogger.info("stopRecordMp4")
        kIoTVideo.getPlayer().stopRecordMp4()
    }

    fun stopTalkback() {
        kIoTVideo.service.stopTalkback()
    }

    fun updateP2pInfo(newP2pInfo: String) {
        kIoTVideo.service.setServiceParam(P2pInfoParser.parse(newP2pInfo))
    }

    fun queryRecordMonths(year: Int, month: Int) {
        sendCommand(CommandBuilder.buildQueryDays(year, month))
    }

    fun queryRecords() {
        // Queries recordings from epoch second 0 to the current time in seconds.
        kIoTVideo.service.getOrCreateService().sendPlaybackRange(0, System.currentTimeMillis() / 1000)
    }

    fun queryRecordsByDay(year: Int, month: Int, day: Int) {
        sendCommand(CommandBuilder.buildQueryRecords(year, month, day))
    }

    fun queryRecordsInRange(startTime: Long, endTime: Long) {
        kIoTVideo.service.getOrCreateService().sendPlaybackRange(startTime, endTime)
    }

    val isRecording: Boolean
        get() = kIoTVideo.service.isRecording

    fun isDebug(): Boolean {
        return isDebug
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    /**
     * A null or empty type leaves the configured input format unchanged.
     */
    fun setMediaType(mediaType: String?) {
        if (mediaType == null || mediaType.isEmpty()) {
            return
        }
        kPlayerConfig.option.setInputFormat(mediaType)
    }

    val isPlaying: Boolean
        get() = kIoTVideo.getPlayer().isPlaying()
    val streamInfo: StreamStats
        get() = kIoTVideo.getPlayer().getStreamInfo()

    fun setMute(mute: Boolean) {
        kIoTVideo.getPlayer().setMute(mute)
        AppLogger.info("mute=$mute")
    }

    /**
     * The wrapper is installed even when listener is null, so status tracking and the stream
     * callbacks keep working.
     */
    fun setStreamCallback(listener: PlayerListener?) {
        kIoTVideo.service.setCallback(StreamEventHandler(listener))
    }

    private inner class StreamEventHandler constructor(private val callback: PlayerListener?) : PlayerListener {
        override fun onStatus(status: Int, error: Int) {

            if (callback != null) {
                callback.onStatus(status, error)
            }
            // 2000: connected, any other status stops the periodic tasks
            this@IoTVideoController.status = if (SdkConstants.CONNECT_STATUS_SUCCESS == status) 2 else 0
            // connectCost is measured from the startConnectTime taken in connect().
            if (SdkConstants.CONNECT_STATUS_SUCCESS == status) {
                connectCost = System.currentTimeMillis() - startConnectTime
            } else {
                // Clearing the ack count makes isPlaybackActive false once the link is lost.
                playbackStreamAck.resetAck()
                handler.removeCallbacks(bitrateTask)
                handler.removeCallbacks(watchVideoTimeoutTask)
            }
        }

        override fun onAudioData(data: ByteArray?, len: Int) {
            if (callback != null) {
                callback.onAudioData(data, len)
            }
        }

        override fun onVideoData(frameType: Int, data: ByteArray?, len: Int) {
            if (callback != null) {
                callback.onVideoData(frameType, data, len)
            }
        }

        override fun onEvent(event: Int, error: Int, value: Any?) {
            // the flag is read before the stop responses below clear it
            val ignoreResult = ignoreStopResult
            // 1005/1006: playback start/stop responses, 1001/1002: start/stop responses without send mode
            if (SdkConstants.EVENT_START_PLAYBACK == event) {
                AppLogger.debug("start playback $value")
                // Only successful starts of non-download playback count toward isPlaybackActive.
                if (!currentPlaybackParam!!.isDownload && error == 0) {
                    val count = playbackStreamAck.acquireAck()
                    AppLogger.info("1 playbackStreamAckCount=$count")
                }
                // sendMode comes from the JSON response's "sendMode" field and defaults to 0 for
                // any other value type.
                var sendMode = 0
                if (value is JSONObject) {
                    sendMode = value.optInt("sendMode", 0)
                }
                // Each start callback fires at most once, and connect, a new start or a stop
                // request clears it.
                startStreamCmdCallback?.onResult(error, sendMode, value)
                startStreamCmdCallback = null
            } else if (SdkConstants.EVENT_STOP_PLAYBACK == event) {
                ignoreStopResult = false
                // Every stop response releases an ack, even after a failed start; the clamp keeps
                // the count at 0 in that case.
                val count = playbackStreamAck.releaseAck()
                AppLogger.info("2 playbackStreamAckCount=$count")
                var sendMode = 0
                if (value is JSONObject) {
                    sendMode = value.optInt("sendMode", 0)
                }
                stopStreamCmdCallback?.onResult(error, sendMode, value)
                stopStreamCmdCallback = null
                // The one-shot stop callback has already run; only the listener is skipped.
                if (ignoreResult) {
                    AppLogger.info("ignore stop result")
                    return
                }
            } else if (SdkConstants.EVENT_START_LIVE == event) {
                // Live responses carry no send mode, so callbacks always receive 0.
                startStreamCmdCallback?.onResult(error, 0, value)
                startStreamCmdCallback = null
            } else if (SdkConstants.EVENT_STOP_LIVE == event) {
                ignoreStopResult = false
                stopStreamCmdCallback?.onResult(error, 0, value)
                stopStreamCmdCallback = null
                if (ignoreResult) {
                    AppLogger.info("ignore stop result")
                    return
                }
            }
            // Reached by every event except stop responses flagged to be ignored.
            if (callback != null) {
                callback.onEvent(event, error, value)
            }
        }
    }

    fun setPlayerCallback(listener: KIoTPlayer.PlayerCallback?) {
        kIoTVideo.getPlayer().setPlayerCallback(PlayerEventForwarder(listener))
    }

    /**
     * recordOnPrepared is carried over from the current config, so a value set by
     * setRecordOnPrepared survives replacing the config.
     */
    fun setPlayerConfig(config: PlayerConfig) {
        config.option.recordOnPrepared = kPlayerConfig.option.recordOnPrepared
        kPlayerConfig = config
        kIoTVideo.getPlayer().setConfig(config)
    }

    private inner class PlayerEventForwarder constructor(private val callback: KIoTPlayer.PlayerCallback?) : KIoTPlayer.PlayerCallback {
        override fun onEvents(what: Int, arg1: Any?) {
            if (callback != null) {
                callback.onEvents(what, arg1)
            }
            // Rendering started: begin polling the bitrate
            if (KIoTPlayer.EVENT_RENDERED_FIRST_FRAME == what) {
                // Removing before posting keeps a single bitrate task queued; its first run comes
                // 1000 ms after the frame.
                handler.removeCallbacks(bitrateTask)
                handler.postDelayed(bitrateTask, 1000L)
                val displayTime = System.currentTimeMillis() - startConnectTime
                val pageTime = System.currentTimeMillis() - pageShowTime
                AppLogger.logFormat(
                    "displayCost=%dms, \npageShowCost=%dms, \nconnectCost=%dms", displayTime, pageTime, connectCost
                )
                // The timer starts only if setWatchTimeout gave a positive duration, and each
                // first frame starts a fresh count of times and seconds.
                if (watchVideoTimeoutTask.getDurationMs() > 0) {
                    watchVideoTimeoutTask.resetCounters()
                    watchVideoTimeoutTask.startTimer()
                }
            }
            // A player error stops both periodic tasks.
            if (KIoTPlayer.EVENT_PLAYER_ERROR == what) {
                handler.removeCallbacks(bitrateTask)
                handler.removeCallbacks(watchVideoTimeoutTask)
            }
        }

        override fun onPlayerStatus(status: Int) {
            if (callback != null) {
                callback.onPlayerStatus(status)
            }
            AppLogger.info("onPlayerStatus $status")
        }
    }

    fun setPlayerView(view: KPlayerView) {
        kIoTVideo.getPlayer().setPlayerView(view)
        view.addSurfaceListener(object : KPlayerView.SurfaceListener {
            override fun onSurfaceAvailable(surface: Surface?, width: Int, height: Int) {}
            override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {}
            override fun onSurfaceUpdated(surface: Surface?) {
                // -1 means no resume is pending.
                if (resumePlayFlag == -1) {
                    return
                }
                // Without a callback the countdown does not advance, so the flag stays where
                // resumePlayWithCallback left it.
                if (resumePlayCallback == null) {
                    return
                }
                // From 2, updates move the flag to 1, then 0, then -1, and the callback runs on
                // that last update and is cleared.
                resumePlayFlag--
                if (resumePlayFlag == -1) {
                    AppLogger.info("continue play")
                    if (resumePlayCallback != null) {
                        resumePlayCallback!!()
                    }
                    resumePlayCallback = null
                }

            }

        })
    }

    val isPlayerActive: Boolean
        get() = kIoTVideo.getPlayer().isPlaying()
    /**
     * Needs a playback param and at least one acknowledged start that has not yet been released.
     */
    val isPlaybackActive: Boolean
        get() = currentPlaybackParam != null && playbackStreamAck.ackCount > 0

    fun resumeStream() {
        kIoTVideo.service.resumeRecording()
    }

    fun pausePlayer() {
        kIoTVideo.getPlayer().pause()
    }

    fun releasePlayer() {
        kIoTVideo.getPlayer().release()
    }

    /**
     * The integer code goes to the service unchanged.
     */
    fun controlPlayback(control: Int) {
        kIoTVideo.service.getOrCreateService().sendCommandCode(control)
    }

    fun setRecordOnPrepared(recordOnPrepared: Boolean) {
        kPlayerConfig.option.recordOnPrepared = recordOnPrepared
    }

    /**
     * Kept locally because start-playback responses read isDownload from it.
     */
    fun setPlaybackParam(param: RecordPlaybackParam?) {
        currentPlaybackParam = param
        kIoTVideo.service.setRecordPlaybackParam(param)
    }

    fun setQuality(quality: Int) {
        kIoTVideo.service.setQuality(quality)
    }

    fun setMode(mode: Int) {
        kIoTVideo.service.setAudioMode(mode)
    }

    /**
     * Only stored here; the timer starts on the next first rendered frame.
     */
    fun setWatchTimeout(watchDurationMs: Long, callback: (Int, Int) -> Unit) {
        watchVideoTimeoutTask.setDurationMs(watchDurationMs)
        watchVideoTimeoutTask.setCallback(callback)
    }

    /**
     * Asks for a snapshot with an empty directory and no media scan, writes any returned bitmap to
     * filePath, and reports the error code whether or not a bitmap came back.
     */
    fun takeSnapshot(filePath: String, callback: ((Int) -> Unit)? = null) {
        captureSnapshot("", false) { error, s, bitmap ->
            if (bitmap != null) {
                MediaUtils.saveBitmap(filePath, bitmap, 30)
            }
            callback?.invoke(error)
        }
    }

    /**
     * The listener is called first, and the file is added to the media store only on error 0 when
     * requested.
     */
    fun captureSnapshot(dir: String, updateMediaStore: Boolean, listener: KIoTPlayer.SnapshotCallback) {
        kIoTVideo.getPlayer().snapshot(dir) { error, filePath, bitmap ->
            listener.onSnapshot(error, filePath, bitmap)
            if (error == 0 && updateMediaStore) {
                MediaUtils.scanFile(appContext, File(filePath))
            }
        }
    }

    fun setBitrateListener(listener: OnBitrateListener?) {
        bitrateListener = listener
    }

    fun startTalkback() {
        kIoTVideo.service.startTalkback()
    }

    /**
     * Resets the connect timer, sets status to connecting and drops both one-shot callbacks so
     * responses from an earlier session cannot complete them.
     */
    fun connect() {
        connectCount++
        val params = HashMap<String, String>()
        if (currentParams != null) {
            val info: String = currentParams!!.toString(true)
            params.put("info", info)
            AppLogger.debug(info)
        }
        errorEventList.clear()

        startConnectTime = System.currentTimeMillis()
        status = 1


        startStreamCmdCallback = null
        stopStreamCmdCallback = null


        kIoTVideo.service.startService()
    }

    fun startStream() {
        startStreamWithCallback(null)
    }

    /**
     * Replaces any pending start callback and drops the stop callback.
     */
    fun startStreamWithCallback(callback: IoTVideoController.StreamCmdCallback?) {
        startStreamCmdCallback = callback
        stopStreamCmdCallback = null
        kIoTVideo.service.startStream()
    }

    /**
     * sendMode comes from playback responses only; live responses always give 0.
     */
    interface StreamCmdCallback {
        fun onResult(error: Int, sendMode: Int, value: Any?)
    }

    /**
     * As with snapshots, the listener runs before the optional media scan, which happens only on
     * error 0.
     */
    fun startRecordMp4(filePath: String, updateMediaStore: Boolean, listener: KIoTPlayer.RecordMp4Callback) {
        kIoTVideo.getPlayer().startRecordMp4(
            filePath
        ) { error, path ->
            listener.onRecordMp4(error, path)
            if (error == 0 && updateMediaStore) {
                MediaUtils.scanFile(
                    appContext, File(path)
                )
            }
        }
    }

    /**
     * Only edits kPlayerConfig's options; unlike setPlayerConfig it does not call setConfig on the
     * player.
     */
    fun configureBuffering() {
        kPlayerConfig.option.putPlayerOption("audio_max_cached_duration", 1000L)
        kPlayerConfig.option.putPlayerFloatOption("framespeed", 1.2f)
        kPlayerConfig.option.putPlayerFloatOption("audio_framespeed", 1.5f)
        kPlayerConfig.option.putPlayerOption("audio_maxPacketNum", 5L)
    }

    /**
     * Countdown of surface updates left before resumePlayCallback runs; -1 when idle.
     */
    private var resumePlayFlag: Int = -1

    fun resumePlay() {
        resumePlayWithCallback(null)
    }

    fun resumePlayWithCallback(callback: (() -> Unit)?) {
        // the callback runs once the surface has been updated three times
        resumePlayFlag = 2
        resumePlayCallback = callback
        kIoTVideo.getPlayer().play()
    }

    fun resumePlayer() {
        kIoTVideo.getPlayer().start()
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending task on the handler, including the
     * bitrate task, before the loader reset and service stop.
     */
    fun reset() {
        startStreamCmdCallback = null
        stopStreamCmdCallback = null
        ignoreStopResult = false
        handler.removeCallbacks(watchVideoTimeoutTask)
        handler.removeCallbacksAndMessages(null)

        LibraryLoader.reset()
        kIoTVideo.service.stopService()
    }

    fun stopRecording() {
        kIoTVideo.getPlayer().stopRecordMp4()
    }

    /**
     * The time is given in seconds and converted to milliseconds only for the log text.
     */
    fun seekToPlayback(second: Long) {
        AppLogger.logFormat(
            "seekToPlayback %s -> %s", second, IpcVideoUtils.formatTime((second * 1000))
        )
        kIoTVideo.service.seekToTime(second)
    }

    fun startAudioCapture(audioParam: AudioCaptureParam) {
        AppLogger.debug("audio capture=$audioParam")
        kIoTVideo.service.setAudioCaptureParam(audioParam)
    }

    /**
     * Kept so connect() can log the current parameters.
     */
    fun setVideoParams(params: KIoTVideoServiceParam) {
        kIoTVideo.service.setServiceParam(params)
        currentParams = params
    }

    /** 0 idle, 1 connecting, 2 connected: the state the stream callback last reported. */
    private var status = 0

    fun getStatus(): Int = status

    /**
     * Asks the service directly, while getStatus returns the value last set locally.
     */
    fun isConnected(): Boolean = kIoTVideo.service.isConnected()

    fun isStreaming(): Boolean = kIoTVideo.getPlayer().isPlaying()

    /**
     * Status drops to 0 at once, without waiting for a status event.
     */
    fun disconnect() {
        status = 0
        kIoTVideo.service.disconnect()
    }

    /** Pan-tilt: 1 up, 2 down, 3 left, 4 right, 5 surround view, 6 calibration, 0 stop. */
    fun ptzControl(action: Int) {
        sendCommand(CommandBuilder.buildPtz(action))
    }

    /**
     * The JSON text is encoded with Kotlin's default UTF-8 and sent as a raw command.
     */
    private fun sendCommand(command: JSONObject) {
        kIoTVideo.service.getOrCreateService().sendRawCommand(command.toString().toByteArray())
    }

    private val watchVideoTimeoutTask = WatchTimeoutTask()
    private val bitrateTask = BitrateTask()
    /**
     * Reschedules itself every 1000 ms even while not playing. Polling stops only when removed
     * from the handler: on a non-connected status, on a player error, or on reset.
     */
    private inner class BitrateTask : Runnable {
        override fun run() {
            // When the player is not playing, no value is reported, but the task is still
            // rescheduled.
            if (kIoTVideo.getPlayer().isPlaying()) {
                if (bitrateListener != null) {
                    val streamStats = streamInfo
                    // netSpeed is scaled over a 1000 ms window; with a first value of 512.7 the
                    // listener gets 512.7 and the label "512 " plus the unit, truncated rather
                    // than rounded.
                    val pair = BitrateCalculator.calculator(streamStats.netSpeed, 1000)
                    val bitrate: Int = pair.first.toInt()
                    val bitrateUnit = bitrate.toString() + " " + pair.second
                    if (bitrateListener != null) {
                        bitrateListener!!.onBitrate(pair.first, bitrateUnit)
                    }
                }
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Runs once per posting and never reposts itself; each further tick needs startTimer or
     * restartTimer.
     */
    inner class WatchTimeoutTask : Runnable {
        private var callback: ((Int, Int) -> Unit)? = null
        private var durationMs: Long = 0
        private var times = 0
        private var totalSeconds = 0
        /**
         * The delay of the last posting, which run() adds to totalSeconds.
         */
        private var scheduledMs: Long = 0
        fun setCallback(callback: ((Int, Int) -> Unit)?) {
            this.callback = callback
        }

        fun setDurationMs(durationMs: Long) {
            this.durationMs = durationMs
        }

        /**
         * Always uses the stored duration and replaces any pending posting.
         */
        fun startTimer() {
            handler.removeCallbacks(this@IoTVideoController.watchVideoTimeoutTask)
            scheduledMs = durationMs
            handler.postDelayed(this@IoTVideoController.watchVideoTimeoutTask, durationMs)
            AppLogger.info("start task, watch video duration=$durationMs")
        }

        /**
         * Replaces any pending posting; a non-positive argument falls back to the stored duration.
         */
        fun restartTimer(durationMs: Long) {
            handler.removeCallbacks(this)
            val delay = if (durationMs > 0) durationMs else this.durationMs
            scheduledMs = delay
            handler.postDelayed(this, delay)
            AppLogger.info("continue task, watch video duration=$delay")
        }

        override fun run() {
            val callback: ((Int, Int) -> Unit)?
            times++
            totalSeconds = totalSeconds + (scheduledMs / 1000).toInt()
            callback = this.callback
            if (callback != null) {
                callback(times, totalSeconds)
            }
            AppLogger.debug("watch video tips, duration=$totalSeconds, times=$times")
        }

        fun getDurationMs(): Long {
            return this.durationMs
        }

        fun getCallback(): ((Int, Int) -> Unit)? {
            return this.callback
        }

        /**
         * Called on each first rendered frame, so the counts cover only the current playback.
         */
        fun resetCounters(){
            times = 0
            totalSeconds = 0
        }

    }
}
