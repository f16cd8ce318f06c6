/*
 * Keeps integer lists keyed by an int, on top of a P2pSendResult built from the given packet with
 * 0 as its second argument.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public class IntListStore extends P2pSendResult {

    public final HashMap<Integer, List<Integer>> itemsByKey;

    public IntListStore(BlePacket pkt) {
        super(pkt, 0);
        itemsByKey = new HashMap<>();
    }

    public List<Integer> getList(int key) {
        // Returns null when no list was stored under the key.
        return itemsByKey.get(key);
    }

    /**
     * A second put under the same key replaces the earlier list.
     */
    public void putList(int key, List<Integer> dialogList) {
        itemsByKey.put(key, dialogList);
    }
}
