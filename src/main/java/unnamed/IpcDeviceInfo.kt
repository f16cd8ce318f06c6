package unnamed

/**
 * What the IPC screens know of one camera: its name, its P2P credentials and the property values
 * the cloud last reported for it.
 */
class IpcDeviceInfo(val deviceId: String) {
    var nickname: String = ""
    /** Cloud storage status; 0 is not subscribed. */
    var cloudStatus: Int = 0
    /** Night vision: 0 auto, 1 on, 2 off. */
    var nightMode: Int = 0
    var quality: Int = 0
    var micEnabled: Int = 1
    var trackingEnabled: Int = 0
    var privacyEnabled: Int = 0
    /** SD card: 0 ready, any other value has no usable card. */
    var storageStatus: Int = 0
    /** 0 online. */
    var status: Int = 0
    var isSupportNewVersion: Boolean = false
    val p2p = P2pSettings()

    class P2pSettings {
        var did: String = ""
        var p2pKey: String = ""
        var authKey: String = ""
        var initString: String = ""

        override fun toString(): String =
            "P2pSettings(did=$did, p2pKey=${AppLogger.mask(p2pKey, null, 0)}, authKey=${AppLogger.mask(authKey, null, 0)})"
    }
}
