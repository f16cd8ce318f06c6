/*
 * Supplies an ObservableTransformer that subscribes to upstream work on the RxJava io scheduler
 * and delivers emissions on the Android main thread. transformer, applySchedulers and ioToMain all
 * just return ioMainTransformer(), so any of these names works with compose().
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the subscription runs wherever it sits in the chain,
                // while observeOn moves only the downstream emissions to the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return ioMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return ioMainTransformer();
    }
}
