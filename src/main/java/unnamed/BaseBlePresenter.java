package unnamed;

import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;

/**
 * Presenter of the BLE lock pages (BaseBleActivity); release frees what it holds of the lock
 * connection.
 */
public abstract class BaseBlePresenter<T extends BaseView> extends BasePresenter2<T> {
    /** The BLE lock the pages work on (BleService's). */
    public BleLockInfo getBleLockInfo() {
        return BleService.getBleLockInfo();
    }

    @Override
    public abstract void release();
}
