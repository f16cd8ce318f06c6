package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;

/**
 * Base of the presenters of the old-protocol Bluetooth lock pages: the lock the pages work on
 * (BleService's), whether it is connected and authenticated, and the cloud side of its data. The
 * old protocol's lock commands have no transport in the app's BLE layer, so a command asked of a
 * lock reports {@link #noOldProtocol()}.
 */
public class BlePresenter<T extends BaseView> extends BasePresenter3<T> {
    public BleService bleService = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getBleService();
    /** The lock the page works on. */
    public BleLockInfo bleLockInfo = BleService.getBleLockInfo();

    public BleLockInfo getBleLockInfo() {
        return BleService.getBleLockInfo();
    }

    /** Makes this the lock the pages work on; with connect set, the page learns at once whether it can reach it. */
    public void setBleLockInfo(BleLockInfo bleLockInfo, boolean connect) {
        BleService.setBleLockInfo(bleLockInfo);
        this.bleLockInfo = bleLockInfo;
        if (connect) {
            isAuth(bleLockInfo, true);
        }
    }

    /**
     * Whether the lock is connected and authenticated. When it is not and tip is set, the page is
     * told (onAuthing(false): bring the phone near the lock).
     */
    public boolean isAuth(BleLockInfo bleLockInfo, boolean tip) {
        boolean authed = bleLockInfo != null && bleService != null && bleService.getConnectState() == 3;
        if (!authed && tip && isSafe()) {
            mViewRef.get().onAuthing(false);
        }
        return authed;
    }

    /** Called once the lock is connected and authenticated; pages that read the lock start here. */
    public void onDeviceConnected() {
    }

    /** The error a lock command reports: the old protocol is not spoken by the app's BLE layer. */
    public static Throwable noOldProtocol() {
        return new UnsupportedOperationException("old-protocol lock command");
    }

    @Override
    public void release() {
    }
}
