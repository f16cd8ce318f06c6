/*
 * Base view model for drawing detection zones over a live camera stream. It connects to a device
 * through a lazily created IoTVideoController, listens to that controller's stream and player
 * callbacks, and folds each outcome into a single VideoUiState held in LiveData. connectDevice
 * resets the state, wakes the device and calls connectP2p, which sets both listeners before it
 * starts the connection. UI actions come in through inputEvent, where a subclass can take an event
 * first. One-off effects such as zone setup, video size and toasts go out through sendEvent, and
 * the lifecycle hooks reset the link on stop and reconnect on later resumes.
 */
package com.selsavex.iot.video.vm

import android.graphics.PointF
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.player.KPlayerView
import com.selsavex.iot.video.widget.PTZControlView
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.IoTVideoController
import unnamed.NetworkUtils
import unnamed.PlayerListener
import unnamed.SdkConstants
import unnamed.VideoEvent
import unnamed.UiStrings
import unnamed.VideoLogger

abstract class BaseIpcZoneViewModel : BaseVideoModel() {
    /**
     * Built on first use, so the controller and its context lookup are only created when a
     * connect, PTZ, view or lifecycle call first reaches it.
     */
    private val p2pDelegate by lazy { IoTVideoController(AppContextHolder.getContext()) }
    /**
     * Last size reported by EVENT_VIDEO_SIZE_CHANGED; both values stay 0 until the player reports
     * one.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0

    /**
     * Immutable snapshot: each change is a copy made inside useStateUpdate, so any field not named
     * in the copy keeps its value.
     */
    data class VideoUiState(
        val deviceName: String = "",
        val loading: Boolean = true,
        val videoSuccess: Boolean = false,
        val p2pConnected: Boolean = false,
        val editable: Boolean = true,
        val confirmEnabled: Boolean = false,
        val addEnabled: Boolean = true,
        val deleteEnabled: Boolean = false,
        val errorRetry: ErrorState.LoadingError = ErrorState.LoadingError()
    )

    /**
     * One-off effects sent through sendEvent instead of being kept in state; this class only emits
     * InitZone and VideoSize itself.
     */
    sealed class ViewEffect : VideoEvent() {
        data class WatchVideoTimeout(val count: Int, val seconds: Int) : ViewEffect()
        data class InitZone(val points: List<List<PointF>>) : ViewEffect()
        data class VideoSize(val width: Int, val height: Int) : ViewEffect()
        data class MaxZoneSizeTips(val id: Int) : ViewEffect()
    }

    /**
     * UI actions routed through inputEvent, where handleInputEvent in a subclass sees them first.
     */
    sealed class InputEvent {
        data class RetryEvent(val id: Int) : InputEvent()
        data class UpdateZone(val zones: List<List<PointF>>, val delete: Boolean) : InputEvent()
        data class ShapeChange(val id: Int, val isDataChanged: Boolean, val size: Int) : InputEvent()
        data class ShapeSelected(val id: Int, val isShapeSelected: Boolean) : InputEvent()
        data class EditStatus(val editable: Boolean) : InputEvent()
        data class PtzCtrl(val direction: PTZControlView.Direction, val isTouch: Boolean) : InputEvent()
    }

    enum class VideoErrorType { LoadError, NoNetwork, Offline, NoVideo }
    sealed class ErrorState {
        /**
         * The defaults describe a retryable connect error with the panel hidden; failures set
         * visible to true, and offline overrides the text, icon, type and retry.
         */
        data class LoadingError(
            val text: String = UiStrings.connectError,
            val icon: Int = UiStrings.connectErrorIcon,
            val type: VideoErrorType = VideoErrorType.LoadError,
            val retry: Boolean = true,
            val visible: Boolean = false
        )
    }

    private val _uiState = MutableLiveData(VideoUiState())
    val uiState: LiveData<VideoUiState> = _uiState

    /**
     * zone支持绘制的形状数组大小
     */
    abstract fun getMaxShapeSize(): Int

    /**
     * Both callbacks are registered before connect, so status and player events have a receiver
     * from the start; the stream is set to start automatically once connected.
     */
    private fun connectP2p(){
        listenerPlayerEvent()
        listenerP2pEvent()
        p2pDelegate.startAudioCapture(getAudioCaptureParam())
        p2pDelegate.setVideoParams(getConnectParam().apply { isAutoStartStream = true })
        p2pDelegate.connect()
    }


