package com.selsavex.iot.video.vm

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.video.data.VideoSegment
import com.selsavex.iot.video.utils.OnBitrateListener
import com.selsavex.iot.video.widget.PTZControlView
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.DateParts
import unnamed.DownloadHelper
import unnamed.IoTVideoController
import unnamed.IpcVideoUtils
import unnamed.MediaUtils
import unnamed.NetworkUtils
import unnamed.UiStrings

abstract class BaseIpcViewModel : BaseVideoModel() {
    private val p2pDelegate: IoTVideoController by lazy { IoTVideoController() }

    /** 播放状态 */
    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState
    /** 视频码率值 */
    private val _bitrateState = MutableLiveData("")
    val bitrateState: LiveData<String> = _bitrateState

    /** 全部录像列表 */
    private var allSegmentList: MutableList<VideoSegment> = mutableListOf()

    /** 分包下载下载工具类*/
    private var downloadHelper: DownloadHelper = DownloadHelper()

    /** 时间轴选择日期  */
    private val dayCalendar by lazy { Calendar.getInstance() }

    /** 当前视频片段 */
    private var currentSegment: VideoSegment? = null

    /** 当前播放位置 */
    private var currentPosition: Long = 0

    /** 当前下载识别码  */
    private var downloadStartTime: Long = 0

    private var hasFirstFrame = false
    private var lastMuteState = false
    private var videoWidth = 0
    private var videoHeight = 0
    private var watchVideoTimeoutTimes = 0

    /** 网络监听  */
    private val netListener =
        NetworkUtils.NetworkChangeListener { connected, type ->
            AppLogger.d("onNetworkChanged, connected=$connected, type=$type, currentType=${NetworkUtils.getNetConnectType()}, deviceStatus=${deviceInfo.status}, showAgent=$mobileDataNoShowAgent")
            updateMenuState()
            // The menu is updated on every change, but connection handling is skipped unless the
            // device status is 0.
            if (deviceInfo.status != 0) {
                AppLogger.d("onNetworkChanged offline网络状态0x")
                return@NetworkChangeListener
            }
            // On mobile data, the prompt is sent instead of reconnecting, until
            // mobileDataNoShowAgent is set.
            if (NetworkUtils.getNetConnectType() == NetworkUtils.NetConnectType.TYPE_MOBILE_DATA && !mobileDataNoShowAgent) {
                sendEvent(IpcViewEvent.AgentMobileData)
                return@NetworkChangeListener
            }
            if (connected) {
                if (!p2pDelegate.isConnected() && p2pDelegate.getStatus() != 1) {
                    connectDevice()
                }
            } else {
                disconnectDevice()
            }

        }
    private var mobileDataNoShowAgent = false
    private val mobileDataNoShowAgentKey = "mobileDataNoShowAgent"
    private var shouldShareAfterDownload = false
    private var recordMp4Callback: RecordCallback? = null
    private var recordTimerTask: Runnable? = null
    private var picPreviewTimeout: Runnable? = null
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        private var cancel = false
        private var forceStop = false
        fun setCancel(cancel: Boolean) {
            this.cancel = cancel
        }

        fun setForceStop(forceStop: Boolean) {
            this.forceStop = forceStop
        }

        fun getCancel(): Boolean {
            return cancel
        }

