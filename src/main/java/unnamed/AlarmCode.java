package unnamed;

/**
 * An alarm a BLE lock reports (command 7), by its code; 64 is the factory reset.
 */
public class AlarmCode {
    public static final int RESET = 64;
    public final int value;

    public AlarmCode(int value) {
        this.value = value;
    }

    public boolean isResetCode() {
        return value == RESET;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