    /**
     * A held direction maps to SDK actions 1 to 4, and a release (isTouch false) maps to 0, which
     * is still sent. NONE while touching gives -1, which inputEvent drops. Example: holding LEFT
     * sends 3, and lifting the finger sends 0.
     */
    private fun getPtzAction(ctrl: InputEvent.PtzCtrl): Int {
        return if (ctrl.isTouch) {
            when (ctrl.direction) {
                PTZControlView.Direction.UP -> 1
                PTZControlView.Direction.DOWN -> 2
                PTZControlView.Direction.LEFT -> 3
                PTZControlView.Direction.RIGHT -> 4
                PTZControlView.Direction.NONE -> -1
            }
        } else 0
    }

    private fun listenerP2pEvent() {
        p2pDelegate.setStreamCallback(object :  PlayerListener{
            override fun onStatus(status: Int,  error:Int) {
                when (status) {
                    SdkConstants.CONNECT_STATUS_SUCCESS -> {
                        AppLogger.info("p2p连接成功")
                        useStateUpdate {
                            it.copy(p2pConnected = true)
                        }
                    }

                    else -> {
                        // error codes -24..-1 count as a video failure, any other code resets the p2p link
                        var p2pConnected = true
                        // For example, error -5 sets p2pConnected to false and leaves the link as
                        // it is, while error -30 resets the link and keeps p2pConnected true in
                        // the state.
                        if (error in -24..-1) {
                            p2pConnected = false
                            AppLogger.info("视频连接失败 $status $error")
                        }else{
                            p2pDelegate.reset()
                            AppLogger.info("p2p连接失败 $status $error")
                        }

                        // In both branches loading stops and the retry panel shows with whatever
                        // text and type it already has.
                        useStateUpdate {
                            it.copy(loading = false, videoSuccess = false,
                                p2pConnected = p2pConnected,
                                errorRetry = it.errorRetry.copy(visible = true)
                            )
                        }
                    }
                }
            }


            override fun onEvent(event: Int, error:Int,msg: Any?) {
                AppLogger.format("Callback onEvent %d, %d, %s",event, error, msg.toString())
                // Only the PTZ limit error shows a toast; other errors are only logged.
                if(SdkConstants.EVENT_PTZ_CONTROL == event && msg is JSONObject){
                    // A missing key yields -1; the value is only logged.
                    val ptzAction = msg.optInt("ptzAction", -1)
                    AppLogger.d("errorCode=$error, ptzAction=$ptzAction")
                    if(SdkConstants.ERROR_KDS_PTZ_LIMIT_REACHED == error){
                        AppLogger.d("ptz move limit reached")
                        val toastMsg = UiStrings.ptzMoveLimit
                        sendEvent(VideoEvent.Toast(toastMsg))
                    }
                }

            }})}

    private fun listenerPlayerEvent() {
        p2pDelegate.setPlayerCallback(object : KIoTPlayer.PlayerCallback {
            override fun onEvents(event: Int, msg: Any) {
                AppLogger.info("播放器事件 $event $msg")
                when (event) {
                    KIoTPlayer.EVENT_RENDERED_FIRST_FRAME -> {
                        AppLogger.info("EVENT_RENDERED_FIRST_FRAME")
                        useStateUpdate {
                            // Replacing errorRetry with defaults hides the panel and also restores
                            // the connect-error text and retry after an offline state.
                            it.copy(loading = false,videoSuccess = true, errorRetry = ErrorState.LoadingError())
                        }
                    }
                    KIoTPlayer.EVENT_PLAYER_ERROR -> {
                        AppLogger.info("p2p播放出错 $event: $msg")
                        useStateUpdate {
                            it.copy(loading = false, videoSuccess = false,
                                errorRetry = it.errorRetry.copy(visible = true))
                        }
                    }
                    KIoTPlayer.EVENT_VIDEO_SIZE_CHANGED -> {
                        // Only an IntArray payload is read, with width at index 0 and height at
                        // index 1; for example [1920, 1080] gives 1920*1080.
                        if(msg is IntArray){
                            videoWidth = msg[0]
                            videoHeight = msg[1]
                            sendEvent(ViewEffect.VideoSize(videoWidth, videoHeight))

                            AppLogger.info("video size $videoWidth*$videoHeight")

                        }
                    }
                }
            }
        })
    }

