/*
 * Supplies a React Native EventDispatcher to whoever holds an implementation.
 */
package unnamed;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface EventDispatcherProvider {

	EventDispatcher getEventDispatcher();
}
