/*
 * Receives files sent with YModem in CRC mode and writes them into saveDir. Public calls post work
 * to a private HandlerThread, so packet parsing, state changes and file writes run there one at a
 * time. Listener callbacks, including each one-byte reply (ACK, NAK, C, CAN) the caller must send
 * back, are posted to the main looper in order. State moves from WAITING_START through a block-0
 * header to data blocks, then to COMPLETED on EOT. A later block 0 starts another file, or ends
 * the batch if its name is empty.
 */
package com.selsavex.lock.ble.ota.ymodem

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import java.io.File
import java.io.FileOutputStream

import unnamed.Crc16
import unnamed.LogUtils

class YModemReceiver(private val saveDir: File) {

    companion object {
        private const val C = 0x43     // 接收方请求发送开始发送（CRC模式）
        private const val SOH = 0x01   // 128字节数据块
        private const val STX = 0x02   // 1024字节数据块
        private const val EOT = 0x04   // 发送结束
        private const val ACK = 0x06   // 确认接收成功
        private const val NAK = 0x15   // 数据重传请求 没有收到
        private const val CAN = 0x18   // 放弃传输
    }

    interface Listener {
        fun onResponse(byteArray: ByteArray)       // 必回数据（ACK NAK C CAN）
        fun onFileInfo(fileName: String, fileSize: Long)
        fun onProgress(progress: Int)
        fun onFileReceived(file: File)
        fun onError(error: String)
    }


    /**
     * Every posted task runs on this one thread, so processBlock's fields are read and written
     * there; only reset touches them from the caller's thread.
     */
    private val thread = HandlerThread(
        "ym-rev",
    ).apply { start() }

    private val ioHandler by lazy { Handler(thread.looper) }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var listener: Listener? = null

    enum class State { WAITING_START, RECEIVING_FILE_INFO, RECEIVING_DATA, COMPLETED }
    private var state = State.WAITING_START

    private var fileOutputStream: FileOutputStream? = null
    private var currentFileSize = 0L
    private var lastNumber = 0
    private var fileName = ""
    private var fileSize = 0L;
    private var fileMd5 = ""

    private var file: File? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Drops io tasks not yet run. Callbacks already posted to the main looper still run, but they
     * read listener when they run, so after this they reach no one.
     */
    fun reset() {
        ioHandler.removeCallbacksAndMessages(null)
        listener = null
        state = State.WAITING_START
        closeFile()
    }

    /* ---------- 对外 API 全部投递到 ioHandler ---------- */

    /** 由上层把数据包丢进来（包括 SOH/STX/EOT） */
    fun processData(data: ByteArray?) {
        ioHandler.post { handlePacket(data) }
    }

    /** 再次启动传输 发送C */
    fun restart() {
        ioHandler.post { restartOnMain() }
    }

    /** 放弃传输 */
    fun cancel() {
        ioHandler.post { doCancel() }
    }

    /* ---------- 内部实现 ---------- */
    private fun handlePacket(data: ByteArray?) {
        if (data.isNullOrEmpty()) return
        val type = data[0]
        when (type) {
            // A failure anywhere in processBlock, such as a bad file name or a write error, goes
            // to onError on the main thread, and the sender gets neither ACK nor NAK for that
            // block.
            SOH.toByte(), STX.toByte() -> runCatching { processBlock(data) }
                .onFailure { e -> mainHandler.post { notifyError(e) } }

            // Handled in any state: the file is closed and reported, then ACK and C are posted in
            // that order.
            EOT.toByte() -> {
                finishTransfer()
                sendResponse(C) // 要求发送下一个文件
            }
        }
    }

    private fun restartOnMain() {
        state = State.WAITING_START
        sendResponse(C)
    }

    private fun finishTransfer() {
        state = State.COMPLETED
        closeFile()
        mainHandler.post { notifyFileComplete() }
        sendResponse(ACK)
    }

