/*
 * Supplies a transformer that subscribes on the io scheduler, also disposes there, and delivers
 * emissions on the Android main thread, for use with compose.
 */
package unnamed;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers
{
    public static <T> ObservableTransformer<T, T> ioToMainTransformer()
    {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
