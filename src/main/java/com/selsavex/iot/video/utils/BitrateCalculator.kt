/*
 * Measures how fast data arrives. Callers feed byte arrays into a running total, and a main-looper
 * task runs once per second: it converts that total to bits, scales it to a unit, reports it to
 * the listener and resets the count. Bytes are counted and the timer starts only if a listener is
 * already set.
 */
package com.selsavex.iot.video.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
class BitrateCalculator {
    private var totalBytes: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    private val intervalMillis = 1000L
    var listener: OnBitrateListener? = null

    fun onDataReceived(data: ByteArray?) {
        if (listener == null) return
        if (data == null) return
        totalBytes += data.size.toLong()
    }

    fun start() {
        if (listener == null) return
        totalBytes = 0
        // The first report comes one interval after start. Each run posts itself again, so the
        // cycle continues until stop removes it.
        handler.postDelayed(updateTask, intervalMillis)
    }

    fun stop() {
        handler.removeCallbacks(updateTask)
    }

    private val updateTask = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {

            val calculatorBit = calculatorBit(totalBytes)

            val text = "${calculatorBit.first} ${calculatorBit.second}"

            listener?.onBitrate(calculatorBit.first, text)

            // 重置统计
            totalBytes = 0
            // 继续调度
            handler.postDelayed(this, intervalMillis)
        }
    }

    @Keep
    companion object {
        @JvmStatic
        fun calculatorBit(totalBytes: Long): Pair<Double, String> {
            // For example, 150000 bytes in one second gives 1200000, which is at least 1000*1000,
            // so the result is 1.2 with "MB/s".
            return calculator(totalBytes * 8, 1000)
        }

        @JvmStatic
        fun calculator(bytesPerSec: Long, unit: Int): Pair<Double, String> {
            // Zero or negative input skips scaling and returns 0.0.
            if (bytesPerSec <= 0L) return 0.0 to "B/s"

            val unit2 = unit * unit

            return when {
                bytesPerSec >= unit2 -> {
                    val value = bytesPerSec.toDouble() / unit2
                    round2(value) to "MB/s"
                }

                bytesPerSec >= unit -> {
                    val value = bytesPerSec.toDouble() / unit
                    round2(value) to "KB/s"
                }

                else -> {
                    val value = bytesPerSec.toDouble()
                    round2(value) to "B/s"
                }
            }
        }

        private fun round2(value: Double): Double {
            // Rounds the Double's string form to one decimal place, half up, so 1.25 becomes 1.3.
            return BigDecimal(value.toString())
                .setScale(1, RoundingMode.HALF_UP)
                .toDouble()
        }
    }
}
