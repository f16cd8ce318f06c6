/*
 * Holds global, mutable icon resource ids and UI texts that callers assign before other code reads
 * them.
 */
package unnamed

/**
 * UI 文字与图标资源
 */
object UiStrings {
    /**
     * Each icon id stays 0 until something assigns it.
     */
    var connectErrorIcon: Int = 0
    var noVideoIcon: Int = 0
    var offlineIcon: Int = 0

    /**
     * Each text starts empty, and every reader shares the same instance.
     */
    var tabLive: String = ""
    var tabPlayback: String = ""
    var loadingDialogText: String = ""
    var connectDeviceLoading: String = ""
    var connectRetry: String = ""
    var connectErrorOffline: String = ""
    var connectError: String = ""
    var connectErrorNoNetwork: String = ""
    var ptzMoveLimit: String = ""
    var talkbackFailed: String = ""
    var talkbackOccupied: String = ""
    var recordDurationLess5s: String = ""
    var saveMediaFailed: String = ""
    var saveMediaSuccess: String = ""
    var qualitySetting: String = ""
    var noVideoText: String = ""
    var deviceMicOff: String = ""
}
