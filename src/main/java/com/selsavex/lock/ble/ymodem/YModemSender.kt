/*
 * Sends a queue of files as YModem packets through a transport supplied by a listener. Each
 * response is posted to one background handler thread, where a small state machine acts on its
 * first byte. C sends the next file's header packet, or an empty end packet when the queue is
 * empty. ACK moves into data mode and sends the next block, NAK resends the last block, and CAN
 * stops the transfer. Outgoing packets and progress, file and finish events are posted to the main
 * looper and delivered through the listener, so nothing reaches the transport until setListener
 * has been called. FileInfo keeps each file's read position, block number, retry budget and lazily
 * opened stream, and reset() rewinds all of them.
 */
package com.selsavex.lock.ble.ymodem

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import unnamed.Crc16
import unnamed.Logger
import unnamed.HexUtil

/**
 * YModem 协议数据包构造辅助
 *
 * YModem 数据包结构：
 * ```
 * blockType(1B) + BLK(1B) + BLK_inv(1B) + Data[128|1024] + CRC16(2B)
 * ```
 *
 * - blockType 为 0x01(SOH) 时为128字节数据块，否则为1024字节数据块
 * - BLK: 块序号 (1~255 循环)
 * - BLK_inv: BLK的反码 (255 - BLK)
 * - CRC16: 校验 (大端序)
 *
 * - Num=0 时为文件名/大小包 (首包)
 * - Num=0 且数据全空时为结束包 (无下一个文件)
 */
class YModemSender {

    /**
     * Control values compared against the first byte of each response, or written out alone as
     * one-byte control packets.
     */
    companion object {
        /** CPMEOF - 填充字节 (^Z) */
        private const val CPMEOF = 0x1A

        private const val SOH = 1
        private const val STX = 2
        private const val EOT = 4
        private const val ACK = 6
        private const val NAK = 21
        private const val CAN = 24
        private const val C = 67
    }

    enum class State {
        WAITING_START,
        SENDING_FILE_INFO,
        SENDING_DATA,
        COMPLETED,
    }

    /**
     * Name, size and path are read from the File once at construction, so a file whose length
     * changes later keeps the old fileSize.
     */
    class FileInfo(val file: File) {
        var fileName = ""
        var fileSize: Long = 0
        /**
         * Starts at -1 so the first computed percentage, even 0, counts as a change and is
         * reported.
         */
        var transferPercent = -1
        var blockIndex = 0
        var filePath: String = ""
        var currentFileSize = 0
        var blockBuffer = ByteArray(0)
        /**
         * Number of NAKs allowed for one block before the sender aborts; sendNextBlock restores it
         * for each new block.
         */
        var retryNAKCount = 10
        /**
         * Computed on first access, which sendNextFile makes when it builds the header, then
         * cached; any exception while reading yields an empty string.
         */
        val fileMd5: String by lazy { computeMd5() }

        init {
            fileName = file.name
            fileSize = file.length()
            filePath = file.path
        }

        private fun computeMd5(): String {
            return try {
                val md = MessageDigest.getInstance("MD5")
                FileInputStream(file).use { fis ->
                    val buf = ByteArray(8192)
                    var n: Int
                    while (fis.read(buf).also { n = it } != -1) {
                        md.update(buf, 0, n)
                    }
                }
                // Each byte becomes two lowercase hex digits, e.g. 0x0A gives "0a", so an MD5
                // digest gives 32 characters.
                md.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                ""
            }
        }

        fun resetRetryCount() {
            retryNAKCount = 10
        }

        /**
         * Clamped at 0 so that stepping back from the header's index 0 cannot go negative.
         */
        fun decrementBlockIndex() {
            blockIndex -= 1
            if (blockIndex < 0) {
                blockIndex = 0
            }
        }

        /**
         * After 255 the index wraps to 1, not 0, so 0 is used only by the header; e.g. the block
         * after 255 is numbered 1.
         */
        fun incrementBlockIndex() {
            blockIndex += 1
            if (blockIndex > 255) {
                blockIndex = 1
            }
        }

