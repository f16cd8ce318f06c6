/*
 * Wraps one object in a one-element list built by ListFactory.
 */
package unnamed;

import java.util.List;

public final class ListUtil2 {
    public static List singletonList(Object o) {
        return ListFactory.listOf(new Object[]{o});
    }
}
