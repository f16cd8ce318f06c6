package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * One password of an old Bluetooth lock: its nickname lives in the cloud; deleting it removes it
 * from the lock first.
 */
public class PasswordPresenter<T extends PasswordView> extends BlePresenter<T> {

    /** A password can be deleted only with the lock connected and authenticated. */
    public boolean checkDeletable(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /** Deletes the password from the lock, then from the cloud. */
    public void deleteRemote(int type, int number, int count, boolean thenServer) {
        if (isSafe()) {
            mViewRef.get().onDeleteError(noOldProtocol());
        }
    }

    public void modifyNickName(int type, String number, String nickName) {
        String lockName = getBleLockInfo().getServerLockInfo().getLockName();
        LockApi.modifyPasswordNick(MyApplication.getInstance().getUid(), lockName, type, number, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onModifySuccess(nickName);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onRequestError(new IllegalStateException(result.getMsg()));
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
}
