/*
 * Wraps one KIoTVideo instance so callers drive a P2P camera session through its service
 * controller (connect, stream commands, playback, record queries) and its player controller
 * (rendering, snapshots, MP4 recording, mute). Commands go straight to the controllers, and
 * results come back through the wrapper callbacks installed by setStreamCallback and
 * setPlayerCallback. Those wrappers forward each callback to the caller and also update shared
 * state: the pending start and stop command callbacks, the playback ack count, the connect timing
 * and two main-thread tasks. A start or stop command stores its callback, and the matching stream
 * event uses it once and clears it. The bitrate task and the watch timeout task start from a
 * player event and are cancelled on any other stream status, on player event 99, or in
 * resetAndStop, so none of this state changes until the wrappers are installed.
 */
package com.selsavex.iot.video

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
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
import unnamed.DumpHelper
import unnamed.LogRecorder
import unnamed.MediaUtils
import unnamed.P2PStreamCallback
import unnamed.P2pInfoParser
import unnamed.PlayerConfig
import unnamed.PlayerLog
import unnamed.StreamInfo
import unnamed.TimeUtils
import unnamed.VideoLog
import unnamed.VideoQuality

class IpcP2PDelegate(private val appContext: Context) {

    /**
     * Single KIoTVideo instance; every public method below delegates to its serviceController or
     * playerController.
     */
    private val kIoTVideo: KIoTVideo = KIoTVideo(appContext)

    // 播放器配置
    private var kPlayerConfig = PlayerConfig(false, true).apply {
        // These format options are set before init hands the config to the player; the values
        // evaluate to 50000 and 51200.
        option.setFormatOption("analyzeduration", 50 * 1000L)
        option.setFormatOption("probesize", 50 * 1024L)
    }

    private val errorEventList = HashMap<String, Any>()

    private var currentParams: KIoTVideoServiceParam? = null
    private var currentPlaybackParam: RecordPlaybackParam? = null

    /**
     * Counts acknowledged playback stream starts minus stops; isPlaybackActive reads it, and any
     * stream status other than 2000 resets it to zero.
     */
    private var playbackStreamAck = AckCounter() // 回放推流确认计数器

