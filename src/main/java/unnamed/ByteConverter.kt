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

    /** G.711 u-law audio, one byte a sample, as little-endian 16-bit PCM. */
    @JvmStatic
    fun convert(ulaw: ByteArray): ByteArray {
        val out = ByteArray(ulaw.size * 2)
        ulaw.forEachIndexed { i, b ->
            val u = b.toInt().inv() and 0xFF
            val t = (((u and 0x0F) shl 3) + 0x84) shl ((u and 0x70) shr 4)
            val sample = if (u and 0x80 != 0) 0x84 - t else t - 0x84
            out[2 * i] = sample.toByte()
            out[2 * i + 1] = (sample shr 8).toByte()
        }
        return out
    }
}
