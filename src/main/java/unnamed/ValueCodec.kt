package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Little-endian encoding of the things-model value types. Unsigned 32-bit values travel as Long,
 * the other integer types up to 32 bits as Int.
 */
object ValueCodec {
    private fun buf(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
    private fun wrap(b: ByteArray, size: Int) =
        ByteBuffer.wrap(b.copyOf(maxOf(b.size, size))).order(ByteOrder.LITTLE_ENDIAN)

    fun encodeBool(v: Boolean) = byteArrayOf(if (v) 1 else 0)
    fun encodeUInt8(v: Int) = byteArrayOf(v.toByte())
    fun encodeInt8(v: Int) = byteArrayOf(v.toByte())
    fun encodeUInt16(v: Int): ByteArray = buf(2).putShort(v.toShort()).array()
    fun encodeInt16(v: Int): ByteArray = buf(2).putShort(v.toShort()).array()
    fun encodeUInt32(v: Long): ByteArray = buf(4).putInt(v.toInt()).array()
    fun encodeInt32(v: Int): ByteArray = buf(4).putInt(v).array()
    fun encodeUInt64(v: Long): ByteArray = buf(8).putLong(v).array()
    fun encodeInt64(v: Long): ByteArray = buf(8).putLong(v).array()

    fun decodeBool(b: ByteArray) = b.isNotEmpty() && b[0].toInt() != 0
    fun decodeUInt8(b: ByteArray) = b[0].toInt() and 0xFF
    fun decodeInt8(b: ByteArray) = b[0].toInt()
    fun decodeUInt16(b: ByteArray) = wrap(b, 2).short.toInt() and 0xFFFF
    fun decodeInt16(b: ByteArray) = wrap(b, 2).short.toInt()
    fun decodeUInt32(b: ByteArray) = wrap(b, 4).int.toLong() and 0xFFFFFFFFL
    fun decodeInt32(b: ByteArray) = wrap(b, 4).int
    fun decodeUInt64(b: ByteArray) = wrap(b, 8).long
    fun decodeInt64(b: ByteArray) = wrap(b, 8).long
    fun decodeInt(b: ByteArray) = wrap(b, 4).int
}
