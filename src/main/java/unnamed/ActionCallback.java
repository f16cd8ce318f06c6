/*
 * Callback that is started, supplies a session, and receives byte-count events with their units.
 */
package unnamed;

public interface ActionCallback {

    void onStart();

    ActionSession getSession();

    void onEvent(long bytes, EventData.Type units, String process);
}
