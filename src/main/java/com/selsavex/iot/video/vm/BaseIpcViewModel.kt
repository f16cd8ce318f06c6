/*
 * Drives an IP camera screen with a live tab and a playback tab. It turns UI Control inputs into
 * calls on one IoTVideoController and folds that controller's callbacks back into a single UiState
 * held in LiveData, plus one-shot IpcViewEvent messages. A typical path runs from inputEvent, or
 * from a lifecycle or network callback, to connectDevice, which either starts a stream for the
 * current tab or wakes the device and connects. Connect status, stream events and player events
 * then update UiState, allSegmentList, currentSegment and currentPosition. Seeking, next and
 * previous, and downloads all read those fields. Recording, talkback, snapshots and downloads keep
 * extra state in fields and in Runnables posted on the handler, some of which releaseP2P cancels.
 */
package com.selsavex.iot.video.vm

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.player.KPlayerView
import com.selsavex.iot.video.OptionBottomSheet
import com.selsavex.iot.video.data.VideoDaysResult
import com.selsavex.iot.video.data.VideoRecordsResult
import com.selsavex.iot.video.data.VideoSegment
import com.selsavex.iot.video.model.RecordPlaybackParam
import com.selsavex.iot.video.utils.OnBitrateListener
import com.selsavex.iot.video.widget.PTZControlView
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.delay
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.VideoEvent
import unnamed.DateParts
import unnamed.DownloadHelper
import unnamed.GsonFactory
import unnamed.IoTVideoController
import unnamed.IpcVideoUtils
import unnamed.MediaUtils
import unnamed.NetworkUtils
import unnamed.PlayerListener
import unnamed.PreferenceUtils
import unnamed.SdkConstants
import unnamed.UiStrings
import unnamed.VideoLogger

/**
 * IPC 设备 ViewModel：直播 + 回放
 */
abstract class BaseIpcViewModel : BaseVideoModel() {
    /**
     * Created on first use, so merely building the view model opens no connection. Every stream,
     * talkback, recording and PTZ call in this class goes through this one instance.
     */
    private val p2pDelegate: IoTVideoController by lazy { IoTVideoController(appContext) }

    /** 播放状态 */
    private val _uiState = MutableLiveData(UiState())
    // UI 绑定根载体
    val uiState: LiveData<UiState> = _uiState
    /** 视频码率值 */
    private val _bitrateState = MutableLiveData("")
    /**
     * Filled by the bitrate listener set in connectP2p, with text such as "512.0 kbps" built from
     * the value and the unit.
     */
    val bitrateState: LiveData<String> = _bitrateState

    /** 全部录像列表 */
    var allSegmentList = mutableListOf<VideoSegment>()

    /** 分包下载下载工具类*/
    internal var downloadHelper: DownloadHelper = DownloadHelper()

    /** 时间轴选择日期  */
    internal val dayCalendar by lazy { Calendar.getInstance() }

    /** 当前视频片段 */
    var currentSegment: VideoSegment? = null

    /** 当前播放位置 */
    private var currentPosition: Long = 0

    /** 当前下载识别码  */
    internal var downloadStartTime: Long = 0

    /**
     * Set true on the first rendered frame and false on a player error. saveVideoLastFrame only
     * takes a snapshot while this is true, so no snapshot is written before a picture has been
     * shown.
     */
    var hasFirstFrame = false
    /**
     * Holds the mute selection from just before talkback started, so that stopping talkback can
     * put it back.
     */
    private var lastMuteState = false
    /**
     * Written from the EVENT_VIDEO_SIZE_CHANGED payload. Both stay 0 until the player reports a
     * size.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    /**
     * Counts how many times watchVideoTimeout has fired since the last rendered first frame. It is
     * sent with each WatchVideoTimeout event and reset to 0 when a new first frame renders.
     */
    private var watchVideoTimeoutTimes = 0

    /** 网络监听  */
    private val netListener =
        NetworkUtils.NetworkChangeListener { connected, type ->
            AppLogger.d("onNetworkChanged, connected=$connected, type=$type, currentType=${NetworkUtils.getNetConnectType()}, deviceStatus=${deviceInfo.status}, showAgent=$mobileDataNoShowAgent")
            // The menu is refreshed on every change, before any early return. An offline device
            // (status other than 0) stops here. On mobile data the prompt is shown and nothing
            // reconnects unless the user has opted out. Otherwise, a connected network starts a
            // connection when none is up and the controller status is not 1, and a lost network
            // releases the connection.
            updateMenuState()
            if (deviceInfo.status != 0) {
                AppLogger.d("onNetworkChanged offline网络状态0x")
                return@NetworkChangeListener
            }
            if (NetworkUtils.getNetConnectType() == NetworkUtils.NetConnectType.TYPE_MOBILE_DATA && !mobileDataNoShowAgent) {
                sendEvent(IpcViewEvent.UsingMobileDataTips(true))
                return@NetworkChangeListener
            }
            if (connected) {
                if (!p2pDelegate.isConnected() && p2pDelegate.getStatus() != 1) {
                    connectDevice()
                }
            } else {
                releaseP2P()
            }

        }
    /**
     * Loaded from preferences in onCreate and set to true for good by the NoShowAgent input. While
     * it is true, the mobile data prompt is not sent.
     */
    private var mobileDataNoShowAgent = false
    private val mobileDataNoShowAgentKey = "mobileDataNoShowAgent"
    /**
     * Cleared by the Download input and set true only on the ShareFile path, when no downloaded
     * file exists yet and a download is started for sharing.
     */
    internal var shouldShareAfterDownload = false
    /**
     * Non-null only while a local MP4 recording is running. handleRecordEvent sets the cancel and
     * force-stop flags on it, and its onRecordMp4 clears the field again.
     */
    private var recordMp4Callback: RecordCallback? = null
    /**
     * Created lazily by setRecordTimer and then reused. The same instance is removed and reposted,
     * so at most one tick is pending at a time.
     */
    private var recordTimerTask: Runnable? = null
    /**
     * lateinit and assigned on the first showPicPreview call. showPicPreview checks isInitialized
     * before touching it.
     */
    private lateinit var picPreviewTimeout: Runnable
    // Recording callback that remembers whether the recording was cancelled or force-stopped
    // Remembers whether a recording was cancelled or force-stopped.
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        /**
         * Read back in onRecordMp4. When it is true the finished file is deleted instead of being
         * previewed and scanned.
         */
        private var cancel = false
        val isCancel: Boolean
            get() = cancel

        /**
         * Set on stops that do not come from the user's own record toggle, such as tab or day
         * changes, pausing, onStop and seek.
         */
        private var forceStop = false // 是否强制中断
        val isForceStop: Boolean
            get() = forceStop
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

