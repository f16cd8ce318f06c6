package unnamed

/**
 * Told when the lock has finished adding a key: the result, the key id and type, and when.
 */
interface AddKeyCompleteListener {
    fun onAddKeyComplete(errorCode: Int, keyId: Int, keyType: Int, timestamp: Long)
}
