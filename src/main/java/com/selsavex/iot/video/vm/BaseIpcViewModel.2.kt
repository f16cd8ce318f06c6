package com.selsavex.iot.video.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.video.data.VideoDaysResult
import com.selsavex.iot.video.data.VideoRecordsResult
import com.selsavex.iot.video.data.VideoSegment
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.BaseViewEvent
import unnamed.GsonFactory
import unnamed.IpcVideoUtils
import unnamed.PlayerListener
import unnamed.UiStrings

/**
 * IPC 设备 ViewModel：直播 + 回放
 */
abstract class BaseIpcViewModel : BaseVideoModel() {
    var hasFirstFrame = false
    var currentSegment: VideoSegment? = null

    private var lastMuteState: Boolean = false
    private var currentPosition = 0L
    private var watchVideoTimeoutTimes = 0
    private var mobileDataNoShowAgent = false

    // UI 绑定根载体
    private val uiState: LiveData<UiState> = MutableLiveData()

    var allSegmentList = mutableListOf<VideoSegment>()
    private val watchVideoTimeout = Runnable { watchVideoTimeoutTimes++ }
    private var recordTimerTask: Runnable? = null
    private val downloadTimeout = Runnable { handleDownloadError() }

    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        private var cancel = false
        private var forceStop = false // 是否强制中断
        /**
         * Returns the cancel flag.
         */
        fun getDeviceLabel(): Boolean {
            return cancel
        }

        fun isForceStop(): Boolean {
            return forceStop
        }

        fun setCancel(cancel: Boolean) {
            this.cancel = cancel
        }

