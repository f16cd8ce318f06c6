package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * The last step of account cancellation: asks the cloud to cancel the account checked by its code.
 * A success is reported as onCallConnecting (the screen then returns to the login), a refusal or
 * an error as showMessage.
 */
public class AccountLogoutPresenter<T> extends BasePresenter2<IntercomView> {

    public void logoutAccount(String areaCode, String account, int accountType, String code) {
        // The account is the bound phone (with its area code, as the cloud gives it) or e-mail.
        LockApi.logoutAccount(code, account, accountType, null).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onCallConnecting();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().showMessage(result.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().showMessage(e.getMessage());
                }
            }
        });
    }
}
