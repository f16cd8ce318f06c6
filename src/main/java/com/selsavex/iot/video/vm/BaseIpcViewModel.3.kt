package com.selsavex.iot.video.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.player.KPlayerView
import com.selsavex.iot.video.OptionBottomSheet
import com.selsavex.iot.video.data.VideoSegment
import com.selsavex.iot.video.model.RecordPlaybackParam
import java.io.File
import java.util.Calendar
import unnamed.DownloadHelper
import unnamed.IpcVideoUtils
import unnamed.Logger3
import unnamed.NetworkUtils
import unnamed.PreferenceUtils
import unnamed.UiStrings
import unnamed.VideoLogger

/**
 * Base for IPC view models. It switches between a live stream and an SD-card playback stream over
 * one P2P delegate and keeps the screen's state in uiState.
 */
abstract class BaseIpcViewModel : BaseVideoModel() {

    enum class TabType {
        Live, Playback
    }

    var videoWidth: Int = 0
    var videoHeight: Int = 0
    private val _uiState = MutableLiveData<UiState>()
    protected lateinit var allSegmentList: List<VideoSegment>
    private var currentPosition = 0L
    private var currentSegment: VideoSegment? = null

    private var downloadStartTime: Long = 0L
    private var shouldShareAfterDownload = false
    private var mobileDataNoShowAgent = false

    val uiState: LiveData<UiState> = _uiState
    private lateinit var mobileDataNoShowAgentKey: String
    private val bitrateState = MutableLiveData<String>()

    private lateinit var downloadTimeout: Runnable
    private lateinit var watchVideoTimeout: Runnable
    private lateinit var picPreviewTimeout: Runnable
    private lateinit var downloadHelper: DownloadHelper

    /**
     * first() throws NoSuchElementException on an empty list, so callers must pass at least one
     * segment.
     */
    fun getFirstPlaySegmentByDay(allSegmentList: List<VideoSegment>): VideoSegment {
        return allSegmentList.first()
    }

    private fun showPicPreview(path: String) {
        useStateUpdate(PicPreviewState(path))
        // The Runnable is built once and reused, so the same instance can be removed before it is
        // posted again.
        if (!this::picPreviewTimeout.isInitialized) {
            picPreviewTimeout = Runnable {
                getHandler().removeCallbacks(picPreviewTimeout)
                useStateUpdate(PicPreviewTimeoutState)
            }
        }
        // Clearing the pending timeout first restarts the 2 s window on each new preview instead
        // of stacking timeouts.
        getHandler().removeCallbacks(picPreviewTimeout)
        getHandler().postDelayed(picPreviewTimeout, 2_000L)
    }

    fun startLiveStream() {
        // The playback parameter is cleared so startStream opens the live view and does not reuse
        // an earlier playback range.
        getP2pDelegate().setPlaybackParam(null)
        getP2pDelegate().startStream()
    }

    fun startPlaybackStream(startTime: Long, endTime: Long, isDownload: Boolean = false) {
        val pm = RecordPlaybackParam.create(startTime, endTime).apply {
            setDownload(isDownload)
        }
        getP2pDelegate().setPlaybackParam(pm)
        getP2pDelegate().startStream()
    }

    private fun updateMenuState() {
        useState {
            if (it.tab == TabType.Live) {
                updateLiveMenu()
            } else {
                updatePlaybackMenu()
            }
        }
    }

    /**
     * Connects only when the current tab allows it: the live tab is blocked by privacy mode 1, the
     * playback tab by any non-zero SD card state. It also needs a network.
     */
    fun connectDevice() {
        val state = uiState.value
        // 隐私模式 do not connect
        if (state?.isLiveTab() == true) {
            if (deviceInfo.privacyMode == 1) {
                Logger3.d("connect fail: live privacy mode")
                return
            }
        }
        if (state?.isPlaybackTab() == true) {
            if (deviceInfo.sdCardState != 0) {
                Logger3.d("connect fail: sdcard state ${deviceInfo.sdCardState}")
                return
            }
        }
        VideoLogger.log("\n")
        // no network
        if (!NetworkUtils.isNetworkAvailable(getAppContext())) {
            Logger3.d("connect fail: no network")
            return
        }
        useStateUpdate(ConnectState)
        setMenuButtonEnabled(false)
        // An existing P2P session is reused and only the stream is restarted. Otherwise the device
        // is woken before P2P connects.
        if (getP2pDelegate().isConnected()) {
            useState {
                if (it.tab == TabType.Live) {
                    Logger3.d("p2p connected, startAvLive")
                    startLiveStream()
                } else {
                    if (currentSegment != null) {
                        // An end time of 0 is passed, playing from the segment start without
                        // download. With no segment, the day's list is loaded instead.
                        startPlaybackStream(currentSegment!!.startTime, 0L, false)
                    } else {
                        changeDay(getDayCalendar().timeInMillis)
                    }
                }
            }
        } else {
            wakeupDevice()
            connectP2p()
        }
    }

