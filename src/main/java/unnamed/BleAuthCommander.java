package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.function.Consumer;

/**
 * The bind and authentication frames of one lock connection: the password check (0xF3), the pin
 * token (0xF0), the server's bind sign (0xF2), and the lock's own bind request (0xF1).
 */
public class BleAuthCommander {
    private final BleConnection2 connection;

    public BleAuthCommander(BleConnection2 connection) {
        this.connection = connection;
    }

    /** The lock's ESN, encrypted with the lock password (hex); the lock answers with 0xF3. */
    public void sendPasswordAuth(String esn, String password) {
        connection.writeRaw(PacketBuilder.buildFrame((byte) 0xF3, HexUtil.stringToBytes(esn), HexUtil.hexStringToBytes(password)), null);
    }

    /**
     * Logs in (0xF3): the lock's answer, decrypted with the password and checked against the frame's checksum, is the
     * session key. The connection tells its callbacks (authorized, or the auth error); done hears whether it opened.
     */
    public void login(String esn, String password, Consumer<Boolean> done) {
        connection.addCommandCallback(new TimeoutCommand(0xF3, 10000L) {
            @Override
            public void onResponse(BleDevice answered, PacketFrame2 frame, String uuid) {
                connection.removeNotifyCallback(this);
                byte[] key = frame.isEncrypted() ? CryptoUtil.computeAuthResponse(frame.extractPayload(), HexUtil.hexStringToBytes(password)) : null;
                byte sum = 0;
                for (int i = 0; key != null && i < key.length; i++) {
                    sum += key[i];
                }
                boolean opened = key != null && sum == (byte) frame.getCheck();
                if (opened) {
                    connection.getBleDevice().getAuthKey().setBleAuthKey(key);
                    connection.notifyAuthorized(connection);
                } else {
                    connection.notifyAuthError(connection, frame.getPayloadStatus());
                }
                done.accept(opened);
            }

            @Override
            public void onTimeout() {
                connection.notifyAuthError(connection, -9);
                done.accept(false);
            }
        });
        sendPasswordAuth(esn, password);
    }

    public void sendPinToken(String token, BleWriteCallback callback) {
        send(PacketBuilder.buildAuthRequest(token), 0xF0, callback);
    }

    public void sendBindResponse(String bindSign, BleWriteCallback callback) {
        send(PacketBuilder.buildBindAuthRequest(bindSign), 0xF2, callback);
    }

    /** Waits for the lock's bind request, whose 68 bytes are the sign the server checks. */
    public void startBindRequest(BleDevice device, BleStateCallback callback) {
        connection.addCommandCallback(new TimeoutCommand(0xF1) {
            @Override
            public void onResponse(BleDevice answered, PacketFrame2 frame, String uuid) {
                connection.removeNotifyCallback(this);
                byte[] data = frame.getData();
                if (data.length >= 4 + 68) {
                    byte[] sign = new byte[68];
                    System.arraycopy(data, 4, sign, 0, 68);
                    device.setSignBytes(HexUtil.toHexString(sign));
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /** Writes the frame; the lock acknowledges it (cmd 0, same tsn) or answers with the cmd. */
    private void send(byte[] frame, int cmd, BleWriteCallback callback) {
        int tsn = PacketFrame2.parseTsn(frame);
        connection.addCommandCallback(new TimeoutCommand(TimeoutCommand.CMD_NONE, tsn) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 answer, String uuid) {
                if (answer.getCmd() != 0 && answer.getCmd() != cmd) {
                    return;
                }
                connection.removeNotifyCallback(this);
                if (answer.isSuccessResponse(tsn) || answer.getCmd() == cmd) {
                    callback.onSendSuccess(device, answer, uuid);
                } else {
                    callback.onSendFailed(device, answer, uuid);
                }
            }
        });
        connection.writeRaw(frame, null);
    }
}
