/*
 * Parses a 16-byte lock status record. Bytes 0–3 and 4–7 become the function and state bit sets,
 * byte 8 the volume, bytes 9–10 a two-character language code in the platform's default charset,
 * byte 11 the battery, and bytes 12–15 a time in seconds. A shorter array throws
 * ArrayIndexOutOfBoundsException in the constructor.
 */
package unnamed;

public class LockInfo {
    /**
     * The array passed in is kept as is, and getValue returns that same array.
     */
    private final byte[] value;
    private int battery = -1;
    private int volume = -1;
    private final String language;
    private final LockFuncBits lockFuncBits;
    private final LockStateBits lockStateBits;
    private final int timeSeconds;

    public LockInfo(byte[] value) {
        this.value = value;
        lockFuncBits = new LockFuncBits((int) HexUtil.readInt32(value));
        lockStateBits = new LockStateBits((int) HexUtil.readInt32At(value, 4));
        // Masking with 0xff reads the byte as unsigned, 0–255; a byte of 0xC8 gives 200, not -56.
        // The same is done for battery.
        volume = value[8] & 0xff;
        byte[] languageBytes = new byte[]{value[9], value[10]};
        language = new String(languageBytes);
        battery = value[11] & 0xff;
        byte[] timeBytes = new byte[]{value[12], value[13], value[14], value[15]};
        timeSeconds = HexUtil.readIntAt(timeBytes,0);
    }

    public int getBattery() {
        return battery;
    }

    public String getLanguage() {
        return language;
    }

    public LockFuncBits getLockFuncBits() {
        return lockFuncBits;
    }

    public LockStateBits getLockStateBits() {
        return lockStateBits;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public long getTimeMillis() {
        // The current time is passed along with the stored seconds.
        return TimeUtil.toMillis(timeSeconds, TimeUtil.nowMillis());
    }

    public byte[] getValue() {
        return value;
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        return "LockInfo{" +
                "value=" + HexUtil.toHexString(value) +
                ", battery=" + battery +
                ", volume=" + volume +
                ", language='" + language + '\'' +
                ", lockFuncBits=" + lockFuncBits +
                ", lockStateBits=" + lockStateBits +
                ", timeSeconds=" + timeSeconds +
                '}';
    }
}
