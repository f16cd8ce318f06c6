/*
 * Callback interface, extending ActionCallback2, that passes a boolean visibility change to its
 * implementers.
 */
package unnamed;

public interface VisibilityListener extends ActionCallback2 {
    void onVisibilityChanged(boolean isVisible);
}
