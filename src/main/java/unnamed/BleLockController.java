/*
 * Drives a Bluetooth lock over a BleConnection2. Requests are built with PacketBuilder and related
 * encoders and written to GATT characteristics, and listeners registered on the connector match
 * the replies by command byte and transaction number (tsn). The authentication flows
 * (transmitEncrypted, encryptData) decrypt the lock's reply with PwdVerifier.crypt, check a
 * byte-sum checksum and store the resulting session key in the AuthKey held by the connector
 * options; many later commands read that key and stop when it is absent. setNotifyEnabled attaches
 * three long-lived listeners that forward auth failures, lock events and alarm states to the
 * LockEventObserver set through setBleDeviceOption. In connector state 1 an older unlock exchange
 * runs instead: a runnable resends a handshake every second while handleOpenLockData collects four
 * reply packets and answers them.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.selsavex.lock.ble.model.AuthKey;
import com.selsavex.lock.ble.model.BleDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙锁处理类
 */
public class BleLockController implements BleLockApi, BleResponseHandler {
    /**
     * Connection that sends frames, keeps listeners and owns the options holding the AuthKey; only
     * bindConnector sets it, and every method dereferences it, so binding must come first.
     */
    private BleConnection2 connector;
    /**
     * Handler cached from the connector at bind time; it schedules the old-protocol resend
     * runnable and receives the posted unlock result callbacks.
     */
    private BleHandler bleHandler;
    /**
     * Receiver for unsolicited reports; while it is null, lock events, alarm states and unlock
     * states are only logged.
     */
    private LockEventObserver lockEventReportObserver;
    /**
     * Packets collected during the old-protocol unlock; null means no collection is running, and
     * handleOpenLockData uses that to switch to plain unlock-state parsing.
     */
    private List<byte[]> openLockDataBack;

    /**
     * 认证失败，清除认证秘钥，通知外部监听者！
     */
    private final TimeoutCommand authFailNotifyCallback = new TimeoutCommand() {
        @Override
        public void onNotify(BleDevice device, PacketFrame2 frame, String at) {
            // Encrypted frames are skipped and only an unencrypted frame's payload status is
            // inspected. Status 194 on a device not in things mode drops the session key, so
            // key-dependent commands stop working until a new auth, and then reports the same
            // status to the connector's auth-error listeners.
            if (frame.isUnencrypted()) {
                switch (frame.getPayloadStatus()) {
                    case 194:
                        if (!device.isThingsModeDevice()) {
                            clearAuthKey();
                            connector.notifyAuthError(connector, frame.getPayloadStatus());
                            Logger.debug("onAuthFailed " + ErrorCodes2.getErrorName(frame.getPayloadStatus()));
                        }
                        break;
                }
            }
        }
    };

    //老蓝牙开锁延迟runnable
    final Runnable oldOpenLockRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run writes three frames in order: the padding frame, then the first and second
            // entries of the generated list, so generateKeyPair must return at least two elements.
            // The runnable reposts itself, so it keeps resending until handleOpenLockData removes
            // it from bleHandler, either after four replies or on an exception.
            byte[] bytes1 = PacketBuilder.newlinePadding();
            List<byte[]> bytes = PacketBuilder.generateKeyPair();
            connector.sendBytes(bytes1, null);
            connector.sendBytes(bytes.get(0), null);
            connector.sendBytes(bytes.get(1), null);
            //每隔1s发一次
            bleHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * 开锁上报、报警上报等
     */
    private final TimeoutCommand lockStateChangeCallback = new TimeoutCommand(0x05) {
        @Override
        public void onNotify(BleDevice device, PacketFrame2 frame, String at) {
            //解密数据
            byte[] decrypted = decryptResponse(frame);
            // A null result from decryptResponse ends handling silently, with no event reported.
            if (null == decrypted) {
                return;
            }
            // Frames whose command byte is not 0x05 are ignored, so only lock-event frames are
            // parsed below.
            if (frame.getCmd() != 0x05) {
                return;
            }
            // Eight bytes is the minimum: four one-byte fields at offsets 0 to 3 plus the
            // four-byte device time that starts at offset 4.
            if (decrypted.length < 8) {
                return;
            }

            // Each byte is masked with 0xFF so values above 0x7F come out as 128 to 255 instead of
            // negative ints; for example, the byte 0xC2 gives 194, not -62.
            int lockEventType = decrypted[0] & 0xFF;
            int lockEventSrc = decrypted[1] & 0xFF;
            int lockEventCode = decrypted[2] & 0xFF;
            int userID = decrypted[3] & 0xFF;

            // The device time is read with HexUtil.readInt from offset 4, in whatever byte order
            // that helper uses.
            int deviceTime = HexUtil.readInt(decrypted, 4);
            Logger.info("lockEvent eventType=" + lockEventType + " eventSource=" + lockEventSrc + " eventCode=" + lockEventCode + " userID=" + userID);
            // The whole decrypted array is attached to the event, so observers can read bytes
            // beyond the four parsed fields.
            if (lockEventReportObserver != null) {
                LockEvent lockEvent = new LockEvent(lockEventType, lockEventSrc, lockEventCode, userID, deviceTime);
                lockEvent.data = decrypted;

                // 离线密码位于数据域8-13，0xFF 表示无效位
                if (lockEventSrc == 0x20) {
                    StringBuilder offlinePassword = new StringBuilder();
                    // The loop also stops at the end of the array, so a short frame yields a
                    // shorter or empty password instead of an exception. Example: bytes 8 to 13 of
                    // 12 34 FF 56 FF FF append only 12, 34 and 56, each converted by
                    // HexUtil.byteToHex.
                    for (int i = 8; i <= 13 && i < decrypted.length; i++) {
                        if ((decrypted[i] & 0xFF) != 0xFF) {
                            offlinePassword.append(HexUtil.byteToHex(decrypted[i]));
                        }
                    }
                    lockEvent.offlinePwd = offlinePassword.toString();
                }
                // The event is reported before the unlock-state mapping below, so observers
                // receive every parsed event, even when its code maps to no unlock state.
                lockEventReportObserver.onEventReport(lockEvent);
            }

            // For event type 0x01 the event code sets the direction. Codes 1, 7, 8, 10, 13, 18 and
            // 20 report false (locked); codes 2, 9, 14, 16, 17 and 19 report true (unlocked); any
            // other code sends no unlock state. The event code itself is passed on as the unlock
            // type.
            if (lockEventType == 0x01) {
                switch (lockEventCode) {
                    case 1:
                    case 8:
                    case 7:
                    case 18:
                    case 13:
                    case 10:
                    case 20:
                        notifyUnlockState(false, lockEventCode, lockEventSrc);
                        break;
                    case 2:
                    case 16:
                    case 17:
                    case 19:
                    case 9:
                    case 14:
                        notifyUnlockState(true, lockEventCode, lockEventSrc);
                        break;
                }

                // Source 9 also produces an operation event carrying the code; the observer is
                // checked for null again because the earlier check only guards the event report.
                if (lockEventSrc == 9) {
                    if (lockEventReportObserver != null) {
                        lockEventReportObserver.onOperationEvent(new LockOperationEvent(lockEventCode));
                    }
                }
            } else if (lockEventType == 0x04) {
                if (lockEventCode == 0) {
                    notifyUnlockState(true, 4, lockEventSrc);
                } else if (lockEventCode == 1) {
                    notifyUnlockState(false, 4, lockEventSrc);
                }
            }
        }
    };

