/*
 * Four priority constants whose ordinals run from IMMEDIATE to LOW.
 */
package unnamed;

public enum Priority {

    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
