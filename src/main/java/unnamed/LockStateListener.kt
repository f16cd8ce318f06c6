package unnamed

/**
 * Told the battery level a device reports in an unsolicited basic_service get.
 */
interface LockStateListener {
    fun onBatteryLevel(level: Int)
}
