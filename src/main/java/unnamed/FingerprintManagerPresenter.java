package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import io.reactivex.disposables.Disposable;

/**
 * An old Bluetooth lock's fingerprints: the list the cloud keeps (type 3), and syncing it with the
 * fingerprints the lock itself holds.
 */
public class FingerprintManagerPresenter<T extends FingerprintManagerView> extends BlePresenter<T> {
    public static final int TYPE_FINGERPRINT = 3;

    public boolean checkConnection(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    public boolean isBleConnected(BleLockInfo bleLockInfo) {
        return isAuth(bleLockInfo, false);
    }

    public void requestFingerprints(BleLockInfo bleLockInfo, boolean fromServer) {
        String lockName = bleLockInfo.getServerLockInfo().getLockName();
        LockApi.getPassword(MyApplication.getInstance().getUid(), lockName, TYPE_FINGERPRINT).subscribe(new ResultObserver2<GetPasswordResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(GetPasswordResult result) {
                if (isSafe()) {
                    mViewRef.get().onPasswordResult(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onGetFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onError(e);
                }
            }
        });
    }

    /** Reads the fingerprints the lock holds and brings the cloud's list in line. */
    public void syncFingerprints() {
        if (isSafe()) {
            mViewRef.get().onSyncStart();
            mViewRef.get().onSyncError(noOldProtocol());
            mViewRef.get().onSyncComplete();
        }
    }
}
