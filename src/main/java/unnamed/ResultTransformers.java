package unnamed;

import com.selsavex.core.network.result.BaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What every cloud request goes through before its observer: it runs on the io scheduler and
 * answers on the main thread; handleResult also hands a result that ends the session (token no
 * longer valid) to HttpClientManager.
 */
public class ResultTransformers {

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultObserver.wrap((Observer<T>) observer));
            }
        };
    }

    public static <T extends BaseResult<?>> ObservableTransformer<T, T> handleResult() {
        return upstream -> upstream
                .doOnNext(result -> {
                    if (HttpLogUtils.isNoRetryStatusCode(result.getCode())) {
                        HttpClientManager.getInstance().handleResult(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
