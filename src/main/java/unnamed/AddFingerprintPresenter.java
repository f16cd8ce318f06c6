package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.postbean.DeletePasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;

/**
 * Names a key added to an old Bluetooth lock (type 3: a fingerprint) in the cloud, and deletes one
 * from the lock (its key type 2) and then from the cloud.
 */
public class AddFingerprintPresenter<T extends AddFingerprintView> extends BlePresenter<T> {

    public void saveFingerprintName(int type, String lockName, String nickName, String num) {
        LockApi.modifyPasswordNick(MyApplication.getInstance().getUid(), lockName, type, num, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onSaveSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onSaveFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onSaveError(e);
                }
            }
        });
    }

    /** Deletes the fingerprint from the lock connected (13: type 2, number), then from the cloud. */
    public void deleteFingerprint(String num) {
        int number = Integer.parseInt(num);
        compositeDisposable.add(lockCommand(key -> PacketBuilder.buildFrame((byte) 13, Arrays.copyOf(new byte[]{2, (byte) number}, 16), key))
                .concatMap(answer -> {
                    checkStatus(answer);
                    return LockApi.deletePassword(MyApplication.getInstance().getUid(), getBleLockInfo().getServerLockInfo().getLockName(),
                            Collections.singletonList(new DeletePasswordBean.DeletePassword(3, num)));
                })
                .subscribe(result -> {
                    if (isSafe()) {
                        if ("200".equals(result.getCode())) {
                            mViewRef.get().onDeleteSuccess();
                        } else {
                            mViewRef.get().onDeleteFailed(new IllegalStateException(result.getMsg()));
                        }
                    }
                }, e -> {
                    if (isSafe()) {
                        mViewRef.get().onDeleteFailed(e);
                    }
                }));
    }
}
