package unnamed;

import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

/**
 * Checks that the phone reaches the old Bluetooth lock: Bluetooth must be on, and the lock
 * connected and authenticated (onAuthResult(true)); otherwise the page offers the manual way
 * (onConnectResult(false)).
 */
public class FingerprintLinkPresenter<T extends FingerprintLinkView> extends BlePresenter<T> {

    public boolean checkConnection(BleLockInfo bleLockInfo, boolean tip) {
        boolean bluetoothOn = bleService != null && bleService.isBluetoothEnabled();
        boolean authed = isAuth(bleLockInfo, false);
        if (isSafe()) {
            mViewRef.get().onBleStateResult(bluetoothOn);
            if (authed) {
                mViewRef.get().onAuthResult(true);
            } else if (bluetoothOn && tip) {
                mViewRef.get().onConnectResult(false);
            }
        }
        return authed;
    }
}