    /**
     * 告警状态上报
     */
    private final TimeoutCommand lockAlarmStateCallback = new TimeoutCommand(0x07) {
        @Override
        public void onNotify(BleDevice device, PacketFrame2 frame, String at) {
            byte[] decrypted = decryptResponse(frame);
            if (null == decrypted) {
                return;
            }
            // Frames with any command byte other than 0x07 are ignored.
            if (frame.getCmd() != 0x07) {
                return;
            }

            // Reads the alarm state with HexUtil.readLong from offset 4 and narrows it to int,
            // keeping only the low 32 bits; the decrypted payload is assumed to hold the bytes
            // readLong needs from that offset.
            AlarmState alarmState = new AlarmState((int) HexUtil.readLong(decrypted, 4));

            Logger.infoFormat("AlarmState cmd=%s, code=%s, decrypted=%s", frame, alarmState, HexUtil.bytesToHex(decrypted));
            if (lockEventReportObserver != null) {
                lockEventReportObserver.onAlarmState(alarmState);
            }
        }
    };

    /**
     * Leaves connector unset; bindConnector must be called before any other method.
     */
    public BleLockController() {
    }

    /**
     * Binds at once, so the instance is ready for use as soon as it is built.
     */
    public BleLockController(BleConnection2 connector) {
        bindConnector(connector);
    }

    /**
     * Caches the connector's handler along with the connector, so the old-unlock resend and the
     * posted unlock callbacks use the same handler; calling it again replaces both fields.
     */
    @Override
    public void bindConnector(BleConnection2 connector) {
        this.connector = connector;
        bleHandler = connector.getBleHandler();
    }

    /**
     * Passes the query and callback to BleCommands.getRecords, which builds the frame, matches the
     * reply and delivers the result.
     */
    @Override
    public void setDeviceConfig(RecordQuery query, BleCallback2<RecordResult> callback) {
        BleCommands.getRecords(connector, query, callback);
    }

    /**
     * Passes currentCount to BleCommands.getWeekSchedules, which builds the request and delivers
     * the parsed WeekSchedule.
     */
    @Override
    public void queryDeviceInfo(int currentCount, BleCallback2<WeekSchedule> callback) {
        BleCommands.getWeekSchedules(connector, currentCount, callback);
    }

    /**
     * Passes currentCount to BleCommands.getDeviceSettings, which delivers the parsed
     * LockDeviceStatus.
     */
    @Override
    public void queryLockRecords(int currentCount, BleCallback2<LockDeviceStatus> callback) {
        BleCommands.getDeviceSettings(connector, currentCount, callback);
    }

    /**
     * Hands the password step parameters to BleCommands.updatePwdStep, which sends the request and
     * delivers its result.
     */
    @Override
    public void sendPasswordCommand(PwdStepParam param, BleCallback2<PwdStepResult> callback) {
        BleCommands.updatePwdStep(connector, param, callback);
    }