        private var input: FileInputStream? = null
        /**
         * Opened on first read and then reused, so each read continues where the previous block
         * ended.
         */
        val stream: FileInputStream
            get() = input ?: FileInputStream(file).also { input = it }

        /**
         * sendNextFile calls this before building the header, so the header gets index 0 and data
         * blocks start at 1.
         */
        fun reset() {
            resetRetryCount()
            blockIndex = 0
            transferPercent = -1
            blockBuffer = ByteArray(0)
            // The file is read again from its start, also after the stream was closed.
            currentFileSize = 0
            input?.close()
            input = null
        }
    }

    interface SenderListener {
        /** 待发送的数据块 */
        fun onPacket(byteArray: ByteArray)

        fun onFileStart(fileName: String, fileSize: Long)

        /** 也可以计算本次发送文件的md5，算一下发过去的和最初的是否一样 */
        fun onFileSent(file: File)

        fun onProgress(progress: Int)

        /** 文件传送结束，也就是全部文件都传输结束 */
        fun onFinish()

        fun onError(error: String)
    }

    /** 0x01->128，否则1024 */
    private var blockType = SOH
    var transferLog = false
    private var currentFileInfo: FileInfo? = null
    private var state = State.WAITING_START
    private var listener: SenderListener? = null

    /**
     * Responses and abort requests run on this one thread, one at a time, in the order they were
     * posted.
     */
    private val thread = HandlerThread("ym-sed")
    /**
     * The thread is started inside the lazy block, on the first use of ioHandler.
     */
    private val ioHandler by lazy {
        thread.start()
        Handler(thread.looper)
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var files: MutableList<FileInfo> = ArrayList()

    ////////////////////////////////////////////////////////////
    // interface change requests
    ////////////////////////////////////////////////////////////

    fun setBlockType(type: Int) {
        blockType = type
    }

    /**
     * The list is replaced at once on the caller's thread, but the state reset waits behind any
     * responses already queued.
     */
    fun setFiles(fileList: List<FileInfo>) {
        files.clear()
        files.addAll(fileList)
        ioHandler.post {
            state = State.WAITING_START
        }
    }

    /**
     * State goes back to WAITING_START, so a later C restarts files[0] from its beginning through
     * sendNextFile's reset.
     */
    fun requestAbort() {
        ioHandler.post {
            state = State.WAITING_START
            sendControl(CAN)
            Logger.info("yms: CAN")
            closeFile()
        }
    }

    fun closeFile() {
        try {
            currentFileInfo?.stream?.close()
        } catch (e: Error) {
            Logger.warn("yms: close file $e")
        }
    }

    ////////////////////////////////////////////////////////////
    // event handlers
    ////////////////////////////////////////////////////////////

    fun onDataReceived(data: ByteArray?) {
        ioHandler.post {
            handleResponse(data)
        }
    }

    ////////////////////////////////////////////////////////////
    // state machine handlers
    ////////////////////////////////////////////////////////////

    /**
     * 发送完EOT ->
     *   接收 C -> 发送下一个文件，已经没有文件就发送结束包
     * 接收NAC，发送上一个包
     */
    private fun handleResponse(data: ByteArray?) {
        if (data == null || data.isEmpty()) {
            return
        }
        runCatching {
            when (data[0].toInt()) {
                // An ACK to the header switches to data mode and sends the first data block in the
                // same step; an ACK in WAITING_START or COMPLETED is ignored.
                ACK -> {
                    if (state == State.SENDING_FILE_INFO) {
                        state = State.SENDING_DATA
                    }
                    if (state == State.SENDING_DATA) {
                        sendNextBlock()
                    }
                }
                // stop clears the listener, so any packet or event still waiting on the main
                // handler is dropped when it runs.
                CAN -> {
                    state = State.COMPLETED
                    stop()
                }
                // A NAK is acted on only in data mode; a NAK to the header packet is ignored.
                NAK -> {
                    if (state == State.SENDING_DATA) {
                        retryBlock()
                    }
                }
                // A repeated C while the header is pending is ignored. In any other state,
                // including COMPLETED after an EOT, it starts the next file.
                C -> {
                    if (state == State.SENDING_FILE_INFO) {
                        return
                    }
                    state = State.SENDING_FILE_INFO
                    sendNextFile()
                }
                else -> {}
            }
        }.onFailure {
            // Failures such as an IOException from reading the file end up here and are reported
            // to the listener on the main thread.
            Logger.error(it)
            mainHandler.post {
                listener?.onError(it.toString())
            }
        }
    }

    fun stop() {
        // Drops responses and abort requests that are still queued on the IO thread.
        ioHandler.removeCallbacksAndMessages(null)
        listener = null
        closeFile()
    }

    /**
     * buildPacket has already advanced the index, so it is stepped back first: after block 5 the
     * index is 6, it drops to 5, and the rebuild raises it to 6 again.
     */
    fun retryBlock() {
        currentFileInfo?.run {
            if (blockBuffer.isNotEmpty()) {
                decrementBlockIndex()
                val pdata = buildPacket(this, blockBuffer)
                sendPacket(pdata)
            }
            // Counts down on every NAK, even after EOT when the buffer is empty and nothing is
            // resent; the tenth NAK for one block aborts.
            retryNAKCount -= 1
            if (retryNAKCount <= 0) {
                Logger.warn("yms: retry NAK end")
                requestAbort()
            }
        }
    }

    /**
     * 发送完文件名数据包后发送，第一数据包
     */
    @Throws(IOException::class)
    fun sendNextBlock() {
        currentFileInfo?.run {
            // ACKs that arrive after the whole file has been read send nothing.
            if (currentFileSize >= fileSize) {
                return
            }
            resetRetryCount()
            val blockSize = when (blockType) {
                SOH -> 128
                else -> 1024
            }
            if (blockBuffer.size != blockSize) {
                blockBuffer = ByteArray(blockSize)
            }
            // A read may return fewer bytes than blockSize before end of file; the shorter slice
            // is padded later in buildPacket.
            val readSize = stream.read(blockBuffer)
            val blockData = if (readSize == -1) {
                null
            } else {
                currentFileSize += readSize
                if (readSize < blockSize) blockBuffer.copyOfRange(0, readSize) else blockBuffer
            }
            if (blockData != null) {
                sendPacket(buildPacket(this, blockData))
                // Percent of bytes read so far, e.g. 300 of 1000 bytes gives 30; it is reported
                // only when it changes.
                val newPercent = (currentFileSize / fileSize.toFloat() * 100).toInt()
                if (newPercent != transferPercent) {
                    transferPercent = newPercent
                    mainHandler.post {
                        listener?.onProgress(transferPercent.coerceAtMost(100))
                    }
                }
            }
            // EOT goes out right after the last block, without waiting for that block's ACK.
            if (currentFileSize >= fileSize) {
                // eof
                sendEot()
                // With the buffer emptied, a later NAK resends nothing.
                blockBuffer = ByteArray(0)
                mainHandler.post {
                    listener?.onFileSent(file)
                }
            }
        }
    }

    fun sendNextFile() {
        if (files.isEmpty()) {
            sendPacket(buildEndPacket())
            state = State.COMPLETED
            mainHandler.post {
                listener?.onFinish()
            }
            return
        }
        // The head of the queue is always used; sendEot removes it, so the next C takes the file
        // after it.
        val file = files[0]
        currentFileInfo = file
        file.reset()
        // Name, decimal size and MD5 hex, each ended by a NUL, e.g. "a.bin", NUL, "1000", NUL,
        // then the digest and a final NUL.
        val buf = "${file.fileName}\u0000${file.fileSize}\u0000${file.fileMd5}\u0000".toByteArray()
        // Zero-padded to 128 or 1024 bytes; if the packet block is larger than that, buildPacket
        // fills the rest with CPMEOF.
        val bytes = ByteBuffer.allocate(if (buf.size > 128) 1024 else 128).put(buf).array()
        val data = buildPacket(file, bytes)
        sendPacket(data)
        Logger.info("yms: name=${file.fileName} size=${file.fileSize}")
        mainHandler.post {
            listener?.onFileStart(file.fileName, file.fileSize)
        }
    }

    fun sendControl(ctrl: Int) {
        // Every outgoing byte goes to the transport through listener.onPacket on the main looper,
        // in the order it was posted.
        mainHandler.post { listener?.onPacket(byteArrayOf(ctrl.toByte())) }
    }

    fun sendPacket(pdata: ByteArray) {
        mainHandler.post { listener?.onPacket(pdata) }
    }

    fun setListener(listener: SenderListener) {
        this.listener = listener
    }

    fun sendEot() {
        // After COMPLETED a following ACK is ignored, and only a C moves the transfer on.
        state = State.COMPLETED
        sendControl(EOT)
        Logger.info("yms: EOT")
        closeFile()
        if (files.isNotEmpty()) {
            // Dequeues the finished file so the next C picks up the next one.
            files.removeAt(0)
        }
        currentFileInfo?.run {
            mainHandler.post {
                listener?.onFileSent(file)
            }
        }
    }

    /**
     * 最后一个通知包到了，已经所有文件发送完
     */
    fun buildEndPacket(): ByteArray {
        val blockSize = when (blockType) {
            SOH -> 128
            else -> 1024
        }
        // SOH + tx_num + crc_num + BlockSize + crc_high(1B) + crc_low(1B)
        val buffer = ByteBuffer.allocate(5 + blockSize)
        // The payload is all zero bytes because ByteBuffer.allocate zero-fills.
        val bytes = ByteBuffer.allocate(blockSize).put("".toByteArray()).array()
        buffer.put(blockType.toByte())
        buffer.put(0.toByte())
        buffer.put(0xFF.toByte())
        buffer.put(bytes)
        buffer.put(0.toByte())

        Logger.info("yms: no next file")
        return buffer.array()
    }

    /**
     * 文件name数据包 或者文件包（标记0到255）
     */
    fun buildPacket(fileInfo: FileInfo, data: ByteArray): ByteArray {
        // 0 for the header, because sendNextFile resets the index before it builds the header.
        val txNum = fileInfo.blockIndex      // ValueNum
        // A payload over 128 bytes, such as a long file-info header, goes in a 1024-byte STX block.
        val type = if (blockType == SOH && data.size > 128) STX else blockType
        val blockSize = when (type) {
            SOH -> 128
            else -> 1024
        }
        // SOH + tx_num + crc_num + BlockSize + crc_high(1B) + crc_low(1B)
        val buffer = ByteBuffer.allocate(5 + blockSize)
        val bytes = ByteBuffer.allocate(blockSize).put(data).array()
        // Short payloads are padded with CPMEOF, e.g. 100 data bytes in a 128-byte block get 28
        // padding bytes.
        if (data.size < blockSize) {
            bytes.fill(CPMEOF.toByte(), data.size, blockSize)
        }
        buffer.put(type.toByte())
        buffer.put(txNum.toByte())
        // The low byte of inv() equals 255 minus the index, e.g. index 3 gives 0xFC.
        buffer.put(txNum.inv().toByte())
        buffer.put(bytes)
        // The CRC covers only the padded data bytes, not the type, index or inverted-index bytes.
        val crc = Crc16.compute(bytes)
        buffer.put(toCrcBytes(crc))
        if (transferLog) {
            Logger.info("type=$blockType index=$txNum crc=$crc data=${HexUtil.toHexString(data)}")
        }
        // Advanced after every build, which is why retryBlock steps it back before rebuilding.
        fileInfo.incrementBlockIndex()
        return buffer.array()
    }

    fun toCrcBytes(crc: Int): ByteArray {
        // Big-endian order, high byte first, e.g. 0x1234 becomes 0x12 then 0x34.
        return byteArrayOf((crc shr 8 and 0xFF).toByte(), (crc and 0xFF).toByte())
    }
}
