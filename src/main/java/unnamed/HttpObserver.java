package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.Observer;

/**
 * Observer of one cloud request: a successful result goes to onSuccess, a result with an error code
 * to onAckErrorCode, and a request that got no result to onFailed.
 */
public abstract class HttpObserver<T> implements Observer<T> {

    public abstract void onSuccess(T result);

    public abstract void onAckErrorCode(BaseResult result);

    public abstract void onFailed(Throwable e);

    @Override
    public void onNext(T result) {
        if (ResultObserver.isSuccess(result)) {
            onSuccess(result);
        } else if (result instanceof BaseResult) {
            onAckErrorCode((BaseResult) result);
        } else {
            BaseResult failure = new BaseResult();
            if (result instanceof com.selsavex.core.network.result.BaseResult) {
                com.selsavex.core.network.result.BaseResult<?> core = (com.selsavex.core.network.result.BaseResult<?>) result;
                failure.setCode(String.valueOf(core.getCode()));
                failure.setMsg(core.getMsg());
            }
            onAckErrorCode(failure);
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
