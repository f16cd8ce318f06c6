/*
 * LiveData whose value reaches an observer once per setValue. The pending flag is raised on each
 * set and consumed by the first wrapped observer that runs, so a value already consumed is not
 * delivered again on re-observing.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasObservers()) {
            // Only the first wrapped observer to see a value clears the flag, so the others skip
            // it.
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // deliver each value only once
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    public void call() {
        // Emits null as a signal that carries no payload.
        setValue(null);
    }
}
