package unnamed

/**
 * Hands out the message ids of things-model requests.
 */
fun interface MsgIdProvider {
    fun nextMsgId(): Int
}
