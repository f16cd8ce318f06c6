/*
 * Holds one process-wide StatisticsServerApi. init creates it under a lock on the first call and
 * ignores any later config. getClient throws IllegalStateException until init has run.
 */
package com.selsavex.kaadasproducer

import android.content.Context

object SelsavexProducer {

    /**
     * Volatile lets getClient read the instance without the lock and still see the value published
     * by init.
     */
    @Volatile
    private var instance: StatisticsServerApi? = null

    @JvmStatic
    fun init(context: Context, config: LogConfig?) {
        synchronized(this) {
            if (instance == null) {
                instance =
                    StatisticsServerApiImp(context = context, logConfig = config)
            }
        }
    }

    @JvmStatic
    fun getClient(): StatisticsServerApi {
        val client = instance
        if (client == null) {
            throw IllegalStateException("SelsavexProducer not init")
        }
        return client
    }
}
