/*
 * Wraps a single object in a one-element list through ArrayLists.asList.
 */
package unnamed;

import java.util.List;

public final class ListFactory {

    public static List wrapInList(final Object t) {
        return ArrayLists.asList(new Object[]{t});
    }
}
