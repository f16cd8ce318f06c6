/*
 * Turns analytics calls into log entries and sends them through the client built by BaseClient.
 * Module type, event key, user, pid, esn, os and brand are kept as instance state. The putEvent
 * overloads and setters update that state. createLog then copies it, with a timestamp, into a new
 * Log, and sendLog adds that log to client. Because the state persists, a pid or esn given once
 * appears in every later log until it is replaced. putContents starts from the same base log and
 * appends the caller's entries.
 */
package com.selsavex.kaadasproducer

import android.content.Context
import android.text.TextUtils
import com.aliyun.sls.android.producer.Log
import java.text.SimpleDateFormat
import java.util.Locale

class StatisticsServerApiImp(context: Context, logConfig: LogConfig?) : BaseClient(context, logConfig), StatisticsServerApi {

    private val tag = "StatisticsServer"
    private var moduleType: String? = null
    private var eventKey: String? = null
    private var userId: String? = null
    private var pid: String? = null
    private var esn: String? = null
    private var os: String = "android"
    private var brand: String = "selsavex"

    override fun putEvent(
        eventKey: String?,
    ) {
        this.eventKey = eventKey
        sendLog()
    }

    override fun putEvent(
        eventKey: String?,
        pid: String?,
        esn: String?,
    ) {
        // eventKey is replaced even when null, which drops "action" from the log. A null pid or
        // esn keeps the earlier value instead.
        this.eventKey = eventKey
        pid?.also {
            this.pid = it
        }

        esn?.also {
            this.esn = it
        }

        sendLog()
    }

    override fun putEvent(
        moduleType: String?,
        eventKey: String?,
        userId: String?,
        pid: String?,
        esn: String?,
        os: String?,
        brand: String?,
    ) {
        // These three are overwritten even with null, so putEvent(null, "open", null, …) clears
        // module_type and userId. pid, esn, os and brand change only when non-null.
        this.moduleType = moduleType
        this.eventKey = eventKey
        this.userId = userId

        pid?.also {
            this.pid = it
        }

        esn?.also {
            this.esn = it
        }

        os?.also {
            this.os = it
        }

        brand?.also {
            this.brand = it
        }

        sendLog()
    }

    override fun putContents(contents: Map<String, Any?>) {
        val log = createLog()
        val cleanMap = LinkedHashMap<String, Any?>()

        // Entries with an empty key or a null value are dropped; LinkedHashMap keeps the caller's
        // order for the rest.
        contents.keys.forEach {
            if (TextUtils.isEmpty(it)) return@forEach
            val value = contents[it] ?: return@forEach
            cleanMap[it] = value
        }

        cleanMap.keys.forEach {
            // Non-null values are written by toString, e.g. 42 becomes "42".
            log.putContent(it, cleanMap[it].toString())
        }

        val logSend = client.addLog(log)
        android.util.Log.e(tag, "putContents addLog result: $logSend")
    }

    override fun setBrand(brand: String) {
        this.brand = brand
    }

    /**
     * Unlike putEvent, this setter accepts null, which removes "esn" from later logs.
     */
    override fun setEsn(esn: String?) {
        this.esn = esn
    }

    override fun setPid(pid: String?) {
        this.pid = pid
    }

    override fun setUserID(userId: String?) {
        this.userId = userId
    }

    private fun createLog(): Log {
        val log = Log()
        log.putContent(
            "log_time", SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss:SSS", Locale.getDefault()
            ).format(System.currentTimeMillis())
        )

        moduleType?.let {
            log.putContent("module_type", it)
        }

        eventKey?.let {
            log.putContent("action", it)
        }

        userId?.let {
            log.putContent("userId", it)
        }

        pid?.let {
            log.putContent("pid", it)
        }

        esn?.let {
            log.putContent("esn", it)
        }

        // os and brand have non-null defaults, so every log carries them.
        log.putContent("os", os)
        log.putContent("brand", brand)
        return log
    }

    private fun sendLog() {
        val log = createLog()
        // The result of addLog is only printed, not returned to the caller.
        val logResult = client.addLog(log)
        android.util.Log.e(tag, "addLog result: $logResult")
    }
}
