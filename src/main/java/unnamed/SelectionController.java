/*
 * Tracks a selection: index queries, adding and removing items, clearing, counting and bulk
 * replacement.
 */
package unnamed;

import java.util.List;

public interface SelectionController {
    boolean isSelected(final int aIndex);

    boolean tryAdd(SelectionItem item);

    int size();

    boolean tryRemove(SelectionItem item);

    void clear();

    void setSelection(List<Integer> integers);
}
