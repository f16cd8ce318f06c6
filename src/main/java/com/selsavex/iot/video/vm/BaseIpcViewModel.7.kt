package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer
import unnamed.IpcVideoUtils
import unnamed.UiStrings

abstract class BaseIpcViewModel : BaseVideoModel() {
    // ==========================================================
    // types
    // ==========================================================

    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        var cancel: Boolean = false
        var forceStop: Boolean = false
    }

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
            val icon: Int
            val text: String
            val textColor: Int
        }

        interface SelectableItem {
            val selected: Boolean
            val enabled: Boolean
        }

        interface Showable {
            val visible: Boolean
        }

        data class DayCtrl(val timestamp: Long) : ControlItem() {
            /**
             * Both values are computed once, when the instance is created, and are not re-read
             * later. Equality and hashing depend only on timestamp, so two instances for the same
             * timestamp compare equal even if nextDayEnabled differs between them.
             */
            val text: String = IpcVideoUtils.formatDay(timestamp)

            // the next day can only be chosen while the shown day is not today
            val nextDayEnabled: Boolean = !IpcVideoUtils.isDayToday(timestamp)
            override fun equals(other: Any?) = other is DayCtrl && timestamp == other.timestamp
            override fun hashCode() = timestamp.hashCode()
            override fun toString() = "DayCtrl(timestamp=$timestamp)"
        }

        data class Download(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ControlButton

        /**
         * visible has no default, so every caller must pass it; the other fields fall back to a
         * retryable connect error.
         */
        data class LoadingError(
                val text: String = UiStrings.getConnectError(),
                val icon: Int = UiStrings.getConnectErrorIcon(),
                val type: VideoErrorType = VideoErrorType.LoadError,
                val retry: Boolean = true,
                override val visible: Boolean
        ) : ControlItem(), Showable {
            /**
             * Derived from type on every read rather than stored, so a copy with a different type
             * stays consistent.
             */
            val isNoVideo: Boolean
                get() = type == VideoErrorType.NoVideo
        }

        data class More(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ControlButton

        /**
         * Unlike the other buttons, Mute starts selected by default.
         */
        data class Mute(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = true,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ControlButton

        data class NightMode(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true,
            val level: Int = 0
        ) : ControlButton

    }
}
