/*
 * Sends commands to a lock over a BLE connection and turns its replies into typed results for
 * caller callbacks. Most command methods build a frame with the CommandFactory, passing the
 * connector's BLE auth key. Each then registers a BleCallbackRequest that waits for the reply by
 * the frame's tsn, or by content type when the tsn given is -1, and writes the frame to
 * characteristic 0000ff01. Most requests report success or error code 135 and then remove
 * themselves from the connector. bindConnector must run before any command, because it sets the
 * connector and creates the factory. setNotifyEnabled adds or removes a standing listener for
 * content-type-0 frames, and startYModemTransfer chains a log-info command into a YModem file
 * receive.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ble.ymodem.YModemReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BleLockCommandClient implements BleConnection {

    /**
     * Set only by bindConnector. Each command reads the device info and auth key from it and
     * writes through it.
     */
    private BleConnection2 connector;
    /**
     * Created anew on each bindConnector, taking its sequence numbers from the shared
     * CommandTsnGenerator instance.
     */
    private CommandFactory commandFactory;
    /**
     * Receives the content-type-0 frames caught by subscribeNotifyCallback; while it is null those
     * frames are dropped.
     */
    private BleDeviceCallback thingsModelCallback;

    /**
     * The receiver from the latest startYModemTransfer call; a new call resets this one before
     * replacing it.
     */
    private YModemReceiver yModemReceiver;
    /**
     * Refreshed from the connector on each setNotifyEnabled call.
     */
    private int bleVersion;

    /**
     * Standing listener for frames the lock sends on its own, added and removed by
     * setNotifyEnabled. Its cmd and tsn are both -1, and matches picks frames by content type
     * instead.
     */
    private final TimeoutCommand subscribeNotifyCallback = new TimeoutCommand(-1, -1) {

        @Override
        public boolean matches(PacketFrame2 params) {
            // Only a PacketFrame carries a content type, so other PacketFrame2 kinds never match.
            return params instanceof PacketFrame && ((PacketFrame)params).getContentType() == 0x00;
        }

        @Override
        public void onDeviceReady(BleDevice device, PacketFrame2 params, String content) {
            PacketFrame packetFrame = (PacketFrame) params;
            // The content type is checked again here, and a frame is dropped while no things-model
            // callback is set.
            if (packetFrame.getContentType() == 0x00 && thingsModelCallback != null) {
                thingsModelCallback.onDeviceResult(device, packetFrame);
            }
        }
    };


    /**
     * Leaves connector and commandFactory null; bindConnector has to be called before any command
     * is sent.
     */
    public BleLockCommandClient() {

    }

    public BleLockCommandClient(BleConnection2 connection) {
        bindConnector(connection);
    }


    @Override
    public void configureWifi(String ssid, String pwd, int timeout, BleCallback2<Integer> callback) {
        // The write callback reports the GATT write status through onWriteResult. The device's
        // reply arrives separately, through the request registered first.
        final PacketFrame2 packetFrame = commandFactory.createWifiConfigCommand(ssid, pwd, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<Integer>(-1, packetFrame.getTsn(), timeout, callback) {
            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<Integer> callback) {
                Logger.debug("sendSsidPwd", "resultCmd -> " + HexUtil.toHexString(resultCmd.getData()));
                if (resultCmd.isSuccess()) {
                    // The fourth payload byte is handed on as the integer result; as a signed byte
                    // it ranges from -128 to 127.
                    callback.onSuccess((int) resultCmd.getPayload()[3]);
                } else {
                    // 135 is the code this class gives for a failed reply, with the reply's raw
                    // bytes attached as hex.
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                // The request removes itself once it has answered, so a later frame with the same
                // tsn does not run it again.
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, new BleCharacteristicCallback() {
            @Override
            public void onStatusChanged(int status) {
                callback.onWriteResult(status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                // A characteristic change is taken as a good write and reported as status 0.
                callback.onWriteResult(0);
            }
        });
    }

    @Override
    public void setThingsModelCallback(BleDeviceCallback callback) {
        thingsModelCallback = callback;
    }

    @Override
    public void sendTlvBindRequest(String conkey, long timeout, BleCallback2<byte[]> callback) {
        // Built straight from the bind data made from the hex conkey, without the factory's
        // auth-key step the other commands use.
        PacketFrame packetFrame = new PacketFrame(commandFactory.createBindRequestData(HexUtil.hexToBytes(conkey)));
        Logger.info("sendTlvBindRequest -> %s", conkey);
        // tsn is -1 here, so the reply is picked out by content type 2 in matches rather than by
        // sequence number.
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<byte[]>(-1, -1, timeout, callback) {

            @Override
            public boolean matches(PacketFrame2 params) {
                return params instanceof PacketFrame && 2 == ((PacketFrame) params).getContentType();
            }

            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<byte[]> callback) {
                // A reply with null data counts as a failure before isSuccess is asked.
                if (resultCmd.getData() != null && resultCmd.isSuccess()) {
                    callback.onSuccess(resultCmd.getPayload());
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        // No write callback is passed, so, unlike configureWifi, the caller gets no write status
        // here.
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
    }

    /**
     * Descriptor writes need no action in this client.
     */
    @Override
    public void onDescriptorWritten(BluetoothGattDescriptor descriptor, String mac, int status) {

    }

    @Override
    public void sendRawCommand(String deviceId, int cmd, int subCmd, byte[] data, int timeout, BleCallback2<PacketFrame2> callback) {
        PacketFrame2 frame = commandFactory.createRawCommand(cmd, subCmd, data, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<PacketFrame2>(-1, frame.getTsn(), timeout, callback) {

            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<PacketFrame2> callback) {
                // Any reply with the frame's tsn is passed on as it is, success or not; the caller
                // must check isSuccess itself.
                callback.onSuccess(resultCmd);
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", frame, new BleCharacteristicCallback() {
            @Override
            public void onStatusChanged(int status) {
                // Only a failed write, meaning a non-zero status, reaches the caller here; a good
                // write just waits for the reply.
                if (status != 0) {
                    callback.onError(status, null);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }
        });
    }

    /**
     * Returns the bound connector, which is null until bindConnector has run.
     */
    public final BleConnection2 getConnector() {
        return connector;
    }

    @Override
    public void queryDeviceStatus(int cmd, int subCmd, int timeout, BleCallback2<PacketFrame2> callback) {
        PacketFrame2 packetFrame = commandFactory.createQueryCommand(cmd, subCmd, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<PacketFrame2>(-1, packetFrame.getTsn(), timeout, callback) {
            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<PacketFrame2> callback) {
                Logger.debug("requestLogInfo", "resultCmd -> " + HexUtil.toHexString(resultCmd.getData()));
                // A successful reply is passed on whole; any other reply becomes error 135.
                if (resultCmd.isSuccess()) {
                    callback.onSuccess(resultCmd);
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, new BleCharacteristicCallback() {
            @Override
            public void onStatusChanged(int status) {
                if (status != 0) {
                    callback.onError(status, null);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }
        });
    }


    @Override
    public void requestWifiList(int timeout, BleCallback2<List<WifiItem>> callback) {
        PacketFrame2 packetFrame = commandFactory.createWifiListCommand(connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The reply is listened for before the frame is written.
        // The request stays registered over several replies while a network runs on into the next.
        connector.addCallback(new BleCallbackRequest<List<WifiItem>>(-1, packetFrame.getTsn(), timeout, false, callback) {
            private ByteBuffer remainingBuffer = ByteBuffer.allocate(0);     //保留上次处理剩下的数据，等待下次继续进行处理
            // Collects networks over every reply until the list is handed to the caller.
            final List<WifiItem> apList = new ArrayList<>();

            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<List<WifiItem>> callback) {
                Logger.info("requestWifiList: resultCmd -> %s", HexUtil.toHexString(resultCmd.getData()));

                byte[] bytes = resultCmd.getPayload();

                if (resultCmd.isSuccess()) {
                    // A non-zero status byte ends the scan at once with an empty list rather than
                    // an error.
                    if (bytes[3] != 0) {
                        callback.onSuccess(new ArrayList<WifiItem>());
                        getConnector().removeCallback(this);
                        return;
                    }

                    // Network records start after the first four payload bytes.
                    ByteBuffer payload = ByteBuffer.wrap(bytes, 4, bytes.length - 4);

                    // 上次剩下的数据添加到payload开头处理，生成新的buffer
                    ByteBuffer buffer = ByteBuffer.allocate(remainingBuffer.remaining() + payload.remaining());
                    // Putting the leftover drains it, so below it has nothing remaining unless a
                    // new partial record is saved into it.
                    buffer.put(remainingBuffer);
                    buffer.put(payload);
                    // flip makes the merged bytes readable from the start, with the leftover from
                    // the last reply first.
                    buffer.flip();

                    // index adds up the record lengths consumed, but the loop mostly ends when the
                    // buffer runs out. Example: with 20 merged bytes, a length byte of 12 and its
                    // 12-byte record use 13 bytes, then a length byte of 10 finds only 6 bytes
                    // left, so those 7 bytes are saved.
                    final int payloadLength = buffer.array().length;
                    int index = 0;

                    while (index < payloadLength && buffer.remaining() >= 1) {

                        // The length is a signed byte, so a value of 128 or more reads as
                        // negative.
                        final byte itemLength = buffer.get();

                        // A zero or negative length is skipped, and the next byte is read as a
                        // length.
                        if (itemLength <= 0)
                            continue;

                        if (buffer.remaining() < itemLength) {
                            // 最后一条wifi信息不完整，需要保存剩下的数据等待接收新数据后合并处理
                            remainingBuffer = ByteBuffer.allocate(buffer.remaining() + 1);
                            remainingBuffer.put(itemLength);
                            remainingBuffer.put(buffer.slice());
                            remainingBuffer.flip();
                            break;
                        }

                        // The slice starts at the record's first byte, so its position is 0 and
                        // the new limit equals itemLength.
                        final ByteBuffer item = buffer.slice();
                        item.limit(item.position() + itemLength);
                        // Moves the outer buffer past the record, ready for the next length byte.
                        buffer.position(buffer.position() + itemLength);

                        // item -> rssi(1B), bssid(6B), channel(1B), ssid(rest)
                        byte rssi = item.get();
                        // Maps the rssi onto five signal levels, 0 to 4.
                        int level = WifiManager.calculateSignalLevel(rssi, 5);
                        // The bssid is read to step over its six bytes; the WifiItem keeps only
                        // the channel, level, rssi and ssid.
                        byte[] bssid = new byte[6];
                        item.get(bssid);
                        byte channel = item.get();

                        ByteArrayOutputStream ba = new ByteArrayOutputStream();
                        while (item.hasRemaining()) {
                            byte b = item.get();
                            // The ssid ends at the first zero byte or at the end of the record.
                            if (b == '\0')
                                break;
                            ba.write(b);
                        }
                        String ssid;
                        try {
                            ssid = new String(ba.toByteArray(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            // UTF-8 is a charset Java always supports, so this fallback is not
                            // reached in practice.
                            ssid = "unknown";
                        }
                        WifiItem wifiItem = new WifiItem(channel, level, rssi, ssid);
                        wifiItem.channel = channel;
                        apList.add(wifiItem);
                        index += itemLength;
                    }

                    // A trailing partial item stays in remainingBuffer, and the list is handed on
                    // only once the reply that completes it has arrived.
                    if (remainingBuffer.hasRemaining()) {
                        return;
                    }
                    callback.onSuccess(apList);
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                // Reached after success or error, so the request is removed once the list or the
                // error has gone out.
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
    }

    @Override
    public void sendCommandData(String conKey, int cmd, int subCmd, byte[] sessionData, int timeout, BleCallback2<PacketFrame2> callback) {
        PacketFrame2 packetFrame = commandFactory.createDataCommand(cmd, subCmd, sessionData, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<PacketFrame2>(-1, packetFrame.getTsn(), timeout, callback) {

            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<PacketFrame2> callback) {
                // The reply is passed on whatever its status; the caller judges it.
                callback.onSuccess(resultCmd);
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, new BleCharacteristicCallback() {
            @Override
            public void onStatusChanged(int status) {
                if (status != 0) {
                    callback.onError(status, null);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }
        });
    }

    @Override
    public void sendTlvData(byte[] payload, int timeout, BleCallback2<byte[]> callback) {
        PacketFrame2 packetFrame = commandFactory.createTlvCommand(payload, (byte) 3, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The factory can return null; the caller then gets error 135 with the payload in hex, and
        // nothing is registered or written.
        if (packetFrame == null) {
            Logger.info("sendTlvData -> %s , authKey ->", HexUtil.toHexString(payload));
            callback.onError(135, HexUtil.toHexString(payload));
            return;
        }
        // The reply is listened for before the frame is written.
        connector.addCallback(new BleCallbackRequest<byte[]>(-1, packetFrame.getTsn(), timeout, callback) {
            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<byte[]> callback) {
                // A reply that is not a success is reported through onFailure (which hands on to
                // onError), and the request is removed either way.
                if (callback != null && resultCmd.isSuccess()) {
                    callback.onSuccess(resultCmd.getPayload());
                } else if (callback != null) {
                    callback.onFailure(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
    }

    @Override
    public void setNotifyEnabled(boolean enable) {
        // The version is read on both enable and disable.
        bleVersion = connector.getBleVersion();
        if (enable) {
            // The same instance is added and removed, so disabling undoes an earlier enable.
            connector.addCallback(subscribeNotifyCallback);
        } else {
            connector.removeCallback(subscribeNotifyCallback);
        }
    }

    @Override
    public CommandFactory getCommandFactory() {
        return commandFactory;
    }

    @Override
    public void syncTime(int unixTimeStamp, String timeZone, int timeout, BleCallback2<Boolean> callback) {
        PacketFrame2 packetFrame = commandFactory.createSyncTimeCommand(unixTimeStamp, timeZone, connector.getDeviceInfo().getAuthKey().getBleAuthKey());
        // The request is registered before the write, as in the other commands.
        connector.addCallback(new BleCallbackRequest<Boolean>(-1, packetFrame.getTsn(), timeout, callback) {
            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<Boolean> callback) {
                Logger.debug("syncTime", "resultCmd -> " + HexUtil.toHexString(resultCmd.getData()));
                if (resultCmd.isSuccess()) {
                    // The result is true only when the fourth payload byte is zero; any other
                    // value gives false, not an error.
                    callback.onSuccess(resultCmd.getPayload()[3] == 0);
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
    }

    @Override
    public void requestLogInfo(int timeout, BleCallback2<PacketFrame> callback) {
        // Shares requestLog with requestLogChunk; only the frame differs.
        requestLog(commandFactory.createLogInfoCommand(connector.getDeviceInfo().getAuthKey().getBleAuthKey()), timeout, callback);
    }

    /**
     * A piece of the lock's log; the answer's payload is [cmd, tsn, sub, status, offset (4),
     * length (2)] followed by the log bytes.
     */
    public void requestLogChunk(int offset, int length, int timeout, BleCallback2<PacketFrame> callback) {
        requestLog(commandFactory.createLogChunkCommand(offset, length, connector.getDeviceInfo().getAuthKey().getBleAuthKey()), timeout, callback);
    }

    private void requestLog(PacketFrame packetFrame, int timeout, BleCallback2<PacketFrame> callback) {
        // The answer can come before writeCommand returns: the request waits for it first.
        connector.addCallback(new BleCallbackRequest<PacketFrame>(-1, packetFrame.getTsn(), timeout, callback) {
            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<PacketFrame> callback) {
                Logger.debug("requestLog", "resultCmd -> " + HexUtil.toHexString(resultCmd.getData()));
                // A successful reply of another PacketFrame2 kind is still reported as error 135.
                if (resultCmd.isSuccess() && resultCmd instanceof PacketFrame) {
                    callback.onSuccess((PacketFrame) resultCmd);
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, new BleCharacteristicCallback() {
            @Override
            public void onStatusChanged(int status) {
                // Every write status reaches onWriteResult first; a non-zero status also triggers
                // onError, so the caller hears of a failed write twice.
                callback.onWriteResult(status);
                if (status != 0) {
                    callback.onError(status, null);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
            }
        });
    }


    @Override
    public void connectBySign(String signHexString, int timeout, BleCallback2<byte[]> callback) {
        // Like the bind request, the sign frame is built straight from the hex data, without the
        // auth key.
        PacketFrame packetFrame = new PacketFrame(commandFactory.createSignData(HexUtil.hexToBytes(signHexString)));
        Logger.info("connectBySign -> %s", signHexString);
        // The reply is listened for before the sign is written: a lock that answers at once is heard.
        connector.addCallback(new BleCallbackRequest<byte[]>(-1, -1, timeout, callback) {
            @Override
            public boolean matches(PacketFrame2 params) {
                // Replies are picked out by content type 4, because the tsn is -1.
                return params instanceof PacketFrame && 4 == ((PacketFrame) params).getContentType();
            }

            @Override
            public void execute(PacketFrame2 resultCmd, BleCallback2<byte[]> callback) {
                Logger.debug("connectBySign", "resultCmd -> " + HexUtil.toHexString(resultCmd.getData()));
                if (resultCmd.getData() != null && resultCmd.isSuccess()) {
                    callback.onSuccess(resultCmd.getPayload());
                } else {
                    callback.onError(135, HexUtil.toHexString(resultCmd.getData()));
                }
                getConnector().removeCallback(this);
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
    }

    /**
     * The log-info command is written first. When its reply succeeds, the receiver's listener is
     * set, devReps starts feeding command-0x16 frames to the receiver, and the receiver is asked
     * to restart. The receiver's outgoing bytes go back to the lock wrapped as data commands.
     */
    @Override
    public YModemReceiver startYModemTransfer(File logFile, int timeout, YModemReceiver.Listener listener) {
        if (yModemReceiver != null) {
            yModemReceiver.reset();
        }
        // Returned at once, before the lock has answered the log-info command.
        yModemReceiver = new YModemReceiver(logFile);

        final byte[] bleAuthKey = connector.getDeviceInfo().getAuthKey().getBleAuthKey();
        // The same log-info command that requestLogInfo sends; here its reply opens the YModem
        // session.
        final PacketFrame packetFrame = commandFactory.createLogInfoCommand(bleAuthKey);

        // Matches command 0x16 with any tsn, so each YModem frame from the lock reaches the
        // receiver; the caller's timeout applies to it.
        final TimeoutCommand devReps = new TimeoutCommand(0x16, -1, timeout) {
            @Override
            public void onTimeout() {
                Logger.error("ym data timeout");
                if (listener != null) {
                    listener.onError("ym data timeout");
                }
            }

            @Override
            public void onDeviceReady(BleDevice device, PacketFrame2 resultCmd, String content) {
                // The field is read when each frame arrives, so a later startYModemTransfer sends
                // these frames to the new receiver.
                yModemReceiver.receiveData(resultCmd.getPayload());
            }
        };
        // Waits for the reply to the log-info command by its cmd and tsn.
        connector.addCallback(new BleCommandCallback(packetFrame.getCmd(), packetFrame.getTsn()) {
            @Override
            public void onDeviceReady(BleDevice device, PacketFrame2 resultCmd, String content) {
                if (resultCmd.isSuccess()) {
                    Logger.verbose("ym file cmd ok");

                    // Set before devReps is registered and before requestRestart, so callbacks
                    // raised by either find the listener in place.
                    yModemReceiver.setListener(new YModemReceiver.Listener() {

                        @Override
                        public void onSendBytes(@NonNull byte[] bytes) {
                            PacketFrame dtpFrame = commandFactory.createYModemDataCommand(bytes, bleAuthKey);     //  利用蓝牙命令的包结构传递YModem数据
                            // Written with no write callback and no reply request; the lock's
                            // answers come back through devReps.
                            connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", dtpFrame, null);
                        }

                        @Override
                        public void onFileInfo(@NonNull String fileName, long fileSize) {
                            if (listener != null) {
                                listener.onFileInfo(fileName, fileSize);
                            }
                        }

                        @Override
                        public void onFileReceived(@NonNull File file) {
                            if (listener != null) {
                                listener.onFileReceived(file);
                            }
                        }

                        @Override
                        public void onError(@NonNull String error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Ending the transfer stops frames being routed to the receiver; the
                            // caller's listener is not told of onFinish.
                            connector.removeCallback(devReps);
                        }

                        @Override
                        public void onProgress(int progress) {
                            if (listener != null) {
                                listener.onProgress(progress);
                            }
                        }
                    });
                    connector.addCallback(devReps);
                    yModemReceiver.requestRestart();
                } else {
                    // The fourth payload byte of the failed reply is added to the error text.
                    final String error = "ym file cmd failed: " + resultCmd.getPayload()[3];
                    Logger.error(error);
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            }

            @Override
            public void onTimeout() {
                Logger.error("ym file cmd timeout");
                if (listener != null) {
                    listener.onError("ym file cmd timeout");
                }
            }
        });
        connector.writeCommand("0000ff01-0000-1000-8000-00805f9b34fb", packetFrame, null);
        return yModemReceiver;
    }

    @Override
    public void bindConnector(BleConnection2 connection) {
        // Rebinding replaces the connector and builds a new CommandFactory; callbacks already
        // registered on the old connector stay there.
        connector = connection;
        commandFactory = new CommandFactory(CommandTsnGenerator.getInstance());
    }
}
