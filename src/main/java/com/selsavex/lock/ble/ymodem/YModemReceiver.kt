/*
 * Receives YMODEM-style file transfers over a byte link and writes each received file into
 * saveDir. receiveData, requestRestart and requestAbort queue their work on a background
 * HandlerThread. There, handlePacket checks each block's number and CRC and moves a state machine
 * from WAITING_START through file info and data to COMPLETED. Every reply byte and every listener
 * callback is posted to the main looper. Callbacks are skipped while no listener is set, and reset
 * drops both queued work and the listener.
 */
package com.selsavex.lock.ble.ymodem

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.Crc16
import unnamed.Logger

class YModemReceiver(private val saveDir: File) {

    /**
     * Normal order is WAITING_START, RECEIVING_FILE_INFO, RECEIVING_DATA, COMPLETED; a block 0 in
     * COMPLETED either ends the batch or starts the next file.
     */
    enum class State {
        WAITING_START,
        RECEIVING_FILE_INFO,
        RECEIVING_DATA,
        COMPLETED,
    }

    companion object {
        private const val CPMEOF = 0x1A
    }

    var transferLog = false
    private val thread = HandlerThread("ym-rev")
    /**
     * Lazy, so the background thread is started on the first access, including the one made by
     * reset.
     */
    val ioHandler by lazy {
        thread.start()
        Handler(thread.looper)
    }
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    interface Listener {
        fun onSendBytes(byteArray: ByteArray)
        fun onFileInfo(fileName: String, fileSize: Long)
        fun onFileReceived(file: File)
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError(error: String)
    }

    private var listener: Listener? = null
    private var state = State.WAITING_START
    private var fileSize = 0L
    private var fileName = ""
    /**
     * Starts at -1 so the first computed percentage, even 0, always differs and is reported.
     */
    private var transferPercent = -1
    private var fileOutputStream: FileOutputStream? = null
    private var file: File? = null
    private var fileMd5 = ""
    private var currentFileSize = 0L
    /**
     * Number of the last block written; set to 0 when file info is read, so a resent header block
     * 0 is ACKed again rather than written as data.
     */
    private var lastIndex = 0

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only the low eight bits of ctrl are sent, as one byte, from the main thread.
     */
    fun sendControl(ctrl: Int) {
        mainHandler.post {
            listener?.onSendBytes(byteArrayOf(ctrl.toByte()))
        }
    }

    fun requestRestart() {
        ioHandler.post {
            state = State.WAITING_START
            sendControl(67) // C
        }
    }

    fun readUInt16(data: ByteArray, offset: Int): Int {
        // Big-endian: bytes 0x12, 0x34 give 0x1234, that is 4660.
        return data[offset].toInt() and 0xFF shl 8 or (data[offset + 1].toInt() and 0xFF)
    }

    fun requestAbort() {
        ioHandler.post {
            sendControl(24) // CAN
            closeFile()
            state = State.WAITING_START
        }
    }

    fun closeFile() {
        try {
            fileOutputStream?.also {
                it.close()
                fileOutputStream = null
            }
        } catch (e: Error) {
            Logger.d("ymr: close file $e")
        }
    }

    /**
     * Called on EOT; receiveData then sends C to ask the sender for the next header block.
     */
    fun finishTransfer() {
        sendControl(6) // ACK
        Logger.info("ymr: EOT")
        state = State.COMPLETED
        closeFile()
        // A file received through a header is closed before onFileReceived is posted.
        file?.also {
            mainHandler.post { listener?.onFileReceived(it) }
        }
    }

