package unnamed;

import android.app.Activity;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/** The account requests of the system settings: log out, check the app version, read the mini-program binding. */
public class AccountPresenter2<T> extends BasePresenter2<SettingView> {

    /** Ends the session at the cloud; the screen then drops the local login. */
    public void logout() {
        LockApi.updateDeviceModel().subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onLogoutSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onLogoutFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().onLogoutError(e);
                }
            }
        });
    }

    public void checkVersion(String account) {
        LockApi.checkAppVersion(MyApplication.getInstance()).subscribe(new HttpObserver<VersionResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(VersionResultBean result) {
                if (isViewAttached()) {
                    mViewRef.get().onVersionResult(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestResult(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestError(e);
                }
            }
        });
    }

    public void getAppletsInfo(Activity activity) {
        LockApi.getAppletsInfo(UserSession.getInstance().getUid()).subscribe(new HttpObserver<AppletsInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AppletsInfoResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onAppletsInfoResult(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestResult(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().onRequestError(e);
                }
            }
        });
    }
}
