package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a cloud request: a reply with the success code goes to onSuccess, any other reply to
 * onAckErrorCode, and a failed request (network, timeout, bad data) to onFailed. Subclasses
 * override the callbacks they need; onSubscribe hands over the subscription to keep.
 */
public abstract class ResultObserver2<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (ResultObserver.isSuccess(result)) {
            onSuccess(result);
        } else if (result instanceof BaseResult) {
            onAckErrorCode((BaseResult) result);
        }
    }

    public void onSuccess(T result) {
    }

    public void onAckErrorCode(BaseResult result) {
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    public void onFailed(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
