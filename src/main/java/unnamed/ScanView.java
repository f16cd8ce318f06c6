package unnamed;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.bean.BluetoothLockBroadcastBean;
import com.selsavex.lock.bean.BluetoothLockBroadcastListBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

/**
 * What ScanPresenter reports while the locks nearby are searched for and one is chosen to bind.
 */
public interface ScanView extends BaseView {
    void loadDevices(List<BluetoothDevice> devices);

    void loadBLEWiFiModelDevices(List<BluetoothDevice> devices, List<BluetoothLockBroadcastListBean> broadcastLists);

    void onStopScan();

    void onScanFailed(Throwable exception);

    void notice419();

    void onAlreadyBind(BluetoothDevice bluetoothDevice, String adminName);

    void onNoBind(BluetoothDevice bluetoothDevice);

    void onCheckBindFailed(Throwable exception);

    void onCheckBindFailedServer(String message);

    void checkBindFailed();

    void onConnecting();

    void onConnectSuccess();

    void onConnectFailed();

    void onConnectedAndIsOldMode(int bleVersion, boolean isBind, String bleMac, String deviceName);

    void onConnectBLEWIFISuccess(BluetoothLockBroadcastBean bleWifiBean, int bleSDKVersion);

    void readSNFailed();

    void getPwd1();

    void getPwd1Success(String password1, boolean isBind, int bleVersion, String sn, String deviceMac, String deviceName);

    void getPwd1Failed(Throwable exception);

    void getPwd1FailedServer(BaseResult baseResult);

    void pwdIsEmpty();
}
