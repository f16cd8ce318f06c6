package com.selsavex.iot.video.vm

import com.selsavex.iot.player.KIoTPlayer

public abstract class BaseIpcViewModel : BaseVideoModel() {

    // Recording callback that remembers whether the recording was cancelled or force-stopped
    public abstract class RecordCallback : KIoTPlayer.RecordMp4Callback {

        var cancel: Boolean = false
        var forceStop: Boolean = false

    }

    public enum class TabType {

        Live,
        Playback,

    }

    /**
     * Sealed, so every control action is one of the subclasses below and a when over Control can
     * be exhaustive without an else branch.
     */
    public sealed class Control {

        /**
         * As data classes, two controls of the same type with equal fields compare equal.
         */
        public data class Snap(val id: Int) : Control()

        /**
         * Defaults to false when no argument is given.
         */
        public data class Record(val cancel: Boolean = false) : Control()

        public data class Talk(val id: Int) : Control()

        public data class SurroundView(val id: Int) : Control()

        public data class Track(val id: Int) : Control()

        public data class ChangeDay(val timestamp: Long) : Control()

        public data class ShareFile(val id: Int) : Control()

        public data class ScreenOrientation(val isLandscape: Boolean) : Control()

        public data class SeekVideo(val position: Long) : Control()

        public data class Retry(val id: Int) : Control()

        public data class ContinueWatch(val id: Int) : Control()

        public data class CleanScreen(val id: Int) : Control()

        public data class Tab(val tab: TabType) : Control()

    }

}
