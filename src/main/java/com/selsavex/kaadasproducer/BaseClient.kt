/*
 * Builds the log producer client that subclasses use to upload logs. The constructor takes the
 * given LogConfig, or a default one when it is null. It copies its send, timing, discard and
 * file-cache settings into a LogProducerConfig, together with the endpoint, project, store and
 * keys from ProducerConfig. It then creates the client with a callback that prints each send
 * result. If LogProducerException is thrown, the stack trace is printed and client is never
 * assigned, so reading it later throws UninitializedPropertyAccessException.
 */
package com.selsavex.kaadasproducer

import android.content.Context
import android.util.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException

abstract class BaseClient {
    /**
     * Assigned only as the last step of the constructor, after the whole config has been applied.
     */
    lateinit var client: LogProducerClient
    private var logConfig: LogConfig? = null

    constructor(context: Context, logConfig: LogConfig?) {
        this.logConfig = logConfig
        try {
            // A null argument becomes default settings, so the block below always runs.
            this.logConfig = logConfig ?: LogConfig()
            val producerConfig = LogProducerConfig(
                context,
                ProducerConfig.endPoint,
                ProducerConfig.logProject,
                ProducerConfig.logStore,
                ProducerConfig.accessKeyId, ProducerConfig.accessKeySecret
            )
            this.logConfig?.run {
                producerConfig.setTopic(topic)
                // Tag key and value come from the same field; the default "android_selsavex"
                // yields the value "android_selsavex_tag".
                producerConfig.addTag(tag, tag + "_tag")// 增加自定义tag
                // 发送限制
                producerConfig.setPacketLogBytes(packetLogBytes) // 单包日志大小（默认1M）
                producerConfig.setPacketLogCount(packetLogCount) // 单包日志条数（默认1024）
                producerConfig.setPacketTimeout(packetTimeout) // 单包超时（默认3s）
                producerConfig.setMaxBufferLimit(maxBufferLimit) // 日志缓存大小（默认64M）
                producerConfig.setSendThreadCount(sendThreadCount) // 发送线程个数（默认为1）
                producerConfig.setConnectTimeoutSec(connectTimeoutSec) // HTTP连接超时（默认10s）
                producerConfig.setSendTimeoutSec(sendTimeoutSec) // HTTP发送超时（默认15s）
                producerConfig.setDestroyFlusherWaitSec(destroyFlusherWaitSec) // 销毁flusher超时时间（默认1s）
                producerConfig.setDestroySenderWaitSec(destroySenderWaitSec) // 销毁sender超时时间（默认1s）
                // 网络环境
                producerConfig.setCompressType(compressType) // 压缩类型（默认为1）
                // 时间
                producerConfig.setNtpTimeOffset(ntpTimeOffset) // NTP服务器误差（默认为0s）
                // 日志丢弃策略
                producerConfig.setMaxLogDelayTime(maxLogDelayTime) // 日志最大保留时间，过期丢弃
                producerConfig.setDropDelayLog(dropDelayLog) // 过期日志丢弃规则
                producerConfig.setDropUnauthorizedLog(dropUnauthorizedLog) // 鉴权失败日志丢弃规则
                // With the default true, the result callback below runs on the sender thread.
                producerConfig.setCallbackFromSenderThread(isCallbackFromSenderThread) // 指定在哪个线程回调

                // 文件缓存策略
                producerConfig.setPersistent(persistent) // 是否启用文件缓存（默认不启用）
                producerConfig.setPersistentFilePath(persistentFilePath) // 设置文件缓存路径
                // These four file-cache limits are fixed literals here, so the
                // persistentForceFlush, persistentMaxFileCount, persistentMaxFileSize and
                // persistentMaxLogCount fields of LogConfig are not read.
                producerConfig.setPersistentForceFlush(0) // 是否强制flush
                producerConfig.setPersistentMaxFileCount(10) // 文件缓存个数限制
                producerConfig.setPersistentMaxFileSize(1024 * 1024) // 单个文件size限制
                producerConfig.setPersistentMaxLogCount(65536) // 日志条数限制
            }

            // The lambda's this is the enclosing client, so the tag is the runtime subclass name,
            // e.g. "StatisticsServerApiImp".
            val logProducerCallback =
                LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                    Log.e(
                        this.javaClass.simpleName,
                        "resultCode: $resultCode, reqId: $reqId, errorMessage: $errorMessage, logBytes: $logBytes, compressedBytes: $compressedBytes"
                    )
                }

            client = LogProducerClient(producerConfig, logProducerCallback)
        } catch (e: LogProducerException) {
            e.printStackTrace()
        }
    }
}
