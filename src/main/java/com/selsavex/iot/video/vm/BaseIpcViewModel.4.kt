package com.selsavex.iot.video.vm

import androidx.lifecycle.MutableLiveData
import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.video.OptionBottomSheet
import com.selsavex.iot.video.widget.PTZControlView
import unnamed.update

// This excerpt is part 4 of 10 of BaseIpcViewModel. It holds the recording callback,
// the live and playback menu updates, the UI state accessors and the control
// action types. Members used here but declared in other parts:
//   abstract fun getLiveMenuList()
//   abstract fun getPlaybackMenuList()
//   abstract class IpcViewEvent
//   class UiState
abstract class BaseIpcViewModel : BaseVideoModel() {

    private val _uiState = MutableLiveData<UiState>()

    fun useState(block: (UiState) -> Unit) {
        // Does nothing until the first state is set, so the block may never run.
        _uiState.value?.let(block)
    }

    fun useStateUpdate(block: (UiState) -> UiState) {
        // When no state has been set yet, the block is not run and no update is made. Otherwise
        // the block's return value is passed to update.
        val copy = _uiState.value?.let(block) ?: return
        _uiState.update(copy)
    }

    sealed class Control {
        data class PlayVideo(val id: Int) : Control()
        data class PauseVideo(val id: Int) : Control()
        data class Alarm(val id: Int, val cancel: Boolean = false) : Control()
        data class Mute(val id: Int) : Control()
        data class ContinueWatch(val id: Int) : Control()
        data class NoShowAgent(val id: Int) : Control()
        data class CleanScreen(val id: Int) : Control()

        /**
         * Unlike the id-based actions, this one carries a direction and a touch flag.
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
    }

    fun updateLiveMenu() {
        val menu = getLiveMenuList()
        // An empty list sends no event, so observers get no LiveMenu for it.
        if (menu.isNotEmpty())
            sendEvent(
                IpcViewEvent.LiveMenu(menu)
            )
    }

    fun updatePlaybackMenu() {
        val menu = getPlaybackMenuList()
        // As with the live menu, an empty playback list sends no event.
        if (menu.isNotEmpty())
            sendEvent(
                IpcViewEvent.PlaybackMenu(menu)
            )
    }

    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        /**
         * Both flags start false.
         */
        var forceStop = false
        var cancel = false
    }
}
