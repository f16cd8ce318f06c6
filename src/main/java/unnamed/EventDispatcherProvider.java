package unnamed;

/**
 * Implemented by objects that hand out their EventDispatcher.
 */
public interface EventDispatcherProvider {

	EventDispatcher getEventDispatcher();
}
