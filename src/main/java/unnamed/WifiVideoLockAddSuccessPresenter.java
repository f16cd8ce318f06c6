package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/** Saves the name a user gives a video lock that was just added. */
public class WifiVideoLockAddSuccessPresenter<T extends IWifiVideoLockAddSuccessView> extends BasePresenter2<T> {

    public void saveName(String wifiSn, String nickName) {
        LockApi.updateWifiLockNickName(wifiSn, MyApplication.getInstance().getUid(), nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                MyApplication.getInstance().setNeedRefresh(true);
                if (isSafe()) {
                    viewRef.get().onSetNameSuccess(wifiSn);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    viewRef.get().onSetNameFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    viewRef.get().onSetNameThrowable(e);
                }
            }
        });
    }
}
