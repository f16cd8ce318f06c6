/*
 * Talks to a BLE lock: each void method turns its arguments into an encrypted request frame, wraps
 * it in a BleResponse to get its cmd and tsn, registers a CommandCallback on the BleConnection2
 * that parses matching replies into a result object, and only then writes the frame. Requests are
 * built with the BLE auth key from the connection's config, except in sendPwdVerify, which uses a
 * key decoded from its dynamicKey argument. For the simpler commands, execute turns one matched
 * reply straight into the result. addPwd, sendPwdVerify, updatePwdStep and getRecords instead keep
 * per-request state inside their callback across several frames and unregister themselves when the
 * exchange ends. setPwdSchedule and setPwdTime can chain into setPwdPolicy, and decryptFrame and
 * buildRecordCommand are helpers for event decryption and record-query frames.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * BLE lock commands: each method builds a request, registers the handler for its reply and writes it.
 */
public final class BleCommands {

    /**
     * Sends an add request made from the action, type, id and secret in addParam. For action 0x01
     * with pwdType 2 or 3, the handler stays registered through the lock's cmd 5 progress events
     * until a completion or failure event arrives. Any other add finishes on the first matching
     * reply.
     */
    public static void addPwd(BleConnection2 connector, PwdAddParam addParam, Callback2<PwdResult> callback) {
        // The key is captured by the anonymous callback below, which needs it again to decrypt the
        // cmd 5 event frames.
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand3(addParam.action, addParam.pwdType,
                addParam.pwdId, addParam.pwd, bleAuthKey));
        // Kept so that cmd 0 acknowledgements can be tied to this request; any cmd 0 with another
        // tsn is rejected by isUnset.
        final int requestTsn = builder.getTsn();
        // Example: action 0x01 with pwdType 3 or 2 gives true, action 0x01 with pwdType 1 gives
        // false, and action 0x02 with pwdType 2 also gives false because both parts must hold.
        final boolean addCardOrFingerprint = addParam.action == 0x01 && (addParam.pwdType == 3 || addParam.pwdType == 2);
        // Both cmd and tsn are passed as -1 here, so matching relies on the isUnset override,
        // which compares against requestTsn itself.
        connector.registerCallback(new CommandCallback<PwdResult>(-1, -1, callback.timeout_ms, false, callback) {

            // Set once a completion event has been handled, so a later 1/9/0x90 event is not
            // reported as a failure.
            boolean isSuccess = false;

            // Returns true for the frames this handler takes. Cmd 5 frames are accepted with any
            // tsn, but only in the enrolment case; otherwise only the cmd 0 reply carrying this
            // request's tsn.
            @Override
            public boolean isUnset(BleResponse response) {
                if (addCardOrFingerprint) {
                    // card and fingerprint enrolment also report their progress as cmd 5 events
                    return response.getCmd() == 0 && response.getTsn() == requestTsn || response.getCmd() == 0x05;
                } else {
                    return response.getCmd() == 0 && response.getTsn() == requestTsn;
                }
            }

            // Handles both the first cmd 0 acknowledgement and, in the enrolment case, every later
            // cmd 5 event. Each branch that ends the exchange unregisters before reporting, so no
            // further frame reaches a finished flow.
            @Override
            public void execute(BleResponse response, Callback2<PwdResult> httpCallback) {
                if (addCardOrFingerprint) {
                    if (response.getCmd() == 0x05) {
                        // decryptFrame replaces the payload in place, so a frame is decrypted only
                        // once. A null result means the frame is skipped and the handler keeps
                        // waiting for the next event.
                        byte[] payload = decryptFrame(response, bleAuthKey);
                        if (payload == null) {
                            return;
                        }
                        // The event payload must hold at least three bytes. Masking with 0xFF
                        // turns each signed byte into 0..255, so values such as 0x94 compare
                        // correctly below.
                        int deviceType = payload[0] & 0xFF;
                        int deviceNo = payload[1] & 0xFF;
                        int eventType = payload[2] & 0xFF;
                        Logger.debug("eventType=" + deviceType + ", eventSource=" + deviceNo + ", eventCode=" + eventType + ", " + ByteUtil2.toHexString(payload));
                        // Completion is the triple 2/4/0x07 for fingerprints and 2/3/0x05 for
                        // cards. The payload is swapped for 16 zero bytes before building
                        // PwdResult, so the result is built from that buffer instead of the event
                        // bytes.
                        if (deviceType == 2 && deviceNo == 4 && eventType == 0x07) {
                            Logger.info("Complete the fingerprint addition step");
                            isSuccess = true;
                            // Unregistering before the callback means any event the lock sends
                            // after completion is not delivered to this finished flow.
                            connector.unregisterCallback(this);
                            response.setPayload(new byte[16]);
                            if (httpCallback != null) {
                                httpCallback.onResult(new PwdResult(response));
                            }
                        } else if (deviceType == 2 && deviceNo == 3 && eventType == 0x05) {
                            Logger.info("Complete the card addition step");
                            isSuccess = true;
                            connector.unregisterCallback(this);
                            response.setPayload(new byte[16]);
                            if (httpCallback != null) {
                                httpCallback.onResult(new PwdResult(response));
                            }
                        } else if (deviceType == 0x94 || deviceType == 0x8A || deviceType == 0x8B || deviceType == 0x85 || deviceType == 0x87) {
                            Logger.debug("exit, add failed");
                            connector.unregisterCallback(this);
                            if (httpCallback != null) {
                                httpCallback.onResult(new PwdResult(response));
                            }
                        } else if (!isSuccess && deviceType == 1 && deviceNo == 9 && eventType == 0x90) {
                            Logger.debug("exit, add failed");
                            connector.unregisterCallback(this);
                            if (httpCallback != null) {
                                httpCallback.onResult(new PwdResult(response));
                            }
                        }
                    } else {
                        // A successful cmd 0 ack only starts enrolment, so the handler keeps
                        // listening for cmd 5 events. A failed ack ends the flow at once with that
                        // ack as the result.
                        if (response.isSuccess()) {
                            Logger.info("start the key addition step");
                        } else {
                            connector.unregisterCallback(this);
                            if (httpCallback != null) {
                                httpCallback.onResult(new PwdResult(response));
                            }
                        }
                    }
                } else {
                    // Outside enrolment, the single matched reply is the final answer, whatever
                    // its status.
                    connector.unregisterCallback(this);
                    if (httpCallback != null) {
                        httpCallback.onResult(new PwdResult(response));
                    }
                }
            }

            // Unregisters after the base timeout handling so that late events do not reach a flow
            // that has already timed out.
            @Override
            public void onTimeout() {
                super.onTimeout();
                connector.unregisterCallback(this);
            }

        });
        // The frame goes to the characteristic named by this UUID string. The null argument means
        // no write-result callback is supplied.
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Encodes one setting, chosen by settingParam.index, into a payload of exactly
     * settingParam.byteLength bytes and sends it in a buildCommand6 frame. The caller gets the
     * reply status as a Response2.
     */
    public static void setParam(BleConnection2 connector, SettingParam settingParam, Callback2<Response2<?>> callback) {
        // A non-positive caller timeout falls back to 3000 ms. For example, 0 gives 3000, while
        // 8000 stays 8000.
        long timeoutMillis = callback.timeout_ms > 0 ? callback.timeout_ms : 3000;
        // The buffer is fixed at byteLength. Writing more bytes than that throws
        // BufferOverflowException, and any space left unwritten is sent as zeros because
        // payload.array() returns the whole buffer. For example, byteLength 4 with case 5 sends
        // [v, 0, 0, 0].
        ByteBuffer payload = ByteBuffer.allocate(settingParam.byteLength);
        // When needToConvert is false, params[0] must already be the encoded byte[] and is copied
        // as is.
        if (settingParam.needToConvert) {
            switch (settingParam.index) {
                case 1: {
                    // The language string is sent as UTF-8 bytes, so its encoded length must not
                    // exceed byteLength.
                    String language = (String) settingParam.params[0];
                    payload.put(language.getBytes(StandardCharsets.UTF_8));
                } break;
                // These four indexes register an extra listener before the main one, with tsn -1,
                // timeout 0 and the flag true, and they also stretch the timeout for the main
                // reply. Both listeners report through the same callback, so the caller can
                // receive a DeviceSettings as well as the status reply.
                case 2: case 4: case 12: case 13:
                    // also listens for cmd 52 replies, which carry the motor calibration state
                    connector.registerCallback(new CommandCallback<Response2<?>>(52, -1, 0L, true, callback) {

                        @Override
                        public void execute(BleResponse response, Callback2<Response2<?>> httpCallback) {
                            if (callback != null) {
                                byte[] data = response.getPayload();
                                // The cmd 52 payload is read with the setting type at bytes 1..2
                                // and the calibration state at byte 4, so it must hold at least
                                // five bytes.
                                int type = ByteUtil2.readUnsignedShort(data, 1);
                                DeviceSettings settings = new DeviceSettings(response, type);
                                settings.motorCalibrationState = data[4] & 0xFF;
                                callback.onResult(new Response2<>(response, settings));
                            }
                        }

                    });
                    // Only short timeouts are raised. The 3000 ms default becomes 15000, while a
                    // caller value of 10000 or 20000 is kept.
                    if (timeoutMillis <= 3000) {
                        timeoutMillis = 15000;
                    }
                    // params[0] must be an Integer, or the cast throws ClassCastException, and
                    // only its low byte is sent. For example, 300 goes out as 44.
                    payload.put((byte) (int) settingParam.params[0]);
                    break;
                case 3: {
                    // Case 3 is encoded with ByteUtil2.intToLeBytes, not the intToBytes helper
                    // used by cases 0x41, 0x42, 0x45 and 0x46.
                    int value = (int) settingParam.params[0];
                    payload.put(ByteUtil2.intToLeBytes(value));
                } break;
                case 5: case 8: case 10: case 11: case 14: case 15: case 16: case 17: case 0x43: {
                    // Only Boolean.TRUE gives 1. false, null, or a non-Boolean such as Integer 1
                    // all encode as 0.
                    boolean value = Objects.equals(settingParam.params[0], true);
                    payload.put((byte) (value ? 1 : 0));
                } break;
                case 6: case 7: case 9: {
                    // These indexes send the inverse: true gives 0, anything else gives 1. This
                    // matches getDeviceSettings, which reads types 6, 7 and 9 as true when the
                    // byte is 0.
                    boolean value = !Objects.equals(settingParam.params[0], true);
                    payload.put((byte) (value ? 1 : 0));
                } break;
                // The layout is an enable byte followed by range and interval from intToBytes.
                // getDeviceSettings reads the same type back as a flag byte and two unsigned
                // shorts at offsets 1 and 3.
                case 0x41: {
                    boolean enable = Objects.equals(settingParam.params[0], true);
                    int detectionRange = (int) settingParam.params[1];
                    int detectionInterval = (int) settingParam.params[2];
                    payload.put((byte) (enable ? 1 : 0)).put(ByteUtil2.intToBytes(detectionRange)).put(ByteUtil2.intToBytes(detectionInterval));
                    break;
                }
                // The layout is a level byte, a flag byte, then an int from intToBytes. The flag
                // is 1 only for Boolean.TRUE in params[1].
                case 0x42: {
                    payload.put((byte) (int) settingParam.params[0])
                            .put((byte) (Objects.equals(settingParam.params[1], true) ? 1 : 0))
                            .put(ByteUtil2.intToBytes((int) settingParam.params[2]));
                    break;
                }
                // This is a single-byte setting, truncated from an Integer like case 2.
                case 0x44: case 0x81:
                    payload.put((byte) (int) settingParam.params[0]);
                    break;
                // Four single bytes from params[0..3] are followed by params[4] through
                // intToBytes, so params must hold at least five Integers.
                case 0x45: {
                    payload.put((byte) (int) settingParam.params[0]);
                    payload.put((byte) (int) settingParam.params[1]);
                    payload.put((byte) (int) settingParam.params[2]);
                    payload.put((byte) (int) settingParam.params[3]);
                    payload.put(ByteUtil2.intToBytes((int) settingParam.params[4]));
                    break;
                }
                case 0x46:
                    payload.put(ByteUtil2.intToBytes((int) settingParam.params[0]));
                    break;
                // An unknown index writes nothing, so the frame carries byteLength zero bytes.
                default:
                    break;
            }
        } else {
            // The raw byte[] must fit within byteLength, or put throws.
            byte[] params = (byte[]) settingParam.params[0];
            payload.put(params);
        }
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        // The index is narrowed to a byte to act as the setting id in the frame. For example, 0x81
        // becomes -127, which still sends the same bit pattern.
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand6((byte) settingParam.index, payload.array(), bleAuthKey));
        // This listener, built from the request frame, delivers the setting's status code. It is
        // registered after any cmd 52 listener, and both are in place before the write.
        connector.registerCallback(new CommandCallback<Response2<?>>(builder, timeoutMillis, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<?>> httpCallback) {
                if (httpCallback != null) {
                    // Only the status is passed back; the reply payload is not parsed.
                    httpCallback.onResult(new Response2<>(response, response.getStatus2()));
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Sets the policy byte for one credential, with all three values narrowed to bytes.
     * setPwdSchedule and setPwdTime call this again with policy 0x01, handing over their own
     * callback.
     */
    public static void setPwdPolicy(BleConnection2 connector, int pwdType, int pwdId, int pwdPolicy, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand9((byte) pwdType, (byte) pwdId, (byte) pwdPolicy, bleAuthKey));
        // this.tsn comes from the constructor argument builder.getTsn(), which the isUnset
        // override compares against.
        connector.registerCallback(new CommandCallback<Response2<Integer>>(0, builder.getTsn(), callback.timeout_ms, callback) {

            // Accepts either a generic cmd 0 ack or a cmd 9 reply, but only with this request's
            // tsn. Either way, its status is reported.
            @Override
            public boolean isUnset(BleResponse response) {
                return response.getCmd() == 0 && this.tsn == response.getTsn()
                        || 9 == response.getCmd() && this.tsn == response.getTsn();
            }

            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> httpCallback) {
                if (httpCallback != null) {
                    httpCallback.onResult(new Response2<>(response, response.getStatus2()));
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Queries one credential by type and id. The reply payload must hold at least three bytes:
     * type, id and user type, each read as 0..255.
     */
    public static void getPwdInfo(BleConnection2 connector, int pwdType, int pwdId, Callback2<PwdInfo> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildTwoByteFrame(pwdType, pwdId, bleAuthKey));
        connector.registerCallback(new CommandCallback<PwdInfo>(builder, callback) {

            @Override
            public void execute(BleResponse response, Callback2<PwdInfo> httpCallback) {
                PwdInfo pwdInfo = new PwdInfo(response);
                byte[] payload = response.getPayload();
                pwdInfo.pwdType = ByteUtil2.unsignedByte(payload[0]);
                pwdInfo.pwdId = ByteUtil2.unsignedByte(payload[1]);
                pwdInfo.userType = ByteUtil2.unsignedByte(payload[2]);
                // httpCallback is called without a null check here, so a null caller callback
                // throws when the reply arrives.
                httpCallback.onResult(pwdInfo);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Sends a weekly window (schedule id, credential, day mask, start and end hour/minute), each
     * narrowed to a byte. When setUserType is set and the lock accepts, it goes on to set policy
     * 0x01 for the same credential.
     */
    public static void setPwdSchedule(BleConnection2 connector, ScheduleParam pwd, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand11((byte) pwd.scheduleId, (byte) pwd.pwdType,
                (byte) pwd.pwdId, (byte) pwd.week.value, (byte) pwd.startHour, (byte) pwd.startMinute,
                (byte) pwd.endHour, (byte) pwd.endMinute, bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<Integer>>(0, builder.getTsn(), callback.timeout_ms, callback) {

            // Like setPwdPolicy's filter, but it accepts cmd 11 alongside cmd 0, both tied to this
            // tsn.
            @Override
            public boolean isUnset(BleResponse response) {
                return response.getCmd() == 0 && this.tsn == response.getTsn()
                        || 11 == response.getCmd() && this.tsn == response.getTsn();
            }

            // On the chained path, the caller's callback is handed to setPwdPolicy, so the caller
            // gets only one result: the policy reply, not the schedule reply. If the schedule
            // fails, or setUserType is false, the schedule status is reported directly.
            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> httpCallback) {
                if (pwd.setUserType && response.isSuccess()) {
                    setPwdPolicy(connector, pwd.pwdType, pwd.pwdId, 0x01, httpCallback);
                } else {
                    httpCallback.onResult(new Response2<>(response, response.getStatus2()));
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Same flow as setPwdSchedule but with absolute start and end times encoded by
     * ByteUtil2.encodeTime. Note that this builder takes pwdId before pwdType.
     */
    public static void setPwdTime(BleConnection2 connector, PwdTimeParam pwd, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand14((byte) pwd.scheduleId, (byte) pwd.pwdId, (byte) pwd.pwdType,
                ByteUtil2.encodeTime(pwd.startTime), ByteUtil2.encodeTime(pwd.endTime), bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<Integer>>(0, builder.getTsn(), callback.timeout_ms, callback) {

            // Accepts cmd 0 or cmd 14 replies carrying this request's tsn.
            @Override
            public boolean isUnset(BleResponse response) {
                return response.getCmd() == 0 && this.tsn == response.getTsn()
                        || 14 == response.getCmd() && this.tsn == response.getTsn();
            }

            // Success with setUserType chains into setPwdPolicy with policy 0x01 and the caller's
            // callback. Otherwise the caller gets this reply's status.
            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> httpCallback) {
                if (pwd.setUserType && response.isSuccess()) {
                    setPwdPolicy(connector, pwd.pwdType, pwd.pwdId, 0x01, httpCallback);
                } else {
                    httpCallback.onResult(new Response2<>(response, response.getStatus2()));
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Reads the weekly hour schedules for one credential type. The listener is keyed on cmd 0x11
     * with tsn -1 and a fixed 5000 ms timeout, so callback.timeout_ms is not used.
     */
    public static void getWeekSchedules(BleConnection2 connector, int pwdType, Callback2<WeekSchedule> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse builder = new BleResponse(CommandBuilder.buildCommand17((byte) pwdType, bleAuthKey));
        connector.registerCallback(new CommandCallback<WeekSchedule>(0x11, -1, 5000, callback) {

            @Override
            public void execute(BleResponse response, Callback2<WeekSchedule> httpCallback) {
                // With a null callback the reply is accepted but not parsed.
                if (httpCallback != null) {
                    WeekSchedule weekSchedule = new WeekSchedule(response);
                    byte[] payload = response.getPayload();
                    // Byte 0 is the number of 15-byte records that follow. Each record is a cycle
                    // type byte, a last-hour byte, then 13 bitmask bytes (104 hour bits).
                    int keyTypeNum = ByteUtil2.readUnsignedByte(payload, 0);
                    weekSchedule.typeCount = keyTypeNum;
                    // The record area is copied from byte 1 to the end of the payload, so record i
                    // starts at offset i * 15 within schedulePayload.
                    byte[] schedulePayload = ByteUtil2.copyRange(payload, 1, payload.length - 1);
                    for (int i = 0; i < keyTypeNum; i++) {
                        int offset = i * 15;
                        // A truncated trailing record stops parsing, while typeCount still holds
                        // the count the lock announced. For example, a count of 3 with 40 record
                        // bytes yields two schedules.
                        if (offset + 15 > schedulePayload.length) {
                            break;
                        }
                        int start = offset + 2;
                        int cycleType = ByteUtil2.readUnsignedByte(schedulePayload, offset);
                        // hours is an inclusive upper bound. The inner loop stops once the bit
                        // index passes it, so hours 23 reads bits 0..23 and ignores the remaining
                        // 80 bits.
                        int hours = ByteUtil2.readUnsignedByte(schedulePayload, offset + 1);
                        ArrayList<Integer> weekHours = new ArrayList<>();
                        for (int k = 0; k < 13; k++) {
                            byte morning = (byte) (schedulePayload[start + k] & 0xFF);
                            for (int j = 0; j < 8; j++) {
                                int hour = k * 8 + j;
                                if (hour > hours) {
                                    break;
                                }
                                // Bits are read most significant first. For example, mask byte k=1
                                // with value 0x81 gives hours 8 and 15, since j=0 and j=7 map to
                                // hour 8 and hour 15.
                                byte qiwu = (byte) ((morning >> (7 - j)) & 1);
                                if (qiwu == 1) {
                                    weekHours.add(hour);
                                }
                            }
                        }
                        weekSchedule.addSchedule(cycleType, weekHours);
                    }
                    httpCallback.onResult(weekSchedule);
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", builder, null);
    }

    /**
     * Verifies a code using a key derived from dynamicKey instead of the BLE auth key. The lock
     * answers first with an ack (cmd 0 or 0x13) and then with a cmd 0x08 result. When the result
     * carries a second code, the app writes back an ack and reports only after that write
     * finishes.
     */
    public static void sendPwdVerify(BleConnection2 connector, String pwd, String dynamicKey, Callback2<PwdVerifyResult> callback) {
        // The hex string is decoded and copied into the front of a 16-byte array. A decoded length
        // above 16 makes arraycopy throw IndexOutOfBoundsException.
        byte[] src = HexUtil.hexToBytes(dynamicKey);
        byte[] key = new byte[16];
        System.arraycopy(src, 0, key, 0, src.length);
        BleResponse request = new BleResponse(CommandBuilder.buildStringCommand2(pwd, key));
        // The tsn passed here is compared in isUnset for the ack frames. The 0x08 result frame is
        // accepted without a tsn check.
        connector.registerCallback(new CommandCallback<PwdVerifyResult>(0, request.getTsn(), callback.timeout_ms, false, callback) {

            // The result frame is honoured only after a successful ack. A 0x08 that arrives first
            // is dropped without ending the exchange.
            boolean resultAck = false;

            @Override
            public boolean isUnset(BleResponse response) {
                return response.getCmd() == 0 && this.tsn == response.getTsn()
                        || 0x08 == response.getCmd()
                        || 0x13 == response.getCmd() && this.tsn == response.getTsn();
            }

            // The ack branch only records success or ends on failure. The 0x08 branch unregisters
            // and produces the single final result. Frames of any other cmd never reach here
            // because isUnset rejects them.
            @Override
            public void execute(BleResponse response, Callback2<PwdVerifyResult> httpCallback) {
                switch (response.getCmd()) {
                    case 0x00:
                    case 0x13: {
                        // Acks are decrypted only when marked encrypted, while the 0x08 payload
                        // below is always decrypted with the same key.
                        if (response.isEncrypted()) {
                            byte[] payload = Crypto.decrypt(response.extractPayload(), key);
                            response.setPayload(payload);
                        }
                        if (response.isSuccess()) {
                            Logger.info("ack 13 ok");
                            resultAck = true;
                        } else {
                            Logger.info("ack 13 failed " + response.getStatus2());
                            // A rejected ack ends the exchange, reporting through the outer
                            // callback variable with the ack response.
                            connector.unregisterCallback(this);
                            callback.onResult(new PwdVerifyResult(response));
                        }
                    } break;
                    case 0x08: {
                        if (!resultAck) {
                            return;
                        }
                        // Unregistering happens before the optional write-back, so the lock's
                        // later frames are no longer routed to this handler.
                        connector.unregisterCallback(this);
                        PwdVerifyResult result = new PwdVerifyResult(response);
                        byte[] raw = response.extractPayload();
                        byte[] payload = Crypto.decrypt(raw, key);
                        response.setPayload(payload);
                        Logger.debug("PWD_Type1 " + (payload != null ? payload.length : 0));
                        // A leading 0x01 means bytes 1..4 hold a second code, which is stored as 8
                        // hex characters. Any other first byte, or a null decryption, reports the
                        // result without writing back.
                        if (payload != null && payload[0] == 0x01) {
                            byte[] data = new byte[4];
                            System.arraycopy(payload, 1, data, 0, 4);
                            result.pwd2 = HexUtil.toHexString(data);
                            Logger.debug("08 " + data);
                            // The ack written back is built from the header part of the received
                            // raw frame, so it carries that frame's header fields instead of a
                            // freshly built request.
                            byte[] headerData = CommandBuilder.extractHeaderPart(response.getData(), false);
                            BleResponse response2 = new BleResponse(headerData);
                            // Here the write-result callback decides how the caller learns the
                            // outcome. A status change reports replyAck false, and a
                            // characteristic change reports replyAck true, each calling onResult
                            // once.
                            connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", response2, new GattWriteCallback() {

                                @Override
                                public void onStatusChanged(int status) {
                                    result.replyAck = false;
                                    callback.onResult(result);
                                    Logger.debug("ack 08 failed");
                                }

                                @Override
                                public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                                    result.replyAck = true;
                                    Logger.debug("ack 08 success");
                                    callback.onResult(result);
                                }

                            });
                        } else {
                            // When no second code is present, no ack is written and replyAck is
                            // left at its default.
                            callback.onResult(result);
                        }
                    } break;
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Reports one 32-bit value read from payload bytes 0..3 with ByteUtil2.readInt32. The payload
     * must hold at least four bytes.
     */
    public static void getMaxUserCount(BleConnection2 connector, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildRequestCommand(bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<Integer>>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> callback) {
                byte[] data = response.getPayload();
                int remaining = ByteUtil2.readInt32(data, 0);
                callback.onResult(new Response2<>(response, remaining));
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Packs the key configuration into a zero-filled 16-byte block: five single bytes (option,
     * type, number, attribute, week), then the encoded start and end times. Whatever remains stays
     * zero, and encoded times longer than 11 bytes in total would overflow the buffer.
     */
    public static void setKeyConfig(BleConnection2 connector, KeyConfig keyConfig, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        byte[] data = ByteBuffer.allocate(16).put((byte) keyConfig.option).put((byte) keyConfig.keyType)
                .put((byte) keyConfig.keyNum).put((byte) keyConfig.attribute).put((byte) keyConfig.week)
                .put(ByteUtil2.encodeTime(keyConfig.startTime))
                .put(ByteUtil2.encodeTime(keyConfig.endTime))
                .array();
        BleResponse request = new BleResponse(CommandBuilder.buildCommand28(data, bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<Integer>>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> callback) {
                // Only the status is returned; the new configuration is not read back.
                callback.onResult(new Response2<>(response, response.getStatus2()));
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * The request is 16 bytes, with type and id in bytes 0 and 1 and the rest zero. keyType and
     * keyNum in the result are copied from the arguments, not from the reply.
     */
    public static void getKeyConfig(BleConnection2 connector, int pwdType, int pwdId, Callback2<Response2<KeyConfig>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        byte[] payload = ByteBuffer.allocate(16).put((byte) pwdType).put((byte) pwdId).array();
        BleResponse request = new BleResponse(CommandBuilder.buildRawFrame(payload, bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<KeyConfig>>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<KeyConfig>> callback) {
                KeyConfig keyConfig = new KeyConfig();
                keyConfig.keyNum = pwdId;
                keyConfig.keyType = pwdType;
                byte[] responseData = response.getPayload();
                // The reply layout differs from setKeyConfig's request. Attribute is at byte 0,
                // week at byte 1, and the start and end times are 32-bit values at bytes 2 and 6,
                // so at least ten bytes are needed.
                keyConfig.attribute = ByteUtil2.unsignedByte(responseData[0]);
                keyConfig.week = ByteUtil2.unsignedByte(responseData[1]);
                keyConfig.startTime = ByteUtil2.readInt32(responseData, 2);
                keyConfig.endTime = ByteUtil2.readInt32(responseData, 6);
                callback.onResult(new Response2<>(response, keyConfig));
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Sends a status query for param. The caller receives only the reply's status code, with no
     * payload parsing.
     */
    public static void getStatusValue(BleConnection2 connector, int param, Callback2<Response2<Integer>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildCommand33(param, bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<Integer>>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<Integer>> callback) {
                callback.onResult(new Response2<>(response, response.getStatus2()));
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Queries device information selected by param and a UTF-8 string value. Byte 1 of the reply
     * is the device number, and bytes 2..14 (13 bytes) are the ESN, so the payload needs at least
     * 15 bytes.
     */
    public static void getDeviceInfo(BleConnection2 connector, int param, String value, Callback2<DeviceInfo2> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildUtf8Frame(param, value, bleAuthKey));
        connector.registerCallback(new CommandCallback<DeviceInfo2>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<DeviceInfo2> callback) {
                DeviceInfo2 info = new DeviceInfo2(response);
                byte[] payload = response.getPayload();
                info.deviceNum = ByteUtil2.unsignedByte(payload[1]);
                byte[] esnData = ByteUtil2.copyRange(payload, 2, 13);
                // The ESN is decoded as UTF-8 over all 13 bytes, so any padding bytes in that
                // field stay in the string.
                info.esn = new String(esnData, StandardCharsets.UTF_8);
                callback.onResult(info);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Reads one device setting. The reply starts with a header byte, a 2-byte type at bytes 1..2,
     * and a declared length at byte 3. The value bytes follow from byte 4, and the type decides
     * how they are parsed into DeviceSettings.
     */
    public static void getDeviceSettings(BleConnection2 connector, int param, Callback2<DeviceSettings> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildCommand53(param, bleAuthKey));
        connector.registerCallback(new CommandCallback<DeviceSettings>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<DeviceSettings> responseCallback) {
                if (responseCallback != null) {
                    byte[] payload = response.getPayload();
                    int type = ByteUtil2.readUnsignedShort(payload, 1);
                    // The declared length is clamped to the bytes actually present. For example, a
                    // 10-byte payload declaring 20 gives 6, while declaring 3 gives 3. A zero
                    // length leaves data empty, and the byte-valued cases below then throw on
                    // data[0].
                    int contentLength = Math.max(0, Math.min(payload[3] & 0xFF, payload.length - 4));
                    byte[] data = ByteUtil2.copyRange(payload, 4, contentLength);
                    DeviceSettings settings = new DeviceSettings(response, type);
                    // A type with no case here, such as 13, yields a DeviceSettings carrying only
                    // the response and the type.
                    switch (type) {
                        case 1: {
                            settings.language = new String(data);
                            break;
                        }
                        case 2: {
                            settings.volume = ByteUtil2.unsignedByte(data[0]);
                            break;
                        }
                        case 3: {
                            settings.utcLockTime = TimeUtil.convert(ByteUtil2.readInt32(data, 0), TimeUtil.getTimeZone());
                            break;
                        }
                        // Types 4, 6, 7 and 9 count 0 as true; the other flags count 1 as true.
                        // setParam's cases 6, 7 and 9 write the matching inverted byte.
                        case 4: {
                            settings.autoLock = (data[0] & 0xFF) == 0;
                            break;
                        }
                        case 5: {
                            settings.backLock = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 6: {
                            settings.defense = (data[0] & 0xFF) == 0;
                            break;
                        }
                        case 7: {
                            settings.bleSwitch = (data[0] & 0xFF) == 0;
                            break;
                        }
                        case 8: {
                            settings.safeMode = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 9: {
                            settings.alfredMode = (data[0] & 0xFF) == 0;
                            break;
                        }
                        case 10: {
                            settings.aisleMode = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 11: {
                            settings.doorSensorSwitch = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 12: {
                            settings.doorSensorState = data[0] & 0xFF;
                            break;
                        }
                        case 14: {
                            settings.inductionHandle = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 15: {
                            settings.faceDetection = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 0x11: {
                            settings.accessoryParameter = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 0x41: {
                            DeviceSettings.WanderingAlarm wanderingAlarm = new DeviceSettings.WanderingAlarm();
                            settings.wanderingAlarm = wanderingAlarm;

                            wanderingAlarm.enable = (data[0] & 0xFF) == 1;
                            // Range and interval are unsigned 16-bit values at data offsets 1 and
                            // 3, so this case needs five value bytes.
                            wanderingAlarm.detectionRange = ByteUtil2.readUnsignedShort(data, 1);
                            wanderingAlarm.detectionInterval = ByteUtil2.readUnsignedShort(data, 3);
                            break;
                        }
                        case 0x42: {
                            DeviceSettings.DisplaySettings display = new DeviceSettings.DisplaySettings();
                            settings.display = display;

                            display.brightnessLevel = data[0] & 0xFF;
                            display.autoBrightScreen = data[1] & 0xFF;
                            display.screenOffTime = ByteUtil2.readUnsignedShort(data, 2);
                            break;
                        }
                        case 0x43: {
                            settings.videoRecord = (data[0] & 0xFF) == 1;
                            break;
                        }
                        case 0x44: {
                            settings.distanceSensor = data[0] & 0xFF;
                            break;
                        }
                        case 0x1001: {
                            // The raw value bytes are stored unparsed for type 0x1001.
                            settings.childDeviceBattery = data;
                            break;
                        }
                        case 0x1002: {
                            settings.motorCalibrationState = data[0] & 0xFF;
                            break;
                        }
                        case 0x45: {
                            DeviceSettings.ExternalMotorParam externalMotorParam = new DeviceSettings.ExternalMotorParam();
                            settings.externalMotorParam = externalMotorParam;

                            externalMotorParam.direction = data[0] & 0xFF;
                            externalMotorParam.torqueForce = data[1] & 0xFF;
                            externalMotorParam.tongueReleaseTime = data[2] & 0xFF;
                            externalMotorParam.detectionSensor = data[3] & 0xFF;
                            settings.timingLock = data[0] & 0xFF;
                            break;
                        }
                        case 0x46: {
                            settings.timingLock = data[0] & 0xFF;
                            break;
                        }
                        case 0x47: {
                            // data[0] is the cell count, followed by (battery, state) byte pairs.
                            // For example, [2, 80, 0, 55, 1] gives cells (80,0) and (55,1). The
                            // loop also stops when a pair would run past the end, so [2, 80, 0,
                            // 55] yields just one cell.
                            settings.multiCellsBattery = data;
                            int cellCount = ByteUtil2.unsignedByte(data[0]);

                            List<DeviceSettings.MultiCellState> multiCellStateList = new ArrayList<>();
                            for (int i = 1; i <= cellCount && i * 2 < data.length; i++) {
                                int batteryValue = ByteUtil2.unsignedByte(data[(i - 1) * 2 + 1]);
                                int stateValue = ByteUtil2.unsignedByte(data[i * 2]);
                                multiCellStateList.add(new DeviceSettings.MultiCellState(batteryValue, stateValue));
                            }
                            settings.multiCellStates = multiCellStateList;
                            break;
                        }
                    }
                    responseCallback.onResult(settings);
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Drives a multi-step credential action. Every reply with the request's own cmd is delivered,
     * whatever its tsn, and the exchange ends only when a reply reports actionStep 0xFF.
     */
    public static void updatePwdStep(BleConnection2 connector, PwdStepParam stepParam, Callback2<PwdStepResult> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildCommand56(stepParam.pwdType, stepParam.policyType, stepParam.actionStep, stepParam.pwdId, bleAuthKey));
        connector.registerCallback(new CommandCallback<PwdStepResult>(request.getCmd(), -1, callback.timeout_ms, false, callback) {

            @Override
            public void execute(BleResponse response, Callback2<PwdStepResult> callback) {
                // With a null callback, replies are neither parsed nor used to unregister, so the
                // handler stays registered.
                if (callback != null) {
                    PwdStepResult stepResult = new PwdStepResult(response);
                    // The payload needs at least six bytes: type, policy, step, id, count and
                    // status, each read as 0..255.
                    byte[] data = response.getPayload();
                    stepResult.pwdType = data[0] & 0xFF;
                    stepResult.policyType = data[1] & 0xFF;
                    stepResult.actionStep = data[2] & 0xFF;
                    stepResult.pwdId = data[3] & 0xFF;
                    stepResult.num = data[4] & 0xFF;
                    stepResult.status = data[5] & 0xFF;
                    callback.onResult(stepResult);

                    // Each intermediate step is delivered to the caller before this check.
                    // updateTimeout is set true for intermediate steps and false on the 0xFF step,
                    // which is the only one that unregisters.
                    if (stepResult.actionStep == 0xFF) {
                        updateTimeout = false;
                        Logger.info("type=" + stepResult.pwdType + ", action step finish");
                        connector.unregisterCallback(this);
                    } else {
                        updateTimeout = true;
                    }
                }
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Reads one credential's stored settings. The layout is a header byte, then type, id, policy
     * and secret length at bytes 1..4, then the secret itself, then a 12-byte schedule block that
     * is parsed only when it fits.
     */
    public static void getPwdSetting(BleConnection2 connector, int pwdType, int pwdId, Callback2<PwdSetting> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildCommand54(pwdType, pwdId, bleAuthKey));
        connector.registerCallback(new CommandCallback<PwdSetting>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<PwdSetting> callback) {
                byte[] data = response.getPayload();
                PwdSetting pwdSetting = new PwdSetting(response);
                // On a failed status, only the response-based fields of PwdSetting are filled.
                if (response.isSuccess()) {
                    pwdSetting.pwdType = Byte.toUnsignedInt(data[1]);
                    pwdSetting.pwdId = Byte.toUnsignedInt(data[2]);
                    pwdSetting.pwdPolicyType = Byte.toUnsignedInt(data[3]);
                    int pwdLength = Byte.toUnsignedInt(data[4]);
                    pwdSetting.pwdLength = pwdLength;
                    // The schedule block begins right after the secret. For example, a length of 6
                    // puts the schedule type at 11, id at 12, week mask at 13, start at 14..17,
                    // end at 18..21 and usage at 22. That needs 6 + 5 + 12 = 23 bytes, otherwise
                    // the block is skipped.
                    if (pwdLength + 5 + 12 <= data.length) {
                        pwdSetting.scheduleType = Byte.toUnsignedInt(data[pwdLength + 5]);
                        pwdSetting.scheduleId = Byte.toUnsignedInt(data[pwdLength + 5 + 1]);
                        pwdSetting.weekMask = Byte.toUnsignedInt(data[pwdLength + 5 + 2]);
                        pwdSetting.startTime = ByteUtil2.readInt32(data, pwdLength + 5 + 3);
                        pwdSetting.endTime = ByteUtil2.readInt32(data, pwdLength + 5 + 7);
                        pwdSetting.usageTimes = Byte.toUnsignedInt(data[pwdLength + 5 + 11]);
                    }
                }
                callback.onResult(pwdSetting);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Same field layout as getPwdSetting, but the request is built from a PwdQuery and the result
     * is a PwdData wrapped with the response.
     */
    public static void getPwdData(BleConnection2 connector, PwdQuery query, Callback2<Response2<PwdData>> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        byte[] data = PwdCodec.encodePasswordConfig(query);
        Logger.info("getPwdData " + ByteUtil2.toHexString(data));
        BleResponse request = new BleResponse(CommandBuilder.buildCommand57(data, bleAuthKey));
        connector.registerCallback(new CommandCallback<Response2<PwdData>>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Response2<PwdData>> callback) {
                byte[] data = response.getPayload();
                PwdData pwdData = new PwdData();
                // Fields are filled only when byte 0 is zero. Otherwise the caller gets an empty
                // PwdData alongside the response.
                if (Byte.toUnsignedInt(data[0]) == 0) {
                    pwdData.pwdType = Byte.toUnsignedInt(data[1]);
                    pwdData.pwdId = Byte.toUnsignedInt(data[2]);
                    pwdData.pwdPolicyType = Byte.toUnsignedInt(data[3]);
                    int pwdLength = Byte.toUnsignedInt(data[4]);
                    pwdData.pwdLength = pwdLength;
                    // Instead of a length check, any read past the end is caught. Fields parsed
                    // before the failing read keep their values, and the rest stay at their
                    // defaults.
                    try {
                        pwdData.scheduleType = Byte.toUnsignedInt(data[pwdLength + 5]);
                        pwdData.scheduleId = Byte.toUnsignedInt(data[pwdLength + 5 + 1]);
                        pwdData.weekMask = Byte.toUnsignedInt(data[pwdLength + 5 + 2]);
                        pwdData.startTime = ByteUtil2.readInt32(data, pwdLength + 5 + 3);
                        pwdData.endTime = ByteUtil2.readInt32(data, pwdLength + 5 + 7);
                        pwdData.usageTimes = Byte.toUnsignedInt(data[pwdLength + 5 + 11]);
                    } catch (Exception ignored) {
                    }
                }
                callback.onResult(new Response2<>(response, pwdData));
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Requests a list of user entries starting at offset for the given ids. Each entry in the
     * reply is [codeId, nameLength, name bytes].
     */
    public static void getUserPwdList(BleConnection2 connector, int offset, List<Integer> list, Callback2<UserPwdList> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(CommandBuilder.buildIntListFrame(offset, list, bleAuthKey));
        connector.registerCallback(new CommandCallback<UserPwdList>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<UserPwdList> callback) {
                byte[] data = response.getPayload();
                UserPwdList userPwdList = new UserPwdList(response);
                // Parsing happens only when UserPwdList judges the response valid. Byte 1 is a
                // version and byte 2 the entry count.
                if (userPwdList.isValid()) {
                    userPwdList.versionType = ByteUtil2.unsignedByte(data[1]);
                    int numbers = ByteUtil2.unsignedByte(data[2]);
                    // Copies everything after the three header bytes, so index below counts from
                    // the first entry.
                    byte[] nameData = ByteUtil2.copyRange(data, 3, data.length - 3);
                    int index = 0;
                    for (int i = 0; i < numbers; i++) {
                        if (index + 2 > nameData.length) {
                            break;
                        }
                        int codeId = ByteUtil2.unsignedByte(nameData[index]);
                        int nameLength = ByteUtil2.unsignedByte(nameData[index + 1]);
                        // A truncated name stops the loop, keeping the entries already added. For
                        // example, nameData [5, 3, 'a', 'b', 'c', 7, ...] adds (5, "abc") and
                        // moves index to 5.
                        if (index + 2 + nameLength > nameData.length) {
                            break;
                        }
                        byte[] content = ByteUtil2.copyRange(nameData, index + 2, nameLength);
                        userPwdList.addEntry(codeId, new String(content));
                        index += nameLength + 2;
                    }
                }
                callback.onResult(userPwdList);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * The request comes whole from PwdCodec.encodeUserInfo. The reply holds the user id at bytes
     * 0..1, the result at byte 2 and a 32-bit timestamp at bytes 3..6, parsed without any status
     * check.
     */
    public static void getUnlockRecord(BleConnection2 connector, UserQuery query, Callback2<UnlockRecord> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(PwdCodec.encodeUserInfo(query, bleAuthKey));
        connector.registerCallback(new CommandCallback<UnlockRecord>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<UnlockRecord> callback) {
                byte[] data = response.getPayload();
                UnlockRecord unlockRecord = new UnlockRecord();
                unlockRecord.userID = ByteUtil2.readUnsignedShort(data, 0);
                unlockRecord.result = ByteUtil2.readUnsignedByte(data, 2);
                unlockRecord.timestamp = ByteUtil2.readInt32(data, 3);
                callback.onResult(unlockRecord);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * The same encoder as getUserList, with false as its first argument. Only the reply's status
     * is returned, as the count.
     */
    public static void getUnlockCount(BleConnection2 connector, UserQuery query, Callback2<Integer> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(PwdCodec.encodeUserCommand(false, query, bleAuthKey));
        connector.registerCallback(new CommandCallback<Integer>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<Integer> callback) {
                callback.onResult(response.getStatus2());
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Byte 1 of a successful reply picks the form. 0x01 means 50 4-byte update times starting at
     * byte 2, which needs 202 bytes. Any other value means byte 2 is a user count followed by
     * variable-length user records.
     */
    public static void getUserList(BleConnection2 connector, UserQuery query, Callback2<UserList> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(PwdCodec.encodeUserCommand(true, query, bleAuthKey));
        connector.registerCallback(new CommandCallback<UserList>(request, callback) {

            @Override
            public void execute(BleResponse response, Callback2<UserList> callback) {
                UserList userList = new UserList();
                userList.status = response.getStatus2();

                byte[] data = response.getPayload();
                if (response.isSuccess()) {
                    int cmd = ByteUtil2.unsignedByte(data[0x01]);
                    if (cmd == 0x01) {
                        for (int i = 0; i < 50; i++) {
                            int offset = 2 + i * 4; // 累加偏移量
                            int upadteTime = ByteUtil2.readInt32(data, offset); // 读取更新时间戳
                            userList.updateTimeList.add(upadteTime);
                        }
                    } else {
                        int usrNum = ByteUtil2.unsignedByte(data[0x02]);
                        // dataOffset starts on the count byte, and each record's fields are read
                        // at dataOffset + 1 onward. After a record, dataOffset is left on its last
                        // byte, so the next userId again begins at dataOffset + 1.
                        int dataOffset = 0x02;
                        for (int i = 0; i < usrNum; i++) {
                            // The fixed part spans dataOffset + 1 .. dataOffset + 13: id (2
                            // bytes), type, status, start (4), end (4), code count. A record cut
                            // short ends the loop, keeping the users already added.
                            if (dataOffset + 14 > data.length) {
                                break;
                            }
                            UserList.UserQueryData udata = new UserList.UserQueryData();
                            udata.userId = ByteUtil2.readUnsignedShort(data, dataOffset + 1);
                            udata.userType = ByteUtil2.readUnsignedByte(data, dataOffset + 3);
                            udata.userStatus = ByteUtil2.readUnsignedByte(data, dataOffset + 4);
                            udata.userStartTime = ByteUtil2.readInt32(data, dataOffset + 5);
                            udata.userEndTime = ByteUtil2.readInt32(data, dataOffset + 9);
                            udata.codeNum = ByteUtil2.readUnsignedByte(data, dataOffset + 13);

                            dataOffset += 14;
                            // After the fixed part, dataOffset points at the first code pair. The
                            // check covers the 2-byte pairs plus the name-length byte that follows
                            // them.
                            if (dataOffset + udata.codeNum * 2 + 1 > data.length) {
                                break;
                            }

                            for (int j = 0; j < udata.codeNum; j++) {
                                int pwdOffset = dataOffset + j * 2; // 每次循环累加偏移
                                int codeType = ByteUtil2.readUnsignedByte(data, pwdOffset);
                                int indexCode = ByteUtil2.readUnsignedByte(data, pwdOffset + 1);

                                UserList.PwdInfo pwdInfo = new UserList.PwdInfo();
                                pwdInfo.codeType = codeType;
                                pwdInfo.codeId = indexCode;
                                pwdInfo.pwdAttribute = indexCode;
                                udata.pwdList.add(pwdInfo);
                            }
                            dataOffset += udata.codeNum * 2; // 跳过密码字段

                            // Example for the first record: fields at 3..15, one code pair at
                            // 16..17, name length 2 at 18, name at 19..20, then the update time at
                            // 21..24, leaving dataOffset at 24.
                            int nameLen = ByteUtil2.readUnsignedByte(data, dataOffset);
                            // Requires room for the name and the 4-byte update time after the
                            // length byte. An empty name leaves userName unset, but the update
                            // time is still read.
                            if (dataOffset + nameLen + 5 > data.length) {
                                break;
                            }
                            if (nameLen != 0) {
                                udata.userName = ByteUtil2.bytesToString(Arrays.copyOfRange(data, dataOffset + 1, dataOffset + 1 + nameLen));
                            }
                            dataOffset += nameLen;
                            udata.updateTime = ByteUtil2.readInt32(data, dataOffset + 1);

                            userList.userDataList.add(udata);
                            userList.updateTimeList.add(udata.updateTime);
                            dataOffset += 4;
                        }
                    }
                }
                callback.onResult(userList);
            }

        });
        connector.writeToCharacteristic("0000ffe9-0000-1000-8000-00805f9b34fb", request, null);
    }

    /**
     * Decrypts a frame's payload with bleAuthKey only once: a payload already marked decrypted is
     * returned as stored. addPwd treats a null return as a frame to skip.
     */
    public static byte[] decryptFrame(BleResponse response, byte[] bleAuthKey) {
        if (!response.isPayloadDecrypted()) {
            byte[] encrypted = response.extractPayload();
            byte[] decrypt = Crypto.decrypt(encrypted, bleAuthKey);
            response.setPayload(decrypt);
        }
        byte[] payload = response.getPayload();
        return payload;
    }

    /**
     * Chooses the record-query frame by record.cmd. Cmd 0x04 and 0x14 narrow start and end to
     * single bytes, so 300 becomes 44. Any other cmd uses buildCommand24 with
     * ByteUtil2.toByteValue and record.recordType.
     */
    public static byte[] buildRecordCommand(RecordQuery record, byte[] authKey) {
        byte[] data;
        if (record.cmd == 0x04) {
            data = CommandBuilder.buildCommand4((byte) record.start, (byte) record.end, authKey);
        } else if (record.cmd == 0x14) {
            data = CommandBuilder.buildCommand20((byte) record.start, (byte) record.end, authKey);
        } else {
            data = CommandBuilder.buildCommand24(ByteUtil2.toByteValue(record.start), ByteUtil2.toByteValue(record.end), record.recordType, authKey);
        }
        return data;
    }

    /**
     * Collects paged records: each reply frame carries one record plus a total and an index, and
     * they accumulate in one RecordResult. The result is delivered when the last expected index
     * arrives, on an empty-record reply, or by the 1.5 s timer.
     */
    public static void getRecords(BleConnection2 connector, RecordQuery record, Callback2<RecordResult> callback) {
        byte[] bleAuthKey = connector.getConfig().getAuthKey().getBleAuthKey();
        BleResponse request = new BleResponse(buildRecordCommand(record, bleAuthKey));
        // The listener is keyed on the request's own cmd with tsn -1, so every frame of that cmd
        // is taken while it stays registered.
        connector.registerCallback(new CommandCallback<RecordResult>(request.getCmd(), -1, callback.timeout_ms, false, callback) {

            // One result object is shared by every frame and by the timer, so the list grows
            // across frames and is what either ending path delivers.
            final RecordResult result = new RecordResult(cmd, 0, new ArrayList<>());
            // The time-conversion setting is read once at registration and used for every cmd
            // 0x18-style frame parsed by RecordParser.parseRecord.
            final boolean convertRecordTime = connector.getConfig().isConvertRecordTime();

            private Timer recordTimeoutTask;

            @Override
            public void execute(BleResponse response, Callback2<RecordResult> callback) {
                // 第一次未加密应答可判断是否为空记录
                if (response.isUnencrypted() && response.getStatus2() == 0x8B) {
                    // Any list already collected is discarded, so the caller gets code 0x8B with
                    // an empty list.
                    result.code = 0x8B;
                    result.list = new ArrayList<>();
                    Logger.debug("syncRecord, empty");
                    connector.unregisterCallback(this);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    return;
                }
                int total, index;
                Record item;
                byte[] data = response.getPayload();
                // The 0x04 and 0x14 replies use one-byte total and index; every other cmd uses
                // two-byte values, so the payload layout and parser follow the reply's cmd.
                if (response.getCmd() == 0x04) {
                    // 0 总数
                    total = data[0] & 0xFF;
                    // 1 序号
                    index = data[1] & 0xFF;
                    item = RecordParser.parseRecord4(data);
                } else if (response.getCmd() == 0x14) {
                    // 0=total
                    total = (data[0]) & 0xFF;
                    // 1=index
                    index = (data[1]) & 0xFF;
                    item = RecordParser.parseRecord20(data);
                } else {
                    // Two-byte total and index at bytes 0..3 allow more than 255 records. For
                    // example, total 300 logs as 15 pages of 20.
                    total = ByteUtil2.bytesToShort(data[0], data[1]);
                    index = ByteUtil2.bytesToShort(data[2], data[3]);
                    item = RecordParser.parseRecord(data, convertRecordTime);
                }
                // Each frame overwrites code and total, so the result reflects the most recent
                // frame.
                result.code = 0;
                result.total = total;
                result.list.add(item);

                if (Logger.DEBUG) {
                    Logger.log("index=" + index + " total=" + total
                            + " page=" + (int) Math.ceil(total * 1.0D / 20)
                            + " " + ByteUtil2.toHexString(data));
                }
                // delivers what has arrived so far if no further record comes within 1.5 s
                if (recordTimeoutTask == null) {
                    // The anonymous Timer needs a reference to this handler in order to unregister
                    // it.
                    CommandCallback<RecordResult> notifyCallback = this;
                    // The timer is created only on the first frame and bound to the connection's
                    // Handler. schedule() is called on every frame, including the first.
                    recordTimeoutTask = new Timer(connector.getHandler(), 1500) {

                        @Override
                        public void execute() {
                            connector.unregisterCallback(notifyCallback);
                            Logger.info("syncRecord onTimeout, list size " + result.list.size());
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }

                    };
                }
                recordTimeoutTask.schedule();
                // Ends when the index reaches record.end - 1 or total - 1. For example, with end 5
                // and total 40 it stops at index 4; with end 20 and total 3 it stops at index 2.
                if (index == record.end - 1 || index == total - 1) {
                    // Cancelling before reporting keeps the timer from delivering the same result
                    // a second time.
                    if (recordTimeoutTask != null) {
                        recordTimeoutTask.cancel();
                    }
                    connector.unregisterCallback(this);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    Logger.info("syncRecord list size " + result.list.size());
                }
            }

        });
        // Unlike the other commands, this frame is sent with connector.write instead of the
        // UUID-targeted writeToCharacteristic.
        connector.write(request, null);
    }

}
