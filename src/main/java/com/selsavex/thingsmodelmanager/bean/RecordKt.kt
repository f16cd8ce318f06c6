/*
 * Runs a console round-trip check of the record codec. It builds three records with their bytes,
 * prints both with the bytes in hex, and decodes the bytes back. It then encodes one hand-built
 * record, decodes it from a little-endian buffer and prints whether the two are equal.
 */
@file:JvmName("RecordKt")

package com.selsavex.thingsmodelmanager.bean

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import kotlin.random.Random
import unnamed.Record

fun main() {
    // createRecords returns a pair, split here into the record list and its encoded bytes.
    val (originalRecords, byteArray) = OperationRecordParser.createRecords(3)
    
    println("原始记录:")
    originalRecords.forEachIndexed { index, record ->
        println("$index: $record")
    }
    
    println("\n字节数组 (十六进制):")
    println(byteArray.joinToString(" ") { "%02x".format(it) })
    
    // 解码记录
    val decodedRecords = OperationRecordParser.decodeRecords(byteArray)
    
    println("\n解析后的记录:")
    decodedRecords.forEachIndexed { index, record ->
        println("$index: $record")
    }
    
    // 单条记录测试
    println("\n单条记录测试:")
    val record = Record(
        OperationType.OPERATION,
        Random.nextInt(),
        Instant.now().epochSecond,
        1,
        1
    )
    
    val recordBytes = OperationRecordParser.encodeRecord(record)
    println("单条记录字节数: ${recordBytes.size}")
    println("字节内容: ${recordBytes.joinToString(" ") { "%02x".format(it) }}")
    
    val buffer = ByteBuffer.wrap(recordBytes).order(ByteOrder.LITTLE_ENDIAN)
    val decodedRecord = OperationRecordParser.decodeRecord(buffer)
    
    println("原始: $record")
    println("解析: $decodedRecord")
    // `==` calls equals, so this shows true only if Record compares by value.
    println("匹配: ${record == decodedRecord}")
}
