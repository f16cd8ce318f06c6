/*
 * Drives one lock over a BLE ClientConnection. It builds frames with PacketBuilder and
 * CommandBuilder, publishes them to fixed characteristic UUIDs, and registers listeners that match
 * replies by command and TSN and decrypt them with the session auth key kept in AuthInfo. attach
 * must run first, since every method reads bleConnection. Authentication starts from
 * onDescriptorWritten, either by the ESN/password exchange in sendEncryptionESN or through
 * SystemIdCallback via appAuth. setNotification then installs the long-lived listeners that turn
 * lock events and alarms into LockListener callbacks. The connection's queue-size values 4, 5 and
 * 1 select different branches throughout.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class LockController implements Decoder, Command {
    /**
     * While non-null, handleOpenLockData appends incoming frames here instead of parsing unlock
     * results. It is set to null once four frames have been combined and sent.
     */
    public List<byte[]> packetBuffer;
    public ClientConnection bleConnection;
    /**
     * Set from conn.getStatus() in attach; used to repost and cancel keepAliveTask.
     */
    public ThreadHandler taskHandler;
    public LockListener listener;
    /**
     * Persistent listener installed by setNotification. A valid packet with status 0xc2 discards
     * the stored auth key and reports an auth error with that status.
     */
    public final TimedCommand authFailedCallback = new TimedCommand() {
        @Override
        public void onPacket(BleDevice bleDevice, BlePacket blePacket, String data) {
            if (blePacket.isValid() && blePacket.getStatus2() == 0xc2) {
                clearAuthKey();
                bleConnection.onAuthError(bleConnection, blePacket.getStatus2());
                BleLog.error("onAuthFailed " + StatusNames.describe(blePacket.getStatus2()));
            }
        }
    };
    /**
     * Each run sends a default frame and two freshly generated session-key frames, then reposts
     * itself on the main thread after 1000 ms. handleOpenLockData removes it.
     */
    public final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            byte[] defaultFrame = PacketBuilder.defaultPacket();
            List<byte[]> sessionKeys = PacketBuilder.generateSessionKeys();
            bleConnection.publishRaw(defaultFrame, null);
            bleConnection.publishRaw(sessionKeys.get(0), null);
            bleConnection.publishRaw(sessionKeys.get(1), null);
            taskHandler.postDelayedToMain(this, 1000);
        }
    };

    @Override
    public void sendBindRequest(String cloudPwd, BindCallback callback) {
        // The TSN is read from the built request so the listener below can match the reply to it.
        byte[] bindRequest = PacketBuilder.buildAuthentication(cloudPwd);
        bleConnection.publishLegacy("0000ffc1-0000-1000-8000-00805f9b34fb", bindRequest, null);
        final int expectedTsn = BlePacket.tsnOf(bindRequest);
        BleLog.error("device------sendBindRequest mTsn " + expectedTsn);
        bleConnection.addListener(new TimedCommand() {
            @Override
            public void onPacket(BleDevice device, BlePacket blePacket, String data) {
                BleLog.errorWithTag("sendBindRequest", "mTsn  " + expectedTsn);
                BleLog.errorWithTag("sendBindRequest", "command  " + ByteUtils2.toHex(blePacket.getRawData()) +
                        " length  " + blePacket.getRawLength());
                // Frames longer than 20 bytes are ignored without removing the listener.
                if (blePacket.getRawLength() > 20) {
                    return;
                }
                // On failure the callback is told but the listener stays registered; it is removed
                // only after a successful reply.
                if (!blePacket.isSuccessFor(expectedTsn)) {
                    BleLog.errorWithTag("sendBindRequest", "22222 ");
                    if (callback != null) {
                        callback.onFailure(device, blePacket, data);
                    }
                    return;
                }
                BleLog.errorWithTag("sendBindRequest", "11111");
                if (callback != null) {
                    callback.onSuccess(device, blePacket, data);
                }
                bleConnection.removeListener(this);
            }

            @Override
            public boolean isUnset(BlePacket packet) {
                // Returns true for packets with this request's TSN whose command is 0 or 0xF0.
                return expectedTsn == packet.getTsn2() && packet.getCommand() == 0 ||
                        expectedTsn == packet.getTsn2() && 0xF0 == packet.getCommand();
            }
        });
    }

    @Override
    public void getPwdData(LockConfigQuery query, ResultCallback<ValueHolder2<SetPwdResponse>> callback) {
        DeviceCommands.requestPasswordData(bleConnection, query, callback);
    }

    /**
     * Returns false when no auth key is stored. Only a ResultCallback is told, with code 126; a
     * null or other callback object gets only the log line.
     */
    public final boolean checkAuthKey(Object callback) {
        if (!getAuthInfo().hasAuthKey()) {
            if (callback instanceof ResultCallback) {
                ((ResultCallback<?>) callback).onError(126, "not_authorized");
            }
            BleLog.error("authKey is null");
            return false;
        }
        return true;
    }

    public final void reconnectIfNeeded() {
        if (bleConnection.getSessionInfo().isReconnectNeeded()) {
            bleConnection.setRetained(true, null);
        }
    }

    public final AuthInfo getAuthInfo() {
        return bleConnection.getSessionInfo().getAuthInfo();
    }

    /**
     * Uses a payload the packet already carries; otherwise it AES-decrypts the extracted payload
     * with the current auth key. Callers check for a null result.
     */
    public final byte[] decryptPayload(BlePacket blePacket) {
        return blePacket.hasPayload()
                ? blePacket.getPayload()
                : AesCipher.decrypt(blePacket.extractPayload(), getAuthInfo().getAuthKey());
    }

    /**
     * Notify unlock result to {@link #listener}.
     */
    public final void notifyUnlock(boolean unlocked, int eventCode, int eventSource) {
        if (listener != null) {
            listener.onUnlock(new UnlockEvent(unlocked, eventCode, eventSource));
        }
        BleLog.info("isUnlock=" + unlocked);
    }


    /**
     * Runs in one of two modes. With a buffer present it collects frames; without one it parses a
     * single unlock-result frame.
     */
    public final void handleOpenLockData(BlePacket packet) {
        if (packetBuffer != null) {
            try {
                packetBuffer.add(packet.getRawData());
                // On the fourth frame the combined packet is split into a full 20-byte first write
                // and a second 20-byte write whose first 12 bytes come from offsets 20..31,
                // leaving the last 8 zero. The combined packet therefore needs at least 32 bytes,
                // or the exception path below runs.
                if (packetBuffer.size() >= 4) {
                    byte[] openLockData = PacketBuilder2.buildPacket(packetBuffer);
                    byte[] part1 = new byte[20];
                    byte[] part2 = new byte[20];
                    System.arraycopy(openLockData, 0, part1, 0, 20);
                    for (int i = 0; i < 12; i++) {
                        part2[i] = openLockData[i + 20];
                    }
                    // The keep-alive is cancelled before the two writes so its frames do not
                    // interleave with them.
                    taskHandler.removeCallbacks2(keepAliveTask);
                    packetBuffer = null;
                    bleConnection.publishRaw(part1, null);
                    bleConnection.publishRaw(part2, null);
                }
                return;
            } catch (Exception e) {
                // Any failure while combining also stops the keep-alive.
                taskHandler.removeCallbacks2(keepAliveTask);
                BleLog.error("openLockDataBack " + e.getMessage());
                return;
            }
        }
        byte[] raw = packet.getRawData();
        // Six bytes are needed because the check reads offsets 0, 4 and 5.
        if (raw == null || raw.length < 6) {
            return;
        }
        int lockResult = raw[0] & 0xff;
        // Example: raw F5 xx xx xx B1 01 reports unlocked. A result byte of 00 reports locked, and
        // any other value is ignored.
        if (lockResult == 0xf5 && (raw[4] & 0xff) == 0xb1) {
            int result = raw[5] & 0xff;
            if (result == 1) {
                notifyUnlock(true, 0, 0);
            } else if (result == 0) {
                notifyUnlock(false, 0, 0);
            }
        }
    }

    /**
     * The credentials are saved, then a SystemIdCallback built from them is handed to the
     * connection options. That callback's onSuccess continues authentication once the system ID
     * arrives.
     */
    public void appAuth(String account, String password) {
        AuthInfo authInfo = getAuthInfo();
        authInfo.saveCredentials(account, password);
        bleConnection.getOptions().setTimeout(new SystemIdCallback(this, account, password));
    }

    public final void clearAuthKey() {
        getAuthInfo().setAuthKey(null);
    }

    @Override
    public void writeC0(String pwd) {
        BleLog.error("device------sendWiFiSSIDPWDV6 ssidPWD " + pwd);
        // The payload uses the platform default charset of pwd, and there is no reply listener.
        byte[] packet = PacketBuilder.buildPayloadFrame(null, pwd.getBytes());
        bleConnection.publishLegacy("0000ffc1-0000-1000-8000-00805f9b34fb", packet, null);
    }

    /**
     * Called as the legacy listener. Packets are dropped when the queue size is 4 and passed to
     * handleOpenLockData only when it is 1.
     */
    @Override
    public void onPacket(BleDevice device, BlePacket packet, String clientKey) {
        if (bleConnection.getQueueSize() == 4) {
            return;
        }
        if (bleConnection.getQueueSize() == 1) {
            handleOpenLockData(packet);
        }
    }

    @Override
    public void lookAt(String cloudPwd, BindCallback callback) {
        byte[] authResponse = PacketBuilder.buildBindAuthResponse(cloudPwd);
        BleLog.errorWithTag("0xf2", " sendBindAuthResponse tsn" + BlePacket.tsnOf(authResponse));
        // The TSN is byte 1 of the frame, masked to 0..255 so it compares with getTsn2.
        int expectedTsn = authResponse[1] & 0xff;
        BleLog.errorWithTag("0xf2", " sendBindAuthResponse tsn1 " + expectedTsn);
        bleConnection.addListener(new TimedCommand() {
            @Override
            public void onPacket(BleDevice device, BlePacket blePacket, String data) {
                // The listener removes itself on the first delivered packet, even one over 20
                // bytes that is then ignored, so each call handles at most one reply.
                bleConnection.removeListener(this);
                Log.e("0xf2", "mTsn  " + expectedTsn);
                if (blePacket.getRawLength() > 20) {
                    return;
                }
                if (!blePacket.isSuccessFor(expectedTsn)) {
                    Log.e("0xf2", "44444");
                    if (callback != null) {
                        callback.onFailure(device, blePacket, data);
                    }
                    return;
                }
                Log.e("0xf2", "33333");
                if (callback != null) {
                    callback.onSuccess(device, blePacket, data);
                }
            }

            @Override
            public boolean isUnset(BlePacket packet) {
                // Returns true for this TSN with command 0 or 242 (0xF2).
                return expectedTsn == packet.getTsn2() && packet.getCommand() == 0 ||
                        expectedTsn == packet.getTsn2() && 242 == packet.getCommand();
            }
        });
        // Publishing after registration ensures the reply cannot arrive before a listener exists.
        bleConnection.publishLegacy("0000ffc1-0000-1000-8000-00805f9b34fb", authResponse, null);
    }

    @Override
    public void motorCmd(byte command, String session, String rawData, final ResultCallback callback) {
        AuthInfo authInfo = getAuthInfo();
        // Without an auth key the method returns silently and the callback is never invoked.
        // callback must be non-null, since callback.command is read below.
        if (authInfo.getAuthKey() == null) {
            BleLog.error("authKey is null");
            return;
        }
        byte[] motorPacket = PacketBuilder.buildFrame49(command, session.getBytes(StandardCharsets.UTF_8),
                ByteUtils2.toBytes(rawData), authInfo.getAuthKey());
        // Registered before the frame is published on the ffe5 characteristic; execute hands the
        // raw reply packet to the callback.
        bleConnection.addListener(new RequestTask(
                51,
                -1,
                callback.command,
                true,
                callback) {
            @Override
            public void execute(BlePacket blePacket, ResultCallback resultCallback) {
                callback.onSuccess(blePacket);
            }
        });
        bleConnection.publishLegacy("0000ffe5-0000-1000-8000-00805f9b34fb", motorPacket, null);
    }


    @Override
    public void getUnlockRecords(CommandSpec spec, ResultCallback<SegmentList> callback2) {
        DeviceCommands.requestSyncRecords(bleConnection, spec, callback2);
    }

    /**
     * Send time sync data to the lock.
     *
     * @param time      time in millis
     * @param timeZone  time zone value
     * @param cmdSingle whether to send the time zone frame instead of the BCD time frame
     * @param callback  callback to receive the command response
     */
    @Override
    public void sendTime(long time, int timeZone, boolean cmdSingle, final ResultCallback<Boolean> callback) {
        // checkAuthKey reports error 126 to the callback. When called from AuthKeyCallback with a
        // null callback, only a log line results.
        if (!checkAuthKey(callback)) return;
        byte[] timePacket;
        if (cmdSingle) {
            // The time-zone frame's length argument is the slot count times 4, e.g. 3 slots give
            // 12.
            int timeZoneCount = (int) TimeSync.slotCount(timeZone);
            byte[] timeData = TimeSync.timeBytes(time, timeZone);
            timePacket = PacketBuilder.buildTimeZoneFrame(timeZoneCount * 4, timeData, getAuthInfo().getAuthKey());
        } else {
            // Otherwise the time is BCD-encoded and sent as a sized frame of type 3.
            byte[] timeBytes = ByteUtils2.toBcd(TimeSync.timeBcd(time, timeZone));
            timePacket = PacketBuilder.buildSizedFrame((byte) 3, timeBytes, getAuthInfo().getAuthKey());
        }
        bleConnection.addListener(new TimedResponseCallback(BlePacket.commandOf(timePacket),
                BlePacket.tsnOf(timePacket)) {
            @Override
            public void onPacket(BleDevice bleDevice, BlePacket blePacket, String data) {
                byte[] decrypted = decryptPayload(blePacket);
                // A first decrypted byte of 0 means success. A null, empty or non-zero reply
                // reports onSuccess(false) rather than an error.
                if (decrypted != null && decrypted.length > 0 && decrypted[0] == 0) {
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                    BleLog.info("同步时间成功   " + ByteUtils2.toHex(blePacket.getRawData()));
                } else {
                    if (callback != null) {
                        callback.onSuccess(false);
                    }
                    BleLog.error("同步时间失败  " + ByteUtils2.toHex(blePacket.getRawData()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    // Transport errors map to code -8.
                    callback.onError(-8, throwable);
                }
            }
        });
        bleConnection.publishLegacy("0000ffe9-0000-1000-8000-00805f9b34fb", timePacket, null);
    }

    @Override
    public void setNotification(boolean on) {
        // Queue size 4 skips notification setup entirely.
        if (bleConnection.getQueueSize() == 4) {
            return;
        }
        // The three persistent listeners are removed first so repeated calls do not register
        // duplicates.
        bleConnection.removeListener(authFailedCallback);
        bleConnection.removeListener(lockEventCallback);
        bleConnection.removeListener(alarmStateCallback);
        if (on) {
            // Packet 18 is sent only for protocol versions above 23.
            if (bleConnection.getSessionInfo().getProtocolVersion() > 23) {
                bleConnection.sendPacket18(bleConnection.getSessionInfo().getProtocolVersion(), null);
            }
            // This controller becomes the legacy listener unless the queue size is 5.
            if (bleConnection.getQueueSize() != 5) {
                bleConnection.setLegacyListener(this);
            }
            reconnectIfNeeded();
            bleConnection.addListener(authFailedCallback);
            bleConnection.addListener(lockEventCallback);
            bleConnection.addListener(alarmStateCallback);
        } else {
            // Turning notifications off drops the auth key, and the listeners stay removed.
            clearAuthKey();
        }
    }

    /**
     * Request lock info from the device.
     *
     * @param callback callback to receive the command response
     */
    @Override
    public void queryInfo(final ResultCallback<LockInfo> callback) {
        AuthInfo authInfo = getAuthInfo();
        byte[] authKey = authInfo.getAuthKey();
        // Without an auth key no request is sent and the callback is never invoked.
        if (authKey == null) {
            BleLog.error("authKey is null");
            return;
        }
        byte[] request = PacketBuilder.buildFrame18(authKey);
        bleConnection.publishRaw(request, null);
        bleConnection.addListener(new TimedCommand(BlePacket.commandOf(request),
                BlePacket.tsnOf(request)) {
            @Override
            public void onPacket(BleDevice device, BlePacket response, String clientKey) {
                // The listener is one-shot. LockInfo is built from whatever decryptPayload
                // returns, including null.
                bleConnection.removeListener(this);
                byte[] decrypted = decryptPayload(response);
                final LockInfo info = new LockInfo(decrypted);
                if (callback != null) {
                    callback.onSuccess(info);
                }
                BleLog.debug("门锁信息 " + info);
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError(-8, throwable);
                }
            }
        });
    }

    @Override
    public void bind(LockListener lockListener) {
        listener = lockListener;
    }

    @Override
    public void log(int a, int b, int c, RecordCallback callback) {
        // Converts a SegmentList result into RecordCallback's segments, segment index and total
        // count.
        DeviceCommands.requestSyncRecords(bleConnection, CommandSpec.create(a, b, c), new ResultCallback<SegmentList>() {
            @Override
            public void onError(int code, Object error) {
                if (callback != null) {
                    callback.onError(code);
                }
            }

            @Override
            public void onSuccess(SegmentList result) {
                if (callback != null) {
                    callback.onRecords(result.segments, result.segmentIndex, result.total);
                }

            }
        });
    }

    @Override
    public void getDeviceName(int code, String b, ResultCallback<DeviceName> callback) {
        DeviceCommands.requestDeviceName(bleConnection, code, b, callback);
    }

    @Override
    public void sendAck(byte[] key) {
        // The ack is derived from the given bytes; AuthKeyCallback builds one the same way from
        // the raw auth-key frame.
        byte[] packet = PacketBuilder.buildAck(key);
        BleLog.error("device------requestAuthentication sendAck " + ByteUtils2.toHex(packet));
        bleConnection.publishLegacy("0000ffe9-0000-1000-8000-00805f9b34fb", packet, null);
    }

    @Override
    public void getStatus(int code, ResultCallback<DeviceSettings> callback) {
        DeviceCommands.requestDeviceSettings(bleConnection, code, callback);
    }

    @Override
    public void subscribeSignNotify(BleDevice device, SignNotifyCallback callback) {
        // This listener is keyed to command 0xF1 on the given device's connection and removes
        // itself after the first packet it receives.
        BleManager.getInstance().getConnection(device).addListener(new TimedCommand(0xF1) {
            @Override
            public void onPacket(BleDevice bleDevice, BlePacket blePacket, String clientKey) {
                BleLog.error("device------  subscribeNotify 0xF1 originalData " + ByteUtils2.toHex(blePacket.getRawData()));
                BleManager.getInstance().getConnection(bleDevice).removeListener(this);

                byte[] signBytes = blePacket.getRawData();

                // The raw bytes go to the connection callback before being parsed here, whatever
                // their content.
                BleManager.getInstance().getConnection(device).getCallback().handle(signBytes);

                int command = signBytes != null && signBytes.length > 3 ? signBytes[3] & 0xff : -1;
                // A signature needs byte 3 equal to 0xF1 and at least 72 bytes. A 72-byte frame
                // stores bytes 4..71 as hex; anything shorter or different reports onUnsigned.
                if (command == 0xF1 && signBytes.length >= 4 + 68) {
                    byte[] sign = new byte[68];
                    System.arraycopy(signBytes, 4, sign, 0, 68);
                    bleDevice.setSignature(ByteUtils2.toHex(sign));
                    BleLog.error("device------  subscribeNotify 0xF1 signBytes " + ByteUtils2.toHex(sign));
                    if (callback != null) {
                        callback.onSigned();
                    }
                } else {

                    if (callback != null) {
                        callback.onUnsigned();
                    }
                }
            }
        });

    }

    /**
     * Sends the ESN and password to the lock, see {@link #sendEncryptionESN(String, String)}.
     *
     * @param lockId     lock ESN
     * @param systemId6H lock password
     */
    @Override
    public void sendEncryption(String lockId, String systemId6H) {
        sendEncryptionESN(lockId, systemId6H);
    }

    @Override
    public void sendWiFiSSIDV6(String ssid) {
        BleLog.error("device------sendWiFiSSIDV6 ssid " + ssid);
        byte[] packet = PacketBuilder.buildSsidFrame(null, ssid.getBytes());
        bleConnection.publishLegacy("0000ffc1-0000-1000-8000-00805f9b34fb", packet, null);
    }


    /**
     * Attaches the client connection and its thread handler.
     */
    @Override
    public void attach(ClientConnection conn) {
        // Every other method reads bleConnection, so this must run before any of them.
        bleConnection = conn;
        taskHandler = conn.getStatus();
    }

    @Override
    public void requestRecordList(int timeZoneSize, ResultCallback<LockStatus> callback) {
        DeviceCommands.requestRecordList(bleConnection, timeZoneSize, callback);
    }


    /**
     * Send encryption ESN to lock.
     *
     * @param lockId     lock ESN
     * @param systemId6H lock password
     */
    @Override
    public void sendEncryptionESN(final String lockId, String systemId6H) {
        BleLog.error("device------sendEncryptionESN esn=" + lockId + " password=" + BleLog.maskString(systemId6H));
        AuthInfo authInfo = getAuthInfo();
        // Stored credentials are what onDescriptorWritten later reuses for sendEncryption on the
        // queue-size-5 path.
        authInfo.setCredentials(lockId, systemId6H);

        byte[] request = PacketBuilder.buildFrame55(lockId.getBytes(), ByteUtils2.toBytes(systemId6H));
        bleConnection.publishLegacy("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
        // Waits up to 3000 ms for a command-243 reply.
        bleConnection.addListener(new TimedResponseCallback(243, 3000L) {
            @Override
            public void onError(Throwable throwable) {
                bleConnection.onAuthError(bleConnection, -8);
            }

            @Override
            public void onPacket(BleDevice device, BlePacket response, String clientKey) {
                // Status 0xc2 is left to authFailedCallback, which clears the key and reports the
                // error.
                if (response.getStatus2() == 0xc2) {
                    return;
                }

                byte[] encryptedKeys = response.extractPayload();
                BleLog.info("auth result " + ByteUtils2.toHex(encryptedKeys));
                // The reply is decrypted with the password bytes as the AES key.
                byte[] keys = AesCipher.decrypt(encryptedKeys, ByteUtils2.toBytes(systemId6H));
                if (keys == null || keys.length == 0) {
                    bleConnection.onAuthError(bleConnection, -1);
                    BleLog.error("auth failed, pwdsBytes is null");
                    return;
                }
                // Same wrapping byte-sum check as in AuthKeyCallback. Here the whole decrypted
                // array becomes the auth key, with no type byte.
                byte expectedChecksum = 0;
                for (byte key : keys) {
                    expectedChecksum += key;
                }
                if (response.getParam() == expectedChecksum) {
                    getAuthInfo().setAuthKey(keys);
                    bleConnection.onAuthSuccess(bleConnection);
                    if (bleConnection.getSessionInfo().needsTimeSync()) {
                        // Sync uses the time-zone frame form with the current slot.
                        int timeZone = TimeSync.currentSlot();
                        long currentTime = System.currentTimeMillis();
                        sendTime(currentTime, timeZone, true, null);
                    }
                } else {
                    clearAuthKey();
                    BleLog.error("auth failed " + ByteUtils2.toHexByte(encryptedKeys[0]));
                    bleConnection.onAuthError(bleConnection, response.getStatus2());
                }
            }

            @Override
            public void onTimeout() {
                AuthInfo authInfo = getAuthInfo();
                // A timeout reports -9 only if no key has been stored by then.
                if (!authInfo.hasAuthKey()) {
                    bleConnection.onAuthError(bleConnection, -9);
                }
            }
        });
    }

    /**
     * Send a command to the lock.
     */
    @Override
    public void sendCommand(CommandSpec2 command, ResultCallback<ValueHolder2<Integer>> callback) {
        AuthInfo authInfo = getAuthInfo();
        // authKey is not checked here and is passed on even when null.
        byte[] authKey = authInfo.getAuthKey();
        byte[] packet;
        // Types 13 and 16 use the password builder with the command's type and value, type 28 uses
        // buildFrame, and all others use buildSecure.
        switch (command.type) {
            case 13:
            case 16:
                packet = CommandBuilder.buildPassword(command.type, command.value, authKey);
                break;
            case 28:
                packet = CommandBuilder.buildFrame(command, authKey);
                break;
            default:
                packet = CommandBuilder.buildSecure(command, authKey);
                break;
        }
        BlePacket requestPacket = new BlePacket(packet);
        bleConnection.subscribeTopic("0000ffe9-0000-1000-8000-00805f9b34fb", requestPacket, null);
        // RequestTask is built from the request packet and, on a reply, hands the callback a
        // ValueHolder2 holding the packet and its status.
        bleConnection.addListener(new RequestTask<ValueHolder2<Integer>>(requestPacket, callback) {
            @Override
            public void execute(BlePacket blePacket, ResultCallback<ValueHolder2<Integer>> resultCallback) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(new ValueHolder2<Integer>(blePacket, blePacket.getStatus2()));
                }
            }
        });
    }


    /**
     * Called when a GATT descriptor write completes.
     * On success for any characteristic but ffc6, starts authentication if it is required and not done yet.
     */
    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, String charUuid, int status) {
        // Queue size 4 skips authentication entirely.
        if (bleConnection.getQueueSize() == 4) {
            return;
        }
        // Status 0 is GATT success; failed writes do nothing.
        if (status == 0) {
            if ("0000ffc6-0000-1000-8000-00805f9b34fb".equals(charUuid)) {
                return;
            }
            if (!getAuthInfo().isAuthenticated() && bleConnection.getSessionInfo().isAuthRequired()) {
                // Queue size 5 runs the ESN/password exchange with stored credentials. Otherwise
                // this becomes the legacy listener and the system-ID flow runs with the last saved
                // credentials.
                if (bleConnection.getQueueSize() == 5) {
                    sendEncryption(getAuthInfo().getEsn(), getAuthInfo().getPassword());
                } else {
                    bleConnection.setLegacyListener(this);
                    appAuth(getAuthInfo().getLastEsn(), getAuthInfo().getLastPassword());
                }
            }
        }
    }

    /**
     * Delegates to the default error handling.
     */
    @Override
    public void onError(Throwable throwable) {
        ErrorReporter.reportError(this, throwable);
    }

    @Override
    public void onTimeout() {
        ErrorReporter.logEvent(this);
    }

    /**
     * 门锁事件上报回调
     */
    public final TimedCommand lockEventCallback = new TimedCommand(5) {
        @Override
        public void onPacket(BleDevice device, BlePacket blePacket, String clientKey) {
            // The payload is decrypted before the command check. It needs four bytes: event type,
            // source, code and user ID.
            byte[] payload = decryptPayload(blePacket);
            if (payload == null) {
                return;
            }
            if (blePacket.getCommand() != 5) {
                return;
            }
            if (payload.length < 4) {
                return;
            }
            int eventType = payload[0] & 0xff;
            int eventSource = payload[1] & 0xff;
            int eventCode = payload[2] & 0xff;
            int userId = payload[3] & 0xff;
            BleLog.debug("lockEvent eventType=" + eventType + " eventSource=" + eventSource + " eventCode=" + eventCode + " userID=" + userId);
            // For type 1, codes 2, 9, 14, 16, 17 and 19 report unlocked, codes 1, 7, 8, 10, 13, 18
            // and 20 report locked, and other codes give no unlock notice. Example: payload 01 09
            // 02 05 gives notifyUnlock(true, 2, 9) and then onLockEvent(2).
            if (eventType == 1) {
                switch (eventCode) {
                    case 2:
                    case 9:
                    case 14:
                    case 16:
                    case 17:
                    case 19:
                        notifyUnlock(true, eventCode, eventSource);
                        break;
                    case 1:
                    case 7:
                    case 8:
                    case 10:
                    case 13:
                    case 18:
                    case 20:
                        notifyUnlock(false, eventCode, eventSource);
                        break;
                    default:
                        break;
                }
                // Source 9 additionally forwards a LockEventInfo, whatever the code.
                if (eventSource == 9) {
                    if (listener != null) {
                        listener.onLockEvent(new LockEventInfo(eventCode));
                    }
                }
            } else if (eventType == 4) {
                // For type 4 the reported event code is always 4, with code 0 meaning unlocked and
                // 1 meaning locked.
                if (eventCode == 0) {
                    notifyUnlock(true, 4, eventSource);
                } else if (eventCode == 1) {
                    notifyUnlock(false, 4, eventSource);
                }
            }
        }
    };

    /**
     * Alarm notification callback.
     */
    public final TimedCommand alarmStateCallback = new TimedCommand(7) {
        @Override
        public void onPacket(BleDevice device, BlePacket blePacket, String clientKey) {
            byte[] payload = decryptPayload(blePacket);
            if (payload == null) {
                return;
            }
            if (blePacket.getCommand() != 7) {
                return;
            }
            // The value from ByteUtils2.readInt is wrapped in AlarmCode and passed to the listener
            // when one is bound.
            int data = (int) ByteUtils2.readInt(payload, 4);
            AlarmCode code = new AlarmCode(data);
            BleLog.errorFormat("AlarmState cmd=%s, code=%s, decrypted=%s",
                    blePacket, code, ByteUtils2.toHex(payload));
            if (listener != null) {
                listener.onAlarm(code);
            }
        }
    };
}
