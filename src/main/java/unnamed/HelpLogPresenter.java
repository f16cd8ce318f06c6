/*
 * Fetches the help log through LockApi for a token and app version and passes each kind of outcome
 * to the attached HelpLogView. Each subscription is kept in compositeDisposable.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetHelpLogResult;

import io.reactivex.disposables.Disposable;

public class HelpLogPresenter<T> extends BasePresenter<HelpLogView> {


    /**
     * Requests the help log and passes the outcome to the attached view.
     */
    public void requestHelpLog(String token, int appVersionNum) {
        LockApi
                .getHelpLog(token,appVersionNum)
                .subscribe(new HttpObserver<GetHelpLogResult>() {
                    @Override
                    public void onSuccess(GetHelpLogResult result) {
                        // Only a "200" code reaches onGetHelpLogSuccess; any other code is dropped
                        // at this point. Comparing from the literal means a null getCode() gives
                        // false instead of a NullPointerException.
                        if ("200".equals(result.getCode())) {
                            // Every callback checks that the view is attached before it calls
                            // mViewRef.get().
                            if (isViewAttached()) {
                                mViewRef.get().onGetHelpLogSuccess(result);
                            }
                        }
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        if (isViewAttached()) {
                            mViewRef.get().onGetHelpLogResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mViewRef.get().onGetHelpLogError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable lets the presenter dispose of this request
                        // together with its other subscriptions.
                        compositeDisposable.add(d);
                    }
                });
    }
}
