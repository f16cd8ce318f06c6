package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;

import io.reactivex.disposables.Disposable;

/**
 * Binds a Wi-Fi lock that has joined the home network to the account: its serial number, the
 * pairing code it gave and the network name.
 */
public class WifiLockBindPresenter<T extends WifiLockBindView> extends BasePresenter2<T> {

    public void bindWifiLock(String wifiSn, String randomCode, String wifiSsid, int func) {
        LockApi.bindWifiLockVideoMap(wifiSn, randomCode, wifiSsid, "")
                .subscribe(new HttpObserver<WifiLockVideoBindResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WifiLockVideoBindResult result) {
                        if (isSafe()) {
                            mViewRef.get().onBindSuccess(wifiSn);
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
                            mViewRef.get().onBindThrowable(e);
                        }
                    }
                });
    }
}
