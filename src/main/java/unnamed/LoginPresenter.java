/*
 * Sends a lock nickname change through LockApi and reports the outcome to the attached view
 * through onSuccess, onFailure or onFinish.
 */
package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

public class LoginPresenter<T> extends BasePresenter2<ResultCallback5> {

    public void modifyDeviceNickname(String deviceName, String uid, String nickName) {
        // LockApi takes uid before deviceName, the reverse of this method's parameter order.
        LockApi.modifyLockNick(uid, deviceName, nickName)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to compositeDisposable lets it be disposed
                        // together with the presenter's other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResult shareGWIdResult) {
                        // The view may have detached while the request was running, so each
                        // callback checks before using it.
                        if (isViewAttached()) {
                            viewRef.get().onSuccess(shareGWIdResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            viewRef.get().onFailure(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            viewRef.get().onFinish();
                        }
                        // The refresh flag is set on completion even with no view attached; an
                        // error skips it.
                        MyApplication.getInstance().setNeedRefresh(true);


                    }
                });
    }

}
