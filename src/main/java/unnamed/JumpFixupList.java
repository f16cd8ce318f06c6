package unnamed;

/**
 * data holds int pairs, so count counts ints, not pairs. Bit 2 of flags marks the target position
 * as resolved.
 */
public class JumpFixupList {
    public int[] data;
    public int count;
    public int flags;
    public int position;

    // Writes the offset directly once resolved, otherwise a placeholder that resolve() patches later.
    public void writeJump(CodeWriter ptr, ByteArrayBuilder outval, int type, boolean isDoubleVal) {
        if ((flags & 2) == 0) {
            if (isDoubleVal) {
                appendEntry(type, outval.length, 0x20000000);
                outval.putInt(-1);
                return;
            }
            appendEntry(type, outval.length, 0x10000000);
            outval.putShort(-1);
        } else if (isDoubleVal) {
            outval.putInt(position - type);
        } else {
            outval.putShort(position - type);
        }
    }

    // Stores a pair: source position, then reference position combined with the width flag.
    public final void appendEntry(int ref, int position2, int type) {
        if (data == null) {
            data = new int[6];
        }
        if (count >= data.length) {
            // Grows by three pairs. count is always even and the length a multiple of six, so both
            // slots of a pair always fit.
            int[] newData = new int[(data.length + 6)];
            System.arraycopy(data, 0, newData, 0, data.length);
            data = newData;
        }
        int[] iArr = data;
        int i = count;
        count = i + 1;
        iArr[i] = ref;
        iArr[count] = position2 | type;
        count++;
    }

    /**
     * Writes each pending offset big-endian as target minus source. Example: source 10, target 50
     * gives 40, which a short slot stores as 0x00, 0x28.
     */
    public void resolve(CodeWriter ref, int position2, byte[] data2) {
        flags |= 2;
        position = position2;
        int i = 0;
        while (i < count) {
            int val = data[i];
            i++;
            int value2 = data[i];
            int j = i + 1;
            // The low 28 bits are the slot position; the top nibble picks the short or int width.
            int newPos = 0xFFFFFFF & value2;
            int relVal = position2 - val;
            if ((value2 & 0xF0000000) == 0x10000000) {
                data2[newPos] = (byte) (relVal >>> 8);
                i = j;
                data2[newPos + 1] = (byte) relVal;
            } else {
                int i2 = newPos + 1;
                data2[newPos] = (byte) (relVal >>> 24);
                int i3 = i2 + 1;
                data2[i2] = (byte) (relVal >>> 16);
                int i4 = i3 + 1;
                data2[i3] = (byte) (relVal >>> 8);
                i = j;
                data2[i4] = (byte) relVal;
            }
        }
    }
}
