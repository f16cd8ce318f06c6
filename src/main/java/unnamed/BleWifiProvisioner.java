/*
 * Sends Wi-Fi credentials to a BLE device by splitting the SSID and password into queued frames
 * and sending them one at a time, moving forward each time the device sends a notification. A
 * start method builds both queues and sends the first SSID frame. The notify handler sends the
 * next SSID frame on 0x90 (the first password frame once the SSID queue is empty) and the next
 * password frame on 0x91. It reports finishing when the password queue runs out. The same handler
 * also serves factor, check-number and Wi-Fi list replies. A connector must be set before
 * setNotifyEnabled or requestWifiList, which use it without a null check.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.utils.wifiutils.wifilist.WifiListDataParser;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BleWifiProvisioner implements BleWifiController, PasswordFactorCallback {

    /**
     * Frames wait here until sendNextPwdChunk polls them from the head, so each frame is sent
     * once; every buildFactors or buildSimpleFactors call replaces both queues.
     */
    private Deque<DataChunk> pwdData;
    private Deque<DataChunk> ssidData;
    /**
     * Set either by updatePwdCheckNum or from the status of a 0x95 notification, whichever comes
     * last.
     */
    private int pwdCheckNum;
    private BleConnection2 connector;
    private SoftReference<ResultCallback2> sendFactorResultCallbackRef; //发送因子结果的回调
    private SoftReference<ProvisionCallback> distributionNetworkCallbackRef; //配网的回调
    /**
     * Latest factor passed to onPasswordFactor and used by verifyPassword; null until the device
     * has sent a 0x92 notification.
     */
    private byte[] passwordFactor; //密码因子数据
    private SoftReference<PasswordFactorCallback> passwordFactorCallbackRef;
    private final WifiListDataParser bleWifiListDataParser;
    private int bleVersion;//蓝牙版本

    /**
     * With this constructor the connector stays null, and sendBytes drops every frame until
     * setConnector is called.
     */
    public BleWifiProvisioner() {
        bleWifiListDataParser = new WifiListDataParser();
    }

    public BleWifiProvisioner(BleConnection2 connector) {
        setConnector(connector);
        bleWifiListDataParser = new WifiListDataParser();
    }

    @Override
    public void startSimpleProvision(String ssid, String pwd, ProvisionCallback callback) {
        // A null argument returns silently without calling back, so the caller gets no failure
        // signal.
        if (ssid == null || pwd == null || callback == null) {
            return;
        }
        this.distributionNetworkCallbackRef = new SoftReference(callback);
        buildSimpleFactors(ssid, pwd);
        // Only the first SSID frame goes out here; the rest are sent by the notify handler as 0x90
        // replies arrive.
        sendNextSsidChunk();
    }

    @Override
    public void sendFactorResult(boolean success, ResultCallback2 callback) {
        // Success is encoded as 0 and failure as 1, using only the first byte of the
        // HexUtil.intToBytes result.
        byte[] data = PacketBuilder.buildSingleByteFrame(null, HexUtil.intToBytes(success ? 0 : 1)[0]);
        // The device answers with a 0x94 notification, which the notify handler routes to this
        // callback.
        this.sendFactorResultCallbackRef = new SoftReference(callback);
        sendBytes(data);
    }


    @Override
    public void scanWifi(Context context, WifiScanCallback result) {
        if (context == null) {
            return;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // startScan only requests a scan, and getScanResults returns the last cached results, so
        // the list can be out of date.
        manager.startScan();
        List<ScanResult> si = manager.getScanResults();
        ArrayList<WifiApInfo> infoList = new ArrayList<WifiApInfo>();
        if (si != null && si.size() > 0) {
            for (ScanResult s : si) {
                // Keeps only the 2.4 GHz band: a 2437 MHz network passes, while a 5180 MHz one is
                // skipped.
                if (s.frequency < 2400 || s.frequency > 2500) {
                    continue;
                }
                if (TextUtils.isEmpty(s.SSID)) {
                    continue;
                }
                // Maps the raw RSSI onto 5 levels, 0 to 4.
                int level = WifiManager.calculateSignalLevel(s.level, 5);
                WifiApInfo info = new WifiApInfo(level, s.SSID);
                // Whether duplicates are removed depends on how WifiApInfo defines equals.
                if (!infoList.contains(info)) {
                    infoList.add(info);
                }
            }
        }
        // The callback fires even when nothing passed the filters, giving it an empty list.
        if (result != null) {
            result.onWifiList(infoList);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, String uuid, int status) {
    }

    @Override
    public void setNotifyEnabled(boolean enable) {
        this.bleVersion = connector.getBleVersion();
        if (enable) {
            connector.addNotifyCallback(subscribeNotifyCallback);
        } else {
            connector.removeNotifyCallback(subscribeNotifyCallback);
        }
        // PasswordFactorHelper state is reset both when notifications are enabled and when they
        // are disabled.
        PasswordFactorHelper.reset();
    }

    @Override
    public void updatePwdCheckNum(int num) {
        this.pwdCheckNum = num;
    }

    @Override
    public int getCheckNum() {
        return pwdCheckNum;
    }


    @Override
    public void startProvisionLegacy(String ssid, String pwd, ProvisionCallback callback) {
        if (ssid == null || pwd == null || callback == null) {
            return;
        }
        this.distributionNetworkCallbackRef = new SoftReference(callback);
        buildFactors(ssid, pwd, false);
        sendNextSsidChunk();
    }

    @Override
    public void startProvision(String ssid, String pwd, ProvisionCallback callback) {
        if (ssid == null || pwd == null || callback == null) {
            return;
        }
        this.distributionNetworkCallbackRef = new SoftReference(callback);
        buildFactors(ssid, pwd, true);
        sendNextSsidChunk();
    }

    @Override
    public void verifyPassword(String password, ResultCallback5 resultCallback) {
        PasswordFactorHelper.verifyPassword(password, passwordFactor, resultCallback);
    }

    @Override
    public void requestWifiList(WifiScanCallback callback) {
        bleWifiListDataParser.setCallback(callback);
        byte[] data = PacketBuilder.buildCommandMinus104();
        // No write callback is passed; the list arrives later as 0x98 notifications, which
        // bleWifiListDataParser parses and forwards to the callback set above.
        connector.writeCharacteristic("0000ffc1-0000-1000-8000-00805f9b34fb", data, null);
    }


    /**
     * Split the SSID and password into fixed-size packets
     *
     * @param ssid   the wifi name
     * @param pwd    the wifi password
     * @param newWay whether to use the new packet format
     */
    public final void buildFactors(String ssid, String pwd, boolean newWay) {
        // The SSID is zero-padded to 42 bytes (3 frames of 14) and the password to 70 bytes (5
        // frames of 14). Input longer than that makes arraycopy throw IndexOutOfBoundsException.
        byte[] ssidRaw = new byte[42];
        byte[] pwdRaw = new byte[70];
        byte[] ssidBytes = ssid.getBytes();
        byte[] pwdBytes = pwd.getBytes();
        System.arraycopy(ssidBytes, 0, ssidRaw, 0, ssidBytes.length);
        System.arraycopy(pwdBytes, 0, pwdRaw, 0, pwdBytes.length);

        ssidData = new LinkedList<>();
        // A 10-byte SSID gives frame 0 with bytes 0–9 plus 4 zero bytes and frames 1 and 2 all
        // zero; all three frames are still queued and sent.
        for (int i = 0; i < 3; i++) {
            byte[] item = new byte[14];
            System.arraycopy(ssidRaw, i * 14, item, 0, 14);
            byte[] data;
            if (newWay) {
                data = PacketBuilder.buildPairFrameB(i, null, item);
            } else {
                data = PacketBuilder.buildPairFrameD(i, null, item);
            }
            DataChunk chunk = new DataChunk(i, data);
            ssidData.add(chunk);
        }
        pwdData = new LinkedList<>();
        for (int i = 0; i < 5; i++) {
            byte[] item = new byte[14];
            System.arraycopy(pwdRaw, i * 14, item, 0, 14);
            byte[] data;
            if (newWay) {
                data = PacketBuilder.buildPairFrameA(i, null, item);
            } else {
                data = PacketBuilder.buildPairFrameC(i, null, item);
            }
            DataChunk chunk = new DataChunk(i, data);
            pwdData.add(chunk);
        }
    }

    /**
     * Build a single SSID packet and a single password packet
     *
     * @param ssid the wifi name
     * @param pwd  the wifi password
     */
    public final void buildSimpleFactors(String ssid, String pwd) {
        // Each value goes out whole in one length-prefixed frame, with none of the 42- or 70-byte
        // padding of buildFactors.
        byte[] packet = PacketBuilder.buildLengthPrefixedFrameB(null, ssid.getBytes());
        ssidData = new LinkedList<>();
        ssidData.add(new DataChunk(0, packet));
        packet = PacketBuilder.buildLengthPrefixedFrameA(null, pwd.getBytes());
        pwdData = new LinkedList<>();
        pwdData.add(new DataChunk(0, packet));
    }

    /**
     * Shared handler for provisioning, factor and Wi-Fi list replies; matches decides which frames
     * reach onNotify.
     */
    private final TimeoutCommand subscribeNotifyCallback = new TimeoutCommand() {
        @Override
        public void onNotify(BleDevice device, PacketFrame2 packet, String uuidStr) {
            // Notifications from any characteristic other than ffc6 are ignored.
            if (!"0000ffc6-0000-1000-8000-00805f9b34fb".equals(uuidStr)) {
                return;
            }
            int cmd = packet.getCmd();
            // these responses are acknowledged to the device
            if (cmd == 0x92 || cmd == 0x93 || cmd == 0x95 || cmd == 0x97) {
                // The acknowledgement is sent before the command is dispatched below.
                BleWifiProvisioner.this.sendPacketBytes(packet);
            }
            switch (cmd) {
                case 0x91:
                    // 0x91 acknowledges a password frame. When the queue is empty or null,
                    // provisioning is reported as finished with status 2.
                    if (!BleWifiProvisioner.this.sendNextPwdChunk()) {
                        ProvisionCallback callback = null;
                        if (BleWifiProvisioner.this.distributionNetworkCallbackRef != null) {
                            callback = BleWifiProvisioner.this.distributionNetworkCallbackRef.get();
                        }
                        if (callback != null) {
                            callback.onStatusChanged(2);
                            callback.onFinished();
                        }
                    }
                    break;
                case 0x92:
                    PasswordFactorHelper.parseFactor(packet.getData(), BleWifiProvisioner.this);
                    break;
                case 0x90:
                    // 0x90 acknowledges an SSID frame. Once no SSID frame is left, the first
                    // password frame is sent and status 1 with onStopped is reported.
                    if (!BleWifiProvisioner.this.sendNextSsidChunk()) {
                        BleWifiProvisioner.this.sendNextPwdChunk();
                        ProvisionCallback callback = null;
                        if (BleWifiProvisioner.this.distributionNetworkCallbackRef != null) {
                            callback = BleWifiProvisioner.this.distributionNetworkCallbackRef.get();
                        }
                        if (callback != null) {
                            callback.onStatusChanged(1);
                            callback.onStopped();
                        }
                    }
                    break;
                case 0x95:
                    BleWifiProvisioner.this.pwdCheckNum = packet.getStatus2();
                    Logger.log("checkNum=" + pwdCheckNum);
                    break;
                case 0x94:
                    ResultCallback2 factorCallback = null;
                    if (BleWifiProvisioner.this.sendFactorResultCallbackRef != null) {
                        factorCallback = BleWifiProvisioner.this.sendFactorResultCallbackRef.get();
                    }
                    if (factorCallback != null) {
                        factorCallback.onResult(packet);
                    }
                    break;
                case 0x93: {
                    ProvisionCallback callback = null;
                    if (BleWifiProvisioner.this.distributionNetworkCallbackRef != null) {
                        callback = BleWifiProvisioner.this.distributionNetworkCallbackRef.get();
                    }
                    if (callback != null) {
                        callback.onSsidSentResult(packet.isSuccess());
                        callback.onSendResult(packet.isSuccess(), packet.getPayloadStatus());
                    }
                    break;
                }
                case 0x97: {
                    ProvisionCallback callback = null;
                    if (BleWifiProvisioner.this.distributionNetworkCallbackRef != null) {
                        callback = BleWifiProvisioner.this.distributionNetworkCallbackRef.get();
                    }
                    if (callback != null) {
                        callback.onPwdSentResult(packet.isSuccess());
                    }
                    break;
                }
                case 0x98:
                    // Parsing of 0x98 list data is left to the parser, which reaches the callback
                    // set by requestWifiList.
                    BleWifiProvisioner.this.bleWifiListDataParser.parse(packet.getPayloadVersion(), packet.getPayload());
                    break;
            }
        }

        @Override
        public boolean matches(PacketFrame2 frame) {
            int cmd = frame.getCmd();
            // Exactly eight commands are accepted; 0x96 and any value outside 0x90–0x98 are
            // rejected.
            switch (cmd) {
                case 0x90:
                case 0x91:
                case 0x92:
                case 0x93:
                case 0x94:
                case 0x95:
                case 0x97:
                case 0x98:
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * The acknowledgement is the response header taken from the received frame's own data.
     */
    public final void sendPacketBytes(PacketFrame2 frame) {
        sendBytes(
                PacketBuilder.extractResponseHeader(frame.getData()));
    }

    /**
     * Sending the SSID data
     */
    public final boolean sendNextSsidChunk() {
        // Returns true only when a frame was polled and handed to sendBytes; callers read false as
        // the end of the SSID phase.
        if (ssidData == null) {
            return false;
        }
        DataChunk next = ssidData.poll();
        if (next != null) {
            sendBytes(next.getData());
        } else {
            Logger.log("send SSID finished");
            return false;
        }
        return true;
    }

    /**
     * Send the password data
     */
    public final boolean sendNextPwdChunk() {
        if (pwdData == null) {
            return false;
        }
        DataChunk next = pwdData.poll();
        if (next != null) {
            sendBytes(next.getData());
        } else {
            Logger.log("send PWD finished");
            return false;
        }
        return true;
    }

    /**
     * Data is dropped silently when no connector is set.
     */
    public final void sendBytes(byte[] data) {
        BleConnection2 connector = getConnector();
        if (connector == null) {
            return;
        }
        connector.sendBytes(data, new BleCharacteristicCallback() {
            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

            }

            @Override
            public void onStatusChanged(int status) {
                // The status value itself is ignored. The report depends only on which queue still
                // holds frames: -1 while SSID frames remain, otherwise -2 while password frames
                // remain, otherwise nothing.
                if (BleWifiProvisioner.this.distributionNetworkCallbackRef == null) {
                    return;
                }
                ProvisionCallback callback = null;
                if (BleWifiProvisioner.this.distributionNetworkCallbackRef != null) {
                    callback = BleWifiProvisioner.this.distributionNetworkCallbackRef.get();
                }
                if (callback != null) {
                    if (ssidData != null && !ssidData.isEmpty()) {
                        callback.onStatusChanged(-1);
                        callback.onSsidSendStatus(-1);
                    } else if (pwdData != null && !pwdData.isEmpty()) {
                        callback.onStatusChanged(-2);
                        callback.onSsidSendStatus(-2);
                    }
                }
            }
        });
    }

    private BleConnection2 getConnector() {
        return connector;
    }

    @Override
    public void onPasswordFactor(int status, byte[] pwdFactor, boolean enabledPwd) {
        // The factor is stored before the listener is told, so verifyPassword sees it even when no
        // listener is registered.
        this.passwordFactor = pwdFactor;
        PasswordFactorCallback callback = null;
        if (passwordFactorCallbackRef != null) {
            callback = passwordFactorCallbackRef.get();
        }
        if (callback != null) {
            callback.onPasswordFactor(status, pwdFactor, enabledPwd);
        }
        Logger.log("ParseFactor=" + status + ", " + enabledPwd);
    }

    @Override
    public void setPasswordFactorCallback(PasswordFactorCallback callback) {
        // Passing null removes the listener, so onPasswordFactor only stores the factor.
        if (callback == null) {
            this.passwordFactorCallbackRef = null;
        } else {
            this.passwordFactorCallbackRef = new SoftReference<>(callback);
        }
    }

    @Override
    public void setConnector(BleConnection2 connector) {
        this.connector = connector;
    }
}
