/*
 * Keeps its own copy of an item list together with a count and a selected flag, and compares
 * selections by list contents and flag only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable copy of a list of items together with a count and a flag.
 */
public final class ItemSelection {

    public final List<ItemData> items;

    public final int count;

    public final boolean selected;

    /**
     * Copies the list, so later changes to the caller's list don't show here; a null list throws
     * NullPointerException.
     */
    public ItemSelection(List<ItemData> items, int count, boolean selected) {
        this.items = new ArrayList<>(items);
        this.count = count;
        this.selected = selected;
    }

    public List<ItemData> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public boolean equalsItems(List<ItemData> items) {
        return this.items.equals(items);
    }

    /**
     * count is ignored, so two selections that differ only in count are equal; hashCode likewise
     * mixes only the list and the flag.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemSelection)) {
            return false;
        }
        ItemSelection other = (ItemSelection) obj;
        return this.items.equals(other.getItems()) && this.selected == other.selected;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(selected).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }

}
