/*
 * Null-safe emptiness check for string arrays: null and zero-length both count as empty.
 */
package unnamed;

public class ArrayUtils {
    public static boolean isEmpty(String[] array) {
        return array == null || array.length == 0;
    }
}
