/*
 * Wraps a String-to-Integer map for lookups. copy rebuilds the entries into a fresh ArrayMap, so
 * the copy no longer shares the source's map.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class IntegerMap {

    public static final IntegerMap EMPTY = new IntegerMap(new ArrayMap<String,Integer>());

    public final Map<String, Integer> map;

    public IntegerMap(Map<String, Integer> map) {
        this.map = map;
    }

    public static IntegerMap empty() { return EMPTY; }

    public static IntegerMap copy(IntegerMap src) {
        Map<String,Integer> dst = new ArrayMap<String,Integer>();
        for (String capability : src.keys()) {
            dst.put(capability, src.get(capability));
        }
        return new IntegerMap(dst);
    }

    public Integer get(String capability) {
        // Returns null when the key is absent.
        return map.get(capability);
    }

    public Set<String> keys() {
        return map.keySet();
    }

}
