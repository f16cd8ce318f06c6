package unnamed;

import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

/**
 * The old Bluetooth lock's voice language ("zh" or "en"), read from and written to the lock.
 */
public class LanguageSettingPresenter<T extends LanguageSettingView> extends BlePresenter<T> {

    public BleLockInfo getConnectedLockInfo() {
        return getBleLockInfo();
    }

    public boolean isLockConnected(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /** Reads the language the lock speaks now. */
    public void connectBle() {
        if (isSafe()) {
            mViewRef.get().onReadLanguageFailed(noOldProtocol());
        }
    }

    public void setLockLanguage(String language) {
        if (isSafe()) {
            mViewRef.get().onSetLanguageFailed(noOldProtocol());
        }
    }
}
