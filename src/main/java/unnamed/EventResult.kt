package unnamed

/**
 * The outcome of a things-model operation: a code (ErrorCodes.success on success), a message and
 * the data the operation returned.
 */
data class EventResult<T>(val code: Int, val msg: String, val data: T? = null) {
    val isSuccess: Boolean get() = code == ErrorCodes.success
}
