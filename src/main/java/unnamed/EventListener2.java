package unnamed;

/**
 * Receives lifecycle event dispatches.
 *
 */

public interface EventListener2 {
    /**
     * Called with the event being dispatched and the owner it is dispatched for.
     */
    void onEvent(k00 owner,  Lifecycle2.Event event, boolean onceFlag,  Registry api);
}
