package unnamed

/**
 * Result codes of things-model operations. A device reply carries 200 on success.
 */
object ErrorCodes {
    const val success = 200
    const val failure = -1
    val successCode = success
    private const val exception = -2
    private const val timeout = -3

    fun success() = success

    fun successCode() = success

    fun exceptionCode() = exception

    fun defaultCode() = failure

    fun getTimeoutCode() = timeout
}
