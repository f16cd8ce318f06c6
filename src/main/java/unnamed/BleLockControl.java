package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.ArrayList;

/**
 * The lock commands of one connection on its lock channel (write ffe9, notify ffe4): the lock's
 * state, its clock, the key numbers it holds, and the lock and alarm events it reports. Answers
 * are matched by tsn; their payload (encrypted with the BLE auth key) starts with the status.
 */
public class BleLockControl {
    private static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    private final BleConnection2 connection;

    public BleLockControl(BleConnection2 connection) {
        this.connection = connection;
    }

    private byte[] key() {
        return connection.getDevice().getAuthKey().getBleAuthKey();
    }

    /** The lock protocol version this connection found. */
    public void readProtocolVersion(BleCallback2<Integer> callback) {
        callback.onResult(connection.getBleVersion());
    }

    /** The lock's state bits, bytes 4-7 of its lock information (0x12). */
    public void readLockState(BleCallback2<LockStateInfo> callback) {
        send(LockCommandPacket.buildLockInfoRequest(key()), callback, payload -> new LockStateInfo((int) HexUtil.readInt32At(payload, 4)));
    }

    /** The lock's information (0x12): function and state bits, volume, language, battery, clock. */
    public void readLockInfo(BleCallback2<LockInfo> callback) {
        send(LockCommandPacket.buildLockInfoRequest(key()), callback, LockInfo::new);
    }

    /** Sets the lock's clock (0x28): Unix seconds and the zone's offset in minutes. */
    public void syncTime(long unixMillis, int offsetMillis, boolean withZone, BleCallback2<Boolean> callback) {
        byte[] frame = PacketBuilder.buildTimeZoneFrame(offsetMillis / 60000, (int) (unixMillis / 1000), key());
        send(frame, callback, payload -> payload[0] == 0);
    }

    /** The key numbers of one key type (0x11): per type, a cycle type, a count and a bit map. */
    public void readUserCodes(int keyType, BleCallback2<WeekSchedule> callback) {
        send(PacketBuilder.buildCommand17((byte) keyType, key()), callback, payload -> {
            WeekSchedule schedule = new WeekSchedule(payload);
            schedule.typeCount = payload[0] & 0xFF;
            for (int i = 0; i < schedule.typeCount; i++) {
                int offset = 1 + i * 15;
                if (offset + 15 > payload.length) {
                    break;
                }
                int type = payload[offset] & 0xFF;
                int count = payload[offset + 1] & 0xFF;
                ArrayList<Integer> numbers = new ArrayList<>();
                for (int k = 0; k < 13; k++) {
                    for (int j = 0; j < 8; j++) {
                        int number = k * 8 + j;
                        if (number > count) {
                            break;
                        }
                        if ((payload[offset + 2 + k] >> (7 - j) & 1) == 1) {
                            numbers.add(number);
                        }
                    }
                }
                schedule.addSchedule(type, numbers);
            }
            return schedule;
        });
    }

    /** Lock events (0x05: locked or unlocked) and alarm reports (0x07) go to the callback. */
    public void setLockEventCallback(LockEventCallback callback) {
        connection.addCommandCallback(new TimeoutCommand(0x05) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 frame, String uuid) {
                byte[] event = ByteUtils3.decrypt(frame.extractPayload(), key());
                if (event == null || event.length < 8) {
                    return;
                }
                int type = event[0] & 0xFF;
                int code = event[2] & 0xFF;
                if (type == 0x01) {
                    switch (code) {
                        case 1: case 7: case 8: case 10: case 13: case 18: case 20:
                            callback.onLockStateChange(new LockStatusEvent(false));
                            break;
                        case 2: case 9: case 14: case 16: case 17: case 19:
                            callback.onLockStateChange(new LockStatusEvent(true));
                            break;
                    }
                } else if (type == 0x04 && code <= 1) {
                    callback.onLockStateChange(new LockStatusEvent(code == 0));
                }
            }
        });
        connection.addCommandCallback(new TimeoutCommand(0x07) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 frame, String uuid) {
                byte[] alarm = ByteUtils3.decrypt(frame.extractPayload(), key());
                if (alarm != null && alarm.length >= 12) {
                    callback.onLockAlarmStatusChange(new AlarmCode((int) HexUtil.readLong(alarm, 4)));
                }
            }
        });
    }

    interface Parser<T> {
        T parse(byte[] payload);
    }

    private <T> void send(byte[] frame, BleCallback2<T> callback, Parser<T> parser) {
        connection.addCommandCallback(new BleCallbackRequest<T>(TimeoutCommand.CMD_NONE, PacketFrame2.parseTsn(frame), 5000, callback) {
            @Override
            public void execute(PacketFrame2 answer, BleCallback2<T> callback) {
                callback.onResult(parser.parse(answer.getPayload()));
            }
        });
        connection.writeTo(WRITE, frame, null);
    }
}
