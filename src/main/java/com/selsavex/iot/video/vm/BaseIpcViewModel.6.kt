package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer
import com.selsavex.iot.video.data.VideoDaysResult
import com.selsavex.iot.video.data.VideoRecordsResult
import com.selsavex.iot.video.data.VideoSegment
import java.io.File

abstract class BaseIpcViewModel(
) : BaseVideoModel() {

    sealed class MenuModel {
        interface SelectableItem {
            val isSelected: Boolean
            val isEnabled: Boolean
        }

        /**
         * Lists of these items are what UpdateMenu and UpdatePlaybackMenu carry to the screen.
         */
        interface MenuItem2 : SelectableItem, Showable {
            val icon: Int
            val text: String
            val textColor: Int
        }

        /**
         * With the defaults, an alarm item is visible but disabled and unselected, with an empty
         * title.
         */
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
     * Sealed, so a when over these events can be exhaustive.
     */
    sealed class UiEvent : BaseEvent() {
        // 倒计时
        data class WatchVideoTimeout(val count: Int) : UiEvent()

        // 视频点位
        data class UpdateVideoPosition(val timestamp: Long) : UiEvent()

        // 小图标菜单更新
        data class UpdateMenu(val menuList: List<MenuModel.MenuItem2>) : UiEvent()

        // 小图标菜单更新-回放
        data class UpdatePlaybackMenu(val menuList: List<MenuModel.MenuItem2>) : UiEvent()

        // 视频日期数据
        data class VideoDays(val days: VideoDaysResult) : UiEvent()

        // 视频文件列表
        data class VideoRecords(val records: VideoRecordsResult, val videoList: List<VideoSegment>) : UiEvent()

        // 切换Tab
        data class TabChange(val tab: TabType) : UiEvent()

        // 视频分享文件
        data class ShareFile(val file: File) : UiEvent()

        data class PrivacyEnabled(val enabled: Int) : UiEvent()

        // 当前播放视频片段
        data class CurrentVideoSegment(val videoSegment: VideoSegment) : UiEvent()
        // 提醒移动网络下继续下载
        data class UsingMobileDataTips(val show : Boolean): UiEvent()
    }

    /**
     * Holds the cancel and force-stop flags for one MP4 recording; both start false and change
     * only through the setters, while subclasses supply the callback methods.
     */
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        private var cancel = false
        val isCancel: Boolean
            get() = cancel

        private var forceStop = false
        val isForceStop: Boolean
            get() = forceStop

        fun setCancel(cancel: Boolean) {
            this.cancel = cancel
        }

        fun setForceStop(forceStop: Boolean) {
            this.forceStop = forceStop
        }
    }

    /**
     * The tab sent by TabChange.
     */
    enum class TabType {
        Live,
        Playback
    }
}