        fun getForceStop(): Boolean {
            return forceStop
        }
    }
    private val watchVideoTimeout = Runnable {
        // The count grows with each timeout and is sent, so the view can react to repeated
        // timeouts.
        watchVideoTimeoutTimes++
        sendEvent(IpcViewEvent.WatchVideoTimeout(watchVideoTimeoutTimes))
    }

    private val downloadTimeout = Runnable {
        AppLogger.d("download timeout")
        p2pDelegate.stopStream()
        handleDownloadError()
    }
    enum class TabType {
        Live, Playback
    }



    /** 切换日期并拉取当天录像  */
    private fun changeDay(time: Long) {
        currentPosition = 0
        launchMain {
            showLoading("")
            // Recording is stopped before the stream is stopped, because it depends on that
            // stream.
            forceStopRecordIfNeeded()
            //停止当前所有动作
            p2pDelegate.resumePlayer()
            p2pDelegate.stopStream(true)
            delay(20)
            //拉取当天录像列表
            getPlaybackRecords(time)
            useStateUpdate { state ->
                //更新录像重置状态
                state.copy(
                    segmentList = emptyList(),
                    deviceStatus = if (deviceInfo.isSupportNewVersion) -1 else 0,
                    cloudVideoInfo = null,
                    tab = TabType.Live//默认直播
                )
            }
        }
    }

    private fun connectP2p() {
        listenerPlayerEvent()
        listenerP2pEvent()
        p2pDelegate.startAudioCapture(getAudioCaptureParam())
        val param = getConnectParam()
        // The stream does not start on connect. Live and playback streams are started explicitly
        // later.
        param.autoStartStream = false
        p2pDelegate.setVideoParams(param)
        p2pDelegate.connect()
        p2pDelegate.setBitrateListener(object : OnBitrateListener {
            override fun onBitrate(value: Double, unit: String) {
                _bitrateState.postValue(unit)
            }
        })
    }

    private fun forceStopRecordIfNeeded() {
        uiState.value?.record?.let { record ->
            if (record.isSelected) {
                handleRecordEvent(record, cancel = false, forceStop = true)
            }
        }
    }

    private fun generateDownloadFilePath(segment: VideoSegment, identify: Long): String {
        return IpcVideoUtils.getDownloadFilePath("${deviceId}_${segment.startTime}_${identify}.mp4")
    }

    /**
     * 根据进度返回继续播放的时间点
     */
    private fun getContinuePlaybackPos(segment: VideoSegment): Long {
        // A remembered position outside the segment falls back to the segment start. A position of
        // 0 always does so unless the segment starts at 0.
        return if (currentPosition < segment.startTime || currentPosition > segment.endTime) {
            segment.startTime
        } else {
            AppLogger.info("continue last pos $currentPosition")
            currentPosition
        }
    }

    /**
     * 按日期查询录像列表
     */
    private fun getPlaybackRecords(time: Long) {
        val date = DateParts(time)
        p2pDelegate.queryRecordsByDay(date.year, date.month, date.day)
    }

    /**
     * Returns 0 when muteControl is off and -1 for NONE. Directions map to 1 to 4.
     */
    private fun getPtzAction(event: Control.PTZCtrl): Int {
        var action = 0
        if (event.muteControl) {
            action = when (event.snap) {
                PTZControlView.Direction.DOWN -> 2
                PTZControlView.Direction.UP -> 1
                PTZControlView.Direction.LEFT -> 3
                PTZControlView.Direction.RIGHT -> 4
                PTZControlView.Direction.NONE -> -1
            }
        }
        return action
    }

    /**
     * The timeout is removed here too, so an error raised elsewhere cannot trigger a second error
     * later.
     */
    private fun handleDownloadError() {
        handler.removeCallbacks(downloadTimeout)
        hideLoading()
        showToast(UiStrings.saveMediaFailed)
        useStateUpdate { state ->
            state.copy(
                playbackState = PlaybackState.ERROR
            )
        }
        downloadHelper.reset()
    }

    private fun handleDownloadEvent() {
        currentSegment?.let { segment ->
            launchMain {
                // Drops the first five digits of the millisecond clock and keeps the rest as the
                // download id. For example, "1712345678901" becomes 45678901. The id goes into the
                // file name, so two downloads of one segment do not collide.
                downloadStartTime = System.currentTimeMillis().toString().substring(5).toLong()
                showLoading()

                handler.removeCallbacks(downloadTimeout)
                val duration = segment.endTime - segment.startTime
                // The segment length is in seconds, and the timeout allows five times that in
                // milliseconds. For example, a 60 s segment gets 300000 ms. A zero-length segment
                // makes the timeout fire at once.
                val roadTimeout = duration * 1000 * 5
                handler.postDelayed(downloadTimeout, roadTimeout)
                AppLogger.info("segment duration $duration sec, timeout $roadTimeout ms")
                forceStopRecordIfNeeded()
                useStateUpdate { state ->
                    state.copy(
                        playbackState = PlaybackState.START_DOWNLOAD,
                        playbackPlayState = false
                    )
                }
                updatePlaybackMenu()
                // An active playback stream is stopped first, and the callback starts the
                // download. Otherwise the helper opens the file before the stream starts in
                // download mode.
                if (p2pDelegate.isPlaybackActive()) {
                    //停流并不释放,并在回调开始下载
                    p2pDelegate.stopStreamWithCallback(true, DownloadSegmentCallback(this@BaseIpcViewModel, segment))
                    p2pDelegate.resumePlayer()
                } else {
                    AppLogger.info("send download cmd 2")
                    downloadHelper.start(generateDownloadFilePath(segment, downloadStartTime))
                    startPlaybackStream(segment.startTime, segment.endTime, true)
                }
            }
        }
    }

    private fun handleDownloadFinish() {
        // 下载取消直接返回
        if (p2pDelegate.getCurrentPlaybackParam()?.isDownload == false) {
            return
        }
        // The flag is cleared before the delayed work, so a repeated finish callback returns at
        // the check above.
        p2pDelegate.getCurrentPlaybackParam()?.isDownload = false
        AppLogger.info("download finish")
        handler.removeCallbacks(downloadTimeout)
        // FINISH_DOWNLOAD, the helper reset and the finish task run 500 ms after the stream
        // reports the end.
        handler.postDelayed({
            useStateUpdate { state ->
                state.copy(
                    playbackState = PlaybackState.FINISH_DOWNLOAD
                )
            }
            downloadHelper.reset()
            launch(block = DownloadFinishTask(this))
        }, 500)
    }

    private fun handlePlayVideo() {
        handler.removeCallbacks(downloadTimeout)
        // While isRecording() is false, the device is connected again and playback is not touched.
        if (!p2pDelegate.isRecording()) {
            connectDevice()
            return
        }
        // The stream is resumed only if playback is active and video already succeeded. Otherwise
        // playback restarts at the remembered position, or the selected day is reloaded when no
        // segment is chosen.
        useStateUpdate { state ->
            if (p2pDelegate.isPlaybackActive() && state.isVideoSuccess) {
                resumePlayStream()
            } else {
                currentSegment?.let { segment ->
                    val position = getContinuePlaybackPos(segment)
                    startPlaybackStream(position, 0, false)
                } ?: changeDay(dayCalendar.timeInMillis)
            }
            state.copy(playbackPlayState = true)
        }
    }

    private fun handleRecordEvent(record: ControlItem.Record, cancel: Boolean, forceStop: Boolean) {
        // A file is deleted only when a recording under 5 s is force-stopped without cancelling.
        // Tab and day switches stop recording this way.
        val delete = (record.durationValue < 5 && !cancel && forceStop)
        AppLogger.info("handleRecordEvent $record, delete=$delete")
        if (record.isSelected) {
            recordMp4Callback?.let {
                it.setCancel(cancel)
                it.setForceStop(forceStop)
            }
            // Recordings under 5 s are not stopped by the user. A forced stop marks the callback
            // cancelled, so onRecordMp4 deletes the file.
            if (record.durationValue < 5 && !cancel) {
                showToast(UiStrings.recordDurationLess5s)
                if (forceStop) {
                    recordMp4Callback?.setCancel(true)
                    setRecordTimer(false)
                    p2pDelegate.stopRecordMp4()
                }
                return
            } else {
                setRecordTimer(false)
                p2pDelegate.stopRecordMp4()
            }
        } else {
            setRecordTimer(true)
            // 在每次开始录像的时候 删除临时抓图文件
            val file = IpcVideoUtils.createTempCoverFile(deviceId)
            IpcVideoUtils.deleteFile(file)
            p2pDelegate.snapshot(file.path)

            recordMp4Callback = object : RecordCallback() {
                override fun onRecordMp4(status: Int, filePath: String) {
                    setRecordTimer(false)
                    // The cancel flag is read before the reference is cleared. Once cleared, later
                    // handleRecordEvent calls cannot change this callback.
                    val canceled = recordMp4Callback?.getCancel() == true
                    recordMp4Callback = null
                    if (canceled) {
                        IpcVideoUtils.deleteFileByPath(filePath)
                    } else {
                        if (status == 0) {
                            //文件全路径
                            showPicPreview(file.path)
                            //其他软件可以扫描
                            MediaUtils.scanFile(appContext, File(filePath))
                        } else {
                            showToast(UiStrings.saveMediaFailed)
                        }
                    }
                }
            }
            p2pDelegate.startRecordMp4(IpcVideoUtils.getRecordFilePath(), false, recordMp4Callback!!)
        }
        updateMenuState()
    }

    private fun handleSnapEvent() {
        p2pDelegate.captureSnapshot(IpcVideoUtils.getSnapFilePath(), true, object :
            KIoTPlayer.SnapshotRawCallback {
            override fun onSnapshot(code: Int, path: String?, pic: Bitmap?) {
                AppLogger.info("onSnapshot=$path")
                if (code == 0 && path != null) {
                    //文件全路径
                    showPicPreview(path)
                    //其他软件可以扫描
                    MediaUtils.scanFile(appContext, File(path))
                } else {
                    showToast(UiStrings.saveMediaFailed)
                }
            }
        })
    }

    private fun handleTabEvent(event: Control.Tab) {
        // Selecting the current tab does nothing, so it cannot stop recording or restart the
        // stream.
        if (event.type == uiState.value?.tab) {
            return
        }
        forceStopRecordIfNeeded()
        useStateUpdate { state ->
            if (state.tab == TabType.Live) {
                // The last live frame is saved only when leaving the live tab.
                saveVideoLastFrame()
            }
            state.copy(tab = event.type, isVideoSuccess = false)
        }
        sendEvent(IpcViewEvent.TabChanged(event.type))
        p2pDelegate.resumePlayer()
        p2pDelegate.stopStream(true)
        setMenuButtonEnabled(false)
        if (event.type == TabType.Live) {
            // Going back to live clears the chosen segment, the position and the playback param,
            // so playback later starts fresh.
            currentSegment = null
            currentPosition = 0
            p2pDelegate.setPlaybackParam(null)
        } else {
            dayCalendar.timeInMillis = System.currentTimeMillis()
            // Playback always opens on today, and shows the no-video state when the device status
            // is not 0. The device is connected anyway.
            if (deviceInfo.status != 0) {
                setNoVideoState(true)
            }
        }
        connectDevice()
    }
}
