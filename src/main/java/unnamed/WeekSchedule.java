package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key numbers a BLE lock holds, by key type (1 password, 2 fingerprint, 3 card, 5 face,
 * 7 palm vein), as its key-list command (0x11) returns them.
 */
public class WeekSchedule {
    public int typeCount;
    private final Map<Integer, List<Integer>> items = new HashMap<>();

    /** Made for one answer of the lock; the caller fills in its numbers with addSchedule. */
    public WeekSchedule(Object response) {
    }

    public void addSchedule(int type, List<Integer> numbers) {
        items.put(type, numbers);
    }

    /** The numbers of one key type; empty when the lock reported none. */
    public List<Integer> getItems(int type) {
        List<Integer> list = items.get(type);
        return list != null ? list : new ArrayList<>();
    }

    public List<Integer> getKeyNumbers(int type) {
        return getItems(type);
    }
}