    /**
     * Replaces any previous observer; passing null stops the event, alarm and unlock-state reports
     * from reaching anyone.
     */
    @Override
    public void setBleDeviceOption(LockEventObserver observer) {
        this.lockEventReportObserver = observer;
    }

    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, String parentCharUuid, int status) {
        // No automatic auth starts when the connector is in state 4 or when the written descriptor
        // belongs to the characteristic with the listed UUID.
        if (connector.getState() == 4 || "0000ffc6-0000-1000-8000-00805f9b34fb".equals(parentCharUuid)) {
            Logger.debug("ver4 or network uuid, return");
            return;
        }

        // Only a successful write (GATT status 0) starts auth, and only when stored auth params
        // exist and the options ask for automatic auth.
        if (status == 0) {
            Logger.debugFormat("check auth: param=%s, auto=%s", !getAuthKey().isEmptyParams(), connector.getOptions().isAutoRequestAuth());
            if (!getAuthKey().isEmptyParams() && connector.getOptions().isAutoRequestAuth()) {
                // In state 5, clearKey runs encryptData with the stored BLE ESN and password. In
                // any other state this controller first becomes the response handler, then saveKey
                // runs the pwd1/pwd2 flow through authenticate.
                if (connector.getState() == 5) {
                    clearKey(getAuthKey().getBleEsn(), getAuthKey().getBlePwd());
                } else {
                    connector.setResponseHandler(this);
                    saveKey(getAuthKey().getPwd1(), getAuthKey().getPwd2());
                }
            }
        }
    }

    @Override
    public void queryUserList(int type, int currentCount, BleCallback2<BleResponse<UserSetResponse>> callback) {
        BleCommands.getUnlockRecord(connector, type, currentCount, callback);
    }

    @Override
    public void setTimestampCommand(int base, int month, int day, BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.getUnlockCount(connector, base, month, day, callback);
    }

    /**
     * Acknowledges a received frame by writing back the header that
     * PacketBuilder.extractResponseHeader derives from it; connectDevice's 0xF1 listener calls
     * this with the raw notified data.
     */
    @Override
    public void notifyData(byte[] result) {
        byte[] response = PacketBuilder.extractResponseHeader(result);
        Logger.debug("device------requestAuthentication sendAck " + HexUtil.bytesToHex(response));
        //发送 数据头
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", response, null);
    }

    @Override
    public void writeString(final String password1, final PairCallback pairCallback) {
        // Pairing first reads the system ID, then copies it into a 16-byte buffer that writeData
        // receives as its systemId argument.
        connector.getDeviceInfoHandler().readSystemId(new BleCallback2<byte[]>() {
            @Override
            public void onSuccess(byte[] systemId) {
                Logger.verbose("readSystemId=" + systemId);
                // A null system ID or an empty password releases the connection without calling
                // pairCallback, so the caller gets no failure callback on these two paths.
                if (systemId == null) {
                    Logger.debug("auth failed, systemId is null");
                    connector.release();
                    return;
                }

                if (TextUtils.isEmpty(password1)) {
                    Logger.debug("auth failed, pwd1 is null");
                    connector.release();
                    return;
                }

                // The buffer is zero-filled to 16 bytes: an 8-byte system ID fills bytes 0 to 7
                // and leaves bytes 8 to 15 zero, while an ID longer than 16 bytes makes arraycopy
                // throw.
                byte[] sessionKey = new byte[16];
                System.arraycopy(systemId, 0, sessionKey, 0, systemId.length);
                writeData(password1, sessionKey, pairCallback);
            }

            @Override
            public void onError(int errorCode, Object extra) {
                pairCallback.onFailed(errorCode);
            }
        });
    }

    @Override
    public void writeData(final String password1, byte[] systemId, final PairCallback callback) {
        byte[] pairRequest = PacketBuilder.buildPairRequest(password1, systemId);
        connector.sendBytes(pairRequest, null);
        // Listens for command 8 replies and passes 5000 ms as the timeout.
        connector.addListener(new BleCommandCallback(8, -1, 5000L) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                // The decryption key is the hex-decoded password1 padded with zeros to 16 bytes; a
                // 12-digit hex password gives 6 key bytes followed by 10 zeros, and one that
                // decodes to more than 16 bytes makes arraycopy throw.
                byte[] key = new byte[16];
                byte[] pwd1 = HexConverter.toBytes(password1);
                System.arraycopy(pwd1, 0, key, 0, pwd1.length);
                byte[] decrypted = PwdVerifier.crypt(packet.extractPayload(), key);
                Logger.debug("收到配对数据 " + HexConverter.toHex(decrypted));
                // The plaintext replaces the frame's payload, so the frame handed to onPaired
                // carries decrypted data.
                if (decrypted != null) {
                    packet.setPayload(decrypted);
                }
                // A leading byte of 1 marks success, and bytes 1 to 4 become the hex pair code.
                // Any other result, including a failed decryption, produces no callback from this
                // handler.
                if (decrypted != null && decrypted[0] == 1) {
                    byte[] pairCode = new byte[4];
                    System.arraycopy(decrypted, 1, pairCode, 0, 4);
                    String pairCodeHex = HexConverter.toHex(pairCode);
                    callback.onPaired(packet, pairCodeHex);
                }
            }

            // Listener errors reach the caller as -8; no timeout handler is overridden here, so
            // timeouts behave as BleCommandCallback defines.
            @Override
            public void onError(Throwable e) {
                Logger.debug("pair error " + e);
                callback.onFailed(-8);
            }
        });
    }

    @Override
    public void transmitEncrypted(final String password1, final String password2, final byte[] macAddr, final BleCallback2<BleResponse<byte[]>> callback) {
        // Each missing input ends the call after a log line, without calling callback.
        if (TextUtils.isEmpty(password1)) {
            Logger.debug("p1 empty");
            return;
        }

        if (TextUtils.isEmpty(password2)) {
            Logger.debug("p2 empty");
            return;
        }

        if (macAddr == null || macAddr.length == 0) {
            Logger.debug("p3 empty");
            return;
        }

        // The passwords are stored before anything is sent, so they stay in AuthKey even if the
        // exchange later fails.
        getAuthKey().setPwd1Pwd2(password1, password2);

        // Passwords are masked in the log, and the MAC bytes are logged in full; this line runs
        // only when debug logging is on.
        if (Logger.DEBUG) {
            Logger.info(Logger.mask(password1) + ", " + Logger.mask(password2) + ", " + HexUtil.bytesToHex(macAddr));
        }

        // The credential frame is wrapped in PacketFrame2 so its tsn can be given to the ack
        // listener below.
        byte[] authRequest = PacketBuilder.buildCredentialFrame(password1, password2, macAddr);

        final PacketFrame2 command = new PacketFrame2(authRequest);

        // Waits for the command 8 reply with a 5000 ms limit; on timeout the listener removes
        // itself and reports -9.
        BleCommandCallback authCallback = new BleCommandCallback(8, 5000L) {

            @Override
            public void onTimeout() {
                connector.removeListener(this);
                if (callback != null) {
                    callback.onError(-9, "timeout");
                }
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                Logger.verbose("收到08上报数据：" + HexUtil.bytesToHex(packet.getData()));
                // The key is 16 bytes: the hex-decoded password1 at the front and password2
                // right-aligned at the end. Example: a 6-byte pwd1 and a 4-byte pwd2 fill bytes 0
                // to 5 and 12 to 15 and leave 6 to 11 zero; if the two overlap, pwd2 overwrites
                // the tail of pwd1.
                byte[] passwd = new byte[16];
                final byte[] bytes1 = HexUtil.toBytes(password1);
                final byte[] bytes2 = HexUtil.toBytes(password2);
                System.arraycopy(bytes1, 0, passwd, 0, bytes1.length);
                System.arraycopy(bytes2, 0, passwd, 16 - bytes2.length, bytes2.length);
                final byte[] secret = packet.extractPayload();
                final byte[] decrypted = PwdVerifier.crypt(secret, passwd);
                Logger.info("收到鉴权数据：" + HexUtil.bytesToHex(decrypted));
                // The checksum is the sum of all decrypted bytes, wrapping at 8 bits; for example,
                // 0x80 + 0x90 gives 0x10. It must equal the frame's check byte.
                byte checksum = 0;
                if (decrypted != null) {
                    for (byte b : decrypted) {
                        checksum += b;
                    }
                }

                // Success needs a decrypted payload, a matching checksum and a leading 0x02.
                // Anything else sends the payload status to both the callback and the auth-error
                // listeners.
                if (decrypted != null && packet.getCheck() == checksum && decrypted[0] == 0x02) {

                    //返回应答
                    byte[] response = PacketBuilder.extractResponseHeader(packet.getData());
                    connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", response, null);

                    // Bytes 1 to 4 of the decrypted reply are a 4-byte time value; it becomes both
                    // the callback result and the tail of the new key.
                    byte[] time = new byte[4];
                    System.arraycopy(decrypted, 1, time, 0, 4);

                    // Session key = pwd1 bytes from offset 0 plus the 4 time bytes at offsets 12
                    // to 15. A 6-byte pwd1 gives pwd1, six zeros, then the time; a pwd1 longer
                    // than 12 bytes has its last bytes overwritten by the time.
                    byte[] newKey = new byte[16];
                    System.arraycopy(bytes1, 0, newKey, 0, bytes1.length);
                    System.arraycopy(time, 0, newKey, 12, 4);
                    Logger.verbose("鉴权成功, Key=" + Logger.mask(HexUtil.bytesToHex(newKey)));
                    // The frame's payload is replaced with the new key before the callback
                    // receives the frame.
                    packet.setPayload(newKey);
                    getAuthKey().setBleAuthKey(newKey);

                    if (callback != null) {
                        callback.onSuccess(new BleResponse<>(packet, time));
                    }

                    connector.notifyAuthorized(connector);

                    // With auto time sync enabled, the time goes out on the 0x06 path (syncState
                    // false) with timezone 0.
                    if (connector.getOptions().isAutoSyncLockTime()) {
                        setUnlockTime(System.currentTimeMillis(), 0, false, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(packet.getPayloadStatus(), "");
                    }
                    connector.notifyAuthError(connector, packet.getPayloadStatus());
                }
            }
        };

        // The second listener matches command 0 with the request's tsn. An unencrypted reply with
        // status 194, 126 or 147 fails the callback early; other statuses are ignored.
        connector.addListener(new BleCommandCallback(0, command.getTsn()) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                Logger.verbose("device ack cmd01 tsn=" + packet.getTsn());
                if (!packet.isUnencrypted()) {
                    return;
                }
                switch (packet.getPayloadStatus()) {
                    case 194:
                    case 126:
                    case 147:
                        if (callback != null) {
                            callback.onError(packet.getPayloadStatus(), "");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Both listeners are registered before writePacket, so the replies to this write can be
        // matched.
        connector.addListener(authCallback);

        connector.writePacket("0000ffe9-0000-1000-8000-00805f9b34fb", command, null);
    }

    /**
     * Response-handler entry point: it returns at once in state 4, feeds the packet to the
     * old-unlock handler in state 1, and does nothing in any other state.
     */
    @Override
    public void onNotify(final BleDevice device, final PacketFrame2 cmd, final String at) {
        if (connector.getState() == 4) {
            return;
        }

        if (connector.getState() == 1) {
            handleOpenLockData(cmd);
            return;
        }
    }

    @Override
    public void setLockConfig(PwdAddParam param, BleCallback2<PwdResult> callback) {
        BleCommands.addPwd(connector, param, callback);
    }

    @Override
    public void addCardOperation(byte type, String cardUid, String cardName, final BleCallback2 bleResultCallBack) {
        // Without a session key the call returns after a log line and no callback fires.
        if (getAuthKey().getBleAuthKey() == null) {
            Logger.debug("authKey is null");
            return;
        }
        // The card UID goes in as UTF-8 bytes, and cardName is hex-decoded; both are framed
        // together with the session key.
        byte[] sendPacketFrame = PacketBuilder.buildKeyedFrame(type, cardUid.getBytes(StandardCharsets.UTF_8), HexUtil.toBytes(cardName), getAuthKey().getBleAuthKey());
        // The reply listener matches command 0x33 and uses the callback's own timeout_ms; execute
        // hands the frame over without decrypting it.
        connector.addListener(new BleCallbackRequest<PacketFrame2>(0x33, -1, bleResultCallBack.timeout_ms, true, bleResultCallBack) {
            @Override
            public void execute(PacketFrame2 packetFrame, BleCallback2<PacketFrame2> callback) {
                bleResultCallBack.onSuccess(packetFrame);
            }
        });
        connector.writeBytes("0000ffe5-0000-1000-8000-00805f9b34fb", sendPacketFrame, null);
    }

    /**
     * Adapts BleCommands.getRecords to a RecordCallback: the query is built from bnum, lnum and
     * type, and on success the list, total and code are unpacked. A null callback turns both
     * outcomes into no-ops.
     */
    @Override
    public void deleteCertificate(int bnum, int lnum, int type, final RecordCallback callback) {
        BleCommands.getRecords(connector, RecordQuery.of(bnum, lnum, type), new BleCallback2<RecordResult>() {
            @Override
            public void onError(int errorCode, Object errorMsg) {
                if (callback != null) callback.onError(errorCode);
            }

            @Override
            public void onSuccess(RecordResult result) {
                if (callback != null) {
                    callback.onSuccess(result.list, result.total, result.code);
                }
            }
        });

    }

    /**
     * Hands the parameters to BleCommands.setPwdTime, which delivers an Integer status in a
     * BleResponse.
     */
    @Override
    public void queryAlarm(PwdTimeParam param, BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.setPwdTime(connector, param, callback);
    }

    /**
     * Returns without calling callback when the first parameter slot is null; settingParam.params
     * must have at least one element, or the index throws.
     */
    @Override
    public void sendSyncTime(SettingParam settingParam, BleCallback2<BleResponse<?>> callback) {
        if (settingParam.params[0] == null) {
            return;
        }
        BleCommands.setParam(connector, settingParam, callback);
    }

    @Override
    public void connectWithMac(final String mac, final BleWriteCallback commandCallBack) {
        byte[] sendPacketFrame = PacketBuilder.buildBindAuthRequest(mac);
        Logger.error("0xf2", " sendBindAuthResponse tsn" + PacketFrame2.parseTsn(sendPacketFrame));
        // The tsn is taken as the unsigned byte at index 1 of the outgoing frame and is used for
        // matching.
        final int mTsn = (sendPacketFrame[1] & 0xFF);
        Logger.error("0xf2", " sendBindAuthResponse tsn1 " + mTsn);
        connector.addListener(new TimeoutCommand() {
            @Override
            public boolean isUnset(PacketFrame2 cmd) {
                // Matches frames with this tsn whose command is 0x00 or 0xF2.
                return (mTsn == cmd.getTsn() && cmd.getCmd() == 0x00) || (mTsn == cmd.getTsn() && 0xF2 == cmd.getCmd());
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 command, String at) {
                // The listener removes itself on the first match, before the length check, so a
                // frame longer than 20 bytes ends the wait with no callback at all.
                connector.removeListener(this);
                Log.e("0xf2", "mTsn  " + mTsn);
                if (command.getDataLength() > 20) {
                    return;
                }
                // isSuccessResponse judges the reply against the same tsn; commandCallBack may be
                // null on both branches.
                if (command.isSuccessResponse(mTsn)) {
                    Log.e("0xf2", "33333");
                    if (commandCallBack != null) {
                        commandCallBack.onSuccess(device, command, at);
                    }
                } else {
                    Log.e("0xf2", "44444");
                    if (commandCallBack != null) {
                        commandCallBack.onFailure(device, command, at);
                    }
                }
            }
        });

        connector.writeBytes("0000ffc1-0000-1000-8000-00805f9b34fb", sendPacketFrame, null);
    }

    @Override
    public void modifyCardOperation(byte type, String cardUid, String cardName, final BleCallback2<PacketFrame2> bleResultCallBack) {
        if (getAuthKey().getBleAuthKey() == null) {
            Logger.debug("authKey is null");
            return;
        }
        byte[] sendPacketFrame = PacketBuilder.buildKeyedFrame(type, cardUid.getBytes(StandardCharsets.UTF_8), HexUtil.toBytes(cardName), getAuthKey().getBleAuthKey());
        // Wrapping the frame gives access to its tsn, which the ack listener below compares
        // against.
        final PacketFrame2 command = new PacketFrame2(sendPacketFrame);
        // Main reply listener for command 0x33. It decrypts the payload with the hex-decoded pwd1,
        // not the session key, and passes the frame on only when decryption returns non-null.
        BleCallbackRequest<PacketFrame2> wrapper = new BleCallbackRequest<PacketFrame2>(0x33, -1, bleResultCallBack.timeout_ms, true, bleResultCallBack) {
            @Override
            public void execute(PacketFrame2 packetFrame, BleCallback2<PacketFrame2> callback) {
                byte[] packet = packetFrame.extractPayload();
                byte[] pwd1 = HexUtil.toBytes(getAuthKey().getPwd1());
                byte[] result = PwdVerifier.crypt(packet, pwd1);
                if (result != null) {
                    packetFrame.setPayload(result);
                    Logger.debug("add sub dev result " + result[0]);
                    bleResultCallBack.onSuccess(packetFrame);
                }
            }
        };
        // Companion listener for the same tsn with command 0x31 or 0. An unencrypted frame with a
        // non-zero status cancels the wrapper and is delivered through onSuccess, so callers must
        // check the frame's status themselves.
        connector.addListener(new BleCommandCallback() {
            @Override
            public boolean isMatch(PacketFrame2 packet) {
                // && binds tighter than ||, so this reads as (command 0x31 and same tsn) or
                // (command 0 and same tsn).
                return packet.getCmd() == 0x31 && packet.getTsn() == command.getTsn() || packet.getCmd() == 0 && packet.getTsn() == command.getTsn();
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                if (!packet.isEncrypted() && packet.getPayloadStatus() != 0) {
                    Logger.debug("add sub dev ack error " + HexUtil.byteToHex(packet.getPayload()[0]));
                    connector.removeListener(wrapper);
                    bleResultCallBack.onSuccess(packet);
                }
            }
        });
        // Both listeners are in place before writePacket sends the frame.
        connector.addListener(wrapper);
        connector.writePacket("0000ffe9-0000-1000-8000-00805f9b34fb", command, null);
    }

    /**
     * Runs the ESN/initKey auth flow with no callback, so its result reaches only connector-level
     * listeners.
     */
    @Override
    public void resetPassword(String esnNo, String initKey) {
        encryptData(esnNo, initKey, null);
    }

    @Override
    public void verifyPassword(String pwd1, String pwd2, BleCallback2<PwdVerifyResult> callback) {
        BleCommands.sendPwdVerify(connector, pwd1, pwd2, callback);
    }

    @Override
    public void authenticate(final String password1, final String password2, final BleCallback2<BleResponse<byte[]>> callback) {
        // The passwords are stored before the system ID read, so they persist even if that read
        // fails.
        getAuthKey().setPwd1Pwd2(password1, password2);
        connector.getDeviceInfoHandler().readSystemId(new BleCallback2<byte[]>() {
            @Override
            public void onSuccess(byte[] systemId) {
                // An empty system ID or a missing password releases the connection; callback is
                // not invoked on these paths, nor on a read error.
                if (systemId == null || systemId.length == 0) {
                    Logger.debug("auth failed, systemId is null");
                    connector.release();
                    return;
                }

                if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
                    Logger.debug("auth failed, pwd1 or pwd2 is null");
                    connector.release();
                    return;
                }

                // The system ID, padded with zeros to 16 bytes, is the macAddr argument of
                // transmitEncrypted; an 8-byte ID becomes the 8 ID bytes plus 8 zeros.
                byte[] macAddr = new byte[16];
                System.arraycopy(systemId, 0, macAddr, 0, systemId.length);
                transmitEncrypted(password1, password2, macAddr, callback);
            }

            @Override
            public void onError(int errorCode, Object extra) {
                connector.release();
                Logger.debug("readSystemId onError=" + errorCode + ", extra=" + extra);
            }
        });
    }

    @Override
    public void setVolume(PasswordUsage param, BleCallback2<BleResponse<Integer>> callback) {
        byte[] secretKey = getAuthKey().getBleAuthKey();
        byte[] request;
        // Commands 13 and 16 encode only the password id, command 28 encodes the full usage
        // parameter, and every other value goes through encodePasswordMap.
        switch (param.cmd) {
            case 13:
            case 16:
                request = CommandEncoder.encodeCommandWithValue(param.cmd, param.pwdId, secretKey);
                break;
            case 28:
                request = CommandEncoder.encodePasswordUsage(param, secretKey);
                break;
            default:
                request = CommandEncoder.encodePasswordMap(param, secretKey);
                break;
        }

        final PacketFrame2 command = new PacketFrame2(request);
        connector.writePacket("0000ffe9-0000-1000-8000-00805f9b34fb", command, null);
        // The listener is built from the sent frame, and execute reports the reply's payload
        // status as the Integer result without decrypting anything.
        connector.addListener(new BleCallbackRequest<BleResponse<Integer>>(command, callback) {
            @Override
            public void execute(PacketFrame2 command, BleCallback2<BleResponse<Integer>> callback) {
                if (callback != null) {
                    callback.onSuccess(new BleResponse<>(command, command.getPayloadStatus()));
                }
            }
        });
    }

    @Override
    public void encryptData(final String esnNo, final String initKey, final BleCallback2<BleResponse<byte[]>> callback) {
        // The ESN is logged as is, while initKey is masked.
        Logger.debug("device------sendEncryptionESN esn=" + esnNo + " password=" + Logger.mask(initKey));
        // The ESN and initKey are stored before sending, so clearAuthKey and later automatic auth
        // still find them.
        getAuthKey().setEsnPwd(esnNo, initKey);

        // The ESN goes in as bytes in the platform default charset, and initKey goes in
        // hex-decoded.
        byte[] authRequest = PacketBuilder.buildPaddedPayloadFrame(esnNo.getBytes(), HexUtil.toBytes(initKey));
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", authRequest, null);
        // Waits for command 243 (0xF3) with a 5000 ms limit.
        connector.addListener(new BleCommandCallback(243, 5000L) {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(-8, e);
                }
                connector.notifyAuthError(connector, -8);
            }

            // A timeout is reported only if no valid auth exists by then, so a key set in the
            // meantime suppresses the -9.
            @Override
            public void onTimeout() {
                if (!getAuthKey().isValidAuth()) {
                    if (callback != null) {
                        callback.onError(-9, "");
                    }
                    connector.notifyAuthError(connector, -9);
                }
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {

                // Statuses 194, 126 and 147 fail only the callback; the auth-error listeners are
                // not told.
                if (packet.getPayloadStatus() == 194 || packet.getPayloadStatus() == 126 || packet.getPayloadStatus() == 147) {
                    if (callback != null) {
                        callback.onError(packet.getPayloadStatus(), "");
                    }
                    return;
                }
                if (packet.getPayloadStatus() == 194) {
                    //鉴权失败
                    return;
                }
                final byte[] secret = packet.extractPayload();
                Logger.verbose("auth result " + HexUtil.bytesToHex(secret));
                // The candidate session key is the reply payload decrypted with the hex-decoded
                // initKey.
                byte[] bleAuthKey = PwdVerifier.crypt(secret, HexUtil.toBytes(initKey));

                if (bleAuthKey != null && bleAuthKey.length != 0) {
                    // The key's byte sum, wrapping at 8 bits, must equal the frame's check byte;
                    // for example, key bytes 0xF0 and 0x20 sum to 0x10.
                    byte checksum = 0;
                    for (byte b : bleAuthKey) {
                        checksum += b;
                    }
                    if (packet.getCheck() == checksum) {
                        getAuthKey().setBleAuthKey(bleAuthKey);
                        if (callback != null) {
                            callback.onSuccess(new BleResponse<>(packet, bleAuthKey));
                        }
                        connector.notifyAuthorized(connector);

                        // Auto sync here uses the 0x28 path, which carries a timezone, with the
                        // current zone offset.
                        if (connector.getOptions().isAutoSyncLockTime()) {
                            int timeZone = TimeUtil.currentZoneOffset();
                            long currentTimeMillis = System.currentTimeMillis();
                            setUnlockTime(currentTimeMillis, timeZone, true, null);
                        }
                    } else {
                        // On a checksum mismatch the stored key is cleared, the callback gets 145,
                        // and the auth-error listeners get the frame's own status.
                        clearAuthKey();
                        Logger.debug("auth failed " + HexUtil.byteToHex(secret[0]));
                        if (callback != null) {
                            callback.onError(145, "");
                        }
                        //auth failed 鉴权失败
                        connector.notifyAuthError(connector, packet.getPayloadStatus());
                    }
                } else {
                    // A failed decryption reaches only the auth-error listeners, as -1; the
                    // callback is not called.
                    connector.notifyAuthError(connector, -1);
                    Logger.debug("auth failed, pwdsBytes is null");
                }

            }
        });
    }

    /**
     * Hands the schedule parameters to BleCommands.setPwdSchedule, which delivers an Integer
     * status.
     */
    @Override
    public void queryBattery(ScheduleParam param, BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.setPwdSchedule(connector, param, callback);
    }

    /**
     * Forwards to BleCommands.getMaxUserCount, which sends the query and delivers the count.
     */
    @Override
    public void queryStatus(BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.getMaxUserCount(connector, callback);
    }

    /**
     * Hands the parameters to BleCommands.queryLockParam, which parses the reply into a
     * LockQueryResult.
     */
    @Override
    public void sendLockQuery(LockQueryParam param, BleCallback2<BleResponse<LockQueryResult>> callback) {
        BleCommands.queryLockParam(connector, param, callback);
    }

    /**
     * Forwards the command to BleCommands.sendLockCommand, which reports a BleResult.
     */
    @Override
    public void sendLockCommand(LockCommandParam param, BleCallback2<BleResult> callback) {
        BleCommands.sendLockCommand(connector, param, callback);
    }

    @Override
    public void queryCount(int type, BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.queryCount(connector, type, callback);
    }

    @Override
    public void sendRawData(byte[] data, final SendRawCallback callback) {
        if (getAuthKey().getBleAuthKey() == null) {
            Logger.debug("authKey is null");
            return;
        }
        byte[] set = PacketBuilder.buildSessionFrame(data, getAuthKey().getBleAuthKey());
        connector.addListener(new BleCommandCallback(PacketFrame2.parseCmd(set), PacketFrame2.parseTsn(set)) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packetFrame, String at) {
                byte[] result = BleLockController.this.decryptResponse(packetFrame);
                // The callback fires only for a decrypted reply longer than 4 bytes that starts
                // with 0x00, 0x02, 0x10. Byte 4 then gives false for 0 and true for 1; any other
                // value produces nothing.
                if (result != null && result.length > 4 && result[0] == 0) {
                    if (result[1] == 2 && result[2] == 0x10) {
                        if (result[4] == 0) {
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                        if (result[4] == 1) {
                            if (callback != null) {
                                callback.onResult(true);
                            }
                        }
                    }
                }
            }
        });
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", set, null);

    }

    @Override
    public void sendTimeSyncData(byte[] data1, byte[] data2) {
        if (getAuthKey().getBleAuthKey() == null) {
            Logger.debug("authKey is null");
            return;
        }
        byte[] timeSyncFrame = PacketBuilder.buildTimeSyncFrame(data1, data2, getAuthKey().getBleAuthKey());
        // Matches the reply by the command and tsn parsed from the outgoing frame; the outcome is
        // only logged, and byte 0 equal to 0 counts as success.
        connector.addListener(new BleCommandCallback(PacketFrame2.parseCmd(timeSyncFrame), PacketFrame2.parseTsn(timeSyncFrame)) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                byte[] result = decryptResponse(packet);
                Logger.verbose("同步时间结果   " + HexUtil.bytesToHex(result));
                if (result != null && result.length > 0 && result[0] == 0) {
                    Logger.verbose("同步时间成功   " + HexUtil.bytesToHex(packet.getPayload()));
                } else {
                    Logger.debug("同步时间失败  " + HexUtil.bytesToHex(packet.getPayload()));
                }
            }
        });
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", timeSyncFrame, null);
    }

    @Override
    public void setAutoLock(byte cmd, final int id, int status, final ResultListener2 callback) {

        if (getAuthKey().getBleAuthKey() == null) {
            Logger.debug("authKey is null");
            return;
        }
        // The frame is built from cmd, id and status together with the session key.
        byte[] secretKey = PacketBuilder.buildCommand6Pair(cmd, id, status, getAuthKey().getBleAuthKey());
        // Listens for command 52 with a 15000 ms limit. Errors and timeouts call the base handlers
        // first and then deliver null, so callback must be non-null and treat null as failure.
        connector.addListener(new BleCommandCallback(52, 15000L) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onResult(null);
            }

            @Override
            public void onTimeout() {
                super.onTimeout();
                callback.onResult(null);

            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                // The raw frame is delivered without decryption.
                callback.onResult(packet);
            }
        });
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", secretKey, null);
    }

    @Override
    public void deleteUsers(int base, List<Integer> hid_dat, BleCallback2<UserPwdList> callback) {
        BleCommands.getUserPwdList(connector, base, hid_dat, callback);
    }

    @Override
    public void queryDeviceList(final BleCallback2<LockInfo> callback) {
        byte[] bleAuthKey = getAuthKey().getBleAuthKey();
        if (bleAuthKey == null) {
            Logger.debug("authKey is null");
            return;
        }
        byte[] getUnlockRecord = PacketBuilder.buildCommand18(bleAuthKey);
        connector.sendBytes(getUnlockRecord, null);
        // Matches by the outgoing frame's command and tsn, and removes itself on the first reply.
        connector.addListener(new TimeoutCommand(PacketFrame2.parseCmd(getUnlockRecord), PacketFrame2.parseTsn(getUnlockRecord)) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                connector.removeListener(this);
                final byte[] decrypt = decryptResponse(packet);
                // LockInfo receives the decrypted array as returned, null included.
                LockInfo lockInfo = new LockInfo(decrypt);
                if (callback != null) {
                    callback.onSuccess(lockInfo);
                }
                Logger.info("门锁信息 " + lockInfo);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(-8, e);
                }
            }
        });
    }

    @Override
    public void readRemoteCount(UserQueryParam param, BleCallback2<Integer> callback) {
        BleCommands.queryUserCount(connector, param, callback);
    }

    @Override
    public void queryTimezone(UserSetResponse param, BleCallback2<BleResponse<Integer>> callback) {
        BleCommands.setKeyConfig(connector, param, callback);
    }

    @Override
    public void readRemoteStatus(UserQueryParam param, BleCallback2<UserSetResponse2> callback) {
        BleCommands.queryUserSetting(connector, param, callback);
    }

    /**
     * pwd1 becomes encryptData's ESN and pwd2 its init key; onDescriptorWritten calls this with
     * the stored BLE ESN and password.
     */
    @Override
    public void clearKey(String pwd1, String pwd2) {
        encryptData(pwd1, pwd2, null);
    }

    /**
     * Runs authenticate with no callback, so only connector-level auth listeners learn the result.
     */
    @Override
    public void saveKey(String pwd1, String pwd2) {
        authenticate(pwd1, pwd2, null);
    }

    /**
     * Writes ssidPWD, as default-charset bytes framed by buildLengthPrefixedFrameA, to the ffc1
     * characteristic; no reply listener is registered.
     */
    @Override
    public void disconnectDevice(String ssidPWD) {
        Logger.debug("device------sendWiFiSSIDPWDV6 ssidPWD " + ssidPWD);

        byte[] bytes = PacketBuilder.buildLengthPrefixedFrameA(null, ssidPWD.getBytes());
        connector.writeBytes("0000ffc1-0000-1000-8000-00805f9b34fb", bytes, null);
    }

    @Override
    public void queryCardInfo(int id, String name, BleCallback2<DeviceInfo2> callback) {
        BleCommands.getDeviceInfo(connector, id, name, callback);
    }

    @Override
    public void connectDevice(final BleDevice bleDevice, final BleStateCallback bindRequestVerifyCallback) {
        // Waits for a 0xF1 frame; the connection is looked up through LockBleManager for the given
        // device instead of using connector.
        TimeoutCommand bindRequestVerifySignBytesCallback = new TimeoutCommand(0xf1) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                Logger.debug("device------  subscribeNotify 0xF1 originalData " + HexUtil.bytesToHex(packet.getData()));
                // The listener removes itself on the first frame and acknowledges it through
                // notifyData before the content is checked.
                LockBleManager.getInstance().getConnection(device).removeListener(this);
                byte[] originalData = packet.getData();
                LockBleManager.getInstance().getConnection(bleDevice).getLockApi().notifyData(originalData);
                // Byte 3 of the raw frame is the command. A 0xF1 frame must hold 4 leading bytes
                // plus 68 sign bytes, so at least 72 bytes; otherwise onFailure is called.
                int cmd = originalData.length > 3 ? originalData[3] & 0xFF : -1;
                if (cmd == 0xF1 && originalData.length >= 4 + 68) {
                    byte[] signBytes = new byte[68];
                    System.arraycopy(originalData, 4, signBytes, 0, 68);
                    device.setSignBytes(HexUtil.bytesToHex(signBytes));
                    Logger.debug("device------  subscribeNotify 0xF1 signBytes " + HexUtil.bytesToHex(signBytes));
                    if (bindRequestVerifyCallback != null) {
                        bindRequestVerifyCallback.onSuccess();
                    }
                } else {
                    if (bindRequestVerifyCallback != null) {
                        bindRequestVerifyCallback.onFailure();
                    }
                }
            }
        };
        LockBleManager.getInstance().getConnection(bleDevice).addListener(bindRequestVerifySignBytesCallback);
    }

    @Override
    public void removeDevice(String ssid) {
        Logger.debug("device------sendWiFiSSIDV6 ssid " + ssid);

        byte[] bytes = PacketBuilder.buildLengthPrefixedFrameB(null, ssid.getBytes());
        connector.writeBytes("0000ffc1-0000-1000-8000-00805f9b34fb", bytes, null);
    }

    @Override
    public void setNotifyEnabled(boolean notify) {
        // In state 4 nothing changes, and the listeners are not removed either.
        if (this.connector.getState() == 4) {
            return;
        }

        // The three report listeners are removed first, so enabling twice does not register them
        // twice.
        connector.removeListener(authFailNotifyCallback);
        connector.removeListener(lockStateChangeCallback);
        connector.removeListener(lockAlarmStateCallback);
        if (notify) {
            // An MTU request is made only when the configured MTU is above 23, the default ATT MTU
            // for BLE.
            if (connector.getOptions().getMtu() > 23) {
                connector.requestMtu(connector.getOptions().getMtu(), null);
            }
            // In state 5 the current response handler is left in place.
            if (connector.getState() != 5) {
                connector.setResponseHandler(this);
            }
            enableNotifyIfNeeded();

            connector.addListener(authFailNotifyCallback);
            connector.addListener(lockStateChangeCallback);
            connector.addListener(lockAlarmStateCallback);
        } else {
            // Disabling clears the session key, so key-dependent commands need a fresh auth
            // afterwards.
            clearAuthKey();
        }
    }

    @Override
    public void queryPasswordList(final int start, final int count, BleCallback2<PwdSetting> callback) {
        BleCommands.getPwdSetting(connector, start, count, callback);
    }

    /**
     * Does nothing without a session key. Otherwise it sends result with sub-type 0x04 and an
     * empty string, the same frame shape writeCharacteristic uses for an unlock without a
     * password.
     */
    @Override
    public void sendAck(byte result) {
        if (getAuthKey().getBleAuthKey() == null) {
            return;
        }
        byte[] ack = PacketBuilder.buildStringCommand2(result, (byte) 0x04, "", getAuthKey().getBleAuthKey());

        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", ack, null);
    }

    @Override
    public void queryFingerprints(int base, int type, BleCallback2<PwdInfo> callback) {
        BleCommands.getPwdInfo(connector, base, type, callback);
    }

    @Override
    public void setRemoteCommand(UserQueryParam param, BleCallback2<UserQueryResult> callback) {
        BleCommands.getUserList(connector, param, callback);
    }

    @Override
    public void connectWithUuid(final String uuid, final BleWriteCallback commandCallBack) {
        byte[] sendPacketFrame = PacketBuilder.buildAuthRequest(uuid);
        connector.writeBytes("0000ffc1-0000-1000-8000-00805f9b34fb", sendPacketFrame, null);
        final int mTsn = PacketFrame2.parseTsn(sendPacketFrame);
        Logger.debug("device------sendBindRequest mTsn " + mTsn);
        connector.addListener(new TimeoutCommand() {

            @Override
            public boolean isUnset(PacketFrame2 cmd) {
                // Matches this tsn with command 0x00 or 0xF0.
                return (mTsn == cmd.getTsn() && cmd.getCmd() == 0x00) || (mTsn == cmd.getTsn() && 0xF0 == cmd.getCmd());
            }

            @Override
            public void onNotify(BleDevice device, PacketFrame2 command, String at) {
                Logger.error("sendBindRequest", "mTsn  " + mTsn);
                Logger.error("sendBindRequest", "command  " + HexUtil.bytesToHex(command.getData()) + " length  " + command.getDataLength());
                // Frames longer than 20 bytes are ignored, and the listener stays registered.
                if (command.getDataLength() > 20) {
                    return;
                }
                // The listener is removed only on success, so after a failure reply it stays
                // active for later frames with the same tsn.
                if (command.isSuccessResponse(mTsn)) {
                    Logger.error("sendBindRequest", "11111");
                    if (commandCallBack != null) {
                        commandCallBack.onSuccess(device, command, at);
                    }
                    connector.removeListener(this);
                } else {
                    Logger.error("sendBindRequest", "22222 ");
                    if (commandCallBack != null) {
                        commandCallBack.onFailure(device, command, at);
                    }
                }
            }
        });
    }

    /**
     * 开锁，老协议状态下走旧开锁流程
     */
    @Override
    public void writeCharacteristic(String key1Pwd1, OpenLockCallback callback) {
        // State 1 starts the repeating old unlock exchange; key1Pwd1 and callback are not used on
        // that path.
        if (connector.getState() == 1) {
            startOldOpenLock();
            return;
        }

        // Without valid auth the call returns without calling callback.
        if (!getAuthKey().isValidAuth()) {
            Logger.debug("authKey==null");
            return;
        }

        byte[] bytes;
        // An empty key1Pwd1 sends sub-type 0x04 with an empty string; otherwise sub-type 0x01
        // carries the given password.
        if (TextUtils.isEmpty(key1Pwd1)) {
            bytes = PacketBuilder.buildStringCommand2((byte) 0x00, (byte) 0x04, "", getAuthKey().getBleAuthKey());
        } else {
            bytes = PacketBuilder.buildStringCommand2((byte) 0x00, (byte) 0x01, key1Pwd1, getAuthKey().getBleAuthKey());
        }
        connector.sendBytes(bytes, null);
        connector.addListener(new TimeoutCommand(PacketFrame2.parseCmd(bytes), PacketFrame2.parseTsn(bytes)) {

            @Override
            public void onNotify(BleDevice device, PacketFrame2 command, String at) {
                // Encrypted replies are skipped; only a plaintext reply's status decides the
                // result.
                if (command.isEncrypted()) {
                    return;
                }
                // The outcome is posted to bleHandler, so the callbacks run on that handler's
                // thread.
                bleHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (command.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(command.getPayloadStatus());
                            }
                            Logger.debug("openFailed  " + ErrorCodes2.getErrorName(command.getPayloadStatus()));
                        }

                    }
                });

            }
        });
    }

    /**
     * 开启老开锁逻辑
     */
    public final void startOldOpenLock() {
        // run() sends the first batch synchronously and schedules the next one second later; the
        // collection buffer is created right after that.
        oldOpenLockRunnable.run();
        openLockDataBack = new ArrayList<>();
    }

    /**
     * 设置门锁时间
     *
     * @param time      系统的时间戳
     * @param timeZone  时区
     * @param syncState true 时发送带时区的 0x28 指令，否则发送 0x06 指令
     */
    @Override
    public void setUnlockTime(long time, int timeZone, boolean syncState, BleCallback2<Boolean> callback) {
        // Without valid auth, a BleCallback2 gets error 126 and nothing is sent.
        if (!checkAuthValid(callback)) {
            return;
        }
        byte[] bytes;
        if (syncState) {
            // The zone field is the zoneSeconds result multiplied by 4; for example, if
            // zoneSeconds returns 3600, the field is 14400.
            int zoneSecondsMultiplier = (int) TimeUtil.zoneSeconds(timeZone) * 4;
            int localSecondsNew = TimeUtil.toLocalSeconds(time, timeZone);
            Logger.verbose("0x28 localTime=" + localSecondsNew + ", timeZone" + zoneSecondsMultiplier);
            bytes = PacketBuilder.buildTimeZoneFrame(zoneSecondsMultiplier, localSecondsNew, getAuthKey().getBleAuthKey());
        } else {
            int localTime = TimeUtil.toLocalTime(time, timeZone);
            Logger.verbose("0x06 localTime=" + localTime);
            bytes = PacketBuilder.buildCommand6((byte) 0x03, HexUtil.intToBytes(localTime), getAuthKey().getBleAuthKey());
        }

        // cmd stays -1 on the 0x06 path; only the 0x28 path passes the parsed command byte to the
        // listener.
        int cmd = -1;
        if (syncState) {
            cmd = PacketFrame2.parseCmd(bytes);
        }
        connector.addListener(new BleCommandCallback(cmd, PacketFrame2.parseTsn(bytes)) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 packet, String at) {
                byte[] result = decryptResponse(packet);
                // Byte 0 of the decrypted reply equal to 0 means success. Any other reply,
                // including a failed decryption, reports onSuccess(false) rather than onError.
                if (result != null && result.length > 0 && result[0] == 0) {
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                    Logger.verbose("同步时间成功   " + HexUtil.bytesToHex(packet.getData()));
                } else {
                    if (callback != null) {
                        callback.onSuccess(false);
                    }
                    Logger.debug("同步时间失败  " + HexUtil.bytesToHex(packet.getData()));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(-8, e);
                }
            }
        });
        connector.writeBytes("0000ffe9-0000-1000-8000-00805f9b34fb", bytes, null);
    }

    /**
     * 开锁数据处理
     */
    public final void handleOpenLockData(PacketFrame2 packet) {
        // While collection runs, every packet is buffered, and when the fourth arrives
        // AuthPacketBuilder combines them into one auth packet.
        if (openLockDataBack != null) {
            try {
                openLockDataBack.add(packet.getData());
                if (openLockDataBack.size() >= 4) {
                    byte[] authPacket = AuthPacketBuilder.buildAuthPacket(openLockDataBack);

                    // The auth packet is split into a 20-byte frame (bytes 0 to 19) and a 12-byte
                    // remainder (bytes 20 to 31) sent in a 20-byte buffer with 8 trailing zeros;
                    // authPacket must hold at least 32 bytes.
                    byte[] sendByte = new byte[20];
                    byte[] sendByte2 = new byte[20];
                    System.arraycopy(authPacket, 0, sendByte, 0, 20);
                    for (int j = 0; j < 12; j++) {
                        sendByte2[j] = authPacket[j + 20];
                    }

                    // Stopping the resend and nulling the buffer before sending ends collection,
                    // so later packets go to the unlock-state branch below.
                    bleHandler.removeCallbacks(oldOpenLockRunnable);
                    //置空
                    openLockDataBack = null;
                    connector.sendBytes(sendByte, null);
                    connector.sendBytes(sendByte2, null);
                }
            } catch (Exception e) {
                //移除运行延迟Runnable
                bleHandler.removeCallbacks(oldOpenLockRunnable);
                // The buffer is not nulled here, so packets arriving later keep being appended to
                // it.
                Logger.debug("openLockDataBack " + e.getMessage());
            }
        } else {
            // Outside collection, a frame of at least 6 bytes with 0xF5 at index 0 and 0xB1 at
            // index 4 reports a state: byte 5 equal to 1 means unlocked, 0 means locked, with
            // unlock type and source both 0.
            if (packet.getData() != null && packet.getData().length > 5
                    && (packet.getData()[0] & 0xFF) == 0xF5 && (packet.getData()[4] & 0xFF) == 0xB1) {
                if ((packet.getData()[5] & 0xFF) == 1) {
                    notifyUnlockState(true, 0, 0);
                } else if ((packet.getData()[5] & 0xFF) == 0) {
                    notifyUnlockState(false, 0, 0);
                }
            }
        }
    }

    /**
     * 确认是否通知开锁或关锁
     * @param isUnlock true 开锁
     * @param unlockType 开锁方式
     */
    public final void notifyUnlockState(boolean isUnlock, int unlockType, int eventSrc) {
        // The observer may be null; the state is logged either way.
        if (lockEventReportObserver != null) {
            lockEventReportObserver.onUnlockState(new UnlockState(isUnlock, unlockType, eventSrc));
        }
        Logger.verbose("isUnlock=" + isUnlock);
    }

    /**
     * 取得收到数据的明文，未解密时用认证秘钥解密
     */
    public final byte[] decryptResponse(PacketFrame2 packet) {
        byte[] bytes;
        // A payload already marked as decrypted is returned as is; otherwise it is decrypted with
        // the current session key, which is null after clearAuthKey.
        if (packet.isPayloadDecrypted()) {
            bytes = packet.getPayload();
        } else {
            byte[] payload = packet.extractPayload();
            bytes = PwdVerifier.crypt(payload, getAuthKey().getBleAuthKey());
        }
        return bytes;
    }

    /**
     * Sets only the session key to null through AuthKey.setBleAuthKey.
     */
    public final void clearAuthKey() {
        getAuthKey().setBleAuthKey(null);
    }

    /**
     * 按配置自动开启通知
     */
    public final void enableNotifyIfNeeded() {
        // Notifications are switched on only when the options ask for it; otherwise the caller
        // must enable them.
        if (connector.getOptions().isAutoEnableNotify()) {
            connector.setNotification(true, null);
        }
    }

    /**
     * The AuthKey is fetched from the connector's options on every call, so after binding another
     * connector, that connector's key is used.
     */
    public final AuthKey getAuthKey() {
        return connector.getOptions().getAuthKey();
    }

    /**
     * Takes Object so that any callback type can be passed; only a BleCallback2 receives the 126
     * error, and other values, null included, are just logged.
     */
    public final boolean checkAuthValid(Object callback) {
        if (!getAuthKey().isValidAuth()) {
            if (callback instanceof BleCallback2) {
                ((BleCallback2) callback).onError(126, "not_authorized");
            }
            Logger.debug("authKey is null");
            return false;
        }
        return true;
    }

}
