/*
 * Builds a one-element list from any single object through ListFactory.
 */
package unnamed;

import java.util.List;

public final class ListUtil
{
    public static List singletonList(Object element) {
        return ListFactory.listOf(new Object[] { element });
    }
}
