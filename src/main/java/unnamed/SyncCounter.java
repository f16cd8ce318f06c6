/*
 * Holds an int whose getValue and setValue each synchronize on lock, so a thread reading through
 * getValue sees the last completed setValue.
 */
package unnamed;

public class SyncCounter {


    public int value;
    public final Object lock = new Object();

    public SyncCounter(q8 owner, int value) {
        this.value = value;
    }


    public int getValue() {
        int result;
        synchronized (lock) {
            result = this.value;
        }
        return result;
    }

    public void setValue(int value) {
        synchronized (lock) {
            this.value = value;
        }
    }
}
