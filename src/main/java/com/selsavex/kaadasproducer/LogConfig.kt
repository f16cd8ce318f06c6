/*
 * Holds the producer settings and their defaults, which BaseClient copies into the upload
 * configuration. toMap flattens them into string pairs. It leaves out topic, tag and
 * persistentFilePath when they are empty, and always writes every other field as its toString
 * form.
 */
package com.selsavex.kaadasproducer

import android.text.TextUtils
import java.util.HashMap

class LogConfig {
    var topic = ""
    var tag : String = "android_selsavex"
    var source : String = "Android"
    /**
     * 1024 * 1024 = 1,048,576 bytes per packet.
     */
    var packetLogBytes = 1024 * 1024
    var packetLogCount = 1024
    var packetTimeout = 3000
    /**
     * 64 * 1024 * 1024 = 67,108,864 bytes of buffer.
     */
    var maxBufferLimit = 64 * 1024 * 1024
    var sendThreadCount = 1
    var persistent = 0
    var persistentFilePath: String = ""
    /**
     * BaseClient passes literals for this field and the next three, so changing them here only
     * changes what toMap reports.
     */
    var persistentForceFlush = 0
    var persistentMaxFileCount = 0
    var persistentMaxFileSize = 0
    var persistentMaxLogCount = 65536
    var connectTimeoutSec = 10
    var sendTimeoutSec = 15
    var destroyFlusherWaitSec = 1
    var destroySenderWaitSec = 1
    var compressType = 1
    var ntpTimeOffset = 0
    /**
     * 7 * 24 * 3600 = 604,800 seconds, which is seven days.
     */
    var maxLogDelayTime = 7 * 24 * 3600
    var dropDelayLog = 0
    var dropUnauthorizedLog = 0
    var isCallbackFromSenderThread = true

    fun toMap(): Map<String, String> {
        // HashMap gives no defined key order, so callers must look values up by key.
        val map: MutableMap<String, String> =
            HashMap()
        // An empty topic, as in the default, produces no "topic" entry at all.
        if (!TextUtils.isEmpty(topic)) {
            map["topic"] = topic
        }
        if (!TextUtils.isEmpty(tag)) {
            map["tag"] = tag
        }
        map["source"] = source
        map["packetLogBytes"] = packetLogBytes.toString()
        map["packetLogCount"] = packetLogCount.toString()
        map["packetTimeout"] = packetTimeout.toString()
        map["maxBufferLimit"] = maxBufferLimit.toString()
        map["sendThreadCount"] = sendThreadCount.toString()
        map["persistent"] = persistent.toString()
        // This is the only snake_case key; the other keys repeat the field names in camelCase.
        if (!TextUtils.isEmpty(persistentFilePath)) {
            map["persistent_file_path"] = persistentFilePath
        }
        map["persistentForceFlush"] = persistentForceFlush.toString()
        map["persistentMaxFileCount"] = persistentMaxFileCount.toString()
        map["persistentMaxFileSize"] = persistentMaxFileSize.toString()
        map["persistentMaxLogCount"] = persistentMaxLogCount.toString()
        map["connectTimeoutSec"] = connectTimeoutSec.toString()
        map["sendTimeoutSec"] = sendTimeoutSec.toString()
        map["destroyFlusherWaitSec"] = destroyFlusherWaitSec.toString()
        map["destroySenderWaitSec"] = destroySenderWaitSec.toString()
        map["compressType"] = compressType.toString()
        map["ntpTimeOffset"] = ntpTimeOffset.toString()
        map["maxLogDelayTime"] = maxLogDelayTime.toString()
        map["dropDelayLog"] = dropDelayLog.toString()
        map["dropUnauthorizedLog"] = dropUnauthorizedLog.toString()
        // The key drops the "is" prefix, and the value is "true" or "false".
        map["callbackFromSenderThread"] = isCallbackFromSenderThread.toString()
        return map
    }

}
