/*
 * Provides a lifecycle-aware base view model for device video pages: subclasses supply connection
 * parameters, device info and status setup. This class tracks whether the hosting activity is
 * visible and offers coroutine launch and context-switch helpers bound to viewModelScope. It
 * publishes one-shot UI events such as loading and toast through a single event holder. It must
 * observe an activity's lifecycle for the page-state fields and handler cleanup to work, since
 * only FragmentActivity owners are acted on.
 */
package com.selsavex.iot.video.vm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsavex.iot.video.model.AudioCaptureParam
import com.selsavex.iot.video.model.KIoTVideoServiceParam
import com.selsavex.iot.video.utils.VideoSingleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.IpcDeviceInfo
import unnamed.VideoEvent

abstract class BaseVideoModel : ViewModel(), DefaultLifecycleObserver {

    private val _outputEvent = VideoSingleEvent<VideoEvent>()
    val outputEvent = _outputEvent
    var isPageActive = false

    /**
     * Incremented on each onResume from a FragmentActivity owner and never reset here, so a value
     * of 1 means the first resume.
     */
    var resumeCount = 0

    var deviceId = ""

    val appContext: Context = AppContextHolder.appContext

    /**
     * Set only when the lazy handler is first built, so onDestroy can skip reading handler instead
     * of creating one just to clear it.
     */
    private var handlerInit = false

    val handler by lazy {
        handlerInit = true
        Handler(Looper.getMainLooper())
    }

    /**
     * Resolved once on first read with the deviceId held at that moment; later changes to deviceId
     * do not refresh it.
     */
    val deviceInfo by lazy {
        getDeviceInfo(deviceId)
    }

    open fun getAudioCaptureParam(): AudioCaptureParam {
        // Subclasses override this to pass a different argument than 16000.
        return AudioCaptureParam(16000)
    }

    abstract fun getConnectParam(): KIoTVideoServiceParam
    abstract fun getDeviceInfo(deviceId: String): IpcDeviceInfo

    fun getString(id: Int): String {
        return appContext.getString(id)
    }

    open fun initParams(deviceId: String, bundle: Bundle) {
        this.deviceId = deviceId
        AppLogger.info("deviceId=$deviceId")
        // Reading deviceInfo here triggers the lazy lookup, so deviceId must be assigned on the
        // line above first.
        initStatus(deviceInfo)
    }

    abstract fun initStatus(deviceInfo: IpcDeviceInfo)

    fun launch(
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Jobs started here are cancelled together with viewModelScope when the view model is
        // cleared.
        return viewModelScope.launch(context, start,
                block)
    }

    fun launchAsync(
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(Dispatchers.Default, start,
                block)
    }

    fun launchIO(
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(Dispatchers.IO, start, block)
    }

    fun launchMain(
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(Dispatchers.Main, start, block)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (owner) {
            is FragmentActivity -> if (handlerInit) {
                // Passing null removes every pending callback and message posted to this handler.
                handler.removeCallbacksAndMessages(null)
            }
        }
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        when (owner) {
            is FragmentActivity -> {
                // Both onResume and onStart mark the page active, and only onStop clears it, so
                // the flag stays true while the activity is merely paused.
                isPageActive = true
                resumeCount++
            }
        }
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        when (owner) {
            is FragmentActivity -> {
                isPageActive = true
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        when (owner) {
            is FragmentActivity -> {
                isPageActive = false
            }
        }
    }

    suspend fun <T> runAsync(block: suspend CoroutineScope.() -> T): T {
        // Suspends the caller until block finishes on Default, then resumes in the caller's
        // context with block's result.
        return withContext(Dispatchers.Default) {
            block()
        }
    }

    suspend fun <T> runIO(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    suspend fun <T> runMain(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.Main) {
            block()
        }
    }

    fun sendEvent(event: VideoEvent) {
        _outputEvent.value = event
    }

    fun sendPostEvent(event: VideoEvent) {
        _outputEvent.postValue(event)
    }

    fun showLoading(text: String = "") {
        sendEvent(VideoEvent.Loading(true, text))
    }

    fun hideLoading() {
        sendEvent(VideoEvent.Loading(false))
    }

    fun showToast(text: String?) {
        // Null or empty text sends no event.
        if (!text.isNullOrEmpty()) {
            sendEvent(VideoEvent.Toast(text))
        }
    }

    /**
     * Emits timeSec down to 0 one second apart; timeSec 3 gives 3, 2, 1, 0 over about three
     * seconds, with no delay after 0. A negative timeSec emits nothing, but onStart and onEnd
     * still run. onEnd sits before catch, so it also runs on error or cancellation, and errors are
     * then swallowed.
     */
    fun countdown(
        timeSec: Int,
        onStart: CoroutineScope.() -> Unit,
        onCount: (Int) -> Unit,
        onEnd: () -> Unit
    ) {
        viewModelScope.launch {
            flow {
                for (second in timeSec downTo 0) {
                    emit(second)
                    if (second > 0) {
                        delay(1000)
                    }
                }
            }.onStart {
                onStart.invoke(this@launch)
            }.onCompletion {
                onEnd.invoke()
            }.catch { }
                .collect { onCount.invoke(it) }
        }
    }

    abstract fun wakeupDevice()

}