    /**
     * 连接设备
     */
    fun connectDevice() {
        VideoLogger.log("\n")
        // With no network it returns before touching state, so the loading flag and the retry
        // panel stay as they were.
        if(!NetworkUtils.isNetworkAvailable(appContext)){
            AppLogger.d("connect fail: no network")
            return
        }

        // The state is reset before wakeupDevice and connectP2p, so a retry hides the old error
        // and shows loading again.
        useStateUpdate {
            it.copy(loading = true, videoSuccess = false, errorRetry = ErrorState.LoadingError())
        }
        wakeupDevice()
        connectP2p()
    }

    /**
     * Subclass hook: return true to consume an event and skip the default handling in inputEvent.
     */
    open fun handleInputEvent(event: InputEvent): Boolean = false

    fun inputEvent(event: InputEvent){
        if (handleInputEvent(event)) return

        when (event) {
            is InputEvent.RetryEvent -> connectDevice()
            is InputEvent.ShapeChange -> {
                // A size of -1 leaves addEnabled unchanged; otherwise adding stays allowed while
                // the count is below the maximum. Example: with a maximum of 3, size 2 gives true
                // and size 3 gives false.
                useStateUpdate { state ->
                    state.copy(
                        confirmEnabled = event.isDataChanged,
                        addEnabled = if (event.size == -1) state.addEnabled else event.size < getMaxShapeSize()
                    )
                }
            }
            is InputEvent.ShapeSelected -> {
                useStateUpdate { state ->
                    state.copy(deleteEnabled = event.isShapeSelected)
                }
            }
            is InputEvent.UpdateZone -> {}
            is InputEvent.EditStatus -> {
                useStateUpdate {
                    it.copy(editable = event.editable)
                }
            }
            is InputEvent.PtzCtrl -> {
                val ptzAction = getPtzAction(event)
                // Returning here skips the SDK call only for NONE while touching.
                if (ptzAction == -1) return
                p2pDelegate.ptzControl(ptzAction)
            }
        }

    }

    fun initZones(zones: List<List<PointF>>){
        sendEvent(ViewEffect.InitZone(zones))
        // Uses the same limit rule as ShapeChange, applied to the initial zone count.
        useStateUpdate{ it.copy(addEnabled = zones.size < getMaxShapeSize()) }
    }

    fun releaseP2P(){
        p2pDelegate.reset()
    }
    fun setDeviceOfflineState(){
        // Offline hides the retry action and leaves videoSuccess and p2pConnected unchanged.
        useStateUpdate {
            it.copy(loading = false,
                errorRetry = it.errorRetry.copy(
                    type = VideoErrorType.Offline,
                    text = UiStrings.connectErrorOffline,
                    icon = UiStrings.offlineIcon,
                    retry = false,
                    visible = true))
        }
    }

    fun setPlayerView(view: KPlayerView) {
        p2pDelegate.setPlayerView(view)
    }

    fun setWatchVideoTimeoutTask(
        watchVideoTimeoutMS: Long,
        watchVideoTimeoutAction: (Int, Int) -> kotlin.Unit
    ) {
        // The action receives two Ints from the controller when the watch time runs out.
        p2pDelegate.setWatchTimeout(watchVideoTimeoutMS, watchVideoTimeoutAction)
    }

    fun continueWatchVideoTask(watchVideoTimeoutMS: Long) {
        // Passes a new duration for the timer that setWatchVideoTimeoutTask set.
        p2pDelegate.resumeWatchTimeout(watchVideoTimeoutMS)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if(owner is FragmentActivity){
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Only activity owners reset the link, so a fragment owner stopping leaves the connection
        // running.
        if (owner is FragmentActivity) {
            releaseP2P()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // resumeCount above 1 skips the first resume. The device reconnects when it is not
        // recording, or when it is recording but not playing, so only a link that is both
        // recording and playing is left alone.
        if (owner is FragmentActivity && resumeCount > 1) {
            if(!p2pDelegate.isRecording){
                AppLogger.info("resume connect 1")
                connectDevice()
            }else if(!p2pDelegate.isPlaying){
                AppLogger.info("resume connect 2")
                connectDevice()
            }
        }
    }

    fun useState(useBlock:(state: VideoUiState) -> Unit){
        // Runs the block only when a state exists, without changing it.
        _uiState.value?.let(useBlock)
    }

    fun useStateUpdate(updateBlock:(state: VideoUiState) -> VideoUiState){
        // Writes through setValue, so LiveData requires this to run on the main thread; nothing
        // happens while the value is null.
        _uiState.value?.let {
            _uiState.value = updateBlock(it)
        }
    }
}
