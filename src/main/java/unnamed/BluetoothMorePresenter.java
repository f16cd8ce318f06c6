package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * The old Bluetooth lock's settings: its nickname and its removal go to the cloud; the lock's own
 * modes (auto, silent) and its firmware check are lock commands.
 */
public class BluetoothMorePresenter<T extends BluetoothMoreView> extends BlePresenter<T> {

    public void modifyLockNickName(String lockName, String uid, String nickName) {
        LockApi.modifyLockNick(uid, lockName, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                MyApplication.getInstance().setNeedRefresh(true);
                if (isSafe()) {
                    mViewRef.get().onNickNameUpdated();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onResultFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onRequestError(e);
                }
            }
        });
    }

    /** Unbinds the lock from the user; the home list then reloads without it. */
    public void deleteDevice(String lockName) {
        LockApi.deleteDevice(MyApplication.getInstance().getUid(), lockName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                BleService.setBleLockInfo(null);
                MyApplication.getInstance().setNeedRefresh(true);
                if (isSafe()) {
                    mViewRef.get().onDeleteSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onDeleteFailedResult(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onDeleteError(e);
                }
            }
        });
    }

    /** Reads the lock's auto and silent modes. */
    public void queryLockStatus() {
        if (isSafe()) {
            mViewRef.get().onErrorToast(noOldProtocol());
        }
    }

    public void setAutoMode(boolean on) {
        if (isAuth(getBleLockInfo(), true) && isSafe()) {
            mViewRef.get().onErrorToast(noOldProtocol());
        }
    }

    public void setSilentMode(int status) {
        if (isSafe()) {
            mViewRef.get().onSilentModeSetError(noOldProtocol(), status == 0 ? 1 : 0);
        }
    }

    /** Reads the lock's Bluetooth firmware version, to report it to the cloud. */
    public void checkBleVersion() {
        if (isSafe()) {
            mViewRef.get().onUpdateBleVersionError(noOldProtocol());
        }
    }
}
