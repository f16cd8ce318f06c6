/*
 * Collects integer values into per-key lists and counts every value added in entryCount. Only
 * groups of type 55, the type create uses, accept values; any other type keeps entries empty and
 * entryCount at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueGroup {
    public final Map<Integer, List<Integer>> entries;
    public final int key;
    public final int type;
    public final int value;
    public int entryCount;

    public ValueGroup(int type, int key, int value) {
        this.type = type;
        this.value = value;
        this.key = key;
        entries = new HashMap<>();
        // A key or value of -1 means no initial entry. For example, create(3, 7) yields entries
        // {3=[7]} with entryCount 1.
        if (value != -1 && key != -1) {
            this.addValue(key, value);
        }
    }

    public static ValueGroup create(int key, int value) {
        return new ValueGroup(55, key, value);
    }

    public void addValue(int key, int value) {
        if (this.type != 55)
            return;

        List<Integer> list = this.entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.entries.put(key, list);
        }
        // Duplicates are kept rather than merged, so adding (3, 7) again gives {3=[7, 7]} and
        // entryCount 2.
        list.add(value);
        this.entryCount++;
    }
}
