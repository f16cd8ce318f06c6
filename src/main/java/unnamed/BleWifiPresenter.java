package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.Arrays;

/**
 * Follows the Wi-Fi&BLE lock the app is connected to (BleManager's current device) while it is
 * put on the network: its link state, and what it notifies in network mode. 0x95 carries the
 * admin password tries left (the status byte); 0x92 one chunk of the password factor, as
 * [chunk index, factor length, chunk bytes...].
 */
public class BleWifiPresenter<T extends AddWifiView> extends BasePresenter2<T> {
    public static final int CMD_PASSWORD_FACTOR = 0x92;
    public static final int CMD_ADMIN_PASSWORD_TIMES = 0x95;
    private long timeout;

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    private BleConnection2 connection() {
        BleDevice device = BleManager.getInstance().getBleDevice();
        return device == null ? null : BleManager.getInstance().getConnection(device);
    }

    public void listenConnectState() {
        BleConnection2 connection = connection();
        if (connection == null) {
            handler.post(() -> {
                if (isSafe()) {
                    mViewRef.get().onConnectResult(false);
                }
            });
            return;
        }
        connection.addConnectStateCallback(new ConnectStateCallback() {
            @Override
            public void onDeviceStateChanged(BleDevice device, boolean connected) {
                handler.post(() -> {
                    if (isSafe()) {
                        mViewRef.get().onConnectResult(connected);
                    }
                });
            }
        });
    }

    public void listenData() {
        BleConnection2 connection = connection();
        if (connection == null) {
            return;
        }
        connection.registerNotify((device, frame, uuid) -> {
            if (!isSafe()) {
                return;
            }
            T view = mViewRef.get();
            if (frame.getCmd() == CMD_ADMIN_PASSWORD_TIMES) {
                view.onAdminPasswordTimes(frame.getStatus2());
            } else if (frame.getCmd() == CMD_PASSWORD_FACTOR) {
                byte[] payload = frame.getPayload();
                if (payload != null && payload.length > 2) {
                    view.onPasswordFactorReceived(Arrays.copyOfRange(payload, 2, payload.length), payload[1] & 0xff, payload[0]);
                }
            }
        });
    }
}
