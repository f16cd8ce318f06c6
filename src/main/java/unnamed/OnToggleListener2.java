/*
 * Reports a toggle's new state and whether the user made it.
 */
package unnamed;

public interface OnToggleListener2 {
    void onToggled(boolean toggle, boolean fromUser);
}
