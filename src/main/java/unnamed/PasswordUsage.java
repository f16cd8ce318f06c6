package unnamed;

/**
 * Which credential a BLE password command acts on: the lock's credential type and its number.
 */
public class PasswordUsage {
    private final int type;
    private final int num;

    public PasswordUsage(int type, int num) {
        this.type = type;
        this.num = num;
    }

    public static PasswordUsage create(int type, int num) {
        return new PasswordUsage(type, num);
    }

    public static PasswordUsage of(int type, int num) {
        return new PasswordUsage(type, num);
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
