/*
 * Handles the lock's reply that carries the authentication key in the account-based login flow. It
 * rebuilds a 16-byte AES key from the ESN and password held by the SystemIdCallback that created
 * it, decrypts the payload, and checks a byte-sum against the packet parameter. It then stores a
 * new 16-byte auth key made of the ESN bytes followed by four returned bytes. On success it
 * reports to the connection, acknowledges the raw packet and, when the session asks for it, starts
 * a time sync through the controller. On timeout it only unregisters itself.
 */
package unnamed;

public class AuthKeyCallback extends TimedResponseCallback {
    public final SystemIdCallback systemIdCallback;

    public AuthKeyCallback(SystemIdCallback systemIdCallback, int command, long timeout) {
        super(command, timeout);
        this.systemIdCallback = systemIdCallback;
    }

    @Override
    public void onPacket(BleDevice bleDevice, BlePacket response, String clientKey) {
        BleLog.info("收到秘钥上报数据  " + ByteUtils2.toHex(response.getRawData()));
        // The decryption key is the ESN bytes followed by the password bytes in a fixed 16-byte
        // array, and any unused tail stays zero. The two lengths together must not exceed 16, or
        // arraycopy throws.
        byte[] password = new byte[16];
        byte[] systemIdBytes = ByteUtils2.toBytes(systemIdCallback.esn);
        byte[] pwdBytes = ByteUtils2.toBytes(systemIdCallback.password);
        System.arraycopy(systemIdBytes, 0, password, 0, systemIdBytes.length);
        System.arraycopy(pwdBytes, 0, password, systemIdBytes.length, pwdBytes.length);
        byte[] keys = AesCipher.decrypt(response.extractPayload(), password);
        // Five bytes is the minimum, because the check below reads a type byte plus four key
        // bytes.
        if (keys == null || keys.length < 5) {
            systemIdCallback.controller.bleConnection.onAuthError(systemIdCallback.controller.bleConnection, response.getStatus2());
            return;
        }
        BleLog.debug("收到鉴权数据   " + BleLog.maskString(ByteUtils2.toHex(keys)));
        // The sum wraps within a byte, so 0x02+0x10+0x20+0x30+0x40 = 0xA2 is held as the signed
        // byte -94.
        byte expectedChecksum = 0;
        for (byte key : keys) {
            expectedChecksum += key;
        }
        // Success needs both the checksum match and a leading type byte of 0x02.
        if (response.getParam() == expectedChecksum && keys[0] == 0x02) {
            byte[] authKeys = new byte[4];
            System.arraycopy(keys, 1, authKeys, 0, 4);
            // The new key keeps the ESN prefix but puts the four returned bytes where the password
            // was. Any bytes after them stay zero.
            byte[] authKey = new byte[16];
            System.arraycopy(systemIdBytes, 0, authKey, 0, systemIdBytes.length);
            System.arraycopy(authKeys, 0, authKey, systemIdBytes.length, 4);
            BleLog.info("鉴权成功   鉴权的Key是  " + BleLog.maskString(ByteUtils2.toHex(authKey)));
            systemIdCallback.controller.getAuthInfo().setAuthKey(authKey);
            systemIdCallback.controller.bleConnection.onAuthSuccess(systemIdCallback.controller.bleConnection);
            byte[] reply = PacketBuilder.buildAck(response.getRawData());
            systemIdCallback.controller.bleConnection.publishRaw(reply, null);
            if (systemIdCallback.controller.bleConnection.getSessionInfo().needsTimeSync()) {
                systemIdCallback.controller.sendTime(System.currentTimeMillis(), 0, false, null);
            }
        } else {
            systemIdCallback.controller.bleConnection.onAuthError(systemIdCallback.controller.bleConnection, response.getStatus2());
        }
    }

    @Override
    public void onTimeout() {
        // Only the listener is removed here, so a missing reply reports no auth error from this
        // class.
        systemIdCallback.controller.bleConnection.removeListener(this);
    }
}
