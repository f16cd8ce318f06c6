package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.Observer;

/**
 * Observer of a login request: a result with the success code goes to onSuccess, any other code
 * to onAckErrorCode, and a failed request to onFailed.
 */
public abstract class LoginObserver<T extends BaseResult> implements Observer<T> {

    public abstract void onSuccess(T result);

    public abstract void onAckErrorCode(T result);

    public abstract void onFailed(Throwable e);

    @Override
    public void onNext(T result) {
        if (result.isSuccess()) {
            onSuccess(result);
        } else {
            onAckErrorCode(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }
}
