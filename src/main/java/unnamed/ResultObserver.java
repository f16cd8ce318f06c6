package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//结果的回调方法
public abstract class ResultObserver<T> implements Observer<T> {
    /**
     * Each method is one outcome of the operation: a failure, the end, or a result. A result that
     * the cloud marks as successful goes to onSuccess, any other result to onFailed; a request that
     * got no result goes to onError.
     */
    public abstract void onSuccess(T result);

    public void onFailed(T result) {
        onFail(result);
    }

    /** The name some callers give onFailed. */
    public void onFail(T result) {
        onFailure(result);
    }

    /** The name other callers give onFailed. */
    public void onFailure(T result) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /** Set when a result was handed on; a subclass may take onNext for its own use (see wrap). */
    private boolean dispatched;

    @Override
    public void onNext(T result) {
        dispatch(result);
    }

    final void dispatch(T result) {
        dispatched = true;
        if (isSuccess(result)) {
            onSuccess(result);
        } else {
            onFailed(result);
        }
        onFinish();
    }

    /**
     * The observer a cloud request answers (ResultTransformers): onNext is a hook that a subclass
     * may take for itself, and the result still goes on to onSuccess or onFailed.
     */
    static <T> Observer<T> wrap(Observer<T> observer) {
        if (!(observer instanceof ResultObserver)) {
            return observer;
        }
        ResultObserver<T> result = (ResultObserver<T>) observer;
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                result.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                result.dispatched = false;
                result.onNext(t);
                if (!result.dispatched) {
                    result.dispatch(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                result.onError(e);
            }

            @Override
            public void onComplete() {
                result.onComplete();
            }
        };
    }

    @Override
    public void onError(Throwable e) {
        onError(e, e.getMessage());
        onFinish();
    }

    /** After the result or the failure, whichever came. */
    public void onFinish() {
    }

    /** A request that got no result, with the message of its cause. */
    public void onError(Throwable e, String message) {
    }

    @Override
    public void onComplete() {
    }

    static boolean isSuccess(Object result) {
        if (result instanceof com.selsavex.core.network.result.BaseResult) {
            return ((com.selsavex.core.network.result.BaseResult<?>) result).isSuccess();
        }
        if (result instanceof com.selsavex.lock.publiclibrary.http.result.BaseResult) {
            return ((com.selsavex.lock.publiclibrary.http.result.BaseResult) result).isSuccess();
        }
        return result != null;
    }
}
