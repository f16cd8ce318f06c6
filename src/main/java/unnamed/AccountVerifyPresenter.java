package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Verification codes to a phone or e-mail, then with the code: a new password for a forgotten
 * one, or the phone or e-mail bound to the account.
 */
public class AccountVerifyPresenter<T> extends BasePresenter2<AccountVerifyView> {

    public void sendPhoneCode(String phone, String areaCode, int type) {
        sendCode(LockApi.sendMessage(phone, areaCode, type));
    }

    public void sendVerificationCode(String phone, String areaCode, int type) {
        sendPhoneCode(phone, areaCode, type);
    }

    public void sendEmailCode(String email, int type) {
        sendCode(LockApi.sendEmail(email, type));
    }

    public void sendEmailVerificationCode(String email, int type) {
        sendEmailCode(email, type);
    }

    private void sendCode(Observable<BaseResult> request) {
        request.subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().senRandomSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().sendRandomFailedServer(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().sendRandomFailed(e);
                }
            }
        });
    }

    /** type 1: phone (with its area code in front), 2: e-mail. */
    public void resetPassword(String account, String pwd, int type, String code) {
        // forgetPassword(newPwd, account, type, code)
        LockApi.forgetPassword(pwd, account, type, code).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().resetPasswordSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().resetPasswordFailedServer(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().resetPasswordFailed(e);
                }
            }
        });
    }

    /** type 1: phone (account with its area code in front), 2: e-mail; code is the verification code. */
    public void bindPhoneOrEmail(String account, int type, String code, String phone) {
        LockApi.bindTelOrEmail(account, type, code).subscribe(new HttpObserver<BindResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BindResult result) {
                if (isViewAttached()) {
                    mViewRef.get().bindPhoneOrEmailSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().bindPhoneOrEmailFailedServer(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().bindPhoneOrEmailFailed(e);
                }
            }
        });
    }
}
