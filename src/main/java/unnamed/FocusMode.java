/*
 * Lists four focus states: unknown, off and two automatic modes.
 */
package unnamed;

public enum FocusMode {
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO
}
