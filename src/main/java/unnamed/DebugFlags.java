/*
 * Holds one static boolean switch, which is false until some code sets it.
 */
package unnamed;

public class DebugFlags {
    public static boolean enabled;
}
