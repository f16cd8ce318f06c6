/*
 * Holds one shared integer constant as a public static field.
 */
package unnamed;

public class Defaults {
    public static final int DEFAULT_VALUE = 0x1e;
}
