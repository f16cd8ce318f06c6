/*
 * Counts how many times each int key is seen and reports every key tied for the highest count.
 * increment updates the shared public map, and getMostFrequentKeys reads it back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class IntFrequencyCounter {

    public final Map<Integer, Integer> counts = new HashMap<>();

    public int[] getMostFrequentKeys() {
        // Starts below any stored count, so the first entry always becomes the current maximum; an
        // empty map leaves the list empty.
        int i = -1;
        Collection arrayList = new ArrayList();
        for (Map.Entry entry : this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                // A strictly higher count discards the earlier ties and equal counts are appended,
                // so counts {1:2, 3:2, 5:1} yield 1 and 3 in map iteration order.
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return IntCollections.toIntArray(arrayList);
    }

    public void increment(int key) {
        Integer valueOf;
        Integer count = (Integer) this.counts.get(Integer.valueOf(key));
        if (count == null) {
            valueOf = Integer.valueOf(0);
        } else {
            valueOf = count;
        }
        this.counts.put(Integer.valueOf(key), Integer.valueOf(valueOf.intValue() + 1));
    }
}
