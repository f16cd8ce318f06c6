package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts an old Bluetooth lock into fingerprint-learning mode; the lock reports each press and then
 * the number it gave the fingerprint, which is registered in the cloud (type 3).
 */
public class FingerprintCollectionPresenter<T extends FingerprintCollectionView> extends BlePresenter<T> {

    public boolean checkConnection(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /** The lock learns the fingerprint (key type 2), then the cloud keeps it under its number. */
    public void addFingerprint() {
        compositeDisposable.add(learnKey(2, 4, 7).subscribe(number -> {
            if (number < 0) {
                if (isSafe()) {
                    mViewRef.get().showFullDialog();
                }
                return;
            }
            String num = number > 9 ? ("" + number) : ("0" + number);
            List<AddPasswordBean.Password> fingerprints = new ArrayList<>();
            fingerprints.add(new AddPasswordBean.Password(3, num, num, 1, 0, 0, null));
            LockApi.addPassword(MyApplication.getInstance().getUid(), getBleLockInfo().getServerLockInfo().getLockName(), fingerprints)
                    .subscribe(new ResultObserver2<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onUserNumAssigned(number);
                            }
                        }

                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onSetResult(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            if (isSafe()) {
                                mViewRef.get().onSetCompleteError(e);
                            }
                        }
                    });
        }, e -> {
            if (isSafe()) {
                mViewRef.get().onSetFingerprintError(e);
            }
        }));
    }
}