    /**
     * Layout is type, block number, its complement, data, then a two-byte big-endian CRC16 of the
     * data only; data must hold at least five bytes.
     */
    @Throws(IOException::class)
    fun handlePacket(data: ByteArray) {
        val type = data[0]
        val index = data[1].toInt() and 0xFF
        val complementIndex = data[2].toInt() and 0xFF
        if (transferLog) {
            Logger.info("ymr: type=$type index=$index Complement=$complementIndex data=${data.toHexString()}")
        }
        // For block 3 the complement must be 252, since 3 + 252 = 255.
        if (index + complementIndex and 0xFF != 0xFF) {//包头校验(包序号和反码相加是否为255)
            Logger.d("ymr: complement error: $index+$complementIndex")
            sendControl(21) // NAK
            return
        }
        val crcIndex = data.size - 2
        val array = data.copyOfRange(3, crcIndex)//数据区域
        val crc = data.copyOfRange(crcIndex, data.size)//crc校验
        val need = Crc16.crc16(array)
        val crc16 = readUInt16(crc, 0)
        if (crc16 != need) {
            Logger.d("ymr: crc error: array=${crc.toHexString()}, $crc16!=$need")
            sendControl(21) // NAK
            return
        }

        if (index == 0) {
            if (state == State.COMPLETED) {//结束
                // These are the first two bytes of the data area.
                if (data[3].toInt() and 0xFF == 0 && data[4].toInt() and 0xFF == 0) {//判断文件名是否为空
                    sendControl(6) // ACK
                    Logger.info("ymr: end of empty file")
                    // onFinish is posted only if a file was received earlier in this receiver's
                    // life.
                    file?.also {
                        mainHandler.post { listener?.onFinish() }
                    }
                    return
                }
                state = State.RECEIVING_FILE_INFO
                Logger.info("ymr: next file")
            }
            if (state == State.WAITING_START) {
                state = State.RECEIVING_FILE_INFO
            }
        }

        when (state) {
            State.RECEIVING_FILE_INFO -> {
                // Fields are separated by NUL: name, decimal size, then an optional third field; a
                // size that is not a plain number becomes 0, which turns off trimming.
                val nameSpec = array.decodeToString().split(0.toChar())
                fileName = nameSpec[0]
                fileSize = nameSpec.takeIf { it.size > 1 }?.get(1)?.toLongOrNull() ?: 0L
                fileMd5 = nameSpec.takeIf { it.size > 2 }?.get(2) ?: ""
                currentFileSize = 0
                lastIndex = 0
                transferPercent = -1
                Logger.info("ymr: name=$fileName size=$fileSize")
                mainHandler.post { listener?.onFileInfo(fileName, fileSize) }
                val target = File(saveDir, fileName.ifEmpty { "received_file" })
                // Throws unless some parent of the canonical target equals the canonical saveDir;
                // receiveData turns the exception into onError, and no ACK is sent.
                if (!isInsideDir(saveDir, target)) {
                    throw IOException("invalid file name: $fileName")
                }
                val file =
                    target.also {
                        this.file = it
                    }
                if (file.exists()) {
                    file.delete()
                }
                fileOutputStream = file.outputStream()
                Logger.info("ymr: file=$file")
                state = State.RECEIVING_DATA
                sendControl(6) // ACK
            }

            // A block 0 that arrives here does not restart the file: it is matched against
            // lastIndex like any other block.
            State.RECEIVING_DATA -> {
                // A block with the last block's number was resent after its ACK was lost: it is
                // ACKed again and not written twice.
                if (index == lastIndex) {
                    sendControl(6) // ACK
                    return
                }
                fileOutputStream?.also {
                    // Only a block that would pass the declared size is trimmed, to that size.
                    // For size 1000 and one 1024-byte block padded with 24 × 0x1A, exactly
                    // 1000 bytes are written.
                    val data = if (fileSize > 0 && currentFileSize + array.size > fileSize) {
                        val tmp = mutableListOf<Byte>()
                        for (c in array) {
                            if (tmp.size.toLong() >= fileSize - currentFileSize) {
                                break
                            }
                            tmp.add(c)
                        }
                        tmp.toByteArray()
                    } else {
                        array
                    }
                    it.write(data)
                    currentFileSize += data.size
                    lastIndex = index
                    // 2048 of 10000 bytes gives 20. With fileSize 0 the ratio is infinite, toInt
                    // yields Int.MAX_VALUE, and the reported value is capped to 100.
                    val percent = (currentFileSize.toFloat() / fileSize * 100).toInt()
                    if (percent != transferPercent) {
                        transferPercent = percent
                        mainHandler.post {
                            listener?.onProgress(transferPercent.coerceAtMost(100))
                        }
                    }
                }
                sendControl(6) // ACK
            }

            else -> {
            }
        }
    }

    private fun isInsideDir(dir: File, target: File): Boolean {
        val base = dir.canonicalFile
        var current: File? = target.canonicalFile.parentFile
        while (current != null) {
            if (current == base) {
                return true
            }
            current = current.parentFile
        }
        return false
    }

    /**
     * The first byte selects the frame kind; other values are ignored. Null or empty input is
     * dropped on the io thread.
     */
    fun receiveData(data: ByteArray?) {
        ioHandler.post {
            if (data == null || data.isEmpty()) {
                return@post
            }
            val type = data[0].toInt()
            when (type) {
                1, 2 -> { // SOH, STX
                    try {
                        handlePacket(data)
                    } catch (e: Throwable) {
                        mainHandler.post { listener?.onError(e.toString()) }
                    }
                }

                4 -> { // EOT
                    finishTransfer()
                    sendControl(67) // C
                }
                24 -> { // CAN
                    // Drops any work still queued behind this frame before state is reset.
                    ioHandler.removeCallbacksAndMessages(null)
                    state = State.WAITING_START
                    closeFile()
                }
            }
        }
    }

    /**
     * Runs on the calling thread; it is not queued, unlike requestAbort.
     */
    fun reset() {
        ioHandler.removeCallbacksAndMessages(null)
        listener = null
        state = State.WAITING_START
        closeFile()
    }
}
