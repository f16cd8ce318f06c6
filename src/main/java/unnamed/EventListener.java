/*
 * Callback that receives event data and its context in one call.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventData data, EventContext context);
}
