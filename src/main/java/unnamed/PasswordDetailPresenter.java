package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * Renames one credential of a Wi-Fi lock in the cloud.
 */
public class PasswordDetailPresenter<T> extends BasePresenter2<HttpResultCallback> {

    /** pwdType 1 password, 2 fingerprint, 3 card, 4 face; userName is the account that renames it. */
    public void modifyPasswordName(String wifiSn, int pwdType, int num, String nickname, String userName) {
        LockApi.updateWifiLockPwdNick(wifiSn, MyApplication.getInstance().getUid(), pwdType, num, nickname, userName)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onSuccess();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onFailure(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            mViewRef.get().onError(e);
                        }
                    }
                });
    }
}
