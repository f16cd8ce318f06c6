/*
 * Converts between Priority constants and the integers 0 to 2 in both directions. The static block
 * fills the HashMap first and then mirrors it into the SparseArray. Lookups that fail throw
 * instead of returning a fallback.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {

    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority key : valueByPriority.keySet()) {
            // HashMap iteration order is unspecified; SparseArray.append still inserts keys that
            // arrive out of order correctly.
            priorityByValue.append(valueByPriority.get(key), key);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            // Also reached for a null argument, because the map holds no null key.
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
