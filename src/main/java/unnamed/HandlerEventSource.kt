/*
 * Takes four values from a gesture handler at construction and writes them into a WritableMap
 * under fixed keys. Subclasses may override fillEventData to add their own entries.
 */
package unnamed

import com.facebook.react.bridge.WritableMap
import com.swmansion.gesturehandler.core.GestureHandler

abstract class HandlerEventSource<T : GestureHandler<T>>(handler: T) {
    private val numberOfPointers: Int
    private val handlerTag: Int
    private val state: Int
    private val pointerType: Int

    open fun fillEventData(eventData: WritableMap) {
        eventData.putInt("numberOfPointers", numberOfPointers)
        eventData.putInt("handlerTag", handlerTag)
        eventData.putInt("state", state)
        eventData.putInt("pointerType", pointerType)
    }

    /**
     * The values are read only once here, so later handler changes never reach fillEventData.
     */
    init {
        numberOfPointers = handler.R()
        handlerTag = handler.W()
        state = handler.V()
        pointerType = handler.T()
    }
}