    private fun processBlock(data: ByteArray) {
        val type = data[0]
        val number = data[1].toInt() and 0xFF
        val complement = data[2].toInt() and 0xFF
        LogUtils.i("ym: blockType=$type Number=$number Complement=$complement")
        // A valid header carries the block number and its complement, e.g. number 1 with 0xFE sums
        // to 0xFF.
        if (number + complement != 0xFF) {
            LogUtils.d("ym: complement error: $number+$complement")
            sendResponse(NAK)
            return
        }

        // ★ 只截真正的 DATA
        val payload = data.copyOfRange(3, data.size - 2)
        // The last two bytes are a big-endian CRC over the payload only, e.g. 0x12 0x34 gives
        // 0x1234; a packet shorter than five bytes throws here and is reported through onError.
        val received = ((data[data.size - 2].toInt() and 0xFF) shl 8) or
                (data[data.size - 1].toInt() and 0xFF)
        val calc = Crc16.calculate(payload)
        if (received != calc) {
            LogUtils.d("ym: crc error: $received!=$calc")
            sendResponse(NAK)
            return
        }

        // 如果是新一轮文件的第一帧，就切回接收文件信息
        if (number == 0) {
            if (state == State.COMPLETED) {
                // With number 0 the complement is already 0xFF, so an empty name (first payload
                // byte 0) marks the end of the batch and is only acknowledged.
                if (complement == 0xFF && (data[3].toInt() and 0xFF) == 0) {
                    // 结束标志块
                    sendResponse(ACK)
                    LogUtils.d("ym: ack finish block")
                    return
                }
                state = State.RECEIVING_FILE_INFO
                LogUtils.i("ym: next file")
            }
            if (state == State.WAITING_START) {
                state = State.RECEIVING_FILE_INFO
            }
        }

        when (state) {
            State.RECEIVING_FILE_INFO -> {
                // 文件信息块以 '\0' 分隔：文件名、文件大小、MD5
                val infoParts = payload.decodeToString().split('\u0000')
                fileName = infoParts[0]
                // A missing or non-numeric size gives 0, which turns off trimming below.
                fileSize = infoParts.getOrNull(1)?.toLongOrNull() ?: 0L
                fileMd5 = infoParts.getOrElse(2) { "" }
                currentFileSize = 0
                lastNumber = 0
                LogUtils.i("ym: name=${fileName} size=${fileSize}")

                mainHandler.post { notifyFileInfo() }

                val target = File(saveDir, fileName.ifEmpty { "received_file" })
                // A name such as "../x" resolves outside saveDir and throws after onFileInfo was
                // already posted; state stays RECEIVING_FILE_INFO, so a resent header is parsed
                // again.
                if (!isInsideSaveDir(target)) {
                    throw IllegalArgumentException("ym: invalid file name: $fileName")
                }
                file = target.apply {
                    if (exists()) deleteOnExit()
                }
                fileOutputStream = FileOutputStream(file)
                LogUtils.i("ym: file=" + file)
                state = State.RECEIVING_DATA
                sendResponse(ACK)
            }

            State.RECEIVING_DATA -> {
                // A block with the last block's number was resent after its ACK was lost: it is
                // ACKed again and not written twice.
                if (number == lastNumber) {
                    sendResponse(ACK)
                    return
                }
                // A block passing the declared size is cut to it, so last-block padding is not
                // written: size 1000 in one 1024-byte block writes 1000 bytes.
                val data = if (fileSize > 0 && currentFileSize + payload.size > fileSize) {
                    payload.copyOf((fileSize - currentFileSize).toInt())
                } else payload
                runCatching {
                    fileOutputStream
                }.mapCatching {
                    it?.write(data)
                }.getOrThrow()


                sendResponse(ACK)
                currentFileSize+=data.size
                lastNumber = number
                // E.g. 2048 of 4096 bytes gives 50.
                val progress = (currentFileSize / fileSize.toFloat() * 100.0f)
                mainHandler.post { notifyProgress(progress) }
            }

            else -> {}
        }
    }

    /**
     * The trailing separator keeps a sibling such as "/data/in2" from matching base "/data/in",
     * and a target equal to saveDir itself fails.
     */
    private fun isInsideSaveDir(target: File): Boolean {
        val basePath = saveDir.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return target.canonicalPath.startsWith(prefix)
    }

    /**
     * Back in WAITING_START, the next block 0 is taken as a new header.
     */
    private fun doCancel() {
        sendResponse(CAN)
        closeFile()
        state = State.WAITING_START
    }

    private fun closeFile() {
        try {
            fileOutputStream?.close()
            fileOutputStream = null
        } catch (e: Error) {
            LogUtils.d("ym: close file " + e)
        }
    }

    /* ---------- 回调工具 ---------- */
    private fun notifyFileInfo() = listener?.onFileInfo(fileName, fileSize)
    /**
     * Float-to-Int conversion clamps, so a zero fileSize gives Infinity, then Int.MAX_VALUE, then
     * 100; 0/0 gives NaN, which becomes 0.
     */
    private fun notifyProgress(p: Float) = listener?.onProgress(p.toInt().coerceAtMost(100))
    private fun notifyFileComplete() = file?.let { listener?.onFileReceived(it) }
    private fun notifyError(e: Throwable) = listener?.onError(e.toString())
    private fun notifyResponse(b: Int) = listener?.onResponse(byteArrayOf(b.toByte()))

    private fun sendResponse(response: Int) {
        mainHandler.post { notifyResponse(response) }
    }
}
