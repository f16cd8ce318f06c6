/*
 * Holds items in a HashSet, so duplicates passed to addItems are dropped. getItems returns an
 * unmodifiable snapshot list in no defined order. Subclasses must implement clone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemSet<C> {

    public Set<C> items;

    public ItemSet() {
        this.items = new HashSet<>();
    }

    public void addItems(final List<C> items) {
        this.items.addAll(items);
    }

    public List<C> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }

    @Override
    public abstract ItemSet<C> clone();
}