        fun setForceStop(forceStop: Boolean) {
            this.forceStop = forceStop
        }

    }

    private fun handleTalkEvent() {
        useStateUpdate { s ->
            // 计算新的 talk / mute / alarm 状态
            val newTalk = s.talk.copy(isSelected = !s.talk.isSelected)
            val newMute: MenuItemState.Mute
            if (newTalk.isSelected) {
                // 开启对讲：先记录当前静音状态，再切到非静音
                lastMuteState = s.mute.isSelected
                newMute = s.mute.copy(isSelected = false)
                p2pDelegate.setMute(false)
                p2pDelegate.closeStream()
            } else {
                // 关闭对讲：恢复之前的静音状态
                newMute = s.mute.copy(isSelected = lastMuteState)
                p2pDelegate.setMute(lastMuteState)
                p2pDelegate.pauseStream()
            }
            // The alarm is disabled for as long as talk is selected.
            val newAlarm = s.alarm.copy(isEnabled = !newTalk.isSelected)
            s.copy(talk = newTalk, mute = newMute, alarm = newAlarm)
        }
        updateLiveMenu()
    }

    /**
     * 处理回放视频片段回复
     */
    private fun handleVideoRecords(params: Any) {
        if (params is JSONObject) {
            val result = GsonFactory.fromJson(params.toString(), VideoRecordsResult::class.java)
            result?.let {
                if (result.isOk()) {
                    //合并视频和告警片段
                    val videosWithAlarm = IpcVideoUtils.mergeEventSegments(
                        result.getVideoList(),
                        result.getAlarmList()
                    )
                    // The list is cleared and refilled in place. VideoRecordsLoaded carries this
                    // same mutable list, so a later reload changes what that event holds.
                    allSegmentList.clear()
                    allSegmentList.addAll(videosWithAlarm)
                    AppLogger.info("segment size " + allSegmentList.size)
                    sendEvent(IpcViewEvent.VideoRecordsLoaded(result, allSegmentList))
                    if (allSegmentList.isNotEmpty()) {
                        //查找当前位置所在片段
                        val segment =
                            IpcVideoUtils.findSegmentAt(allSegmentList, currentPosition)
                        // A position of 0 means no earlier playback. It falls through to the first
                        // segment of the day even if a segment starts at 0.
                        if (currentPosition > 0 && segment != null) {
                            AppLogger.info("set continue last pos=" + currentPosition)
                            setPlaybackCurrentPosition(segment, currentPosition, true)
                        } else {
                            val firstPlaySegment = getFirstPlaySegmentByDay(allSegmentList)
                            // With no earlier position, playback starts at the start time of the
                            // day's first play segment.
                            setPlaybackCurrentPosition(firstPlaySegment, firstPlaySegment.getStartTime(), true)
                        }
                        useStateUpdate { it.copy(noVideo = false) }
                    } else {
                        setNoVideoState(true)
                        setMenuButtonEnabled(false)
                        sendEvent(IpcViewEvent.PlaybackPositionChanged(0L))
                    }
                } else {
                    // On a failed result an empty list is sent. The segments, position and menus
                    // are left as they were.
                    sendEvent(IpcViewEvent.VideoRecordsLoaded(result, arrayListOf()))
                }
            }
        }
    }

    /**
     * 视频流事件监听
     */
    private fun listenerP2pEvent() {
        p2pDelegate.setStreamCallback(object : PlayerListener {
            /**
             * p2p连接结果回调
             */
            override fun onConnect(errorCode: Int, errorNo: Int) {
                if (errorCode == 2000) {
                    AppLogger.info("p2p连接成功")
                    useStateUpdate { it.copy(p2pConnected = true) }
                } else {
                    hideLoading()
                    // Only errorNo strictly between -25 and 0 counts as a video failure that keeps
                    // the P2P link, e.g. -3. Zero, positive values and -25 or lower reset the
                    // delegate and mark P2P as disconnected.
                    val isP2pError = if (errorNo < 0 && errorNo > -25) false else true
                    if (isP2pError) {
                        p2pDelegate.reset()
                        AppLogger.info("p2p连接失败 $errorCode $errorNo")
                    } else {
                        AppLogger.info("视频连接失败 $errorCode $errorNo")
                    }
                    forceStopRecordIfNeeded()
                    useStateUpdate {
                        it.copy(p2pConnected = !isP2pError, isVideoSuccess = false, connectStatus = errorCode)
                    }

                    // A download that was in flight is failed here, because the connection it used
                    // is gone.
                    if (p2pDelegate.currentPlaybackParam?.isDownload == true) {
                        handleDownloadError()
                    }
                    setMenuButtonEnabled(false)
                    handler.removeCallbacks(watchVideoTimeout)
                    // Clearing this makes the next setPlaybackCurrentPosition treat any segment as
                    // new and refresh the menus.
                    currentSegment = null
                }
            }

            override fun onAVStream(streamType: Int, buffer: ByteArray, length: Int) {
                useState { s ->
                    if (!s.isVideoSuccess && buffer.isNotEmpty()) {
                        hideLoading()
                    }
                }
            }

            override fun onEvent(type: Int, errCode: Int, result: Any) {
                if (type != 1015 && type != 1016) {
                    AppLogger.debugFormat("Callback onEvent %d, %s", type, result.toString())
                }
                if (1003 == type) {

                    // Talk stays selected only when errCode is 0. Every error code deselects it
                    // before the toast is shown.
                    useStateUpdate { it.copy(talk = it.talk.copy(isSelected = errCode == 0)) }

                    when (errCode) {
                        -1004 -> {
                            val talkError = UiStrings.talkbackFailed + " (" + errCode + ")"
                            sendEvent(BaseViewEvent.ShowToast(talkError))
                        }
                        -1007 -> {
                            AppLogger.debug("talkback occupied ")
                            val talkError = UiStrings.talkbackOccupied
                            sendEvent(BaseViewEvent.ShowToast(talkError))
                        }
                        0 -> { // success
                        }
                        else -> {
                            val talkError = UiStrings.talkbackFailed + " (" + errCode + ")"
                            sendEvent(BaseViewEvent.ShowToast(talkError))
                        }
                    }
                } else if (1009 == type) {
                    if (result is JSONObject) {
                        val ptzAction = result.optInt("ptzAction", -1)
                        AppLogger.debug("errorCode=${errCode}, ptzAction=${ptzAction}")
                        if (-1009 == errCode) {
                            AppLogger.debug("ptz move limit reached")
                            showToast(UiStrings.ptzMoveLimit)
                        }
                    }
                } else if (1011 == type || 1016 == type) {
                    hideLoading()
                    handleVideoRecords(result)
                } else if (1010 == type) {
                    hideLoading()
                    if (result is JSONObject) {
                        val videoResult = GsonFactory.fromJson(
                            result.toString(),
                            VideoDaysResult::class.java
                        )
                        // This throws if the JSON cannot be parsed into VideoDaysResult.
                        sendEvent(IpcViewEvent.VideoDaysLoaded(videoResult!!))
                    }
                } else if (1014 == type) {
                    launchMain {
                        resumePlayStream()
                    }
                } else if (101 == type) {
                    //重新播放
                    if (errCode == -102) {
                        useStateUpdate { it.copy(isVideoSuccess = false) }
                        p2pDelegate.resumePlayer()
                        // Error -102 on event 101 marks the video as failed, resumes the player
                        // and then stops the stream.
                        p2pDelegate.stopStream(true)
                    }
                } else if (1005 == type) {
                    // 0: default; 1: download
                    if (result is JSONObject) {
                        val sendMode = result.optInt("sendMode", 0)
                        val startTime = currentSegment?.getStartTime() ?: 0L
                        AppLogger.debugFormat(
                            "EVENT_START_PLAYBACK %s",
                            IpcVideoUtils.formatTime(startTime * 1000)
                        )
                        if (errCode == -102) {
                            useStateUpdate { it.copy(isVideoSuccess = false) }
                        }
                        // sendMode 1 is a download, so the loading indicator stays until the
                        // download result arrives.
                        if (sendMode != 1) hideLoading()
                    }
                } else if(1015 == type){
                    if(result is JSONObject){
                        // 回放进度
                        val timestamp = result.optLong("progressTime", -1)
                        AppLogger.debugFormat(
                            "PLAYBACK_POSITION %s",
                            IpcVideoUtils.formatTime(timestamp * 1000)
                        )
                        useState { s ->
                            if (!s.isLiveTab && timestamp > 0) {
                                currentPosition = timestamp
                                sendEvent(IpcViewEvent.PlaybackPositionChanged(timestamp))
                            }
                        }
                    }
                }else if (1000 == type) {
                    useState { s ->
                        if (!s.isLiveTab) {
                            hideLoading()
                        }
                    }
                }else if (1006 == type) {
                    if (result is JSONObject) {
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
                if (107 == type) {
                    AppLogger.info("EVENT_RENDERED_FIRST_FRAME")
                    useStateUpdate {
                        hasFirstFrame = true
                        it.copy(isVideoSuccess = true)
                    }
                    setMenuButtonEnabled(true)
                    watchVideoTimeoutTimes = 0
                    handler.removeCallbacks(watchVideoTimeout)
                    // The timeout runs once, 60000 ms after the first frame, and adds 1 to
                    // watchVideoTimeoutTimes. It does not repost itself.
                    handler.postDelayed(watchVideoTimeout, 1000 * 60)
                } else if (101 == type) {
                    if (result is IntArray) {
                        // The result is read as [width, height] and needs at least two entries.
                        videoWidth = result[0]
                        videoHeight = result[1]
                        AppLogger.info("video size " + videoWidth + "*" + videoHeight)
                    }
                } else if (99 == type) {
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
        AppLogger.debug("UsingMobileDataTips=$usingMobileDataTips")
        // Mobile-data tips are sent only while mobileDataNoShowAgent is false. Any type other than
        // "mobile" sends false.
        if(!mobileDataNoShowAgent){
            if("mobile" == usingMobileDataTips){
                // 正在使用流量
                sendEvent(IpcViewEvent.MobileDataTips(true))
            }else{
                sendEvent(IpcViewEvent.MobileDataTips(false))
            }
        }
        // Losing the network clears p2pConnected. Regaining it does not set it, which only
        // onConnect with 2000 does.
        if (!currentNetWorkInfo) {
            useStateUpdate { it.copy(p2pConnected = false) }
        }
    }

    // 暂停当前回放流
    private fun pausePlayStream() {
        // This does nothing unless playback is active. The paused state and the menu are updated
        // before decoding is restarted.
        if (p2pDelegate.isPlaybackActive) {
            useStateUpdate { it.copy(isPaused = true) }
            updatePlaybackMenu()
            AppLogger.info("pauseStream")
            p2pDelegate.stopPlayerDecoding()
            p2pDelegate.startPlayerDecoding()
        }
    }

    protected fun resumePlayStream() {
        AppLogger.info("resumeStream")
        // Recording is stopped before playback resumes. Menus are re-enabled only in the resume
        // callback.
        p2pDelegate.stopRecording()
        p2pDelegate.resumePlayWithCallback {
            setMenuButtonEnabled(true)
            currentSegment?.let { seg ->
                useStateUpdate { s -> s.copy(download = s.download.copy(isEnabled = seg.getAlarmType() > 0)) }
                updatePlaybackMenu()
            }
            useStateUpdate { it.copy(isPaused = false) }
        }
    }

    private fun saveVideoLastFrame() {
        useState { s ->
            if (s.isLiveTab) {
                if (hasFirstFrame) {
                    // The last frame is saved only on the live tab and only after a first frame
                    // has rendered.
                    val file = IpcVideoUtils.createLastFrameFile(AppContextHolder.getContext(), deviceId)
                    p2pDelegate.saveLastFrame(file.path)
                }
            }
        }
    }

    /**
     * seek播放
     */
    private fun seekPlay(currentSegment: VideoSegment?, value: Long) {
        // A pending download timeout is cancelled so that it cannot report an error for the stream
        // being replaced.
        handler.removeCallbacks(downloadTimeout)
        forceStopRecordIfNeeded()

        if (currentSegment != null) {
            useStateUpdate { it.copy(noVideo = false) }
            pausePlayStream()
            showLoading()
            // Seek in place only when playback is active and a frame has already rendered.
            // Otherwise the stream restarts from the start of the field currentSegment, not the
            // parameter. If there is no current segment, the whole day is reloaded.
            if (p2pDelegate.isPlaybackActive && uiState.value?.isVideoSuccess == true) {
                // 视频, 已连接, 走seek
                p2pDelegate.seekToPlayback(value)
            } else {
                // 走切换
                this.currentSegment?.let { clip ->
                    startPlaybackStream(clip.getStartTime(), 0, false)
                } ?: run {
                    changeDay(dayCalendar.timeInMillis)
                }
            }
        } else {
            AppLogger.debug("seek to $value, no in videos")
            setNoVideoState(true)
            setMenuButtonEnabled(false)
            pausePlayStream()
        }
    }

    /** 切换当前片段并记录播放位置 */
    protected fun setPlaybackCurrentPosition(currentSegment: VideoSegment, pos: Long, fromSeek: Boolean) {
        // Segment side effects run only when the segment differs by equality. The position is
        // always stored, and the position event is sent only for seeks.
        if (this.currentSegment != currentSegment) {

            this.currentSegment = currentSegment
            sendEvent(IpcViewEvent.CurrentSegmentChanged(currentSegment))
            useStateUpdate { s ->
                // 计算前后片段相关信息
                val pair = IpcVideoUtils.findAdjacentSegments(allSegmentList, currentSegment)
                val newDownload = s.download.copy(isEnabled = currentSegment.getAlarmType() > 0)
                val newShare = s.share.copy(isEnabled = currentSegment.getAlarmType() > 0)
                s.copy(
                    download = newDownload,
                    share = newShare,
                    hasPreviousVideo = pair.first != null,
                    hasFollowingVideo = pair.second != null
                )
            }
            updatePlaybackMenu()
            AppLogger.debug("currentSegment-> $currentSegment")
        }
        currentPosition = pos
        if (fromSeek) {
            sendEvent(IpcViewEvent.PlaybackPositionChanged(pos))
        }
    }

    /**
     * 设置录制状态
     */
    private fun setRecordTimer(visible: Boolean) {
        if (recordTimerTask == null) {
            recordTimerTask = Runnable {
                useStateUpdate { it.copy(recordTime = it.recordTime + 1) }
                // The task reposts itself every 1000 ms. Removing it first keeps at most one
                // pending instance.
                handler.removeCallbacks(recordTimerTask!!)
                handler.postDelayed(recordTimerTask!!, 1000)
            }
        }
        // Start and stop both cancel the pending tick and reset recordTime to 0.
        handler.removeCallbacks(recordTimerTask!!)
        if (visible) {
            handler.postDelayed(recordTimerTask!!, 1000)
        }
        useStateUpdate { it.copy(isRecording = visible, recordTime = 0) }
    }

    /**
     * 设置画质
     */
    protected fun setVideoQuality(videoQuality: Int) {
        // Values 0 to 3 are passed through. Any other value falls back to 0, e.g. 5 becomes
        // quality 0.
        when (videoQuality) {
            0 -> p2pDelegate.setQuality(videoQuality)
            1 -> p2pDelegate.setQuality(videoQuality)
            2 -> p2pDelegate.setQuality(videoQuality)
            3 -> p2pDelegate.setQuality(videoQuality)
            else -> p2pDelegate.setQuality(0)
        }
    }

}
