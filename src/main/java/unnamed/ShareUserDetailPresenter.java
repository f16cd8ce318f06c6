package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * Deletes a Wi-Fi lock share or renames the user it was shared with.
 */
public class ShareUserDetailPresenter<T> extends BasePresenter2<DeviceView> {

    /** Deletes the share shareId; adminNickname is the name of the user who deletes it. */
    public void sendRequest(String wifiSn, String shareId, String adminNickname) {
        LockApi.deleteWifiLockShare(shareId, MyApplication.getInstance().getUid(), adminNickname)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onDeleteSuccess(result);
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onDeleteFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            mViewRef.get().onDeleteError(e);
                        }
                    }
                });
    }

    /** Renames the user of the share shareId. */
    public void sendSecondRequest(String wifiSn, String shareId, String nickname) {
        LockApi.updateShareNick(wifiSn, shareId, nickname)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onUpdateSuccess(result);
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onUpdateFailed(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            mViewRef.get().onUpdateError(e);
                        }
                    }
                });
    }
}
