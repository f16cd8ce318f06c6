package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * A handler for one event of one service, tried before the built-in event table. A handler with
 * isOnce is dropped after it fired.
 */
class CustomEventHandler(
    val service: String,
    val event: String,
    val isOnce: Boolean,
    val callback: Callback
) {
    fun interface Callback {
        fun onEvent(result: EventResult<TlvResReqBody>)
    }
}
