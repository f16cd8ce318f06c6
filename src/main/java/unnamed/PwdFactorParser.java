/*
 * Rebuilds one value sent in segments. In each packet, byte 4 gives the total length, byte 5 the
 * segment index, and the bytes after the 6-byte header are the payload, copied to index × payload
 * length. Received indices are held in static state shared by all calls, and index 0 starts a new
 * buffer. The callback gets the buffer after every segment, along with whether the value is now
 * complete.
 */
package unnamed;

import java.util.HashMap;

public final class PwdFactorParser {
    public static byte[] buffer;
    public static HashMap<Integer, Integer> receivedIndices = new HashMap<>();

    // segments are stored under index + 1, so a key sum of 10 means segments 0..3 have arrived
    public static boolean isComplete() {
        int total = 0;
        for (Integer key : receivedIndices.keySet()) {
            total += key;
        }
        return total >= 10;
    }

    public static void parsePacket(byte[] raw, PacketCallback callback) {
        int headerLength = 6;
        if (raw == null || raw.length <= headerLength) {
            BleLog.error("parsePwdFactor invalid packet length");
            return;
        }
        int pwdLen = raw[4] & 0xFF;
        int segmentIndex = raw[5] & 0xFF;
        int payloadLength = raw.length - headerLength;
        byte[] segment = new byte[payloadLength];
        System.arraycopy(raw, headerLength, segment, 0, raw.length - headerLength);
        // For example, pwdLen 30 with 14-byte payloads: index 2 starts at 28, remaining is 2, and
        // 2/14 is 0, so batch is 2. Index 3 starts at 42, and remaining -12 is rejected below.
        int segmentStart = segmentIndex * payloadLength;
        int remaining = pwdLen - segmentStart;
        int batch = remaining / payloadLength > 0 ? payloadLength : remaining;
        if (batch < 0) {
            BleLog.error("parsePwdFactor invalid segment, pswLen=" + pwdLen + " index=" + segmentIndex);
            return;
        }
        if (segmentIndex == 0) {
            buffer = new byte[pwdLen];
            reset();
        }
        if (buffer == null)
            buffer = new byte[pwdLen];
        // Rejects segments that would run past a buffer sized by an earlier packet with a
        // different length.
        if (segmentStart > buffer.length - batch) {
            BleLog.error("parsePwdFactor invalid segment, pswLen=" + pwdLen + " index=" + segmentIndex
                    + " data=" + buffer.length);
            return;
        }
        System.arraycopy(segment, 0, buffer, segmentStart, batch);
        receivedIndices.put(segmentIndex + 1, segmentIndex + 1);
        // Rounds up: 30 bytes in 14-byte payloads need (30+13)/14 = 3 segments.
        int expectedSegments = (pwdLen + payloadLength - 1) / payloadLength;
        boolean finished = isComplete() || hasSegments(expectedSegments);
        if (finished) {
            reset();
            BleLog.info("parsePwdFactor finished, pswLen=" + pwdLen + " data=" + buffer.length);
        } else {
            // Index 3 arriving without completion is logged as lost data.
            if (segmentIndex == 3) {
                BleLog.error("parsePwdFactor lost packet, pswLen=" + pwdLen + " data=" + buffer.length);
            }
        }
        if (callback != null) {
            callback.onPacketReceived(segmentIndex, buffer, finished);
            if (finished) {
                // Once the callback has the finished buffer, it is dropped so the next value
                // allocates its own.
                buffer = null;
            }
        }
    }

    public static void reset() {
        if (receivedIndices.size() > 0)
            receivedIndices.clear();
    }

    /**
     * True only if every key from 1 to count, that is indices 0 to count-1, has been recorded; a
     * count of 0 gives true.
     */
    private static boolean hasSegments(int count) {
        for (int i = 1; i <= count; i++) {
            if (!receivedIndices.containsKey(i)) {
                return false;
            }
        }
        return true;
    }


}
