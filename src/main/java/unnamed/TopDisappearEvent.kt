/*
 * React Native event named "topDisappear" for one view on a surface, sent with an empty payload.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class TopDisappearEvent(surfaceId: Int, viewId: Int) : Event<TopDisappearEvent>(surfaceId, viewId) {
  companion object {
    const val EVENT_NAME = "topDisappear"
  }

  override fun getEventName(): String {
    return EVENT_NAME
  }

  override fun getEventData(): WritableMap? {
    return Arguments.createMap()
  }

  /**
   * Every instance shares key 0, so pending events of this name for the same view can be
   * coalesced.
   */
  override fun getCoalescingKey(): Short {
    return 0
  }
}
