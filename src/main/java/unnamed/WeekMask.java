package unnamed;

/**
 * A week plan as the lock keeps it: one bit a day, Sunday = bit 0 ... Saturday = bit 6.
 */
public class WeekMask {
    public final int value;

    public WeekMask(int value) {
        this.value = value;
    }

    /** One entry a day, Sunday first: 1 where the day is in the plan, else 0. */
    public byte[] toBytes() {
        byte[] days = new byte[7];
        for (int i = 0; i < 7; i++) {
            days[i] = (byte) ((value >> i) & 1);
        }
        return days;
    }

    /** days[i] is non-zero for each day i that the plan includes. */
    public static int encode(byte[] days) {
        int mask = 0;
        for (int i = 0; i < days.length && i < 7; i++) {
            if (days[i] != 0) {
                mask |= 1 << i;
            }
        }
        return mask;
    }
}
