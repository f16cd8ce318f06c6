/*
 * Packs and unpacks fixed 8-byte little-endian records laid out as type byte, index byte, 4-byte
 * timestamp, then two extra bytes. encodeRecord writes one record, decodeRecord reads one at the
 * buffer's current position, decodeRecords runs a byte array through decodeRecord, and
 * createRecords builds count records stamped with the current second along with their joined
 * bytes.
 */
package com.selsavex.thingsmodelmanager.bean

import unnamed.Record
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant

object OperationRecordParser {

    private const val RECORD_SIZE = 8

    /**
     * For count 3 this gives indices 0 to 2, extra1 and extra2 of 1 to 3, and a 24-byte array;
     * count 0 gives an empty list and an empty array.
     */
    fun createRecords(count: Int = 3): Pair<List<Record>, ByteArray> {
        val records = (0 until count).map {
            Record(
                type = OperationType.OPERATION,
                index = it,
                timestamp = Instant.now().epochSecond,
                extra1 = it + 1,
                extra2 = it + 1
            )
        }

        val buffer = ByteBuffer
            .allocate(records.size * 8)
            .order(ByteOrder.LITTLE_ENDIAN)

        records.forEach {
            buffer.put(encodeRecord(it))
        }

        return records to buffer.array()
    }

    fun decodeRecord(buffer: ByteBuffer): Record? {
        // Returning here leaves the position unchanged, so decodeRecords' loop guard is what stops
        // on trailing bytes.
        if (buffer.remaining() < RECORD_SIZE) return null

        val start = buffer.position()
        return try {
            Record(
                type = OperationType.fromValue(buffer.get().toInt()),
                index = buffer.get().toInt(),
                timestamp = buffer.int.toUInt().toLong(),
                extra1 = buffer.get().toInt(),
                extra2 = buffer.get().toInt()
            )
        } catch (e: Exception) {
            // Jumping to start plus 8 skips exactly one failed record, so decodeRecords keeps
            // moving forward and drops that record.
            buffer.position(start + RECORD_SIZE)
            null
        }
    }

    fun decodeRecords(bytes: ByteArray): List<Record> {
        val list = mutableListOf<Record>()

        val buffer = ByteBuffer
            .wrap(bytes)
            .order(ByteOrder.LITTLE_ENDIAN)

        // Fewer than 8 leftover bytes are ignored.
        while (buffer.remaining() >= RECORD_SIZE) {
            val record = decodeRecord(buffer)
            if (record != null) {
                list.add(record)
            }
        }

        return list
    }

    /**
     * Index and extras keep only their low 8 bits and the timestamp its low 32 bits, which
     * decodeRecord reads back as unsigned.
     */
    fun encodeRecord(record: Record): ByteArray {
        return ByteBuffer
            .allocate(RECORD_SIZE)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(record.type.value.toByte())
            .put(record.index.toByte())
            .putInt(record.timestamp.toInt())
            .put(record.extra1.toByte())
            .put(record.extra2.toByte())
            .array()
    }
}
