package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer
import unnamed.IpcVideoUtils

abstract class BaseIpcViewModel : BaseVideoModel() {

    /**
     * Only PTZCtrl, Quality and PicPreview extend ControlItem. The nested button classes implement
     * ButtonItem alone, so a when over ControlItem never reaches them.
     */
    sealed class ControlItem {

        /**
         * These capability interfaces cut across both groups, so code can check selected, enabled
         * or visible by interface without knowing the concrete item.
         */
        interface SelectableItem {
            val selected: Boolean
            val enabled: Boolean
        }

        interface Showable {
            val visible: Boolean
        }

        /**
         * Every ButtonItem must supply icon, text and textColor as well as the selection and
         * visibility flags.
         */
        interface ButtonItem : SelectableItem, Showable {
            val textColor: Int
            val icon: Int
            val text: String
        }

        // 录像按钮（带时间显示）
        data class Record(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true,
            val duration: Int
        ) : ButtonItem {
            // 录像时长的显示文本，创建时计算一次
            val durationText: String = IpcVideoUtils.formatDuration(duration)
        }

        // 分享按钮
        data class ShareFile(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ButtonItem

        // 云台控制项
        data class PTZCtrl(
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ControlItem(), SelectableItem, Showable

        // 码流选项
        data class Quality(
            val text: String,
            val type: Int,
            override val visible: Boolean = true
        ) : ControlItem(), Showable

        // 图片预览项
        data class PicPreview(
            val path: String,
            override val visible: Boolean
        ) : ControlItem(), Showable

        // 云台校准
        data class PTZCalibration(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ButtonItem

        // 抓拍按钮
        data class Snap(
            override val icon: Int = 0,
            override val text: String = "",
            override val textColor: Int = 0,
            override val selected: Boolean = false,
            override val enabled: Boolean = false,
            override val visible: Boolean = true
        ) : ButtonItem
    }

    /**
     * Both flags start false and can be changed after the callback is passed on.
     */
    abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {
        var cancel = false
        var forceStop = false
    }
}
