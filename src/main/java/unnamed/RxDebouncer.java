package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runs only the last of the actions handed to debounce() within the window, on the main thread.
 */
public class RxDebouncer {
    private final PublishSubject<Runnable> actions = PublishSubject.create();
    private final Disposable disposable;

    public RxDebouncer(long window, TimeUnit unit) {
        disposable = actions.debounce(window, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, Throwable::printStackTrace);
    }

    public void debounce(Runnable action) {
        actions.onNext(action);
    }

    public void dispose() {
        disposable.dispose();
    }
}
