/*
 * Holds one peer-to-peer command: its type, sequence number, session id, ack, error code and an
 * optional JSON payload. Helpers classify the command and read payload values with fixed
 * fallbacks.
 */
package unnamed;

import org.json.JSONObject;

public class P2pCommand {

    public final int cmdType;
    public final int seq;
    public final String p2pSessionId;
    public final String ack;
    public final int errorCode;
    public final JSONObject data;

    public P2pCommand(int cmdType, int seq, String p2pSessionId, String ack,
            int errorCode, JSONObject data) {
        this.cmdType = cmdType;
        this.seq = seq;
        this.p2pSessionId = p2pSessionId;
        this.ack = ack;
        this.errorCode = errorCode;
        this.data = data;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /**
     * True only for command types 1000 through 1006 inclusive.
     */
    public boolean isControlCommand() {
        return cmdType == 1000
                || cmdType == 1001
                || cmdType == 1002
                || cmdType == 1003
                || cmdType == 1004
                || cmdType == 1005
                || cmdType == 1006;
    }

    /**
     * Returns -1 when there is no payload; optInt also returns -1 when the key is missing or its
     * value cannot be read as a number.
     */
    public int getIntData(String key) {
        if (data == null) {
            return -1;
        }
        return data.optInt(key, -1);
    }

    /**
     * Returns an empty string when there is no payload, and optString gives an empty string for a
     * missing key as well.
     */
    public String getStringData(String key) {
        if (data == null) {
            return "";
        }
        return data.optString(key);
    }

    @Override
    public String toString() {
        return "{"
                + "cmdType=" + cmdType
                + ", seq=" + seq
                + ", p2pSessionId=\"" + p2pSessionId + "\""
                + ", ack=\"" + ack + "\""
                + ", errorCode=" + errorCode
                + ", data=" + data
                + '}';
    }

}
