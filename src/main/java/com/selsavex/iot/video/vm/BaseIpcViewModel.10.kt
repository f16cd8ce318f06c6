package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer

abstract class BaseIpcViewModel : BaseVideoModel() {


    enum class TabType {
        Live, Playback
    }

    /**
     * Both flags start false on every new callback.
     */
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        var forceStop = false
        var cancel = false
    }

    /**
     * Equality, hashCode and copy() cover every field here, so changing a var changes equality,
     * and copies share the same ControlItem objects.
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
        var record: ControlItem.Record,
        var snap: ControlItem.Snap,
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
         * Ordinals of one enum match only for the same constant, so this is tab == Live; with two
         * tabs, exactly one of isLive and isPlayback holds.
         */
        fun isLive(): Boolean = tab.ordinal == TabType.Live.ordinal

        fun isPlayback(): Boolean = tab.ordinal == TabType.Playback.ordinal
    }
}
