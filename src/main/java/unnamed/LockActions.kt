package unnamed

/**
 * The lock actions of a things-model lock.
 */
interface LockActions {
    fun openLock(
        timestamp: Long,
        uid: String,
        sign: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<String>
    )
}
