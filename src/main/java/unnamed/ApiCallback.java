package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one cloud request: a reply the cloud marks as successful goes to onSuccess, any other
 * reply to onFailed, and a request that got no reply to onError with its message.
 */
public abstract class ApiCallback<T> implements Observer<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailed(T result);

    public void onError(Throwable e, String message) {
        Logger.d("request failed: " + message);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (ResultObserver.isSuccess(result)) {
            onSuccess(result);
        } else {
            onFailed(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
