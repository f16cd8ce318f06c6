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
        callback.onSuccess(connection.getBleVersion());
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

    /**
     * One property of the lock's status (0x34 with the property id): the answer holds the status,
     * the property id (2 bytes), the value's length and the value.
     */
    public void readDeviceStatus(int property, BleCallback2<LockDeviceStatus> callback) {
        byte[] frame = LockCommandPacket.buildTwoBytePacket(property, key());
        connection.addCommandCallback(new BleCallbackRequest<LockDeviceStatus>(TimeoutCommand.CMD_NONE, PacketFrame2.parseTsn(frame), 5000, callback) {
            @Override
            public void execute(PacketFrame2 answer, BleCallback2<LockDeviceStatus> callback) {
                byte[] payload = answer.getPayload();
                if (payload == null) {
                    callback.onFailure(-10, ErrorCodes2.getErrorName(-10));
                    return;
                }
                int type = (payload[1] & 0xFF) | (payload[2] & 0xFF) << 8;
                int length = Math.max(0, Math.min(payload[3] & 0xFF, payload.length - 4));
                byte[] data = java.util.Arrays.copyOfRange(payload, 4, 4 + Math.max(length, 4));
                LockDeviceStatus status = new LockDeviceStatus(answer, type);
                switch (type) {
                    case 1:
                        status.language = new String(data, 0, length);
                        break;
                    case 2:
                        status.volume = data[0] & 0xFF;
                        break;
                    case 3:
                        status.utcLockTime = TimeUtil.convert(HexUtil.readInt32At(data, 0), TimeUtil.getTimeZone());
                        break;
                    case 4:
                        status.autoLock = data[0] == 0;
                        break;
                    case 5:
                        status.backLock = data[0] == 1;
                        break;
                    case 6:
                        status.defense = data[0] == 0;
                        break;
                    case 7:
                        status.bleSwitch = data[0] == 0;
                        break;
                    case 8:
                        status.safeMode = data[0] == 1;
                        break;
                    case 9:
                        status.alfredMode = data[0] == 0;
                        break;
                    case 10:
                        status.aisleMode = data[0] == 1;
                        break;
                    case 11:
                        status.doorSensorSwitch = data[0] == 1;
                        break;
                    case 12:
                        status.doorSensorState = data[0] & 0xFF;
                        break;
                    case 14:
                        status.inductionHandle = data[0] == 1;
                        break;
                    case 15:
                        status.faceDetection = data[0] == 1;
                        break;
                    case 0x11:
                        status.accessoryParameter = data[0] == 1;
                        break;
                    case 0x41:
                        status.wanderingAlarm = new LockDeviceStatus.WanderingAlarm();
                        status.wanderingAlarm.enable = data[0] == 1;
                        status.wanderingAlarm.detectionRange = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
                        status.wanderingAlarm.detectionInterval = (data[3] & 0xFF) | (data[4] & 0xFF) << 8;
                        break;
                    case 0x42:
                        status.display = new LockDeviceStatus.DisplaySettings();
                        status.display.brightnessLevel = data[0] & 0xFF;
                        status.display.autoBrightScreen = data[1] & 0xFF;
                        status.display.screenOffTime = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
                        break;
                    case 0x43:
                        status.videoRecord = data[0] == 1;
                        break;
                    case 0x44:
                        status.distanceSensor = data[0] & 0xFF;
                        break;
                    case 0x45:
                        status.externalMotorParam = new LockDeviceStatus.ExternalMotorParam();
                        status.externalMotorParam.direction = data[0] & 0xFF;
                        status.externalMotorParam.torqueForce = data[1] & 0xFF;
                        status.externalMotorParam.tongueReleaseTime = data[2] & 0xFF;
                        status.externalMotorParam.detectionSensor = data[3] & 0xFF;
                        break;
                    case 0x46:
                        status.timingLock = data[0] & 0xFF;
                        break;
                    case 0x47:
                        status.multiCellsBattery = java.util.Arrays.copyOf(data, length);
                        status.multiCellStates = new ArrayList<>();
                        for (int i = 1; i <= (data[0] & 0xFF) && i * 2 < length; i++) {
                            status.multiCellStates.add(new LockDeviceStatus.MultiCellState(data[(i - 1) * 2 + 1] & 0xFF, data[i * 2] & 0xFF));
                        }
                        break;
                    case 0x1001:
                        status.childDeviceBattery = java.util.Arrays.copyOf(data, length);
                        break;
                    case 0x1002:
                        status.motorCalibrationState = data[0] & 0xFF;
                        break;
                }
                callback.onSuccess(status);
            }
        });
        connection.writeTo(WRITE, frame, null);
    }

    /**
     * The name (0x90) and password (0x91) of the Wi-Fi network the lock is to join, unencrypted as
     * in the bind flow; the lock answers each with the same cmd and its status.
     */
    public void sendWifiName(String name) {
        connection.writeTo(WRITE, PacketBuilder.buildFrame((byte) 0x90, name.getBytes(java.nio.charset.StandardCharsets.UTF_8), null), null);
    }

    public void sendWifiPassword(String password) {
        connection.writeTo(WRITE, PacketBuilder.buildFrame((byte) 0x91, password.getBytes(java.nio.charset.StandardCharsets.UTF_8), null), null);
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
                // an answer the link could not decrypt (its session ended meanwhile) fails as an unreadable one
                if (answer.getPayload() == null) {
                    callback.onFailure(-10, ErrorCodes2.getErrorName(-10));
                    return;
                }
                callback.onSuccess(parser.parse(answer.getPayload()));
            }
        });
        connection.writeTo(WRITE, frame, null);
    }
}
