package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The sub-device commands of one connection on its lock channel (write ffe9): command 50 with the
 * sub-device type and its serial number unbinds it (a smart key or a door sensor); the answer
 * holds the status, the sub-device number and its ESN. Command 49 with the type, the sub-device's
 * serial number and its first password binds one; the lock reports the pairing later in an
 * encrypted frame 0x33 (status, name, type, version) that the caller decrypts and acknowledges.
 */
public class LockSubDeviceCommands {
    private static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    private final BleConnection2 connection;

    public LockSubDeviceCommands(BleConnection2 connection) {
        this.connection = connection;
    }

    public void unbindSubDevice(int type, String subSn, BleCallback2<DeviceInfo2> callback) {
        byte[] frame = PacketBuilder.buildUtf8Frame(type, subSn, connection.getDevice().getAuthKey().getBleAuthKey());
        long timeout = callback.timeout > 0 ? callback.timeout : 5000;
        connection.addCommandCallback(new BleCallbackRequest<DeviceInfo2>(TimeoutCommand.CMD_NONE, PacketFrame2.parseTsn(frame), timeout, callback) {
            @Override
            public void execute(PacketFrame2 answer, BleCallback2<DeviceInfo2> callback) {
                DeviceInfo2 info = new DeviceInfo2(answer);
                byte[] payload = answer.getPayload();
                if (payload != null && payload.length >= 15) {
                    info.deviceNum = payload[1] & 0xFF;
                    info.esn = new String(Arrays.copyOfRange(payload, 2, 15), StandardCharsets.UTF_8);
                }
                callback.onSuccess(info);
            }
        });
        connection.writeTo(WRITE, frame, null);
    }

    public void sendSubDeviceBind(byte type, String subSn, String password1, BleCallback2<PacketFrame2> callback) {
        byte[] frame = PacketBuilder.buildKeyedFrame(type, subSn.getBytes(StandardCharsets.UTF_8), HexUtil.hexToBytes(password1),
                connection.getDevice().getAuthKey().getBleAuthKey());
        connection.addCommandCallback(new BleCallbackRequest<PacketFrame2>(0x33, TimeoutCommand.TSN_NONE, callback.timeout, callback) {
            @Override
            public void execute(PacketFrame2 report, BleCallback2<PacketFrame2> callback) {
                callback.onSuccess(report);
            }
        });
        connection.writeTo(WRITE, frame, null);
    }

    public void sendSubDeviceUnbind(int type, String subSn, BleCallback2<DeviceInfo2> callback) {
        unbindSubDevice(type, subSn, callback);
    }
}
