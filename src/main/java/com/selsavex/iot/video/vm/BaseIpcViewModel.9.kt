package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer

// This file shows part 9 of 10 of BaseIpcViewModel. It holds the record callback, the tab and
// error enums, the control item types and the UI state. The members it uses from other parts:
//   ControlItem.ErrorRetry()
//   ControlItem.Quality(...)
//   ControlItem.PicPreview(...)
//   ControlItem.Record(...)
//   ControlItem.Snap()
//   ControlItem.MuteControl()
//   ControlItem.NightModeControl()
//   ControlItem.AlarmControl()
//   ControlItem.PtzCalibration()
//   ControlItem.PtzControl()
//   ControlItem.MoreControl()
//   ControlItem.DownloadControl()
//   ControlItem.Share()
//   ControlItem.DayControl(timestamp: Long)
//   ControlItem.SelectableItem (selected, enabled)
public abstract class BaseIpcViewModel : BaseVideoModel() {

    // Remembers whether a recording was cancelled or force-stopped.
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        /**
         * Both flags start false and nothing here resets them, so a reused instance keeps the
         * values from its previous recording.
         */
        var cancel = false
        var forceStop = false
    }

    enum class TabType {
        Live,
        Playback
    }

    sealed class ControlItem {

        /**
         * 针对某个播放的控制，visible 将决定其 Visible
         */
        interface Showable {
            val visible: Boolean
        }

        /**
         * Adds icon, text and colour on top of the selection, enabled and visible flags, so one
         * renderer can draw any of these controls.
         */
        interface IconItem : SelectableItem, Showable {
            val textColor: Int

            val icon: Int

            val text: String
        }

        /**
         * The defaults give an item that is visible but disabled and unselected. SurroundView,
         * Talk and Track hold the same fields, but a generated equals never matches two items of
         * different classes even when their values agree.
         */
        data class SurroundView(
                override val icon: Int = 0,
                override val text: String = "",
                override val textColor: Int = 0,
                override val selected: Boolean = false,
                override val enabled: Boolean = false,
                override val visible: Boolean = true
        ) : IconItem

        data class Talk(
                override val icon: Int = 0,
                override val text: String = "",
                override val textColor: Int = 0,
                override val selected: Boolean = false,
                override val enabled: Boolean = false,
                override val visible: Boolean = true
        ) : IconItem

        data class Track(
                override val icon: Int = 0,
                override val text: String = "",
                override val textColor: Int = 0,
                override val selected: Boolean = false,
                override val enabled: Boolean = false,
                override val visible: Boolean = true
        ) : IconItem
    }

    enum class VideoErrorType {
        LoadError,
        NoNetwork,
        Offline,
        NoVideo
    }

    /**
     * Every field but deviceName is var, so changing one in place also changes this instance's
     * equals and hashCode. copy() builds a new instance and leaves the old one unchanged for
     * comparison. Without an explicit argument, dayCtrl takes the clock time at the moment each
     * UiState is built. copy() carries the existing dayCtrl forward instead of re-reading the
     * clock.
     */
    data class UiState(
            val deviceName: String="",
            var landscape: Boolean=false,
            var tab: TabType=TabType.Live,
            var loading: Boolean=true,
            var videoSuccess: Boolean=false,
            var p2pConnected: Boolean=false,
            var cleanScreen: Boolean=true,
            //live

            var errorRetry: ControlItem.ErrorRetry=ControlItem.ErrorRetry(),
            var quality: ControlItem.Quality=ControlItem.Quality("", 0),
            var picPreview: ControlItem.PicPreview=ControlItem.PicPreview("", false),
            var talk: ControlItem.Talk=ControlItem.Talk(),
            var record: ControlItem.Record=ControlItem.Record(duration = 0),
            var snap: ControlItem.Snap=ControlItem.Snap(),


            var mute: ControlItem.MuteControl=ControlItem.MuteControl(),

            var nightMode: ControlItem.NightModeControl=ControlItem.NightModeControl(),
            var alarm: ControlItem.AlarmControl=ControlItem.AlarmControl(),
            var track: ControlItem.Track=ControlItem.Track(),
            var surroundView: ControlItem.SurroundView=ControlItem.SurroundView(),
            var ptzCalibration: ControlItem.PtzCalibration=ControlItem.PtzCalibration(),
            var ptzCtrl: ControlItem.PtzControl=ControlItem.PtzControl(),

            var more: ControlItem.MoreControl=ControlItem.MoreControl(),

            //playback
            var download: ControlItem.DownloadControl=ControlItem.DownloadControl(),
            var share: ControlItem.Share=ControlItem.Share(),
            var dayCtrl: ControlItem.DayControl=ControlItem.DayControl(System.currentTimeMillis()),

            var playbackPlayState: Boolean=false,
            var prevVideoEnabled: Boolean=true,
            var nextVideoEnabled: Boolean=false,
            //setting
            var privacyMode: Boolean=false,

            //setting ui
            var sdcardStatus: Int=0,
            var cloudStatus: Int=0
    ) {

    }
}
