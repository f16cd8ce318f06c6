package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * Runs one lock_service action and hands its reply, turned into an EventResult by transform, to
 * the caller. B is the type transform reads the reply as.
 */
abstract class BaseActionController(private val thingsModelController: ThingsModelController) {
    abstract val controller: ThingsModelController

    @Suppress("UNCHECKED_CAST")
    fun <B> executeAction(
        handlerName: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<String>,
        transform: (Int, B?) -> EventResult<String>,
        vararg properties: PropertyValue
    ) {
        controller.invokeAction("lock_service", handlerName, executeSender, object : TimeoutCallback(30000L) {
            override fun onSuccess(error: Int, data: TlvResReqBody?) {
                callback.onResult(transform(error, data as B?))
            }

            override fun onError(error: Int, e: Any) {
                callback.onError(error, e.toString())
            }

            override fun onTimeout() {
                callback.onTimeOut()
            }
        }, *properties)
    }
}
