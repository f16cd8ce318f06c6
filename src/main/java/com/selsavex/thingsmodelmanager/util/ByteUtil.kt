package com.selsavex.thingsmodelmanager.util

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Byte helpers of the things-model frames.
 */
object ByteUtil {
    fun toHexString(bytes: ByteArray?): String =
        bytes?.joinToString("") { "%02X".format(it.toInt() and 0xFF) } ?: ""

    /** A value length as it precedes a value in a frame: two bytes, little-endian. */
    fun sizeBytes(size: Int): ByteArray =
        ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(size.toShort()).array()

    /** A status code as it ends an acknowledgement: two bytes, little-endian. */
    fun toBytes(value: Int): ByteArray = sizeBytes(value)
}
