package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.RegisterResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** Registers an account by phone or e-mail, after sending the verification code to it. */
public class RegisterPresenter<T> extends BasePresenter2<RegisterView> {

    public void sendPhoneCode(String phone, String areaCode) {
        sendCode(LockApi.sendMessage(phone, areaCode, null));
    }

    /** The mail of the default kind, 1 (a forgotten password's is 2, a binding's 3). */
    public void sendEmailCode(String email) {
        sendCode(LockApi.sendEmail(email, 1));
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
                    mViewRef.get().sendRandomSuccess();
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

    /** phone: the area code followed by the number. */
    public void registerByPhone(String phone, String pwd, String code, String areaNo) {
        register(LockApi.registerByPhoneFull(phone, code, pwd, areaNo));
    }

    public void registerByEmail(String email, String pwd, String code) {
        register(LockApi.registerByPhone(email, code, pwd));
    }

    private void register(Observable<RegisterResult> request) {
        request.subscribe(new HttpObserver<RegisterResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(RegisterResult result) {
                if (isViewAttached()) {
                    mViewRef.get().registerSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().registerFailedServer(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().registerFailed(e);
                }
            }
        });
    }
}
