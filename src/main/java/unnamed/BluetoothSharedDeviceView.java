/*
 * Callback interface a view implements to receive the outcome of loading, sharing, updating and
 * unsharing a Bluetooth shared device: loaded or updated beans, success results, or the errors
 * thrown while loading or sharing.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;

public interface BluetoothSharedDeviceView extends ActionCallback2 {
    void onSharedDeviceLoaded(BluetoothSharedDeviceBean bluetoothSharedDeviceBean);

    void onLoadError(Throwable throwable);

    void onShareSuccess(BaseResult result);

    void onShareError(Throwable throwable);

    void onSharedDeviceUpdated(BluetoothSharedDeviceBean bluetoothSharedDeviceBean);

    void onUnshareSuccess(BaseResult result);
}
