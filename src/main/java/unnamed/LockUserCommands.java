package unnamed;

import java.util.Arrays;

/**
 * The user and key commands of one connection on its lock channel (write ffe9): users (80 set,
 * 81 delete, 82 query), keys (0x39 add or set, 13 delete by PasswordUsage), key properties and
 * the key numbers of each key type. Frames are built by CommandEncoder/PacketBuilder; answers are
 * matched by tsn and their payload starts with the status.
 */
public class LockUserCommands {
    private static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    private final BleConnection2 connection;

    public LockUserCommands(BleConnection2 connection) {
        this.connection = connection;
    }

    private byte[] key() {
        return connection.getDevice().getAuthKey().getBleAuthKey();
    }

    /** Option 1: the update time of every user; option 2: one user with its keys and name. */
    public void queryUser(UserSetResponse request, BleCallback2<UserQueryResult> callback) {
        send(CommandEncoder.encodeUserOption(true, request, key()), callback, LockUserCommands::parseUsers);
    }

    /** Creates (option 1), renames (4) or selects (128) a user; the lock answers with its number. */
    public void setUser(UserSetResponse request, BleCallback2<UserSetResponse2> callback) {
        send(CommandEncoder.encodeUserConfig(request, key()), callback, data -> {
            UserSetResponse2 response = new UserSetResponse2();
            response.userID = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
            response.result = data[2] & 0xFF;
            response.timestamp = HexUtil.readInt32At(data, 3);
            return response;
        });
    }

    public void deleteUser(UserSetResponse request, BleCallback2<Integer> callback) {
        send(CommandEncoder.encodeUserOption(false, request, key()), callback, data -> data[0] & 0xFF);
    }

    /** The property (attribute, week, validity) of one key: config 0 for passwords, 4 for fingerprints. */
    public void queryKeyProperty(int configId, int keyNum, BleCallback2<BleResponse<KeyConfig>> callback) {
        byte[] payload = new byte[16];
        payload[0] = (byte) configId;
        payload[1] = (byte) keyNum;
        sendFrame(PacketBuilder.buildRawFrame(payload, key()), callback, frame -> {
            byte[] data = frame.getPayload();
            KeyConfig config = new KeyConfig();
            config.keyType = configId;
            config.keyNum = keyNum;
            config.attribute = data[1] & 0xFF;
            config.week = data[2] & 0xFF;
            config.startTime = HexUtil.readInt32At(data, 3);
            config.endTime = HexUtil.readInt32At(data, 7);
            return new BleResponse<>(frame, config);
        });
    }

    /** Adds or sets a key (password, fingerprint, card...) with its schedule. */
    public void addPassword(PasswordSchedule schedule, BleCallback2<BleResponse<SetPwdResponse>> callback) {
        byte[] frame = PacketBuilder.buildFrame((byte) schedule.cmd, CommandEncoder.encodePasswordConfig(schedule), key());
        sendFrame(frame, callback, answer -> new BleResponse<>(answer, parsePassword(answer.getPayload())));
    }

    public void setPassword(PasswordSchedule schedule, BleCallback2<BleResponse<SetPwdResponse>> callback) {
        addPassword(schedule, callback);
    }

    public void sendPwdSchedule(PasswordSchedule schedule, BleCallback2<BleResponse<SetPwdResponse>> callback) {
        addPassword(schedule, callback);
    }

    public void sendCommand(PasswordSchedule schedule, BleCallback2<BleResponse<SetPwdResponse>> callback) {
        addPassword(schedule, callback);
    }

    /** Deletes one key: its type and number (command 13 unless the usage names another). */
    public void deletePassword(PasswordUsage usage, BleCallback2<BleResponse<Integer>> callback) {
        byte[] payload = new byte[16];
        payload[0] = (byte) usage.pwdType;
        payload[1] = (byte) usage.pwdId;
        byte[] frame = usage.cmd == 28 ? CommandEncoder.encodePasswordOperation(usage, key())
                : PacketBuilder.buildFrame((byte) usage.cmd, payload, key());
        sendFrame(frame, callback, answer -> new BleResponse<>(answer, answer.getPayloadStatus()));
    }

    public void sendCommand(PasswordUsage usage, BleCallback2<BleResponse<Integer>> callback) {
        deletePassword(usage, callback);
    }

    /** The key numbers of one key type (255: all types). */
    public void queryKeyList(int keyType, BleCallback2<WeekSchedule> callback) {
        connection.getLockControl().readUserCodes(keyType, callback);
    }

