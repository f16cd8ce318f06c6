package unnamed

/**
 * Follows the adding of a key on the lock: the fingerprint steps, the finger-vein steps and the
 * end result.
 */
interface AddPasswordStepListener {
    fun onStepChange(step: Int, maxSteps: Int)

    fun onVeinStepChange(step: Int, maxSteps: Int, pressStatus: Int)

    fun onAddKeyComplete(addResult: Int, keyId: Int, keyType: Int, timestamp: Long)
}
