/*
 * Outcome of a send: a numeric code with its text from StatusNames.describe, plus the packet
 * payload when built from a BlePacket. Code 0 is success.
 */
package unnamed;

public class P2pSendResult {
    public int code;

    public String message;

    public byte[] payload;

    public P2pSendResult(BlePacket blePacket) {
        // The code is taken from the packet's getStatus2.
        this(blePacket, blePacket.getStatus2());
    }

    public P2pSendResult(BlePacket blePacket, int code) {
        blePacket.getCommand();
        this.payload = blePacket.getPayload();
        this.code = code;
        this.message = StatusNames.describe(code);
    }

    /**
     * payload stays null in this form.
     */
    public P2pSendResult(int cmd, int code) {
        this.code = code;
        this.message = StatusNames.describe(code);
    }

    public boolean isSuccess() {
        return code == 0;
    }

}