    fun getBitrateState(): LiveData<String> = bitrateState
    abstract fun getLiveMenuList(): MutableList<ControlItem>
    abstract fun getPlaybackMenuList(): MutableList<ControlItem>
    abstract fun getQualityList(): MutableList<OptionBottomSheet.Item>
    private lateinit var netListener: NetworkUtils.NetworkChangeListener


    open fun handleInputEvent(event: Control): Boolean {
        return false
    }

    fun inputEvent(event: Control) {
        // 正在通话时不能打开报警
        if (event is Control.Alarm) {
            val state = _uiState.value
            if (state != null && state.talk?.isSelected == true) {
                Logger3.d("talking, can not open alarm")
                return
            }
        }
        if(event is Control.Talk && deviceInfo.micState == 0){
            showToast(UiStrings.getDeviceMicOff())
            return
        }
        // A subclass returning true consumes the event and skips the default handling below.
        if (handleInputEvent(event)) return
        when (event) {
            is Control.Track -> {
            }
            is Control.Tab -> {
                handleTabEvent(event)
            }
            is Control.Quality -> {
                useStateUpdate(QualityState(event, this))
            }
            is Control.Record -> {
                useState {
                    handleRecordEvent(it.record, event.value, false)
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
                    // This throws if the state has no mute control.
                    val mute = !it.mute!!.isSelected
                    getP2pDelegate().setMute(mute)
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
                if (getP2pDelegate().isStreaming()) {
                    // The watch timeout is re-armed for 60 s only while a stream is running.
                    getHandler().postDelayed(watchVideoTimeout, 60_000)
                }
            }
            is Control.PTZCtrl -> {
                val action = getPtzAction(event)
                // -1 means the event maps to no PTZ action, so nothing is sent.
                if (action == -1) return
                getP2pDelegate().ptzControl(action)
            }
            is Control.PTZCalibration -> {
                getP2pDelegate().ptzControl(6)
            }
            is Control.SurroundView -> {
                getP2pDelegate().ptzControl(5)
            }
            is Control.More -> {
                useStateUpdate(LiveMenuState)
                updateLiveMenu()
            }
            is Control.ScreenOrientation -> {
                useStateUpdate(ScreenOrientationState(event))
            }
            is Control.PTZCtrlSwitch -> {
                useStateUpdate(ClearPlayState)
            }
            is Control.NoShowAgent -> {
                mobileDataNoShowAgent = true
                PreferenceUtils.putBoolean(mobileDataNoShowAgentKey, true)
            }
            is Control.CleanScreen -> {
                useStateUpdate(CleanScreenState)
            }
            is Control.GetVideoDays -> {
                showLoading("")
                val (year, month) = IpcVideoUtils.getYearMonth(event.time)
                getP2pDelegate().queryVideoDays(year, month)
            }
            is Control.PlayVideo -> {
                handlePlayVideo()
            }
            is Control.PauseVideo -> {
                useStateUpdate {
                    if (it.isPlaybackPlayState()) {
                        pausePlayStream()
                    }
                    it.copy(isPlaying = false)
                }
                forceStopRecordIfNeeded()
            }
            is Control.NextVideo -> {
                // When no alarm segment is found, the position and stream stay unchanged.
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
                val target = IpcVideoUtils.findSegmentAt(allSegmentList, event.position)
                if (target != null) {
                    setPlaybackCurrentPosition(target, event.position, false)
                }
                // seekPlay runs even when no segment covers the position. The stored position is
                // updated only when one does.
                seekPlay(target, event.position)
            }
            is Control.ChangeDay -> {
                // 修改录像时间的地方
                currentPosition = 0L
                changeDay(event.time)
            }
            is Control.PrevDay, is Control.NextDay -> {
                currentPosition = 0L
                useStateUpdate {
                    // The shared calendar is reset to the shown day first, so the offset is
                    // applied to that day and not to a stale value.
                    getDayCalendar().timeInMillis = it.dayCtrl!!.track
                    // Previous day always moves back 1. Next day moves forward 1 only when
                    // alarmControl is true, otherwise it is 0 and no reload happens. For example,
                    // a track of day 15 with offset -1 reloads day 14.
                    val offset = when (event) {
                        is Control.NextDay -> if (it.dayCtrl.alarmControl) {
                            1
                        } else {
                            0
                        }
                        else -> -1
                    }
                    if (offset != 0) {
                        getDayCalendar().add(Calendar.DAY_OF_WEEK, offset)
                        changeDay(getDayCalendar().timeInMillis)
                    }
                    it.copy(
                        dayCtrl = it.dayCtrl.updateTrack(getDayCalendar().timeInMillis)
                    )
                }
            }
            is Control.Download -> {  // 点击下载
                // Cleared so a plain download does not trigger a share when it finishes.
                shouldShareAfterDownload = false
                handleDownloadEvent()
            }
            is Control.ShareFile -> {  // 点击分享
                currentSegment?.let {
                    // The path is built from downloadStartTime, so it matches only the file from
                    // the latest download.
                    val filePath = generateDownloadFilePath(it, downloadStartTime)
                    val file = File(filePath)

                    // An existing non-empty file is shared at once. Otherwise the download runs
                    // and the flag marks it for sharing afterwards. Nothing happens without a
                    // current segment.
                    if (IpcVideoUtils.isFileNonEmpty(file)) {
                        sendEvent(IpcViewEvent.ShareFileEvent(file))
                    } else {
                        shouldShareAfterDownload = true
                        handleDownloadEvent()
                    }
                }
            }
        }
    }



    fun isRecording(): Boolean {
        val record = _uiState.value?.record
        return record != null && record.isSelected
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (owner is FragmentActivity) {
            // mobileDataNoShowAgentKey and netListener must be set before onCreate, or the
            // lateinit access throws.
            mobileDataNoShowAgent = PreferenceUtils.getBoolean(mobileDataNoShowAgentKey, false)
            NetworkUtils.register(netListener)
            NetworkUtils.getNetworkType(getAppContext()).let { type ->
                val t = NetworkUtils.getNetworkTypeName(type)
                // When the app already starts on mobile data, the listener is called once so this
                // case is handled without waiting for a network change.
                if ("mobile" == t) {
                    netListener.onNetworkChanged(true, t)
                }
            }
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (owner is FragmentActivity) {
            // Unregistered under the same FragmentActivity check as in onCreate, keeping register
            // and unregister paired.
            NetworkUtils.unregister(netListener)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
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
                // Only resumes after the first one reconnect, and only on the live tab when P2P is
                // down or connected but not streaming.
                if (it.isLiveTab() && getResumeCount() > 1) {
                    if (!getP2pDelegate().isConnected()) {
                        Logger3.log("resume connect 1")
                        connectDevice()
                    } else if (!getP2pDelegate().isStreaming()) {
                        Logger3.log("resume connect 2")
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
            releaseP2P()
        }
    }

    /**
     * The device-side recording is stopped before disconnect, and all pending timeouts are
     * cancelled so none fire after the session ends. This throws if the state has no record or
     * talk control.
     */
    fun releaseP2P() {
        downloadHelper.release()
        getHandler().removeCallbacks(downloadTimeout)
        getHandler().removeCallbacks(watchVideoTimeout)

        useStateUpdate {
            if (it.record!!.isSelected) {
                getP2pDelegate().stopRecord()
            }
            it.copy(
                connecting = false,
                connected = false,
                talk = it.talk!!.copy(isSelected = false),
                record = it.record.copy(isSelected = false),
                isPlaying = false
            )
        }
        // Menu buttons stay disabled until a new connection enables them.
        setMenuButtonEnabled(false)
        getP2pDelegate().disconnect()
    }

    fun setCurrentTab(tab: TabType) {
        useStateUpdate(CurrentTabState(tab))
    }

    fun setDeviceOfflineState() {
        useStateUpdate(DeviceOfflineState)
    }

    fun setMenuButtonEnabled(enabled: Boolean) {
        useStateUpdate(MenuButtonState(enabled))
        // The menu is rebuilt so the new enabled flag shows in the current tab's items.
        updateMenuState()
    }

    fun setNoVideoState(visible: Boolean) {
        useStateUpdate(NoVideoState(visible))
    }

    fun setPlayerView(playerView: KPlayerView) {
        getP2pDelegate().setPlayerView(playerView)
    }

    /**
     * cancel and forceStop let the caller mark how a running MP4 recording ended, for the callback
     * to check.
     */
    abstract class RecordCallback: KIoTPlayer.RecordMp4Callback {
        var cancel: Boolean = false
        var forceStop: Boolean = false
    }

}
