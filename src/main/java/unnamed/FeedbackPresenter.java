/*
 * Sends a feedback message through LockApi.putMessage and reports the outcome to the attached
 * FeedbackView, calling exactly one of its three callbacks per response.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

public  class FeedbackPresenter<T>  extends BasePresenter<FeedbackView> {


    

    /**
     * Empty lifecycle hooks; nothing is started or stopped here.
     */
    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * 添加用户反馈
     */
    public void submitUserFeedback(String phoneNumber,String msg) {
        // The subscription goes into the presenter's compositeDisposable, and every callback first
        // checks isViewAttached because the view may be gone by the time the reply arrives.
        LockApi.putMessage(phoneNumber,msg)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onRequestSubscribed(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if(isViewAttached()){
                            mViewRef.get().userFeedbackSubmitSuccess();
                        }
                    }

                    @Override
                    public void onFail(BaseResult baseResult) {
                        if(isViewAttached()){
                            mViewRef.get().userFeedbackSubmitFailedServer(baseResult);
                        }
                    }

                    @Override
                    public void onRequestFailed(Throwable e) {
                        if(isViewAttached()){
                            mViewRef.get().userFeedbackSubmitFailed(e);
                        }
                    }
                });
    }
}
