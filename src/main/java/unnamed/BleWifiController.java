package unnamed;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

/**
 * The controller of a connection that sets up the lock's Wi-Fi.
 */
public interface BleWifiController extends BaseApi {
    /** Asks the lock for the Wi-Fi networks it sees; the list goes to the callback. */
    void requestWifiList(WifiScanCallback callback);

    void startSimpleProvision(String ssid, String pwd, ProvisionCallback callback);

    void startProvisionLegacy(String ssid, String pwd, ProvisionCallback callback);

    void startProvision(String ssid, String pwd, ProvisionCallback callback);

    void sendFactorResult(boolean success, ResultCallback2 callback);

    void scanWifi(Context context, WifiScanCallback result);

    void updatePwdCheckNum(int num);

    int getCheckNum();

    void verifyPassword(String password, ResultCallback5 resultCallback);

    void setPasswordFactorCallback(PasswordFactorCallback callback);

    void setConnector(BleConnection2 connector);

    void onDescriptorWrite(BluetoothGattDescriptor descriptor, String uuid, int status);

    @Override
    default void bindConnector(BleConnection2 connection) {
        setConnector(connection);
    }

    @Override
    default void onDescriptorWritten(BluetoothGattDescriptor descriptor, String uuid, int status) {
        onDescriptorWrite(descriptor, uuid, status);
    }
}