    // 主线程Handler
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Defaults to the app's FLAG_DEBUGGABLE bit, and setDebug can change it later; a null
     * applicationInfo gives false.
     */
    private var isDebug = appContext.applicationInfo != null && (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    private var resumePlayCallback: (() -> Unit)? = null  // 恢复播放回调
    /**
     * resumePlayWhenReady sets this to 2, so three onSurfaceDestroyed calls (2→1→0→-1) must arrive
     * before the stored callback runs.
     */
    private var resumePlayFlag = -1 // 恢复播放标记，不为 -1 时表示需要等待画面回调计数结束后恢复播放

    private var connectCount = 0 // 连接次数
    /**
     * Set in startConnect; connectCost and the display cost logged on player event 107 are both
     * measured from this time.
     */
    private var startConnectTime = 0L // 最近一次连接的开始时间
    private var connectCost = 0L // 最近一次花费的连接时间

    private var innerFilesDir: String? = null

    private val watchVideoTimeoutTask = WatchVideoTimeoutTask()

    // 推流命令结果回调
    interface StreamCmdCallback {
        fun onResult(error: Int, sendMode: Int, data: Any?)
    }

    private var startStreamCmdCallback: StreamCmdCallback? = null
    private var stopStreamCmdCallback: StreamCmdCallback? = null

    private var ignoreStopResult = false

    /**
     * 初始化方法
     */
    init {
        applyDebugLogger() // 设置日志回调
        setupLogger() // 初始化本地存储目录

        // The config is applied once here; setPlayerConfig is the path that pushes a replacement
        // later.
        kIoTVideo.playerController.setConfig(kPlayerConfig)
    }

    fun getAppContext(): Context = appContext

    fun isDebug(): Boolean = isDebug



    /**
     * Clears the errors and pending command callbacks left from the previous attempt, so a late
     * result from it cannot reach a new caller, then restarts the connect timer before starting
     * the service.
     */
    fun startConnect() {
        connectCount++//更新连接次数

        val map = HashMap<String, Any>()
        val param = currentParams
        if (param != null) {
            val info = param.toString(true)
            map["info"] = info
            VideoLog.debug(info)
        }

        errorEventList.clear()

        startConnectTime = System.currentTimeMillis()

        startStreamCmdCallback = null
        stopStreamCmdCallback = null
        kIoTVideo.serviceController.startService()
    }

    fun startStream() {
        startStreamInternal(null)
    }

    /**
     * Only one command callback is pending at a time: storing a start callback drops any pending
     * stop callback, and stopStreamInternal does the reverse.
     */
    fun startStreamInternal(callback: StreamCmdCallback?) {
        startStreamCmdCallback = callback
        stopStreamCmdCallback = null

        kIoTVideo.serviceController.startStream()
    }

    fun stopStreamInternal(ignoreResult: Boolean, callback: StreamCmdCallback?) {
        // Read in onEvent when the stop result arrives; if true, that result is kept from the
        // outer stream callback, though the stop command callback still runs.
        ignoreStopResult = ignoreResult

        stopStreamCmdCallback = callback
        startStreamCmdCallback = null

        kIoTVideo.serviceController.stopStream()
    }

    fun stopStream(ignoreResult: Boolean = false) {
        stopStreamInternal(ignoreResult, null)
    }

    fun resetAndStop() {
        startStreamCmdCallback = null
        stopStreamCmdCallback = null
        ignoreStopResult = false

        handler.removeCallbacks(watchVideoTimeoutTask)
        // Removing everything also cancels the self-reposting bitrateTask, which the line above
        // does not cover.
        handler.removeCallbacksAndMessages(null)

        DumpHelper.release()
        kIoTVideo.serviceController.stopService()
    }

    // 回放推流确认计数
    class AckCounter {
        private var ack = AtomicInteger(0)

        /**
         * A negative count is cleared first, so the first increment after that returns 1.
         */
        fun incrementAck(): Int {
            if (ack.get() < 0) {
                resetAck()
            }
            return ack.incrementAndGet()
        }

        /**
         * Never goes below zero: decrementing from 0 gives -1, which is reset, and 0 is returned.
         */
        fun decrementAck(): Int {
            var count = ack.decrementAndGet()
            if (count < 0) {
                resetAck()
                count = 0
            }
            return count
        }

        fun resetAck() {
            ack.set(0)
        }

        fun getAckCount(): Int {
            return ack.get()
        }
    }

    // 设置服务参数
    fun setServiceParams(params: KIoTVideoServiceParam) {
        kIoTVideo.serviceController.setParams(params)
        // Kept so startConnect can log this parameter set on each connect attempt.
        this.currentParams = params
    }

    // 更新 p2p 信息
    fun updateP2pInfo(newP2pInfo: String) {
        // The raw string is parsed before the service controller receives it.
        val info = P2pInfoParser.parse(newP2pInfo)
        kIoTVideo.serviceController.updateP2pInfo(info)
    }

    // 设置超时
    // watchDurationMs 查看视频时间，单位：毫秒，每经过一个周期调用一次'callback'
    // callback arg1：多少个周期，每个周期时间由 'watchDurationMs' 控制，arg2: 当前已看了多少时间，单位：秒
    fun setWatchTimeout(watchDurationMs: Long, callback: (watchTimes: Int, watchDurationSec: Int) -> Unit) {
        // Only configures the task; the timer starts when player event 107 arrives and durationMs
        // is positive.
        watchVideoTimeoutTask.durationMs = watchDurationMs
        watchVideoTimeoutTask.callback = callback
    }

    // 继续看视频超时任务，durationMs <= 0 时使用已设置的周期
    fun continueWatchTask(durationMs: Long) {
        watchVideoTimeoutTask.restartWatchTask(durationMs)
    }

    // 启动音频接口
    fun startAudioCapture(params: AudioCaptureParam) {
        VideoLog.debug("audio capture=$params")
        kIoTVideo.serviceController.startAudioCapture(params)
    }

    fun queryCalendarMonth(year: Int, month: Int) {
        kIoTVideo.serviceController.queryCalendarMonth(year, month)
    }

    fun fetchRecordList() {
        kIoTVideo.serviceController.fetchRecordList()
    }

    fun queryRecordsByDay(year: Int, month: Int, day: Int) {
        kIoTVideo.serviceController.queryRecordsByDay(year, month, day)
    }

    fun queryRecordsRange(startTimeSeconds: Long, endTimeSeconds: Long) {
        kIoTVideo.serviceController.queryRecordsRange(startTimeSeconds, endTimeSeconds)
    }

    // 播放器配置
    fun getKPlayerConfig(): PlayerConfig {
        return kPlayerConfig
    }

    // 获取当前回放参数
    fun getPlaybackParam(): RecordPlaybackParam? {
        return this.currentPlaybackParam
    }

    private var pageShowTime = 0L

    fun getStreamInfo2(): StreamInfo = kIoTVideo.playerController.getStreamInfo()
    fun isServiceRunning(): Boolean = kIoTVideo.serviceController.isRunning()

    fun pausePlaybackService() {
        kIoTVideo.serviceController.pausePlayback()
    }

    fun resumePlaybackService() {
        kIoTVideo.serviceController.resumePlayback()
    }

    /**
     * The callback always runs with the player's result code, whether or not a bitmap was returned
     * to save.
     */
    private fun saveSnapshotAndNotify(
        filePath: String,
        callback: ((result: Int) -> Unit)?,
        result: Int,
        path: String,
        bitmap: Bitmap?,
    ) {
        if (bitmap != null) {
            MediaUtils.saveBitmap(filePath, bitmap, 30)
        }

        callback?.invoke(result)
    }

    fun takeSnapshot(filePath: String, callback: ((result: Int) -> Unit)? = null) {
        // The player gets an empty path, and the bitmap it returns is written to filePath here.
        takeSnapshotWithCallback("", false) { result, path, bitmap ->
            saveSnapshotAndNotify(filePath, callback, result, path, bitmap)
        }
    }

    fun takeSnapshotWithCallback(filePath: String, updateMediaStore: Boolean, callback: KIoTPlayer.SnapshotCallback) {
        kIoTVideo.playerController.snapshot(filePath) { result, path, bitmap ->
            notifySnapshot(callback, updateMediaStore, result, path, bitmap)
        }
    }

    private fun notifySnapshot(
        callback: KIoTPlayer.SnapshotCallback,
        updateMediaStore: Boolean,
        result: Int,
        path: String,
        bitmap: Bitmap?,
    ) {
        callback.onSnapshot(result, path, bitmap)

        // The media store is told about the file only after the callback has run, and only when
        // the result is 0.
        if (result == 0 && updateMediaStore) MediaUtils.notifyMediaStore(appContext, File(path))
    }

    fun recordMp4(filePath: String, updateMediaStore: Boolean, callback: KIoTPlayer.RecordMp4Callback) {
        kIoTVideo.playerController.recordMp4(filePath) { result, path ->
            notifyRecordMp4(callback, updateMediaStore, result, path)
        }
    }

    private fun notifyRecordMp4(
        callback: KIoTPlayer.RecordMp4Callback,
        updateMediaStore: Boolean,
        result: Int,
        path: String,
    ) {
        callback.onRecordMp4(result, path)

        if (result == 0 && updateMediaStore) MediaUtils.notifyMediaStore(appContext, File(path))
    }

    fun isPlaying() = kIoTVideo.playerController.isPlaying()
    fun isRecordingMp4() = kIoTVideo.playerController.isRecording()
    fun pausePlayer() = kIoTVideo.playerController.pause()
    fun resumePlayer() = kIoTVideo.playerController.resume()
    /**
     * True only when a playback parameter is set and more start acks than stop acks have been
     * counted.
     */
    fun isPlaybackActive(): Boolean {
        if (currentPlaybackParam == null)
            return false

        return playbackStreamAck.getAckCount() > 0
    }

    fun resumeService() {
        kIoTVideo.serviceController.resume()
    }

    fun pauseService() {
        kIoTVideo.serviceController.pause()
    }

    fun resumePlay() {
        resumePlayWhenReady(null)
    }

    fun resumePlayWhenReady(callback: (() -> Unit)?) {
        resumePlayFlag = 2  // 恢复3个帧
        resumePlayCallback = callback
        kIoTVideo.playerController.resumePlay()
    }

    fun seekToPlayback(seekTime: Long) {
        // seekTime is multiplied by 1000 only for the formatted log; the controller receives the
        // value unscaled.
        VideoLog.logFormat("seekToPlayback %s -> %s", seekTime, TimeUtils.formatTime(seekTime * 1000))
        kIoTVideo.serviceController.seekPlayback(seekTime)
    }

    fun stopMp4Record() {
        kIoTVideo.playerController.stopRecording()
    }

    fun stopPlayback() {
        kIoTVideo.playerController.stop()
    }

    fun stopRecordMp4() {
        VideoLog.info("stopRecordMp4")
        kIoTVideo.playerController.stopRecordMp4()
    }

    /**
     * Unlike resetAndStop, this leaves the command callbacks, ignore flag and queued handler tasks
     * in place.
     */
    fun releaseService() {
        DumpHelper.release()
        kIoTVideo.serviceController.stopService()
    }

    // 内部P2P各种状态事件回调
    fun setStreamCallback(callback: P2PStreamCallback?) {
        // The caller's callback may be null, in which case the events only update this class's
        // state.
        kIoTVideo.serviceController.setCallback(object : P2PStreamCallback {
            override fun onStatus(status: Int, error: Int) {
                callback?.onStatus(status, error)

                // Any status other than 2000 clears the ack count and stops both periodic tasks;
                // 2000 only records connectCost.
                if (status == 2000) {
                    // 记录连接耗时
                    connectCost = System.currentTimeMillis() - startConnectTime
                } else {
                    playbackStreamAck.resetAck()
                    handler.removeCallbacks(bitrateTask)
                    handler.removeCallbacks(watchVideoTimeoutTask)
                }
            }

            override fun onRawData(bytes: ByteArray?, len: Int) {
                callback?.onRawData(bytes, len)
            }

            override fun onData(type: Int, data: ByteArray?, len: Int) {
                callback?.onData(type, data, len)
            }

            override fun onEvent(event: Int, error: Int, extra: Any?) {
                // 停止命令下发时设置的忽略标记，在重置前读取
                val ignoreResult = ignoreStopResult
                if (1005 == event) {
                    VideoLog.debug("start playback $extra")

                    // A failed or download start is not counted; for example, a successful
                    // non-download start moves the count from 0 to 1.
                    if (!currentPlaybackParam!!.isDownload && error == 0) {
                        VideoLog.info("1 playbackStreamAckCount=${playbackStreamAck.incrementAck()}")
                    }

                    // sendMode comes from the event's JSON extra when there is one, and defaults
                    // to 0 otherwise.
                    val sendMode = if (extra is JSONObject) extra.optInt("sendMode", 0) else 0
                    startStreamCmdCallback?.onResult(error, sendMode, extra)
                    startStreamCmdCallback = null
                } else if (1006 == event) {
                    ignoreStopResult = false

                    // Every 1006 decrements, whatever the error code, and the counter clamps at
                    // zero.
                    val onLiveAckCount = playbackStreamAck.decrementAck()
                    VideoLog.info("2 playbackStreamAckCount=$onLiveAckCount")

                    val sendMode = if (extra is JSONObject) extra.optInt("sendMode", 0) else 0
                    stopStreamCmdCallback?.onResult(error, sendMode, extra)
                    stopStreamCmdCallback = null

                    // Returning here keeps this stop result from the caller's stream callback.
                    if (ignoreResult) {
                        VideoLog.info("ignore stop result")
                        return
                    }
                } else if (1001 == event) {
                    // Same consume-once rule as 1005, but sendMode is always reported as 0.
                    startStreamCmdCallback?.onResult(error, 0, extra)
                    startStreamCmdCallback = null
                } else if (1002 == event) {
                    ignoreStopResult = false

                    stopStreamCmdCallback?.onResult(error, 0, extra)
                    stopStreamCmdCallback = null

                    if (ignoreResult) {
                        VideoLog.info("ignore stop result")
                        return
                    }
                }

                // Reached for every event except an ignored stop result.
                callback?.onEvent(event, error, extra)
            }
        })
    }

    // 播放器回调
    fun setPlayerCallback(callback: KIoTPlayer.PlayerCallback?) {
        // Events go to the caller first, and this class reacts to them afterwards.
        kIoTVideo.playerController.setPlayerCallback(object : KIoTPlayer.PlayerCallback {
            override fun onEvents(event: Int, extra: Any?) {
                callback?.onEvents(event, extra)

                if (107 == event) {// 视频渲染开始
                    // 渲染就启动检测码率变化
                    handler.removeCallbacks(bitrateTask)
                    // Any earlier post is removed first so only one bitrate loop runs, with its
                    // first tick one second after event 107.
                    handler.postDelayed(bitrateTask, 1000)

                    // 视图显示的时间
                    val displayFirstVideoFrameTime = System.currentTimeMillis() - startConnectTime

                    VideoLog.logFormat(
                        "displayCost=%dms, \npageShowCost=%dms, \nconnectCost=%dms",
                        displayFirstVideoFrameTime,
                        System.currentTimeMillis() - pageShowTime,
                        connectCost
                    )

                    // 渲染完成开启看视频超时
                    if (watchVideoTimeoutTask.durationMs > 0) {
                        // Each event 107 restarts the watch count from zero, so times and
                        // totalSeconds cover only the current render.
                        watchVideoTimeoutTask.resetCounters()
                        watchVideoTimeoutTask.startTask()
                    }
                }

                // Event 99 cancels both periodic tasks, as a non-2000 stream status does.
                if (99 == event)  {
                    handler.removeCallbacks(bitrateTask)
                    handler.removeCallbacks(watchVideoTimeoutTask)
                }
            }

            override fun onPlayerStatus(status: Int) {
                callback?.onPlayerStatus(status)

                VideoLog.info("onPlayerStatus $status")
            }

        })
    }

    // 设置播放器参数
    fun setPlayerConfig(config: PlayerConfig) {
        // The recordOnPrepared value from the previous config replaces the one in the new config,
        // so setRecordOnPrepared survives a config swap.
        config.option.recordOnPrepared = kPlayerConfig.option.recordOnPrepared

        kPlayerConfig = config
        kIoTVideo.playerController.setConfig(config)
    }

    // 调整音视频播放速度与缓存参数
    fun applyLowLatencyConfig() {
        // Mutates the current config's options in place; setConfig is not called here.
        kPlayerConfig.option.setPlayerLongOption("audio_max_cached_duration", 1000L)
        kPlayerConfig.option.setPlayerFloatOption("framespeed", 1.2f)
        kPlayerConfig.option.setPlayerFloatOption("audio_framespeed", 1.5f)
        kPlayerConfig.option.setPlayerLongOption("audio_maxPacketNum", 5L)
    }

    // 绑定画面显示区域
    fun bindPlayerView(playerView: KPlayerView) {
        kIoTVideo.playerController.bindView(playerView)

        playerView.setSurfaceListener(object : KPlayerView.SurfaceListener {
            override fun onSurfaceCreated(surface: Surface?, width: Int, height: Int) {
            }

            override fun onSurfaceChanged(surface: Surface?, width: Int, height: Int) {

            }

            override fun onSurfaceDestroyed(surface: Surface?) {
                // Counting runs only while a callback is pending, so resumePlay(null) leaves the
                // flag at 2 and nothing is ever invoked.
                if (resumePlayFlag != -1 && resumePlayCallback != null) {
                    resumePlayFlag -= 1

                    if (resumePlayFlag == -1) {
                        VideoLog.info("continue play")
                        resumePlayCallback?.invoke()
                        resumePlayCallback = null
                    }
                }
            }
        })
    }

    /*
    * ==================== 与IPC设备控制相关 ====================
    * */
    // 发送服务action
    fun sendServiceAction(action: Int) {
        kIoTVideo.serviceController.sendAction(action)
    }

    // 码率监听
    private var bitrateListener: OnBitrateListener? = null

    fun setBitrateListener(bitrateListener: OnBitrateListener?) {
        this.bitrateListener = bitrateListener
    }

    /*
    * 是否打开了调试模式
    * */
    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    /*
    * 承载数据类型
    * */
    fun setMediaType(mediaType: String?) {
        // Null or empty input leaves the current media type unchanged.
        if (mediaType == null || mediaType.isEmpty()) {
            return
        }
        kPlayerConfig.option.setMediaType(mediaType)
    }

    /*
    * 控制静音/非静音
    * */
    fun setMute(isMute: Boolean) {
        kIoTVideo.playerController.setMute(isMute)
        VideoLog.info("mute=$isMute")
    }

    fun setRecordOnPrepared(recordOnPrepared: Boolean) {
        kPlayerConfig.option.recordOnPrepared = recordOnPrepared
    }

    fun setPlaybackParam(playbackParam: RecordPlaybackParam?) {
        this.currentPlaybackParam = playbackParam
        kIoTVideo.serviceController.setPlaybackParam(currentPlaybackParam)
    }

    fun setQuality(@VideoQuality quality: Int) {
        kIoTVideo.serviceController.setQuality(quality)
    }

    fun setMode(mode: Int) {
        kIoTVideo.serviceController.setMode(mode)
    }

    //设置日志回调
    private fun applyDebugLogger() {
        PlayerLog.setLogInterceptor(object : PlayerLog.Interceptor {
            override fun intercept(logLevel: Int, logTag: String, msg: String): Boolean {
                LogRecorder.record("$logTag: $msg")
                // Every line is recorded whatever the mode; the return value reads isDebug at call
                // time, so setDebug takes effect for later logs.
                return !isDebug()
            }
        })

        VideoLog.setLogInterceptor(object : VideoLog.Interceptor {
            override fun intercept(logLevel: Int, logTag: String, msg: String): Boolean {
                LogRecorder.record("$logTag: $msg")
                return !isDebug()
            }
        })
    }

    //初始化本地存储目录
    private fun setupLogger() {
        try {
            // getExternalFilesDir may return null, leaving innerFilesDir and the dump directory
            // null; any exception is swallowed with the same result.
            val externalFilesDir = appContext.getExternalFilesDir("")
            innerFilesDir = externalFilesDir?.absolutePath
            DumpHelper.outputDir = innerFilesDir
        } catch (ign: Exception) {
        }
    }

    fun getInnerFilesDir(): String? {
        return innerFilesDir
    }


    // 每秒检测一次码率
    private val bitrateTask = object : Runnable {
        // The task reposts itself each second whether or not a listener is set; only the
        // removeCallbacks calls elsewhere stop it.
        override fun run() {
            if (kIoTVideo.playerController.isPlaying() && bitrateListener != null) {
                val stream = getStreamInfo2()

                // The stream's netSpeed is converted over a 1000 ms window; the pair gives the
                // number and its unit, shown as e.g. "512 kbps" after truncating the number.
                val bitrate = BitrateCalculator.calculator(stream.netSpeed, 1000)
                val kbps = bitrate.first.toInt().toString() + " " + bitrate.second

                bitrateListener?.onBitrate(bitrate.first, kbps)
            }

            handler.postDelayed(this, 1000)
        }
    }

    /**
     * One-shot timer: run fires the callback once and does not repost, so the caller must call
     * continueWatchTask to keep counting.
     */
    inner class WatchVideoTimeoutTask : Runnable {
        var durationMs = 0L

        var callback: ((times: Int, totalTime: Int) -> Unit)? = null

        private var times = 0
        private var totalSeconds = 0
        private var pendingMs = 0L

        fun restartWatchTask(watchDuration: Long) {
            handler.removeCallbacks(this)

            // A non-positive argument falls back to the configured durationMs; for example, 0 with
            // durationMs 60000 waits 60 s.
            val duration = when {
                watchDuration <= 0 -> this@WatchVideoTimeoutTask.durationMs
                else               -> watchDuration
            }
            // Stored so run adds the delay actually waited, not the configured period.
            pendingMs = duration
            handler.postDelayed(this, duration)
            VideoLog.info("continue task, watch video duration=$duration")
        }

        fun resetCounters() {
            times = 0
            totalSeconds = 0
        }

        /**
         * Cancels any pending run before posting, so repeated calls never stack timers.
         */
        fun startTask() {
            handler.removeCallbacks(this)
            pendingMs = durationMs
            handler.postDelayed(this, durationMs)
            VideoLog.info("start task, watch video duration=$durationMs")
        }

        //超时任务
        override fun run() {
            // Whole seconds only: starting with 60000 then continuing with 30500 gives (1, 60)
            // then (2, 90).
            times++
            totalSeconds += (pendingMs / 1000).toInt()

            callback?.invoke(times, totalSeconds)
            VideoLog.debug("watch video tips, duration=$totalSeconds, times=$times")
        }
    }
}
