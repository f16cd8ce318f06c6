package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * 操作的结果回调
 */
interface ResultCallback {
    /**
     * 有获取到结果数据时触发
     *
     * @param error 错误码
     * @param data  要处理的业务数据 see [TlvResReqBody]
     */
    fun onSuccess(error: Int, data: TlvResReqBody?)

    /**
     * 操作失败时触发，默认只记录日志
     *
     * @param e 错误信息
     */
    fun onError(error: Int, e: Any) {
        // The defaults only log, so an implementer who keeps them passes no failure on.
        TMLogger.info("onError: $error, $e")

    }

    /**
     * 操作超时时触发，默认只记录日志
     */
    fun onTimeout() {
        // A timeout is logged at info level and otherwise ignored unless overridden.
        TMLogger.info("onTimeout")

    }
}
