/*
 * Base class for a request callback that, when run as a Runnable, marks itself timed out and calls
 * onTimeout. isTimeExpired measures time since createTime against timeoutMillis, with a
 * five-minute cap whether or not a timeout is set.
 */
package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * 超时回调
 *
 * @property timeoutMillis 超时时长（毫秒），小于 0 时不单独限制
 * @property isOnceTimes 是否只执行一次，默认true
 */
abstract class TimeoutCallback(val timeoutMillis: Long = -1L,
                               val isOnceTimes: Boolean = true
) : Runnable, ResultCallback {

    /**
     * 是否已经超时
     */
    @Volatile
    var isTimeout = false

    lateinit var requestCmd: TlvResReqBody

    lateinit var response: TlvResReqBody

    /**
     * 创建时间，用于计算是否到期
     */
    var createTime: Long = System.currentTimeMillis()

    /**
     * 时间是否到期
     */
    fun isTimeExpired(): Boolean {
        // 超过 timeoutMillis，或距创建已超过 5 分钟，均视为到期
        if (timeoutMillis >= 0 && System.currentTimeMillis() - createTime > timeoutMillis) {
            return true
        } else if (System.currentTimeMillis() - createTime > 300000L) {
            return true
        }

        return false
    }

    override fun run() {
        // Later runs see isTimeout already true and skip onTimeout.
        if (!isTimeout) {
            isTimeout = true
            onTimeout()
        }
    }


    /**
     * This reads requestCmd, so calling it before that field is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun toString(): String {
        return "SubscribeExecuteSenderCallback(" +
                "timeoutMillis=$timeoutMillis, " +
                "isOnceTimes=$isOnceTimes, " +
                "cmd=$requestCmd, " +
                "isTimeout=$isTimeout)"
    }


}
