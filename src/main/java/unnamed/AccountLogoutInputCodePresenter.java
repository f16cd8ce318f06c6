package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The code step of account cancellation: sends a verification code to the account's phone or
 * e-mail, then has the cloud check the code that the user typed.
 */
public class AccountLogoutInputCodePresenter<T> extends BasePresenter2<AccountLogoutInputCodeView> {

    /** The mail of the default kind, 1, as the phone path names no kind. */
    public void sendCodeByEmail(String email) {
        requestCode(LockApi.sendEmail(email, 1));
    }

    public void sendCodeByPhone(String phone, String areaCode) {
        requestCode(LockApi.sendMessage(phone, areaCode, null));
    }

    private void requestCode(Observable<BaseResult> request) {
        request.subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestCodeResult(0, result.getMsg());
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestCodeResult(codeOf(result), result.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestCodeResult(-1, e.getMessage());
                }
            }
        });
    }

    /** accountType 1 phone, 2 e-mail. */
    public void verifyCode(String code, int accountType, String token) {
        LockApi.sendVerificationCode(code, accountType, token).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().codeSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().codeFailed();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().codeFailed();
                }
            }
        });
    }

    private static int codeOf(BaseResult result) {
        try {
            return Integer.parseInt(result.getCode());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
