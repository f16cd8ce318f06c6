package unnamed;

import com.selsavex.lock.ble.ymodem.YModemReceiver;

import java.io.File;
import java.util.List;

/**
 * The commands of a lock's things-model channel (write ff01, notify ff02): Wi-Fi set-up, the
 * things-model data and session, time, logs. BleLockCommandClient sends them over a connection.
 */
public interface BleConnection extends BaseApi {
    void configureWifi(String ssid, String pwd, int timeout, BleCallback2<Integer> callback);

    void setThingsModelCallback(BleDeviceCallback callback);

    void sendTlvBindRequest(String conkey, long timeout, BleCallback2<byte[]> callback);

    void sendRawCommand(String deviceId, int cmd, int subCmd, byte[] data, int timeout, BleCallback2<PacketFrame2> callback);

    void queryDeviceStatus(int cmd, int subCmd, int timeout, BleCallback2<PacketFrame2> callback);

    void requestWifiList(int timeout, BleCallback2<List<WifiItem>> callback);

    void sendCommandData(String conKey, int cmd, int subCmd, byte[] sessionData, int timeout, BleCallback2<PacketFrame2> callback);

    void sendTlvData(byte[] payload, int timeout, BleCallback2<byte[]> callback);

    default void send(byte[] payload, int timeout, BleCallback2<byte[]> callback) {
        sendTlvData(payload, timeout, callback);
    }

    default void sendRequest(byte[] payload, int timeout, BleCallback2<byte[]> callback) {
        sendTlvData(payload, timeout, callback);
    }

    CommandFactory getCommandFactory();

    void syncTime(int unixTimeStamp, String timeZone, int timeout, BleCallback2<Boolean> callback);

    void requestLogInfo(int timeout, BleCallback2<PacketFrame> callback);

    void connectBySign(String signHexString, int timeout, BleCallback2<byte[]> callback);

    YModemReceiver startYModemTransfer(File logFile, int timeout, YModemReceiver.Listener listener);
}
