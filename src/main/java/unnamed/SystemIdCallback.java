/*
 * Continues account-based authentication once the lock's system ID has been read. It validates the
 * system ID and the stored ESN and password, then builds a pair frame from them plus a 16-byte
 * copy of the system ID. Before sending, it registers two listeners: one that only logs the
 * command-0 ack matching the frame's TSN, and an AuthKeyCallback (command 8, 3000 ms) that
 * finishes the key exchange. Each failure path releases the connection.
 */
package unnamed;

import android.text.TextUtils;

public class SystemIdCallback extends ResultCallback<byte[]> {
    public final LockController controller;
    /**
     * AuthKeyCallback reads esn and password to rebuild the decryption and auth keys.
     */
    public final String esn;
    public final String password;

    public SystemIdCallback(LockController controller, String lockName, String adminPwd) {
        this.controller = controller;
        esn = lockName;
        password = adminPwd;

    }

    @Override
    public void onError(int code, Object extra) {
        // Any read error releases the connection, ending the attempt.
        controller.bleConnection.release();
        BleLog.error("readSystemId onError=" + code + ", extra=" + extra);
    }

    /**
     * Called when system ID bytes are successfully received.
     *
     * @param systemId received system ID bytes
     */
    @Override
    public void onSuccess(byte[] systemId) {
        if (systemId == null) {
            BleLog.error("auth failed, systemId is null");
            controller.bleConnection.release();
            return;
        }
        // Empty credentials are rejected here because AuthKeyCallback needs both to build its key.
        if (TextUtils.isEmpty(esn) || TextUtils.isEmpty(password)) {
            BleLog.error("auth failed, pwd1 or pwd2 is null");
            controller.bleConnection.release();
            return;
        }
        byte[] pairValue = new byte[16];
        // The copy is truncated or zero-padded to 16 bytes; an 8-byte system ID leaves bytes 8..15
        // zero.
        System.arraycopy(systemId, 0, pairValue, 0, Math.min(systemId.length, pairValue.length));
        byte[] encrypted = PacketBuilder.buildPairFrame(esn, password, pairValue);
        BlePacket blePacket = new BlePacket(encrypted);
        AuthKeyCallback authKeyCallback = new AuthKeyCallback(this, 8, 3000L);
        controller.bleConnection.addListener(new TimedResponseCallback(0, blePacket.getTsn2()) {
            @Override
            public void onPacket(BleDevice bleDevice, BlePacket response, String clientKey) {
                BleLog.info("cmd01 ack tsn=" + response.getTsn2());
            }
        });
        // Both listeners are added before subscribe so neither the ack nor the key report can
        // arrive unheard.
        controller.bleConnection.addListener(authKeyCallback);
        controller.bleConnection.subscribe(blePacket, null);
    }
}
