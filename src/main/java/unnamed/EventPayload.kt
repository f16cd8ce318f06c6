package unnamed

/**
 * The arguments of a lock event as the controller read them from the event frame. Only the
 * timestamp is always present.
 */
data class EventPayload(
    val timestamp: Long,
    val recordUnlockType: Int? = null,
    val keyId: Int? = null,
    val keyType: Int? = null,
    val userKeyOperationType: Int? = null,
    val userId: Int? = null
) {
    /** The call operation of an in-door call event. */
    val callValue: Int? get() = userKeyOperationType

    /** The user whose key opened the lock. */
    val unlockUserId: Int? get() = userId

    /** The kind of key used (password, card, fingerprint...). */
    val eventSource: Int? get() = keyType
}
