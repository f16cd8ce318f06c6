package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * Shares a Wi-Fi lock with another account (a phone number or e-mail address). The newer screen
 * listens as an AddUserCallback, the older one as a BaseResultView.
 */
public class AddShareUserPresenter<T extends BaseView> extends BasePresenter2<T> {

    /**
     * @param account      the account the lock is shared with
     * @param userNickname the name the sharer gives that user
     * @param adminNickname the sharer's own nickname
     */
    public void addUser(String wifiSn, String account, String userNickname, String adminNickname) {
        LockApi.shareWifiLock(wifiSn, MyApplication.getInstance().getUid(), account, userNickname, adminNickname)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (!isViewAttached()) return;
                        T view = mViewRef.get();
                        if (view instanceof AddUserCallback) {
                            ((AddUserCallback) view).onAddUserSuccess();
                        } else if (view instanceof BaseResultView) {
                            ((BaseResultView) view).onComplete();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        if (!isViewAttached()) return;
                        T view = mViewRef.get();
                        if (view instanceof AddUserCallback) {
                            ((AddUserCallback) view).onAddUserFailed(result);
                        } else {
                            view.onResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!isViewAttached()) return;
                        T view = mViewRef.get();
                        if (view instanceof AddUserCallback) {
                            ((AddUserCallback) view).onAddUserFailedServer(e);
                        } else if (view instanceof BaseResultView) {
                            ((BaseResultView) view).onError(e);
                        }
                    }
                });
    }

    public void addShareUser(String wifiSn, String account, String userNickname, String adminNickname) {
        addUser(wifiSn, account, userNickname, adminNickname);
    }
}
