/*
 * View callback that can be switched enabled or disabled.
 */
package unnamed;

public interface BooleanView extends ActionCallback2 {
    void setEnabled(boolean pairingOld);
}
