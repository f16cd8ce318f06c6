/*
 * LiveData that hands each value to each observer at most once. Every observer is wrapped in a
 * PendingObserver that holds a pending flag. setValue raises every flag before dispatching, and a
 * wrapper forwards a value only if it can clear its own flag. As a result, the latest value
 * replayed to a newly added or reactivated observer is dropped unless a setValue has happened
 * since. Flags live in statusList, keyed by the observer's string form, and are removed when the
 * owner is destroyed.
 */
package com.selsavex.iot.video.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoSingleEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    private final HashMap<String, AtomicBoolean> statusList = new HashMap<>();

    private final HashMap<Observer<? super T>, PendingObserver> wrappers = new HashMap<>();


    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {

        PendingObserver wrapper = new PendingObserver(owner,observer);
        // Maps the caller's observer to its wrapper, so removeObserver can unregister the wrapper
        // that LiveData actually holds.
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    @MainThread
    public void removeObserver(@NonNull Observer<? super T> observer) {
        PendingObserver wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Flags are raised before super.setValue so the dispatch it performs finds them set; an
        // inactive observer keeps its flag and gets the value when it becomes active.
        statusList.values().forEach(ab -> ab.set(true));
        super.setValue(t);
    }

    @MainThread
    public void call() {
        // Sends null through the same path, so each pending observer gets it once.
        setValue(null);
    }

    public class PendingObserver implements Observer<T> {

        private String tag = "";

        public final AtomicBoolean observerPending = new AtomicBoolean(false);
        private final Observer<? super T> observer;

        public PendingObserver(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
            this.observer = observer;

            // Two observers with the same string form share one key, and the later one replaces
            // the earlier flag in statusList.
            tag = observer + "";
            statusList.put(tag, observerPending);
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    statusList.remove(tag);
                    // Removes the entry only if the map still points at this wrapper, so a newer
                    // wrapper for the same observer stays.
                    wrappers.remove(observer, PendingObserver.this);
                }
            });
        }

        @Override
        public void onChanged(T t) {
            if (observerPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        }
    }
}
