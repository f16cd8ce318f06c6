package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * Base of the controllers that run one lock_service action per operation and turn its reply into
 * an EventResult for the caller.
 */
abstract class BaseController(private val controller: ThingsModelController) {
    abstract val controllerValue: ThingsModelController

    /** The service whose actions this controller invokes. */
    open fun requestTarget(): String = "lock_service"

    abstract fun <T> createTimedCallback(
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>
    ): TimeoutCallback

    abstract fun <T> sendCommand(
        action: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>,
        vararg propertyCmds: PropertyValue
    )
}