        fun getDeviceLabel(): Boolean {
            return cancel
        }
    }
    /**
     * Posted 60 s after the first frame and on ContinueWatch while streaming. It does not repost
     * itself, so every later prompt needs another ContinueWatch.
     */
    private val watchVideoTimeout = Runnable {
        watchVideoTimeoutTimes++
        sendEvent(IpcViewEvent.WatchVideoTimeout(watchVideoTimeoutTimes))
    }

    /**
     * Posted by handleDownloadEvent with a delay based on the segment length. When it fires, it
     * stops the stream and runs the normal download error path.
     */
    private val downloadTimeout = Runnable {
        AppLogger.d("download timeout")
        p2pDelegate.stopStream()
        handleDownloadError()
    }
    /**
     * The order is not used here for anything but comparison. VideoUiState compares tabs by
     * ordinal.
     */
    enum class TabType {
        Live, Playback
    }



    /** 切换日期并拉取当天录像  */
    internal fun changeDay(time: Long) {
        // Reset first so that handleVideoRecords, when the new day's list arrives, starts from the
        // first segment and not from a position on the previous day.
        currentPosition = 0
        launchMain {
            showLoading("")
            forceStopRecordIfNeeded()
            //停止当前所有动作
            p2pDelegate.resumePlayer()
            // The 20 ms delay after stopping gives the stop a moment before the day query is sent.
            // The list comes back later, asynchronously, through EVENT_PLAYBACK_RECORDS_BY_DAY and
            // handleVideoRecords.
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
                    tab = state.tab//保持当前Tab
                )
            }
        }
    }

    /**
     * Both callbacks are registered before connect() so that connection events have listeners in
     * place. Audio capture is set up in the same pass.
     */
    private fun connectP2p() {
        listenerPlayerEvent()
        listenerP2pEvent()
        p2pDelegate.startAudioCapture(getAudioCaptureParam())
        val param = getConnectParam()
        // Auto start is off, so a successful connect does not start a stream by itself. The
        // onStatus success branch starts one for the current tab.
        param.isAutoStartStream = false
        p2pDelegate.setVideoParams(param)
        p2pDelegate.connect()
        // postValue is used instead of setValue, so this listener may be called from any thread.
        p2pDelegate.setBitrateListener(object : OnBitrateListener {
            override fun onBitrate(value: Double, unit: String) {
                _bitrateState.postValue("$value $unit")
            }
        })
    }

    /**
     * Ends an ongoing recording as a forced stop, not a user cancel. handleRecordEvent then either
     * saves the file or, for recordings under 5 seconds, discards it.
     */
    private fun forceStopRecordIfNeeded() {
        uiState.value?.record?.let { record ->
            if (record.isSelected) {
                handleRecordEvent(record, cancel = false, forceStop = true)
            }
        }
    }

    /**
     * The path is built as "deviceId_segmentStart_identify.mp4", for example
     * "cam_1000_12345678.mp4". The ShareFile input rebuilds the same name from downloadStartTime
     * to find a file it downloaded earlier.
     */
    internal fun generateDownloadFilePath(segment: VideoSegment, identify: Long): String {
        return IpcVideoUtils.getDownloadFilePath("${deviceId}_${segment.startTime}_${identify}.mp4")
    }

    /**
     * 根据进度返回继续播放的时间点
     */
    internal fun getContinuePlaybackPos(segment: VideoSegment): Long {
        // Resumes only when the stored position lies inside the segment, bounds included. For a
        // segment from 1000 to 1060, a position of 1030 returns 1030, while 0 or 1100 returns
        // 1000.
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
        // DateParts splits the timestamp into year, month and day fields for the day query.
        val date = DateParts(time)
        p2pDelegate.queryRecordsByDay(date.year, date.month, date.day)
    }

    /**
     * Returns 0 when isTouch is off and -1 for NONE. Directions map to 1 to 4.
     */
    private fun getPtzAction(event: Control.PTZCtrl): Int {
        // The default of 0 is what a release (isTouch false) maps to, and inputEvent still sends
        // it. Only the -1 of NONE is dropped there.
        var action = 0
        if (event.isTouch) {
            action = when (event.direction) {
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
     * This path is shared by the download timeout and by connection failures during a download. It
     * cancels the timeout, ends the loading state, marks playback ERROR and resets the download
     * helper.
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

    /**
     * Does nothing when no segment is selected. Both Download and ShareFile end up here.
     */
    private fun handleDownloadEvent() {
        currentSegment?.let { segment ->
            launchMain {
                // Drops the first five digits of the current millisecond time. For a 13-digit
                // value that leaves the last 8 digits, which are used as the identifier in the
                // download file name.
                downloadStartTime = System.currentTimeMillis().toString().substring(5).toLong()
                showLoading()

                handler.removeCallbacks(downloadTimeout)
                val duration = segment.endTime - segment.startTime
                // The segment duration is in seconds. The timeout allows five times the real time
                // in milliseconds, so a 60 s segment gets 300000 ms.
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
                // When a playback stream is already running, it is stopped through a callback
                // object that gets the segment. Otherwise the helper is started on the target file
                // and a playback stream is opened with the download flag set.
                if (p2pDelegate.isPlaybackActive) {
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
        if (p2pDelegate.currentPlaybackParam?.isDownload == false) {
            // A null parameter does not return here, because null == false is false. The flag is
            // cleared just after this, so only the first stop event of a download gets past this
            // check.
            return
        }
        p2pDelegate.currentPlaybackParam?.isDownload = false
        AppLogger.info("download finish")
        handler.removeCallbacks(downloadTimeout)
        // The state change, the helper reset and the result handling wait 500 ms after the stop
        // event.
        handler.postDelayed({
            useStateUpdate { state ->
                state.copy(
                    playbackState = PlaybackState.FINISH_DOWNLOAD
                )
            }
            downloadHelper.reset()
            launch { handleDownloadFinishResult() }
        }, 500)
    }

    /**
     * A pending download timeout is cancelled first, because resuming playback abandons any
     * download in progress.
     */
    private fun handlePlayVideo() {
        handler.removeCallbacks(downloadTimeout)
        // When p2pDelegate.isRecording is false, the whole connect flow runs instead of a resume.
        if (!p2pDelegate.isRecording) {
            connectDevice()
            return
        }
        // An active playback that has already shown video is resumed in place. Otherwise playback
        // restarts at the resume position of currentSegment, or the day is reloaded when no
        // segment is selected.
        useStateUpdate { state ->
            if (p2pDelegate.isPlaybackActive && state.isVideoSuccess) {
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

    /**
     * cancel comes from the user's record input. forceStop is true only from
     * forceStopRecordIfNeeded. record.isSelected tells whether this call stops or starts a
     * recording.
     */
    private fun handleRecordEvent(record: ControlItem.RecordControl, cancel: Boolean, forceStop: Boolean) {
        // Only logged. The deletion itself happens through the cancel flag set further down.
        val delete = (record.durationValue < 5 && !cancel && forceStop)
        AppLogger.info("handleRecordEvent $record, delete=$delete")
        // The flags are copied onto the live callback before any stop, so that onRecordMp4 sees
        // them when the recorder finishes.
        if (record.isSelected) {
            recordMp4Callback?.let {
                it.setCancel(cancel)
                it.setForceStop(forceStop)
            }
            // durationValue counts the one-second timer ticks. A user stop under 5 seconds only
            // shows the toast and returns, so the recording keeps running. A forced stop under 5
            // seconds marks the recording cancelled and stops it, so the file gets deleted.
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
            // Starting a recording: the timer starts at 0, and a fresh cover snapshot is taken
            // into the temporary cover file. That file is what the preview shows once the
            // recording is saved.
            setRecordTimer(true)
            // 在每次开始录像的时候 删除临时抓图文件
            val file = IpcVideoUtils.createTempCoverFile(deviceId)
            IpcVideoUtils.deleteFile(file)
            p2pDelegate.takeSnapshot(file.path)

            // Status 0 shows the cover picture and hands the MP4 to the media scanner. Any other
            // status shows a failure toast. A cancelled recording has its file deleted whatever
            // the status.
            recordMp4Callback = object : RecordCallback() {
                override fun onRecordMp4(status: Int, filePath: String) {
                    setRecordTimer(false)
                    // Reads the cancel flag through the field before clearing it.
                    // handleRecordEvent sets that flag on this same object.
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
            // The callback is passed in right after it is assigned, so the force unwrap cannot see
            // null here.
            p2pDelegate.startRecordMp4(IpcVideoUtils.getRecordFilePath(), false, recordMp4Callback!!)
        }
        updateMenuState()
    }

    /**
     * Result 0 with a path shows the picture and adds it to the media store. Any other result, or
     * a null path, shows a failure toast.
     */
    private fun handleSnapEvent() {
        p2pDelegate.captureSnapshot(IpcVideoUtils.getSnapFilePath(), true, object :
            KIoTPlayer.SnapshotRawCallback() {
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
        // Choosing the tab already shown does nothing.
        if (event.type == uiState.value?.tab) {
            return
        }
        forceStopRecordIfNeeded()
        // The last live frame is saved while the state still says Live. After that isVideoSuccess
        // is cleared, so the new tab waits for its own first frame.
        useStateUpdate { state ->
            if (state.tab == TabType.Live) {
                saveVideoLastFrame()
            }
            state.copy(tab = event.type, isVideoSuccess = false)
        }
        // Event, stream stop and menu disable all happen before connectDevice, which reads the new
        // tab from the state just written and starts the matching stream.
        sendEvent(IpcViewEvent.TabChange(event.type))
        p2pDelegate.resumePlayer()
        p2pDelegate.stopStream(true)
        setMenuButtonEnabled(false)
        // Going live drops the playback segment, the position and the playback parameter. Going to
        // playback resets the day to now, and shows the no-video state at once when the device is
        // offline.
        if (event.type == TabType.Live) {
            currentSegment = null
            currentPosition = 0
            p2pDelegate.setPlaybackParam(null)
        } else {
            dayCalendar.timeInMillis = System.currentTimeMillis()
            if (deviceInfo.status != 0) {
                setNoVideoState(true)
            }
        }
        connectDevice()
    }

    private fun handleTalkEvent() {
        // Starting talkback unmutes: muted before talk, for example, gives unmuted during talk and
        // muted again afterwards. The alarm button is disabled for as long as talk is selected.
        useStateUpdate { state ->
            // 计算新的 talk / mute / alarm 状态
            val newTalk = state.talk.copy(isSelected = !state.talk.isSelected)
            val newMute: ControlItem.MuteControl
            if (newTalk.isSelected) {
                // 开启对讲：先记录当前静音状态，再切到非静音
                lastMuteState = state.mute.isSelected
                newMute = state.mute.copy(isSelected = false)
                p2pDelegate.setMute(false)
                p2pDelegate.startTalkback()
            } else {
                // 关闭对讲：恢复之前的静音状态
                newMute = state.mute.copy(isSelected = lastMuteState)
                p2pDelegate.setMute(lastMuteState)
                p2pDelegate.stopTalkback()
            }
            // inputEvent also refuses Alarm while talking. The two rules keep alarm and talkback
            // from running together.
            val newAlarm = state.alarm.copy(isEnabled = !newTalk.isSelected)
            state.copy(talk = newTalk, mute = newMute, alarm = newAlarm)
        }
        updateLiveMenu()
    }

    /**
     * 处理回放视频片段回复
     */
    private fun handleVideoRecords(params: Any) {
        // Only a JSONObject payload that parses to a non-null result is handled. Anything else is
        // ignored without an event.
        if (params is JSONObject) {
            val result = GsonFactory.fromJson(params.toString(), VideoRecordsResult::class.java)
            result?.let {
                if (result.isOk()) {
                    //合并视频和告警片段
                    val videosWithAlarm = IpcVideoUtils.mergeEventSegments(
                        result.getVideoList(),
                        result.getAlarmList()
                    )
                    // The list is replaced in place, so any reference to allSegmentList taken
                    // earlier sees the new day's content.
                    allSegmentList.clear()
                    allSegmentList.addAll(videosWithAlarm)
                    AppLogger.info("segment size " + allSegmentList.size)
                    sendEvent(IpcViewEvent.VideoRecords(result, allSegmentList))
                    if (allSegmentList.isNotEmpty()) {
                        //查找当前位置所在片段
                        val segment =
                            IpcVideoUtils.findSegmentAt(allSegmentList, currentPosition)
                        // A position above 0 that falls inside a segment keeps playing from there.
                        // Otherwise the first segment is chosen and its start time is used as the
                        // position.
                        if (currentPosition > 0 && segment != null) {
                            AppLogger.info("set continue last pos=" + currentPosition)
                            setPlaybackCurrentPosition(segment, currentPosition, true)
                        } else {
                            val firstPlaySegment = getFirstPlaySegmentByDay(allSegmentList)
                            setPlaybackCurrentPosition(firstPlaySegment, firstPlaySegment.getStartTime(), true)
                        }
                        useStateUpdate { it.copy(noVideo = false) }
                    } else {
                        // An empty day shows the no-video state, disables the menu and moves the
                        // timeline to 0.
                        setNoVideoState(true)
                        setMenuButtonEnabled(false)
                        sendEvent(IpcViewEvent.UpdateVideoPosition(0L))
                    }
                } else {
                    // When the result is not OK, the event still goes out, but with an empty list.
                    sendEvent(IpcViewEvent.VideoRecords(result, arrayListOf()))
                }
            }
        }
    }

    /**
     * 视频流事件监听
     */
    private fun listenerP2pEvent() {
        // Entry point for connection status and device events. Each branch below handles one event
        // type.
        p2pDelegate.setStreamCallback(object : PlayerListener {
            /**
             * p2p连接结果回调
             */
            override fun onStatus(status: Int, errorNo: Int) {
                if (status == SdkConstants.CONNECT_STATUS_SUCCESS) {
                    AppLogger.info("p2p连接成功")
                    useStateUpdate { it.copy(p2pConnected = true) }
                    // Streaming starts only here, after p2pConnected is set, because connectP2p
                    // turns auto start off.
                    useState(StartStreamForTab(this@BaseIpcViewModel))
                } else {
                    hideLoading()
                    // Error numbers from -24 to -1 count as stream failures and keep p2pConnected
                    // true. Any other value, including 0 and -25, counts as a connection failure
                    // and resets the controller. For example, -3 is a stream failure and -30 is a
                    // connection failure.
                    val isP2pError = if (errorNo < 0 && errorNo > -25) false else true
                    if (isP2pError) {
                        p2pDelegate.reset()
                        AppLogger.info("p2p连接失败 $status $errorNo")
                    } else {
                        AppLogger.info("视频连接失败 $status $errorNo")
                    }
                    forceStopRecordIfNeeded()
                    useStateUpdate {
                        it.copy(p2pConnected = !isP2pError, isVideoSuccess = false, connectStatus = status)
                    }

                    // A download running when the connection fails is ended through the download
                    // error path, so its timeout is cancelled too.
                    if (p2pDelegate.currentPlaybackParam?.isDownload == true) {
                        handleDownloadError()
                    }
                    setMenuButtonEnabled(false)
                    handler.removeCallbacks(watchVideoTimeout)
                    // Cleared so that the next play or connect reloads the day instead of resuming
                    // a segment that may no longer be streamed.
                    currentSegment = null
                }
            }

            override fun onVideoData(streamType: Int, buffer: ByteArray, length: Int) {
                useState(OnAvStreamUpdate(this@BaseIpcViewModel, buffer))
                // Loading is hidden on the first non-empty buffer that arrives before the first
                // frame is marked as rendered.
                useState { state ->
                    if (!state.isVideoSuccess && buffer.isNotEmpty()) {
                        hideLoading()
                    }
                }
            }

            override fun onEvent(type: Int, errCode: Int, result: Any) {
                // Position and per-day record events are left out of this log.
                if (type != SdkConstants.EVENT_PLAYBACK_POSITION && type != SdkConstants.EVENT_PLAYBACK_RECORDS_BY_DAY) {
                    AppLogger.debugFormat("Callback onEvent %d, %s", type, result.toString())
                }
                if (SdkConstants.EVENT_START_TALKBACK == type) {

                    // The talk button shows selected only when the device accepted talkback (error
                    // code 0). Every other code leaves it unselected, and each code except 0 gets
                    // a toast.
                    useStateUpdate { it.copy(talk = it.talk.copy(isSelected = errCode == 0)) }

                    when (errCode) {
                        SdkConstants.ERROR_KDS_NOT_SUPPORTED -> {
                            val talkError = UiStrings.talkbackFailed + " (" + errCode + ")"
                            sendEvent(VideoEvent.Toast(talkError))
                        }
                        SdkConstants.ERROR_KDS_TALKBACK_OCCUPIED -> {
                            AppLogger.debug("talkback occupied ")
                            val talkError = UiStrings.talkbackOccupied
                            sendEvent(VideoEvent.Toast(talkError))
                        }
                        // A success needs no toast, because the talk state was already set above.
                        0 -> { // success
                        }
                        else -> {
                            val talkError = UiStrings.talkbackFailed + " (" + errCode + ")"
                            sendEvent(VideoEvent.Toast(talkError))
                        }
                    }
                } else if (SdkConstants.EVENT_PTZ_CONTROL == type) {
                    if (result is JSONObject) {
                        val ptzAction = result.optInt("ptzAction", -1)
                        AppLogger.debug("errorCode=${errCode}, ptzAction=${ptzAction}")
                        // Only the limit-reached code gets a toast. The parsed ptzAction is only
                        // logged.
                        if (SdkConstants.ERROR_KDS_PTZ_LIMIT_REACHED == errCode) {
                            AppLogger.debug("ptz move limit reached")
                            showToast(UiStrings.ptzMoveLimit)
                        }
                    }
                } else if (SdkConstants.EVENT_PLAYBACK_RECORDS == type || SdkConstants.EVENT_PLAYBACK_RECORDS_BY_DAY == type) {
                    hideLoading()
                    handleVideoRecords(result)
                } else if (SdkConstants.EVENT_PLAYBACK_DAYS_IN_MONTH == type) {
                    hideLoading()
                    if (result is JSONObject) {
                        val videoResult = GsonFactory.fromJson(
                            result.toString(),
                            VideoDaysResult::class.java
                        )
                        // The parse result is force unwrapped, so a payload that parses to null
                        // throws here.
                        sendEvent(IpcViewEvent.VideoDays(videoResult!!))
                    }
                } else if (SdkConstants.EVENT_PLAYBACK_SEEK == type) {
                    // A completed seek resumes the paused player on the main dispatcher.
                    launchMain {
                        resumePlayStream()
                    }
                } else if (SdkConstants.EVENT_START_STREAM == type) {
                    //重新播放
                    if (errCode == SdkConstants.ERROR_KDS_START_STREAM_TIMEOUT) {
                        // After a start timeout the stream is stopped and isVideoSuccess cleared,
                        // so the error state shows and a retry can start over.
                        useStateUpdate { it.copy(isVideoSuccess = false) }
                        p2pDelegate.resumePlayer()
                        p2pDelegate.stopStream(true)
                    }
                } else if (SdkConstants.EVENT_START_PLAYBACK == type) {
                    // 0: default; 1: download
                    if (result is JSONObject) {
                        val sendMode = result.optInt("sendMode", 0)
                        val startTime = currentSegment?.getStartTime() ?: 0L
                        AppLogger.debugFormat(
                            "EVENT_START_PLAYBACK %s",
                            IpcVideoUtils.formatTime(startTime * 1000)
                        )
                        if (errCode == SdkConstants.ERROR_KDS_START_STREAM_TIMEOUT) {
                            useStateUpdate { it.copy(isVideoSuccess = false) }
                        }
                        // sendMode 1 marks a download. Loading stays visible for a download and is
                        // hidden for normal playback.
                        if (sendMode != 1) hideLoading()
                    }
                } else if(SdkConstants.EVENT_PLAYBACK_POSITION == type){
                    if(result is JSONObject){
                        // 回放进度
                        val timestamp = result.optLong("progressTime", -1)
                        // progressTime is in seconds, as the multiplication by 1000 for formatting
                        // shows. Only positive values on the playback tab update the position and
                        // the timeline.
                        AppLogger.debugFormat(
                            "PLAYBACK_POSITION %s",
                            IpcVideoUtils.formatTime(timestamp * 1000)
                        )
                        useState { state ->
                            if (!state.isLiveTab && timestamp > 0) {
                                currentPosition = timestamp
                                sendEvent(IpcViewEvent.UpdateVideoPosition(timestamp))
                            }
                        }
                    }
                }else if (SdkConstants.EVENT_START_SESSION == type) {
                    // Starting a session ends loading only on the playback tab. The live tab waits
                    // for video data instead.
                    useState { state ->
                        if (!state.isLiveTab) {
                            hideLoading()
                        }
                    }
                }else if (SdkConstants.EVENT_STOP_PLAYBACK == type) {
                    if (result is JSONObject) {
                        // sendMode 1 ends a download and goes to handleDownloadFinish. Any other
                        // value ends playback, which stops an ongoing recording and marks the
                        // state paused.
                        val sendMode = result.optInt("sendMode", 0)
                        //sendMode=用于标识 APP 发起的是文件下载还是播放，1 为下载
                        if (sendMode == 1) {
                            //APP 下载结果回调
                            handleDownloadFinish()
                        } else {
                            // 回放结束
                            forceStopRecordIfNeeded()
                            useStateUpdate { it.copy(isPaused = true) }

                        }
                    }
                }
            }
        })
    }

    // 视频流播放事件监听
    private fun listenerPlayerEvent() {
        p2pDelegate.setPlayerCallback(object : KIoTPlayer.PlayerCallback {
            override fun onEvents(type: Int, result: Any) {
                // The first frame enables the menu and restarts the watch timer. The prompt count
                // starts again at 0, and the first prompt comes 60 s later.
                if (KIoTPlayer.EVENT_RENDERED_FIRST_FRAME == type) {
                    AppLogger.info("EVENT_RENDERED_FIRST_FRAME")
                    useStateUpdate {
                        hasFirstFrame = true
                        it.copy(isVideoSuccess = true)
                    }
                    setMenuButtonEnabled(true)
                    watchVideoTimeoutTimes = 0
                    handler.removeCallbacks(watchVideoTimeout)
                    handler.postDelayed(watchVideoTimeout, 1000 * 60)
                } else if (KIoTPlayer.EVENT_VIDEO_SIZE_CHANGED == type) {
                    // The payload is read as [width, height]. A payload of any other type is
                    // ignored.
                    if (result is IntArray) {
                        videoWidth = result[0]
                        videoHeight = result[1]
                        AppLogger.info("video size " + videoWidth + "*" + videoHeight)
                    }
                } else if (KIoTPlayer.EVENT_PLAYER_ERROR == type) {
                    // A player error stops the watch prompts and clears the first-frame state, so
                    // no last frame is saved after it.
                    handler.removeCallbacks(watchVideoTimeout)
                    AppLogger.info("p2p播放出错 $type: $result")
                    useStateUpdate {
                        hasFirstFrame = false
                        it.copy(isVideoSuccess = false)
                    }
                }
            }
        })
    }

    // 网络状态变化
    private fun netListener(currentNetWorkInfo: Boolean, usingMobileDataTips: String?) {
        // Sends the mobile data tip as true only for the type "mobile" and as false otherwise, and
        // only while the user has not opted out. A lost network also clears p2pConnected.
        AppLogger.debug("UsingMobileDataTips=$usingMobileDataTips")
        if(!mobileDataNoShowAgent){
            if("mobile" == usingMobileDataTips){
                // 正在使用流量
                sendEvent(IpcViewEvent.UsingMobileDataTips(true))
            }else{
                sendEvent(IpcViewEvent.UsingMobileDataTips(false))
            }
        }
        if (!currentNetWorkInfo) {
            useStateUpdate { it.copy(p2pConnected = false) }
        }
    }

    // 暂停当前回放流
    private fun pausePlayStream() {
        // Does nothing when no playback is active. Otherwise it marks the state paused and
        // refreshes the playback menu before pausing the player.
        if (p2pDelegate.isPlaybackActive) {
            useStateUpdate { it.copy(isPaused = true) }
            updatePlaybackMenu()
            AppLogger.info("pauseStream")
            p2pDelegate.pausePlayer()
            p2pDelegate.resumePlayer()
        }
    }

    protected fun resumePlayStream() {
        AppLogger.info("resumeStream")
        // Changes to the menu and to isPaused happen only in the resume callback, so the UI does
        // not show playing before the player confirms.
        p2pDelegate.stopRecording()
        p2pDelegate.resumePlayWithCallback {
            setMenuButtonEnabled(true)
            currentSegment?.let { seg ->
                useStateUpdate { state -> state.copy(download = state.download.copy(isEnabled = seg.getAlarmType() > 0)) }
                updatePlaybackMenu()
            }
            // Downloading is allowed only for segments whose alarm type is above 0.
            useStateUpdate { it.copy(isPaused = false) }
        }
    }

    private fun saveVideoLastFrame() {
        useState { state ->
            if (state.isLiveTab) {
                // Snapshots are taken only on the live tab and only after a frame has rendered.
                // The file location comes from the device id, so each save overwrites the one
                // before.
                if (hasFirstFrame) {
                    val file = IpcVideoUtils.createLastFrameFile(AppContextHolder.getContext(), deviceId)
                    p2pDelegate.takeSnapshot(file.path)
                }
            }
        }
    }

    /**
     * seek播放
     */
    private fun seekPlay(currentSegment: VideoSegment?, value: Long) {
        // Any seek abandons a pending download and ends an ongoing recording before moving.
        handler.removeCallbacks(downloadTimeout)
        forceStopRecordIfNeeded()

        if (currentSegment != null) {
            useStateUpdate { it.copy(noVideo = false) }
            pausePlayStream()
            showLoading()
            // Seek in place only when playback is active and a frame has already rendered.
            // Otherwise the stream restarts at the chosen position while the field currentSegment
            // is set. If there is no current segment, the whole day is reloaded.
            if (p2pDelegate.isPlaybackActive && uiState.value?.isVideoSuccess == true) {
                // 视频, 已连接, 走seek
                p2pDelegate.seekToPlayback(value)
            } else {
                // 走切换
                this.currentSegment?.let { clip ->
                    startPlaybackStream(value, 0, false)
                } ?: run {
                    // With no selected segment left, the whole day is queried again.
                    changeDay(dayCalendar.timeInMillis)
                }
            }
        } else {
            // A target outside every segment pauses playback, disables the menu and shows the
            // no-video state.
            AppLogger.debug("seek to $value, no in videos")
            setNoVideoState(true)
            setMenuButtonEnabled(false)
            pausePlayStream()
        }
    }

    /** 切换当前片段并记录播放位置 */
    protected fun setPlaybackCurrentPosition(currentSegment: VideoSegment, pos: Long, fromSeek: Boolean) {
        // The segment is compared with equals. Only a real change sends CurrentVideoSegment and
        // recomputes download, share and the previous and next flags, so repeated calls for the
        // same segment only move the position.
        if (this.currentSegment != currentSegment) {

            this.currentSegment = currentSegment
            sendEvent(IpcViewEvent.CurrentVideoSegment(currentSegment))
            useStateUpdate { state ->
                // 计算前后片段相关信息
                val pair = IpcVideoUtils.findAdjacentSegments(allSegmentList, currentSegment)
                val newDownload = state.download.copy(isEnabled = currentSegment.getAlarmType() > 0)
                val newShare = state.share.copy(isEnabled = currentSegment.getAlarmType() > 0)
                state.copy(
                    download = newDownload,
                    share = newShare,
                    hasPreviousVideo = pair.first != null,
                    hasFollowingVideo = pair.second != null
                )
            }
            updatePlaybackMenu()
            AppLogger.debug("currentSegment-> $currentSegment")
        }
        // Always stored, so that a later reconnect or day reload can resume from here through
        // getContinuePlaybackPos or handleVideoRecords.
        currentPosition = pos
        // Only seeks move the timeline. Playback progress moves it itself through
        // EVENT_PLAYBACK_POSITION.
        if (fromSeek) {
            sendEvent(IpcViewEvent.UpdateVideoPosition(pos))
        }
    }

    /**
     * 设置录制状态
     */
    private fun setRecordTimer(visible: Boolean) {
        // The tick adds 1 to durationValue each second and reposts itself. Removing before posting
        // keeps a single pending tick.
        if (recordTimerTask == null) {
            recordTimerTask = Runnable {
                useStateUpdate { it.copy(record = it.record.copy(durationValue = it.record.durationValue + 1)) }
                handler.removeCallbacks(recordTimerTask!!)
                handler.postDelayed(recordTimerTask!!, 1000)
            }
        }
        // Any pending tick is cancelled before the new one is posted. Both starting and stopping
        // set durationValue back to 0, so a stopped recording reads as 0.
        handler.removeCallbacks(recordTimerTask!!)
        if (visible) {
            handler.postDelayed(recordTimerTask!!, 1000)
        }
        useStateUpdate { it.copy(record = it.record.copy(isSelected = visible, durationValue = 0)) }
    }

    /**
     * 设置画质
     */
    fun setVideoQuality(videoQuality: Int) {
        // Levels 0 to 3 are passed through unchanged. Any other value falls back to 0, so 5 or -1
        // both set quality 0.
        when (videoQuality) {
            0 -> p2pDelegate.setQuality(videoQuality)
            1 -> p2pDelegate.setQuality(videoQuality)
            2 -> p2pDelegate.setQuality(videoQuality)
            3 -> p2pDelegate.setQuality(videoQuality)
            else -> p2pDelegate.setQuality(0)
        }
    }

    /**
     * first() throws on an empty list. handleVideoRecords calls this only after checking that the
     * list is not empty.
     */
    fun getFirstPlaySegmentByDay(allSegmentList: List<VideoSegment>): VideoSegment {
        return allSegmentList.first()
    }

    private fun showPicPreview(path: String) {
        useStateUpdate(ShowPicPreviewLambda(path))
        // The hide Runnable is created once and reused. Removing before reposting restarts the 2 s
        // window, so two snapshots taken 1.5 s apart hide 2 s after the second one.
        if (!this::picPreviewTimeout.isInitialized) {
            picPreviewTimeout = Runnable {
                handler.removeCallbacks(picPreviewTimeout)
                useStateUpdate(ShowPicPreviewInnerLambda)
            }
        }
        handler.removeCallbacks(picPreviewTimeout)
        handler.postDelayed(picPreviewTimeout, 2_000L)
    }

    fun startLiveStream() {
        // Clearing the playback parameter is what makes the following startStream a live stream
        // and not a playback.
        p2pDelegate.setPlaybackParam(null)
        p2pDelegate.startStream()
    }

    fun startPlaybackStream(startTime: Long, endTime: Long, isDownload: Boolean = false) {
        // Callers that continue playback pass 0 as endTime. The download path passes the segment's
        // real end and isDownload true, which EVENT_STOP_PLAYBACK later reports as sendMode 1.
        val playbackParam = RecordPlaybackParam.create(startTime, endTime).apply {
            setDownload(isDownload)
        }
        p2pDelegate.setPlaybackParam(playbackParam)
        p2pDelegate.startStream()
    }

    /**
     * Refreshes only the menu of the tab shown now.
     */
    private fun updateMenuState() {
        useState {
            if (it.tab == TabType.Live) {
                updateLiveMenu()
            } else {
                updatePlaybackMenu()
            }
        }
    }

    fun connectDevice() {
        val state = uiState.value
        // 隐私模式 do not connect
        if (state?.isLiveTab == true) {
            // The checks run in order: privacy on the live tab, storage status on the playback
            // tab, then the network. Any failing check returns before the state or the menu is
            // touched.
            if (deviceInfo.privacyEnabled == 1) {
                AppLogger.d("connect fail: live privacy mode")
                return
            }
        }
        if (state?.isPlaybackTab == true) {
            if (deviceInfo.storageStatus != 0) {
                AppLogger.d("connect fail: sdcard state ${deviceInfo.storageStatus}")
                return
            }
        }
        VideoLogger.log("\n")
        // no network
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            AppLogger.d("connect fail: no network")
            return
        }
        // When already connected, the stream for the current tab starts at once. Playback resumes
        // from the start of currentSegment, or reloads the day when none is selected. Otherwise
        // the device is woken and a new connection is opened.
        useStateUpdate(ConnectDeviceUpdate)
        setMenuButtonEnabled(false)
        if (p2pDelegate.isConnected()) {
            useState {
                if (it.tab == TabType.Live) {
                    AppLogger.d("p2p connected, startAvLive")
                    startLiveStream()
                } else {
                    if (currentSegment != null) {
                        startPlaybackStream(currentSegment!!.startTime, 0L, false)
                    } else {
                        changeDay(dayCalendar.timeInMillis)
                    }
                }
            }
        } else {
            wakeupDevice()
            connectP2p()
        }
    }

    /**
     * Supplied by subclasses. Empty lists from the two menu getters are never sent as menu events.
     */
    abstract fun getLiveMenuList(): List<ControlItem>
    abstract fun getPlaybackMenuList(): List<ControlItem>
    abstract fun getQualityList(): MutableList<OptionBottomSheet.OptionItem>


    /**
     * Hook for subclasses. Returning true consumes the input before the built-in handling,
     * although the alarm-while-talking and muted-microphone checks above it still run first.
     */
    open fun handleInputEvent(event: Control): Boolean {
        return false
    }

    /**
     * Single entry for UI inputs. The two guards run before the subclass hook, then the input is
     * routed by its type. Several inputs are accepted but do nothing here (Track, NightMode,
     * Alarm).
     */
    fun inputEvent(event: Control) {
        // 正在通话时不能打开报警
        if (event is Control.Alarm) {
            val state = _uiState.value
            if (state != null && state.talk?.isSelected == true) {
                AppLogger.d("talking, can not open alarm")
                return
            }
        }
        // A device with micEnabled 0 refuses talkback with a toast, before the talk state is
        // touched.
        if(event is Control.Talk && deviceInfo.micEnabled == 0){
            showToast(UiStrings.deviceMicOff)
            return
        }
        if (handleInputEvent(event)) return
        when (event) {
            is Control.Track -> {
            }
            is Control.Tab -> {
                handleTabEvent(event)
            }
            is Control.Quality -> {
                useStateUpdate(InputEventUpdate(event, this))
            }
            is Control.Record -> {
                useState {
                    handleRecordEvent(it.record, event.cancel, false)
                }
            }
            is Control.Snap -> {
                handleSnapEvent()
            }
            is Control.Talk -> {
                handleTalkEvent()
            }
            is Control.Mute -> {
                useStateUpdate {
                    // Toggles mute on the device and in the state in the same update. The menu
                    // refresh comes after the new state is stored.
                    val mute = !it.mute!!.isSelected
                    p2pDelegate.setMute(mute)
                    it.copy(
                        mute = it.mute.copy(isSelected = mute)
                    )
                }
                updateMenuState()
            }
            is Control.NightMode -> {
            }
            is Control.Retry -> {
                useState {
                    connectDevice()
                }
            }
            is Control.Alarm -> {
            }
            is Control.ContinueWatch -> {
                // Posts the next watch prompt only while a stream is running.
                if (p2pDelegate.isStreaming()) {
                    handler.postDelayed(watchVideoTimeout, 60_000)
                }
            }
            is Control.PTZCtrl -> {
                val action = getPtzAction(event)
                // The 0 that a released touch maps to is still sent, and only NONE is dropped.
                // Calibration and surround view send the fixed actions 6 and 5.
                if (action == -1) return
                p2pDelegate.ptzControl(action)
            }
            is Control.PTZCalibration -> {
                p2pDelegate.ptzControl(6)
            }
            is Control.SurroundView -> {
                p2pDelegate.ptzControl(5)
            }
            is Control.More -> {
                useStateUpdate(MoreSelectionUpdate)
                updateLiveMenu()
            }
            is Control.ScreenOrientation -> {
                useStateUpdate(ScreenOrientationUpdate(event))
            }
            is Control.PTZCtrlSwitch -> {
                useStateUpdate(PtzControlUpdate)
            }
            is Control.NoShowAgent -> {
                mobileDataNoShowAgent = true
                PreferenceUtils.putBoolean(mobileDataNoShowAgentKey, true)
            }
            is Control.CleanScreen -> {
                useStateUpdate(CleanScreenUpdate)
            }
            is Control.GetVideoDays -> {
                // Asks for the days with recordings in the given month. The answer comes back as
                // EVENT_PLAYBACK_DAYS_IN_MONTH and goes out as a VideoDays event.
                showLoading("")
                val (year, month) = IpcVideoUtils.getYearMonth(event.timestamp)
                p2pDelegate.queryRecordMonths(year, month)
            }
            is Control.PlayVideo -> {
                handlePlayVideo()
            }
            is Control.PauseVideo -> {
                // The player is paused only if the state says playback was playing, but the
                // playing flags are cleared either way.
                useState {
                    if (it.playbackPlayState) {
                        pausePlayStream()
                    }
                }
                useStateUpdate {
                    it.copy(isPlaying = false, playbackPlayState = false)
                }
                forceStopRecordIfNeeded()
            }
            is Control.NextVideo -> {
                // Jumps to the start of the next alarm segment. When there is none, nothing
                // changes. The segment is set before seekPlay, which then sees it as current.
                val next = IpcVideoUtils.findNextAlarmSegment(allSegmentList, currentSegment)
                if (next != null) {
                    setPlaybackCurrentPosition(next, next.startTime, true)
                    seekPlay(next, next.startTime)
                }
            }
            is Control.PrevVideo -> {
                val next = IpcVideoUtils.findPreviousAlarmSegment(allSegmentList, currentSegment)
                if (next != null) {
                    setPlaybackCurrentPosition(next, next.startTime, true)
                    seekPlay(next, next.startTime)
                }
            }
            is Control.SeekVideo -> {
                // A position with no segment still goes to seekPlay, and seekPlay shows the
                // no-video state for it.
                val target = IpcVideoUtils.findSegmentAt(allSegmentList, event.position)
                if (target != null) {
                    setPlaybackCurrentPosition(target, event.position, false)
                }
                seekPlay(target, event.position)
            }
            is Control.ChangeDay -> {
                // 修改录像时间的地方
                currentPosition = 0L
                changeDay(event.timestamp)
            }
            is Control.PrevDay, is Control.NextDay -> {
                currentPosition = 0L
                // The calendar is set from the day shown. NextDay moves ahead one day only when
                // alarmControl is true, that is when the day shown is not today, so on today
                // nothing is reloaded. PrevDay always moves back one day.
                useStateUpdate {
                    dayCalendar.timeInMillis = it.dayCtrl!!.track
                    val offset = when (event) {
                        is Control.NextDay -> if (it.dayCtrl.alarmControl) {
                            1
                        } else {
                            0
                        }
                        else -> -1
                    }
                    if (offset != 0) {
                        // Adding to DAY_OF_WEEK moves the calendar by whole days and rolls over
                        // months, just as DAY_OF_MONTH would.
                        dayCalendar.add(Calendar.DAY_OF_WEEK, offset)
                        changeDay(dayCalendar.timeInMillis)
                    }
                    it.copy(
                        dayCtrl = it.dayCtrl.updateTrack(dayCalendar.timeInMillis)
                    )
                }
            }
            is Control.Download -> {  // 点击下载
                shouldShareAfterDownload = false
                handleDownloadEvent()
            }
            is Control.ShareFile -> {  // 点击分享
                currentSegment?.let {
                    // Rebuilds the name of the last download from downloadStartTime. An empty or
                    // missing file starts a download, with the flag set so that the finish
                    // handling can share it.
                    val filePath = generateDownloadFilePath(it, downloadStartTime)
                    val file = File(filePath)

                    if (IpcVideoUtils.isFileNonEmpty(file)) {
                        sendEvent(IpcViewEvent.ShareFile(file))
                    } else {
                        shouldShareAfterDownload = true
                        handleDownloadEvent()
                    }
                }
            }
        }
    }



    /**
     * Reads the record button state, not the recorder itself, so it matches what the user sees.
     */
    fun isRecording(): Boolean {
        val record = _uiState.value?.record
        return record != null && record.isSelected
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (owner is FragmentActivity) {
            // Only an activity owner registers the network listener. If the current type is mobile
            // data, the listener is called at once so the prompt logic runs without waiting for a
            // change.
            mobileDataNoShowAgent = PreferenceUtils.getBoolean(mobileDataNoShowAgentKey, false)
            NetworkUtils.register(netListener)
            NetworkUtils.getNetworkType(appContext).let { type ->
                val typeName = NetworkUtils.getNetworkTypeName(type)
                if ("mobile" == typeName) {
                    netListener.onNetworkChanged(true, typeName)
                }
            }
        }
    }


    /**
     * Unregisters under the same FragmentActivity check as registration in onCreate.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (owner is FragmentActivity) {
            NetworkUtils.unregister(netListener)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The call names BaseVideoModel's onPause explicitly as the super implementation.
        super<BaseVideoModel>.onPause(owner)
        if (owner is FragmentActivity) {
            // 暂停时保存最后一帧画面截图
            saveVideoLastFrame()
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (owner is FragmentActivity) {
            useState {
                // Reconnects only on the live tab and only when resumeCount is above 1, which
                // leaves the first resume alone. A lost connection and a connected but idle stream
                // both go through connectDevice.
                if (it.isLiveTab && resumeCount > 1) {
                    if (!p2pDelegate.isConnected()) {
                        AppLogger.log("resume connect 1")
                        connectDevice()
                    } else if (!p2pDelegate.isStreaming()) {
                        AppLogger.log("resume connect 2")
                        connectDevice()
                    }
                }
            }
        }
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (owner is FragmentActivity) {
            // 录制中停止p2p，本地录像完成保存录像文件
            forceStopRecordIfNeeded()
            // The recording is force-stopped before the release, so the recorder can finish and
            // save its file.
            releaseP2P()
        }
    }

    fun releaseP2P() {
        // Pending timeouts are cancelled first, so none fires after the connection is gone. An
        // active recording is stopped, and the talk, record, connecting, connected and playing
        // flags are cleared before disconnecting.
        downloadHelper.release()
        handler.removeCallbacks(downloadTimeout)
        handler.removeCallbacks(watchVideoTimeout)

        useStateUpdate {
            if (it.record!!.isSelected) {
                p2pDelegate.stopRecordMp4()
            }
            it.copy(
                connecting = false,
                connected = false,
                talk = it.talk!!.copy(isSelected = false),
                record = it.record.copy(isSelected = false),
                isPlaying = false
            )
        }
        setMenuButtonEnabled(false)
        // Only disconnects. onStatus, onResume or a network change may connect again later.
        p2pDelegate.disconnect()
    }

    fun setCurrentTab(tab: TabType) {
        useStateUpdate(SetCurrentTabLambda(tab))
    }

    fun setDeviceOfflineState() {
        useStateUpdate(SetDeviceOfflineStateLambda)
    }

    /**
     * Each change to the enabled state also refreshes the menu of the current tab.
     */
    fun setMenuButtonEnabled(enabled: Boolean) {
        useStateUpdate(SetMenuButtonEnabledLambda(enabled))
        updateMenuState()
    }

    fun setNoVideoState(visible: Boolean) {
        useStateUpdate(SetNoVideoStateLambda(visible))
    }

    fun setPlayerView(playerView: KPlayerView) {
        p2pDelegate.setPlayerView(playerView)
    }

    /**
     * Reads the current state without changing it. When the LiveData holds null, the block is
     * skipped.
     */
    fun useState(block: (UiState) -> Unit) {
        _uiState.value?.let(block)
    }

    fun useStateUpdate(block: (UiState) -> UiState) {
        // The block gets the state as it is now, and its return value becomes the new state.
        // setValue must run on the main thread.
        val copy = _uiState.value?.let(block) ?: return
        _uiState.value = copy
    }

    /**
     * An empty menu list sends no event.
     */
    fun updateLiveMenu() {
        val menu = getLiveMenuList()
        if (menu.isNotEmpty())
            sendEvent(
                IpcViewEvent.UpdateMenu(menu)
            )
    }

    fun updatePlaybackMenu() {
        val menu = getPlaybackMenuList()
        if (menu.isNotEmpty())
            sendEvent(
                IpcViewEvent.UpdatePlaybackMenu(menu)
            )
    }

    // ==========================================================
    // types
    // ==========================================================
    sealed class Control {
        /**
         * UI inputs handled by inputEvent. Most carry only an id that inputEvent does not read.
         */
        data class PlayVideo(val id: Int) : Control()
        data class PauseVideo(val id: Int) : Control()
        data class Alarm(val id: Int, val cancel: Boolean = false) : Control()
        data class Mute(val id: Int) : Control()
        data class ContinueWatch(val id: Int) : Control()
        data class NoShowAgent(val id: Int) : Control()
        data class CleanScreen(val id: Int) : Control()

        /**
         * isTouch false is sent as PTZ action 0 whatever the direction. While touching, each
         * direction maps to its own action.
         */
        data class PTZCtrl(val direction: PTZControlView.Direction, val isTouch: Boolean) :
            Control()

        data class PTZCalibration(val id: Int) : Control()
        data class PTZCtrlSwitch(val id: Int) : Control()
        data class NightMode(val id: Int) : Control()
        data class Download(val id: Int) : Control()
        data class NextVideo(val id: Int) : Control()
        data class PrevVideo(val id: Int) : Control()
        data class More(val id: Int) : Control()
        data class Quality(val item: OptionBottomSheet.OptionItem) : Control()
        data class GetVideoDays(val timestamp: Long) : Control()

        data class ChangeDay(val timestamp: Long) : Control()

        data class PrevDay(val id: Int) : Control()
        data class NextDay(val id: Int) : Control()

        public data class Snap(val id: Int) : Control()

        /**
         * cancel marks a user cancel. A cancelled recording is stopped even under 5 seconds, and
         * its file is deleted when the recorder finishes.
         */
        public data class Record(val cancel: Boolean = false) : Control()

        public data class Talk(val id: Int) : Control()

        public data class SurroundView(val id: Int) : Control()

        public data class Track(val id: Int) : Control()

        public data class ShareFile(val id: Int) : Control()

        public data class ScreenOrientation(val isLandscape: Boolean) : Control()

        public data class SeekVideo(val position: Long) : Control()

        public data class Retry(val id: Int) : Control()

        public data class Tab(val type: TabType) : Control()
    }

    /**
     * Cause shown by ErrorRetry. Only NoVideo has its own check, isNoVideo.
     */
    enum class VideoErrorType {
        LoadError,
        NoNetwork,
        Offline,
        NoVideo
    }

    /**
     * Control item
     *
     */
    sealed class ControlItem {

        /**
         * Control with an icon, a text and a text color
         */
        interface ControlButton : SelectableItem, Showable {
            /**
             * Appearance fields of a button. The selection, enabled and visible flags come from
             * the parent interfaces.
             */
            val iconId: Int
            val title: String
            val textColor: Int
        }

        interface SelectableItem {
            val isSelected: Boolean
            val isEnabled: Boolean
        }

        /**
         * 针对某个播放的控制，visible 将决定其 Visible
         */
        interface Showable {
            val isVisible: Boolean
        }

        /**
         * The items of the live and playback menus: icon, text and colour on top of the
         * selection, enabled and visible flags, so one renderer can draw any of them.
         */
        interface ButtonItem : ControlButton

        /**
         * Holds the day shown in playback as a millisecond time. NextDay and PrevDay in inputEvent
         * read it and replace it through updateTrack.
         */
        data class DayControl(val track: Long) : ControlItem() {
            /**
             * Both values are computed once, when the instance is created, and are not re-read
             * later. Equality and hashing depend only on track, so two instances for the same
             * day time compare equal even if alarmControl differs between them.
             */
            val text: String = IpcVideoUtils.formatDay(track)

            // the next day can only be chosen while the shown day is not today
            val alarmControl: Boolean = !IpcVideoUtils.isDayToday(track)
            /**
             * Builds a new instance, so text and alarmControl are worked out again for the new
             * time.
             */
            fun updateTrack(timeMs: Long) = DayControl(timeMs)
            override fun equals(other: Any?) = other is DayControl && track == other.track
            override fun hashCode() = track.hashCode()
            override fun toString() = "DayControl(track=$track)"
        }

        /**
         * Enabled only for segments whose alarm type is above 0, as set by
         * setPlaybackCurrentPosition and resumePlayStream.
         */
        data class DownloadControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        /**
         * The error panel over the video; the defaults give a retryable connect error.
         */
        data class ErrorRetry(
                val text: String = UiStrings.connectError,
                val icon: Int = UiStrings.connectErrorIcon,
                val type: VideoErrorType = VideoErrorType.LoadError,
                val retry: Boolean = true,
                override val isVisible: Boolean = false,
                val isLandscapeMode: Boolean = false
        ) : ControlItem(), Showable {
            /**
             * True only when type is NoVideo.
             */
            val isNoVideo: Boolean
                get() = type == VideoErrorType.NoVideo
        }

        data class MoreControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        /**
         * The default starts selected, so a fresh state reads as muted.
         */
        data class MuteControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = true,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        data class NightModeControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true,
            val newValue: Int = 0
        ) : ControlItem(), ButtonItem

        // 告警按钮，description 是告警状态栏的标题
        data class AlarmControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true,
            val description: String = ""
        ) : ControlItem(), ButtonItem {
            /**
             * Another name for isSelected.
             */
            val isOn: Boolean
                get() = isSelected
        }

        // 录像按钮（带时间显示）
        data class RecordControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true,
            val durationValue: Int = 0
        ) : ControlItem(), ButtonItem {
            // 录像时长的显示文本，创建时计算一次
            val durationText: String = IpcVideoUtils.formatDuration(durationValue)
        }

        // 分享按钮
        data class Share(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        // 云台控制项
        data class PtzControl(
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), SelectableItem, Showable

        // 码流选项
        data class Quality(
            val text: String,
            val type: Int,
            override val isVisible: Boolean = true
        ) : ControlItem(), Showable

        // 图片预览项
        data class PicPreview(
            val path: String,
            override val isVisible: Boolean
        ) : ControlItem(), Showable

        // 云台校准
        data class PtzCalibration(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        // 抓拍按钮
        data class SnapControl(
            override val iconId: Int = 0,
            override val title: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        /**
         * Button for the surround view action, which inputEvent sends as PTZ action 5.
         */
        data class SurroundViewControl(
                override val iconId: Int = 0,
                override val title: String = "",
                override val textColor: Int = 0,
                override val isSelected: Boolean = false,
                override val isEnabled: Boolean = false,
                override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        /**
         * handleTalkEvent toggles isSelected, and EVENT_START_TALKBACK overwrites it with whether
         * the device accepted talkback.
         */
        data class TalkControl(
                override val iconId: Int = 0,
                override val title: String = "",
                override val textColor: Int = 0,
                override val isSelected: Boolean = false,
                override val isEnabled: Boolean = false,
                override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem

        /**
         * Button for the Track input, which inputEvent accepts without doing anything.
         */
        data class TrackControl(
                override val iconId: Int = 0,
                override val title: String = "",
                override val textColor: Int = 0,
                override val isSelected: Boolean = false,
                override val isEnabled: Boolean = false,
                override val isVisible: Boolean = true
        ) : ControlItem(), ButtonItem
    }

    /**
     * The single state held in uiState. Changes go through useStateUpdate with copy(). The fields
     * are var, but nothing in this class assigns them in place.
     */
    data class UiState(
            val deviceLabel: String="",
            var isLandscape: Boolean=false,
            var tab: TabType=TabType.Live,
            var isLoading: Boolean=true,
            var isVideoSuccess: Boolean=false,
            var p2pConnected: Boolean=false,
            var connectStatus: Int=0,
            var connecting: Boolean=false,
            var connected: Boolean=false,
            var isPlaying: Boolean=false,
            var isCleanScreenEnabled: Boolean=true,
            //live

            var errorRetry: ControlItem.ErrorRetry=ControlItem.ErrorRetry(),
            var qualityOption: ControlItem.Quality=ControlItem.Quality("", 0),
            var picPreview: ControlItem.PicPreview=ControlItem.PicPreview("", false),
            var talk: ControlItem.TalkControl=ControlItem.TalkControl(),
            var record: ControlItem.RecordControl=ControlItem.RecordControl(),
            var snapControl: ControlItem.SnapControl=ControlItem.SnapControl(),


            var mute: ControlItem.MuteControl=ControlItem.MuteControl(),

            var nightMode: ControlItem.NightModeControl=ControlItem.NightModeControl(),
            var alarm: ControlItem.AlarmControl=ControlItem.AlarmControl(),
            var trackControl: ControlItem.TrackControl=ControlItem.TrackControl(),
            var surroundView: ControlItem.SurroundViewControl=ControlItem.SurroundViewControl(),
            var ptzCalibration: ControlItem.PtzCalibration=ControlItem.PtzCalibration(),
            var ptzCtrl: ControlItem.PtzControl=ControlItem.PtzControl(),

            var more: ControlItem.MoreControl=ControlItem.MoreControl(),

            //playback
            var download: ControlItem.DownloadControl=ControlItem.DownloadControl(),
            var share: ControlItem.Share=ControlItem.Share(),
            var dayCtrl: ControlItem.DayControl=ControlItem.DayControl(System.currentTimeMillis()),
            var segmentList: List<VideoSegment> = emptyList(),
            var playbackState: PlaybackState? = null,
            var cloudVideoInfo: VideoSegment? = null,
            var deviceStatus: Int=0,
            var isPaused: Boolean=false,
            var noVideo: Boolean=false,

            var playbackPlayState: Boolean=false,
            var hasPreviousVideo: Boolean=true,
            var hasFollowingVideo: Boolean=false,
            //setting
            var isPrivacyModeActive: Boolean=false,

            //setting ui
            var sdCardState: Int=0,
            var cloudStatus: Int=0
    ) {
        // Derived from tab on every read, so they cannot disagree with it.
        val isLiveTab: Boolean
            get() = tab == TabType.Live

        val isPlaybackTab: Boolean
            get() = tab == TabType.Playback
    }

    /** Where a segment download stands. */
    enum class PlaybackState {
        /**
         * START_DOWNLOAD is set when a download begins, FINISH_DOWNLOAD 500 ms after the finish
         * event, and ERROR on timeout or a failed connection.
         */
        START_DOWNLOAD, FINISH_DOWNLOAD, ERROR
    }

    /**
     * A second state shape with renamed fields. No method in this class builds or reads it.
     */
    data class VideoUiState(
        val deviceName: String,
        var landscape: Boolean,
        var tab: TabType,
        var loading: Boolean,
        var videoSuccess: Boolean,
        var p2pConnected: Boolean,
        var cleanScreen: Boolean,
        var errorRetry: ControlItem.ErrorRetry,
        var quality: ControlItem.Quality,
        var picPreview: ControlItem.PicPreview,
        var talk: ControlItem.TalkControl,
        var record: ControlItem.RecordControl,
        var snap: ControlItem.SnapControl,
        var mute: ControlItem.MuteControl,
        var nightMode: ControlItem.NightModeControl,
        var alarm: ControlItem.AlarmControl,
        var track: ControlItem.TrackControl,
        var surroundView: ControlItem.SurroundViewControl,
        var ptzCalibration: ControlItem.PtzCalibration,
        var ptzCtrl: ControlItem.PtzControl,
        var more: ControlItem.MoreControl,
        var download: ControlItem.DownloadControl,
        var share: ControlItem.Share,
        var dayCtrl: ControlItem.DayControl,
        var playbackPlayState: Boolean,
        var prevVideoEnabled: Boolean,
        var nextVideoEnabled: Boolean,
        var privacyMode: Boolean,
        var sdcardStatus: Int,
        var cloudStatus: Int,
    ) {
        /**
         * Compares by ordinal, which gives the same result as comparing the enum values directly.
         */
        fun isLive(): Boolean = tab.ordinal == TabType.Live.ordinal

        fun isPlayback(): Boolean = tab.ordinal == TabType.Playback.ordinal
    }

    /**
     * Menu item types apart from ControlItem. Alarm here mirrors AlarmControl, with icon and text
     * in place of iconId and title.
     */
    sealed class MenuModel {
        interface SelectableItem {
            val isSelected: Boolean
            val isEnabled: Boolean
        }

        /**
         * Combines MenuModel's own SelectableItem with ControlItem.Showable.
         */
        interface MenuItem2 : SelectableItem, ControlItem.Showable {
            val icon: Int
            val text: String
            val textColor: Int
        }

        data class Alarm(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val isSelected: Boolean = false,
            override val isEnabled: Boolean = false,
            override val isVisible: Boolean = true,
            val alarmTitle: String = ""
        ) : MenuItem2
    }

    /**
     * One-shot messages sent through sendEvent, apart from the lasting UiState. Each one carries
     * the data the screen needs to react once.
     */
    sealed class IpcViewEvent : VideoEvent() {
        // 倒计时
        data class WatchVideoTimeout(val count: Int) : IpcViewEvent()

        // 视频点位
        data class UpdateVideoPosition(val position: Long) : IpcViewEvent()

        // 小图标菜单更新
        data class UpdateMenu(val menuList: List<ControlItem>) : IpcViewEvent()

        // 小图标菜单更新-回放
        data class UpdatePlaybackMenu(val menuList: List<ControlItem>) : IpcViewEvent()

        // 视频日期数据
        data class VideoDays(val days: VideoDaysResult) : IpcViewEvent()

        // 视频文件列表
        data class VideoRecords(val records: VideoRecordsResult, val videoList: List<VideoSegment>) : IpcViewEvent()

        // 切换Tab
        data class TabChange(val type: TabType) : IpcViewEvent()

        // 视频分享文件
        data class ShareFile(val file: File) : IpcViewEvent()

        /**
         * Carries the privacy flag as an Int. Nothing in this class sends it.
         */
        data class PrivacyEnabled(val enabled: Int) : IpcViewEvent()

        // 当前播放视频片段
        data class CurrentVideoSegment(val videoSegment: VideoSegment) : IpcViewEvent()
        // 提醒移动网络下继续下载
        data class UsingMobileDataTips(val show : Boolean): IpcViewEvent()
    }
}
