package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * Saves the name the user gives a Wi-Fi lock of the account.
 */
public class SetNamePresenter<T extends SetNameView> extends BasePresenter2<T> {

    public void setName(String wifiSn, String name) {
        LockApi.updateWifiLockNickName(wifiSn, MyApplication.getInstance().getUid(), name)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onSetNameSuccess();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onSetNameFailedServer(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onSetNameFailedNet(e);
                        }
                    }
                });
    }
}
