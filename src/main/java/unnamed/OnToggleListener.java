/*
 * Callback that reports the new on or off state of a toggle as a boolean.
 */
package unnamed;

public interface OnToggleListener {
    void onToggle(boolean enabled);
}
