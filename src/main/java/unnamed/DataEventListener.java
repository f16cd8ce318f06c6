/*
 * Single-method callback that receives each DataEvent passed to onEvent.
 */
package unnamed;

public interface DataEventListener {
    void onEvent(DataEvent event);
}
