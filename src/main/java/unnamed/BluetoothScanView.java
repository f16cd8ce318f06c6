/*
 * Callbacks through which a Bluetooth lock scan-and-connect flow reports to its screen: found
 * devices and parsed lock broadcasts, connection progress and errors, lock details and status,
 * server check results, and loading, retry, timeout and finish states.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.bean.BluetoothLockBroadcastBean;
import com.selsavex.lock.bean.BluetoothLockBroadcastListBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface BluetoothScanView extends BaseView {
    void hideLoading();

    void onBroadcastReceived(BluetoothLockBroadcastBean bean, int type);

    void onCheckResult(BaseResult baseResult);

    void onConnecting();

    void onDeviceConnected(BluetoothDevice bluetoothDevice, String address);

    void onDeviceSelected(BluetoothDevice bluetoothDevice);

    void onDevicesFound(List<BluetoothDevice> deviceList);

    void onDisconnected();

    void onEmpty();

    void onFinish();

    void onMessage(String message);

    void onLoadError(Throwable e);

    void onLockInfo(String name, boolean isOpen, int status, String mac, String firmwareVersion, String modelNo);

    void onLockStatus(int bleLockVersion, boolean updating, String mac, String method);

    void onRetry();

    /**
     * Delivers the raw device list and the parsed broadcast list together in one call.
     */
    void onScanComplete(List<BluetoothDevice> deviceList, List<BluetoothLockBroadcastListBean> lockList);

    void onScanError(Throwable e);

    void onStart();

    void onTimeout();

    void onConnectError(Throwable e);

    void onStop2();
}
