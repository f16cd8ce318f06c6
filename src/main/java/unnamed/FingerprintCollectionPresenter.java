package unnamed;

import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

/**
 * Puts an old Bluetooth lock into fingerprint-learning mode; the lock reports each press and then
 * the number it gave the fingerprint.
 */
public class FingerprintCollectionPresenter<T extends FingerprintCollectionView> extends BlePresenter<T> {

    public boolean checkConnection(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    public void addFingerprint() {
        if (isSafe()) {
            mViewRef.get().onSetFingerprintError(noOldProtocol());
        }
    }
}
