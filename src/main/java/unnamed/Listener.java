/*
 * Callbacks fired when an item is added at, or removed from, a data position.
 */
package unnamed;

public interface Listener {

    void onAdded(int dataPos);

    void onRemoved(int dataPos);
}
