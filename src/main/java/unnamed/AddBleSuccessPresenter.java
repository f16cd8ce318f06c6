package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;

import io.reactivex.disposables.Disposable;

/**
 * Binds a lock that has joined the Wi-Fi to the account (its serial number, the verified pairing
 * code and the Wi-Fi name), then gives it the nickname the user chose.
 */
public class AddBleSuccessPresenter<T extends AddBleSuccessView> extends BasePresenter2<T> {

    public void bindDevice(String wifiSn, String nickName, String wifiSsid, String randomCode) {
        LockApi.bindWifiLockVideoMap(wifiSn, randomCode, wifiSsid, "")
                .subscribe(new HttpObserver<WifiLockVideoBindResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WifiLockVideoBindResult result) {
                        updateNickName(wifiSn, nickName);
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onBindFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onBindError(e);
                        }
                    }
                });
    }

    private void updateNickName(String wifiSn, String nickName) {
        LockApi.updateWifiLockNickName(wifiSn, MyApplication.getInstance().getUid(), nickName)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onBindSuccess();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onBindFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onBindError(e);
                        }
                    }
                });
    }

    /** Saves the nickname of a lock that is already bound to the account. */
    public void updateNickname(String wifiSn, String nickName) {
        LockApi.updateWifiLockNickName(wifiSn, MyApplication.getInstance().getUid(), nickName)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onUpdateNameSuccess();
                            mViewRef.get().onSetupFinished();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isSafe()) {
                            mViewRef.get().onUpdateNameFailed(result);
                            mViewRef.get().onResultFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().onUpdateNameThrowable(e);
                            mViewRef.get().onError(e);
                        }
                    }
                });
    }
}
