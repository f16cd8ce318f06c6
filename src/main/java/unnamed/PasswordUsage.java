package unnamed;

/**
 * Which credential a BLE password command acts on: the lock's credential type and its number.
 */
public class PasswordUsage {
    private final int type;
    private final int num;
    /** The command that carries it (13 delete, 16, 28...), its key type and number. */
    public int cmd = 13;
    public int pwdType;
    public int pwdId;
    /** Several keys at once: key type -> key numbers, and how many numbers in all. */
    public java.util.Map<Integer, java.util.List<Integer>> pwdMap = new java.util.LinkedHashMap<>();
    public int pwdCount;

    public PasswordUsage(int type, int num) {
        this.type = type;
        this.num = num;
        this.pwdType = type;
        this.pwdId = num;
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
