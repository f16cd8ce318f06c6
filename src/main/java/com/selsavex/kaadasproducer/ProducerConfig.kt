/*
 * Singleton holding the log producer's settings: endpoint, project, store and access credentials.
 * Any code in the app can reassign each of them.
 */
package com.selsavex.kaadasproducer

object ProducerConfig {
    var endPoint: String = "https://cn-shenzhen.log.aliyuncs.com"
    var logProject: String = "app-weixin"
    var logStore: String = "android"
    var accessKeyId: String = "YOUR_ACCESS_KEY_ID"
    var accessKeySecret: String = "YOUR_ACCESS_KEY_SECRET"
}
