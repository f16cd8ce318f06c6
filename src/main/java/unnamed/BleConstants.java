/*
 * Holds one shared timeout constant, fifteen thousand, written as 15 * 1000.
 */
package unnamed;

public class BleConstants {

    public static final int TIMEOUT = 15 * 1000;
}
