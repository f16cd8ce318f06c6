/*
 * Changes the user's nickname through LockApi and then reads it back to show it. updateNickname
 * sends the new name, and a reply with code 200 triggers refreshNickname. That method's own 200
 * reply hands the stored nickname to the view's onMessage. Both requests add their Disposable to
 * compositeDisposable, and each view call here is made only while a view is attached.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;

public class NickNamePresenter<T> extends BasePresenter2<ResponseView> {

    public void updateNickname(String token, String nick) {
        LockApi.modifyUserNick(token, nick)
                .subscribe(new ResultObserver2<BaseResult>(){
                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        if (isViewAttached()) {
                            viewReference.get().onSuccess(baseResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            NickNamePresenter.this.viewReference.get().onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        String code = result.getCode();
                        // A successful update shows nothing by itself; the view learns the outcome
                        // only when the follow-up read returns. A non-200 code here leads to no
                        // view call.
                        if("200".equals(code)){
                            refreshNickname(token);
                        }
                    }
                });
    }

    /**
     * Reads the nickname back. Failures and acknowledged errors are ignored, so the view gets
     * nothing when this read fails.
     */
    public final void refreshNickname(String token){
        LockApi.getUserNickResult(token)
                .subscribe(new ResultObserver2<UserNickResult>() {
                    @Override
                    public void onAckErrorCode(BaseResult result) {

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(UserNickResult userNickResult) {
                        String code = userNickResult.getCode();
                        if ("200".equals(code)) {
                            if(isViewAttached()) {
                                // The 200 branch relies on getData being present.
                                viewReference.get().onMessage(userNickResult.getData().getNickName());
                            }
                        }
                    }
                });
    }
}
