package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;

import io.reactivex.disposables.Disposable;

public class UserNickPresenter <T> extends BasePresenter<NickNameUpdateView> {

    /**
     * The view hears of success only when the code is "200" and it is still attached. Failures of
     * this reload are dropped without telling the view; errors are passed on to it.
     */
    private void loadNickName(String uid) {
        LockApi.getUserNickResult(uid).subscribe(new HttpObserver<UserNickResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable is kept in compositeDisposable so the presenter can cancel the
                // request.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(UserNickResult userNickResult) {
                if (!"200".equals(userNickResult.getCode())) return;
                if (isViewAttached()) {
                    NickNameUpdateView view = mViewRef.get();
                    UserNickResult.Data data = userNickResult.getData();
                    view.updateNickNameSuccess(data.getNickName());
                }
            }

            @Override
            public void onFail(BaseResult baseResult) {

            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    NickNameUpdateView view = mViewRef.get();
                    view.updateNickNameError(throwable);
                }
            }

        });
    }

    /**
     * A "200" reply starts a nickname reload. The view is told of success only after that second
     * call returns. Any other code in onSuccess is reported to the view as a failure.
     */
    public void updateNickName(String uid, String nickName) {
        LockApi.modifyUserNick(uid, nickName).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(BaseResult nickNameModifyResult) {
                if (!"200".equals(nickNameModifyResult.getCode())) {
                    if (isViewAttached()) {
                        NickNameUpdateView view = mViewRef.get();
                        view.updateNickNameFail(nickNameModifyResult);
                    }
                    return;
                }
                loadNickName(uid);
            }

            @Override
            public void onFail(BaseResult baseResult) {
                if (isViewAttached()) {
                    NickNameUpdateView view = mViewRef.get();
                    view.updateNickNameFail(baseResult);
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    NickNameUpdateView view = mViewRef.get();
                    view.updateNickNameError(throwable);
                }
            }

        });
    }

}
