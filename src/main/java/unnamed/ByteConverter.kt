package unnamed

/**
 * Little-endian byte conversions of the lock's user and key records.
 */
object ByteConverter {
    /** Up to 8 bytes, little-endian, as an unsigned value. */
    @JvmStatic
    fun toLong(bytes: ByteArray): Long {
        var v = 0L
        bytes.forEachIndexed { i, b -> v = v or ((b.toLong() and 0xFF) shl (8 * i)) }
        return v
    }

    /** 4 bytes, little-endian. */
    @JvmStatic
    fun intToByteArray(value: Int): ByteArray = ByteArray(4) { (value shr (8 * it)).toByte() }

    @JvmStatic
    fun stringToByteArray(value: String): ByteArray = value.toByteArray()
}
