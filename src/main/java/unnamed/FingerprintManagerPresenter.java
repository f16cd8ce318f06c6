package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.postbean.DeletePasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Reads the fingerprints the lock holds (0x11, key type 2: bit map from byte 3, high bit first)
     * and brings the cloud's list in line: the lock's fingerprints it lacks are added, the ones
     * the lock no longer holds are deleted.
     */
    public void syncFingerprints() {
        if (isSafe()) {
            mViewRef.get().onSyncStart();
        }
        String uid = MyApplication.getInstance().getUid();
        String lockName = getBleLockInfo().getServerLockInfo().getLockName();
        compositeDisposable.add(lockCommand(key -> LockCommandPacket.buildByteCommand17((byte) 2, key))
                .concatMap(numbers -> LockApi.getPassword(uid, lockName, TYPE_FINGERPRINT).concatMap(result -> {
                    List<String> inCloud = new ArrayList<>();
                    List<DeletePasswordBean.DeletePassword> gone = new ArrayList<>();
                    List<AddPasswordBean.Password> missing = new ArrayList<>();
                    for (GetPasswordResult.DataBean.Fingerprint fingerprint : result.getData().getFingerprintList()) {
                        int number = Integer.parseInt(fingerprint.getNum());
                        inCloud.add(fingerprint.getNum());
                        if (3 + number / 8 >= numbers.length || (numbers[3 + number / 8] & (0x80 >> (number % 8))) == 0) {
                            gone.add(new DeletePasswordBean.DeletePassword(TYPE_FINGERPRINT, fingerprint.getNum()));
                        }
                    }
                    for (int i = 0; 3 + i / 8 < numbers.length; i++) {
                        String num = i > 9 ? ("" + i) : ("0" + i);
                        if ((numbers[3 + i / 8] & (0x80 >> (i % 8))) != 0 && !inCloud.contains(num)) {
                            missing.add(new AddPasswordBean.Password(TYPE_FINGERPRINT, num, num, 1, 0, 0, null));
                        }
                    }
                    return Observable.concat(missing.isEmpty() ? Observable.<BaseResult>empty() : LockApi.addPassword(uid, lockName, missing),
                            gone.isEmpty() ? Observable.<BaseResult>empty() : LockApi.deletePassword(uid, lockName, gone));
                }))
                .subscribe(answer -> {
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onSyncError(e);
                        mViewRef.get().onSyncComplete();
                    }
                }, () -> {
                    if (isSafe()) {
                        mViewRef.get().onSyncComplete();
                        mViewRef.get().onFingerprintsChanged();
                    }
                }));
    }
}
