package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A collection of items, which can be searched by key. Uses the KeyedItem interface to find
 * each item's key.
 */
public class KeyedCollection implements MultiValueIndex<KeyedItem> {
	/** Map from (key, list of items with that key) */
	private final Map<ItemKey, List<KeyedItem>> table;

	/** List of all values, for iteration */
	private final List<KeyedItem> all;

	/**
	 * Builds a collection with one value.
	 * @param one The single value to include in the search.
	 */
	public KeyedCollection(KeyedItem one) {
		table = new HashMap<ItemKey, List<KeyedItem>>();
		all = new ArrayList<KeyedItem>(1);
		all.add(one);
		// This one list is both the key's bucket and the list of all items. Neither is changed
		// after construction, and callers only ever receive copies.
		table.put(one.getKey(), all);
	}

	/**
	 * Builds the index by grouping all given objects by their key.
	 * @param objects The objects to include in the search.
	 */
	public KeyedCollection(Collection<KeyedItem> objects) {
		table = new HashMap<ItemKey, List<KeyedItem>>();

		for (KeyedItem item: objects) {
			ItemKey key = item.getKey();
			// Items are grouped by ItemKey equality and hash code. Items that share a key keep
			// their input order, and empty input leaves the table empty.
			List<KeyedItem> toList = table.get(key);
			if (toList == null) {
				toList = new ArrayList<KeyedItem>(1);
				table.put(key, toList);
			}
			toList.add(item);
		}

		// Build the list of all values for iteration
		all = new ArrayList<KeyedItem>(objects);
	}

	/**
	 * Returns the first item with a given key, or null if no such item exists. Convenient, if you
	 * know there is only one value.
	 *
	 * @param key The key value to find.
	 *
	 * @return The first item found with that key. Null if none.
	 */
	public KeyedItem findFirst(ItemKey key) {
		Collection<KeyedItem> results = findAll(key);
		// For a key with both scope and serial, a scope match comes before a serial match.
		return (results.size() == 0? null : results.iterator().next());
	}

    public Collection<KeyedItem> copyAll() {
        return new ArrayList<>(all);  // Create a new list from the existing 'all'
    }

	/**
	 * Finds all items that apply to the given key value. Multiple values are returned in the
	 * order that they were added to the collection.
	 *
	 * If the given key is a ScopedKey with both a scope and a serial, the results of searching
	 * for the scope-based key and for the serial-based key are combined.
	 *
	 * @return A new collection of the requested KeyedItem(s), possibly empty.
	 */
	public Collection<KeyedItem> findAll(ItemKey k) {
		// Always returns a non-null value. If there are no values for the given key, an empty
		// collection is returned.

		if (k instanceof ScopedKey) {
			ScopedKey ks = (ScopedKey)k;
			KeyScope scope = ks.getScope();
			byte[] serial = ks.getSerial();
			if (scope != null && serial != null) {
				// Both scope and serial specified, so perform two separate searches
				List<KeyedItem> found = new ArrayList<KeyedItem>();
				// Scope matches are listed before serial matches. Each new key must lack a scope
				// or a serial, or this call recurses without end.
				Collection<KeyedItem> first = findAll(new ScopedKey(scope, ks.getIdentifier()));
				if (first != null)
					found.addAll(first);

				Collection<KeyedItem> second = findAll(new ScopedKey(serial));
				if (second!= null)
					found.addAll(second);
				return found;
			}
			// Otherwise fall through to the standard lookup
		}

		List<KeyedItem> exact = table.get(k);
		// Copying keeps callers from altering the stored bucket. A missing key yields an empty
		// list, never null.
		return (exact == null? new ArrayList<KeyedItem>() : new ArrayList<KeyedItem>(exact));
	}

	/**
	 * @return An iterator over a copy of all items in the collection.
	 */
	@Override
	public Iterator<KeyedItem> iterator() { return copyAll().iterator(); }

	/**
	 * @return The number of items in the collection.
	 */
	public int size() { return all.size(); }
}
