package unnamed;

/**
 * The property of one key on the lock: its type and number, its attribute (0: none), the week
 * days and the validity it has.
 */
public class KeyConfig {
    public int option;
    public int keyType;
    public int keyNum;
    public int attribute;
    public int week;
    public long startTime;
    public long endTime;

    public boolean hasAttribute() {
        return attribute != 0;
    }
}