    /**
     * Sends a built frame; the answer carries its status. Without a frame (null) it answers at once
     * as the lock refuses a command it does not support (status 129).
     */
    public void send(byte[] frame, BleCallback2<BleResponse<?>> callback) {
        if (frame == null) {
            callback.onResult(new BleResponse<>(new byte[]{0, 0, 0, 0, (byte) ErrorCodes2.NONSUPPORT_COMMAND}));
            return;
        }
        sendFrame(frame, callback, answer -> new BleResponse<>(answer, answer.getPayloadStatus()));
    }

    static UserQueryResult parseUsers(byte[] data) {
        UserQueryResult result = new UserQueryResult();
        result.status = data[0] & 0xFF;
        if (result.status != 0 || data.length < 3) {
            return result;
        }
        if ((data[1] & 0xFF) == 0x01) {
            // the update times of users 0 to 49; the bytes after them only pad the frame's last block
            for (int offset = 2; offset + 4 <= data.length && offset < 2 + 50 * 4; offset += 4) {
                result.updateTimeList.add((int) HexUtil.readInt32At(data, offset));
            }
            return result;
        }
        int users = data[2] & 0xFF;
        int offset = 2;
        for (int i = 0; i < users; i++) {
            if (offset + 14 > data.length) {
                break;
            }
            UserQueryResult.UserQueryData user = new UserQueryResult.UserQueryData();
            user.userId = (data[offset + 1] & 0xFF) | (data[offset + 2] & 0xFF) << 8;
            user.userType = data[offset + 3] & 0xFF;
            user.userStatus = data[offset + 4] & 0xFF;
            user.userStartTime = (int) HexUtil.readInt32At(data, offset + 5);
            user.userEndTime = (int) HexUtil.readInt32At(data, offset + 9);
            user.codeNum = data[offset + 13] & 0xFF;
            offset += 14;
            if (offset + user.codeNum * 2 + 1 > data.length) {
                break;
            }
            for (int j = 0; j < user.codeNum; j++) {
                UserQueryResult.PwdInfo pwd = new UserQueryResult.PwdInfo();
                pwd.codeType = data[offset + j * 2] & 0xFF;
                pwd.codeId = data[offset + j * 2 + 1] & 0xFF;
                user.pwdList.add(pwd);
            }
            offset += user.codeNum * 2;
            int nameLength = data[offset] & 0xFF;
            if (offset + nameLength + 5 > data.length) {
                break;
            }
            if (nameLength != 0) {
                user.userName = new String(Arrays.copyOfRange(data, offset + 1, offset + 1 + nameLength));
            }
            offset += nameLength;
            user.updateTime = (int) HexUtil.readInt32At(data, offset + 1);
            result.userDataList.add(user);
            result.updateTimeList.add(user.updateTime);
            offset += 4;
        }
        return result;
    }

    static SetPwdResponse parsePassword(byte[] data) {
        SetPwdResponse response = new SetPwdResponse();
        if (data != null && data.length >= 5 && (data[0] & 0xFF) == 0) {
            response.pwdType = data[1] & 0xFF;
            response.pwdId = data[2] & 0xFF;
            response.pwdPolicyType = data[3] & 0xFF;
            response.pwdLength = data[4] & 0xFF;
            int pos = 5 + response.pwdLength;
            if (pos + 12 <= data.length) {
                response.scheduleType = data[pos] & 0xFF;
                response.scheduleId = data[pos + 1] & 0xFF;
                response.weekMask = data[pos + 2] & 0xFF;
                response.startTime = (int) HexUtil.readInt32At(data, pos + 3);
                response.endTime = (int) HexUtil.readInt32At(data, pos + 7);
                response.usageTimes = data[pos + 11] & 0xFF;
            }
        }
        return response;
    }

    interface Parser<T> {
        T parse(byte[] payload);
    }

    interface AnswerParser<T> {
        T parse(PacketFrame2 answer);
    }

    private <T> void send(byte[] frame, BleCallback2<T> callback, Parser<T> parser) {
        sendFrame(frame, callback, answer -> parser.parse(answer.getPayload()));
    }

    private <T> void sendFrame(byte[] frame, BleCallback2<T> callback, AnswerParser<T> parser) {
        long timeout = callback.timeout > 0 ? callback.timeout : 5000;
        connection.addCommandCallback(new BleCallbackRequest<T>(TimeoutCommand.CMD_NONE, PacketFrame2.parseTsn(frame), timeout, callback) {
            @Override
            public void execute(PacketFrame2 answer, BleCallback2<T> callback) {
                callback.onSuccess(parser.parse(answer));
            }
        });
        connection.writeTo(WRITE, frame, null);
    }
}
